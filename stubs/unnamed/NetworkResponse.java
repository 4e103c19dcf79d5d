// Stand-in for a Volley (ads-shaded) response.
package unnamed;

public class NetworkResponse {
    public Object result;
    public Object error;
    public boolean intermediate;
}
