// Stands in for androidx.appcompat.app.AppCompatDelegate (appcompat AAR).
package unnamed;

public abstract class AppCompatDelegate {
    public abstract void installViewFactory();
}
