// Stand-in for a Volley (ads-shaded) error listener.
package unnamed;

public interface ErrorListener {
    void onError(com.google.android.gms.internal.ads.zzaqd error);
}
