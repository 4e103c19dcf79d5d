// Stand-in for Meta Audience Network's AdListener interface.
package com.facebook.ads;

/**
 * Declares only onError; the library's AdListener also has onAdLoaded, onAdClicked and
 * onLoggingImpression.
 */
public interface AdListener {
    void onError(Ad ad, AdError adError);
}
