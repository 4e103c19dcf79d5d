// Stand-in for a library internal: an instance provider.
package unnamed;

public class InstanceSource extends Source {
}
