// Stands in for Play services ads' HTTP request client (renamed internal); no network here.
package unnamed;

public abstract class RequestClient {
    public abstract Object send(String url, boolean post, byte[] body, Object headers);
}
