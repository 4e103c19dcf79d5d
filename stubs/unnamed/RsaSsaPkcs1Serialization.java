// Stand-in for the Tink RsaSsaPkcs1ProtoSerialization.
package unnamed;

public final class RsaSsaPkcs1Serialization {
    public static final EnumConverter HASH_TYPE = new EnumConverter();
    public static final EnumConverter VARIANT = new EnumConverter();
}
