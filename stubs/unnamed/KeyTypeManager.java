// Stands in for Tink's key type manager registration (renamed internal).
package unnamed;

public class KeyTypeManager {
    public final String typeUrl;
    public final Class primitiveClass;
    public final Object keyMaterialType;

    public KeyTypeManager(String typeUrl, Class primitiveClass, Object keyMaterialType) {
        this.typeUrl = typeUrl;
        this.primitiveClass = primitiveClass;
        this.keyMaterialType = keyMaterialType;
    }
}
