// Stand-in for the Play services Tasks OnFailureListener.
package unnamed;

public interface FailureCallback {
    void onFailure(Exception exception);
}
