// Stands in for ML Kit vision-common's input-image logger (library name, version lookup task, per-type log times).
package unnamed;

import java.util.HashMap;

public class VisionCommonLogger extends CommonMetricsLogger {
    public final String libraryName;
    public final HashMap lastLogTimes = new HashMap();
    public final AsyncResult versionResult = new PendingTask();

    public VisionCommonLogger(String libraryName) {
        this.libraryName = libraryName;
        this.versionProvider = new VersionLookup(libraryName);
        this.transport = new EventTransport();
        // The version is looked up at once here, whereas ML Kit's logger looks it up on a
        // background executor.
        versionResult.setResult(versionProvider.getVersion());
    }
}
