/*
 * Restores a list's scroll state when run: it records the pixel offset in a shared holder, jumps
 * the recycler view to the item, and refreshes the adapter.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
public final class ScrollRunnable implements Runnable {
    public final IntHolder scrollHolder;
    public final float lineWidth;
    public final int position;
    public final FontPickerBinding binding;
    public final FloatListHolder adapter;

    public ScrollRunnable(float lineWidth, int position, FloatListHolder adapter, FontPickerBinding binding, IntHolder scrollHolder) {
        this.scrollHolder = scrollHolder;
        this.lineWidth = lineWidth;
        this.position = position;
        this.binding = binding;
        this.adapter = adapter;
    }

    @Override
    public final void run() {
        int INITIAL_VALUE = BaseEditorFragment.INITIAL_VALUE;
        Intrinsics.checkNotNullParameter(scrollHolder, "$countryScrollY");
        Intrinsics.checkNotNullParameter(binding, "$this_apply");
        Intrinsics.checkNotNullParameter(adapter, "$lineWidthAdapter");
        // Offset is lineWidth*position truncated to int, e.g. 48.5*3 = 145.5 becomes 145.
        scrollHolder.value = (int) (lineWidth * position);
        binding.recyclerView.scrollToPosition(position);
        adapter.notifyDataSetChanged();
    }
}
