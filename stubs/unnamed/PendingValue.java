// Stand-in for a Google Mobile Ads internal: a value that resolves later.
package unnamed;

public class PendingValue {
    public Object onResolved;
    public Object onRejected;

    public void then(Object onResolved, Object onRejected) {
        this.onResolved = onResolved;
        this.onRejected = onRejected;
    }
}
