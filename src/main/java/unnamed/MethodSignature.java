/*
 * Holds a method name, an owner string and parameter classes in final fields, set once by the
 * constructor.
 */
package unnamed;

public final class MethodSignature {
    public final String name;
    public final String owner;
    public final Class[] parameterTypes;

    public MethodSignature(String name, String owner, Class... parameterTypes) {
        this.name = name;
        this.owner = owner;
        this.parameterTypes = parameterTypes;
    }
}
