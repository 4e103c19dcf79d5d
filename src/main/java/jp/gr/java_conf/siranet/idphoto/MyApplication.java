/*
 * Application object that tracks the visible activity, holds the interstitial AdManager and a
 * Storage object, and can set up error reporting. onCreate stores itself in the static fields,
 * registers for activity lifecycle callbacks and with AppLifecycle's registry, and reads the
 * "Report" preferences. When reporting is on, it posts a saved stack trace on a background thread
 * if a network is active and the saved end flag is set, then installs a ReportExceptionHandler
 * that wraps the previous default handler. showInterstitial shows a recent loaded ad over
 * currentActivity or starts loading one.
 */
package jp.gr.java_conf.siranet.idphoto;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.Date;

import unnamed.AdShowCallback;
import unnamed.AdManager;
import unnamed.AppStartObserver;
import unnamed.AppLifecycle;
import unnamed.KeyImpl;
import unnamed.LoadedAd;
import unnamed.DispatchTask;
import unnamed.LifecycleSource;
import unnamed.ReportExceptionHandler;

public class MyApplication extends Application implements Application.ActivityLifecycleCallbacks, AppStartObserver {
    /**
     * Both statics point to the same object once onCreate has run; before that they are null.
     */
    public static MyApplication instance;
    public static MyApplication currentApp;
    /**
     * Not replaced while an interstitial is showing, so it keeps the activity the ad was shown
     * over.
     */
    public Activity currentActivity;
    public AdManager interstitialAd;

    /**
     * Static, and reloaded from preferences in each onCreate; it is false when the key is missing.
     */
    public static boolean reportEnabled = false;
    public String emailFrom;
    public String emailTo;
    public String emailSubject;
    public String emailSmtpHost;
    public String emailSmtpPort;

    public static final String reportEndMarker = "--Report end--";

    @Override
    public final void onCreate() {
        super.onCreate();

        currentApp = this;

        registerActivityLifecycleCallbacks(this);

        AppLifecycle.instance.registry.addObserver(this);

        interstitialAd = new AdManager(this);

        instance = this;

        // Private preferences file; any missing key falls back to the default given in the read
        // below it.
        SharedPreferences pref = getSharedPreferences("Report", Context.MODE_PRIVATE);

        reportEnabled = pref.getBoolean("report_enable", false);

        emailFrom = pref.getString("email_from", "");
        emailTo = pref.getString("email_to", "");
        emailSubject = pref.getString("email_subject", "");
        emailSmtpHost = pref.getString("email_smtp_host", "");
        emailSmtpPort = pref.getString("email_smtp_port", "");

        if (reportEnabled) {
            ConnectivityManager connectorManager = (ConnectivityManager) getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
            // getActiveNetwork returns null when there is no default network, and then the saved
            // trace is not posted.
            Network net = connectorManager.getActiveNetwork();

            if (net != null) {
                String stackTrace = pref.getString("StackTrace", "");
                boolean isEnd = pref.getBoolean("isExceptionEnd", false);

                // The trace is posted only when isExceptionEnd is true. The DispatchTask runs on
                // its own HandlerThread, and quitSafely still lets that posted task run.
                if (isEnd) {
                    HandlerThread handlerThread = new HandlerThread("sendmail");
                    handlerThread.start();

                    Looper looper = handlerThread.getLooper();
                    Handler handler = new Handler(looper);
                    handler.post(new DispatchTask(this, 8, stackTrace, false));
                    handlerThread.quitSafely();
                }
            }

            // The previous default handler is passed to the new one, which replaces it for every
            // thread that has no handler of its own.
            Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
            Thread.UncaughtExceptionHandler appHandler = new ReportExceptionHandler(this,
                    handler);
            Thread.setDefaultUncaughtExceptionHandler(appHandler);
        }

        // getDeclaredConstructor with setAccessible reaches Storage's no-argument constructor even
        // when it is not public. On any of the caught failures, the trace is printed and storage
        // stays null.
        try {
            Constructor<Storage> ctor = Storage.class.getDeclaredConstructor();
            ctor.setAccessible(true);
            storage = ctor.newInstance();
        } catch (NoSuchMethodException e) {
            e.printStackTrace();
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
    }

    public static Boolean adDisabled = false;

    /**
     * Implemented in the native-lib library loaded by the static block below.
     */
    public native String m();

    static {
        // Runs when the class is initialised, before any call to m().
        System.loadLibrary("native-lib");
    }

    /**
     * Does nothing when ads are disabled, when storage names another ad company, or while an ad is
     * already showing.
     */
    @Override
    public final void showInterstitial(LifecycleSource cb) {
        if (adDisabled || storage.AdCompany != Storage.ADCOMPANY_ADMOB) {
            return;
        }

        AdManager adManager = interstitialAd;
        Activity activity = currentActivity;
        KeyImpl listener = new KeyImpl(12);
        if (!adManager.isShowing) {
            // A loaded ad is only shown within four hours of loading; otherwise a new one is loaded
            if (adManager.loadedAd != null && new Date().getTime() - adManager.loadTime < 14400000L) {
                LoadedAd ad = adManager.loadedAd;
                AdShowCallback callback = new AdShowCallback(adManager, listener, activity);
                ad.callbackHolder.callback = callback;
                // isShowing is set before show, so started activities no longer update
                // currentActivity and a repeated call returns early.
                adManager.isShowing = true;
                ad.show(activity);
                return;
            }
            // Only starts a load; this call shows nothing.
            adManager.loadAd(activity);
        }
    }

    @Override
    public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        if (!interstitialAd.isShowing) {
            currentActivity = activity;
        }
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivityPaused(Activity activity) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
    }

    public Storage storage;
}
