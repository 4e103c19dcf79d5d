// Stand-in for a Firebase Analytics (measurement) internal: a bytes callback.
package unnamed;

public class BundleCallback {
}
