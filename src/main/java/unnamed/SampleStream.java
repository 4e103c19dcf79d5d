/*
 * Source of samples that callers poll, read, skip and check for errors.
 */
package unnamed;

public interface SampleStream {
    boolean isReady();

    int readData(StatsCollector statsCollector, ReadBuffer overlay, int wantedCount);

    void maybeThrowError();

    int skipData(long positionUs);
}
