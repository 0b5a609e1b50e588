package app.core;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/** The "add page" tile of an empty page: opens the image picker with the page's config. */
public final class AddImageClickListener extends Lambda<Unit> implements Function1<View, Unit> {
    public final ImageCropFragment fragment;

    public AddImageClickListener(ImageCropFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke(View view) {
        AnalyticsLogger.logEvent(fragment.getContext(), "ImageCropFragment", "click_add_image");
        fragment.imagePickerLauncher.launch(fragment.imagePickerConfig);
        return Unit.INSTANCE;
    }
}
