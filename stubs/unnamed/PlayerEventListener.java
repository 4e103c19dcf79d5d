// Stand-in for a Google Mobile Ads internal: the video event listener.
package unnamed;

public class PlayerEventListener {
    public void dispatchEvent(String event, String... params) {
    }
}
