// Stands in for FirebaseApp: the default app over the running Application, holding the Remote Config component.
package unnamed;

import android.app.ActivityThread;
import android.content.Context;
import java.util.HashMap;
import java.util.Map;

public final class FirebaseAppRef {
    private static FirebaseAppRef instance;
    public final Context context;
    public final Map<Class<?>, Object> components = new HashMap<>();

    public FirebaseAppRef(Context context) {
        this.context = context;
        components.put(RemoteConfigComponent.class, new RemoteConfigComponent(context));
    }

    public static synchronized FirebaseAppRef getInstance() {
        Context app = ActivityThread.currentApplication();
        // FirebaseApp throws when uninitialised; this stub builds the default app on demand.
        if (instance == null || instance.context != app) {
            instance = new FirebaseAppRef(app);
        }
        return instance;
    }

    public void ensureAlive() {
    }
}
