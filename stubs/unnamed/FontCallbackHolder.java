// Stand-in for an androidx core internal: the holder of a font request callback.
package unnamed;

public class FontCallbackHolder {
    public Object callback;
}
