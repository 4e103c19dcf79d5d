/*
 * Runs one of many unrelated small actions, picked by the kind fixed at construction, using up to
 * three untyped objects whose meaning depends on that kind. Some kinds chain. Kinds 3 and 5
 * transform a bitmap and post kind 2 or 4 to the main handler. Kind 1 posts kind 0 the same way.
 * In each case the posted runnable receives the poster as its third object, so it can reach the
 * task that started the chain. Other kinds hand work to callbacks, request and lifecycle objects,
 * WebView and ad helpers, a SQLite ping table, and a remote overlay service reached through
 * one-way binder transactions. A caller must use the constructor and objects that match what the
 * kind casts, or run fails with a ClassCastException.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Parcel;
import android.os.RemoteException;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Size;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.ValueCallback;
import android.webkit.WebView;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.ads.AdRequest$Builder;
import com.google.android.gms.internal.ads.zzaqd;
import com.google.android.gms.internal.ads.zzgfi;

import java.util.HashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;
import java.util.concurrent.atomic.AtomicInteger;

import jp.gr.java_conf.siranet.idphoto.MainActivity;
import jp.gr.java_conf.siranet.idphoto.Boxing;
import jp.gr.java_conf.siranet.idphoto.PhotoView;
import jp.gr.java_conf.siranet.idphoto.PrintPhotoView;
import jp.gr.java_conf.siranet.idphoto.R;

import org.json.JSONException;
import org.json.JSONObject;

public final class ActionRunnable implements Runnable {
    /**
     * Selects the branch in run; it never changes after construction.
     */
    public final int kind;
    /**
     * What first, second and third hold depends entirely on kind; each branch casts them to the
     * types it expects.
     */
    public Object first;
    public Object second;
    public Object third;

    /**
     * The kind 17 constructor builds a TextResultCallback wrapping this runnable, the listener,
     * the WebView and the flag, so run only has to start the script evaluation.
     */
    public ActionRunnable(PageTextReader third, PageTextListener listener, WebView second, boolean flag) {
        this.kind = 17;
        this.second = second;
        this.third = third;
        this.first = new TextResultCallback(this, listener, second, flag);
    }

    public ActionRunnable(Object third, int i, Object first, Object second) {
        this.kind = i;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * The canConnect flag is accepted but not stored; only kind and the three objects are kept.
     */
    public ActionRunnable(Object first, Object second, Object third, int i, boolean canConnect) {
        this.kind = i;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    /**
     * Used by kinds 3 and 5 to post kinds 2 and 4: third is the posting runnable, which later
     * gives access to its own third, the edit task.
     */
    public ActionRunnable(Runnable third, PhotoView second, Bitmap first, int i) {
        this.kind = i;
        this.second = second;
        this.first = first;
        this.third = third;
    }

    /**
     * Kind 8 starts with all three objects null, so first, second and third must be assigned
     * before run is called.
     */
    public ActionRunnable() {
        this.kind = 8;
    }

    /**
     * The view-host argument is not stored; kind 13 only uses the view, loader and animator.
     */
    public ActionRunnable(View first, ViewAnimationHost ignored, ContextLoader second, ValueAnimator third) {
        this.kind = 13;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        Bundle bundle = null;
        Object result = null;
        switch (kind) {
            case 0 -> {
                PhotoLoadTask task = (PhotoLoadTask) ((ActionRunnable) this.third).third;
                // The URI key is removed and committed before the bitmap file is written and
                // restored only afterwards, so a saved URI is never left pointing at a bitmap file
                // that was only partly written.
                SharedPreferences.Editor editor = task.activity.getSharedPreferences("photoViewBitmap", Context.MODE_PRIVATE).edit();
                editor.remove("photoViewBitmapUri");
                editor.commit();
                // This runs on the main handler, posted by kind 1, so the file write happens after
                // the new screen has been shown.
                LayoutUtil.saveBitmapFile(task.activity, "photoViewBitmap", (Bitmap) this.first);
                editor.putString("photoViewBitmapUri", ((Uri) this.second).toString());
                editor.commit();
            }

            case 1 -> {
                MainActivity activity = ((PhotoLoadTask) this.third).activity;
                PhotoView photoView = activity.findViewById(R.id.photo_view);
                Bitmap bitmap = (Bitmap) this.first;
                photoView.setImageBitmapFirst(bitmap);
                // Clears the stack (it needs at least one entry); showGamen1 then pushes screen 1
                // as its only entry.
                Integer mode = (Integer) activity.gamenStack.pop();
                while (activity.gamenStack.size() > 0) {
                    activity.gamenStack.pop();
                }
                activity.showGamen1();
                // Passes this runnable as third so kind 0 can read the load task through it; the
                // bitmap and URI are passed as first and second.
                activity.mainHandler.post(new ActionRunnable(this, 0, bitmap, (Uri) this.second));
            }

            case 2 -> {
                PhotoView photoView = (PhotoView) this.second;
                Bitmap bitmap = (Bitmap) this.first;
                photoView.setImageBitmap(bitmap);
                float scale = LayoutUtil.computeFitScale(new Size(bitmap.getWidth(), bitmap.getHeight()), new Size(photoView.getWidth(), photoView.getHeight()));
                // Resetting before postScale makes the fit scale replace any earlier zoom or pan
                // rather than multiply into it.
                photoView.getPhotoViewMatrix().reset();
                photoView.getPhotoViewMatrix().postScale(scale, scale);
                photoView.invalidate();
                ((PhotoEditTask) ((ActionRunnable) this.third).third).activity.findViewById(R.id.process_dialog).setVisibility(View.GONE);
            }

            case 3 -> {
                // Rotation runs wherever kind 3 is run, and only the display step is posted to the
                // main handler as kind 2.
                Bitmap bitmap = LayoutUtil.rotateBitmap((Bitmap) this.first, 90);
                ((PhotoEditTask) this.third).activity.mainHandler.post(new ActionRunnable(this, (PhotoView) this.second, bitmap, 2));
            }

            case 4 -> {
                PhotoView photoView = (PhotoView) this.second;
                Bitmap bitmap = (Bitmap) this.first;
                photoView.setImageBitmap(bitmap);
                float scale = LayoutUtil.computeFitScale(new Size(bitmap.getWidth(), bitmap.getHeight()), new Size(photoView.getWidth(), photoView.getHeight()));
                photoView.getPhotoViewMatrix().reset();
                photoView.getPhotoViewMatrix().postScale(scale, scale);
                photoView.invalidate();
                ((PhotoEditTask) ((ActionRunnable) this.third).third).activity.findViewById(R.id.process_dialog).setVisibility(View.GONE);
            }

            case 5 -> {
                Bitmap source = (Bitmap) this.first;
                Matrix matrix = new Matrix();
                // A scale of -1 on x and 1 on y mirrors the image left to right; createBitmap
                // applies this over the full width and height, with filtering on.
                matrix.postScale(-1.0F, 1.0F);
                Bitmap bitmap = Bitmap.createBitmap(source, 0, 0, source.getWidth(), source.getHeight(), matrix, true);
                ((PhotoEditTask) this.third).activity.mainHandler.post(new ActionRunnable(this, (PhotoView) this.second, bitmap, 4));
            }

            case 6 -> {
                MainActivity activity = (MainActivity) ((PrintPreviewTask) this.third).activity;
                activity.findViewById(R.id.process_dialog).setVisibility(View.GONE);
                PrintPhotoView printPhotoView = (PrintPhotoView) activity.findViewById(R.id.print_photo_view);
                printPhotoView.setImageBitmap(((Boxing) this.first).bitmap);
                printPhotoView.invalidate();
                ((PrintCallback) this.second).call();
            }

            case 7 -> {
                ReportQueue queue = (ReportQueue) this.third;
                queue.sendReport((CrashReport) this.first, (TaskSource) this.second);
                AtomicInteger droppedCount = ((AtomicInteger) queue.counters.droppedCount);
                // Sending a report resets the dropped count to zero before the thread sleeps.
                droppedCount.set(0);
                // One report's share of a minute: at 10 per minute this is 6000 ms; with base 2
                // and step 3 the sleep is 8 × 6000 = 48000 ms, and the cap holds it at 3600000 ms.
                double backoffDelay = 60000.0 / queue.ratePerMinute;
                // Exponential back-off, capped at one hour
                double millis = Math.min(3.6E06, Math.pow(queue.base, queue.computeStep()) * backoffDelay);
                try {
                    Thread.sleep((long) millis);
                } catch (InterruptedException ignored) {
                }
            }

            case 8 -> {
                try {
                    // If the callable throws, result stays null and null is still delivered, so
                    // the consumer always gets exactly one delivery.
                    result = ((ResultCallable) this.first).call();
                } catch (Exception e) {
                }
                ((Handler) this.third).post(new ResultDelivery(9, (ResultConsumer) this.second, result));
            }

            case 9 -> ((CallbackHost) this.first).register(new ForwardingCallback(this, 16));

            case 10 -> {
                ((ListenerHost) this.first).register(new RelayingCallback(this, 13));
            }

            case 11 -> {
                ((CallbackHost) this.first).register(new NotifyingCallback(this, 13));
            }

            case 12 -> ((ListenerHost) this.first).register(new AdHelper(this));

            case 13 -> {
                // Effects are applied to the view before the animator starts, so the first
                // animation frame already sees them.
                ViewEffects.apply((View) this.first, (ContextLoader) this.second);
                ((ValueAnimator) this.third).start();
            }

            case 14 -> {
                RendererEventDispatcher dispatcher = (RendererEventDispatcher) this.first;
                FormatInfo format = (FormatInfo) this.second;
                ReuseInfo reuseInfo = (ReuseInfo) this.third;
                dispatcher.getClass();
                String tag = RuntimeInfo.deviceTag;
                EventCollector collector = dispatcher.listener.player.eventCollector;
                EventStamp stamp = collector.currentStamp();
                // The event is stamped with the collector's current stamp, and the same stamp is
                // sent alongside the FormatEvent.
                collector.send(stamp, 1017, new FormatEvent(stamp, format, reuseInfo));
            }

            case 15 -> {
                NetworkRequest request = (NetworkRequest) this.first;
                synchronized (request.lock) {
                }
                NetworkResponse response = (NetworkResponse) this.second;
                zzaqd error = (zzaqd) response.error;
                // A response without an error delivers its result; otherwise the error listener is
                // read under the request's lock and given the error.
                if (error == null) {
                    request.deliverResponse(response.result);
                } else {
                    ErrorListener errorListener;
                    synchronized (request.lock) {
                        errorListener = request.errorListener;
                    }
                    errorListener.onError(error);
                }
                // An intermediate response only adds a marker and leaves the request open for
                // later responses; any other response finishes it.
                if (response.intermediate) {
                    request.addMarker("intermediate-response");
                } else {
                    request.finish("done");
                }
                Runnable callback = (Runnable) this.third;
                // The optional runnable runs after delivery and finishing, whether the response
                // was a success or an error.
                if (callback != null) {
                    callback.run();
                }
            }

            case 16 -> {
                LifecycleCallback lifecycleCallback = (LifecycleCallback) this.first;
                LifecycleHost host = (LifecycleHost) this.third;
                // State thresholds replay the host's lifecycle in order: state 1 gives onCreate
                // only; 3 gives onCreate, onStart and onResume; 4 or more also gives onStop.
                if (host.state > 0) {
                    Bundle savedState = (Bundle) host.savedState;
                    if (savedState != null) {
                        // The saved bundle is looked up under the key held in second; with no
                        // saved state, onCreate receives null.
                        bundle = savedState.getBundle((String) this.second);
                        result = bundle;
                    }
                    lifecycleCallback.onCreate(bundle);
                }
                if (host.state >= 2) {
                    lifecycleCallback.onStart();
                }
                if (host.state >= 3) {
                    lifecycleCallback.onResume();
                }
                if (host.state >= 4) {
                    lifecycleCallback.onStop();
                }
            }
            case 17 -> {
                TextResultCallback textCallback = (TextResultCallback) this.first;
                WebView webView = (WebView) this.second;
                // With JavaScript disabled nothing is evaluated and the callback is never called;
                // a throwing evaluation reports an empty string instead.
                if (webView.getSettings().getJavaScriptEnabled()) {
                    try {
                        webView.evaluateJavascript("(function() { return  {text:document.body.innerText}})();", textCallback);
                    } catch (Throwable th) {
                        textCallback.onReceiveValue("");
                    }
                }
            }
            case 18 -> {
                AdContext adContext = (AdContext) this.first;
                Bundle extras = (Bundle) this.second;
                QueryCallback queryCallback = (QueryCallback) this.third;
                CookieManagerSource cookieSource = AdServices.instance.cookieSource;
                Context context = adContext.context;
                CookieManager cookieManager = cookieSource.getCookieManager();
                boolean z = false;
                // With no CookieManager, third-party cookies are reported as not accepted.
                if (cookieManager != null) {
                    z = cookieManager.acceptThirdPartyCookies(adContext.webView);
                }
                extras.putBoolean("accept_3p_cookie", z);
                AdFormat adFormat = AdFormat.BANNER;
                // The extras, including the accept_3p_cookie value, go into a banner request that
                // is loaded with the query callback.
                AdRequest$Builder adRequestBuilder = (AdRequest$Builder) new AdRequest$Builder(0).h(extras);
                AdHelper.load(context, adFormat, new AdRequestWrapper(adRequestBuilder), queryCallback);
            }
            case 19 -> {
                String eventName = (String) this.first;
                // An empty event name sends nothing; the name is lower-cased before it reaches the
                // handlers.
                if (!TextUtils.isEmpty(eventName)) {
                    String json = (String) this.second;
                    String lowerCase = eventName.toLowerCase();
                    JSONObject jsonObject;
                    if (TextUtils.isEmpty(json)) {
                        jsonObject = new JSONObject();
                    } else {
                        try {
                            jsonObject = new JSONObject(json);
                        } catch (JSONException e) {
                            // JSON that fails to parse drops the event with no handler called;
                            // empty JSON becomes an empty object.
                            return;
                        }
                    }
                    JsonEventHandler[] handlers = (JsonEventHandler[]) this.third;
                    jsonObject.toString();
                    // Handlers run one at a time on their own executors, and get blocks until each
                    // finishes; the first one to return true stops the loop, and a handler that
                    // throws or is interrupted is skipped.
                    for (int index = 0; index < handlers.length; index++) {
                        FutureTask futureTask = new FutureTask(new HandlerCall(handlers[index], 2, lowerCase, jsonObject));
                        Executor executor = handlers[index].getExecutor();
                        executor.execute(futureTask);
                        try {
                            if (((Boolean) futureTask.get()).booleanValue()) {
                                return;
                            }
                        } catch (ExecutionException e3) {
                            e3.getCause();
                        } catch (InterruptedException ignored) {
                        }
                    }
                }
            }
            case 20 -> {
                VideoEventListener eventListener = ((VideoAdView) this.third).eventListener;
                // The error is forwarded only when a listener is attached; the what and extra
                // strings come from first and second.
                if (eventListener != null) {
                    eventListener.dispatch("error", "what", (String) this.first, "extra", (String) this.second);
                }
            }
            case 21 -> ((AdWebView) this.first).evaluate((String) this.second, (ValueCallback) this.third);

            case 22 -> {
                StartupMonitor monitor = (StartupMonitor) this.first;
                Context context = (Context) this.second;
                VersionInfo versionInfo = (VersionInfo) this.third;
                AdServices services = AdServices.instance;
                // Elapsed realtime is used so the measured setup time does not move with
                // wall-clock changes.
                long elapsedRealtime = SystemClock.elapsedRealtime();
                services.webViewSetup.initialize(context, versionInfo.version);
                FeatureFlag startupFlag = FeatureFlags.logWebViewStartup;
                FlagStore flags = FlagStore.instance;
                if ((Boolean) flags.values.get(startupFlag)) {
                    // For example, a start of 1000 ms and an end of 1250 ms logs "250" under
                    // webview_startup_l.
                    long duration = SystemClock.elapsedRealtime() - elapsedRealtime;
                    ContextLoader logger = monitor.loggerSource.create();
                    logger.putValue("action", "webview_startup_l");
                    int length = String.valueOf(duration).length();
                    logger.putValue("webview_startup_l", new StringBuilder(length).append(duration).toString());
                    logger.submit();
                }
                FeatureFlag postStartupFlag = FeatureFlags.runAfterStartup;
                // The post-startup work is only queued, as a StartupRunnable of kind 26, so it
                // does not extend the time measured above.
                if ((Boolean) flags.values.get(postStartupFlag)) {
                    com.google.android.gms.internal.ads.t1.f.execute(new StartupRunnable(monitor, 26));
                }
            }

            case 23 -> {
                ((PingClient) this.first).send((String) this.second, (PingListener) this.third, null, null);
            }
            case 24 -> {
                SQLiteDatabase database = (SQLiteDatabase) this.first;
                String[] selectionArgs = {(String) this.second};
                PingSession session = (PingSession) this.third;
                ContentValues contentValues = new ContentValues();
                // Every buffered ping row with this query id is set to event_state 1 before
                // pending pings are flushed, so the flush sees the updated rows.
                contentValues.put("event_state", (Integer) 1);
                database.update("offline_buffered_pings", contentValues, "gws_query_id = ?", selectionArgs);
                OfflinePingStore.flushPending(database, session);
            }
            case 25 -> AdLoadDispatcher.dispatch((AdLoadContext) this.first, (AdLoadResult) this.second, (AdLoadListener) this.third);
            case 26 -> {
                com.google.android.gms.internal.ads.t3 t3 = (com.google.android.gms.internal.ads.t3) this.first;
                ModelSpec spec = (ModelSpec) this.second;
                com.google.android.gms.internal.ads.j3 j3 = (com.google.android.gms.internal.ads.j3) this.third;
                if (!t3.a.a(spec)) {
                    throw new zzgfi(2);
                }
                t3.g.set("2.".concat(String.valueOf(j3.z().z())));
            }
            case 27 -> {
                SignalCollector collector = (SignalCollector) this.first;
                HashMap hashMap = (HashMap) this.second;
                Context context = (Context) this.third;
                // The collected signals go in first and appendSignals runs next; the fixed f and
                // ctx entries are put last, so they overwrite any entries with the same keys.
                hashMap.putAll(collector.signalSource.collect());
                collector.appendSignals(hashMap);
                hashMap.put("f", "q");
                hashMap.put("ctx", context);
            }

            case 28 -> {
                OverlayClient client = (OverlayClient) this.first;
                DismissRequest request = (DismissRequest) this.second;
                OverlayCallback callback = (OverlayCallback) this.third;
                String packageName = client.packageName;
                try {
                    ServiceConnectionHolder connection = client.connection;
                    if (connection == null) {
                        throw null;
                    }
                    OverlayService service = (OverlayService) connection.service;
                    // With no bound service nothing is sent and the callback is not called.
                    if (service != null) {
                        Bundle params = new Bundle();
                        params.putString("callerPackage", packageName);
                        String sessionToken = request.sessionToken;
                        // The session token and app id are sent trimmed and only when they are not
                        // blank.
                        if (!OverlayClient.isBlank(sessionToken)) {
                            sessionToken.getClass();
                            params.putString("sessionToken", sessionToken.trim());
                        }
                        String appId = request.appId;
                        if (!OverlayClient.isBlank(appId)) {
                            appId.getClass();
                            params.putString("appId", appId.trim());
                        }
                        OverlayResultCallback resultCallback = new OverlayResultCallback(client, callback);
                        BinderProxy proxy = (OverlayServiceProxy) service;
                        Parcel data = proxy.obtainData();
                        ParcelUtils.writeParcelable(data, params);
                        ParcelUtils.writeBinder(data, resultCallback);
                        // A one-way transaction with code 2 carries the params bundle followed by
                        // the result-callback binder; replies come through that callback.
                        proxy.transactOneway(data, 2);
                    }
                } catch (RemoteException e2) {
                    // A RemoteException is logged with the caller package and is not passed on to
                    // the callback.
                    OverlayClient.logger.error(e2, "dismiss overlay display from: %s", packageName);
                }
            }

            default -> {
                OverlayClient client = (OverlayClient) this.first;
                ShowRequest request = (ShowRequest) this.second;
                OverlayCallback callback = (OverlayCallback) this.third;
                String packageName = client.packageName;
                try {
                    ServiceConnectionHolder connection = client.connection;
                    if (connection == null) {
                        throw null;
                    }
                    OverlayService service = (OverlayService) connection.service;
                    if (service == null) {
                        return;
                    }
                    Bundle params = new Bundle();
                    params.putString("callerPackage", packageName);
                    // The window token is always sent; the gravity, margin and width come from the
                    // request, and the display and trigger modes are fixed at 0.
                    params.putBinder("windowToken", request.windowToken);
                    String adFieldId = request.adFieldId;
                    if (!OverlayClient.isBlank(adFieldId)) {
                        adFieldId.getClass();
                        params.putString("adFieldEnifd", adFieldId.trim());
                    }
                    params.putInt("layoutGravity", request.gravity);
                    params.putFloat("layoutVerticalMargin", request.verticalMargin);
                    params.putInt("displayMode", 0);
                    params.putInt("triggerMode", 0);
                    params.putInt("windowWidthPx", request.windowWidthPx);
                    // Options that are never set here must stay blank
                    if (!OverlayClient.isBlank(null)) {
                        throw null;
                    }
                    if (!OverlayClient.isBlank(null)) {
                        throw null;
                    }
                    String appId = request.appId;
                    if (!OverlayClient.isBlank(appId)) {
                        appId.getClass();
                        params.putString("appId", appId.trim());
                    }
                    if (!OverlayClient.isBlank(null)) {
                        throw null;
                    }
                    params.putBoolean("stableSessionToken", true);
                    OverlayResultCallback resultCallback = new OverlayResultCallback(client, callback);
                    BinderProxy proxy = (OverlayServiceProxy) service;
                    Parcel data = proxy.obtainData();
                    // Unlike the dismiss path, the show transaction (code 1) writes the caller
                    // package as a string before the bundle and callback binder.
                    data.writeString(packageName);
                    ParcelUtils.writeParcelable(data, params);
                    ParcelUtils.writeBinder(data, resultCallback);
                    proxy.transactOneway(data, 1);
                } catch (RemoteException e2) {
                    OverlayClient.logger.error(e2, "show overlay display from: %s", packageName);
                }
            }
        }
    }
}
