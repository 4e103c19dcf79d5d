// Stands in for the GMA SDK debug-menu host that builds the help dialog's listener (not kept by it).
package unnamed;

public final class AdHost {
}
