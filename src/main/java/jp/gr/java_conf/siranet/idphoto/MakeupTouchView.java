/*
 * Retouches the photo in the sibling BitmapView imageView5 as one finger drags over this overlay.
 * Each touch is mapped into bitmap pixels through the inverse of makeupBitmapViewMatrix.
 * applyBrushAtTouch then filters pixels from the readBitmap snapshot into the displayed bitmap,
 * saves their snapshot colours in diffBitmap and queues the square for smoothPendingPixels to
 * box-blur. Lifting the finger or adding a second one ends the stroke: the blur runs, and
 * pushUndoState hands diffBitmap to undoHistory, refreshes readBitmap and starts a blank
 * diffBitmap. readBitmap, diffBitmap and undoHistory must be set before the first stroke, and
 * every event also reaches the scale and gesture detectors.
 */
package jp.gr.java_conf.siranet.idphoto;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

import unnamed.BackgroundTask;
import unnamed.ScaleGestureListener;
import unnamed.PointTracker;
import unnamed.TouchGestureListener;
import unnamed.ColorItem;
import unnamed.UndoHistory;
import unnamed.HideBrushCircleTask;
import unnamed.HistoryItem;

public class MakeupTouchView extends View {

    public final Context context;
    public final ScaleGestureDetector scaleDetector;
    public final GestureDetector gestureDetector;
    public float scaleFactor;
    /**
     * Maps bitmap pixels to view coordinates; applyBrushAtTouch inverts it to turn touches into
     * pixel positions and reads its x scale entry to size the brush.
     */
    public Matrix makeupBitmapViewMatrix = new Matrix();
    public UndoHistory undoHistory;
    /**
     * Radius in view pixels: onDraw draws it as is, and applyBrushAtTouch divides it by the view
     * scale to get the radius in bitmap pixels.
     */
    public final float brushRadius = 20.0f;
    public boolean touchHeld = false;
    /**
     * Snapshot the brush filter reads from, so pixels already written in this stroke do not feed
     * into their neighbours' filtering. It is replaced by a mutable copy of the displayed bitmap
     * at each stroke end and whenever brushFilter.track reports a negative value.
     */
    public Bitmap readBitmap;
    /**
     * Same size as the photo. A pixel that is still 0 has not been recorded since the last undo
     * step; otherwise it holds the readBitmap colour from the first brush pass over it.
     */
    public Bitmap diffBitmap;

    public MakeupTouchView(Context context, AttributeSet attrs) {
        super(context, attrs);

        // The tracker's history arrays are created here, after the field initializer has built
        // brushFilter, and count starts at 0; every stroke end resets count to 0 again.
        brushFilter.xHistory = new float[3];
        brushFilter.yHistory = new float[3];
        brushFilter.count = 0;

        pendingPixels = new ArrayList<>();

        this.context = context;

        scaleFactor = 1.0f;

        // Quick scale (double tap, then drag) is turned off, so that gesture does not zoom.
        scaleDetector = new ScaleGestureDetector(context,
                new ScaleGestureListener(0, this));
        scaleDetector.setQuickScaleEnabled(false);
        gestureDetector = new GestureDetector(context,
                new TouchGestureListener(0, this));
    }

    /**
     * Pointer count seen at ACTION_DOWN or at the last single-pointer move; brushing continues
     * only while it is 1.
     */
    public int lastPointerCount;
    /**
     * Id of the first pointer at ACTION_DOWN; ACTION_UP finishes a stroke only when the pointer at
     * index 0 still has this id.
     */
    public int pointerId;

    public Bitmap getDiffBitmap() {
        return diffBitmap;
    }

    public void setDiffBitmap(Bitmap diffBitmap) {
        this.diffBitmap = diffBitmap;
    }

    public Bitmap getReadBitmap() {
        return readBitmap;
    }

    public void setReadBitmap(Bitmap readBitmap) {
        this.readBitmap = readBitmap;
    }

    /**
     * Set while a finger brushes; ACTION_UP also sets it and posts a HideBrushCircleTask with a
     * 500 ms delay.
     */
    public boolean showCircle;

    public final Paint circlePaint = new Paint();
    /**
     * Last touch in view coordinates, used both as the circle centre and as the brush position.
     */
    public final float[] touchPoint = new float[2];
    /**
     * touchPoint mapped into bitmap pixels by applyBrushAtTouch.
     */
    public final float[] mappedPoint = new float[2];

    public final PointTracker brushFilter = new PointTracker(4, false);
    // Triples of (x, y, radius) for every brushed square not yet smoothed
    public final ArrayList pendingPixels;

    // 3x3 box blur over every recorded brush square, each pixel at most once
    public final void smoothPendingPixels() {
        // Averages are read from this frozen copy, so each one uses unblurred neighbours even when
        // a neighbour was already blurred earlier in this pass.
        BitmapView bitmapView = ((View)getParent()).findViewById(R.id.imageView5);
        Bitmap dst = bitmapView.getBitmap();
        Bitmap src = dst.copy(Bitmap.Config.ARGB_8888, false);
        int width = dst.getWidth();
        int height = dst.getHeight();
        // Marks pixels already averaged in this call, so squares queued by nearby touches are not
        // blurred twice where they overlap. For example, two moves 2 px apart with r = 5 share 9
        // of their 11 columns.
        boolean[][] done = new boolean[width][height];

        // pendingPixels holds flat triples, so each step reads three entries: centre x, centre y
        // and radius. Every centre passed the bounds check in applyBrushAtTouch.
        for (Iterator<Integer> it = pendingPixels.iterator(); it.hasNext();) {
            int centerX = it.next();
            int centerY = it.next();
            int r = it.next();

            for (int j = -r; j <= r; j++) {
                for (int i = -r; i <= r; i++) {
                    int x = centerX + i;
                    int y = centerY + j;

                    if (done[x][y]) {
                        continue;
                    }

                    int a = 0;
                    int rsum = 0;
                    int gsum = 0;
                    int bsum = 0;

                    for (int j0 = -1; j0 <= 1; j0++) {
                        for (int i0 = -1; i0 <= 1; i0++) {
                            try {
                                int colorValue = src.getPixel(x + i0, y + j0);
                                a += Color.alpha(colorValue);
                                rsum += Color.red(colorValue);
                                gsum += Color.green(colorValue);
                                bsum += Color.blue(colorValue);
                            }
                            catch (Exception e) {

                            }
                        }
                    }

                    // The channel sum of nine pixels stays at most 9 × 255 = 2295, and integer
                    // division rounds the mean down; for example, a red sum of 1000 gives 111.
                    int a1 = a / 9;
                    int r1 = rsum / 9;
                    int g1 = gsum / 9;
                    int b1 = bsum / 9;

                    try {
                        dst.setPixel(x, y, Color.argb(a1, r1, g1, b1));
                    }
                    catch (Exception e) {

                    }

                    done[x][y] = true;
                }
            }
        }

        bitmapView.invalidate();
        // Clearing after the pass means each queued square is blurred once; the next call starts
        // with an empty queue.
        pendingPixels.clear();
    }

    // Replaces each pixel under the brush with the average of the first three of its
    // sorted 3x3 neighbours; the original pixel is kept in the diff bitmap
    public final void applyBrushAtTouch() {
        // If the matrix cannot be inverted, invert leaves photo2view as the identity of a new
        // Matrix, and touches are then used directly as pixel coordinates.
        Matrix photo2view = new Matrix();
        makeupBitmapViewMatrix.invert(photo2view);

        photo2view.mapPoints(mappedPoint, touchPoint);

        BitmapView bitmapView = ((View)getParent()).findViewById(R.id.imageView5);
        Bitmap bitmap = bitmapView.getBitmap();

        // getValues fills the 3×3 matrix row by row; arr1[0] is the x scale entry used to size the
        // brush.
        float[] arr1 = new float[9];
        makeupBitmapViewMatrix.getValues(arr1);

        // Nine reusable slots, one per neighbour. Every slot is overwritten before each sort, so
        // their order left over from the previous pixel does not matter.
        ColorItem[] colorItems = {
                new ColorItem(),
                new ColorItem(),
                new ColorItem(),
                new ColorItem(),
                new ColorItem(),
                new ColorItem(),
                new ColorItem(),
                new ColorItem(),
                new ColorItem()
        };

        // Converts the view radius to bitmap pixels, truncating. At scale 4, r = 5 (an 11×11
        // square); at scale 40, r = 0, which is raised to 1 so at least a 3×3 square is brushed.
        int r = (int)(brushRadius / arr1[0]);

        if(r < 1) {
            r = 1;
        }

        // The 3×3 read at i = ±r, i0 = ±1 reaches r + 1 pixels from the centre, so the centre must
        // lie in [r + 1, size − r − 2]. For example, width 100 with r = 5 allows x from 6 to 93.
        // Touches nearer the edge change nothing and are not queued.
        int margin = r + 1;

        if (margin <= (int)mappedPoint[0] && (int)mappedPoint[0] < bitmap.getWidth() - r - 1
                && margin <= (int)mappedPoint[1] && (int)mappedPoint[1] < bitmap.getHeight() - r - 1) {
            int x = (int)mappedPoint[0];
            // Queued as a flat triple (x, y, r) for smoothPendingPixels.
            pendingPixels.add(x);
            pendingPixels.add((int)mappedPoint[1]);
            pendingPixels.add(r);

            for (int j = -r; j <= r; j++) {
                for (int i = -r; i <= r; i++) {
                    int k = 0;

                    for (int j0 = -1; j0 <= 1; j0++) {
                        for (int i0 = -1; i0 <= 1; i0++) {
                            colorItems[k].color = readBitmap.getPixel((int)mappedPoint[0] + i + i0, (int)mappedPoint[1] + j + j0);
                            k++;
                        }
                    }

                    // The order comes from ColorItem's comparison; only the first three items
                    // after sorting are averaged.
                    Arrays.sort(colorItems);
                    int a = 0;
                    int rsum = 0;
                    int gsum = 0;
                    int bsum = 0;

                    for (int i0 = 0; i0 < 3; i0++) {
                        a += Color.alpha(colorItems[i0].color);
                        rsum += Color.red(colorItems[i0].color);
                        gsum += Color.green(colorItems[i0].color);
                        bsum += Color.blue(colorItems[i0].color);
                    }

                    // Integer division rounds down; for example, red values 10, 11 and 13 give 34
                    // / 3 = 11.
                    a /= 3;
                    rsum /= 3;
                    gsum /= 3;
                    bsum /= 3;

                    // Written to the displayed bitmap while reads keep coming from readBitmap, so
                    // later pixels of this square are filtered from unmodified colours.
                    bitmap.setPixel((int)mappedPoint[0] + i, (int)mappedPoint[1] + j, Color.argb(a, rsum, gsum, bsum));

                    int colorValue = readBitmap.getPixel((int)mappedPoint[0] + i, (int)mappedPoint[1] + j);

                    // Only the first pass over a pixel since the last undo step records its
                    // colour; later passes find a non-zero value and leave it.
                    if (diffBitmap.getPixel((int)mappedPoint[0] + i, (int)mappedPoint[1] + j) == 0) {
                        diffBitmap.setPixel((int)mappedPoint[0] + i, (int)mappedPoint[1] + j, colorValue);
                    }
                }
            }

            bitmapView.invalidate();
        }
    }

    /**
     * Ends a stroke by snapshotting the displayed bitmap and filing the stroke's diffBitmap as an
     * undo step. The callers run smoothPendingPixels first, so the snapshot already includes the
     * blur.
     */
    public final void pushUndoState() {
        BitmapView bitmapView = ((View)getParent()).findViewById(R.id.imageView5);

        // Mutable copy, so readBitmap is separate from the bitmap the next stroke writes into.
        readBitmap = bitmapView.getBitmap().copy(Bitmap.Config.ARGB_8888, true);

        // Store the current diff bitmap as an undo step in the background
        MakeupActivity activity = undoHistory.activity;
        HistoryItem item = new HistoryItem();
        item.bitmap = diffBitmap;
        item.onDisk = false;
        HandlerThread thread = new HandlerThread("BitmapItem");
        thread.start();
        Looper looper = thread.getLooper();
        // The item goes to a BackgroundTask on a fresh HandlerThread; quitSafely still lets that
        // already-posted task run before the looper stops.
        new Handler(looper).post(new BackgroundTask(item, 3, activity, false));
        thread.quitSafely();
        ArrayDeque<HistoryItem> history = undoHistory.history;
        // push puts the newest step at the front of the deque; the undo button is enabled when the
        // deque goes from empty to one item.
        history.push(item);
        if (history.size() == 1) {
            undoHistory.undoButton.setEnabled(true);
        }

        // Replacing the field keeps the next stroke out of the bitmap just stored in item. A new
        // bitmap starts with every pixel 0, which applyBrushAtTouch reads as not yet recorded.
        diffBitmap = Bitmap.createBitmap(readBitmap.getWidth(), readBitmap.getHeight(), Bitmap.Config.ARGB_8888);
    }

    public Matrix getMakeupBitmapViewMatrix() {
        return makeupBitmapViewMatrix;
    }

    public void setMakeupBitmapViewMatrix(Matrix makeupBitmapViewMatrix) {
        this.makeupBitmapViewMatrix = makeupBitmapViewMatrix;
    }

    /**
     * Draws the brush as a half-transparent orange disc of brushRadius at the last touch, in view
     * coordinates, so its on-screen size stays the same at any zoom.
     */
    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        if (showCircle) {
            circlePaint.setStyle(Paint.Style.FILL_AND_STROKE);
            circlePaint.setStrokeWidth(0);
            circlePaint.setColor(Color.argb(128, 255, 128, 0));
            canvas.drawCircle(touchPoint[0], touchPoint[1], brushRadius, circlePaint);
        }
    }

    /**
     * Strokes are handled first, then the same event goes to the scale and gesture detectors;
     * returning true keeps the rest of the gesture coming to this view.
     */
    @Override
    public final boolean onTouchEvent(MotionEvent motionEvent) {
        switch (motionEvent.getAction()) {
            // Starts a gesture: remembers the pointer count and the first pointer id and seeds
            // brushFilter, but nothing is brushed until the first move.
            case MotionEvent.ACTION_DOWN: {
                showCircle = false;
                touchHeld = true;
                lastPointerCount = motionEvent.getPointerCount();
                pointerId = motionEvent.getPointerId(0);
                brushFilter.track(motionEvent.getX(), motionEvent.getY());
                break;
            }

            case MotionEvent.ACTION_UP: {
                // Finishes a stroke only if it stayed single-pointer with the same finger: it
                // brushes the lift point, blurs the queued squares, pushes the undo step and
                // resets brushFilter. Otherwise it only hides the circle.
                if (lastPointerCount == 1 && motionEvent.getPointerCount() == 1 & motionEvent.getPointerId(0) == pointerId) {
                    showCircle = true;
                    Handler handler = new Handler(Looper.getMainLooper());
                    handler.postDelayed(new HideBrushCircleTask(this,18), 500);
                    touchHeld = false;
                    touchPoint[0] = motionEvent.getX();
                    touchPoint[1] = motionEvent.getY();
                    applyBrushAtTouch();

                    smoothPendingPixels();
                    pushUndoState();
                    brushFilter.count = 0;
                }
                else {
                    showCircle = false;
                }
                break;
            }

            case MotionEvent.ACTION_MOVE:
                if (lastPointerCount == 1) {
                    if (motionEvent.getPointerCount() == 1) {
                        showCircle = true;
                        touchHeld = true;
                        touchPoint[0] = motionEvent.getX();
                        touchPoint[1] = motionEvent.getY();
                        applyBrushAtTouch();

                        // When track returns a negative value, the squares queued so far are
                        // blurred and readBitmap is refreshed mid-stroke, without adding an undo
                        // step.
                        if (brushFilter.track(motionEvent.getX(), motionEvent.getY()) < 0) {
                            smoothPendingPixels();

                            BitmapView bitmapView = ((View)getParent()).findViewById(R.id.imageView5);
                            readBitmap = bitmapView.getBitmap().copy(Bitmap.Config.ARGB_8888, true);
                        }
                    }
                    else {
                        // A second finger during a move ends the stroke the same way lifting does.
                        smoothPendingPixels();
                        pushUndoState();
                        brushFilter.count = 0;
                    }
                    // Once this becomes 2, later moves of the gesture take the else branch and
                    // only hide the circle until the next ACTION_DOWN.
                    lastPointerCount = motionEvent.getPointerCount();
                }
                else {
                    showCircle = false;
                }
                break;
        }

        // Redraws this overlay on each event, so the circle follows the finger or disappears.
        invalidate();

        if (null != scaleDetector) {
            scaleDetector.onTouchEvent(motionEvent);
        }

        if (null != gestureDetector) {
            gestureDetector.onTouchEvent(motionEvent);
        }

        return true;
    }

}
