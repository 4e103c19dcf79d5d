// Stand-in for the Play services Tasks OnSuccessListener.
package unnamed;

public interface SuccessCallback {
    void onSuccessResult(Object result);
}
