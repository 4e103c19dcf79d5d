// Stands in for Firebase Remote Config's FirebaseRemoteConfigSettings.Builder: the minimum fetch interval in seconds.
package unnamed;

public final class LongValue {
    public long value;

    public LongValue(int unused) {
    }
}
