// Stands in for ML Kit vision-common's input image info builder.
package unnamed;

public class ImageInfoBuilder {
    public Object inputType;
    public Object imageFormat;
    public int byteSize;
    public int height;
    public int width;
    public long durationMs;
    public int rotation;
}
