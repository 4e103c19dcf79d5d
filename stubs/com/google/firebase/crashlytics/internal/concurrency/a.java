// Stands in for Crashlytics' worker thread checks under their shipped obfuscated name (not served).
package com.google.firebase.crashlytics.internal.concurrency;

public class a {
    public static void a() {
    }
}
