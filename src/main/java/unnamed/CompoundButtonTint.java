/*
 * Static helpers that set and read a CompoundButton's button tint list and tint mode. Each one
 * calls the platform method of the same name directly, without a version check.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.widget.CompoundButton;

/**
 * Static accessors for the button tint list and tint mode of a {@link android.widget.CompoundButton}.
 */
public abstract class CompoundButtonTint {
    /**
     * The tint is passed through unchanged; button must not be null.
     */
    public static void setButtonTintList(final CompoundButton button,
                                         final ColorStateList tint) {
        button.setButtonTintList(tint);
    }

    public static ColorStateList getButtonTintList(final CompoundButton button) {
        return button.getButtonTintList();
    }

    public static void setButtonTintMode(final CompoundButton button,
                                         final PorterDuff.Mode tintMode) {
        button.setButtonTintMode(tintMode);
    }

    public static PorterDuff.Mode getButtonTintMode(final CompoundButton button) {
        return button.getButtonTintMode();
    }
}
