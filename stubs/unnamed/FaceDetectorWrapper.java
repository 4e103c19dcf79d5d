// Stands in for the Play services vision FaceDetector (wraps the native detector, keeps the id map).
package unnamed;

public final class FaceDetectorWrapper {
    public final Object detector;
    public final Object lock = new Object();
    public final Object idMap = new SharedHandler();
    public boolean active = true;

    public FaceDetectorWrapper(Object detector) {
        this.detector = detector;
    }

    public final void release() {
        // Unlike FaceDetector, never frees the wrapped detector.
        synchronized (lock) {
            active = false;
        }
    }
}
