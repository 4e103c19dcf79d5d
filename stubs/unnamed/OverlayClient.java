// Stand-in for a Play services internal: the overlay display service client.
package unnamed;

public class OverlayClient {
    public static final Logger logger = new Logger();
    public String packageName;
    public ServiceConnectionHolder connection;

    public static boolean isBlank(String value) {
        return value == null || value.trim().isEmpty();
    }

    public static class Logger {
        public void error(Throwable throwable, String format, Object... args) {
        }
    }
}
