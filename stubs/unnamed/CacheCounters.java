// Stand-in for a Google Mobile Ads internal: the gcache counter.
package unnamed;

public final class CacheCounters {
    public static final java.util.concurrent.atomic.AtomicInteger counter = new java.util.concurrent.atomic.AtomicInteger();
}
