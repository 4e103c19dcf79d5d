// Stand-in for a Google Mobile Ads internal: the web view startup monitor.
package unnamed;

public class StartupMonitor {
    public LoggerSource loggerSource;

    public interface LoggerSource {
        ContextLoader create();
    }
}
