// Stands in for ML Kit vision-common's event details builder.
package unnamed;

public class EventDetailsBuilder {
    public final int kind;
    public Object imageInfo;

    public EventDetailsBuilder(int kind) {
        this.kind = kind;
    }
}
