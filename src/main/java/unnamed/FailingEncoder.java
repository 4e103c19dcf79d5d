/*
 * Converter singleton whose reject always throws the exception built by ErrorUtil.unexpected for
 * arg and ignores its second argument.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_segmentation_bundled.zzcb;

public final class FailingEncoder implements Converter {
    public static final FailingEncoder INSTANCE = new FailingEncoder();

    static {
        // The class initializer builds two FieldTag annotation maps, with tags 1 and 2, each using
        // zzcb.DEFAULT.
        AnnotationMaps.build(
                AnnotationMaps.entry(
                        FieldTag.class,
                        new FieldTagValue(
                                1,
                                zzcb.DEFAULT
                        )
                )
        );

        AnnotationMaps.build(
                AnnotationMaps.entry(
                        FieldTag.class,
                        new FieldTagValue(
                                2,
                                zzcb.DEFAULT
                        )
                )
        );
    }

    public FailingEncoder() {
    }

    @Override
    public final void reject(final Object arg, final Object odlConverter) {
        // The exception is created by ErrorUtil and thrown here, so reject never returns normally.
        throw ErrorUtil.unexpected(arg);
    }
}
