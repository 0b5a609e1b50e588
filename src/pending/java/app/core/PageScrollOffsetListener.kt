/*
 * On every scroll callback, adds dy to the shared total and posts a ScrollRunnable with that
 * holder, the scale, the float holder, the fragment, the values and a literal 0. One runnable is
 * posted for each scroll event, not only when scrolling stops.
 */
package app.core

import androidx.recyclerview.widget.RecyclerView

internal class PageScrollOffsetListener(
    private val totalScroll: IntHolder,
    private val scale: Float,
    private val floatHolder: FloatListHolder,
    private val fragment: BaseEditorFragment,
    private val values: List<Float>
) : RecyclerView.OnScrollListener() {

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        totalScroll.value += dy
        recyclerView.post(
            ScrollRunnable(
                totalScroll,
                scale,
                floatHolder,
                fragment,
                values,
                0
            )
        )
    }
}
