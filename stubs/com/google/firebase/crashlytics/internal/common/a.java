// Stands in for Crashlytics' CrashlyticsController under its shipped obfuscated name (not served).
package com.google.firebase.crashlytics.internal.common;

public class a {
    public unnamed.ExceptionHandler n;

    public void e() {
    }

    public void a(boolean isOnDemand, com.google.firebase.crashlytics.internal.settings.a settings, boolean waitForTask) {
    }

    public void f(unnamed.PendingTask settingsTask) {
    }
}
