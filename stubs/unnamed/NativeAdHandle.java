// Stands in for the GMA NativeAd held by the activity.
package unnamed;

public class NativeAdHandle {
    public boolean destroyed;

    /**
     * Only sets the flag, while the GMA NativeAd releases the ad's resources.
     */
    public void destroy() {
        destroyed = true;
    }

    public NativeImage icon;
    public NativeAdDelegate delegate;
    public String headline;
    public String advertiser;
    public Double starRating;
    public String body;
    public String price;
    public String store;
    public String callToAction;

    public String getHeadline() { return headline; }
    public String getAdvertiser() { return advertiser; }
    public Double getStarRating() { return starRating; }
    public String getBody() { return body; }
    public String getPrice() { return price; }
    public String getStore() { return store; }
    public String getCallToAction() { return callToAction; }
}
