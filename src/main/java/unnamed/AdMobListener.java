package unnamed;

import com.google.android.gms.ads.AdListener;

/**
 * Banner listener: the banner needs no handling of its events.
 */
public final class AdMobListener extends AdListener {
}
