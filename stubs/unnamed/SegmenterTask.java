// Stand-in for a Google Mobile Ads internal: a cache request task and its queue.
package unnamed;

public class SegmenterTask {
    public Object queue;
}
