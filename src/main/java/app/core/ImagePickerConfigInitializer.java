/*
 * Shared single function object that fills an ImagePickerConfig in place, setting its a field to 1
 * and its e_4 field to 2.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import com.esafirm.imagepicker.features.ImagePickerConfig;

public final class ImagePickerConfigInitializer extends Lambda implements UnaryFunction {
    public static final ImagePickerConfigInitializer INSTANCE = new ImagePickerConfigInitializer();

    public ImagePickerConfigInitializer() {
        super(1);
    }

    /**
     * A non-config argument fails the cast, and null fails checkNotNullParameter. On success it
     * returns Unit.
     */
    @Override
    public Object invoke(Object obj) {
        ImagePickerConfig imagePickerConfig = (ImagePickerConfig) obj;
        Intrinsics.checkNotNullParameter(imagePickerConfig, "$this$invoke");
        imagePickerConfig.a = 1;
        imagePickerConfig.e_4 = 2;
        return Unit.INSTANCE;
    }
}
