// Stands in for MediaPipe's graph option value (an int).
package unnamed;

public class IntParam {
    public final int value;

    public IntParam(int value) {
        this.value = value;
    }
}
