// Stand-in for an ExoPlayer internal: an analytics event payload.
package unnamed;

public class EventPayload {
    public final int kind;
    public final Object record;
    public final Object value;

    public EventPayload(int kind, Object record, Object value) {
        this.kind = kind;
        this.record = record;
        this.value = value;
    }
}
