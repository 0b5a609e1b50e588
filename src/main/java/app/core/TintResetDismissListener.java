/*
 * Clears the image tint on a formatting button when a popup window is dismissed. The kind value
 * decides how the target is read: as an editor fragment with nested bindings, as a slide-reading
 * binding, or as a word-reading binding.
 */
package app.core;

import android.widget.ImageView;
import android.widget.PopupWindow;

public final class TintResetDismissListener implements PopupWindow.OnDismissListener {

    public final Object target;
    public final int kind;

    public TintResetDismissListener(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    // Resets the anchor icon's tint once the popup closes
    @Override
    public final void onDismiss() {
        switch (this.kind) {
            case 0: {
                ExcelEditorFragment fragment = (ExcelEditorFragment) this.target;
                ActivityEditDocumentBinding binding = fragment.binding;
                LayoutEditDocumentBinding content;
                ImageView icon;
                // Either binding level may be null, and then the icon stays null and no tint is
                // cleared.
                if (binding != null && (content = binding.editDocumentBinding) != null) {
                    icon = content.popupViews.btnShortTextFormat;
                } else {
                    icon = null;
                }
                if (icon != null) {
                    icon.setImageTintList(null);
                }
                return;
            }
            case 1:
                ((LayoutReadShortSlideBinding) this.target).btnShortShapeColor.setImageTintList(null);
                return;
            // Any kind other than 0 or 1 casts the target to the word binding, so a target of a
            // different type throws ClassCastException.
            default:
                ((LayoutReadShortWordBinding) this.target).btnShortTextFormat.setImageTintList(null);
                return;
        }
    }
}
