// Stands in for Tink's key type registration info (renamed internal).
package unnamed;

public class PublicKeyTypeInfo {
    public final String typeUrl;
    public final Class keyClass;
    public final Object keyMaterialType;

    public PublicKeyTypeInfo(String typeUrl, Class keyClass, Object keyMaterialType) {
        this.typeUrl = typeUrl;
        this.keyClass = keyClass;
        this.keyMaterialType = keyMaterialType;
    }
}
