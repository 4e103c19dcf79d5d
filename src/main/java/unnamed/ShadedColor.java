package unnamed;

import android.graphics.Color;

/**
 * Holds a color, the x of its swatch centre and a darker shade of the color. The darker shade is
 * derived by lowering the HSV value of the color by 0.2.
 */
public final class ShadedColor {
    public final int color;
    public final int darkerColor;
    public final float centerX;

    public ShadedColor(int color, float centerX) {
        this.centerX = centerX;
        this.color = color;
        float[] hsv = new float[3];
        final int red = Color.red(color);
        final int green = Color.green(color);
        final int blue = Color.blue(color);
        Color.RGBToHSV(red, green, blue, hsv);
        hsv[2] = (float)(hsv[2] - 0.2);
        if (hsv[2] < 0.0f) hsv[2] = 0.0f;
        darkerColor = Color.HSVToColor(255, hsv);
    }

    public ShadedColor(float centerX, int color, int darkerColor) {
        this.centerX = centerX;
        this.color = color;
        this.darkerColor = darkerColor;
    }
}
