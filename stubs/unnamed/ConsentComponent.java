// Stands in for the UMP SDK's internal component: its providers (none holds a form here).
package unnamed;

import android.content.Context;

public class ConsentComponent {
    private static ConsentComponent instance;
    public final Object application;
    public Object trackerProvider;
    public Object formLoaderProvider;
    public Object consentProvider;
    public Object module;
    public Object storeProvider;
    public Object executorProvider;

    public ConsentComponent(Object application) {
        this.application = application;
    }

    public static synchronized ConsentComponent get(Context context) {
        if (instance == null) {
            instance = new ConsentComponent(context.getApplicationContext());
        }
        return instance;
    }
}
