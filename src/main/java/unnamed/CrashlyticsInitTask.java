/*
 * Prepares a crash-report pass from injected collaborators and runs it in sendUnsentReports. The
 * constructor stores its arguments, reads the context from the app handle and records the start
 * time. sendUnsentReports creates a marker file named by pendingMarker and queues an InitCallback
 * on the io executor. It then drives the controller only when a settings flag allows it. Every
 * failure in that body is swallowed, and the marker file is deleted at the end whatever happened.
 * The constructor sets neither pendingMarker nor controller, so both must be assigned before
 * sendUnsentReports is called.
 */
package unnamed;

import android.content.Context;

import java.io.File;
import java.io.IOException;

public final class CrashlyticsInitTask {

    public final DelayedClickAction eventQueue;

    /**
     * Wall-clock time in milliseconds at which this object was built.
     */
    public final long startTimeMillis;
    public final ReportManager reportManager;

    public final Context context;

    public final FileStore fileStore;

    public final SettingsSource settingsProvider;

    public final TaskRunner ioExecutor;
    public final TaskRunner uiExecutor;
    public final DirectoryProvider rootDirectory;
    public final PathProvider pathProvider;
    public DelayedClickAction sessionMarker;
    /**
     * Pair whose first is a file name and whose second is a DirectoryProvider giving the parent
     * directory; that file exists only while sendUnsentReports runs.
     */
    public DelayedClickAction pendingMarker;
    public com.google.firebase.crashlytics.internal.common.a controller;
    public final SettingsRequester settingsRequester;
    public final com.google.firebase.crashlytics.internal.concurrency.a concurrencyExecutor;

    public CrashlyticsInitTask(
            AppHandle firebaseApp,
            SettingsSource settingsProvider,
            FileStore fileStore,
            ReportManager reportManager,
            TaskRunner ioExecutor,
            TaskRunner uiExecutor,
            DirectoryProvider rootDirectory,
            PathProvider pathProvider,
            SettingsRequester settingsRequester,
            com.google.firebase.crashlytics.internal.concurrency.a concurrencyExecutor) {
        this.reportManager = reportManager;
        firebaseApp.ensureAvailable();
        this.context = firebaseApp.context;
        this.settingsProvider = settingsProvider;
        this.fileStore = fileStore;
        this.ioExecutor = ioExecutor;
        this.uiExecutor = uiExecutor;
        this.rootDirectory = rootDirectory;
        this.pathProvider = pathProvider;
        this.settingsRequester = settingsRequester;
        this.concurrencyExecutor = concurrencyExecutor;
        this.startTimeMillis = System.currentTimeMillis();
        this.eventQueue = new DelayedClickAction(20);
    }

    public final void sendUnsentReports(com.google.firebase.crashlytics.internal.settings.a settingsData) {
        com.google.firebase.crashlytics.internal.concurrency.a.a();
        com.google.firebase.crashlytics.internal.concurrency.a.a();
        DelayedClickAction delayedClickAction = this.pendingMarker;
        try {
            // createNewFile leaves an existing file in place, and an IOException is ignored so a
            // marker that cannot be written does not stop the pass.
            new File(((DirectoryProvider) delayedClickAction.second).rootDir, (String) delayedClickAction.first).createNewFile();
        } catch (IOException ignored) {
        }
        try {
            this.ioExecutor.post(new InitCallback(this));
            this.controller.e();

            // When this flag is false the RuntimeException below is caught at once, so the only
            // effect left is deleting the marker.
            if (settingsData.b().b.a) {
                com.google.firebase.crashlytics.internal.common.a crashlyticsController = this.controller;
                crashlyticsController.getClass();

                com.google.firebase.crashlytics.internal.concurrency.a.a();

                ExceptionHandler exceptionHandler = crashlyticsController.n;
                // A missing handler counts as not busy. While its busy flag is set, the pass is
                // skipped but the controller.f call below still runs.
                if (exceptionHandler == null || !exceptionHandler.busy.get()) {
                    try {
                        crashlyticsController.a(true, settingsData, true);
                    } catch (Exception ignored) {
                        // a failed pass still lets the reports below be sent
                    }
                }
                // Runs whether the pass above was skipped, failed or finished; it receives the
                // task of the CompletionSource held in settingsData.h.
                this.controller.f(((CompletionSource) settingsData.h.get()).task);
            } else {
                throw new RuntimeException("Collection of crash reports disabled in Crashlytics settings.");
            }
        } catch (Exception ignored) {
            // initialization failures are not passed on
        } finally {
            // The marker is removed on every outcome, including a disabled collection flag or a
            // null controller, and a failed delete is ignored.
            com.google.firebase.crashlytics.internal.concurrency.a.a();
            try {
                DelayedClickAction marker = this.pendingMarker;
                new File(((DirectoryProvider) marker.second).rootDir, (String) marker.first).delete();
            } catch (Exception ignored) {
            }
        }
    }
}
