// Stands in for Unity Ads: initialising completes, a load reports no fill unless a test set an ad up with setUpAd.
package com.unity3d.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import java.util.HashMap;
import java.util.Map;

public final class UnityAds {
    public enum UnityAdsInitializationError { INTERNAL_ERROR, INVALID_ARGUMENT, AD_BLOCKER_DETECTED }
    public enum UnityAdsLoadError { INITIALIZE_FAILED, INTERNAL_ERROR, INVALID_ARGUMENT, NO_FILL, TIMEOUT }
    public enum UnityAdsShowError { NOT_INITIALIZED, NOT_READY, VIDEO_PLAYER_ERROR, INVALID_ARGUMENT, NO_CONNECTION, ALREADY_SHOWING, INTERNAL_ERROR, TIMEOUT }
    public enum UnityAdsShowCompletionState { SKIPPED, COMPLETED }

    private static final Map<String, UnityAdsShowCompletionState> available = new HashMap<>();
    private static final Map<String, UnityAdsShowCompletionState> loaded = new HashMap<>();
    public static String gameId;

    private UnityAds() {
    }

    private static void post(Runnable r) {
        new Handler(Looper.getMainLooper()).post(r);
    }

    // Test hook: the next load of placementId fills, and its show ends in state.
    public static synchronized void setUpAd(String placementId, UnityAdsShowCompletionState state) {
        available.put(placementId, state);
    }

    /**
     * context and testMode are ignored and failure is never reported, whereas the real SDK calls
     * onInitializationFailed when initialising fails.
     */
    public static void initialize(Context context, String gameId, boolean testMode, IUnityAdsInitializationListener listener) {
        UnityAds.gameId = gameId;
        post(listener::onInitializationComplete);
    }

    public static void load(String placementId, IUnityAdsLoadListener listener) {
        boolean fill;
        synchronized (UnityAds.class) {
            UnityAdsShowCompletionState state = available.remove(placementId);
            fill = state != null;
            if (fill) {
                loaded.put(placementId, state);
            }
        }
        if (fill) {
            post(() -> listener.onUnityAdsAdLoaded(placementId));
        } else {
            post(() -> listener.onUnityAdsFailedToLoad(placementId, UnityAdsLoadError.NO_FILL, "No fill"));
        }
    }

    public static void show(Activity activity, String placementId, UnityAdsShowOptions options, IUnityAdsShowListener listener) {
        UnityAdsShowCompletionState state;
        synchronized (UnityAds.class) {
            state = loaded.remove(placementId);
        }
        if (state == null) {
            post(() -> listener.onUnityAdsShowFailure(placementId, UnityAdsShowError.NOT_READY, "Placement " + placementId + " is not ready"));
            return;
        }
        // Ignores activity and options; start and completion come in one task, where the real SDK
        // plays the ad between them.
        post(() -> {
            listener.onUnityAdsShowStart(placementId);
            listener.onUnityAdsShowComplete(placementId, state);
        });
    }
}
