/*
 * Forwards each remote callback over binder as a transaction with its own code: opened 1, closed
 * 2, status change 3, paused 4 and resumed 5. Only the status change carries a payload, the
 * parcelable status.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;

public final class ServiceCallbackProxy extends BinderProxy implements RemoteCallback {
    @Override
    public final void onPaused() { transact(obtainData(), 4); }
    @Override
    public final void onResumed() { transact(obtainData(), 5); }
    @Override
    public final void onClosed() { transact(obtainData(), 2); }
    @Override
    public final void onStatusChanged(CallbackStatus status) {
        Parcel data = obtainData();
        ParcelUtils.writeParcelable(data, status);
        transact(data, 3);
    }
    @Override
    public final void onOpened() { transact(obtainData(), 1); }

    public ServiceCallbackProxy(IBinder iBinder, String str, int i) {
        super(iBinder, str, i);
    }
}
