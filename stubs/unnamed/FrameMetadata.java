// Stands in for the Play services vision frame metadata parcel.
package unnamed;

public final class FrameMetadata {
    public int width;
    public int height;
    public int rotation;
    public int id;
    public long timestampMillis;
}
