package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.widget.PopupWindow;

import androidx.databinding.ViewDataBinding;

/**
 * One listener class serves two binding types, and index picks which one.
 */
public final class FontBgColorTintResetListener implements PopupWindow.OnDismissListener {
    public final ViewDataBinding binding;
    public final int index;

    public FontBgColorTintResetListener(ViewDataBinding viewDataBinding, int i) {
        this.index = i;
        this.binding = viewDataBinding;
    }

    @Override // android.widget.PopupWindow.OnDismissListener
    public final void onDismiss() {
        int i = this.index;
        ViewDataBinding viewDataBinding = this.binding;
        // Index 0 expects LayoutReadShortExcelBinding (the spreadsheet's shortcut bar), and any other value casts to LayoutReadShortWordBinding (the word editor's); the fill colour button's tint is cleared. A binding of the
        // wrong type throws ClassCastException.
        switch (i) {
            case 0:
                LayoutReadShortExcelBinding popupViews = (LayoutReadShortExcelBinding) viewDataBinding;
                Intrinsics.checkNotNullParameter(popupViews, "$this_apply");
                // A null tint list removes the tint, so the icon shows its own colors again.
                popupViews.btnShortFontBgColor.setImageTintList(null);
                return;
            default:
                LayoutReadShortWordBinding altTintTarget = (LayoutReadShortWordBinding) viewDataBinding;
                Intrinsics.checkNotNullParameter(altTintTarget, "$this_apply");
                altTintTarget.btnShortFontBgColor.setImageTintList(null);
                return;
        }
    }
}
