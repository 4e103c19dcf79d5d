// Stand-in for a library internal: class tokens.
package unnamed;

public final class TypeRefs {
    public static TypeRef of(Class type) {
        return new TypeRef(type);
    }
}
