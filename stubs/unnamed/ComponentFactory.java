// Stand-in for the Firebase ComponentFactory.
package unnamed;

public interface ComponentFactory {
    Object createFromRegistry(ComponentContainer container);
}
