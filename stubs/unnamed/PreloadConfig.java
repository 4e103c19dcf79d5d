// Stand-in for a Google Mobile Ads internal: a preload configuration.
package unnamed;

public class PreloadConfig {
}
