// Stand-in for a piece of the GMS ads DI graph: only the members its callers use.
package unnamed;

public interface AdEventListener {
    default void onFailure(com.google.android.gms.internal.ads.zzdjk error) { }
    default void onStateChanged(AdState state) { }
    default void onFinished() { }
}
