// Stands in for the GMA AdSize: width and height in dp.
package unnamed;

public class BannerAdSize {
    public int width;
    public int height;

    public BannerAdSize() {
    }

    public BannerAdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
