// Stands in for Remote Config's ConfigFetchHandler.FetchResponse (renamed internal).
package unnamed;

public class FetchResult {
    public final int status;
    public final Object configs;

    public FetchResult(int status, Object configs) {
        this.status = status;
        this.configs = configs;
    }
}
