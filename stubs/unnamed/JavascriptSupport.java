// Stand-in for a Google Mobile Ads internal: whether evaluateJavascript works.
package unnamed;

public final class JavascriptSupport {
    public static Boolean evaluateSupported;
}
