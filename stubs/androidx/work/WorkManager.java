// Stands in for androidx.work.WorkManager (work-runtime AAR): runs enqueued workers on one background thread and publishes their state per id.
package androidx.work;

import android.content.Context;

import java.util.HashMap;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.WorkInfoLiveData;
import unnamed.WorkRequest;

public final class WorkManager {
    private static WorkManager instance;
    private final Context context;
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final HashMap<UUID, WorkInfoLiveData> infos = new HashMap<>();

    private WorkManager(Context context) {
        this.context = context;
    }

    public static synchronized WorkManager getInstance(Context context) {
        Context app = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // Replaces the manager whenever the application context differs, where the library keeps
        // one instance per process.
        if (instance == null || instance.context != app) {
            instance = new WorkManager(app);
        }
        return instance;
    }

    public synchronized WorkInfoLiveData getWorkInfoByIdLiveData(UUID id) {
        WorkInfoLiveData liveData = infos.get(id);
        if (liveData == null) {
            liveData = new WorkInfoLiveData();
            infos.put(id, liveData);
        }
        return liveData;
    }

    public void enqueue(WorkRequest request) {
        WorkInfoLiveData liveData = getWorkInfoByIdLiveData(request.id);
        liveData.postValue(new WorkInfo(request.id, WorkInfo.State.ENQUEUED));
        executor.execute(() -> {
            WorkInfo.State state;
            try {
                Worker worker = (Worker) request.workerClass.getConstructor(Context.class, WorkerParameters.class)
                        .newInstance(context, new WorkerParameters(request.id));
                // Failure and retry both end as FAILED with no RUNNING state posted, while the
                // library posts RUNNING and reschedules on retry.
                state = worker.doWork() instanceof ListenableWorker.Result.Success ? WorkInfo.State.SUCCEEDED
                        : WorkInfo.State.FAILED;
            } catch (ReflectiveOperationException e) {
                state = WorkInfo.State.FAILED;
            }
            liveData.postValue(new WorkInfo(request.id, state));
        });
    }
}
