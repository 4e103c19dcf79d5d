// Stand-in for a Google Mobile Ads internal: the rewarded interstitial load callback.
package unnamed;

public class RewardedInterstitialLoadListener {
}
