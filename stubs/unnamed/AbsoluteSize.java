// Stands in for material's AbsoluteCornerSize (renamed internal).
package unnamed;

public class AbsoluteSize {
    public final float size;

    public AbsoluteSize(float size) {
        this.size = size;
    }
}
