// Stands in for the Play services TaskCompletionSource built by the tree's merged helper (mode 5).
package unnamed;

public class ResultHolder extends TaskHolder {
    public final int kind;

    public ResultHolder(int kind) {
        this.kind = kind;
    }
}
