// Stand-in for a Google Mobile Ads internal: three timestamps.
package unnamed;

public class TimestampEntry {
    public final long first;
    public final long second;
    public final long third;

    public TimestampEntry(long first, long second, long third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
