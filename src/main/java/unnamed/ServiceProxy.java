/*
 * Proxy that passes its binder, descriptor and int argument unchanged to BaseProxy.
 */
package unnamed;

import android.os.IBinder;

public final class ServiceProxy extends BaseProxy {
    public ServiceProxy(IBinder binder, String descriptor, int i) {
        super(binder, descriptor, i);
    }
}
