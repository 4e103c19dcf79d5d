package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

import javax.net.ssl.SSLSocket;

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
        CipherSuite[] cipherSuiteArr = {CipherSuite.q, CipherSuite.r, CipherSuite.s, CipherSuite.t, CipherSuite.u, CipherSuite.k, CipherSuite.m, CipherSuite.l, CipherSuite.n, CipherSuite.p, CipherSuite.o};
        CipherSuite[] cipherSuiteArr2 = {CipherSuite.q, CipherSuite.r, CipherSuite.s, CipherSuite.t, CipherSuite.u, CipherSuite.k, CipherSuite.m, CipherSuite.l, CipherSuite.n, CipherSuite.p, CipherSuite.o, CipherSuite.i, CipherSuite.j, CipherSuite.g, CipherSuite.h, CipherSuite.e, CipherSuite.f, CipherSuite.d};
        // This builder and the TLS 1.0 one below are configured but not kept as specs
        okhttp3.a aVar = new okhttp3.a(true);
        aVar.a(cipherSuiteArr);
        TlsVersion tlsVersion = TlsVersion.TLS_1_3;
        TlsVersion tlsVersion2 = TlsVersion.TLS_1_2;
        aVar.d(tlsVersion, tlsVersion2);
        aVar.d = true;
        okhttp3.a aVar2 = new okhttp3.a(true);
        aVar2.a(cipherSuiteArr2);
        TlsVersion tlsVersion3 = TlsVersion.TLS_1_1;
        TlsVersion tlsVersion4 = TlsVersion.TLS_1_0;
        aVar2.d(tlsVersion, tlsVersion2, tlsVersion3, tlsVersion4);
        aVar2.d = true;
        // COMPATIBLE_TLS uses the longer suite list and allows TLS 1.3 down to TLS 1.0.
        COMPATIBLE_TLS = new ConnectionSpec(aVar2);
        okhttp3.a aVar4 = new okhttp3.a(true);
        aVar4.a(cipherSuiteArr2);
        aVar4.d(tlsVersion4);
        aVar4.d = true;
        CLEARTEXT = new ConnectionSpec(new okhttp3.a(false));
    }

    /**
     * Keeps the builder's array objects themselves, so the spec and builder share them.
     */
    public ConnectionSpec(okhttp3.a aVar) {
        this.isTls = aVar.a;
        this.cipherSuites = aVar.b;
        this.tlsVersions = aVar.c;
        this.supportsTlsExtensions = aVar.d;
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
        if ((!(strArr3 != null) || ArrayUtil.hasIntersection(ArrayUtil.NATURAL_ORDER, strArr3, sSLSocket.getEnabledProtocols())) && ((strArr = this.cipherSuites) == null || ArrayUtil.hasIntersection(CipherSuite.b, strArr, sSLSocket.getEnabledCipherSuites()))) {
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
                arrayList.add(CipherSuite.a(str3));
            }
            str = Collections.unmodifiableList(arrayList).toString();
        } else {
            str = str2;
        }
        String[] strArr3 = this.tlsVersions;
        return "ConnectionSpec(cipherSuites=" + str + ", tlsVersions="
                + (strArr3 != null ? TlsVersion.forJavaNames(strArr3).toString() : str2)
                + ", supportsTlsExtensions=" + this.supportsTlsExtensions + ")";
    }
}
