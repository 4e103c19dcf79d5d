// Stands in for ML Kit vision-common's logger cache key (one logger for the library).
package unnamed;

public class LoggerKey {
    @Override
    public boolean equals(Object other) {
        return other instanceof LoggerKey;
    }

    @Override
    public int hashCode() {
        return LoggerKey.class.hashCode();
    }
}
