/*
 * Runs ClientInfoSender.load with a RequestClient that only captures the URL, then decodes that
 * URL. The payload travels as the aspq query parameter, base64url without padding, and is read
 * back field by field with DataInputStream. The logger is expected to hold exactly one entry,
 * pointing at the future that load returned.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.content.ContextWrapper;
import android.net.Uri;
import android.os.Build;
import com.google.common.io.BaseEncoding;
import java.io.ByteArrayInputStream;
import java.io.DataInputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ClientInfoSenderTest {
    /**
     * Written by the fake client's send and read back after load returns.
     */
    private String sentUrl;

    /**
     * The endpoint URL already has a query, so the assertions can check that the existing src
     * parameter survives next to aspq.
     */
    private AsyncResult load(Context context, String adUnitId, com.google.android.gms.internal.ads.v3 logger) {
        com.google.android.gms.internal.ads.c3 settings = new com.google.android.gms.internal.ads.c3();
        settings.adUnitId = adUnitId;
        settings.endpoint = new com.google.android.gms.internal.ads.d3();
        settings.endpoint.url = "https://signals.example/v1/collect?src=app";
        RequestClient client = new RequestClient() {
            @Override
            public Object send(String url, boolean post, byte[] body, Object headers) {
                sentUrl = url;
                return null;
            }
        };
        // Shut down in finally so each call leaves no idle worker thread. shutdown does not wait
        // for tasks still queued.
        ExecutorService executor = Executors.newSingleThreadExecutor();
        try {
            return new ClientInfoSender(context, executor, settings, client, logger, new SignalConfig()).load();
        } finally {
            executor.shutdown();
        }
    }

    @Test
    public void sendsDeviceAndAppDetailsAsUnpaddedAspqParameterOfTheBaseUrl() throws Exception {
        // Only the package name is overridden, so the payload's package string has a known value
        // whatever the test application is called.
        Context context = new ContextWrapper(RuntimeEnvironment.getApplication()) {
            @Override
            public String getPackageName() {
                return "no.such.package";
            }
        };
        // Each id is one character longer than the last, so the payload grows by one byte each
        // time. That covers all three lengths mod 3, where unpadded base64 would otherwise differ
        // in trailing '=' signs.
        for (String adUnitId : new String[]{"unit-1", "unit-12", "unit-123"}) {
            com.google.android.gms.internal.ads.v3 logger = new com.google.android.gms.internal.ads.v3();
            AsyncResult future = load(context, adUnitId, logger);

            Uri uri = Uri.parse(sentUrl);
            assertEquals("signals.example", uri.getHost());
            assertEquals("/v1/collect", uri.getPath());
            assertEquals("app", uri.getQueryParameter("src"));
            String aspq = uri.getQueryParameter("aspq");
            assertFalse(aspq.contains("="));

            DataInputStream in = new DataInputStream(new ByteArrayInputStream(BaseEncoding.base64Url().omitPadding().decode(aspq)));
            // The 16 leading bytes are not checked. readUTF expects each string to start with the
            // two-byte length prefix that DataOutputStream.writeUTF writes.
            in.skipBytes(16);
            assertEquals(Build.VERSION.SDK_INT, in.readLong());
            assertEquals(Build.MODEL, in.readUTF());
            assertEquals("no.such.package", in.readUTF());
            assertEquals(-1L, in.readLong());
            assertEquals(adUnitId, in.readUTF());

            assertEquals(1, logger.logged.size());
            assertEquals(20002, logger.logged.get(0)[0]);
            assertSame(future, logger.logged.get(0)[1]);
        }
    }
}
