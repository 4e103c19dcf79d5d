// Stand-in for the Google Mobile Ads VideoLifecycleCallbacks.
package unnamed;

public class VideoCallbacks {
}
