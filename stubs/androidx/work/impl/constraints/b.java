// Stand-in for a WorkManager internal: starts constraint tracking for a spec (obfuscated name).
package androidx.work.impl.constraints;

public final class b {
    public static unnamed.ConstraintJob a(Object tracker, unnamed.WorkSpecRecord spec, Object dispatcher, unnamed.ConstraintScheduler listener) {
        return new unnamed.ConstraintJob();
    }
}
