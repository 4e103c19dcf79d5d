// Stands in for an androidx helper group (renamed internal): the window-insets listener and the reflection-error handler.
package unnamed;

public interface InsetsListener {
    static void handleReflectionError(Exception e) {
        throw new RuntimeException(e);
    }

    InsetsState onApplyWindowInsets(android.view.View view, InsetsState insets);
}
