// Stand-in for the Tink EllipticCurves.
package unnamed;

public final class EllipticCurves {
    public static java.security.spec.ECParameterSpec getCurveSpec(com.google.android.gms.internal.ads.zzhrr curve) throws java.security.GeneralSecurityException {
        // Always throws here; Tink returns the NIST curve specs.
        throw new java.security.GeneralSecurityException("unknown curve " + curve);
    }
}
