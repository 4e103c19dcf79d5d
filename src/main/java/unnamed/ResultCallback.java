package unnamed;

/**
 * Single-method callback that receives the ad request info when a result is delivered.
 */
public interface ResultCallback {
    void onResult(AdRequestInfo adRequest);
}
