// Stands in for Firebase's direct executor accessor (obfuscated name kept as the code calls it).
package com.google.firebase.concurrent;

import java.util.concurrent.Executor;

public final class a {
    private a() {
    }

    public static Executor a() {
        return Runnable::run;
    }
}
