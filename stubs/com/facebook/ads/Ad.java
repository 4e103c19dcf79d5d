// Stand-in for Meta Audience Network's Ad interface.
package com.facebook.ads;

/**
 * Declares no methods, unlike the library's Ad with loadAd and destroy.
 */
public interface Ad {
}
