// Stands in for Remote Config's activate step of fetchAndActivate.
package unnamed;

public final class ActivateContinuation implements PendingTask.SuccessContinuation {
    public final RemoteConfigValues config;

    public ActivateContinuation(RemoteConfigValues config) {
        this.config = config;
    }

    @Override
    public PendingTask then(Object result) {
        return config.activate();
    }
}
