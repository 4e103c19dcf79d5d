// Stand-in for a mediation ad event callback.
package unnamed;

public class AdEventCallback {
    public int clicks;
    public int impressions;

    public void reportClick() {
        clicks++;
    }

    public void reportImpression() {
        impressions++;
    }
}
