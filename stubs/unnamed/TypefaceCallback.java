// Stand-in for an androidx core internal: the font request callback.
package unnamed;

public class TypefaceCallback {
    public android.graphics.Typeface typeface;

    public void onTypefaceLoaded(android.graphics.Typeface typeface) {
        this.typeface = typeface;
    }
}
