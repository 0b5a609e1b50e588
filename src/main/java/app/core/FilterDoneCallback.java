package app.core;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/** After a filter is confirmed, the current page shows its new base image. */
public final class FilterDoneCallback extends Lambda implements UnaryFunction {
    public final ImageOwner owner;

    public FilterDoneCallback(ImageOwner owner) {
        super(1);
        this.owner = owner;
    }

    @Override
    public Object invoke(Object value) {
        ImageCropFragment page = owner.currentPageFragment;
        if (page != null && page.binding != null && page.binding.cropView != null) {
            page.showCurrentBitmap();
        }
        return Unit.INSTANCE;
    }
}
