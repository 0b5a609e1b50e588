/*
 * Listens to a StickerView and reacts only to deletion. It removes the sticker view from the owner
 * fragment's crop container and then runs onRemove. Selection and edit events do nothing.
 */
package app.core;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import android.view.ViewGroup;

import com.fendatec.wordoffice.business.customview.sticker.StickerView;

public final class StickerRemoveListener implements StickerView.StickerListener {
    public final ImageCropFragment owner;
    public final StickerView stickerView;
    public final Function0<Unit> onRemove;

    public StickerRemoveListener(ImageCropFragment owner, StickerView stickerView, StickerCallback onRemove) {
        this.owner = owner;
        this.stickerView = stickerView;
        this.onRemove = onRemove;
    }

    @Override
    public final void onSelected() {
    }

    @Override
    public final void onEdited() {
    }

    @Override
    public final void onDeleted() {
        // If the owner has no binding or no crop container, the view is not removed, but onRemove
        // still runs.
        FragmentImageBinding binding = this.owner.binding;
        if(binding != null) {
            ViewGroup cropContainer = binding.cropContainer;
            if(cropContainer != null) {
                cropContainer.removeView(this.stickerView);
            }
        }
        // Runs after the view is removed, so the callback sees the container without the sticker.
        this.onRemove.invoke();
    }
}
