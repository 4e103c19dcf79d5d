// Stands in for the shaded protobuf MapEntryLite metadata (renamed internal).
package unnamed;

public class MapEntryTypes {
    public final Object keyType;
    public final Object valueType;
    public final Object defaultValue;

    public MapEntryTypes(Object keyType, Object valueType, Object defaultValue) {
        this.keyType = keyType;
        this.valueType = valueType;
        this.defaultValue = defaultValue;
    }

    public MapEntryTypes(Object keyType, Object valueType) {
        this(keyType, valueType, null);
    }
}
