// Stand-in for a library internal: a class token.
package unnamed;

public class TypeRef {
    public final Class type;

    public TypeRef(Class type) {
        this.type = type;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TypeRef && ((TypeRef) other).type == type;
    }

    @Override
    public int hashCode() {
        return type.hashCode();
    }

    @Override
    public String toString() {
        return type.getName();
    }
}
