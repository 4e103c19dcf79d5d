// Stands in for the Play services vision face detector options (FaceSettingsParcel).
package unnamed;

public final class FaceDetectorConfig {
    public int mode;
    public int landmarkType;
    public int classificationType;
    public boolean prominentFaceOnly;
    public boolean trackingEnabled;
    public float minFaceSize;
}
