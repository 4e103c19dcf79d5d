/*
 * BaseProxy subclass that passes the binder, descriptor and int straight to the superclass.
 */
package unnamed;

import android.os.IBinder;

public final class ProxyBinder extends BaseProxy {
    public ProxyBinder(final IBinder iBinder, final String descriptor, int i) {
        super(iBinder, descriptor, i);
    }
}
