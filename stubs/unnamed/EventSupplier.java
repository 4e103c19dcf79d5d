// Stands in for ML Kit segmentation's built inference details.
package unnamed;

public class EventSupplier {
    public final Object value;

    public EventSupplier(Object value) {
        this.value = value;
    }
}
