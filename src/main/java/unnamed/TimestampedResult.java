/*
 * Holds a result and a boxed Long timestamp, which may be null, in two final fields.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_mediapipe.zzhv;

public final class TimestampedResult {

    public final zzhv result;
    public final Long timestampUs;

    public TimestampedResult(zzhv zzhvVar, Long l) {
        this.result = zzhvVar;
        this.timestampUs = l;
    }
}
