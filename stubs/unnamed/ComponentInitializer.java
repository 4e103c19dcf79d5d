// Stand-in for a Play services internal: the component initializer.
package unnamed;

public final class ComponentInitializer {
    public static void initialize(android.content.Context context) {
    }
}
