/*
 * Builds a client-info message and sends it as a request whose result future is returned. load
 * fills a fresh builder from b0.z() with nonce bytes, the SDK level, the device model, the package
 * name, the app version code and the ad unit id. It serialises the message, base64url-encodes it
 * and appends it to baseUrl as the "aspq" query parameter, then hands the request to
 * requestClient. The response future is chained through IndexedCallback(this, 14) on executor,
 * logged under event 20002, and returned. buildSignal is a separate static helper that makes an i3
 * message holding one int.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;

import com.google.android.gms.internal.ads.zzhvi;
import com.google.common.io.BaseEncoding;

import java.util.concurrent.ExecutorService;

public final class ClientInfoSender implements SignalSource2 {
    public final Context context;
    public final ExecutorService executor;
    public final RequestClient requestClient;
    public final com.google.android.gms.internal.ads.v3 eventLogger;
    public final SignalConfig config;

    public final String adUnitId;
    public final String baseUrl;

    /**
     * adUnitId and baseUrl are read from settings once, here, and every later load uses these
     * captured values.
     */
    public ClientInfoSender(final Context argContext, final ExecutorService argExecutor, final com.google.android.gms.internal.ads.c3 settings, final RequestClient argRequestClient, final com.google.android.gms.internal.ads.v3 argEventLogger, SignalConfig argConfig) {
        context = argContext;
        executor = argExecutor;
        requestClient = argRequestClient;
        eventLogger = argEventLogger;
        config = argConfig;

        adUnitId = settings.D();
        baseUrl = settings.J().B();
    }

    /**
     * Makes an i3 message with the single int arg set through H; it does not touch any instance
     * state.
     */
    public static com.google.android.gms.internal.ads.i3 buildSignal(final int arg) {
        final MessageBuilder builder = com.google.android.gms.internal.ads.i3.C();

        // Each direct write into builder.instance, here and in load, is preceded by ensureMutable
        // on the same builder.
        builder.ensureMutable();

        ((com.google.android.gms.internal.ads.i3) builder.instance).H(arg);

        return (com.google.android.gms.internal.ads.i3) builder.build();
    }

    @Override
    public final AsyncResult load() {
        final MessageBuilder builder = com.google.android.gms.internal.ads.b0.z();

        {
            // Fresh bytes come from NonceSource on every load, and the whole array, from offset 0
            // to its length, is wrapped for field A.
            final byte[] b = NonceSource.nextBytes();
            builder.ensureMutable();

            ((com.google.android.gms.internal.ads.b0) builder.instance).A(zzhvi.zzr(b, 0, b.length));
        }

        {
            // SDK_INT is an int and is widened to long for B.
            final long sdkInt = Build.VERSION.SDK_INT;
            builder.ensureMutable();

            ((com.google.android.gms.internal.ads.b0) builder.instance).B(sdkInt);
        }

        {
            final String model = Build.MODEL;
            builder.ensureMutable();

            ((com.google.android.gms.internal.ads.b0) builder.instance).C(model);
        }

        {
            final String packageName = context.getPackageName();
            builder.ensureMutable();

            ((com.google.android.gms.internal.ads.b0) builder.instance).D(packageName);
        }

        {
            final PackageManager packageManager = context.getPackageManager();

            int packageInt;
            try {
                // If the app's own package cannot be found, the version code sent is -1 rather
                // than failing the load.
                packageInt = packageManager.getPackageInfo(context.getPackageName(), 0).versionCode;
            } catch (PackageManager.NameNotFoundException ignored) {
                packageInt = -1;
            }

            final long versionCode = packageInt;

            builder.ensureMutable();
            ((com.google.android.gms.internal.ads.b0) builder.instance).E(versionCode);
        }

        {
            final String adUnitId = this.adUnitId;
            builder.ensureMutable();

            ((com.google.android.gms.internal.ads.b0) builder.instance).F(adUnitId);
        }

        // The message is frozen with build() and its byte form is taken from b() before encoding.
        final byte[] message = ((com.google.android.gms.internal.ads.b0) builder.build()).b();

        // The query value must carry no padding character.
        final String enc = BaseEncoding.base64Url().omitPadding().encode(message);

        final RequestClient requestClient = this.requestClient;
        final String baseUrl = this.baseUrl;

        // With padding omitted, a 4-byte message encodes to 6 URL-safe characters instead of 8
        // ending in "==", so the query value holds only letters, digits, '-' and '_'.
        final ChainedFuture future = com.google.android.gms.internal.ads.c.I(
                requestClient.send(
                        Uri.parse(baseUrl)
                                .buildUpon()
                                .appendQueryParameter("aspq", enc)
                                .build()
                                .toString(),
                        false,
                        new byte[0],
                        null
                ),
                new IndexedCallback(this, 14),
                executor
        );

        // The same future the caller receives is logged here, before load returns.
        eventLogger.d(20002, future);

        return future;
    }
}
