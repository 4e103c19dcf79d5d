// Stands in for the ML Kit logging transport: keeps every event it is sent.
package unnamed;

import java.util.ArrayList;
import java.util.List;

public class EventTransport implements MetricsLogger.Transport {
    public final List<Object> sent = new ArrayList<>();

    @Override
    public synchronized void send(Object event) {
        sent.add(event);
    }
}
