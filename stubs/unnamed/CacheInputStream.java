// Stand-in for a Google Mobile Ads internal: the stream over a cache entry.
package unnamed;

public class CacheInputStream extends java.io.PushbackInputStream {
    public final SegmenterTask task;

    public CacheInputStream(SegmenterTask task, java.io.InputStream in) {
        super(in);
        this.task = task;
    }
}
