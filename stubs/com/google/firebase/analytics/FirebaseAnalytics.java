// Stands in for Firebase Analytics: one instance per process; its logger keeps the logged events in memory.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import unnamed.AnalyticsEventLogger;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;
    public final AnalyticsEventLogger eventLogger = new AnalyticsEventLogger();

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    public void logEvent(String name, Bundle params) {
        eventLogger.log(name, params);
    }
}
