// Stands in for Crashlytics' Settings with its feature flags, fields under their shipped obfuscated names (not served).
package com.google.firebase.crashlytics.internal.settings;

public class Settings {
    public final FeatureFlagData b;

    public Settings(FeatureFlagData flags) {
        this.b = flags;
    }

    public static class FeatureFlagData {
        public final boolean a;

        public FeatureFlagData(boolean collectReports) {
            this.a = collectReports;
        }
    }
}
