// Stands in for the library's indexed key type (renamed internal).
package unnamed;

public class KeyImpl implements kotlin.coroutines.CoroutineContext.Key {
    public static final KeyImpl DEFAULT_KEY = new KeyImpl(0);
    public final int id;

    public KeyImpl(int id) {
        this.id = id;
    }

    // As the app-open ad's show-complete listener (kind 12): nothing further to do.
    public void onShowAdComplete() {
    }
}
