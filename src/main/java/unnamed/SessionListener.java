/*
 * Callback contract for session events; by default enqueue just calls handle on the calling
 * thread.
 */
package unnamed;

public interface SessionListener {
    void handle(SessionEvent body);

    void dispose();

    void attach(SessionEvent arg);

    void detach();

    void update(SessionEvent arg);

    default void enqueue(final SessionEvent arg) {
        handle(arg);
    }
}
