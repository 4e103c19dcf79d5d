/*
 * Draws a fixed-size HSV colour picker with a hue strip, a saturation–value square, an OK button
 * and five preset swatches, all at hard-coded pixel positions. Each colour change recomputes the
 * thumb positions, hueColor, selectedColor and borderColor with the same formulas and calls
 * invalidate; a hue change also rebuilds the square. Dragging on the strip or square updates the
 * colour on any touch action, while swatches and OK react only on release. OK stores the colour in
 * the dialogHolder's activity, either starts ML Kit segmentation of its bitmap or recolours the
 * existing mask overlay, then dismisses the dialog.
 */
package jp.gr.java_conf.siranet.idphoto;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.internal.mlkit_vision_common.zzii;
import com.google.android.gms.internal.mlkit_vision_common.zzio;
import com.google.android.gms.internal.mlkit_vision_common.zziv;
import com.google.android.gms.internal.mlkit_vision_segmentation_bundled.zzny;
import com.google.android.gms.internal.mlkit_vision_segmentation_bundled.zzoa;
import com.google.mlkit.common.MlKitException;

import java.util.HashMap;
import java.util.concurrent.Executor;

import unnamed.AsyncResult;
import unnamed.BitmapHolder;
import unnamed.CancelToken;
import unnamed.ColorResolver;
import unnamed.ComponentContext;
import unnamed.ConfigFactory;
import unnamed.DetectCallable;
import unnamed.DetectorBase;
import unnamed.ColorPickerHolder;
import unnamed.EventBuilder;
import unnamed.EventDetailsBuilder;
import unnamed.ExecutorSelector;
import unnamed.ExtrasBuilder;
import unnamed.ImageInfo;
import unnamed.ImageInfoBuilder;
import unnamed.ImageSegmenter;
import unnamed.ListBuilder;
import unnamed.LogEvent;
import unnamed.LoggerCache;
import unnamed.LoggerKey;
import unnamed.LoggingState;
import unnamed.MainExecutors;
import unnamed.MainThreadExecutor;
import unnamed.MetricsLogger;
import unnamed.MetricsLoggerProvider;
import unnamed.OptionsInfoBuilder;
import unnamed.SegmentationFailureListener;
import unnamed.SegmentationOptionsInfo;
import unnamed.SegmentationSuccessListener;
import unnamed.SegmenterDetector;
import unnamed.SegmenterFactory;
import unnamed.SegmenterOptions;
import unnamed.SegmenterOptionsBuilder;
import unnamed.ShadedColor;
import unnamed.TaskResults;
import unnamed.TaskRunnable;
import unnamed.VersionLookup;
import unnamed.VisionCommonLogger;
import unnamed.VisionLoggers;

public class ColorPickerView extends View {

    public final Paint paint;
    /**
     * 361 pixels wide, one per whole degree from 0 to 360, and stretched over hueRect when drawn.
     */
    public final Bitmap hueStripBitmap;
    public final RectF hueRect;
    /**
     * Touch positions inside this rectangle map linearly to saturation (0 at left, 1 at right) and
     * value (1 at top, 0 at bottom).
     */
    public final RectF saturationRect;

    /**
     * Rebuilt by buildSquareBitmap whenever hue changes, because every pixel of the square depends
     * on it.
     */
    public Bitmap squareBitmap;
    public final float thumbRadius = 25.0f;
    /**
     * Thumb centres in view pixels. The constructor, a swatch pick and setColor derive them from
     * hue, saturation and value, while dragging sets them straight to the touch point.
     */
    public float hueThumbX;
    public float saturationThumbX;
    public float saturationThumbY;

    public final RectF okButtonRect;
    public int selectedColor;
    public int hueColor;
    /**
     * selectedColor's hue and saturation with value lowered by 0.3 and floored at 0, used to
     * outline the OK button and its text.
     */
    public int borderColor;
    /**
     * Each swatch's second value is its circle's centre x.
     */
    public final ShadedColor[] swatches;

    /**
     * hue is in degrees and saturation and value are in 0 to 1, as Color.HSVToColor expects.
     */
    public float hue;
    public float saturation;
    public float value;

    /**
     * Supplies the activity and the dialog read when OK is released, so it must be non-null by
     * then.
     */
    public ColorPickerHolder dialogHolder;

    public ColorPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);

        hueRect = new RectF(50.0f, 150.0f, 450.0f, 200.0f);
        saturationRect = new RectF(35.0f, 240.0f, 465.0f, 505.0f);
        okButtonRect = new RectF(200.0f, 545.0f, 300.0f, 625.0f);
        swatches = new ShadedColor[]{new ShadedColor(ColorResolver.getColor(getContext(), R.color.red_dark), 75),
                new ShadedColor(ColorResolver.getColor(getContext(), R.color.colorAccent), 162.5f),
                new ShadedColor(ColorResolver.getColor(getContext(), R.color.green_dark), 250),
                new ShadedColor(ColorResolver.getColor(getContext(), R.color.yellow_dark), 337.5f),
                new ShadedColor(ColorResolver.getColor(getContext(), R.color.blue_dark), 425)};

        // Starts at hue 180 with saturation and value 0, so the selected colour is black and the
        // square's thumb sits at its bottom-left corner (35, 505).
        this.hue = 180.0f;
        this.saturation = 0.0f;
        this.value = 0.0f;
        this.paint = new Paint(Paint.ANTI_ALIAS_FLAG);

        this.hueStripBitmap = Bitmap.createBitmap(361, 1, Bitmap.Config.ARGB_8888);
        Canvas hueStripCanvas = new Canvas(this.hueStripBitmap);
        Paint hueStripPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        hueStripPaint.setStyle(Paint.Style.FILL);
        hueStripPaint.setStrokeWidth(0.0f);

        int[] hueColors = new int[361];
        float[] hsv = new float[3];

        hsv[1] = 1.0f;
        hsv[2] = 1.0f;
        // The loop includes 360, so both ends of the strip are red.
        for (int i = 0; i <= 360; i++) {
            hsv[0] = i;
            hueColors[i] = Color.HSVToColor(0xff, hsv);
        }

        // With null positions the 361 colours are spread evenly across the bitmap's width.
        hueStripPaint.setShader(new LinearGradient(0, 0, this.hueStripBitmap.getWidth(), 0, hueColors, null, Shader.TileMode.CLAMP));
        hueStripCanvas.drawRect(0, 0, this.hueStripBitmap.getWidth(), 1, hueStripPaint);

        this.squareBitmap = buildSquareBitmap(this.hue);

        // Maps hue to x: 180° gives 400 × 180 / 360 + 50 = 250, the middle of the strip.
        this.hueThumbX = this.hueRect.width() * this.hue / 360.0f + this.hueRect.left;
        this.saturationThumbX = this.saturation * this.saturationRect.width() + this.saturationRect.left;
        this.saturationThumbY = (1.0f - this.value) * this.saturationRect.height() + this.saturationRect.top;

        float[] hueHsv = new float[3];
        hueHsv[0] = this.hue;
        hueHsv[1] = 1.0f;
        hueHsv[2] = 1.0f;
        this.hueColor = Color.HSVToColor(0xff, hueHsv);

        float[] selectedHsv = new float[3];
        selectedHsv[0] = this.hue;
        selectedHsv[1] = this.saturation;
        selectedHsv[2] = this.value;
        this.selectedColor = Color.HSVToColor(0xff, selectedHsv);

        // Border darkening: value 0.8 becomes 0.5, and any value below 0.3 clamps to 0 (black).
        float darkerValue = (float) (selectedHsv[2] - 0.3);
        selectedHsv[2] = darkerValue < 0 ? 0 : darkerValue;
        this.borderColor = Color.HSVToColor(0xff, selectedHsv);
    }

    // Rows go from full to zero value, columns from zero to full saturation.
    public static Bitmap buildSquareBitmap(float hue) {
        Bitmap squareBitmap = Bitmap.createBitmap(101, 101, Bitmap.Config.ARGB_8888);
        Canvas saturationValueCanvas = new Canvas(squareBitmap);
        Paint saturationValuePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        saturationValuePaint.setStyle(Paint.Style.FILL);
        saturationValuePaint.setStrokeWidth(1.0f);
        float[] hsv = new float[3];
        hsv[0] = hue;

        int d = 0;
        // Row d gets a value of about 1 − d/100, so the top row is full brightness.
        for (float rowValue = 1.0f; rowValue >= 0.0f; rowValue = (float) (rowValue - 0.01)) {
            hsv[2] = rowValue;
            int[] saturationValueColors1 = new int[101];

            int i = 0;
            // Column i gets a saturation of about i/100. A row's colours are collected first and
            // then spread across the width as one gradient.
            for (float rowSaturation = 0.0f; rowSaturation <= 1.0f; rowSaturation = (float) (rowSaturation + 0.01)) {
                hsv[1] = rowSaturation;
                saturationValueColors1[i] = Color.HSVToColor(0xff, hsv);
                i++;
            }
            saturationValuePaint.setShader(new LinearGradient(0.0f, d, (float) squareBitmap.getWidth(), d, saturationValueColors1, null, Shader.TileMode.CLAMP));
            // Each pass paints a strip one pixel high at row d.
            saturationValueCanvas.drawRect(0, d, squareBitmap.getWidth(), (d + 1), saturationValuePaint);
            d++;
        }

        return squareBitmap;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        // Both bitmaps are scaled into their rectangles, and the thumbs are painted over them
        // afterwards.
        canvas.drawBitmap(this.hueStripBitmap, null, this.hueRect, this.paint);
        canvas.drawBitmap(this.squareBitmap, null, this.saturationRect, this.paint);
        // paint is shared by every element, so each section sets style, width and colour before it
        // draws.
        this.paint.setStyle(Paint.Style.FILL);
        this.paint.setStrokeWidth(0.0f);
        this.paint.setColor(Color.argb(0xff, 0xff, 0xff, 0xff));
        // A white disc of radius 35 under a coloured disc of radius 25 leaves a 10-pixel white
        // ring around the hue thumb.
        canvas.drawCircle(hueThumbX, (hueRect.top + hueRect.bottom) / 2, thumbRadius + 10.0f, this.paint);
        this.paint.setColor(this.hueColor);
        canvas.drawCircle(hueThumbX, (hueRect.top + hueRect.bottom) / 2, thumbRadius, this.paint);
        this.paint.setColor(Color.argb(0xff, 0xff, 0xff, 0xff));
        canvas.drawCircle(this.saturationThumbX, this.saturationThumbY, thumbRadius + 10.0f, this.paint);
        this.paint.setColor(this.selectedColor);
        canvas.drawCircle(this.saturationThumbX, this.saturationThumbY, thumbRadius, this.paint);
        this.paint.setColor(this.selectedColor);
        // The OK button is filled with the selected colour, so it previews the choice.
        canvas.drawRoundRect(this.okButtonRect, 5.0f, 5.0f, this.paint);

        this.paint.setTextSize(34f);
        float okTextWidth = this.paint.measureText("OK");
        Paint.FontMetrics fontMetrics = this.paint.getFontMetrics();
        // ascent is negative and descent positive, so subtracting their average centres the text
        // vertically on the button's middle, y = 585.
        float okTextYOffset = (fontMetrics.ascent + fontMetrics.descent) / 2;
        this.paint.setColor(Color.argb(0xff, 0xff, 0xff, 0xff));
        canvas.drawText("OK", (okButtonRect.left + okButtonRect.right) / 2 - okTextWidth / 2, (okButtonRect.top + okButtonRect.bottom) / 2 - okTextYOffset, this.paint);

        // This second pass strokes the button outline and the letters in borderColor at 1 pixel,
        // with text size 34 still set from above.
        this.paint.setStyle(Paint.Style.STROKE);
        this.paint.setStrokeWidth(1.0f);
        this.paint.setColor(this.borderColor);
        canvas.drawRoundRect(this.okButtonRect, 5.0f, 5.0f, this.paint);
        canvas.drawText("OK", (okButtonRect.left + okButtonRect.right) / 2 - okTextWidth / 2, (okButtonRect.top + okButtonRect.bottom) / 2 - okTextYOffset, this.paint);

        for (ShadedColor p : this.swatches) {
            this.paint.setStyle(Paint.Style.FILL);
            this.paint.setStrokeWidth(0.0f);
            int swatchColor = p.color;

            // Every swatch sits at y = 75.
            float swatchX = p.centerX;
            this.paint.setColor(swatchColor);
            canvas.drawCircle(swatchX, 75, 40, paint);

            // A 3-pixel ring in the swatch's darkerColor outlines each filled swatch circle.
            this.paint.setStyle(Paint.Style.STROKE);
            this.paint.setStrokeWidth(3.0f);
            this.paint.setColor(p.darkerColor);
            canvas.drawCircle(swatchX, 75, 40, paint);
        }
    }

    @Override
    public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Ignores the measure specs and always reports 500 × 640, a size that holds all the
        // hard-coded rectangles (the OK button's bottom is at 625).
        setMeasuredDimension(500, 640);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();

        // RectF.contains includes the left and top edges but not the right and bottom ones, so hue
        // stays below 360. These checks run for every action, so dragging updates the colour
        // continuously.
        if (this.hueRect.contains(x, y)) {
            this.hueThumbX = x;
            // Example: x = 150 gives (150 − 50) × 360 / 400 = 90 degrees.
            this.hue = (x - this.hueRect.left) * 360.0f / this.hueRect.width();
            // The square is regenerated for the new hue, while saturation and value are kept.
            this.squareBitmap = buildSquareBitmap(this.hue);

            float[] hueHsv = new float[3];
            hueHsv[0] = this.hue;
            hueHsv[1] = 1.0f;
            hueHsv[2] = 1.0f;
            this.hueColor = Color.HSVToColor(0xff, hueHsv);

            float[] selectedHsv = new float[3];
            selectedHsv[0] = this.hue;
            selectedHsv[1] = this.saturation;
            selectedHsv[2] = this.value;
            this.selectedColor = Color.HSVToColor(0xff, selectedHsv);

            float darkerValue = (float) (selectedHsv[2] - 0.3);
            selectedHsv[2] = darkerValue < 0 ? 0 : darkerValue;
            this.borderColor = Color.HSVToColor(0xff, selectedHsv);

            invalidate();
        }

        if (this.saturationRect.contains(x, y)) {
            this.saturationThumbX = x;
            this.saturationThumbY = y;
            // Example: x = 250 and y = 372.5 give saturation 215 / 430 = 0.5 and value 1 − 132.5 /
            // 265 = 0.5.
            this.saturation = (x - this.saturationRect.left) / this.saturationRect.width();
            this.value = 1.0f - (y - this.saturationRect.top) / this.saturationRect.height();
            float[] hsv = {this.hue, this.saturation, this.value};
            this.selectedColor = Color.HSVToColor(0xff, hsv);
            float darkerValue = (float) (hsv[2] - 0.3);
            hsv[2] = darkerValue < 0 ? 0 : darkerValue;
            this.borderColor = Color.HSVToColor(0xff, hsv);

            invalidate();
        }

        // Only the release position is tested, so a drag that ends over OK or a swatch also
        // counts.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            if (this.okButtonRect.contains(x, y)) {
                int userColor = selectedColor;

                MainActivity mainActivity = dialogHolder.activity;

                // Stored before branching, and the overlay branch reads it back from the activity.
                mainActivity.backgroundColor = userColor;

                // Without a mask yet, this builds a segmenter and runs it on the activity's
                // bitmap, and the outcome goes to the listeners attached at the end.
                if (!mainActivity.isSegmented) {
                    SegmenterOptionsBuilder optionsBuilder = new SegmenterOptionsBuilder('\0', 8);
                    optionsBuilder.detectorMode = 2;
                    optionsBuilder.executor = mainActivity.executor;
                    SegmenterOptions options = new SegmenterOptions(optionsBuilder);
                    ComponentContext componentContext = ComponentContext.getInstance();
                    ImageSegmenter segmenter = (ImageSegmenter) ((SegmenterFactory) componentContext.get(SegmenterFactory.class)).create(options);
                    // The options' executor (the activity's) is used, and the selector's provider
                    // serves only as a fallback when that executor is null.
                    ExecutorSelector executorSelector = (ExecutorSelector) componentContext.get(ExecutorSelector.class);
                    Executor detectorExecutor = options.executor;
                    if (detectorExecutor == null) {
                        detectorExecutor = (Executor) executorSelector.executorProvider.get();
                    }

                    DetectorBase snapshotDetector = new SegmenterDetector(segmenter, detectorExecutor);

                    MetricsLogger metricsLogger = MetricsLoggerProvider.get();
                    zzoa createEventType = zzoa.ON_DEVICE_SEGMENTATION_CREATE;
                    long startTime = SystemClock.elapsedRealtime();

                    // shouldLog decides from the event type and the current time. When it passes,
                    // the time is stored in lastLogTimes, and a create event describing the
                    // options is built and submitted as a TaskRunnable.
                    if (metricsLogger.shouldLog(createEventType, startTime)) {
                        metricsLogger.lastLogTimes.put(createEventType, startTime);
                        EventBuilder builder = new EventBuilder(22);
                        builder.segmenterType = zzny.TYPE_THICK;
                        OptionsInfoBuilder modelInfoBuilder = new OptionsInfoBuilder();
                        modelInfoBuilder.config = ConfigFactory.fromOptions(options);
                        builder.optionsInfo = new SegmentationOptionsInfo(modelInfoBuilder);
                        LogEvent createEvent = new LogEvent(builder, 1);
                        String modelName = metricsLogger.getVersion();
                        com.google.mlkit.common.sdkinternal.a.c().execute(new TaskRunnable(21, metricsLogger, createEvent, createEventType, modelName, false));
                    }

                    // Segments editedBitmap when the activity has one, otherwise sourceBitmap.
                    Bitmap originalBitmap = mainActivity.sourceBitmap;
                    Bitmap cachedResultBitmap = mainActivity.editedBitmap;
                    if (cachedResultBitmap != null) {
                        originalBitmap = cachedResultBitmap;
                    }

                    // Times the wrapping of the bitmap and the logger lookup, and the result is
                    // logged as the input construction duration.
                    long imageStartTime = SystemClock.elapsedRealtime();

                    BitmapHolder bitmapHolder = new BitmapHolder(originalBitmap);
                    int bitmapHeight = originalBitmap.getHeight();
                    int bitmapWidth = originalBitmap.getWidth();
                    int allocationByteCount = originalBitmap.getAllocationByteCount();
                    VisionCommonLogger logger;
                    // Both blocks lock the same class monitor, and Java monitors are reentrant, so
                    // the inner block does not wait. The shared LoggerCache is created on first
                    // use.
                    synchronized (VisionLoggers.class) {
                        LoggerKey loggerKey = new LoggerKey();
                        synchronized (VisionLoggers.class) {
                            LoggerCache loggerCache = VisionLoggers.cache;
                            if (loggerCache == null) {
                                loggerCache = new LoggerCache(0);
                                VisionLoggers.cache = loggerCache;
                            }
                            logger = (VisionCommonLogger) loggerCache.get(loggerKey);
                        }
                    }
                    long constructionTime = SystemClock.elapsedRealtime() - imageStartTime;

                    // Input image metrics are logged at most once every 30 seconds.
                    zziv imageEventType = zziv.INPUT_IMAGE_CONSTRUCTION;
                    AsyncResult versionResult = logger.versionResult;
                    long now = SystemClock.elapsedRealtime();
                    HashMap lastLogTimes = logger.lastLogTimes;
                    // The first event logs at once because no time is stored yet. After that, an
                    // event logged at 10 000 ms blocks another until after 40 000 ms.
                    if (lastLogTimes.get(imageEventType) == null || now - (Long) lastLogTimes.get(imageEventType) > 30000L) {
                        lastLogTimes.put(imageEventType, now);
                        ImageInfoBuilder imageInfoBuilder = new ImageInfoBuilder();
                        imageInfoBuilder.inputType = zzii.BITMAP;
                        imageInfoBuilder.imageFormat = zzio.BITMAP;
                        // Masking the sign bit keeps each logged size and duration non-negative.
                        imageInfoBuilder.byteSize = allocationByteCount & 0x7fffffff;
                        imageInfoBuilder.height = bitmapHeight & 0x7fffffff;
                        imageInfoBuilder.width = bitmapWidth & 0x7fffffff;
                        imageInfoBuilder.durationMs = 0x7fffffffffffffffL & constructionTime;
                        imageInfoBuilder.rotation = 0;
                        ImageInfo inputImage = new ImageInfo(imageInfoBuilder);
                        EventDetailsBuilder detailsBuilder = new EventDetailsBuilder(0);
                        detailsBuilder.imageInfo = inputImage;
                        ListBuilder eventBuilder = new ListBuilder();
                        eventBuilder.extras = new ExtrasBuilder();
                        eventBuilder.eventDetails = detailsBuilder;
                        LoggingState.ensureInitialized();
                        // Uses the looked-up version when that task has succeeded, otherwise a
                        // lookup by library name.
                        String version = versionResult.isSuccessful() ? (String) versionResult.getResult() : VersionLookup.INSTANCE.getVersion(logger.libraryName);
                        com.google.mlkit.common.sdkinternal.a.c().execute(new TaskRunnable(15, logger, eventBuilder, imageEventType, version, false));
                    }

                    AsyncResult maskTask;

                    // While holding the detector's lock, one of three outcomes is chosen: a failed
                    // task if the detector is closed, a failed task if either side is under 32
                    // pixels (a 31 × 500 bitmap fails), or detection scheduled on the detector's
                    // executor after its loader has loaded, tied to its cancellation token.
                    synchronized (snapshotDetector) {
                        if (snapshotDetector.closed.get()) {
                            maskTask = TaskResults.forException(new MlKitException("This detector is already closed!", 14));
                        } else if (bitmapHolder.width >= 32 && bitmapHolder.height >= 32) {
                            maskTask = snapshotDetector.loader.callAfterLoad(snapshotDetector.executor, new DetectCallable(0, snapshotDetector, bitmapHolder), (CancelToken) snapshotDetector.cancellationSource.token);
                        } else {
                            maskTask = TaskResults.forException(new MlKitException("InputImage width and height should be at least 32!", 3));
                        }
                    }

                    // Both listeners run on the main-thread executor and receive the activity.
                    SegmentationSuccessListener listener = new SegmentationSuccessListener(mainActivity);

                    MainThreadExecutor mainExecutor = MainExecutors.mainThread;
                    maskTask.addSuccessListener(mainExecutor, listener);
                    maskTask.addFailureListener(mainExecutor, new SegmentationFailureListener(mainActivity));
                } else {
                    // Already segmented: the stored mask is reused and only its background colour
                    // changes, so no new detection runs.
                    ResultView imageView = mainActivity.findViewById(R.id.result_view);
                    Bitmap overlay = mainActivity.segmentMask;
                    int createdBitmapColor  = mainActivity.backgroundColor;

                    imageView.setOverlayBitmap(overlay, createdBitmapColor);

                    imageView.invalidate();
                }
                // Runs in both branches, and the dialog closes without waiting for maskTask to
                // finish.
                dialogHolder.dialog.dismiss();

                // Returning here skips the swatch check for this release.
                return true;
            }
            // Swatch centres are 87.5 pixels apart and the radius is 40, so the circles do not
            // overlap and at most one swatch matches, though the loop still checks all five.
            for (ShadedColor p : this.swatches) {
                // Hit test against the swatch circle of radius 40.
                float dx = x - p.centerX;
                float dy = y - 75.0f;
                // Points exactly on the circle's edge count as hits.
                if (dy * dy + dx * dx <= 1600.0f) {
                    // The swatch's exact colour is kept rather than one rebuilt from the derived
                    // HSV values.
                    this.selectedColor = p.color;

                    float[] hsv = new float[3];
                    // Only RGB is converted, and the derived hue, saturation and value then place
                    // both thumbs the way the constructor does.
                    Color.RGBToHSV(Color.red(this.selectedColor), Color.green(this.selectedColor), Color.blue(this.selectedColor), hsv);
                    this.hue = hsv[0];
                    this.saturation = hsv[1];
                    this.value = hsv[2];

                    this.hueThumbX = this.hueRect.width() * this.hue / 360.0f + this.hueRect.left;
                    this.saturationThumbX = saturation * this.saturationRect.width() + this.saturationRect.left;
                    this.saturationThumbY = (1.0f - this.value) * this.saturationRect.height() + this.saturationRect.top;

                    float[] hueHsv = new float[3];
                    hueHsv[0] = this.hue;
                    hueHsv[1] = 1.0f;
                    hueHsv[2] = 1.0f;
                    this.hueColor = Color.HSVToColor(0xff, hueHsv);

                    float[] selectedHsv = new float[3];
                    selectedHsv[0] = this.hue;
                    selectedHsv[1] = this.saturation;
                    selectedHsv[2] = this.value;

                    float darkerValue = (float) (selectedHsv[2] - 0.3);
                    selectedHsv[2] = darkerValue < 0 ? 0 : darkerValue;
                    this.borderColor = Color.HSVToColor(255, selectedHsv);

                    // Unlike a drag on the square, a swatch pick can change hue, so the square is
                    // regenerated.
                    this.squareBitmap = buildSquareBitmap(this.hue);

                    invalidate();
                }
            }
        }

        // Returning true for every event keeps the rest of the gesture coming to this view, which
        // the drag and release handling relies on.
        return true;
    }

    /**
     * Presets the picker to an existing colour. Pure red 0xffff0000 gives hue 0, saturation 1 and
     * value 1, which places the hue thumb at x 50 and the square's thumb at its top-right corner
     * (465, 240), with border value 0.7.
     */
    public void setColor(int color) {

        float[] hsv = new float[3];
        this.selectedColor = color;

        Color.RGBToHSV(Color.red(this.selectedColor), Color.green(this.selectedColor), Color.blue(this.selectedColor), hsv);
        this.hue = hsv[0];
        this.saturation = hsv[1];
        this.value = hsv[2];

        this.hueThumbX = this.hueRect.width() * this.hue / 360.0f + this.hueRect.left;
        this.saturationThumbX = this.saturation * this.saturationRect.width() + this.saturationRect.left;
        this.saturationThumbY = (1.0f - this.value) * this.saturationRect.height() + this.saturationRect.top;

        float[] hueHsv = new float[3];
        hueHsv[0] = this.hue;
        hueHsv[1] = 1.0f;
        hueHsv[2] = 1.0f;
        this.hueColor = Color.HSVToColor(0xff, hueHsv);

        float[] selectedHsv = new float[3];
        selectedHsv[0] = this.hue;
        selectedHsv[1] = this.saturation;
        selectedHsv[2] = this.value;

        float darkerValue = (float) (selectedHsv[2] - 0.3);
        selectedHsv[2] = darkerValue < 0 ? 0 : darkerValue;
        this.borderColor = Color.HSVToColor(0xff, selectedHsv);

        this.squareBitmap = buildSquareBitmap(this.hue);

        invalidate();
    }
}
