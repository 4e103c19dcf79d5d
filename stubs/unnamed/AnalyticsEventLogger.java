// Stands in for Firebase Analytics' event queue: runs each task at once and keeps the logged events in memory.
package unnamed;

import android.os.Bundle;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class AnalyticsEventLogger {
    public final List<String> eventNames = Collections.synchronizedList(new ArrayList<>());
    public final List<Bundle> eventParams = Collections.synchronizedList(new ArrayList<>());

    public void enqueue(Runnable task) {
        task.run();
    }

    public synchronized void log(String name, Bundle params) {
        eventNames.add(name);
        eventParams.add(params);
    }
}
