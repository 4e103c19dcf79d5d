// Stands in for a shaded ML Kit protobuf field annotation (tag and int encoding).
package unnamed;

import com.google.android.gms.internal.mlkit_vision_segmentation_bundled.zzcb;

public class FieldTag {
    public final int tag;
    public final zzcb encoding;

    public FieldTag(int tag, zzcb encoding) {
        this.tag = tag;
        this.encoding = encoding;
    }
}
