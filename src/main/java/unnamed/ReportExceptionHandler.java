/*
 * Wraps the previous uncaught-exception handler: it logs the throwable, sets a flag in the private
 * "Report" preferences, then delegates to the previous handler.
 */
package unnamed;

import android.content.Context;

import jp.gr.java_conf.siranet.idphoto.MyApplication;

/**
 * Installed when reporting is on: appends the crash trace and the end marker to the report log,
 * marks the report as ended (isExceptionEnd, written synchronously, so the next start mails it)
 * and hands the crash on to the previous handler.
 */
public final class ReportExceptionHandler implements Thread.UncaughtExceptionHandler {
    public final MyApplication application;
    public final Thread.UncaughtExceptionHandler previous;

    public ReportExceptionHandler(MyApplication application, Thread.UncaughtExceptionHandler previous) {
        this.application = application;
        this.previous = previous;
    }

    @Override
    public void uncaughtException(Thread thread, Throwable throwable) {
        LayoutUtil.appendReport(LayoutUtil.stackTraceToString(throwable) + MyApplication.reportEndMarker + "\n");
        // The flag is written before the delegation because the previous handler may end the
        // process.
        application.getSharedPreferences("Report", Context.MODE_PRIVATE).edit().putBoolean("isExceptionEnd", true).commit();
        // When there is no previous handler, the crash is only logged and flagged here.
        if (previous != null) {
            previous.uncaughtException(thread, throwable);
        }
    }
}
