// Stand-in for Play services ads' AdLoader: built from a context and the SDK's internal builder.
package com.google.android.gms.ads;

import android.content.Context;

/**
 * Has no loadAd or isLoading, so it never requests ads.
 */
public class AdLoader {
    public final Context context;
    public final Object builder;

    public AdLoader(Context context, Object builder) {
        this.context = context;
        this.builder = builder;
    }
}
