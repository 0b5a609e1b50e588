/*
 * Keeps a running vertical scroll total in the shared IntHolder while the list moves. Once the
 * list comes to rest, it posts a PageSelectRunnable with that holder, the scale, the page list,
 * the office view, the titles and the fragment. The runnable reads the holder when it runs, so the
 * total it sees is the latest one.
 */
package app.core

import androidx.recyclerview.widget.RecyclerView

import com.artifex.sonui.editor.DocumentViewOffice

internal class PageScrollStateListener(
    private val totalScroll: IntHolder,
    private val scale: Float,
    private val pageList: PageItemList,
    private val office: DocumentViewOffice,
    private val titles: List<String>,
    private val fragment: BaseEditorFragment
) : RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            recyclerView.post(
                PageSelectRunnable(
                    totalScroll,
                    scale,
                    pageList,
                    office,
                    titles,
                    fragment
                )
            )
        }
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        totalScroll.value += dy
    }
}
