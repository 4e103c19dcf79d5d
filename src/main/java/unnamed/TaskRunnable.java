/*
 * Runs one of many unrelated background jobs, chosen by an integer task type, and each job reads
 * its inputs from four untyped fields whose meaning depends on that type. The jobs cover saving a
 * photo bitmap as a JPEG and starting a media scan, loading ads and making ad signals, and reading
 * a cache entry over a binder. They also cover measurement work, such as returning queued upload
 * batches with retry backoff, storing default event parameters and bundling events through a
 * remote service, plus releasing an audio track and logging vision-model usage events.
 * Constructors set the type and fields, and run() casts the fields back, so a caller must pair
 * each type with the field layout its case expects or the cast throws ClassCastException. Some
 * cases create further TaskRunnable instances: the photo save queues a media-scan task, and the
 * bundling check hands off to the remote bundling case.
 */
package unnamed;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.graphics.Bitmap;
import android.media.AudioTrack;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.LocaleList;
import android.os.Parcel;
import android.os.ParcelFileDescriptor;
import android.os.RemoteException;
import android.provider.MediaStore;
import android.util.Log;

import com.google.android.gms.ads.AdFormat;
import com.google.android.gms.internal.measurement.d0;
import com.google.android.gms.internal.measurement.e0;
import com.google.android.gms.internal.measurement.o0;
import com.google.android.gms.internal.measurement.zzmr;
import com.google.android.gms.internal.mlkit_vision_common.zziv;
import com.google.android.gms.internal.mlkit_vision_common.zzp;
import com.google.android.gms.internal.mlkit_vision_segmentation_bundled.zzav;
import com.google.android.gms.internal.mlkit_vision_segmentation_bundled.zzoa;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.b;
import com.google.android.gms.measurement.internal.d;
import com.google.android.gms.measurement.internal.zzls;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicReference;

import jp.gr.java_conf.siranet.idphoto.MainActivity;

/**
 * Each instance carries one job. taskType picks the case in run(), and the four Object fields hold
 * that case's inputs, cast to concrete types only when the case runs. One field means different
 * things per case: for the photo save, subject is the Bitmap and target the activity, while for
 * the ad loaders subject is a Context and target the listener.
 */
public final class TaskRunnable implements Runnable {
	public final Object subject;
	/**
	 * Not final, unlike subject and target, because each photo-save constructor assigns only one
	 * of argument and extra. Java requires every final field to be set by each constructor, so
	 * these two may stay null.
	 */
	public Object argument;
	/**
	 * Holds the content URI for the scoped-storage save, the listener for the media scan, and the
	 * callback in the bundling case; the constructor used decides whether it is set.
	 */
	public Object extra;
	public final Object target;
	/**
	 * Fixed at construction. Values 0 to 21 select a named case in run(), and every other value
	 * goes to the default case that feeds the two signal queues.
	 */
	public final int taskType;

    @Override
    public final void run() {
        // Each case ends with its own return, so no case falls through into the next. The casts at
        // the top of each case throw ClassCastException if the constructor used did not store the
        // types that case expects.
        switch (taskType) {
            case 0:
                // Closes an open submenu first, then runs the chosen entry's action only if that
                // entry is enabled and has a submenu of its own; otherwise it does nothing more.
                MenuItemHolder menuItemHolder = (MenuItemHolder) target;
                ViewObserverHolder viewObserverHolder = (ViewObserverHolder) menuItemHolder.owner;
                MenuEntry menuEntry = (MenuEntry) argument;
                SubmenuInfo submenuInfo = (SubmenuInfo) subject;
                if (submenuInfo != null) {
                    // The flag is raised only around the close call and lowered right after it.
                    // Code that reads suppressClose while the submenu closes sees true, and later
                    // closes see false again.
                    viewObserverHolder.suppressClose = true;
                    submenuInfo.menu.close(false);
                    viewObserverHolder.suppressClose = false;
                }
                // Both checks must hold; a disabled entry, or one without a submenu, leaves the
                // menu closed with no action performed.
                if (menuEntry.isEnabled() && menuEntry.hasSubMenu()) {
                    ((MenuController) extra).performItemAction(menuEntry, null, 4);
                    return;
                }
                return;
            case 1:
                // Saves the bitmap as a quality-100 JPEG, through MediaStore on scoped storage or
                // straight to the File otherwise. It then posts SaveResultTask to the main thread
                // with 0 on success, 1 when the target cannot be opened, and 2 on any other I/O
                // failure.
                File file = (File) argument;
                Bitmap bitmap = (Bitmap) subject;
                Uri uri = (Uri) extra;
                MainActivity mainActivity = (MainActivity) target;
                try {
                    if (LayoutUtil.isScopedStorage()) {
                        ContentResolver contentResolver = mainActivity.getContentResolver();
                        ParcelFileDescriptor openFileDescriptor = contentResolver.openFileDescriptor(uri, "w", null);
                        // The JPEG is built in memory first so its bytes can be passed to
                        // setJfifDensity before anything reaches the output; the bytes written are
                        // the ones after that call.
                        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, byteArrayOutputStream);
                        byte[] imageBytes = byteArrayOutputStream.toByteArray();
                        byteArrayOutputStream.close();
                        // Try-with-resources closes the stream and then the descriptor even when a
                        // write fails, and the exception still reaches the catch blocks below.
                        try (openFileDescriptor; FileOutputStream fileOutputStream = new FileOutputStream(openFileDescriptor.getFileDescriptor())) {
                            LayoutUtil.setJfifDensity(500, imageBytes);
                            fileOutputStream.write(imageBytes);
                            fileOutputStream.flush();
                            // sync() asks the system to push the file data to storage before the
                            // item is marked ready, so the success result posted later does not
                            // come before the data is stored.
                            fileOutputStream.getFD().sync();
                        }
                        // Clearing IS_PENDING on the MediaStore row is what makes the new item
                        // visible to other apps; without this update the image would stay pending.
                        ContentValues contentValues = new ContentValues();
                        contentValues.put(MediaStore.MediaColumns.IS_PENDING, 0);
                        contentResolver.update(uri, contentValues, null, null);
                        // savedImageUri is set before the preferences write, which reads it back
                        // as the string to store.
                        mainActivity.savedImageUri = uri;

                        // commit() writes synchronously on this background thread, and the URI is
                        // kept under the key mSavedPictureUri in the DataSave preferences file.
                        SharedPreferences.Editor edit = mainActivity.getSharedPreferences("DataSave", Context.MODE_PRIVATE).edit();
                        edit.putString("mSavedPictureUri", mainActivity.savedImageUri.toString());
                        edit.commit();
                    } else {
                        ByteArrayOutputStream fileBuffer = new ByteArrayOutputStream();
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fileBuffer);
                        byte[] fileBytes = fileBuffer.toByteArray();
                        fileBuffer.close();

                        // The legacy path writes the same density-adjusted JPEG bytes straight to
                        // the File held in argument.
                        try (FileOutputStream fileStream = new FileOutputStream(file)) {
                            LayoutUtil.setJfifDensity(500, fileBytes);
                            fileStream.write(fileBytes);
                            fileStream.flush();
                            fileStream.getFD().sync();
                        }
                        // On this path the image has no content URI, so savedImageUri is cleared
                        // rather than left pointing at an earlier save.
                        mainActivity.savedImageUri = null;
                        Handler handler = mainActivity.workerHandler;
                        // Queues a type-2 task for the written path and image/jpeg on the worker
                        // handler one second later. That case then posts the media-scan step to
                        // the main handler, which asks the system to index the new file.
                        TaskRunnable taskRunnable = new TaskRunnable(mainActivity, new String[]{file.getAbsolutePath()}, new String[]{"image/jpeg"}, new ScanCompletionListener(this), 2);
                        handler.postDelayed(taskRunnable, 1000);
                    }
                    // Posted only after every write and update above has finished, so code 0 means
                    // the image is fully stored.
                    mainActivity.mainHandler.post(new SaveResultTask(this, 0));
                    return;
                } catch (FileNotFoundException saveNotFound) {
                    saveNotFound.printStackTrace();
                    // Both failure paths print the trace and append it to the report text, so the
                    // save error is kept even when no one sees the result.
                    LayoutUtil.appendReport(LayoutUtil.stackTraceToString(saveNotFound) + "\n");
                    mainActivity.mainHandler.post(new SaveResultTask(this, 1));
                    return;
                } catch (IOException saveFailed) {
                    saveFailed.printStackTrace();
                    LayoutUtil.appendReport(LayoutUtil.stackTraceToString(saveFailed) + "\n");
                    mainActivity.mainHandler.post(new SaveResultTask(this, 2));
                    return;
                }
            case 2:
                ((MainActivity) target).mainHandler.post(new MediaScanTask(this, 16));
                return;
            case 3:
                // Interstitial ad load: subject is the Context, argument the ad unit id, extra
                // wraps the request, and target is the load listener. Cases 6, 7 and 9 use the
                // same layout.
                AdLoadListener interstitialListener = (AdLoadListener) target;
                AdRequestWrapper interstitialRequest = (AdRequestWrapper) extra;
                Context interstitialContext = (Context) subject;
                String interstitialAdUnit = (String) argument;
                try {
                    new InterstitialAdLoader(interstitialContext, interstitialAdUnit).load(interstitialRequest.request, interstitialListener);
                    return;
                } catch (IllegalStateException interstitialError) {
                    CrashReporter.getInstance(interstitialContext).report("InterstitialAd.load", interstitialError);
                    return;
                }
            case 4:
                // Preloads an ad only when its ad unit is not yet registered and the manager is
                // not disabled.
                PreloadManager preloadManager = (PreloadManager) subject;
                String preloadAdUnit = (String) argument;
                AdPreloader preloader = (AdPreloader) extra;
                PreloadConfig preloadConfig = (PreloadConfig) target;
                AdUnitRegistry registry = preloadManager.registry;
                // The registry is refreshed before the lookup, and the membership check runs under
                // registry.lock so it does not read adUnits while another thread holding that lock
                // changes it.
                registry.refresh();
                boolean alreadyRegistered;
                synchronized (registry.lock) {
                    alreadyRegistered = registry.adUnits.contains(preloadAdUnit);
                }
                if (alreadyRegistered || preloadManager.isDisabled()) {
                    return;
                }
                Context preloadContext = preloadManager.context;
                // The context is wrapped before it is passed to the preloader, and the third
                // argument is always null here.
                preloader.preload(new WrappedObject(preloadContext), preloadConfig, null);
                return;
            case 5:
                // Builds a signal generator for the given ad format and request and hands it the
                // callback; unlike the load cases, no exception is caught here.
                SignalCallback signalCallback = (SignalCallback) target;
                AdRequestWrapper signalRequestWrapper = (AdRequestWrapper) extra;
                AdFormat adFormat = (AdFormat) argument;
                Context signalContext = (Context) subject;
                new SignalGenerator(signalContext, 0, adFormat, signalRequestWrapper.request).generate(signalCallback);
                return;
            case 6:
                // Same pattern as case 3, but the request and listener go to the AppOpenAdLoader
                // constructor and load() takes no arguments.
                AdLoadListener appOpenListener = (AdLoadListener) target;
                AdRequestWrapper appOpenRequest = (AdRequestWrapper) extra;
                Context appOpenContext = (Context) subject;
                String appOpenAdUnit = (String) argument;
                try {
                    new AppOpenAdLoader(appOpenContext, appOpenAdUnit, appOpenRequest.request, appOpenListener).load();
                    return;
                } catch (IllegalStateException appOpenError) {
                    CrashReporter.getInstance(appOpenContext).report("AppOpenAd.load", appOpenError);
                    return;
                }
            case 7:
                // Same pattern as case 3, with a listener type for rewarded interstitial ads.
                RewardedInterstitialLoadListener rewardedInterstitialListener = (RewardedInterstitialLoadListener) target;
                AdRequestWrapper rewardedInterstitialRequest = (AdRequestWrapper) extra;
                Context rewardedInterstitialContext = (Context) subject;
                String rewardedInterstitialAdUnit = (String) argument;
                try {
                    new RewardedInterstitialAdLoader(rewardedInterstitialContext, rewardedInterstitialAdUnit).load(rewardedInterstitialRequest.request, rewardedInterstitialListener);
                    return;
                } catch (IllegalStateException rewardedInterstitialError) {
                    CrashReporter.getInstance(rewardedInterstitialContext).report("RewardedInterstitialAd.load", rewardedInterstitialError);
                    return;
                }
            case 8:
                // Fetches a cache entry over a binder call and completes cacheFuture with a stream
                // and the entry's status, or with an exception. The two branches differ only in
                // the transaction code, chosen by usesNewApi().
                CacheResultFuture cacheFuture = (CacheResultFuture) target;
                CacheClient cacheClient = (CacheClient) argument;
                SegmenterTask segmenterTask = (SegmenterTask) subject;
                ParcelFileDescriptor.AutoCloseInputStream detachInputStream = null;
                try {
                    // Each branch writes the request as a Parcelable, reads a file handle back
                    // from the reply, and recycles the reply Parcel once it has been read.
                    CacheServiceProxy cacheService = (CacheServiceProxy) cacheClient.getService();
                    boolean useNewApi = cacheClient.usesNewApi();
                    CacheEntryRequest entryRequest = (CacheEntryRequest) extra;
                    ParcelableFileHandle fileHandle;
                    if (useNewApi) {
                        Parcel request = cacheService.obtainRequest();
                        ParcelHelper.writeParcelable(request, entryRequest);
                        Parcel reply = cacheService.transact(request, 2);
                        fileHandle = (ParcelableFileHandle) ParcelHelper.readParcelable(reply, ParcelableFileHandle.CREATOR);
                        reply.recycle();
                    } else {
                        Parcel legacyRequest = cacheService.obtainRequest();
                        ParcelHelper.writeParcelable(legacyRequest, entryRequest);
                        Parcel legacyReply = cacheService.transact(legacyRequest, 1);
                        fileHandle = (ParcelableFileHandle) ParcelHelper.readParcelable(legacyReply, ParcelableFileHandle.CREATOR);
                        legacyReply.recycle();
                    }
                    // An entry without a file descriptor fails the future and tells the
                    // segmenter's queue it is finished, so that queue is not left waiting on this
                    // task.
                    if (!fileHandle.hasFileDescriptor()) {
                        cacheFuture.setException(new RuntimeException("No entry contents."));
                        ((TaskQueue) segmenterTask.queue).onFinished();
                        return;
                    }
                    // Assigned to the outer variable so the catch block below can close the stream
                    // if any later step fails.
                    detachInputStream = fileHandle.detachInputStream();
                    CacheInputStream cacheStream = new CacheInputStream(segmenterTask, detachInputStream);
                    // Reads one byte to prove the entry is not empty, then pushes it back with
                    // unread so the caller's stream still starts at the first byte. A stream
                    // already at end of input goes to the catch block as an IOException.
                    int read = cacheStream.read();
                    if (read == -1) {
                        throw new IOException("Unable to read from cache.");
                    }
                    cacheStream.unread(read);
                    boolean cached;
                    // seekable and length are each read in a block synchronized on the handle, so
                    // each read sees the value last written under that lock.
                    synchronized (fileHandle) {
                        cached = fileHandle.seekable;
                    }
                    boolean isComplete = fileHandle.isComplete();
                    long length;
                    synchronized (fileHandle) {
                        length = fileHandle.length;
                    }
                    boolean isFinished = fileHandle.isFinished();
                    // On success the future holds the open stream, and the queue's onFinished is
                    // not called on this path.
                    cacheFuture.set(new CacheResult(cacheStream, cached, isComplete, length, isFinished));
                    return;
                } catch (IOException | RemoteException cacheError) {
                    // The stream is closed on failure, and a close error is attached as
                    // suppressed, so the future receives the first cause with the second attached.
                    if (detachInputStream != null) {
                        try {
                            detachInputStream.close();
                        } catch (IOException closeError) {
                            cacheError.addSuppressed(closeError);
                        }
                    }
                    // The error report is made before the future fails, and then the queue is told
                    // this task has finished, as on the no-contents path.
                    ErrorReporter.report();
                    cacheFuture.setException(cacheError);
                    ((TaskQueue) segmenterTask.queue).onFinished();
                    return;
                }
            case 9:
                // Same pattern as case 3, for rewarded ads.
                AdLoadListener rewardedListener = (AdLoadListener) target;
                AdRequestWrapper rewardedRequest = (AdRequestWrapper) extra;
                Context rewardedContext = (Context) subject;
                String rewardedAdUnit = (String) argument;
                try {
                    new RewardedAdLoader(rewardedContext, rewardedAdUnit).load(rewardedRequest.request, rewardedListener);
                    return;
                } catch (IllegalStateException rewardedError) {
                    CrashReporter.getInstance(rewardedContext).report("RewardedAd.load", rewardedError);
                    return;
                }
            case 10:
                // Returns queued upload batches for one app to a remote callback. A batch read
                // from the database is kept only if its destination passes s() and its retry wait
                // has passed. Each kept batch has every bundle's timestamp refreshed before it is
                // sent.
                MeasurementBinder binder = (MeasurementBinder) subject;
                String batchAppId = (String) argument;
                UploadBatchFilter batchFilter = (UploadBatchFilter) extra;
                UploadBatchCallback batchCallback = (UploadBatchCallback) target;
                d batchManager = binder.manager;
                batchManager.B();
                batchManager.b().checkOnWorkerThread();
                batchManager.k0();
                MeasurementDatabase batchDatabase = batchManager.c;
                d.T(batchDatabase);
                // At most the MAX_QUEUED_BATCHES flag's value of batches is read for this app and
                // filter.
                List<QueuedBatch> queuedBatches = batchDatabase.getUploadBatches(batchAppId, batchFilter, (Integer) MeasurementFlags.MAX_QUEUED_BATCHES.get(null));
                ArrayList uploadBatches = new ArrayList();
                for (QueuedBatch queuedBatch : queuedBatches) {
                    String batchUrl = queuedBatch.url;
                    long lastUploadMillis = queuedBatch.lastUploadMillis;
                    long rowId = queuedBatch.rowId;
                    // A destination rejected by s() is skipped with only a verbose log, and the
                    // loop moves on to the next batch.
                    if (!batchManager.s(batchAppId, batchUrl)) {
                        batchManager.a().verbose.log("[sgtm] batch skipped due to destination in backoff. appId, rowId, url", batchAppId, Long.valueOf(rowId), queuedBatch.url);
                    } else {
                        // A never-retried batch, with a count of 0 or less, is sent at once, and
                        // one past the retry limit is skipped. Otherwise, with a base of 1000 ms,
                        // a count of 3 and a cap of 60000 ms, the wait is min(1000 × 2², 60000) =
                        // 4000 ms after lastUploadMillis. The shift is evaluated only after the
                        // count check passes, because && short-circuits.
                        int retryCount = queuedBatch.retryCount;
                        // A retried batch waits for an exponential backoff, capped at the configured maximum
                        if (retryCount <= 0 || (retryCount <= ((Integer) MeasurementFlags.MAX_RETRY_COUNT.get(null)).intValue() && batchManager.f().currentTimeMillis() >= lastUploadMillis + Math.min(((Long) MeasurementFlags.RETRY_BASE_MILLIS.get(null)).longValue() * (1L << (retryCount - 1)), ((Long) MeasurementFlags.RETRY_MAX_MILLIS.get(null)).longValue()))) {
                            Bundle bundle = new Bundle();
                            // Each header pair is copied as strings into the Bundle sent with the
                            // batch.
                            Iterator it = queuedBatch.headers.entrySet().iterator();
                            while (it.hasNext()) {
                                Map.Entry entry = (Map.Entry) it.next();
                                bundle.putString((String) entry.getKey(), (String) entry.getValue());
                            }
                            long batchRowId = queuedBatch.rowId;
                            o0 payload = queuedBatch.payload;
                            String destinationUrl = queuedBatch.url;
                            zzls batchType = queuedBatch.type;
                            long creationMillis = queuedBatch.creationMillis;
                            byte[] payloadBytes = payload.a();
                            int zza = batchType.zza();
                            // The last argument starts the debug text empty; it is replaced below
                            // only when verbose logging is on.
                            UploadBatch uploadBatch = new UploadBatch(batchRowId, payloadBytes, destinationUrl, bundle, zza, creationMillis, "");
                            try {
                                // The payload bytes are parsed back into a builder so each bundle
                                // inside can be edited. Bytes that fail to parse throw zzmr, and
                                // only that batch is dropped, with a warning.
                                BatchBuilder batchBuilder = (BatchBuilder) MeasurementSerializer.mergeFrom(d0.v(), uploadBatch.data);
                                int index = 0;
                                // Every bundle gets the current time through e0(), and
                                // copyOnWrite() is called on each builder before it is changed.
                                // For a batch of 3 bundles, index runs 0, 1, 2, and each rebuilt
                                // bundle is put back at the same index.
                                while (index < ((d0) batchBuilder.instance).p()) {
                                    BundleBuilder bundleBuilder = (BundleBuilder) ((d0) batchBuilder.instance).q(index).h();
                                    long currentTimeMillis = batchManager.f().currentTimeMillis();
                                    bundleBuilder.copyOnWrite();
                                    ((e0) bundleBuilder.instance).e0(currentTimeMillis);
                                    batchBuilder.copyOnWrite();
                                    ((d0) batchBuilder.instance).x(index, (e0) bundleBuilder.build());
                                    index++;
                                }
                                // The rebuilt payload replaces the bytes read from the database,
                                // so the client receives the refreshed timestamps.
                                uploadBatch.data = ((d0) batchBuilder.build()).a();
                                // The readable debug text is built only when verbose logging is on
                                // for this tag.
                                if (Log.isLoggable(batchManager.a().getLogTag(), Log.VERBOSE)) {
                                    MeasurementSerializer batchSerializer = batchManager.g;
                                    d.T(batchSerializer);
                                    uploadBatch.debugText = batchSerializer.describe((d0) batchBuilder.build());
                                }
                                uploadBatches.add(uploadBatch);
                            } catch (zzmr parseError) {
                                // A parse failure drops only this batch, and the loop goes on with
                                // the rest.
                                batchManager.a().warn.logValue(batchAppId, "Failed to parse queued batch. appId");
                            }
                        } else {
                            batchManager.a().verbose.log("[sgtm] batch skipped waiting for next retry. appId, rowId, lastUploadMillis", batchAppId, Long.valueOf(rowId), Long.valueOf(lastUploadMillis));
                        }
                    }
                }
                // Even an empty list is sent, so the callback gets a reply unless the remote call
                // fails, which is only logged.
                UploadBatchList batchList = new UploadBatchList(uploadBatches);
                try {
                    batchCallback.onBatches(batchList);
                    // The count logged is the number of batches sent, after the backoff, retry and
                    // parse filtering.
                    batchManager.a().verbose.log("[sgtm] Sending queued upload batches to client. appId, count", batchAppId, Integer.valueOf(uploadBatches.size()));
                    return;
                } catch (RemoteException returnError) {
                    batchManager.a().error.log("[sgtm] Failed to return upload batches for app", batchAppId, returnError);
                    return;
                }
            case 11:
                // Checks that the needed service version is available before bundling. If it is
                // not, the callback still gets an empty byte array so the caller is not left
                // without a reply.
                MeasurementServiceClient bundlingClient = ((AppMeasurementDynamiteService) target).a.getServiceClient();
                BundleCallback bundleCallback = (BundleCallback) subject;
                EventParcel eventParcel = (EventParcel) argument;
                String bundleAppId = (String) extra;
                bundlingClient.checkOnWorkerThread();
                bundlingClient.checkInitialized();
                MeasurementHost bundlingHost = (MeasurementHost) bundlingClient.host;
                ServiceComponent hostUtils = bundlingHost.utils;
                MeasurementHost.checkComponent(hostUtils);
                // A nonzero result from the availability check stops bundling; only a result of 0
                // lets the event go on to the service.
                if (AvailabilityChecker.INSTANCE.check(((MeasurementHost) hostUtils.host).context, 12451000) != 0) {
                    MeasurementLogger bundlingLogger = bundlingHost.logger;
                    MeasurementHost.checkLogger(bundlingLogger);
                    bundlingLogger.warn.log("Not bundling data. Service unavailable or out of date");
                    MeasurementUtils bundlingUtils = bundlingHost.utils;
                    MeasurementHost.checkComponent(bundlingUtils);
                    bundlingUtils.sendBytes(bundleCallback, new byte[0]);
                    return;
                }
                // Hands off to case 16 on the service: target is the client, subject the event,
                // argument the app id and extra the callback, matching the casts in that case.
                bundlingClient.runOnService(new TaskRunnable(bundlingClient, eventParcel, bundleAppId, bundleCallback, 16));
                return;
            case 12:
                // Saves an app's default event parameters and may backfill them into recent raw
                // events. An empty Bundle with the clear flag on deletes the stored row and stops
                // there.
                MeasurementBinder paramsBinder = (MeasurementBinder) subject;
                Bundle parameters = (Bundle) argument;
                String paramsAppId = (String) extra;
                AppInfo paramsAppInfo = (AppInfo) target;
                d paramsManager = paramsBinder.manager;
                boolean clearOnEmpty = paramsManager.d0().isEnabled(null, MeasurementFlags.CLEAR_EMPTY_DEFAULT_PARAMS);
                // With the flag off, an empty Bundle is saved like any other set of parameters.
                if (parameters.isEmpty() && clearOnEmpty) {
                    MeasurementDatabase clearDatabase = paramsManager.c;
                    d.T(clearDatabase);
                    clearDatabase.checkOnWorkerThread();
                    clearDatabase.checkInitialized();
                    try {
                        // Deletes by app id through a bound argument. An SQLite error is logged,
                        // and the method returns without inserting anything.
                        clearDatabase.getDatabase().execSQL("delete from default_event_params where app_id=?", new String[]{paramsAppId});
                        return;
                    } catch (SQLiteException clearError) {
                        MeasurementLogger clearLogger = ((MeasurementHost) clearDatabase.host).logger;
                        MeasurementHost.checkLogger(clearLogger);
                        clearLogger.error.logValue(clearError, "Error clearing default event params");
                        return;
                    }
                }
                MeasurementDatabase storeDatabase = paramsManager.c;
                d.T(storeDatabase);
                MeasurementHost storeHost = (MeasurementHost) storeDatabase.host;
                storeDatabase.checkOnWorkerThread();
                storeDatabase.checkInitialized();
                // The parameters are wrapped in an event record with the fixed name "dep" and zero
                // timestamps so the serializer can turn them into bytes.
                EventRecord eventRecord = new EventRecord((MeasurementHost) storeDatabase.host, "", paramsAppId, "dep", 0L, 0L, parameters);
                MeasurementSerializer recordSerializer = storeDatabase.manager.g;
                d.T(recordSerializer);
                byte[] parameterBytes = recordSerializer.toProto(eventRecord).a();
                MeasurementLogger storeLogger = storeHost.logger;
                MeasurementHost.checkLogger(storeLogger);
                // Logs the size of the serialized bytes, not their contents.
                storeLogger.verbose.log("Saving default event parameters, appId, data size", paramsAppId, parameterBytes.length);
                ContentValues parameterValues = new ContentValues();
                parameterValues.put("app_id", paramsAppId);
                parameterValues.put("parameters", parameterBytes);
                try {
                    // A row that conflicts on insert is replaced. A -1 return means no row was written, and
                    // it is logged rather than thrown.
                    if (storeDatabase.getDatabase().insertWithOnConflict("default_event_params", null, parameterValues, SQLiteDatabase.CONFLICT_REPLACE) == -1L) {
                        MeasurementHost.checkLogger(storeLogger);
                        storeLogger.error.logValue(MeasurementLogger.wrapAppId(paramsAppId), "Failed to insert default event parameters (got -1). appId");
                    }
                } catch (SQLiteException storeError) {
                    MeasurementHost.checkLogger(storeLogger);
                    storeLogger.error.log("Error storing default event parameters. appId", MeasurementLogger.wrapAppId(paramsAppId), storeError);
                }
                MeasurementDatabase eventsDatabase = paramsManager.c;
                d.T(eventsDatabase);
                // This array serves the first count query only; the second query builds its own,
                // and both hold the app id and the timestamp as text.
                String[] queryArgs = new String[2];
                queryArgs[0] = paramsAppId;
                long sinceTimestamp = paramsAppInfo.timestamp;
                try {
                    // In the queries below, escape '!' makes '!_%' match names that begin with a
                    // literal underscore rather than with any single character. The first query
                    // counts regular events and the second counts underscore-prefixed ones, with 0
                    // as the default when no row comes back.
                    queryArgs[1] = String.valueOf(sinceTimestamp);
                    // Backfill only when there are internal events but no regular events since the timestamp
                    if (eventsDatabase.queryLong("select count(*) from raw_events where app_id=? and timestamp >= ? and name not like '!_%' escape '!' limit 1;",
                            queryArgs, 0L) > 0L
                            || eventsDatabase.queryLong("select count(*) from raw_events where app_id=? and timestamp >= ? and name like '!_%' escape '!' limit 1;",
                            new String[]{paramsAppId, String.valueOf(sinceTimestamp)}, 0L) <= 0L) {
                        // Returns without a backfill when regular events exist since the timestamp
                        // or when no underscore-prefixed ones do. A query error also stops here,
                        // after it is logged.
                        return;
                    }
                } catch (SQLiteException backfillError) {
                    MeasurementLogger backfillLogger = ((MeasurementHost) eventsDatabase.host).logger;
                    MeasurementHost.checkLogger(backfillLogger);
                    backfillLogger.error.logValue(backfillError, "Error checking backfill conditions");
                    return;
                }
                MeasurementDatabase backfillDatabase = paramsManager.c;
                d.T(backfillDatabase);
                // Applies the saved parameters to this app's events from sinceTimestamp on; the
                // third argument is passed as null.
                backfillDatabase.backfillDefaultParameters(paramsAppId, sinceTimestamp, null, parameters);
                return;
            case 13:
                // Built by the constructor that takes the service holder. It schedules a service
                // call that is given atomicReference along with the name and value pair.
                String queryName = (String) argument;
                String queryValue = (String) extra;
                MeasurementServiceClient queryClient = ((MeasurementHost) ((b) target).a_3).getServiceClient();
                AtomicReference atomicReference = (AtomicReference) subject;
                queryClient.checkOnWorkerThread();
                queryClient.checkInitialized();
                // buildAppInfo(false) runs on this worker thread after the checks above, before
                // the call is queued.
                queryClient.runOnService(new ServiceCallTask(queryClient, atomicReference, queryName, queryValue, queryClient.buildAppInfo(false)));
                return;
            case 14:
                // Like case 13, but ServiceCallTask gets a BundleCallback instead of an
                // AtomicReference, and 7 is passed to it unchanged.
                MeasurementServiceClient callClient = ((AppMeasurementDynamiteService) target).a.getServiceClient();
                BundleCallback callCallback = (BundleCallback) subject;
                String requestName = (String) argument;
                String requestValue = (String) extra;
                callClient.checkOnWorkerThread();
                callClient.checkInitialized();
                callClient.runOnService(new ServiceCallTask(callClient, requestName, requestValue, callClient.buildAppInfo(false), callCallback, 7));
                return;
            case 15:
                logCommonEvent();
                return;
            case 16:
                // Asks the connected service to bundle the event and sends the resulting bytes to
                // the listener. The listener gets a reply on every path: null bytes when no
                // service is connected or on a RemoteException, and the outer catch sends before
                // rethrowing any other failure.
                BundleCallback bundleListener = (BundleCallback) extra;
                MeasurementServiceClient bundleClient = (MeasurementServiceClient) target;
                MeasurementHost bundleHost = (MeasurementHost) bundleClient.host;
                byte[] bundleBytes = null;
                try {
                    try {
                        MeasurementService bundleService = bundleClient.service;
                        if (bundleService != null) {
                            // argument is the app id and subject the event, as stored by case 11.
                            bundleBytes = bundleService.bundleEvent((String) argument, (EventParcel) subject);
                            // The idle timer is reset only after a successful call.
                            bundleClient.resetIdleTimer();
                        } else {
                            MeasurementLogger discardLogger = bundleHost.logger;
                            MeasurementHost.checkLogger(discardLogger);
                            discardLogger.error.log("Discarding data. Failed to send event to service to bundle");
                        }
                    } catch (RemoteException bundleError) {
                        MeasurementLogger failureLogger = bundleHost.logger;
                        MeasurementHost.checkLogger(failureLogger);
                        failureLogger.error.logValue(bundleError, "Failed to send event to the service to bundle");
                    }
                } catch (Throwable bundleFailure) {
                    MeasurementUtils failureUtils = bundleHost.utils;
                    MeasurementHost.checkComponent(failureUtils);
                    failureUtils.sendBytes(bundleListener, bundleBytes);
                    throw bundleFailure;
                }
                MeasurementUtils bundleUtils = bundleHost.utils;
                MeasurementHost.checkComponent(bundleUtils);
                bundleUtils.sendBytes(bundleListener, bundleBytes);
                return;
            case 17:
                requestTriggerUris();
                return;
            case 18:
                requestUploadBatches();
                return;
            case 19:
                // Creates an event with origin "auto", stamped with the current wall-clock time,
                // and passes it with the app id to h().
                com.google.android.gms.measurement.internal.d eventManager = (com.google.android.gms.measurement.internal.d) ((MeasurementServiceHolder) target).manager;
                MeasurementUtils eventUtils = eventManager.j0();
                // getClass() on the clock only forces a null check; the time itself comes from
                // System.currentTimeMillis().
                eventManager.f().getClass();
                long eventMillis = System.currentTimeMillis();
                String eventAppId = (String) subject;
                EventParcel autoEvent = eventUtils.createEvent((String) argument, (Bundle) extra, "auto", eventMillis, false);
                // Stops with an exception if createEvent returned null, before h() is called.
                Checks.checkNotNull(autoEvent);
                eventManager.h(eventAppId, autoEvent);
                return;
            case 20:
                releaseAudioTrack();
                return;
            case 21:
                logSegmentationEvent();
                return;
            default:
                // Passes the same request to e() twice, first with the "to" queue and then with
                // the "of" queue, in that order.
                com.google.android.gms.ads.nonagon.signalgeneration.a signalGenerator = (com.google.android.gms.ads.nonagon.signalgeneration.a) subject;
                SignalRequest signalRequest = (SignalRequest) argument;
                ArrayDeque pendingTo = (ArrayDeque) extra;
                ArrayDeque pendingOf = (ArrayDeque) target;
                signalGenerator.e(signalRequest, pendingTo, "to");
                signalGenerator.e(signalRequest, pendingOf, "of");
                return;
        }
    }
    /**
     * Media-scan task of type 2: paths and MIME types are parallel arrays, and extra gets a
     * default listener, while the save path passes its own ScanCompletionListener through the
     * general constructor.
     */
    public TaskRunnable(MainActivity mainActivity, String[] paths, String[] mimeTypes) {
        this.taskType = 2;
        this.target = mainActivity;
        this.subject = paths;
        this.argument = mimeTypes;
        this.extra = new DefaultScanListener();
    }
    /**
     * Leaves extra null. Valid only when LayoutUtil.isScopedStorage() is false.
     */
    public TaskRunnable(MainActivity mainActivity, Bitmap bitmap, File file) {
        this.taskType = 1;
        this.target = mainActivity;
        this.subject = bitmap;
        this.argument = file;
    }

    /**
     * The scoped-storage path of run() reads only this URI (extra), and the legacy path reads only
     * the File (argument). Each constructor fills one of the two, so it must match what
     * LayoutUtil.isScopedStorage() returns at run time.
     */
    public TaskRunnable(MainActivity mainActivity, Bitmap bitmap, Uri uri) {
        this.taskType = 1;
        this.target = mainActivity;
        this.subject = bitmap;
        this.extra = uri;
    }
    /**
     * Asks the service for upload batches and links the result to the shared AtomicReference
     * through the callback. The lock on that reference is held for the whole call, which notifyAll
     * needs: calling it without the monitor throws IllegalMonitorStateException.
     */
    private final void requestUploadBatches() {
        synchronized (((AtomicReference) this.argument)) {
            try {
                MeasurementService service = ((MeasurementServiceClient) subject).service;
                if (service == null) {
                    MeasurementLogger logger = ((MeasurementHost) ((MeasurementServiceClient) subject).host).logger;
                    MeasurementHost.checkLogger(logger);
                    // Without a service connection the method only logs and returns, and notifyAll
                    // is not called on this path.
                    logger.error.log("[sgtm] Failed to get upload batches; not connected to service");
                    return;
                }
                // The callback receives the client and the reference, and the idle timer is reset
                // only when this call returns normally.
                service.getUploadBatches((AppInfo) extra, (UploadBatchFilter) target, new UploadBatchesCallback((MeasurementServiceClient) subject, (AtomicReference) argument));
                ((MeasurementServiceClient) subject).resetIdleTimer();
            } catch (RemoteException remoteError) {
                // A RemoteException is logged, and every thread waiting on the reference is woken
                // so none stays blocked on it.
                MeasurementLogger logger = ((MeasurementHost) ((MeasurementServiceClient) subject).host).logger;
                MeasurementHost.checkLogger(logger);
                logger.error.logValue(remoteError, "[sgtm] Failed to get upload batches; remote exception");
                ((AtomicReference) this.argument).notifyAll();
            }
        }
    }
    /**
     * Flushes and releases the track, tells the listener if its handler thread is still alive, and
     * lowers the shared count of pending releases. The bookkeeping is the same whether release
     * succeeds or throws, and a failure is rethrown only after it.
     */
    private final void releaseAudioTrack() {
        AudioTrack audioTrack = (AudioTrack) subject;
        final AudioEventListener listener = (AudioEventListener) argument;
        Handler handler = (Handler) extra;
        final AudioTrackInfo trackInfo = (AudioTrackInfo) target;
        try {
            audioTrack.flush();
            audioTrack.release();
        } catch (Throwable releaseError) {
            // The listener gets ListenerTask 21 on failure and ListenerCallTask 9 on success, each
            // posted only when the listener exists and its handler's thread is alive.
            if (listener != null && handler.getLooper().getThread().isAlive()) {
                handler.post(new ListenerTask(21, listener, trackInfo));
            }
            synchronized (AudioTrackReleaser.releaseLock) {
                // Under releaseLock the counter drops by one, and at 0 the executor is shut down
                // and cleared, so a later release needs a new one. With two releases in flight,
                // the count is 1 after the first and 0 after the second.
                int remaining = AudioTrackReleaser.pendingReleases - 1;
                AudioTrackReleaser.pendingReleases = remaining;
                if (remaining == 0) {
                    AudioTrackReleaser.releaseExecutor.shutdown();
                    AudioTrackReleaser.releaseExecutor = null;
                }
            }
            throw releaseError;
        }
        if (listener != null && handler.getLooper().getThread().isAlive()) {
            // The success notice is sent before the counter is lowered, as on the failure path.
            handler.post(new ListenerCallTask(listener, 9, trackInfo, false));
        }
        synchronized (AudioTrackReleaser.releaseLock) {
            int remaining = AudioTrackReleaser.pendingReleases - 1;
            AudioTrackReleaser.pendingReleases = remaining;
            if (remaining == 0) {
                AudioTrackReleaser.releaseExecutor.shutdown();
                AudioTrackReleaser.releaseExecutor = null;
            }
        }
    }
    /**
     * Assigns in the order subject, argument, extra, target, unlike the next constructor, which
     * takes target first and taskType last.
     */
    public TaskRunnable(int taskType, Object subject, Object argument, Object extra, Object target, boolean unused) {
        this.taskType = taskType;
        this.subject = subject;
        this.argument = argument;
        this.extra = extra;
        this.target = target;
    }
    /**
     * General constructor, used by cases in run() that start further tasks, such as case 1 queuing
     * type 2 and case 11 queuing type 16.
     */
    public TaskRunnable(Object target, Object subject, Object argument, Object extra, int taskType) {
        this.taskType = taskType;
        this.target = target;
        this.subject = subject;
        this.argument = argument;
        this.extra = extra;
    }
    /**
     * Builds a type-13 task; requireNonNull makes a null holder fail here instead of later in
     * run().
     */
    public TaskRunnable(final com.google.android.gms.measurement.internal.b serviceHolder, AtomicReference atomicReference, String name, String value) {
        this.taskType = 13;
        this.subject = atomicReference;
        this.argument = name;
        this.extra = value;
        Objects.requireNonNull(serviceHolder);
        this.target = serviceHolder;
    }
    /**
     * Fills in the segmentation event's options, model name and a new log event, then sends it.
     * The system language tags are gathered on first use and cached in a static field under the
     * class lock, so later calls reuse them.
     */
    private final void logSegmentationEvent() {
        MetricsLogger metricsLogger = (MetricsLogger) subject;
        SegmentationEvent segmentationEvent = (SegmentationEvent) argument;
        zzoa options = (zzoa) extra;
        String apiName = (String) target;

        SegmentationContext segmentationContext = (SegmentationContext) segmentationEvent.context;
        segmentationContext.options = options;

        SegmentationModelInfo modelInfo = (SegmentationModelInfo) segmentationContext.model;
        String modelName;
        // A missing model, a null name or an empty name all log as "NA".
        if (modelInfo == null || (modelName = modelInfo.name) == null || modelName.isEmpty()) {
            modelName = "NA";
        }

        LogEventBuilder eventBuilder = new LogEventBuilder();
        eventBuilder.appId = metricsLogger.appId;
        eventBuilder.appVersion = metricsLogger.appVersion;
        zzav languages;
        // The class object is the lock, so concurrent first calls build the tag list once and the
        // others read the cached value.
        synchronized (MetricsLogger.class) {
            languages = MetricsLogger.cachedLanguages;
            if (languages == null) {
                // Collect the language tags of the system locales once and cache them
                LocaleList localeList = ConfigurationHelper.getLocales(Resources.getSystem().getConfiguration());
                LocaleListHolder localeHolder = new LocaleListHolder(new PlatformLocaleList(localeList));
                // Tags go into an array that starts with 4 slots and grows by half plus one. The
                // fifth tag needs 5 slots, so the array grows to 4 + 2 + 1 = 7, and a negative
                // capacity from overflow is clamped to Integer.MAX_VALUE.
                Object[] tags = new Object[4];
                int index = 0;
                int count = 0;
                while (index < localeHolder.size()) {
                    Locale locale = localeHolder.wrapper.localeList.get(index);
                    String tag = locale.toLanguageTag();
                    int needed = count + 1;
                    int length = tags.length;
                    if (length < needed) {
                        int capacity = length + (length >> 1) + 1;
                        if (capacity < needed) {
                            int highestOneBit = Integer.highestOneBit(count);
                            capacity = highestOneBit + highestOneBit;
                        }
                        if (capacity < 0) {
                            capacity = Integer.MAX_VALUE;
                        }
                        tags = Arrays.copyOf(tags, capacity);
                    }
                    tags[count] = tag;
                    index++;
                    count = needed;
                }
                // count is passed with the array because the slots past count are empty.
                languages = zzav.zzg(tags, count);
                MetricsLogger.cachedLanguages = languages;
            }
        }
        eventBuilder.languages = languages;
        eventBuilder.isBundled = true;
        eventBuilder.modelName = modelName;
        eventBuilder.apiName = apiName;
        // A present version override wins over the provider's version.
        eventBuilder.libraryVersion = metricsLogger.versionOverride.isPresent() ? (String) metricsLogger.versionOverride.get() : metricsLogger.versionProvider.getVersion();
        // eventType and isBundled are fixed values, while the flags come from the logger.
        eventBuilder.eventType = 10;
        eventBuilder.flags = metricsLogger.flags;

        segmentationEvent.event = eventBuilder;

        // send() takes the segmentation event, which now holds the builder set just above.
        metricsLogger.transport.send(segmentationEvent);
    }
    /**
     * Same locking and error pattern as requestUploadBatches, but it requests trigger URIs,
     * passing target as a Bundle and extra as the AppInfo.
     */
    private final void requestTriggerUris() {
        synchronized (((AtomicReference) this.argument)) {
            try {
                MeasurementService service = ((MeasurementServiceClient) subject).service;
                if (service == null) {
                    MeasurementLogger logger = ((MeasurementHost) ((MeasurementServiceClient) subject).host).logger;
                    MeasurementHost.checkLogger(logger);
                    logger.error.log("Failed to request trigger URIs; not connected to service");
                    return;
                }
                // The idle timer is reset only when this call returns without a RemoteException.
                service.requestTriggerUris((AppInfo) extra, (Bundle) target, new TriggerUrisCallback((MeasurementServiceClient) subject, (AtomicReference) argument));
                ((MeasurementServiceClient) subject).resetIdleTimer();
            } catch (RemoteException remoteError) {
                MeasurementLogger logger = ((MeasurementHost) ((MeasurementServiceClient) subject).host).logger;
                MeasurementHost.checkLogger(logger);
                logger.error.logValue(remoteError, "Failed to request trigger URIs; remote exception");
                ((AtomicReference) this.argument).notifyAll();
            }
        }
    }
    /**
     * Mirror of logSegmentationEvent for common vision events: the same fields, fallback and
     * language caching, but the cache lives in CommonMetricsLogger and the list is built with
     * zzp.zzh.
     */
    private final void logCommonEvent() {
        CommonMetricsLogger metricsLogger = (CommonMetricsLogger) subject;
        ListBuilder listBuilder = (ListBuilder) argument;
        zziv options = (zziv) extra;
        String apiName = (String) target;

        EventContext eventContext = (EventContext) listBuilder.context;
        eventContext.options = options;

        ModelInfo modelInfo = (ModelInfo) eventContext.model;
        String modelName;
        // Same "NA" fallback as in logSegmentationEvent, for a missing model or an empty name.
        if (modelInfo != null) {
            modelName = modelInfo.name;
            if (modelName == null || modelName.isEmpty()) {
                modelName = "NA";
            }
        } else {
            modelName = "NA";
        }

        LogEventBuilder eventBuilder = new LogEventBuilder();
        eventBuilder.appId = metricsLogger.appId;
        eventBuilder.appVersion = metricsLogger.appVersion;
        zzp languages;
        synchronized (CommonMetricsLogger.class) {
            languages = CommonMetricsLogger.cachedLanguages;
            if (languages == null) {
                // Collect the language tags of the system locales once and cache them
                LocaleList localeList = ConfigurationHelper.getLocales(Resources.getSystem().getConfiguration());
                LocaleListHolder localeHolder = new LocaleListHolder(new PlatformLocaleList(localeList));
                // Growth works as in logSegmentationEvent: 4 slots, then 7, 11 and 17 as more tags
                // are added.
                Object[] tags = new Object[4];
                int index = 0;
                int count = 0;
                while (index < localeHolder.size()) {
                    Locale locale = localeHolder.wrapper.localeList.get(index);
                    String tag = locale.toLanguageTag();
                    int needed = count + 1;
                    int length = tags.length;
                    if (length < needed) {
                        int capacity = length + (length >> 1) + 1;
                        if (capacity < needed) {
                            int highestOneBit = Integer.highestOneBit(count);
                            capacity = highestOneBit + highestOneBit;
                        }
                        if (capacity < 0) {
                            capacity = Integer.MAX_VALUE;
                        }
                        tags = Arrays.copyOf(tags, capacity);
                    }
                    tags[count] = tag;
                    index++;
                    count = needed;
                }
                languages = zzp.zzh(tags, count);
                CommonMetricsLogger.cachedLanguages = languages;
            }
        }
        eventBuilder.languages = languages;
        eventBuilder.isBundled = true;
        eventBuilder.modelName = modelName;
        eventBuilder.apiName = apiName;
        eventBuilder.libraryVersion = metricsLogger.versionOverride.isPresent() ? (String) metricsLogger.versionOverride.get() : metricsLogger.versionProvider.getVersion();
        eventBuilder.eventType = 10;
        eventBuilder.flags = metricsLogger.flags;

        // send() takes the list builder, which carries the event built above.
        listBuilder.event = eventBuilder;

        metricsLogger.transport.send(listBuilder);
    }
}
