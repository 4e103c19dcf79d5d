// Stand-in for a library internal: applies an effect to a view before its animation starts.
package unnamed;

public final class ViewEffects {
    public static void apply(android.view.View view, ContextLoader loader) {
    }
}
