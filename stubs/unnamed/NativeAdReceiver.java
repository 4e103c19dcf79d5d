// Stand-in for the Google Mobile Ads OnNativeAdLoadedListener.
package unnamed;

public interface NativeAdReceiver {
    void populateNativeAd(NativeAdHandle nativeAd);
}
