// Stands in for Tink's key serializer/parser registration (renamed internal).
package unnamed;

public class KeyManager {
    public final Class protoClass;
    public final Class keyClass;
    public final Object creator;

    public KeyManager(Class protoClass, Class keyClass, Object creator) {
        this.protoClass = protoClass;
        this.keyClass = keyClass;
        this.creator = creator;
    }
}
