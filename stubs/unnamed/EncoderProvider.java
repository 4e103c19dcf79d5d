// Stands in for a shaded ML Kit protobuf field annotation (tag and int encoding).
package unnamed;

import com.google.android.gms.internal.mlkit_vision_common.zzah;

public class EncoderProvider {
    public final int tag;
    public final zzah encoding;

    public EncoderProvider(int tag, zzah encoding) {
        this.tag = tag;
        this.encoding = encoding;
    }
}
