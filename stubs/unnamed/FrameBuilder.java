// Stands in for the Play services vision Frame.Builder (keeps the frame size).
package unnamed;

public final class FrameBuilder {
    public final int kind;
    public int width;
    public int height;

    public FrameBuilder(int kind) {
        this.kind = kind;
    }
}
