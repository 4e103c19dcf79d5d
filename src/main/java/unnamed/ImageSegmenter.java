/*
 * Segments bitmaps through a MediaPipe graph that is started on demand, and reports metrics for
 * each load and run. initSegmenter must run first, because segment fails its null check when the
 * Segmenter has not been built. segment sends a seq_id packet and then the frame to the graph's
 * runner, and turns packet-send failures into MlKitException code 13. runOnExecutor queues
 * callables on a shared TaskQueue only while pendingCount is positive. Each segment outcome goes
 * to logSegmentationResult, which feeds three sinks: a gated detailed event, an aggregated event
 * and a stats post at most every 30 minutes.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.SystemClock;

import com.google.android.gms.internal.mlkit_vision_mediapipe.zzhp;
import com.google.android.gms.internal.mlkit_vision_mediapipe.zzhu;
import com.google.android.gms.internal.mlkit_vision_mediapipe.zzhv;
import com.google.android.gms.internal.mlkit_vision_mediapipe.zzhx;
import com.google.android.gms.internal.mlkit_vision_segmentation_bundled.zzav;
import com.google.android.gms.internal.mlkit_vision_segmentation_bundled.zzng;
import com.google.android.gms.internal.mlkit_vision_segmentation_bundled.zzny;
import com.google.android.gms.internal.mlkit_vision_segmentation_bundled.zznz;
import com.google.android.gms.internal.mlkit_vision_segmentation_bundled.zzoa;
import com.google.mlkit.common.MlKitException;

import java.util.Arrays;
import java.util.HashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Runs image segmentation on a MediaPipe graph and logs metrics about each run.
 */
public final class ImageSegmenter {
  /**
   * Count of pending calls. Work is only queued while it is positive.
   */
  public final AtomicInteger pendingCount = new AtomicInteger(0);

  public final AtomicBoolean closed = new AtomicBoolean(false);

  /**
   * Receives every SegmentTask that runOnExecutor builds, together with that task's
   * TaskCompletionListener.
   */
  public final TaskQueue taskQueue = new TaskQueue();

  public final ComponentContext context;

  public final SegmenterOptions options;
  /**
   * Built once from options by ConfigFactory and attached to every load event, inference event and
   * aggregated metrics event.
   */
  public final MaskConfig maskConfig;
  public final MetricsLogger metricsLogger;
  /**
   * Created with the app context and 28; logSegmentationResult reads its value as the last report
   * time and treats -1 as never reported.
   */
  public final StatsCollector statsCollector;
  /**
   * Stays true until the first segment call that finishes without an MlKitException, so only runs
   * up to and including that one are reported as the first inference.
   */
  public boolean firstInference = true;

  // Mediapipe stuff
  public Segmenter segmenter;
  /**
   * Sequence number sent with each frame as the seq_id packet; initSegmenter increments it once
   * per graph build, and segment increments it per frame only in mode 2.
   */
  public int frameSeq = 0;

  /** Creates a segmenter instance with given context, options and metrics logger. */
  public ImageSegmenter(
      ComponentContext context, SegmenterOptions options, MetricsLogger metricsLogger) {
    this.context = context;
    this.options = options;
    this.maskConfig = ConfigFactory.create(options);
    this.metricsLogger = metricsLogger;
    statsCollector = new StatsCollector(this.context.getContext(), 28);
  }

  /** Runs a method about the segmenter on the underlying executor. */
  public final PendingTask runOnExecutor(Executor executor, Callable callable, TaskHolder sourceTaskHolder) {
    // Ensure that there is at least one active call from 'pendingCount'.
    Preconditions.checkArgument(pendingCount.get() > 0);
    // When the source is cancelled, the call returns at once: the caller gets a task that is
    // already complete, and nothing is queued.
    if (((PendingTask) sourceTaskHolder.task).isCancelled()) {
      PendingTask task = new PendingTask();
      task.complete();
      return task;
    }
    AdHelper adHelper = new AdHelper(5);
    // The task returned to the caller is taskCompletion.task, not a task from the source holder.
    TaskCompletion taskCompletion = new TaskCompletion((TaskHolder) adHelper.target);
    TaskCompletionListener execution = new TaskCompletionListener(executor, sourceTaskHolder, adHelper, taskCompletion);
    taskQueue.enqueue(new SegmentTask(this, sourceTaskHolder, adHelper, callable, taskCompletion, 8), execution);
    return taskCompletion.task;
  }

  /**
   * Being synchronized, together with the null check, means concurrent callers build and start the
   * graph at most once; later calls return without effect.
   */
  public final synchronized void initSegmenter() {
    if (segmenter == null) {
      ++frameSeq;
      // The load event is queued before the graph is built, so it is sent even if building or
      // starting the graph fails.
      logLoadEvent(zzoa.ON_DEVICE_SEGMENTATION_LOAD);
      HashMap graphOptions = new HashMap<>();
      graphOptions.put("combine_with_previous_ratio", new IntParam(1));
      graphOptions.put("use_optimal_output_mask_size", new IntParam(0));
      zzav inputStream = zzav.zzh("input_frames");
      zzav outputStream = zzav.zzh("output_frames");
      SegmenterConfig config = new SegmenterConfig(this.context, inputStream, outputStream, graphOptions);
      segmenter = new Segmenter(config);
      segmenter.start();
    }
  }

  /** Runs the segmenter on particular image and logs results. */
  public final SegmentationResult segment(BitmapHolder bitmapHolder) throws MlKitException {
    // Start time in elapsed-realtime milliseconds; logSegmentationResult subtracts it to get the
    // run duration.
    long currentTime = SystemClock.elapsedRealtime();
    // The trace scope is opened and closed at once, so it covers none of the work below.
    TraceScope scope = TraceScope.begin("");
    scope.enter();
    scope.close();
    // Frame timestamp in microseconds, shared by the seq_id packet and the frame; for example,
    // 7,500,000,000 ns elapsed gives 7,500,000.
    long timestampMicros = SystemClock.elapsedRealtimeNanos() / 1000;
    Bitmap frameBitmap;
    if (bitmapHolder.bitmap != null) {
      // The source is copied into a new bitmap cropped to width by height from the top-left
      // corner, so width and height must fit inside the source or createBitmap throws.
      frameBitmap = Bitmap.createBitmap(bitmapHolder.bitmap, 0, 0, bitmapHolder.width, bitmapHolder.height);
    } else {
      Bitmap bitmap = bitmapHolder.bitmap;
      Preconditions.checkNotNull(bitmap);
      frameBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmapHolder.width, bitmapHolder.height);
    }
    InputFrame frame = new InputFrame(timestampMicros, frameBitmap);
    // In mode 2 each frame gets a fresh sequence number; in other modes every frame reuses the
    // current frameSeq.
    if (options.mode == 2) {
      frameSeq++;
    }
    RawSegmentation result;
    Segmenter segmenter = this.segmenter;
    Preconditions.checkNotNull(segmenter);
    int seq = frameSeq;
    // A closed segmenter rejects input with code 13 before any packet is built.
    if (((AtomicBoolean) segmenter.closed).get()) {
      throw new MlKitException("close() already called, can't send any more inputs.", 13);
    } else {
      // If the runner is missing, the segmenter is started here instead of the call failing.
      if ((GraphRunner) segmenter.runner == null) {
        segmenter.start();
      }
      GraphRunner runner = (GraphRunner) segmenter.runner;
      Preconditions.checkNotNull(runner);
      zzhx graph = runner.graph;
      Preconditions.checkNotNull(graph);
      // The sequence packet is sent first, with the frame's timestamp; if sending fails, zze is
      // called on the packet before the error is rethrown as code 13.
      zzhv packet = graph.zzd(seq);

      try {
        zzhp packetSender = runner.packetSender;
        Preconditions.checkNotNull(packetSender);
        packetSender.zzc("seq_id", packet, timestampMicros);
      } catch (zzhu packetError) {
        packet.zze();
        String packetException = String.valueOf(packetError.getMessage());
        throw new MlKitException("Mediapipe failed with message: ".concat(packetException), 13);
      }
    }
    // Only failures from this point on are logged as MEDIAPIPE_ERROR; the closed check and packet
    // errors above leave the method with no metrics.
    try {
      segmenter = this.segmenter;
      Preconditions.checkNotNull(segmenter);
      zzav input = zzav.zzh(frame);
      KeyImpl key = new KeyImpl(13);
      if (((AtomicBoolean) segmenter.closed).get()) {
        throw new MlKitException("close() already called, can't send any more inputs.", 13);
      }
      if ((GraphRunner) segmenter.runner == null) {
        segmenter.start();
      }
      TraceScope inferScope = TraceScope.begin("");
      inferScope.enter();
      Object output;
      // If inference throws, the scope is still closed, and any error from closing it is attached
      // as suppressed so that the original failure is what propagates.
      try {
        GraphRunner inferRunner = (GraphRunner) segmenter.runner;
        Preconditions.checkNotNull(inferRunner);
        output = inferRunner.infer(input, key);
      } catch (Throwable failure) {
        try {
          inferScope.close();
        } catch (Throwable suppressed) {
          failure.addSuppressed(suppressed);
        }
        throw failure;
      }
      inferScope.close();
      result = (RawSegmentation) output;
    } catch (MlKitException mlkitException) {
      logSegmentationResult(zznz.MEDIAPIPE_ERROR, bitmapHolder, currentTime);
      throw mlkitException;
    }
    // Success is logged before firstInference is cleared, so the first successful run is reported
    // with the flag set.
    logSegmentationResult(zznz.NO_ERROR, bitmapHolder, currentTime);
    firstInference = false;
    return new SegmentationResult(result);
  }

  /**
   * Reports one segment outcome to three sinks in turn: a detailed inference event when
   * metricsLogger.shouldLog allows it, an aggregated event on every call, and a stats log request
   * when the last one is older than 30 minutes.
   */
  public final void logSegmentationResult(zznz errorCode, BitmapHolder bitmapHolder, long timeStart) {
    AtomicLong atomicLong;
    // Duration of the run in milliseconds, measured from the start time that segment passed in.
    long currentTime = SystemClock.elapsedRealtime() - timeStart;
    MetricsLogger metricsLogger1 = metricsLogger;
    zzoa inferenceEvent = zzoa.ON_DEVICE_SEGMENTATION_INFERENCE;
    long epochRealtime = SystemClock.elapsedRealtime();
    if (metricsLogger1.shouldLog(inferenceEvent, epochRealtime)) {
      // This event's log time is stored in lastLogTimes before the event is queued.
      metricsLogger1.lastLogTimes.put(inferenceEvent, epochRealtime);
      MetricsEvent metricsEvent = new MetricsEvent(22);
      metricsEvent.kind = zzny.TYPE_THICK;
      PayloadBuilder payloadBuilder = new PayloadBuilder();
      MetricsEvent detailBuilder = new MetricsEvent(21);
      // The mask clears the sign bit: 40 stays 40, while -1 would become Long.MAX_VALUE.
      detailBuilder.durationMs = Long.MAX_VALUE & currentTime;
      detailBuilder.status = errorCode;
      detailBuilder.firstInference = firstInference;
      detailBuilder.kind = Boolean.TRUE;
      detailBuilder.payload = Boolean.TRUE;
      payloadBuilder.details = new EventSupplier(detailBuilder);
      Bitmap bitmap = bitmapHolder.bitmap;
      Preconditions.checkNotNull(bitmap);
      // Bitmap size in bytes, with its sign bit cleared by the mask below; bitmapHolder.bitmap
      // must be non-null at this point.
      int capacity = bitmap.getAllocationByteCount();
      StatsCollector allocationInfo = new StatsCollector(23, false);
      allocationInfo.target = zzng.BITMAP;
      allocationInfo.value = capacity & Integer.MAX_VALUE;
      payloadBuilder.imageInfo = new SizeSupplier(allocationInfo);
      payloadBuilder.maskConfig = maskConfig;
      metricsEvent.payload = new EventData(payloadBuilder);
      EventWrapper eventWrapper = new EventWrapper(metricsEvent, 0);
      String sessionId = metricsLogger1.sessionId();
      // The detailed event is queued through execute, carrying the session id read just above.
      com.google.mlkit.common.sdkinternal.a.c().execute(new TaskRunnable(21, metricsLogger1, eventWrapper, inferenceEvent, sessionId, false));
    }
    // This Segmenter instance only carries the mask config, status and first-inference flag for
    // the aggregated event.
    Segmenter statsKey = new Segmenter(21, false);
    statsKey.closed = maskConfig;
    statsKey.status = errorCode;
    statsKey.runner = firstInference;
    StatusPacket statusPacket = new StatusPacket(statsKey);
    ExtraInfo extraInfo = new ExtraInfo(5, (byte) 0);
    zzoa aggregatedEvent = zzoa.AGGREGATED_ON_DEVICE_SEGMENTATION;
    // The aggregated event is queued on every call, whatever shouldLog decided.
    com.google.mlkit.common.sdkinternal.a.c().execute(new MetricsTask(metricsLogger1, aggregatedEvent, statusPacket, currentTime, extraInfo));
    long now = System.currentTimeMillis();
    // currentTime now becomes the wall-clock start time: now minus duration, so now 1,000,040 ms
    // with a 40 ms duration gives 1,000,000.
    currentTime = now - currentTime;
    int errorCodeValue = errorCode.zza();
    StatsCollector statsCollector = this.statsCollector;
    // Locking the collector serializes the time check and the post across concurrent callers.
    synchronized (statsCollector) {
      long reportRealtime = SystemClock.elapsedRealtime();
      atomicLong = (AtomicLong) statsCollector.value;
      // Report at most once every 30 minutes.
      if (atomicLong.get() == -1L || reportRealtime - ((AtomicLong) statsCollector.value).get() > 1800000L) {
        MetricsClient metricsClient = (MetricsClient) statsCollector.target;
        // The log event carries the outcome code from zza, the start time and the current
        // wall-clock time.
        LogEvent logEvent = new LogEvent(24314, errorCodeValue, 0, currentTime, now, null, null, 0, -1);
        LogRequest logRequest = new LogRequest(0, Arrays.asList(logEvent));
        PendingTask eventPost = metricsClient.log(logRequest);
        // The completion listener receives the collector and this report's time, and it runs on
        // the direct executor when the post finishes.
        ReleaseListener eventListener = new ReleaseListener(statsCollector, reportRealtime, 11);
        eventPost.addOnCompleteListener(ExecutorHolder.direct, eventListener);
        return;
      }
    }
  }

  /** Logs image segmentation load event. */
  public final void logLoadEvent(zzoa event) {
    // Unlike inference events, the load event carries only the mask config, with no duration,
    // status or bitmap details, and it is not gated by shouldLog.
    MetricsEvent metricsEvent = new MetricsEvent(22);
    metricsEvent.kind = zzny.TYPE_THICK;
    PayloadBuilder payloadBuilder = new PayloadBuilder();
    payloadBuilder.maskConfig = maskConfig;
    metricsEvent.payload = new EventData(payloadBuilder);
    EventWrapper eventWrapper = new EventWrapper(metricsEvent, 0);
    String metricsSession = this.metricsLogger.sessionId();
    com.google.mlkit.common.sdkinternal.a.c().execute(new TaskRunnable(21, this.metricsLogger, eventWrapper, event, metricsSession, false));
  }
}
