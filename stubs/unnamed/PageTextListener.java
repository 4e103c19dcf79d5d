// Stand-in for a Google Mobile Ads internal: receives a page's text.
package unnamed;

public class PageTextListener {
    public String text;

    public void onText(String text) {
        this.text = text;
    }
}
