// Stand-in for a Google Mobile Ads internal: reads a page's text.
package unnamed;

public class PageTextReader {
}
