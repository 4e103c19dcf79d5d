/*
 * Thin subclass that passes a message straight to WrapperBase and adds nothing.
 */
package unnamed;

public final class ResponseWrapper extends WrapperBase {
    public ResponseWrapper(com.google.android.gms.internal.ads.o7 message) {
        super(message);
    }
}
