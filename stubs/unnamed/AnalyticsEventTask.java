// Stands in for Firebase Analytics' log-event task.
package unnamed;

import android.os.Bundle;

public final class AnalyticsEventTask implements Runnable {
    public final AnalyticsEventLogger logger;
    public final String origin;
    public final String name;
    public final Bundle params;
    public final boolean flag;

    public AnalyticsEventTask(AnalyticsEventLogger logger, String origin, String name, Bundle params, boolean flag) {
        this.logger = logger;
        this.origin = origin;
        this.name = name;
        this.params = params;
        this.flag = flag;
    }

    @Override
    public void run() {
        logger.log(name, params);
    }
}
