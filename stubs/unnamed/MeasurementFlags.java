// Stand-in for a Firebase Analytics (measurement) internal: flags with their defaults.
package unnamed;

public final class MeasurementFlags {
    public static final Flag MAX_QUEUED_BATCHES = new Flag(0);
    public static final Flag MAX_RETRY_COUNT = new Flag(0);
    public static final Flag RETRY_BASE_MILLIS = new Flag(0L);
    public static final Flag RETRY_MAX_MILLIS = new Flag(0L);
    public static final Flag CLEAR_EMPTY_DEFAULT_PARAMS = new Flag(Boolean.FALSE);

    public static final class Flag {
        public final Object defaultValue;

        public Flag(Object defaultValue) {
            this.defaultValue = defaultValue;
        }

        public Object get(Object override) {
            return override != null ? override : defaultValue;
        }
    }
}
