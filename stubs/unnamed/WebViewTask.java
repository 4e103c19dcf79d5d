// Stand-in for a Google Mobile Ads internal: a task on a web view holder.
package unnamed;

public class WebViewTask {
    public Object target;
}
