// Stands in for a Play services ads wrapper base over a request/response message (renamed internal).
package unnamed;

public class AdsRequestHolder {
    public final com.google.android.gms.internal.ads.o7 message;

    public AdsRequestHolder(com.google.android.gms.internal.ads.o7 message) {
        this.message = message;
    }
}
