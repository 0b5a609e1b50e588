/*
 * Clears the image tint of one read-short popup button when the popup is dismissed, with type
 * choosing which binding the stored ViewDataBinding is cast to. Type 0 resets the alignment button
 * of the Excel layout, 1 the font-color button of the slide layout, and any other value the
 * font-color button of the Word layout.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.widget.PopupWindow;

import androidx.databinding.ViewDataBinding;

public final class AlignFontColorTintResetListener implements PopupWindow.OnDismissListener {
    public final int type;
    public final ViewDataBinding binding;

    @Override
    public final void onDismiss() {
        final int type = this.type;
        final ViewDataBinding binding = this.binding;
        // The cast must match type: a binding of another layout stored with that type throws
        // ClassCastException at dismiss time.
        switch (type) {
            case 0:
                final LayoutReadShortExcelBinding popupViews = (LayoutReadShortExcelBinding) binding;
                Intrinsics.checkNotNullParameter((Object) popupViews, "$this_apply");
                popupViews.btnShortAlignment.setImageTintList(null);
                break;
            case 1:
                final LayoutReadShortSlideBinding tintTarget = (LayoutReadShortSlideBinding) binding;
                Intrinsics.checkNotNullParameter((Object) tintTarget, "$this_apply");
                tintTarget.btnShortFontColor.setImageTintList(null);
                break;
            default:
                final LayoutReadShortWordBinding altTintTarget = (LayoutReadShortWordBinding) binding;
                Intrinsics.checkNotNullParameter((Object) altTintTarget, "$this_apply");
                altTintTarget.btnShortFontColor.setImageTintList(null);
                break;
        }
    }

    public AlignFontColorTintResetListener(ViewDataBinding binding, int type) {
        this.type = type;
        this.binding = binding;
    }
}
