/*
 * When run, applies one list position to a font picker. It marks the position as selected in the
 * adapter, scrolls the recycler view to it and stores its pixel offset in a shared IntHolder. The
 * scroll offset can then be read back later through that holder.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
public final class ScrollSyncRunnable implements Runnable {
    public final LineStyleAdapter lineStyleAdapter;
    public final int position;
    public final FontPickerBinding binding;
    public final IntHolder scrollY;
    public final float itemHeight;

    @Override
    public final void run() {
        // Static read kept from the shipped code; the value is not used
        int defaultIndex = SlideEditorFragment.NO_FLAGS;
        LineStyleAdapter lineStyleAdapter = this.lineStyleAdapter;
        // These checks throw before any state changes if a captured object is null.
        Intrinsics.checkNotNullParameter(lineStyleAdapter, "$lineStyleAdapter");
        FontPickerBinding binding = this.binding;
        Intrinsics.checkNotNullParameter(binding, "$this_apply");
        IntHolder scrollY = this.scrollY;
        Intrinsics.checkNotNullParameter(scrollY, "$countryScrollY");
        int position = this.position;
        lineStyleAdapter.selectedPosition = position;
        binding.recyclerView.scrollToPosition(position);
        // The offset is itemHeight times position, truncated to int. For example, 48.5f × 3 =
        // 145.5, which is stored as 145.
        scrollY.value = (int) (itemHeight * position);
    }

    public ScrollSyncRunnable(float itemHeight, int position, LineStyleAdapter lineStyleAdapter, FontPickerBinding binding, IntHolder scrollY) {
        this.lineStyleAdapter = lineStyleAdapter;
        this.position = position;
        this.binding = binding;
        this.scrollY = scrollY;
        this.itemHeight = itemHeight;
    }
}
