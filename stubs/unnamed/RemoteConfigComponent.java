// Stands in for Firebase Remote Config's component: hands out the default instance.
package unnamed;

import android.content.Context;

public final class RemoteConfigComponent {
    public final Context context;
    private RemoteConfigValues defaultConfig;

    public RemoteConfigComponent(Context context) {
        this.context = context;
    }

    public synchronized RemoteConfigValues getDefault() {
        if (defaultConfig == null) {
            defaultConfig = new RemoteConfigValues(context);
        }
        return defaultConfig;
    }
}
