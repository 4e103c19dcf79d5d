// Stand-in for a library internal: a timing event listener.
package unnamed;

public interface TimedEventListener {
    void logTimedEvent(int eventId, long startMillis, String label);

    void logTiming(int eventId, long startMillis);
}
