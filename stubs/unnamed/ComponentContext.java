// Stands in for ML Kit's MlKitContext: one shared component registry that builds each component class on first request.
package unnamed;

import android.content.Context;

import java.util.HashMap;

public class ComponentContext {
    private static final ComponentContext INSTANCE = new ComponentContext();
    private final HashMap<Class, Object> components = new HashMap<>();
    public Context context;

    public static ComponentContext getInstance() {
        // Returns this eager singleton even before any context is set, whereas ML Kit's
        // MlKitContext.getInstance throws until initialized.
        return INSTANCE;
    }

    public Context getContext() {
        return context;
    }

    public synchronized Object get(Class type) {
        Object component = components.get(type);
        if (component == null) {
            try {
                component = type.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot create component " + type.getName(), e);
            }
            components.put(type, component);
        }
        return component;
    }
}
