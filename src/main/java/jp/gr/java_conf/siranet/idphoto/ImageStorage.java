/*
 * Keeps the list of photos the app works with. Each photo is saved as a PNG in the activity's
 * private file storage and described by an ImageItem holding its file name, sizes, date and print
 * settings. add writes the file first and inserts the item only on success, while loadBitmap and
 * loadScaledBitmap read a file back by list index. Failures are logged through
 * LayoutUtil.appendReport and reported with an error dialog posted to the UI thread, because these
 * methods are also called from worker threads such as CopyItemTask.
 */
package jp.gr.java_conf.siranet.idphoto;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.util.Size;
import android.util.SizeF;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import unnamed.DialogBuilder;
import unnamed.LayoutUtil;

public final class ImageStorage {
    /**
     * Indices into this list are what the adapter rows, view tags and tasks pass around; inserting
     * or removing an item shifts all later indices.
     */
    public List<ImageItem> items;

    @NonNull public MainActivity activity;

    /**
     * Returns false, leaving items unchanged, when the file cannot be written. index must lie
     * between 0 and items.size() inclusive, as List.add requires.
     */
    public boolean add(final int index, @NonNull final Bitmap bitmap, final SizeF sizeMm) {
        final MainActivity activity = this.activity;

        LayoutUtil.appendReport("ImageStorage add index " + index + " / " + this.items.size() + "\n");   // NON-NLS

        final Date date = new Date();
        // The file name is the current time to the millisecond as 17 digits, so items added in
        // different milliseconds get different files.
        final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMddHHmmssSSS", Locale.US);   // NON-NLS
        final String date_source_str = dateFormat.format(date);

        try {
            final String fileName = date_source_str;
            final FileOutputStream outputStream = activity.openFileOutput(fileName, Context.MODE_PRIVATE);
            // PNG is lossless, so Bitmap.compress ignores the quality value of 100.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
            outputStream.close();
        } catch (@NonNull final FileNotFoundException exception) {
            exception.printStackTrace();
            LayoutUtil.appendReport(LayoutUtil.stackTraceToString(exception) + "\n");   // NON-NLS
            final DialogBuilder builder = new DialogBuilder(activity);
            builder.setTitle(R.string.dialog_error_title, null);
            builder.setMessage(R.string.image_storage_error_infile);
            activity.runOnUiThread(builder::show);
            return false;
        } catch (@NonNull final IOException exception) {
            exception.printStackTrace();
            LayoutUtil.appendReport(LayoutUtil.stackTraceToString(exception) + "\n");   // NON-NLS
            final DialogBuilder builder = new DialogBuilder(activity);
            builder.setTitle(R.string.dialog_error_title, null);
            builder.setMessage(R.string.image_storage_error_outfile);
            activity.runOnUiThread(builder::show);
            return false;
        }

        // The item is created only after the file has been written, so add never lists an item
        // whose file failed to write.
        final ImageItem item = new ImageItem();
        item.date = date;
        item.filename = date_source_str;
        item.sizeMm = new SizeF(sizeMm.getWidth(), sizeMm.getHeight());
        item.sizePx = new Size(bitmap.getWidth(), bitmap.getHeight());
        // New items start with these defaults; CopyItemTask overwrites them for copies.
        item.number = 2;
        item.colorScale = 1;
        item.dpi = 500;

        this.items.add(index, item);
        return true;
    }

    @NonNull
    public ImageItem getItem(final int index) {
        return this.items.get(index);
    }

    @Nullable
    public Bitmap loadBitmap(final int index) {
        final MainActivity activity = this.activity;

        // try-with-resources closes the stream on both paths. BitmapFactory.decodeStream returns
        // null for data it cannot decode, and that null is passed on as is.
        try (final FileInputStream inputStream = activity.openFileInput(this.items.get(index).filename)) {
            return BitmapFactory.decodeStream(inputStream);
        } catch (@NonNull final IOException exception) {
            exception.printStackTrace();
            LayoutUtil.appendReport(LayoutUtil.stackTraceToString(exception) + "\n");   // NON-NLS
            final DialogBuilder builder = new DialogBuilder(activity);
            builder.setTitle(R.string.dialog_error_title, null);
            builder.setMessage(R.string.image_storage_error_file);
            activity.runOnUiThread(builder::show);
        }

        // Reached only after an IOException, once the error dialog has been queued.
        return null;
    }

    /**
     * Same as loadBitmap, but the result is passed through LayoutUtil.scaleToFit with the given
     * size.
     */
    @Nullable
    public Bitmap loadScaledBitmap(final int index, final Size size) {
        final MainActivity activity = this.activity;

        // Reads and decodes the file exactly as loadBitmap does before scaling, with the same
        // logging and dialog on failure.
        try (final FileInputStream inputStream = activity.openFileInput(this.items.get(index).filename)) {
            final Bitmap bitmap = BitmapFactory.decodeStream(inputStream);
            return LayoutUtil.scaleToFit(bitmap, size);
        } catch (@NonNull final IOException exception) {
            exception.printStackTrace();
            LayoutUtil.appendReport(LayoutUtil.stackTraceToString(exception) + "\n");   // NON-NLS
            final DialogBuilder builder = new DialogBuilder(activity);
            builder.setTitle(R.string.dialog_error_title, null);
            builder.setMessage(R.string.image_storage_error_file);
            activity.runOnUiThread(builder::show);
        }

        return null;
    }

    /**
     * Draws the source once through a colour matrix with saturation 0 onto a new ARGB_8888 bitmap
     * of the same size; the source bitmap is not modified.
     */
    @NonNull
    public static Bitmap toGrayscale(@NonNull final Bitmap bitmap) {
        final Bitmap grayBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        final Canvas c = new Canvas(grayBitmap);

        final Paint paint = new Paint();
        final ColorMatrix cm = new ColorMatrix();
        cm.setSaturation(0f);
        final ColorMatrixColorFilter colorFilter = new ColorMatrixColorFilter(cm);
        paint.setColorFilter(colorFilter);

        c.drawBitmap(bitmap, 0, 0, paint);

        return grayBitmap;
    }

    /**
     * number is the print count that CheckoutClickListener sums and the row buttons keep within
     * 0..99; colorScale is 1 for colour and 2 for grey in the list rows.
     */
    public static final class ImageItem {
        public Date date;
        public SizeF sizeMm;
        public Size sizePx;
        public String filename;
        public int number;
        public int colorScale;
        public int dpi;
    }
}
