// Stands in for Tink's PrimitiveConstructor registration (renamed internal).
package unnamed;

public class KeyConverter {
    public final Class keyClass;
    public final Class primitiveClass;
    public final Object conversion;

    public KeyConverter(Class keyClass, Class primitiveClass, Object conversion) {
        this.keyClass = keyClass;
        this.primitiveClass = primitiveClass;
        this.conversion = conversion;
    }
}
