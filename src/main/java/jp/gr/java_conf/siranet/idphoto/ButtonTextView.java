/*
 * Press-and-hold control: pressing swaps in the highlighted round background and hides the
 * BitmapView imageView5, and a release or cancel restores both.
 */
package jp.gr.java_conf.siranet.idphoto;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import unnamed.CompatTextView;

public class ButtonTextView extends CompatTextView {

    public ButtonTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public final boolean onTouchEvent(MotionEvent event) {
        // Assumes the grandparent is a View whose tree holds imageView5, and looks it up again on
        // every event.
        View decorView = (View) getParent().getParent();
        BitmapView main_image_view = decorView.findViewById(R.id.imageView5);

        // The image is hidden while the button is held down.
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                setBackground(getResources().getDrawable(R.drawable.button_round_hilight, null));
                main_image_view.setVisibility(View.INVISIBLE);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setBackground(getResources().getDrawable(R.drawable.button_round, null));
                main_image_view.setVisibility(View.VISIBLE);
                break;
        }

        // Consuming every action, moves included, keeps the gesture on this view so the release
        // arrives here.
        return true;
    }

}
