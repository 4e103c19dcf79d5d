/*
 * Robolectric tests for the app's outside services: analytics events and remote-config defaults,
 * choosing the ad network from the locale and the stored consent string, banner, native,
 * interstitial and app-open ads, the daily limit on banner touches, and the crash report sent by
 * mail. Ads and config come from stub classes whose static setUpAd hooks and caches each test
 * fills before launching. reset runs before and after each test, so shared static state never
 * carries over. The crash test runs a small SMTP server on a loopback socket and reads back the
 * mail the app sends.
 */
package jp.gr.java_conf.siranet.idphoto;

import static jp.gr.java_conf.siranet.idphoto.TestPhotos.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.util.SizeF;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;
import com.google.firebase.analytics.FirebaseAnalytics;
import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.io.Writer;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.TimeUnit;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNetworkInfo;
import unnamed.AdManager;
import unnamed.AppLifecycle;
import unnamed.ConfigContainer;
import unnamed.FirebaseAppRef;
import unnamed.InterstitialAdHandle;
import unnamed.InterstitialLoader;
import unnamed.LoadedAd;
import unnamed.MediaContentDelegate;
import unnamed.NativeAdDelegate;
import unnamed.NativeAdHandle;
import unnamed.NativeAdLoader;
import unnamed.RemoteConfigComponent;

/** J29 analytics and remote config, J30 ads, J32 the crash report mail. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class ServicesJobsTest {
    /**
     * Raw view ids. They must match the app's layout ids.
     */
    private static final int BANNER_BAR = 0x7f080048;
    private static final int USE_THIS = 0x7f080266;
    private static final int STORED_PHOTOS = 0x7f0800fa;
    private static final int LAY_OUT = 0x7f08012c;
    private static final int SAVE_SHEET = 0x7f0801e5;

    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * The analytics stub's list of logged event bundles. It is shared by every activity and
     * cleared in reset.
     */
    private final List<Bundle> events = FirebaseAnalytics.getInstance(app).eventLogger.eventParams;

    @Before
    @After
    public void reset() {
        FirebaseAnalytics.getInstance(app).eventLogger.eventNames.clear();
        events.clear();
        InterstitialLoader.setUpAd(null);
        AdManager.setUpAd(null);
        NativeAdLoader.setUpAd(null);
        MyApplication.adDisabled = false;
        MyApplication.reportEnabled = false;
        CustomRelativeLayout.lastDate = null;
        CustomRelativeLayout.touchNum = 0;
        // Keeps only the current application among the lifecycle observers, so start events don't
        // also reach applications left over from earlier tests.
        AppLifecycle.instance.registry.observers.retainAll(Collections.singleton(app)); // drops earlier tests' apps
    }

    private boolean logged(String itemId, String contentType) {
        // Iterates under the list's own monitor, so an append made by the code that logs events
        // while the loop runs can't disturb the iteration.
        synchronized (events) {
            for (Bundle b : events) {
                if (itemId.equals(b.getString("item_id")) && contentType.equals(b.getString("content_type"))) {
                    return true;
                }
            }
        }
        return false;
    }

    private static boolean touch(CustomRelativeLayout bar) {
        // Sends a DOWN and then asks whether a MOVE would be intercepted. The return value is true
        // when the bar holds the touch back from the ad.
        MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 5, 5, 0);
        bar.dispatchTouchEvent(down);
        return bar.onInterceptTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_MOVE, 5, 5, 0));
    }

    /** A TCF v2 core segment (iabtcf layout) granting the given purposes. */
    static String tcString(int... purposes) {
        StringBuilder b = new StringBuilder();
        // Both timestamp fields get this fixed value, so the string is the same on every run.
        long created = 16000000000L;
        long p = 0;
        for (int i : purposes) {
            // Purpose i sets bit 24 − i of the 24-bit purpose field, so purpose 1 is the highest
            // bit and is written first. For example, purposes 1 and 2 give 0xC00000.
            p |= 1L << (24 - i);
        }
        // Each pair is {value, width in bits}, written in this order to form the core segment.
        long[][] fields = {{2, 6}, {created, 36}, {created, 36}, {7, 12}, {1, 12}, {1, 6}, {4, 6}, {13, 6},
            {100, 12}, {2, 6}, {1, 1}, {0, 1}, {0, 12}, {p, 24}, {0, 24}, {0, 1}, {4, 6}, {4, 6},
            {0, 16}, {0, 1}, {0, 16}, {0, 1}, {0, 12}};
        for (long[] f : fields) {
            // Writes each value most significant bit first, using exactly its width. A value wider
            // than its width loses its high bits.
            for (int i = (int) f[1] - 1; i >= 0; i--) {
                b.append((f[0] >> i & 1) == 1 ? '1' : '0');
            }
        }
        // Pads with zero bits to a whole number of bytes before packing.
        while (b.length() % 8 != 0) {
            b.append('0');
        }
        byte[] bytes = new byte[b.length() / 8];
        for (int i = 0; i < bytes.length; i++) {
            // Parses each 8-character group in base 2. Casting to byte wraps values of 128 and
            // above to negatives, but keeps the bits.
            bytes[i] = (byte) Integer.parseInt(b.substring(i * 8, i * 8 + 8), 2);
        }
        // URL-safe Base64 without padding characters.
        return Base64.getUrlEncoder().withoutPadding().encodeToString(bytes);
    }

    private void storeTcString(String tc) {
        // Writes the default shared-preferences file, named after the package, under the IAB TCF
        // key. commit makes the value visible before the app reads it.
        app.getSharedPreferences(app.getPackageName() + "_preferences", 0).edit().putString("IABTCF_TCString", tc).commit();
    }

    @Test
    public void analyticsPerScreenAndButtonWithRemoteConfigDefaults() {
        MainActivity a = TestPhotos.launch().get();
        waitFor(() -> a.firebaseAnalytics != null);
        // xml 0x7f130007 defaults: interval 60 s, reward every 24 h, grey background
        assertEquals(60L, a.interstitialInterval);
        assertEquals(24, a.rewardFreqHours);
        assertEquals(R.color.bgGray, a.backgroundColorRes);
        assertEquals(app.getColor(R.color.bgGray), a.backgroundColor);
        // With the defaults loaded, the "report_enable" flag reads false.
        assertFalse(app.getSharedPreferences("Report", 0).getBoolean("report_enable", true));

        CustomRelativeLayout bar = a.findViewById(BANNER_BAR);
        // Each touch on the banner bar logs an event tagged with the current screen, so the event
        // changes after moving to screen 2.
        touch(bar);
        assertTrue(logged("g01D", "AdD"));
        TestPhotos.pickFromGallery(a, TestPhotos.serve(TestPhotos.face(300, 400, 0), "j29"));
        a.findViewById(USE_THIS).performClick();
        assertTrue(logged("g01_useThisD", "screenD"));
        assertEquals(2, a.currentGamen);
        touch(bar);
        assertTrue(logged("g02D", "AdD"));
    }

    @Test
    public void adNetworkChosenFromLocaleAndConsentString() {
        storeTcString(tcString(1, 2, 3, 4));
        ActivityController<MainActivity> controller = TestPhotos.launch();
        MainActivity a = controller.get();
        // Purposes 1 to 4 alone don't select AdMob, so the banner bar holds the Unity Ads banner
        // and adView stays null.
        waitFor(() -> a.adsInitialized);
        assertEquals(Storage.ADCOMPANY_UNITYADS, a.storage.AdCompany);
        assertNull(a.adView);
        assertNotNull(a.bannerView);
        assertSame(a.bannerView, ((CustomRelativeLayout) a.findViewById(BANNER_BAR)).getChildAt(0));
        // Pausing persists the chosen network under "AdCompany".
        controller.pause();
        assertEquals(Storage.ADCOMPANY_UNITYADS, app.getSharedPreferences("DataSave", 0).getInt("AdCompany", -1));
        controller.resume();

        // purposes 1, 2, 7, 9 and 10 granted, consent required but no form to show: AdMob
        storeTcString(tcString(1, 2, 3, 4, 7, 9, 10));
        // Marks consent as required in the consent SDK's stored state. The call below then runs
        // the whole choice again on the same activity.
        app.getSharedPreferences("consent_info", 0).edit().putInt("consent_status", 2).commit();
        InterstitialAdHandle ad = new InterstitialAdHandle();
        InterstitialLoader.setUpAd(ad);
        a.checkConsentAndInitAds();
        waitFor(() -> a.interstitialAd == ad);
        assertEquals(Storage.ADCOMPANY_ADMOB, a.storage.AdCompany);
        assertSame(a.adView, ((CustomRelativeLayout) a.findViewById(BANNER_BAR)).getChildAt(0));

        // a Russian locale picks Unity Ads whatever the consent string says
        Resources res = a.getResources();
        Configuration ru = new Configuration(res.getConfiguration());
        ru.setLocale(new Locale("ru", "RU"));
        // Changing only the resources' locale is enough for the next choice, even with the consent
        // string from the step before.
        res.updateConfiguration(ru, res.getDisplayMetrics());
        a.checkConsentAndInitAds();
        assertEquals(Storage.ADCOMPANY_UNITYADS, a.storage.AdCompany);
    }

    @Test
    public void nativeAdOnScreen8WhenSetUp() throws Exception {
        RemoteConfigComponent rc = (RemoteConfigComponent) FirebaseAppRef.getInstance().components.get(RemoteConfigComponent.class);
        // Fills the remote-config fetch cache so the app reads both native-ad flags as enabled.
        rc.getDefault().fetchHandler.cache.put(new ConfigContainer(new JSONObject()
                .put("native_ad_enable", "true").put("show_native_ad_gamen8", "true")));
        NativeAdHandle ad = new NativeAdHandle();
        ad.headline = "Headline";
        ad.delegate = new NativeAdDelegate();
        ad.delegate.mediaContent = new MediaContentDelegate();
        NativeAdLoader.setUpAd(ad);
        MainActivity a = TestPhotos.launch().get();
        waitFor(() -> a.nativeAdGamen8 == ad);
        // Screen 8 puts the native ad view in its own bar and hides the banner bar.
        a.showGamen8();
        CustomRelativeLayout nativeBar = a.findViewById(0x7f080172);
        assertEquals(View.VISIBLE, nativeBar.getVisibility());
        assertSame(a.nativeAdViewGamen8, nativeBar.getChildAt(0));
        assertEquals(View.GONE, a.findViewById(BANNER_BAR).getVisibility());
        assertEquals("Headline", ((TextView) a.nativeAdViewGamen8.findViewById(0x7f08004c)).getText().toString());
        // an ad without media content is shown too
        NativeAdHandle plain = new NativeAdHandle();
        plain.headline = "Plain";
        plain.delegate = new NativeAdDelegate();
        NativeAdLoader.setUpAd(plain);
        MainActivity b = TestPhotos.launch().get();
        waitFor(() -> b.nativeAdGamen8 == plain);
        assertEquals("Plain", ((TextView) b.nativeAdViewGamen8.findViewById(0x7f08004c)).getText().toString());
    }

    @Test
    public void bannerAndDailyTouchLimit() {
        String today = (String) DateFormat.format("yyyyMMdd", new Date());
        // Stored state from an earlier day with 10 touches. The first read of the counter must
        // reset it, because the date differs.
        app.getSharedPreferences("DataSave", 0).edit().putString("adTouchLastDate", "20180101").putInt("adTouchNum", 10).commit();
        ActivityController<MainActivity> controller = TestPhotos.launch();
        MainActivity a = controller.get();
        waitFor(() -> a.adView != null);
        CustomRelativeLayout bar = a.findViewById(BANNER_BAR);
        assertSame(a.adView, bar.getChildAt(0));
        // The banner's unit id must be the one returned by b().
        assertEquals(a.b(), a.adView.adUnitId);
        // yesterday's 10 touches are forgotten; today's first 10 pass, the 11th and later are held
        for (int i = 1; i <= 10; i++) {
            assertFalse("touch " + i, touch(bar));
        }
        // The 11th and 12th touches are both held. Each held touch still counts, so pausing stores
        // 12 with today's date.
        assertTrue(touch(bar));
        assertTrue(touch(bar));
        controller.pause();
        SharedPreferences data = app.getSharedPreferences("DataSave", 0);
        assertEquals(today, data.getString("adTouchLastDate", ""));
        assertEquals(12, data.getInt("adTouchNum", 0));
    }

    @Test
    public void interstitialAfterSaveWhenLoadedAndDue() throws Exception {
        // the remote config backend answers: interstitials on, after the print-sheet save
        RemoteConfigComponent rc = (RemoteConfigComponent) FirebaseAppRef.getInstance().components.get(RemoteConfigComponent.class);
        rc.getDefault().fetchHandler.cache.put(new ConfigContainer(new JSONObject()
                .put("intersitial_enable", "true").put("show_interstitial_gamen7", "true")));
        InterstitialAdHandle ad = new InterstitialAdHandle();
        InterstitialLoader.setUpAd(ad);
        MainActivity a = TestPhotos.launch().get();
        waitFor(() -> a.interstitialAd == ad);
        // The photo is added on the running activity without relaunching, and the list screen then
        // shows it.
        a.imageStorage.add(0, TestPhotos.face(300, 400, 0), new SizeF(30, 40));
        a.findViewById(STORED_PHOTOS).performClick();
        waitFor(() -> a.currentGamen == 6);
        a.findViewById(LAY_OUT).performClick();
        waitFor(() -> a.currentGamen == 7);
        a.findViewById(SAVE_SHEET).performClick();
        // The save on screen 7 shows the loaded interstitial and logs a screen event for it.
        assertTrue(ad.shown);
        assertTrue(logged("showInterstitialAdD", "screenD"));
        // closing the shown ad drops it and loads the next one
        InterstitialAdHandle next = new InterstitialAdHandle();
        InterstitialLoader.setUpAd(next);
        // Clearing the flag lets the later assertFalse prove the dismissed ad is never shown
        // again.
        ad.shown = false;
        ad.dismiss();
        waitFor(() -> a.interstitialAd == next);
        // a second save within the 60 s interval shows none; a later one past it shows the new ad
        for (int save = 0; save < 2; save++) {
            // Waits for the previous save to finish before going back to screen 7 and saving
            // again.
            waitFor(() -> a.findViewById(R.id.saving_photo_textview).getVisibility() == View.GONE);
            a.getOnBackPressedDispatcher().onBackPressed();
            waitFor(() -> a.currentGamen == 7);
            a.findViewById(SAVE_SHEET).performClick();
            assertFalse(ad.shown);
            assertEquals(save == 1, next.shown);
            a.lastAdShownTime -= 61000L;
        }
        waitFor(() -> a.findViewById(R.id.saving_photo_textview).getVisibility() == View.GONE);
    }

    @Test
    public void appOpenAdOnForeground() {
        MainActivity a = TestPhotos.launch().get();
        MyApplication application = (MyApplication) a.getApplication();
        AdManager manager = application.interstitialAd;
        LoadedAd ad = new LoadedAd();
        AdManager.setUpAd(ad);
        AppLifecycle.instance.registry.dispatchStart();
        // The first foreground event doesn't show an ad. The ad loaded by then is shown at the
        // next start.
        ShadowLooper.idleMainLooper();
        assertFalse(ad.shown);
        AppLifecycle.instance.registry.dispatchStart();
        assertTrue(ad.shown);
        ad.dismiss();
        ShadowLooper.idleMainLooper();

        // loaded more than 4 h ago: not shown, a fresh one is loaded instead
        LoadedAd old = new LoadedAd();
        AdManager.setUpAd(old);
        AppLifecycle.instance.registry.dispatchStart();
        ShadowLooper.idleMainLooper();
        // Moves the load time back to just over 4 hours ago. The next start must discard the old
        // ad without showing it and keep the newly loaded one.
        manager.loadTime -= TimeUnit.HOURS.toMillis(4) + 1000;
        LoadedAd fresh = new LoadedAd();
        AdManager.setUpAd(fresh);
        AppLifecycle.instance.registry.dispatchStart();
        ShadowLooper.idleMainLooper();
        assertFalse(old.shown);
        assertSame(fresh, manager.loadedAd);

        // back from the gallery picker: no app-open ad
        a.findViewById(TestPhotos.GALLERY_BUTTON).performClick();
        AppLifecycle.instance.registry.dispatchStart();
        assertFalse(fresh.shown);
    }

    @Test
    public void crashReportMailedAtNextStart() throws Exception {
        Thread.UncaughtExceptionHandler original = Thread.getDefaultUncaughtExceptionHandler();
        // Listens on an ephemeral loopback port with a backlog of 1. The 20 s timeout stops accept
        // from hanging the test if no mail arrives.
        try (ServerSocket server = new ServerSocket(0, 1, InetAddress.getByName("127.0.0.1"))) {
            server.setSoTimeout(20000);
            CompletableFuture<String> mail = new CompletableFuture<>();
            Thread smtp = new Thread(() -> serveOneMail(server, mail));
            smtp.start();
            // Points the app's report mailer at the local server and turns reporting on.
            app.getSharedPreferences("Report", 0).edit().putBoolean("report_enable", true)
                    .putString("email_smtp_host", "127.0.0.1").putString("email_smtp_port", String.valueOf(server.getLocalPort()))
                    .putString("email_from", "app@example.com").putString("email_to", "dev@example.com")
                    .putString("email_subject", "report").commit();
            // Reports an active Wi-Fi connection, so the app goes ahead with sending the report.
            shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(
                    ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
            MyApplication application = (MyApplication) app;
            Throwable[] passedOn = new Throwable[1];
            // Stands in for the handler that was installed before the app's handler. passedOn
            // being set shows that the app's handler passes the crash on after recording it.
            Thread.setDefaultUncaughtExceptionHandler((t, e) -> passedOn[0] = e);
            // onCreate is called directly to install the app's crash handler, and later to
            // simulate the next start.
            application.onCreate();

            Thread crashing = new Thread(() -> {
                throw new IllegalStateException("crash for the report");
            });
            crashing.start();
            crashing.join(10000);
            SharedPreferences report = app.getSharedPreferences("Report", 0);
            // The crash in a background thread is recorded in the "Report" preferences: the stack
            // trace, plus an end flag.
            assertTrue(report.getString("StackTrace", "").contains("crash for the report"));
            assertTrue(report.getBoolean("isExceptionEnd", false));
            assertNotNull(passedOn[0]);

            application.onCreate(); // the next start
            // Waits up to 20 s for the mail body. If the server thread failed, get rethrows its
            // exception instead.
            String body = mail.get(20, TimeUnit.SECONDS);
            assertTrue(body, body.contains("IllegalStateException: crash for the report"));
            assertTrue(body, body.contains(MyApplication.reportEndMarker));
            smtp.join(5000);

            // with the mail server gone, the failure goes into the report
            server.close();
            application.onCreate();
            waitFor(() -> report.getString("StackTrace", "").contains("MailConnectException"));
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(original);
        }
    }

    /** Speaks enough SMTP for one mail and completes with its DATA lines. */
    private static void serveOneMail(ServerSocket server, CompletableFuture<String> mail) {
        try (Socket s = server.accept()) {
            s.setSoTimeout(20000);
            BufferedReader in = new BufferedReader(new InputStreamReader(s.getInputStream(), StandardCharsets.US_ASCII));
            Writer out = new OutputStreamWriter(s.getOutputStream(), StandardCharsets.US_ASCII);
            StringBuilder body = new StringBuilder();
            // The SMTP greeting must come before the client sends anything.
            out.write("220 test\r\n");
            out.flush();
            // Every command except DATA and QUIT gets "250 ok", so any login and address commands
            // go through.
            for (String line = in.readLine(); line != null; line = in.readLine()) {
                String cmd = line.toUpperCase(Locale.ROOT);
                if (cmd.startsWith("DATA")) {
                    out.write("354 go on\r\n");
                    out.flush();
                    // Collects message lines until the lone "." that ends DATA. The lines are kept
                    // as received and joined with '\n'.
                    for (String data = in.readLine(); data != null && !data.equals("."); data = in.readLine()) {
                        body.append(data).append('\n');
                    }
                    out.write("250 ok\r\n");
                } else if (cmd.startsWith("QUIT")) {
                    out.write("221 bye\r\n");
                    out.flush();
                    break;
                } else {
                    out.write("250 ok\r\n");
                }
                out.flush();
            }
            // Completes only after the client quits or closes the connection, so the body holds
            // every DATA line sent.
            mail.complete(body.toString());
        } catch (Exception e) {
            // Any socket error or timeout fails the future, so the waiting test fails at once
            // instead of timing out.
            mail.completeExceptionally(e);
        }
    }
}
