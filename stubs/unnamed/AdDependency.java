// Stand-in for a Firebase component dependency.
package unnamed;

public class AdDependency {
}
