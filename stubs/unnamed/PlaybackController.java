// Stand-in for a Pangle video internal: the player controller and its handler.
package unnamed;

public class PlaybackController {
    public android.os.Handler handler;

    public static void ensureHandler(PlaybackController controller) {
    }

    public static android.os.Handler handlerOf(PlaybackController controller) {
        return controller.handler;
    }
}
