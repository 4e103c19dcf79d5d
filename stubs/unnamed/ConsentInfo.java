// Stands in for the UMP ConsentInformation: an update answers "not required" (status 1) and leaves no form.
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import java.util.concurrent.atomic.AtomicReference;

public class ConsentInfo {
    public static final class Store {
        public final SharedPreferences prefs;

        public Store(SharedPreferences prefs) {
            this.prefs = prefs;
        }
    }

    public static final class FormManager {
        public final AtomicReference<Object> formRef = new AtomicReference<>();
    }

    public final Object lock = new Object();
    public boolean initialized;
    public final Store store;
    public final FormManager formManager = new FormManager();

    public ConsentInfo(Context context) {
        store = new Store(context.getSharedPreferences("consent_info", 0));
    }

    /**
     * Runs the callback synchronously with no network request, unlike the real UMP SDK, which
     * fetches asynchronously and can report failure.
     */
    public void requestConsentInfoUpdate(Runnable onUpdated) {
        store.prefs.edit().putInt("consent_status", 1).commit();
        synchronized (lock) {
            initialized = true;
        }
        onUpdated.run();
    }
}
