/*
 * Tests a ConnectionSpec wrapper, built from okhttp3.ConnectionSpec.Builder, against real
 * SSLSockets that each have one protocol and one cipher suite enabled. A socket is expected to be
 * compatible when it shares at least one TLS version and one suite with the spec. A spec without a
 * version or suite list accepts any, and the cleartext spec matches no TLS socket. All cleartext
 * specs compare equal, while TLS specs compare their lists.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocket;
import okhttp3.CipherSuite;
import okhttp3.TlsVersion;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// Under Robolectric the sockets come from the same provider (Conscrypt) whatever ran before.
@RunWith(RobolectricTestRunner.class)
public class ConnectionSpecTest {
    /**
     * Narrows a fresh unconnected socket to exactly one protocol and one suite, so each
     * compatibility check turns on a single overlap.
     */
    private static SSLSocket socket(String protocol, String suite) throws Exception {
        SSLSocket s = (SSLSocket) SSLContext.getDefault().getSocketFactory().createSocket();
        s.setEnabledProtocols(new String[]{protocol});
        s.setEnabledCipherSuites(new String[]{suite});
        return s;
    }

    @Test
    public void compatibleWhenOneVersionAndOneSuiteOverlapAndNullListsMatchAll() throws Exception {
        String gcm = "TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256";
        String ecdsaCbc = "TLS_ECDHE_ECDSA_WITH_AES_128_CBC_SHA";
        assertTrue(ConnectionSpec.COMPATIBLE_TLS.isCompatible(socket("TLSv1.2", gcm)));
        // COMPATIBLE_TLS is expected not to list this ECDSA CBC suite, so there is no match even
        // though TLSv1.2 overlaps.
        assertFalse(ConnectionSpec.COMPATIBLE_TLS.isCompatible(socket("TLSv1.2", ecdsaCbc)));
        assertFalse(ConnectionSpec.CLEARTEXT.isCompatible(socket("TLSv1.2", gcm)));

        ConnectionSpec tls13Only = new ConnectionSpec(new okhttp3.ConnectionSpec.Builder(true)
                .cipherSuites(CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256).tlsVersions(TlsVersion.TLS_1_3));
        assertFalse(tls13Only.isCompatible(socket("TLSv1.2", gcm)));

        // Leaving out tlsVersions leaves the version list null, which should match any socket
        // protocol, so only the suite decides the outcome here.
        ConnectionSpec anyVersion = new ConnectionSpec(new okhttp3.ConnectionSpec.Builder(true)
                .cipherSuites(CipherSuite.TLS_ECDHE_RSA_WITH_AES_128_GCM_SHA256));
        assertTrue(anyVersion.isCompatible(socket("TLSv1.2", gcm)));
        assertFalse(anyVersion.isCompatible(socket("TLSv1.2", ecdsaCbc)));
    }

    @Test
    public void cleartextSpecsAreAllEqualAndTlsSpecsCompareTheirLists() {
        assertEquals(ConnectionSpec.CLEARTEXT, new ConnectionSpec(new okhttp3.ConnectionSpec.Builder(false)));
        assertEquals(17, ConnectionSpec.CLEARTEXT.hashCode());
        assertEquals("ConnectionSpec()", ConnectionSpec.CLEARTEXT.toString());
        assertNotEquals(ConnectionSpec.CLEARTEXT, ConnectionSpec.COMPATIBLE_TLS);
        ConnectionSpec a = new ConnectionSpec(new okhttp3.ConnectionSpec.Builder(true).tlsVersions(TlsVersion.TLS_1_2));
        ConnectionSpec b = new ConnectionSpec(new okhttp3.ConnectionSpec.Builder(true).tlsVersions(TlsVersion.TLS_1_2));
        assertEquals(a, b);
        assertEquals(a.hashCode(), b.hashCode());
        assertTrue(a.toString().startsWith("ConnectionSpec(cipherSuites=[all enabled], tlsVersions=[TLS_1_2]"));
        assertNotEquals(a, new ConnectionSpec(new okhttp3.ConnectionSpec.Builder(true).tlsVersions(TlsVersion.TLS_1_3)));
    }
}
