// Stand-in for a library internal: a base provider.
package unnamed;

public class BaseSource extends Source {
}
