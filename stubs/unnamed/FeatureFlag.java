// Stand-in for a Google Mobile Ads internal: a feature flag key.
package unnamed;

public class FeatureFlag {
    public final String name;

    public FeatureFlag(String name) {
        this.name = name;
    }
}
