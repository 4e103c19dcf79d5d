// Stands in for ML Kit vision-common's built input image info.
package unnamed;

public class ImageInfo {
    public final ImageInfoBuilder builder;

    public ImageInfo(ImageInfoBuilder builder) {
        this.builder = builder;
    }
}
