// Stand-in for an ExoPlayer internal: the renderer event dispatcher.
package unnamed;

public class RendererEventDispatcher {
    public Listener listener;

    public static class Listener {
        public Player player;
    }

    public static class Player {
        public EventCollector eventCollector;
    }
}
