// Stands in for Remote Config's ConfigFetchHandler (renamed internal); no backend here.
package unnamed;

public class RemoteConfigFetcher {
    public Object fetchedConfigs;
    public Object executor;

    public FetchResult fetchFromBackend(String installationId, String authToken, java.util.Date date, java.util.HashMap headers) throws com.google.firebase.remoteconfig.FirebaseRemoteConfigException {
        throw new com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException("No Remote Config backend", null);
    }
}
