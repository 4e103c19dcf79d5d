// Stands in for a Play services ads wrapper base over a request/response message (renamed internal).
package unnamed;

public class WrapperBase {
    public final com.google.android.gms.internal.ads.o7 message;

    public WrapperBase(com.google.android.gms.internal.ads.o7 message) {
        this.message = message;
    }
}
