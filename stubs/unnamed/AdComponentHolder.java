// Stand-in for a Firebase component built from its dependency.
package unnamed;

public class AdComponentHolder {
    public final AdDependency dependency;

    public AdComponentHolder(AdDependency dependency) {
        this.dependency = dependency;
    }
}
