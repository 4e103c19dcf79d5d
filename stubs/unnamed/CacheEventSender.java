// Stand-in for a Google Mobile Ads internal: the gcache event sender.
package unnamed;

public class CacheEventSender {
    public void sendEvent(String name, java.util.HashMap params) {
    }
}
