// Stands in for a GMA SDK debug-menu action run when its dialog button is chosen.
package unnamed;

public interface PendingAction {
    void execute();
}
