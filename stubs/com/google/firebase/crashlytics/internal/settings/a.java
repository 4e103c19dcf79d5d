// Stands in for Crashlytics' SettingsController under its shipped obfuscated name (not served).
package com.google.firebase.crashlytics.internal.settings;

public class a {
    public final java.util.concurrent.atomic.AtomicReference<Settings> settings = new java.util.concurrent.atomic.AtomicReference<>();
    public final java.util.concurrent.atomic.AtomicReference h = new java.util.concurrent.atomic.AtomicReference();

    public Settings b() {
        return settings.get();
    }
}
