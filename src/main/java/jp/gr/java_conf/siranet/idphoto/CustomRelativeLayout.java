/*
 * Layout that counts touch-downs on its area per calendar day and logs each one to Firebase
 * Analytics as a select_content event. Once the day's count passes a threshold, it stops passing
 * touches to its children. The date, count and threshold are static, so every instance shares
 * them, and CustomActivity saves the date and count on pause through the getters.
 */
package jp.gr.java_conf.siranet.idphoto;

import android.content.Context;
import android.os.Bundle;
import android.text.format.DateFormat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Date;

import unnamed.AnalyticsEventLogger;
import unnamed.AnalyticsEventTask;
import unnamed.TextUtil;

@SuppressWarnings("unused")
public class CustomRelativeLayout extends RelativeLayout {
    /**
     * Day of the last counted touch as yyyyMMdd. It is null until the first touch or a call to
     * setAdTouchLastDate.
     */
    public static String lastDate;
    public static int threshold = 10;
    public static int touchNum = 0;
    public final FirebaseAnalytics firebaseAnalytics;
    public final Context context;
    public String screenId;

    public CustomRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        this.firebaseAnalytics = FirebaseAnalytics.getInstance(context);
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            String itemId = TextUtil.concat(screenId, "D");
            String itemName = TextUtil.concat(screenId, "D");
            if (firebaseAnalytics != null) {
                Bundle bundle = new Bundle();
                bundle.putString("item_id", itemId);
                bundle.putString("item_name", itemName);
                bundle.putString("content_type", "AdD");
                AnalyticsEventLogger eventLogger = firebaseAnalytics.eventLogger;
                eventLogger.enqueue(new AnalyticsEventTask(eventLogger, null, "select_content", bundle, false));
            }
            String now = (String) DateFormat.format("yyyyMMdd", new Date());
            // On a new day, or while lastDate is null, the count restarts, so the first touch of a
            // day leaves touchNum at 1.
            if (!now.equals(lastDate)) {
                touchNum = 0;
                lastDate = now;
            }
            touchNum++;
        }
        // This is evaluated for every event, not just ACTION_DOWN, and returning true takes the
        // gesture from the children. With a threshold of 10, the 11th touch-down of a day returns
        // true, and so does every later event that day.
        return touchNum > threshold;
    }

    public String getLastDate() {
        return lastDate;
    }

    public void setAdTouchLastDate(String adTouchLastDate) {
        lastDate = adTouchLastDate;
    }

    public int getThreshold() {
        return threshold;
    }

    public void setThreshold(int threshold) {
        // Writes the static field, which changes the threshold for all instances.
        CustomRelativeLayout.threshold = threshold;
    }

    public int getTouchNum() {
        return touchNum;
    }

    public void setTouchNum(int touchNum) {
        CustomRelativeLayout.touchNum = touchNum;
    }

    public void setScreenId(String screenId) {
        this.screenId = screenId;
    }

}
