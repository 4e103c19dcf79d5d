/*
 * Runs one of many small callbacks chosen by taskId, so a single Runnable type can carry work for
 * futures, reflection, fonts, ad loading, mail, work scheduling, sign-in, web views and more. Each
 * case casts firstArg and secondArg to the types it needs. Ids 0 through 28 have their own case,
 * and any other id falls to the default branch. Whatever a case throws, checked or not, is
 * rethrown unchanged through sneakyThrow, and toString gives a custom form only for id 0.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.SurfaceTexture;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.view.View;
import android.webkit.WebView;

import com.bykv.vk.openvk.qdl.qdl.qdl.lnr.lnr;
import com.facebook.ads.Ad;
import com.facebook.ads.AdError;
import com.facebook.ads.AdListener;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;
import com.google.android.gms.tasks.RuntimeExecutionException;
import com.google.common.base.MoreObjects;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.Uninterruptibles;

import java.io.IOException;
import java.lang.ref.ReferenceQueue;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Properties;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import javax.mail.Message;
import javax.mail.MessagingException;
import javax.mail.Session;
import javax.mail.Transport;
import javax.mail.internet.InternetAddress;
import javax.mail.internet.MimeMessage;

import jp.gr.java_conf.siranet.idphoto.MainActivity;
import jp.gr.java_conf.siranet.idphoto.MyApplication;
import jp.gr.java_conf.siranet.idphoto.R;
import jp.gr.java_conf.siranet.idphoto.ResultView;

import kotlin.KotlinNullPointerException;
import kotlin.Result;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineExceptionHandlerKt;

import org.json.JSONObject;

public final class DispatchTask implements Runnable {
    /**
     * Not final because case 5 overwrites it with each runnable it polls from the queue.
     */
    public Object firstArg;
    public final Object secondArg;
    /**
     * Fixed for the life of the task; it picks the branch in run and the form of toString.
     */
    public final int taskId;

    /**
     * Always builds id 27, so run puts the result of AdIdClient.fetchInfo(context) into future or
     * sets its exception; the api argument is not kept.
     */
    public DispatchTask(CallbackStub api, Context context, ResultFuture future) {
        taskId = 27;
        this.firstArg = context;
        this.secondArg = future;
    }

    /**
     * Arguments arrive second-first: second goes to secondArg and first to firstArg, so the slots
     * match the other constructors. The reversed flag is neither stored nor read.
     */
    public DispatchTask(Object second, int taskId, Object first, boolean reversed) {
        this.taskId = taskId;
        this.secondArg = second;
        this.firstArg = first;
    }

    public DispatchTask(int taskId, Object firstArg, Object secondArg) {
        this.taskId = taskId;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override
    public final void run() {
        // Checked or unchecked throwables from any case leave run unchanged through this catch,
        // since Runnable.run declares no checked exceptions.
        try {
            int id = taskId;
            // Used only by case 5, to count how many queued tasks it has polled during this call.
            int counter = 0;
            // Used only by case 12, to carry the record read under the registry lock out of the
            // synchronized block.
            WorkSpecRecord object = null;
            switch (id) {
                case 0:
                    FutureCallback callback = (FutureCallback) secondArg;
                    Future future = (Future) firstArg;
                    // A u4 future gets a first check through its c(); a non-null result goes
                    // straight to onFailure and the value is never read.
                    if (future instanceof com.google.android.gms.internal.ads.u4) {
                        Throwable failure = ((com.google.android.gms.internal.ads.u4) future).c();
                        if (failure != null) {
                            callback.onFailure(failure);
                            return;
                        }
                    }
                    Object value;
                    try {
                        // An ExecutionException is unwrapped so the callback sees the original
                        // cause; any other throwable is passed as it is.
                        value = com.google.android.gms.internal.ads.c.L(future);
                    } catch (ExecutionException e) {
                        callback.onFailure(e.getCause());
                        return;
                    } catch (Throwable t) {
                        callback.onFailure(t);
                        return;
                    }
                    // onSuccess sits outside the try, so an exception it throws leaves run instead
                    // of reaching onFailure.
                    callback.onSuccess(value);
                    return;
                case 1:
                    ((ValueHolder) firstArg).value = secondArg;
                    return;
                case 2:
                    Object receiver = firstArg;
                    Object argument = secondArg;
                    try {
                        // Prefers the three-argument form that also passes the reason text; if
                        // stopWithReasonMethod is null, the two-argument stopMethod is used.
                        Method method = RecreationHelper.stopWithReasonMethod;
                        if (method != null) {
                            method.invoke(receiver, argument, Boolean.FALSE, "AppCompat recreation");
                        } else {
                            RecreationHelper.stopMethod.invoke(receiver, argument, Boolean.FALSE);
                        }
                        return;
                    } catch (RuntimeException e) {
                        // Only a plain RuntimeException, not a subclass, whose message starts with
                        // "Unable to stop" is rethrown; other runtime exceptions and every other
                        // throwable end the case quietly.
                        if (e.getClass() == RuntimeException.class && e.getMessage() != null && e.getMessage().startsWith("Unable to stop")) {
                            throw e;
                        }
                        return;
                    } catch (Throwable ignored) {
                        return;
                    }
                case 3:
                    FontCallbackHolder holder = (FontCallbackHolder) firstArg;
                    Typeface typeface = (Typeface) secondArg;
                    TypefaceCallback typefaceCallback = (TypefaceCallback) holder.callback;
                    // With no callback set on the holder, the loaded typeface is dropped.
                    if (typefaceCallback != null) {
                        typefaceCallback.onTypefaceLoaded(typeface);
                    }
                    return;
                case 4:
                    AdListener adListener = (AdListener) this.firstArg;
                    // Always reports error code -1 with a fixed message to the listener, for the
                    // ad held in secondArg.
                    adListener.onError((Ad) this.secondArg, new AdError(-1, "Can't load Audience Network Dex. Please, check that audience_network folder is inside of assets folder."));
                    return;
                case 5:
                    // Runs queued tasks; after 16 in a row the worker is handed back when the dispatcher asks for it.
                    LimitedTaskQueue queue = (LimitedTaskQueue) secondArg;
                    TaskDispatcher dispatcher = queue.dispatcher;
                    // Example: with 20 runnables waiting, the first 16 run back to back. After the
                    // 16th run the 17th is polled and counter reaches 16, so the loop goes on only
                    // while isDispatchNeeded is false. If dispatch is needed, the 17th stays unrun
                    // in firstArg and this same task is handed to dispatch, where counter starts
                    // again at 0. A task that throws goes to the coroutine exception handler and
                    // the loop moves on.
                    do {
                        try {
                            ((Runnable) firstArg).run();
                        } catch (Throwable t) {
                            CoroutineExceptionHandlerKt.handleCoroutineException(EmptyCoroutineContext.INSTANCE, t);
                        }
                        Runnable next = queue.pollTask();
                        if (next == null) {
                            return;
                        }
                        firstArg = next;
                        counter++;
                    } while (counter < 16 || !dispatcher.isDispatchNeeded(queue));
                    dispatcher.dispatch(queue, this);
                    return;
                case 6:
                    ActivityRef activityRef = (ActivityRef) secondArg;
                    MainActivity mainActivity = activityRef.activity;
                    SegmentationOutput output = (SegmentationOutput) firstArg;
                    // The assignment inside the call runs first, so segmentMask already holds the
                    // new blank ARGB_8888 bitmap of output.width by output.height when
                    // setSegmentationResult receives it, and the same bitmap then becomes the
                    // view's overlay.
                    mainActivity.setSegmentationResult(output.result, mainActivity.segmentMask = Bitmap.createBitmap(output.width, output.height, Bitmap.Config.ARGB_8888));
                    ResultView resultView = (ResultView) mainActivity.findViewById(R.id.result_view);
                    resultView.setOverlayBitmap(mainActivity.segmentMask, mainActivity.backgroundColor);
                    resultView.invalidate();
                    // isSegmented is set only after the overlay is in place, and the
                    // process_dialog view is hidden last.
                    mainActivity.isSegmented = true;
                    mainActivity.findViewById(R.id.process_dialog).setVisibility(View.GONE);
                    return;
                case 7:
                    ((MainActivity) secondArg).mainHandler.post(new PostedAction(this, 17));
                    return;
                case 8:
                    try {
                        MyApplication application = (MyApplication) this.secondArg;
                        String string = (String) this.firstArg;
                        Properties properties = new Properties();
                        properties.put("mail.smtp.host", application.emailSmtpHost);
                        // The session sends with SMTP authentication off, using the host, port,
                        // subject, sender and recipients read from the application object.
                        properties.put("mail.smtp.auth", "false");
                        properties.put("mail.smtp.port", application.emailSmtpPort);
                        Session session = Session.getInstance(properties);
                        MimeMessage mimeMessage = new MimeMessage(session);
                        mimeMessage.setSubject(application.emailSubject);
                        mimeMessage.setFrom(new InternetAddress(application.emailFrom));
                        // InternetAddress.parse accepts a comma-separated list, so emailTo can
                        // name several recipients.
                        mimeMessage.setRecipients(Message.RecipientType.TO, InternetAddress.parse(application.emailTo));
                        mimeMessage.setText(string);
                        Transport transport = session.getTransport("smtp");
                        transport.connect();
                        try {
                            transport.sendMessage(mimeMessage, mimeMessage.getAllRecipients());
                        } finally {
                            // Closing in finally releases the connection even when sendMessage
                            // throws.
                            transport.close();
                        }
                        return;
                    } catch (MessagingException e) {
                        e.printStackTrace();
                        LayoutUtil.appendReport(LayoutUtil.stackTraceToString(e) + "\n");
                        return;
                    }
                case 9:
                    ((ValueConsumer) firstArg).cleanup(secondArg);
                    return;
                case 10:
                    ((ActivityCallbackHolder) secondArg).callback.handle((Activity) firstArg);
                    return;
                case 11:
                    SignalCallback signalCallback = (SignalCallback) firstArg;
                    DelayedClickAction signalResult = (DelayedClickAction) secondArg;
                    HashMap signals = (HashMap) signalResult.first;
                    // A non-empty map is sent as its JSON text, such as {"k":"v"}. An empty map
                    // yields an empty string when no error text is present; otherwise the error
                    // text goes to onSignalsCollectionFailed.
                    if (signals.size() <= 0) {
                        String error = (String) signalResult.second;
                        if (error == null) {
                            signalCallback.onSignalsCollected("");
                            return;
                        } else {
                            signalCallback.onSignalsCollectionFailed(error);
                            return;
                        }
                    } else {
                        signalCallback.onSignalsCollected(new JSONObject(signals).toString());
                        return;
                    }
                case 12:
                    ConstraintScheduler scheduler = (ConstraintScheduler) secondArg;
                    WorkRegistry registry = scheduler.owner.workRegistry;
                    String workId = (String) firstArg;
                    // The worker record is read under the registry lock, which is released before
                    // the scheduler lock is taken, so the two locks are never held together here.
                    synchronized (registry.lock) {
                        androidx.work.impl.d worker = registry.getWorker(workId);
                        if (worker != null) {
                            object = worker.a_3;
                        }
                    }
                    // A missing worker, or one whose constraints equal ConstraintSet.EMPTY, ends
                    // the case with nothing tracked.
                    if (object != null && !Intrinsics.areEqual(ConstraintSet.EMPTY, object.constraints)) {
                        synchronized (scheduler.lock) {
                            // The spec and its constraint job are both keyed by WorkIds.idOf and
                            // stored under the same lock, so the two maps change together.
                            scheduler.trackedSpecs.put(WorkIds.idOf(object), object);
                            ConstraintJob job = androidx.work.impl.constraints.b.a(scheduler.constraintTracker, object, ((ExecutorBundle) scheduler.executors).dispatcher, scheduler);
                            scheduler.constraintJobs.put(WorkIds.idOf(object), job);
                        }
                        return;
                    }
                    return;
                case 13:
                    ListenableTask listenable = (ListenableTask) this.firstArg;
                    // A cancelled task cancels the waiting call with a null cause, and its value
                    // is never read.
                    if (listenable.isCancelled()) {
                        ((ResumableCall) this.secondArg).cancel(null);
                        return;
                    }
                    try {
                        ((ResumableCall) this.secondArg).resumeWith(Uninterruptibles.getUninterruptibly(listenable));
                        return;
                    } catch (ExecutionException e) {
                        Throwable cause = e.getCause();
                        // The cause of a failed task is passed on as Result.Failure; a null cause
                        // instead throws a KotlinNullPointerException whose stack trace is trimmed
                        // by KotlinChecks.sanitizeStackTrace.
                        if (cause == null) {
                            KotlinNullPointerException kotlinNullPointerException = new KotlinNullPointerException();
                            KotlinChecks.sanitizeStackTrace(kotlinNullPointerException, KotlinChecks.class.getName());
                            throw kotlinNullPointerException;
                        }
                        ((ResumableCall) this.secondArg).resumeWith(new Result.Failure(cause));
                        return;
                    }
                case 14:
                    PlaybackController controller = (PlaybackController) secondArg;
                    // Cases 14 and 15 both make sure the controller has a handler, then post a
                    // message with code 111 carrying the surface texture or 107 carrying the lnr
                    // object; if the handler is still null, the object is dropped.
                    PlaybackController.ensureHandler(controller);
                    if (PlaybackController.handlerOf(controller) != null) {
                        PlaybackController.handlerOf(controller).obtainMessage(111, (SurfaceTexture) firstArg).sendToTarget();
                    }
                    return;
                case 15:
                    PlaybackController controller2 = (PlaybackController) secondArg;
                    PlaybackController.ensureHandler(controller2);
                    if (PlaybackController.handlerOf(controller2) != null) {
                        PlaybackController.handlerOf(controller2).obtainMessage(107, (lnr) firstArg).sendToTarget();
                    }
                    return;
                case 16:
                    SignInCoordinator coordinator = (SignInCoordinator) secondArg;
                    SignInResponse response = (SignInResponse) firstArg;
                    ConnectionStatus status = response.status;
                    // Success needs code 0 on both the response status and the resolution status;
                    // a non-zero code at either level is passed to onFailure as it is.
                    if (status.code == 0) {
                        AccountResolution resolution = response.resolution;
                        ArgumentChecks.checkNotNull(resolution);
                        ConnectionStatus accountStatus = resolution.status;
                        if (accountStatus.code == 0) {
                            AccountAccessHandler accessHandler = coordinator.accessHandler;
                            IBinder binder = resolution.accountBinder;
                            AccountAccessor accessor;
                            if (binder == null) {
                                accessor = null;
                            } else {
                                // queryLocalInterface returns the in-process implementation when
                                // the binder lives in this process; otherwise the binder is
                                // wrapped in a RemoteProxy for that interface name.
                                IInterface queryLocalInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                                if (queryLocalInterface instanceof AccountAccessor) {
                                    accessor = (AccountAccessor) queryLocalInterface;
                                } else {
                                    accessor = new RemoteProxy(binder, "com.google.android.gms.common.internal.IAccountAccessor", 1);
                                }
                            }
                            Set scopes = coordinator.scopes;
                            accessHandler.getClass();
                            // A null accessor or null scopes is reported as a ConnectionStatus
                            // with code 4. Otherwise both are stored on the handler, and attach is
                            // called here only if the handler is already connected.
                            if (accessor != null && scopes != null) {
                                accessHandler.accountAccessor = accessor;
                                accessHandler.scopes = scopes;
                                if (accessHandler.connected) {
                                    ((ServiceClient) accessHandler.client).attach(accessor, scopes);
                                }
                            } else {
                                accessHandler.onFailure(new ConnectionStatus(4, null, null));
                            }
                        } else {
                            coordinator.accessHandler.onFailure(accountStatus);
                        }
                        // The client is disconnected on every path of this case, after success or
                        // failure is reported.
                        coordinator.client.disconnect();
                        return;
                    } else {
                        coordinator.accessHandler.onFailure(status);
                        coordinator.client.disconnect();
                        return;
                    }
                case 17:
                    Context context = (Context) firstArg;
                    CompletionSource completion = (CompletionSource) secondArg;
                    try {
                        // Any Exception from initialize completes the source with that exception
                        // instead of leaving run; success completes it with null.
                        ComponentInitializer.initialize(context);
                        completion.setResult(null);
                        return;
                    } catch (Exception e) {
                        completion.setException(e);
                        return;
                    }
                case 18:
                    LoadListener listener = (LoadListener) this.firstArg;
                    LoadState state = (LoadState) this.secondArg;
                    // waits for any writer that still holds the state's lock
                    synchronized (state) {
                    }
                    // Taking and releasing the monitor also makes the writer's earlier changes to
                    // state visible to this thread before the state is recorded as event 1020.
                    EventRecorder recorder = listener.owner.service.eventRecorder;
                    EventRecord record = recorder.newEvent((EventSourceInfo) recorder.config.source);
                    recorder.record(record, 1020, new EventPayload(19, record, state));
                    return;
                case 19:
                    ReferenceQueue referenceQueue = (ReferenceQueue) this.firstArg;
                    Set liveReferences = (Set) this.secondArg;
                    // Runs until liveReferences is empty. Each dequeued reference is cleared only
                    // if remove reports it was still in its registry; otherwise it is left as it
                    // is. An interrupt is ignored and the wait starts again.
                    while (!liveReferences.isEmpty()) {
                        try {
                            TrackedReference reference = (TrackedReference) referenceQueue.remove();
                            if (reference.registry.remove(reference)) {
                                reference.clear();
                            }
                        } catch (InterruptedException ignored) {
                        }
                    }
                    return;
                case 20:
                    LinkedFuture linkedFuture = (LinkedFuture) this.secondArg;
                    // Passes cancellation one way only: if the linked future was cancelled, the
                    // future in firstArg is cancelled with interruption; otherwise nothing
                    // happens.
                    if (linkedFuture.isCancelled()) {
                        ((Future) this.firstArg).cancel(true);
                        return;
                    }
                    return;
                case 21:
                    EngineHolder engineHolder = (EngineHolder) this.firstArg;
                    PendingValue pendingValue = (PendingValue) this.secondArg;
                    // Passes two handlers to then: a ReferenceSetter that writes into
                    // engineHolder.engineRef, and a CallbackStub with id 19.
                    pendingValue.then(new ReferenceSetter(engineHolder.engineRef, 25), new CallbackStub(19));
                    return;
                case 22:
                    String script = (String) this.secondArg;
                    WebViewTask webViewTask = (WebViewTask) this.firstArg;
                    WebViewHolder webViewHolder = (WebViewHolder) webViewTask.target;
                    // The script's result is not needed, so no result callback is passed.
                    webViewHolder.webView.evaluateJavascript(script, null);
                    return;
                case 23:
                    EngineFuture engineFuture = (EngineFuture) this.secondArg;
                    EngineConfig config = (EngineConfig) this.firstArg;
                    AdsRuntime.instance.getClass();
                    // Taken before the engine is built. This start time goes to the loaded
                    // listener, the /jsLoaded handler and the timeout task, and arrayList is
                    // shared by the loaded listener and the timeout task.
                    long currentTimeMillis = System.currentTimeMillis();
                    ArrayList arrayList = new ArrayList();
                    JavascriptEngine engine;
                    try {
                        DebugLog.verbose("loadJavascriptEngine > Before createJavascriptEngine");
                        engine = new JavascriptEngine((Context) config.context, (VersionInfo) config.versionInfo);
                        DebugLog.verbose("loadJavascriptEngine > After createJavascriptEngine");
                    } catch (Throwable throwable) {
                        DebugLog.noteFailure();
                        // On creation failure the first true flag decides: rejectOnEngineFailure
                        // fails the future with the call-site name, else sampleEngineFailures
                        // reports the exception and rejects, else the exception is only logged and
                        // the future rejected.
                        if (((Boolean) FlagRegistry.instance.store.read(FlagKeys.rejectOnEngineFailure)).booleanValue()) {
                            engineFuture.fail("SdkJavascriptFactory.loadJavascriptEngine.createJavascriptEngine", throwable);
                            return;
                        }
                        if (((Boolean) FlagRegistry.instance.store.read(FlagKeys.sampleEngineFailures)).booleanValue()) {
                            AdsRuntime.instance.errorReporter.reportException("SdkJavascriptFactory.loadJavascriptEngine", throwable);
                            engineFuture.reject();
                            return;
                        }
                        AdsRuntime.instance.errorReporter.logException("SdkJavascriptFactory.loadJavascriptEngine", throwable);
                        engineFuture.reject();
                        return;
                    }
                    DebugLog.verbose("loadJavascriptEngine > Before setting new engine loaded listener");
                    EngineLoadedListener loadedListener = new EngineLoadedListener(config, arrayList, currentTimeMillis, engineFuture, engine);
                    engine.adWebView.getClient().onLoaded = new ListenerAdapter(loadedListener, 27);
                    DebugLog.verbose("loadJavascriptEngine > Before registering GmsgHandler for /jsLoaded");
                    engine.registerHandler("/jsLoaded", new JsLoadedHandler(config, currentTimeMillis, engineFuture, engine));
                    // The slot is built empty and filled after the ReloadHandler is created,
                    // because the handler itself needs the slot.
                    HandlerSlot slot = new HandlerSlot(25, false);
                    ReloadHandler reloadHandler = new ReloadHandler(config, engine, slot);
                    slot.handler = reloadHandler;
                    DebugLog.verbose("loadJavascriptEngine > Before registering GmsgHandler for /requestReload");
                    engine.registerHandler("/requestReload", reloadHandler);
                    String javascriptPath = (String) config.javascriptPath;
                    DebugLog.verbose("loadJavascriptEngine > javascriptPath: ".concat(String.valueOf(javascriptPath)));
                    // Path forms are tested in order. A value ending in .js, for example
                    // "lib/engine.js", is wrapped in a minimal page as <script
                    // src="lib/engine.js">, and one starting with <html> is loaded as HTML. Any
                    // other value goes to LoadScriptTask in mode 1. A value that both starts with
                    // <html> and ends in .js takes the first branch.
                    if (javascriptPath.endsWith(".js")) {
                        DebugLog.verbose("loadJavascriptEngine > Before newEngine.loadJavascript");
                        DebugLog.verbose("loadJavascript on adWebView from path: ".concat(javascriptPath));
                        String html = "<!DOCTYPE html><html><head><script src=\"" + javascriptPath
                                + "\"></script></head><body></body></html>";
                        JavascriptEngine.runOnUi(new LoadScriptTask(engine, html, 0));
                        DebugLog.verbose("loadJavascriptEngine > After newEngine.loadJavascript");
                    } else if (javascriptPath.startsWith("<html>")) {
                        DebugLog.verbose("loadJavascriptEngine > Before newEngine.loadHtml");
                        DebugLog.verbose("loadHtml on adWebView from html");
                        JavascriptEngine.runOnUi(new LoadHtmlTask(engine, javascriptPath, 0));
                        DebugLog.verbose("loadJavascriptEngine > After newEngine.loadHtml");
                    } else {
                        DebugLog.verbose("loadJavascriptEngine > Before newEngine.loadHtmlWrapper");
                        DebugLog.verbose("loadHtmlWrapper on adWebView from path: ".concat(javascriptPath));
                        JavascriptEngine.runOnUi(new LoadScriptTask(engine, javascriptPath, 1));
                        DebugLog.verbose("loadJavascriptEngine > After newEngine.loadHtmlWrapper");
                    }
                    DebugLog.verbose("loadJavascriptEngine > Before calling ADMOB_UI_HANDLER.postDelayed");
                    Handler uiHandler = UiThread.handler;
                    EngineTimeoutTask timeoutTask = new EngineTimeoutTask(config, engineFuture, engine, arrayList, currentTimeMillis, 0);
                    // The timeout task is posted on the shared UI handler with the
                    // engineLoadTimeout flag value as its delay in milliseconds, once all handlers
                    // are registered and the load is posted.
                    uiHandler.postDelayed(timeoutTask, ((Integer) FlagRegistry.instance.store.read(FlagKeys.engineLoadTimeout)).intValue());
                    return;
                case 24:
                    WebView webView = (AdWebView) this.firstArg;
                    String javascript = (String) this.secondArg;
                    boolean booleanValue;
                    // probes once whether evaluateJavascript can be used; otherwise a javascript: URL is loaded
                    synchronized (JavascriptSupport.class) {
                        Boolean supported = JavascriptSupport.evaluateSupported;
                        // The probe result is cached in a static field under the class lock, so
                        // once a probe finishes, later tasks reuse it. Only IllegalStateException
                        // marks the call unsupported; any other exception leaves the cache unset,
                        // so a later call probes again.
                        if (supported == null) {
                            try {
                                webView.evaluateJavascript("(function(){})()", null);
                                supported = Boolean.TRUE;
                                JavascriptSupport.evaluateSupported = supported;
                            } catch (IllegalStateException e) {
                                supported = Boolean.FALSE;
                                JavascriptSupport.evaluateSupported = supported;
                            }
                        }
                        booleanValue = supported;
                    }
                    if (booleanValue) {
                        webView.evaluateJavascript(javascript, null);
                    } else {
                        // The fallback puts the script in a javascript: URL, for example
                        // "javascript:alert(1)" for the script alert(1).
                        webView.loadUrl("javascript:".concat(javascript));
                    }
                    return;
                case 25:
                    MessageSink sink = (MessageSink) this.firstArg;
                    String message = (String) this.secondArg;
                    sink.send(null, message);
                    return;
                case 26:
                    // If the prior task was canceled, the result is canceled and the continuation
                    // is not run.
                    boolean canceled = ((PendingTask) this.firstArg).isCanceled();
                    ContinuationRunner runner = (ContinuationRunner) this.secondArg;
                    if (canceled) {
                        runner.result.cancel();
                        return;
                    } else {
                        Object result;
                        try {
                            result = runner.continuation.then((PendingTask) this.firstArg);
                        } catch (RuntimeExecutionException e) {
                            // A RuntimeExecutionException is unwrapped when its cause is an
                            // Exception; if the cause is not an Exception, such as an Error, the
                            // wrapper itself is set. Other Exceptions are set directly, and an
                            // Error thrown by then leaves run.
                            if (e.getCause() instanceof Exception) {
                                runner.result.setException((Exception) e.getCause());
                                return;
                            } else {
                                runner.result.setException(e);
                                return;
                            }
                        } catch (Exception e) {
                            runner.result.setException(e);
                            return;
                        }
                        runner.result.setResult(result);
                        return;
                    }
                case 27:
                    ResultFuture resultFuture = (ResultFuture) this.secondArg;
                    try {
                        resultFuture.set(AdIdClient.fetchInfo((Context) this.firstArg));
                        return;
                    } catch (IOException | IllegalStateException | GooglePlayServicesNotAvailableException | GooglePlayServicesRepairableException e) {
                        resultFuture.setException(e);
                        DebugLog.noteFailure();
                        return;
                    }
                case 28:
                    PlayerAdapterHost playerHost = (PlayerAdapterHost) this.firstArg;
                    String extra = (String) this.secondArg;
                    PlayerEventListener eventListener = playerHost.eventListener;
                    // With no listener set nothing is sent; otherwise an "exception" event carries
                    // the fixed message and extra.
                    if (eventListener != null) {
                        eventListener.dispatchEvent("exception", "what", "ExoPlayerAdapter exception", "extra", extra);
                    }
                    return;
                default:
                    // Reached by every id not matched above, such as 29 or -1, and sends the map
                    // under the name onGcacheInfoEvent.
                    CacheEventSender sender = (CacheEventSender) this.firstArg;
                    HashMap hashMap = (HashMap) this.secondArg;
                    sender.sendEvent("onGcacheInfoEvent", hashMap);
                    return;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    @Override
    public String toString() {
        // Only id 0 has a custom form: Guava's helper gives DispatchTask{<callback>} using the
        // callback's own toString, and other ids use Object.toString.
        switch (this.taskId) {
            case 0:
                return MoreObjects.toStringHelper(DispatchTask.class.getSimpleName()).addValue((FutureCallback) this.secondArg).toString();
            default:
                return super.toString();
        }
    }

    // rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so no check happens and the original throwable is thrown as it
        // is; the RuntimeException return type only lets callers write throw sneakyThrow(t).
        throw (T) thrown;
    }
}
