package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import javax.net.ssl.SSLSocket;

import okhttp3.CipherSuite;
import okhttp3.TlsVersion;

/**
 * Immutable-by-reference connection settings; for a cleartext spec only isTls matters to equals,
 * hashCode and toString.
 */
public final class ConnectionSpec {
    public static final ConnectionSpec COMPATIBLE_TLS;
    public static final ConnectionSpec CLEARTEXT;
    public final boolean isTls;
    public final String[] cipherSuites;
    public final String[] tlsVersions;
    public final boolean supportsTlsExtensions;

    static {
        // The first list is a prefix of the second, which appends seven more suites after the same
        // eleven.
        CipherSuite[] cipherSuiteArr = {CipherSuite.TLS_AES_128_GCM_SHA256, CipherSuite.TLS_AES_256_GCM_SHA384, CipherSuite.TLS_CHACHA20_POLY1305_SHA256, CipherSuite.TLS_AES_128_CCM_SHA256, CipherSuite.TLS_AES_128_CCM_8_SHA256, CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_128_GCM_SHA256, CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256, CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_256_GCM_SHA384, CipherSuite.TLS_ECDHE_RSA_WITH_AES_256_GCM_SHA384, CipherSuite.TLS_ECDHE_ECDSA_WITH_CHACHA20_POLY1305_SHA256, CipherSuite.TLS_ECDHE_RSA_WITH_CHACHA20_POLY1305_SHA256};
        CipherSuite[] cipherSuiteArr2 = {CipherSuite.TLS_AES_128_GCM_SHA256, CipherSuite.TLS_AES_256_GCM_SHA384, CipherSuite.TLS_CHACHA20_POLY1305_SHA256, CipherSuite.TLS_AES_128_CCM_SHA256, CipherSuite.TLS_AES_128_CCM_8_SHA256, CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_128_GCM_SHA256, CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256, CipherSuite.TLS_ECDHE_ECDSA_WITH_AES_256_GCM_SHA384, CipherSuite.TLS_ECDHE_RSA_WITH_AES_256_GCM_SHA384, CipherSuite.TLS_ECDHE_ECDSA_WITH_CHACHA20_POLY1305_SHA256, CipherSuite.TLS_ECDHE_RSA_WITH_CHACHA20_POLY1305_SHA256, CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_CBC_SHA, CipherSuite.TLS_ECDHE_RSA_WITH_AES_256_CBC_SHA, CipherSuite.TLS_RSA_WITH_AES_128_GCM_SHA256, CipherSuite.TLS_RSA_WITH_AES_256_GCM_SHA384, CipherSuite.TLS_RSA_WITH_AES_128_CBC_SHA, CipherSuite.TLS_RSA_WITH_AES_256_CBC_SHA, CipherSuite.TLS_RSA_WITH_3DES_EDE_CBC_SHA};
        // This builder and the TLS 1.0 one below are configured but not kept as specs
        okhttp3.ConnectionSpec.Builder aVar = new okhttp3.ConnectionSpec.Builder(true);
        aVar.cipherSuites(cipherSuiteArr);
        TlsVersion tlsVersion = TlsVersion.TLS_1_3;
        TlsVersion tlsVersion2 = TlsVersion.TLS_1_2;
        aVar.tlsVersions(tlsVersion, tlsVersion2);
        aVar.supportsTlsExtensions(true);
        okhttp3.ConnectionSpec.Builder aVar2 = new okhttp3.ConnectionSpec.Builder(true);
        aVar2.cipherSuites(cipherSuiteArr2);
        TlsVersion tlsVersion3 = TlsVersion.TLS_1_1;
        TlsVersion tlsVersion4 = TlsVersion.TLS_1_0;
        aVar2.tlsVersions(tlsVersion, tlsVersion2, tlsVersion3, tlsVersion4);
        aVar2.supportsTlsExtensions(true);
        // COMPATIBLE_TLS uses the longer suite list and allows TLS 1.3 down to TLS 1.0.
        COMPATIBLE_TLS = new ConnectionSpec(aVar2);
        okhttp3.ConnectionSpec.Builder aVar4 = new okhttp3.ConnectionSpec.Builder(true);
        aVar4.cipherSuites(cipherSuiteArr2);
        aVar4.tlsVersions(tlsVersion4);
        aVar4.supportsTlsExtensions(true);
        CLEARTEXT = new ConnectionSpec(new okhttp3.ConnectionSpec.Builder(false));
    }

    /**
     * Keeps the builder's array objects themselves, so the spec and builder share them.
     */
    public ConnectionSpec(okhttp3.ConnectionSpec.Builder aVar) {
        this.isTls = aVar.getTls$okhttp();
        this.cipherSuites = aVar.getCipherSuites$okhttp();
        this.tlsVersions = aVar.getTlsVersions$okhttp();
        this.supportsTlsExtensions = aVar.getSupportsTlsExtensions$okhttp();
    }

    /**
     * A cleartext spec never matches a socket.
     */
    public final boolean isCompatible(SSLSocket sSLSocket) {
        String[] strArr;
        if (!this.isTls) {
            return false;
        }
        String[] strArr3 = this.tlsVersions;
        // A null list means no restriction; otherwise at least one listed version and one listed
        // suite must be enabled on the socket.
        if ((!(strArr3 != null) || okhttp3.internal.Util.hasIntersection(strArr3, sSLSocket.getEnabledProtocols(), java.util.Comparator.naturalOrder())) && ((strArr = this.cipherSuites) == null || okhttp3.internal.Util.hasIntersection(strArr, sSLSocket.getEnabledCipherSuites(), CipherSuite.Companion.getORDER_BY_NAME$okhttp()))) {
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
        boolean z = this.isTls;
        if (z != connectionSpec.isTls) {
            return false;
        }
        // All cleartext specs compare equal, matching the constant hash of 17 below.
        return !z || (Arrays.equals(this.cipherSuites, connectionSpec.cipherSuites) && Arrays.equals(this.tlsVersions, connectionSpec.tlsVersions) && this.supportsTlsExtensions == connectionSpec.supportsTlsExtensions);
    }

    @Override
    public final int hashCode() {
        if (this.isTls) {
            // 527 is 17 * 31; the flag adds 1 when extensions are off and 0 when on.
            return ((((527 + Arrays.hashCode(this.cipherSuites)) * 31) + Arrays.hashCode(this.tlsVersions)) * 31) + (!this.supportsTlsExtensions ? 1 : 0);
        }
        return 17;
    }

    @Override
    public final String toString() {
        String str;
        if (!this.isTls) {
            return "ConnectionSpec()";
        }
        // Null arrays print as "[all enabled]", matching their meaning in isCompatible.
        String str2 = "[all enabled]";
        String[] strArr = this.cipherSuites;
        if (strArr != null) {
            ArrayList arrayList = new ArrayList(strArr.length);
            String[] strArr2 = this.cipherSuites;
            for (String str3 : strArr2) {
                arrayList.add(CipherSuite.forJavaName(str3));
            }
            str = Collections.unmodifiableList(arrayList).toString();
        } else {
            str = str2;
        }
        String[] strArr3 = this.tlsVersions;
        return "ConnectionSpec(cipherSuites=" + str + ", tlsVersions="
                + (strArr3 != null ? java.util.Arrays.stream(strArr3).map(TlsVersion::forJavaName).collect(java.util.stream.Collectors.toList()).toString() : str2)
                + ", supportsTlsExtensions=" + this.supportsTlsExtensions + ")";
    }
}
