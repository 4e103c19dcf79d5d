// Stands in for androidx.savedstate.SavedStateRegistry (savedstate AAR): hands out each restored bundle once.
package unnamed;

import android.os.Bundle;

public final class SavedStateRegistry {
    public Bundle restored;

    public Bundle consumeRestoredState(String key) {
        // Gives null when nothing was restored yet, unlike androidx, which throws
        // IllegalStateException if called before restore.
        if (restored == null || !restored.containsKey(key)) {
            return null;
        }
        Bundle state = restored.getBundle(key);
        restored.remove(key);
        return state;
    }
}
