/*
 * Turns a 0..100 slider position into the activity's brightness or contrast value and pushes it to
 * the result view for a live preview.
 */
package unnamed;

import android.widget.SeekBar;

import jp.gr.java_conf.siranet.idphoto.MainActivity;
import jp.gr.java_conf.siranet.idphoto.R;
import jp.gr.java_conf.siranet.idphoto.ResultView;

/**
 * Screen 5 sliders (0..100, neutral 50): kind 0 sets brightnessScale = (p-50)/100, kind 1 sets
 * contrastScale = (p-50)/125, the inverse of the mapping onRestoreInstanceState uses, and the
 * result view previews it.
 */
public final class AdjustSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final MainActivity activity;
    public final int kind;

    public AdjustSeekBarListener(MainActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        ResultView resultView = activity.findViewById(R.id.result_view);
        if (kind == 0) {
            // The range is -0.5..0.5. For example, progress 80 gives (80-50)/100 = 0.3.
            activity.brightnessScale = (progress - 50) / 100.0F;
            resultView.setBrightnessScale(activity.brightnessScale);
        } else {
            // The range is -0.4..0.4. For example, progress 100 gives 50/125 = 0.4.
            activity.contrastScale = (progress - 50) / 125.0F;
            resultView.setContrastScale(activity.contrastScale);
        }
        resultView.invalidate();
    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
    }
}
