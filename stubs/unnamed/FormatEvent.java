// Stand-in for an ExoPlayer internal: an input format event.
package unnamed;

public class FormatEvent {
    public final EventStamp stamp;
    public final FormatInfo format;
    public final ReuseInfo reuseInfo;

    public FormatEvent(EventStamp stamp, FormatInfo format, ReuseInfo reuseInfo) {
        this.stamp = stamp;
        this.format = format;
        this.reuseInfo = reuseInfo;
    }
}
