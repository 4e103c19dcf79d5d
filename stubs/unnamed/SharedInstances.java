// Stand-in for a library internal: the shared default instances.
package unnamed;

public final class SharedInstances {
    public static final SharedInstance DEFAULT = new SharedInstance();
}
