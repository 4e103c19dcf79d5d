// Stand-in for a Google Mobile Ads internal: the query-info loader (collects nothing).
package unnamed;

public class QueryLoader {
    public final android.content.Context context;
    public final int mode;
    public final Object format;
    public final Object request;

    public QueryLoader(android.content.Context context, int mode, Object format, Object request) {
        this.context = context;
        this.mode = mode;
        this.format = format;
        this.request = request;
    }

    public void start(QueryCallback callback) {
    }
}
