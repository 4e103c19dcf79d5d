// Stands in for ML Kit segmentation's built log payload.
package unnamed;

public class EventData {
    public final Object value;

    public EventData(Object value) {
        this.value = value;
    }
}
