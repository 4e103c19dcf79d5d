// Stand-in for the Firebase ComponentContainer.
package unnamed;

public class ComponentContainer {
    public final java.util.Map<Class, Object> components = new java.util.HashMap<>();

    public Object get(Class type) {
        return components.get(type);
    }
}
