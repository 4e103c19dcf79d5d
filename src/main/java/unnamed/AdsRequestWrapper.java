/*
 * Passes an o7 request unchanged to AdsRequestHolder and adds no behaviour of its own.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class AdsRequestWrapper extends AdsRequestHolder {
    public AdsRequestWrapper(@NonNull com.google.android.gms.internal.ads.o7 request) {
        super(request);
    }
}
