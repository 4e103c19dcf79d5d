/*
 * Binder stub for a remote info interface. asInterface turns an IBinder into either a same-process
 * implementation or a proxy. dispatchTransaction serves incoming calls by writing results into the
 * reply parcel.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

public abstract class LiteSdkInfoStub extends BaseStub implements LiteSdkInfo {
    public LiteSdkInfoStub(String descriptor) {
        super(descriptor);
    }

    public static LiteSdkInfo asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        // When the binder lives in this process, its local object is returned directly; otherwise
        // calls go through a new proxy built with the same descriptor and the value 3.
        IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.ads.internal.client.ILiteSdkInfo");
        if (queryLocalInterface instanceof LiteSdkInfo) {
            return (LiteSdkInfo) queryLocalInterface;
        }
        return new InterfaceProxy(binder, "com.google.android.gms.ads.internal.client.ILiteSdkInfo", 3);
    }

    @Override
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel reply) {
        // Code 1 writes the version info as a parcelable and code 2 writes the adapter creator as
        // a binder interface. Any other code returns false, marking the transaction as not handled
        // here.
        if (i == 1) {
            SdkVersionInfo liteSdkVersion = getLiteSdkVersion();
            // The no-exception marker is written before the payload in both branches, so the reply
            // starts with the status and the payload follows.
            reply.writeNoException();
            ParcelUtil.writeParcelable(reply, liteSdkVersion);
        } else if (i != 2) {
            return false;
        } else {
            AdapterCreator adapterCreator = getAdapterCreator();
            reply.writeNoException();
            ParcelUtil.writeInterface(reply, adapterCreator);
        }
        return true;
    }
}
