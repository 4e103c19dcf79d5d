// Stand-in for a Google Mobile Ads internal: a pending cached ad load.
package unnamed;

public class PendingLoad {
    public Object key;
    public Object cache;
    public Object ad;
}
