// Stands in for ExoPlayer's MediaSourceEventListener.EventDispatcher (renamed internal).
package unnamed;

public class EventForwarder {
    public final Owner owner;

    public EventForwarder(Owner owner) {
        this.owner = owner;
    }

    public static class Owner {
        public Object eventListener;
    }
}
