package unnamed;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.RectF;

import jp.gr.java_conf.siranet.idphoto.MainActivity;
import jp.gr.java_conf.siranet.idphoto.PhotoView;
import jp.gr.java_conf.siranet.idphoto.R;

/**
 * The "yes" button's work. Kind 0 (screen 2, own thread): detects the face, keeps the eye-line
 * angle and the face box (turned by that angle about the image centre, as fitFaceToMask expects),
 * then shows screen 3. Kind 1 (screen 5, UI thread): stores the finished ID photo in the list and
 * shows screen 6 once the print preview is rebuilt.
 */
public final class YesActionRunnable implements Runnable {
    public final MainMenuClickListener listener;
    public final int kind;

    public YesActionRunnable(MainMenuClickListener listener, int kind) {
        this.listener = listener;
        this.kind = kind;
    }

    @Override
    public void run() {
        MainActivity activity = listener.activity;
        if (kind == 0) {
            PhotoView photoView = activity.findViewById(R.id.photo_view);
            Bitmap bitmap = photoView.getImageBitmap();
            FaceDetectionResult face = MainActivity.detectFace(activity, bitmap);
            double angle = 0.0;
            RectF faceRect = new RectF();
            if (face != null) {
                angle = MainActivity.computeEyeAngle(face);
                Matrix rotation = new Matrix();
                rotation.postRotate((float) Math.toDegrees(angle));
                float[] centre = {face.position.x + face.width / 2.0F - bitmap.getWidth() / 2.0F,
                        face.position.y + face.height / 2.0F - bitmap.getHeight() / 2.0F};
                rotation.mapPoints(centre);
                faceRect.set(centre[0] - face.width / 2.0F, centre[1] - face.height / 2.0F,
                        centre[0] + face.width / 2.0F, centre[1] + face.height / 2.0F);
            }
            double rotationRadians = angle;
            activity.mainHandler.post(() -> {
                activity.rotationRadians = rotationRadians;
                activity.detectedFaceRect = faceRect;
                activity.showGamen3();
            });
            return;
        }
        Bitmap idPhoto = activity.createIdPhotoBitmap(true);
        if (idPhoto == null || !activity.imageStorage.add(0, idPhoto, activity.idPhotoSizeMm)) {
            return;
        }
        activity.imageAdapter.notifyDataSetChanged();
        activity.startBackgroundTask(activity::showGamen6);
    }
}
