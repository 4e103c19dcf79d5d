// Stand-in for the Google Mobile Ads VideoController.
package unnamed;

public class VideoControllerImpl {
    public final Object lock = new Object();
    public Object delegate;
    public VideoCallbacks callbacks;

    public void setDelegate(Object delegate) {
        synchronized (lock) {
            this.delegate = delegate;
        }
    }

    public void setLifecycleCallbacks(VideoCallbacks callbacks) {
        this.callbacks = callbacks;
    }
}
