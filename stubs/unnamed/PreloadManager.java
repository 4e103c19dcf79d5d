// Stand-in for a Google Mobile Ads internal: the ad preload manager.
package unnamed;

public class PreloadManager {
    public AdUnitRegistry registry;
    public android.content.Context context;
    public boolean disabled;

    public boolean isDisabled() {
        return disabled;
    }
}
