/*
 * Holds an optional PendingTask for the t4 base class. f() clears it, and g() returns its toString
 * text, or an empty string once it has been cleared.
 */
package unnamed;

public final class AdsBuffer extends com.google.android.gms.internal.ads.t4 {

    public PendingTask task;

    @Override // com.google.android.gms.internal.ads.t4
    public final void f() {
        this.task = null;
    }

    @Override // com.google.android.gms.internal.ads.t4
    public final String g() {
        PendingTask task = this.task;
        if (task == null) {
            return "";
        }
        return task.toString();
    }
}
