/*
 * Static helpers for bitmaps, file copying, display-based banner sizing, Bundle storage of RectF
 * edges, locale and storage checks, and error reporting. The bitmap helpers transform images
 * through a Matrix passed to Bitmap.createBitmap or through Canvas drawing. When bitmap file I/O
 * fails, stackTraceToString formats the error and appendReport stores it; both do nothing unless
 * MyApplication.reportEnabled is set. appendReport keeps a growing log in the "Report" shared
 * preferences. saveRectF and restoreRectF must be given the same key, because both derive the same
 * four Bundle keys from it.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.util.Size;
import android.view.Display;
import android.view.WindowManager;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.unity3d.services.banners.UnityBannerSize;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import jp.gr.java_conf.siranet.idphoto.MyApplication;

public abstract class LayoutUtil
{
    /**
     * Applies matrix to the whole bitmap; filter true smooths pixels that are scaled or rotated.
     */
    public static Bitmap applyMatrix(Bitmap bitmap, Matrix matrix) {
        return Bitmap.createBitmap(
                bitmap, 0, 0,
                bitmap.getWidth(), bitmap.getHeight(),
                matrix, true
        );
    }

    /**
     * Copies fileSrc into fileDst in 1 KB chunks, creating or overwriting fileDst;
     * try-with-resources closes both streams even when a read or write throws.
     */
    public static void copyFile(File fileSrc, File fileDst) throws IOException {
        try (InputStream is = new FileInputStream(fileSrc);
             OutputStream os = new FileOutputStream(fileDst)
        ) {
            byte[] buffer = new byte[1024];
            int length;
            while ((length = is.read(buffer)) > 0) {
                os.write(buffer, 0, length);
            }
        }
    }

    /**
     * Draws bitmap onto a transparent ARGB copy, erases it where mask is opaque, then draws the
     * result over a rectangle filled with color, so erased or transparent pixels show color; paint
     * applies only to that first draw.
     */
    public static Bitmap maskWithColor(@NonNull Bitmap bitmap, @Nullable Bitmap mask, @ColorInt int color, @Nullable Paint paint) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        Bitmap mBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(mBitmap);
        canvas.drawBitmap(bitmap, new Matrix(), paint);
        Paint tmpPaint = new Paint();
        if (mask != null) {
            // DST_OUT keeps destination pixels only where mask is transparent; the mask is drawn
            // at the origin without scaling.
            tmpPaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
            canvas.drawBitmap(mask, new Matrix(), tmpPaint);
        }
        // reset drops the DST_OUT xfermode so the colour fill below draws normally.
        tmpPaint.reset();
        tmpPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        tmpPaint.setColor(color);
        Bitmap bitmapScf = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvasScf = new Canvas(bitmapScf);
        canvasScf.drawRect(0, 0, bitmap.getWidth(), bitmap.getHeight(), tmpPaint);
        // A default paint composites the masked image source-over onto the colour background.
        tmpPaint.reset();
        canvasScf.drawBitmap(mBitmap, new Matrix(), tmpPaint);
        return bitmapScf;
    }

    /**
     * On API 30+ the metrics come from the context's display as real metrics; older versions use
     * the window manager's default display. Returns BannerSize.invalid when resources are
     * unavailable, and autoHeight is set on either result.
     */
    @NonNull
    public static BannerSize getAdaptiveBannerSize(@NonNull Context context) {
        // Banner height follows the logical screen width and is kept between 50 and
        // the smaller of 90 and 15% of the logical screen height.
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display defaultDisplay;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            defaultDisplay = context.getDisplay();
        } else {
            defaultDisplay = wm.getDefaultDisplay();
        }
        final DisplayMetrics metrics = new DisplayMetrics();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            defaultDisplay.getRealMetrics(metrics);
        } else {
            defaultDisplay.getMetrics(metrics);
        }
        // Logical width in dp, truncated: 1080 px at density 2.625 gives 411.
        int widthLogical = (int) (metrics.widthPixels / metrics.density);

        Resources resources = (context.getApplicationContext() != null ? context.getApplicationContext() : context)
                .getResources();
        DisplayMetrics displayMetrics;
        int heightLogical;
        if (resources != null && (displayMetrics = resources.getDisplayMetrics()) != null
                && resources.getConfiguration() != null) {
            // Height in dp comes from the application resources and is rounded, not truncated.
            heightLogical = Math.round(displayMetrics.heightPixels / displayMetrics.density);
        } else {
            heightLogical = -1;
        }
        BannerSize adSize;
        if (heightLogical == -1) {
            adSize = BannerSize.invalid;
        } else {
            // Example: a height of 800 dp gives min(90, 120) = 90; a width of 411 takes the last
            // branch, round(411 / 320 * 50) = 64, which the clamp keeps at 64.
            int maxHeight = Math.min(90, Math.round(heightLogical * 0.15F));
            int heightLocal;
            // Widths above 655 follow the 728x90 aspect, 633 to 655 use 81, 527 to 632 follow
            // 468x60, 433 to 526 use 68, and narrower screens follow 320x50.
            if (widthLogical > 655)
                heightLocal = Math.round(widthLogical / 728f * 90f);
            else if (widthLogical > 632)
                heightLocal = 81;
            else if (widthLogical > 526)
                heightLocal = Math.round(widthLogical / 468f * 60f);
            else if (widthLogical > 432)
                heightLocal = 68;
            else
                heightLocal = Math.round(widthLogical / 320f * 50f);
            // The lower bound is applied last, so the height is 50 even when 15% of the screen
            // height is below 50.
            adSize = new BannerSize(widthLogical, Math.max(Math.min(heightLocal, maxHeight), 50));
        }
        adSize.autoHeight = true;
        return adSize;
    }

    /**
     * Returns the first locale, the one with highest priority, from the resources configuration.
     */
    public static Locale getLocale(Context context) {
        return context.getResources().getConfiguration().getLocales().get(0);
    }

    /**
     * Reads the four floats that saveRectF wrote under the same key; a missing entry reads as 0.
     */
    public static RectF restoreRectF(@NonNull String key, @NonNull Bundle bundle) {
        float top    = bundle.getFloat(key.concat("_RectF_top"   ));
        float left   = bundle.getFloat(key.concat("_RectF_left"  ));
        float right  = bundle.getFloat(key.concat("_RectF_right" ));
        float bottom = bundle.getFloat(key.concat("_RectF_bottom"));
        return new RectF(left, top, right, bottom);
    }

    public static float computeFitScale(@NonNull Size source, @NonNull Size bounds) {
        // Largest scale at which source still fits inside bounds; 0 for an empty source
        int wA = source.getWidth();
        int hA = source.getHeight();
        if (wA > 0 && hA > 0) {
            float wB = bounds.getWidth();
            float hB = bounds.getHeight();
            float wR = wB / (float) wA;
            float hR = hB / (float) hA;
            float fitScale;
            // Takes the smaller of the two axis ratios: a 400x300 source in 200x200 bounds gives
            // wR 0.5 and hR 0.667, so the result is 0.5.
            fitScale = (hR > wR) ? wR : hR;
            return fitScale;
        } else {
            return 0F;
        }
    }

    /**
     * Returns t, its frames, and then the frames of each cause, one per line; each cause section
     * lists frames only, without the cause's message. Returns an empty string when reporting is
     * disabled.
     */
    public static String stackTraceToString(@NonNull Throwable t) {
        if (MyApplication.reportEnabled) {
            StringBuffer result = new StringBuffer();
            result.append(t.toString());
            result.append("\n");
            StackTraceElement[] stackTraceElements = t.getStackTrace();
            for (StackTraceElement stackTraceElement : stackTraceElements) {
                result.append(stackTraceElement.toString());
                result.append("\n");
            }
            // Follows the cause chain by reassigning t until getCause returns null.
            while (true) {
                Throwable cause = t.getCause();
                if (cause == null) break;
                result.append("\nCaused by:\n");
                stackTraceElements = cause.getStackTrace();
                for (StackTraceElement stackTraceElement : stackTraceElements) {
                    result.append(stackTraceElement.toString());
                    result.append("\n");
                }
                t = cause;
            }
            return result.append("\n").toString();
        }
        return "";
    }

    /**
     * Measures the logical width as getAdaptiveBannerSize does, then picks 728x90 when the width
     * is at least 728 dp and 320x50 otherwise.
     */
    @NonNull
    public static UnityBannerSize getUnityBannerSize(@NonNull Context context) {
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Display defaultDisplay;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            defaultDisplay = context.getDisplay();
        } else {
            defaultDisplay = wm.getDefaultDisplay();
        }
        final DisplayMetrics metrics = new DisplayMetrics();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            defaultDisplay.getRealMetrics(metrics);
        } else {
            defaultDisplay.getMetrics(metrics);
        }
        int widthLogical = (int) (metrics.widthPixels / metrics.density);
        if (widthLogical >= 728)
            return new UnityBannerSize(728, 90);
        else
            return new UnityBannerSize(320, 50);
    }

    /**
     * On API 28+ the long version code is cast to int, which keeps only its low 32 bits; returns 0
     * when the package is not found.
     */
    public static int getAppVersionCode(@NonNull Context context) {
        PackageManager pm = context.getPackageManager();
        try {
            PackageInfo packageInfo = pm.getPackageInfo(context.getPackageName(), 0);
            return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) ? (int) packageInfo.getLongVersionCode() : packageInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            return 0;
        }
    }

    /**
     * Decodes a mutable Bitmap from an app-private file. On an I/O error it reports the error and
     * returns null; it also returns null when decodeStream cannot decode the data.
     */
    public static Bitmap loadBitmapFile(Context context, String fileName) {
        try (InputStream fileIn = context.openFileInput(fileName)) {
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inMutable = true;
            return BitmapFactory.decodeStream(fileIn, null, options);
        } catch (IOException e) {
            e.printStackTrace();
            String msg = LayoutUtil.stackTraceToString(e);
            LayoutUtil.appendReport(msg + "\n");
        }
        return null;
    }

    /**
     * Judges direction from the first character of the locale's display name, rendered in the
     * default locale.
     */
    public static boolean isRightToLeft(Locale loc) {
        switch (Character.getDirectionality(loc.getDisplayName().charAt(0))) {
            case Character.DIRECTIONALITY_RIGHT_TO_LEFT:
            case Character.DIRECTIONALITY_RIGHT_TO_LEFT_ARABIC:
                return true;
        }
        return false;
    }

    /**
     * True on API 31+, true on API 29 and 30 only when legacy external storage is off, and false
     * below API 29.
     */
    public static boolean isScopedStorage() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
            return true;
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) && !Environment.isExternalStorageLegacy();
    }

    /**
     * Writes bitmap as PNG to an app-private file, replacing any existing file; quality 100 has no
     * effect on lossless PNG. Errors are reported, not thrown.
     */
    public static void saveBitmapFile(Context context, String fileName,@NonNull  Bitmap bitmap) {
        try {
            OutputStream fileOut = context.openFileOutput(fileName, Context.MODE_PRIVATE);
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, fileOut);
            fileOut.close();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            String msg = LayoutUtil.stackTraceToString(e);
            LayoutUtil.appendReport(msg + "\n");
        } catch (IOException e) {
            e.printStackTrace();
            String msg = LayoutUtil.stackTraceToString(e);
            LayoutUtil.appendReport(msg + "\n");
        }
    }

    /**
     * Stores the four edges under names derived from key, in the form restoreRectF reads back.
     */
    public static void saveRectF(@NonNull Bundle bundle, @NonNull String key, @NonNull RectF rectF) {
        bundle.putFloat(key.concat("_RectF_top"   ), rectF.top   );
        bundle.putFloat(key.concat("_RectF_left"  ), rectF.left  );
        bundle.putFloat(key.concat("_RectF_right" ), rectF.right );
        bundle.putFloat(key.concat("_RectF_bottom"), rectF.bottom);
    }

    /**
     * Returns null for a null bitmap; otherwise scales uniformly so that width times height comes
     * close to area.
     */
    public static Bitmap scaleToArea(Bitmap bitmap, int area) {
        if (bitmap == null)
            return null;
        int imgWidth = bitmap.getWidth();
        int imgHeight = bitmap.getHeight();
        Size size = new Size(imgWidth, imgHeight);
        int sizeWidth = size.getWidth();
        int sizeHeight = size.getHeight();
        // Scale so that the resulting pixel count is about area
        float scale;
        if (sizeWidth > 0 && sizeHeight > 0) {
            // Example: 400x100 with area 10000 gives sqrt(10000 / 40000) = 0.5, so the result is
            // 200x50.
            scale = (float) Math.sqrt((double) area / (sizeWidth * sizeHeight));
        } else {
            scale = 0F;
        }
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        return Bitmap.createBitmap(bitmap, 0, 0, imgWidth, imgHeight, matrix, true);
    }

    /**
     * Scales uniformly to the largest size that fits areaSize, enlarging small images as well; a
     * null bitmap returns null.
     */
    public static Bitmap scaleToFit(Bitmap bitmap, @NonNull Size areaSize) {
        if (bitmap == null)
            return null;
        int imgWidth = bitmap.getWidth();
        int imgHeight = bitmap.getHeight();
        Size size = new Size(imgWidth, imgHeight);
        float scale = computeFitScale(size, areaSize);
        Matrix matrix = new Matrix();
        matrix.postScale(scale, scale);
        return Bitmap.createBitmap(bitmap, 0, 0, imgWidth, imgHeight, matrix, true);
    }

    /**
     * Rotates by deg degrees; createBitmap shifts the rotated bounds to start at zero, so 90
     * degrees swaps width and height.
     */
    public static Bitmap rotateBitmap(Bitmap bitmap , int deg) {
        Matrix matrix = new Matrix();
        matrix.postRotate(deg);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * Sets the JFIF density of a JPEG: units 1 (dots per inch) at 0xD, then the low 16 bits of dpi
     * big-endian as X and Y density. Example: 300 gives 0x01 0x2C. bytes needs at least 18 entries.
     */
    public static void setJfifDensity(int dpi, byte[] bytes) {
        // Offsets 0xD to 0x11 follow a JFIF APP0 segment placed directly after SOI: 2 bytes SOI, 2
        // marker, 2 length, 5 identifier and 2 version bytes come before the units byte.
        bytes[0xD] = 1;
        bytes[0xE] = (byte) (dpi >> 8);
        bytes[0xF] = (byte) (dpi & 0xFF);
        bytes[0x10] = (byte) (dpi >> 8);
        bytes[0x11] = (byte) (dpi & 0xFF);
    }

    /**
     * Reads the stored "StackTrace" string, appends a timestamped msg and writes the whole string
     * back. MyApplication.currentApp must be set whenever reporting is enabled.
     */
    public static void appendReport(String msg) {
        if (MyApplication.reportEnabled) {
            StringBuffer StackTrace = new StringBuffer();
            SharedPreferences preferences = MyApplication.currentApp.getSharedPreferences("Report", Context.MODE_PRIVATE);
            String sp_str = preferences.getString("StackTrace", "");
            if (!"".equals(sp_str)){
                StackTrace.append(sp_str);
            };
            // Locale.US fixes the digits, so timestamps read the same in every locale.
            SimpleDateFormat dateFormat = new SimpleDateFormat("yyyyMMdd HH:mm:ss.SSS ", Locale.US);
            Date date = new Date();
            StackTrace.append(dateFormat.format(date)).append(msg);
            SharedPreferences.Editor editor = preferences.edit();
            editor.putString("StackTrace", StackTrace.toString());
            // commit writes synchronously before returning, unlike apply.
            editor.commit();
        }
    }

    // UTF-8 continuation bytes are 0x80..0xBF (-128..-65 as signed bytes)
    public static boolean isNotUtf8Continuation(byte value) {
        // Signed comparison: ASCII bytes (0 to 127) and lead bytes 0xC0 to 0xFF (-64 to -1) pass.
        return value > -65;
    }

}
