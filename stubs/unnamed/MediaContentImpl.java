// Stand-in for the Google Mobile Ads MediaContent implementation.
package unnamed;

public class MediaContentImpl {
    public final MediaContentDelegate delegate;
    public final VideoControllerImpl videoController = new VideoControllerImpl();

    public MediaContentImpl(Object delegate) {
        this.delegate = (MediaContentDelegate) delegate;
    }
}
