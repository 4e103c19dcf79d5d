/*
 * Chains a Remote Config fetch onto the Firebase Installations ID and auth-token tasks. Either
 * task failing yields a failed task holding a client exception that wraps its cause. Otherwise the
 * backend is fetched with the ID, token, time and custom headers. A nonzero status is returned
 * as-is; status 0 first stores the fetched configs and then continues with a
 * FetchResultContinuation on the fetcher's executor.
 */
package unnamed;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;

import java.util.Date;
import java.util.HashMap;
import java.util.concurrent.Executor;

public final class RemoteConfigFetchContinuation implements TaskContinuation {
    public final RemoteConfigFetcher fetcher;
    public final PendingTask installationIdTask;
    public final PendingTask installationTokenTask;
    public final Date currentTime;
    public final HashMap customHeaders;

    public RemoteConfigFetchContinuation(RemoteConfigFetcher fetcher, CompletableTask installationIdTask, CompletableTask installationTokenTask, Date currentTime, HashMap customHeaders) {
        this.fetcher = fetcher;
        this.installationIdTask = installationIdTask;
        this.installationTokenTask = installationTokenTask;
        this.currentTime = currentTime;
        this.customHeaders = customHeaders;
    }

    @Override
    public final Object then(PendingTask task) {
        RemoteConfigFetcher fetcher = this.fetcher;
        Date date = this.currentTime;
        HashMap headers = this.customHeaders;
        PendingTask idTask = this.installationIdTask;
        // The ID is checked before the token, so when both fail the ID failure is the one
        // reported.
        if (!idTask.isSuccessful()) {
            return TaskHelpers.forException(new FirebaseRemoteConfigClientException("Firebase Installations failed to get installation ID for fetch.", idTask.getException()));
        }
        PendingTask tokenTask = this.installationTokenTask;
        if (!tokenTask.isSuccessful()) {
            return TaskHelpers.forException(new FirebaseRemoteConfigClientException("Firebase Installations failed to get installation auth token for fetch.", tokenTask.getException()));
        }
        String installationId = (String) idTask.getResult();
        String authToken = ((InstallationToken) tokenTask.getResult()).token;
        try {
            FetchResult fetchResult = fetcher.fetchFromBackend(installationId, authToken, date, headers);
            // Only status 0 writes configs to the store, and that store write must succeed before
            // the follow-up continuation runs.
            return fetchResult.status != 0 ? TaskHelpers.forResult(fetchResult) : ((ConfigStore) fetcher.fetchedConfigs).put(fetchResult.configs).onSuccessTask((Executor) fetcher.executor, new FetchResultContinuation(fetchResult, 3));
        } catch (FirebaseRemoteConfigException e) {
            // Backend fetch errors become a failed task and are not thrown to the caller.
            return TaskHelpers.forException(e);
        }
    }
}
