// Stands in for an ML Kit detection log record (error code, cold call, detector options).
package unnamed;

public class DetectionRecord {
    public Object errorCode;
    public Object isColdCall;
    public Object detectorOptions;
}
