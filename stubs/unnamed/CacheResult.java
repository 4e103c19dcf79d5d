// Stand-in for a Google Mobile Ads internal: the result of a cache lookup.
package unnamed;

public class CacheResult {
    public final CacheInputStream stream;
    public final boolean cached;
    public final boolean complete;
    public final long length;
    public final boolean finished;

    public CacheResult(CacheInputStream stream, boolean cached, boolean complete, long length, boolean finished) {
        this.stream = stream;
        this.cached = cached;
        this.complete = complete;
        this.length = length;
        this.finished = finished;
    }
}
