/*
 * Returns wall-clock time, so two ids made within the same millisecond are equal.
 */
package unnamed;

/**
 * Makes the id that tags one editing session in the app log and in the intent to the
 * background-erasing app: the current time in milliseconds.
 */
public final class SessionIdBuilder {
    public long build() {
        return System.currentTimeMillis();
    }
}
