// Stands in for the androidx LifecycleOwner handed to the app-start observer.
package unnamed;

public interface LifecycleSource {
}
