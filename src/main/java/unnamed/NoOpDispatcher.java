/*
 * Holds a flags value that the constructor fixes at 0; handleEvent has an empty body.
 */
package unnamed;

public final class NoOpDispatcher {
    public final int flags;

    public NoOpDispatcher() {
        flags = 0;
    }

    private final void handleEvent(EventSource source, Object payload, EventTarget target) {
    }
}
