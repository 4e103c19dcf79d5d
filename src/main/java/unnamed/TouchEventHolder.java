/*
 * Keeps one MotionEvent in a volatile field so a write on one thread is seen by readers on others.
 */
package unnamed;

import android.view.MotionEvent;

public final class TouchEventHolder {
    public volatile MotionEvent lastEvent;
}
