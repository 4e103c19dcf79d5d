/*
 * Does no work in the callback itself: it posts a DispatchTask of kind 6, with the raw result and
 * an ActivityRef, to mainHandler.
 */
package unnamed;

import com.google.android.gms.tasks.OnSuccessListener;

import jp.gr.java_conf.siranet.idphoto.MainActivity;

/**
 * Segmentation finished: DispatchTask kind 6 turns the mask into the background overlay of the
 * result screen.
 */
public final class SegmentationSuccessListener implements OnSuccessListener<Object> {
    public final MainActivity activity;

    public SegmentationSuccessListener(final MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(final Object result) {
        // The result is passed on as a plain Object, and DispatchTask decides how to read it.
        this.activity.mainHandler.post(new DispatchTask(6, result, new ActivityRef(this.activity)));
    }
}
