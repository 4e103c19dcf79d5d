// Stand-in for a Google Mobile Ads internal: the ad cache service client.
package unnamed;

public class CacheClient {
    public Object service;
    public boolean newApi;

    public Object getService() {
        return service;
    }

    public boolean usesNewApi() {
        return newApi;
    }
}
