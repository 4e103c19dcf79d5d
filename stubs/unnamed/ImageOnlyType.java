// Stands in for androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia.ImageOnly (activity AAR).
package unnamed;

public final class ImageOnlyType {
    public static final ImageOnlyType INSTANCE = new ImageOnlyType();

    private ImageOnlyType() {
    }
}
