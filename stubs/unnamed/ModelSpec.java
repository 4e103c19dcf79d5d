// Stand-in for a Google Mobile Ads internal: a model spec.
package unnamed;

public class ModelSpec {
}
