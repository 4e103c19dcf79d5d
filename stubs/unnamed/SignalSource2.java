// Stands in for Play services ads' signal source interface (renamed internal; SignalSource names another class).
package unnamed;

public interface SignalSource2 {
    AsyncResult load();
}
