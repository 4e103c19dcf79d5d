// Stand-in for a Tink internal: the ECDSA enum converters.
package unnamed;

public final class EcdsaProtoConverters {
    public static final EnumConverter HASH_TYPE = new EnumConverter();
    public static final EnumConverter SIGNATURE_ENCODING = new EnumConverter();
    public static final EnumConverter CURVE_TYPE = new EnumConverter();
}
