// Stands in for Play services ads' IAdapterCreator interface (renamed internal).
package unnamed;

public interface AdapterCreator extends android.os.IInterface {
}
