/*
 * Serializes a DetectionRecord into a Writer as four tagged fields, using one shared encoder and
 * descriptors built once when the class loads. The static block pairs each field name with a tag
 * from 1 to 4, and encode writes the record's values against those descriptors.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_segmentation_bundled.zzcb;

import java.io.IOException;
import java.util.HashMap;

public final class DetectionEventEncoder implements Converter {
    /**
     * The encoder has no instance fields, so this one instance can serve every encode call.
     */
    public static final DetectionEventEncoder INSTANCE = new DetectionEventEncoder();
    public static final FieldDescriptor errorCodeDescriptor;
    public static final FieldDescriptor imageInfoDescriptor;
    public static final FieldDescriptor detectorOptionsDescriptor;
    public static final FieldDescriptor isColdCallDescriptor;

    @Override
    public final void encode(Object obj, Object objectEncoderContext) throws IOException {
        // These casts throw ClassCastException if the caller passes any other record or context
        // type.
        DetectionRecord detectionEvent = (DetectionRecord) obj;
        Writer objectEncoderContext2 = (Writer) objectEncoderContext;
        // Fields are written in tag order 1, 2, 3, 4, each against the descriptor built in the
        // static block.
        objectEncoderContext2.add(errorCodeDescriptor, detectionEvent.errorCode);
        objectEncoderContext2.add(isColdCallDescriptor, detectionEvent.isColdCall);
        objectEncoderContext2.add(imageInfoDescriptor, null);
        objectEncoderContext2.add(detectorOptionsDescriptor, detectionEvent.detectorOptions);
    }

    static {
        Class<DetectionEvent> eventClass = DetectionEvent.class;
        // Tag 1 with the default option; the three blocks below repeat this pattern with tags 2, 3
        // and 4, so each descriptor carries a distinct number.
        FieldOption fieldOption = new FieldOption(1, zzcb.DEFAULT);
        HashMap errorCodeOptions = PrefKeyFormatter.annotate(eventClass, fieldOption);
        // The annotated map is wrapped by ErrorUtil.immutable before it is attached to the
        // descriptor.
        errorCodeDescriptor = new FieldDescriptor("errorCode", ErrorUtil.immutable(errorCodeOptions));

        Class<DetectionEvent> eventClass2 = DetectionEvent.class;
        FieldOption fieldOption2 = new FieldOption(2, zzcb.DEFAULT);
        HashMap isColdCallOptions = PrefKeyFormatter.annotate(eventClass2, fieldOption2);
        isColdCallDescriptor = new FieldDescriptor("isColdCall", ErrorUtil.immutable(isColdCallOptions));

        Class<DetectionEvent> eventClass3 = DetectionEvent.class;
        FieldOption fieldOption3 = new FieldOption(3, zzcb.DEFAULT);
        HashMap imageInfoOptions = PrefKeyFormatter.annotate(eventClass3, fieldOption3);
        imageInfoDescriptor = new FieldDescriptor("imageInfo", ErrorUtil.immutable(imageInfoOptions));

        Class<DetectionEvent> eventClass4 = DetectionEvent.class;
        FieldOption fieldOption4 = new FieldOption(4, zzcb.DEFAULT);
        HashMap detectorOptionsOptions = PrefKeyFormatter.annotate(eventClass4, fieldOption4);
        detectorOptionsDescriptor = new FieldDescriptor("detectorOptions", ErrorUtil.immutable(detectorOptionsOptions));
    }
}
