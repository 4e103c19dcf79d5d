/*
 * Runs on each layout pass until the mask view has a size and the ID-photo size is known, then
 * sets up the frame once. It writes the scale and the view size into the activity, passes the
 * frame and the scale to the MaskView, makes the RulerView re-measure, and sets the PhotoView
 * matrix, either through fitFaceToMask or directly.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.util.Size;
import android.view.View;
import android.view.ViewTreeObserver;

import jp.gr.java_conf.siranet.idphoto.MainActivity;
import jp.gr.java_conf.siranet.idphoto.MaskView;
import jp.gr.java_conf.siranet.idphoto.PhotoView;
import jp.gr.java_conf.siranet.idphoto.R;
import jp.gr.java_conf.siranet.idphoto.RulerView;

/**
 * Screen 4, once the mask view has its size: works out display px per output px so the ID-photo
 * frame and its guide marks (10 % beyond each side) fit the view, centres the frame, and places the
 * photo: by the detected face on the guide that is shown, otherwise centred to cover the frame.
 * After a restore the photo keeps its restored matrix.
 */
public final class MaskLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener {
    public final MainActivity activity;
    public final View maskView;
    public final int kind;

    public MaskLayoutListener(MainActivity activity, View maskView, int kind) {
        this.activity = activity;
        this.maskView = maskView;
        this.kind = kind;
    }

    @Override
    public void onGlobalLayout() {
        MaskView mask = (MaskView) maskView;
        int viewWidth = mask.getWidth();
        int viewHeight = mask.getHeight();
        Size idSize = activity.idPhotoSizePx;
        // Returning without removing the listener keeps it registered, so a later layout retries
        // once the size and idPhotoSizePx are both there.
        if (viewWidth == 0 || viewHeight == 0 || idSize == null) {
            return;
        }
        mask.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        activity.maskViewWidthSize = viewWidth;
        activity.maskViewHeightSize = viewHeight;
        // Dividing by 1.2 leaves room for the guide marks; for example, a fit scale of 3.0 gives
        // 2.5 display px per output px, and a 413x531 px photo then draws as a 1032x1327 frame.
        float dispPerActual = LayoutUtil.computeFitScale(idSize, new Size(viewWidth, viewHeight)) / 1.2F;
        activity.dispPerActual = dispPerActual;
        int width = (int) (idSize.getWidth() * dispPerActual);
        int height = (int) (idSize.getHeight() * dispPerActual);
        // Same integer rounding as createIdPhotoBitmap, so the crop matches the frame drawn here.
        RectF frame = new RectF((viewWidth - width) / 2, (viewHeight - height) / 2, (viewWidth + width) / 2,
                (viewHeight + height) / 2);
        mask.setDispPerActual(dispPerActual);
        mask.setIdPhotoSizePx(idSize);
        mask.setIdPhotoRectF(frame);
        mask.invalidate();
        // The ruler copies the frame and scale when measured and places itself once per layout.
        RulerView ruler = activity.findViewById(R.id.ruler_view);
        ruler.translationApplied = false;
        ruler.requestLayout();
        PhotoView photoView = activity.findViewById(R.id.photo_view);
        Bitmap bitmap = photoView.getImageBitmap();
        if (activity.restoringState) {
            // Screen 4 re-shown by WorkObserver: the restored matrix stays, and the restore ends here.
            activity.restoringState = false;
            return;
        }
        if (bitmap == null) {
            return;
        }
        // A detected face takes precedence over the centred cover fit, and the pair of numbers
        // passed to fitFaceToMask differs for each guide.
        if (!activity.detectedFaceRect.isEmpty()) {
            if (mask.getUpper13Disp()) {
                activity.fitFaceToMask(0.081F, 0.757F);
            } else if (mask.getUpper12Disp()) {
                activity.fitFaceToMask(0.072F, 0.679F);
            } else {
                activity.fitFaceToMask(0.110F, 0.860F);
            }
        } else {
            Matrix matrix = photoView.getPhotoViewMatrix();
            matrix.reset();
            // Moving the bitmap centre to the origin first makes the rotation and the scale act
            // around that centre, before the last step moves it onto the frame centre.
            matrix.postTranslate(-bitmap.getWidth() / 2.0F, -bitmap.getHeight() / 2.0F);
            matrix.postRotate((float) Math.toDegrees(activity.rotationRadians));
            // The larger ratio makes the photo cover the whole frame and crops the other side; for
            // example, a 200x250 frame and a 1000x1000 bitmap give max(0.2, 0.25) = 0.25.
            float scale = Math.max(frame.width() / bitmap.getWidth(), frame.height() / bitmap.getHeight());
            matrix.postScale(scale, scale);
            matrix.postTranslate(frame.centerX(), frame.centerY());
        }
        photoView.invalidate();
    }
}
