// Stand-in for a Google Mobile Ads internal: the video ad view.
package unnamed;

public class VideoAdView {
    public VideoEventListener eventListener;
}
