// Stand-in for a Google Mobile Ads internal: the media content's remote delegate.
package unnamed;

public class MediaContentDelegate {
    public Object videoController;

    public Object getVideoController() {
        return videoController;
    }
}
