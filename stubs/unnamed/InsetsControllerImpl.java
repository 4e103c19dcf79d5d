// Stands in for androidx.core.view.WindowInsetsControllerCompat.Impl (core AAR).
package unnamed;

public abstract class InsetsControllerImpl {
    public abstract void setLightStatusBars(boolean light);
}
