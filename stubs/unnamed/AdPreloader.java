// Stand-in for a Google Mobile Ads internal: the preloader.
package unnamed;

public class AdPreloader {
    public void preload(Object context, PreloadConfig config, Object listener) {
    }
}
