package app.core

/** What the page tab asks of an editor whose pages can be removed or copied (slides). */
interface PageActions {
    fun onDelete()

    fun onDuplicate()
}
