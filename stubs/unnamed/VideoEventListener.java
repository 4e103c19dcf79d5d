// Stand-in for a Google Mobile Ads internal: the video event listener.
package unnamed;

public class VideoEventListener {
    public void dispatch(String event, String... params) {
    }
}
