/*
 * Callback contract for mute and visibility changes, a readiness signal, and item add, remove and
 * update notifications.
 */
package unnamed;

public interface DeviceCallbacks {
    void setMuted(boolean muted);

    void setVisible(boolean visible);

    void onReady();

    void onItemAdded(com.google.android.gms.internal.ads.b1 item);

    void onItemRemoved(com.google.android.gms.internal.ads.b1 item);

    void onItemUpdated(com.google.android.gms.internal.ads.b1 item);
}
