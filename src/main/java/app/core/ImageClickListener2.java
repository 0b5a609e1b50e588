package app.core;

import android.view.View;

/**
 * Clicks on the gallery's folder picker: kind 18 (the folder row) opens the folder list with its
 * close button, kind 15 (the close button) hides them again. Kind 4 is the word editor's
 * background blocker, which closes its menu.
 */
public final class ImageClickListener2 implements View.OnClickListener {
    public final Object target;
    public final int kind;

    public ImageClickListener2(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 4 && target instanceof com.artifex.sonui.phoenix.WordDocumentFragment) {
            com.artifex.sonui.phoenix.WordDocumentFragment.onMenuCloseClick((com.artifex.sonui.phoenix.WordDocumentFragment) target, view);
            return;
        }
        if (!(target instanceof GalleryFragment)) {
            return;
        }
        FragmentGalleryBinding binding = ((GalleryFragment) target).binding;
        if (binding == null) {
            return;
        }
        switch (kind) {
            case 18:
                ViewUtils.show(binding.gridView);
                ViewUtils.show(binding.closeButton);
                break;
            case 15:
                ViewUtils.hide(binding.gridView);
                ViewUtils.hide(binding.closeButton);
                break;
            default:
                break;
        }
    }
}
