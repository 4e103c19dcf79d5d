// Stand-in for a Google Mobile Ads internal: an ad load context.
package unnamed;

public class AdLoadContext {
}
