// Stand-in for an ad SDK internal: the ad-loaded callback.
package unnamed;

public interface AdLoadedCallback {
    void onAdLoaded();
}
