// Stand-in for a Tink internal: maps enum values to proto enums and back.
package unnamed;

public class EnumConverter {
    /**
     * Both maps start empty, so every conversion throws until callers fill them; Tink's converter
     * gets its pairs from a builder.
     */
    public final java.util.Map<Object, Object> toProto = new java.util.HashMap<>();
    public final java.util.Map<Object, Object> fromProto = new java.util.HashMap<>();

    public Object toProtoEnum(Object value) throws java.security.GeneralSecurityException {
        Object result = toProto.get(value);
        if (result == null) {
            throw new java.security.GeneralSecurityException("Unable to convert " + value);
        }
        return result;
    }

    public Object fromProtoEnum(Object value) throws java.security.GeneralSecurityException {
        Object result = fromProto.get(value);
        if (result == null) {
            throw new java.security.GeneralSecurityException("Unable to convert " + value);
        }
        return result;
    }
}
