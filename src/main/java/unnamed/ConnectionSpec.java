/*
 * Holds a TLS or cleartext connection configuration read from an OkHttp ConnectionSpec.Builder:
 * whether TLS is used, the allowed cipher suite and TLS version names, and whether TLS extensions
 * are supported. The static block builds two shared instances, a broad TLS spec and a cleartext
 * one. isCompatible checks an SSLSocket's enabled protocols and cipher suites against the spec.
 * equals, hashCode and toString treat every non-TLS spec as identical and ignore its other fields.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import javax.net.ssl.SSLSocket;

import okhttp3.CipherSuite;
import okhttp3.TlsVersion;

public final class ConnectionSpec {
    public static final ConnectionSpec COMPATIBLE_TLS;
    public static final ConnectionSpec CLEARTEXT;
    public final boolean isTls;
    /**
     * Java names of the allowed cipher suites; null means no restriction, so isCompatible skips
     * the suite check and toString prints [all enabled].
     */
    public final String[] cipherSuites;
    /**
     * Java names of the allowed TLS versions; null is handled the same way as a null cipherSuites.
     */
    public final String[] tlsVersions;
    public final boolean supportsTlsExtensions;

    static {
        CipherSuite[] compatibleSuites = {CipherSuite.TLS_AES_128_GCM_SHA256, CipherSuite.TLS_AES_256_GCM_SHA384, CipherSuite.TLS_CHACHA20_POLY1305_SHA256, CipherSuite.TLS_AES_128_CCM_SHA256, CipherSuite.TLS_AES_128_CCM_8_SHA256, CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_128_GCM_SHA256, CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256, CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_256_GCM_SHA384, CipherSuite.TLS_ECDHE_RSA_WITH_AES_256_GCM_SHA384, CipherSuite.TLS_ECDHE_ECDSA_WITH_CHACHA20_POLY1305_SHA256, CipherSuite.TLS_ECDHE_RSA_WITH_CHACHA20_POLY1305_SHA256, CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_CBC_SHA, CipherSuite.TLS_ECDHE_RSA_WITH_AES_256_CBC_SHA, CipherSuite.TLS_RSA_WITH_AES_128_GCM_SHA256, CipherSuite.TLS_RSA_WITH_AES_256_GCM_SHA384, CipherSuite.TLS_RSA_WITH_AES_128_CBC_SHA, CipherSuite.TLS_RSA_WITH_AES_256_CBC_SHA, CipherSuite.TLS_RSA_WITH_3DES_EDE_CBC_SHA};
        // Passing true marks the builder as TLS; CLEARTEXT below passes false and sets nothing
        // else on its builder.
        okhttp3.ConnectionSpec.Builder compatible = new okhttp3.ConnectionSpec.Builder(true);
        compatible.cipherSuites(compatibleSuites);
        compatible.tlsVersions(TlsVersion.TLS_1_3, TlsVersion.TLS_1_2, TlsVersion.TLS_1_1, TlsVersion.TLS_1_0);
        compatible.supportsTlsExtensions(true);
        // COMPATIBLE_TLS allows TLS 1.3 down to TLS 1.0.
        COMPATIBLE_TLS = new ConnectionSpec(compatible);
        CLEARTEXT = new ConnectionSpec(new okhttp3.ConnectionSpec.Builder(false));
    }

    /**
     * Takes all four settings from the builder's OkHttp-internal getters, so the builder must be
     * configured before this constructor runs.
     */
    public ConnectionSpec(okhttp3.ConnectionSpec.Builder builder) {
        this.isTls = builder.getTls$okhttp();
        this.cipherSuites = builder.getCipherSuites$okhttp();
        this.tlsVersions = builder.getTlsVersions$okhttp();
        this.supportsTlsExtensions = builder.getSupportsTlsExtensions$okhttp();
    }

    /**
     * Returns true only for a TLS spec whose versions share at least one name with the socket's
     * enabled protocols and whose suites share at least one with its enabled cipher suites; a
     * cleartext spec is never compatible.
     */
    public final boolean isCompatible(SSLSocket socket) {
        String[] suites;
        if (!this.isTls) {
            return false;
        }
        String[] versions = this.tlsVersions;
        // A null list skips its own check, so a TLS spec with both lists null matches any socket;
        // versions are compared in natural string order and suites in OkHttp's cipher-suite name
        // order.
        if ((versions == null || okhttp3.internal.Util.hasIntersection(versions, socket.getEnabledProtocols(), java.util.Comparator.naturalOrder())) && ((suites = this.cipherSuites) == null || okhttp3.internal.Util.hasIntersection(suites, socket.getEnabledCipherSuites(), CipherSuite.Companion.getORDER_BY_NAME$okhttp()))) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ConnectionSpec)) {
            return false;
        }
        if (obj == this) {
            return true;
        }
        ConnectionSpec connectionSpec = (ConnectionSpec) obj;
        boolean tls = this.isTls;
        if (tls != connectionSpec.isTls) {
            return false;
        }
        // Any two cleartext specs are equal whatever their arrays hold; TLS specs must match both
        // arrays element by element and the extension flag.
        return !tls || (Arrays.equals(this.cipherSuites, connectionSpec.cipherSuites) && Arrays.equals(this.tlsVersions, connectionSpec.tlsVersions) && this.supportsTlsExtensions == connectionSpec.supportsTlsExtensions);
    }

    @Override
    public final int hashCode() {
        if (this.isTls) {
            // Folds each field into 527 with factor 31, and the flag adds 1 when false and 0 when
            // true; for example, a TLS spec with both arrays null and the flag true gives
            // ((527+0)*31+0)*31+0 = 506447.
            return ((((527 + Arrays.hashCode(this.cipherSuites)) * 31) + Arrays.hashCode(this.tlsVersions)) * 31) + (!this.supportsTlsExtensions ? 1 : 0);
        }
        // Constant hash keeps this consistent with equals, where every cleartext spec is equal.
        return 17;
    }

    @Override
    public final String toString() {
        String suitesText;
        if (!this.isTls) {
            return "ConnectionSpec()";
        }
        String allEnabled = "[all enabled]";
        String[] suites = this.cipherSuites;
        if (suites != null) {
            ArrayList arrayList = new ArrayList(suites.length);
            for (String suite : suites) {
                // Each Java name is turned back into a CipherSuite so that the printed list shows
                // suite objects instead of raw strings.
                arrayList.add(CipherSuite.forJavaName(suite));
            }
            suitesText = Collections.unmodifiableList(arrayList).toString();
        } else {
            suitesText = allEnabled;
        }
        String[] versions = this.tlsVersions;
        // Versions are mapped through TlsVersion.forJavaName in the same way, and a null array
        // also prints [all enabled].
        return "ConnectionSpec(cipherSuites=" + suitesText + ", tlsVersions="
                + (versions != null ? java.util.Arrays.stream(versions).map(TlsVersion::forJavaName).collect(java.util.stream.Collectors.toList()).toString() : allEnabled)
                + ", supportsTlsExtensions=" + this.supportsTlsExtensions + ")";
    }
}
