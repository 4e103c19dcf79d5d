// Stands in for ML Kit segmentation's built image info.
package unnamed;

public class SizeSupplier {
    public final Object value;

    public SizeSupplier(Object value) {
        this.value = value;
    }
}
