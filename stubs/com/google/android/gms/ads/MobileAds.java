// Stands in for Google Mobile Ads' MobileAds entry point: initialising does nothing here.
package com.google.android.gms.ads;

import android.content.Context;

public class MobileAds {
    public static boolean initialized;

    public static void initialize(Context context) {
        // Only sets a flag; the library starts the SDK here.
        initialized = true;
    }
}
