// Stands in for ML Kit segmentation's aggregated-log extras.
package unnamed;

public class ExtraInfo {
    public final int kind;
    public final byte flags;

    public ExtraInfo(int kind, byte flags) {
        this.kind = kind;
        this.flags = flags;
    }
}
