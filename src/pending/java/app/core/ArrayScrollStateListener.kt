/*
 * Adds every vertical scroll delta to the shared IntHolder. Each time scrolling settles to idle,
 * it posts an ArrayPageSelectRunnable with that holder, the scale, the page list, the indices and
 * the fragment. Because the holder object is shared, the runnable reads the total as it stands
 * when it runs.
 */
package app.core

import androidx.recyclerview.widget.RecyclerView

import com.artifex.sonui.editor.DocumentViewOffice

internal class ArrayScrollStateListener(
    private val totalScroll: IntHolder,
    private val scale: Float,
    private val pageList: IntPageList,
    private val office: DocumentViewOffice,
    private val indices: ArrayList<Int>,
    private val fragment: BaseEditorFragment
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            recyclerView.post(
                ArrayPageSelectRunnable(
                    totalScroll,
                    scale,
                    pageList,
                    office,
                    indices,
                    fragment
                )
            )
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // dy is signed, so scrolling down 30 and then up 10 leaves a net +20.
        totalScroll.value += dy
    }
}
