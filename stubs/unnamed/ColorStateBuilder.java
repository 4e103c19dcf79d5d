// Stands in for the builder of a material state-list entry (renamed internal).
package unnamed;

public class ColorStateBuilder {
    public Object hue;
    public Object saturation;
    public Object lightness;
    public Object alpha;

    public ColorStateEntry build() {
        return new ColorStateEntry(hue, saturation, lightness, alpha);
    }
}
