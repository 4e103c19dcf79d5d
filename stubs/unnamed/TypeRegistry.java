// Stands in for a shaded protobuf-lite enum verifier (renamed internal).
package unnamed;

public class TypeRegistry {
    public static final TypeRegistry verifier = new TypeRegistry();
}
