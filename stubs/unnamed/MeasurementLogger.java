// Stand-in for a Firebase Analytics (measurement) internal: the logger and its channels.
package unnamed;

public class MeasurementLogger {
    public final Channel verbose = new Channel();
    public final Channel warn = new Channel();
    public final Channel error = new Channel();

    public String getLogTag() {
        return "FA";
    }

    public static Object wrapAppId(String appId) {
        return appId;
    }

    public static class Channel {
        public void log(String message, Object... args) {
        }

        public void logValue(Object value, String message) {
        }
    }
}
