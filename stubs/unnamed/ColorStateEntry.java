// Stands in for a material state-list entry built from style resources (renamed internal).
package unnamed;

public class ColorStateEntry {
    public final Object hue;
    public final Object saturation;
    public final Object lightness;
    public final Object alpha;

    public ColorStateEntry(Object hue, Object saturation, Object lightness, Object alpha) {
        this.hue = hue;
        this.saturation = saturation;
        this.lightness = lightness;
        this.alpha = alpha;
    }

    public static ColorStateBuilder builder(android.content.Context context, int styleRes, int overlayRes, AbsoluteSize defaultSize) {
        return new ColorStateBuilder();
    }

    public ColorStateBuilder toBuilder() {
        ColorStateBuilder b = new ColorStateBuilder();
        b.hue = hue;
        b.saturation = saturation;
        b.lightness = lightness;
        b.alpha = alpha;
        return b;
    }
}
