package app.core

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * The pages of a ViewPager2: each page is a fragment with a stable id and an optional tab title.
 */
open class FragmentList<T : Fragment>(fragmentManager: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    @JvmField
    val fragments = ArrayList<T>()
    @JvmField
    val titles = ArrayList<String>()
    @JvmField
    val itemIds = ArrayList<Long>()
    private var nextId = 1000L

    /** Puts a page at [position] (or last, when past the end). */
    fun addFragment(position: Int, fragment: T) {
        val index = position.coerceIn(0, fragments.size)
        fragments.add(index, fragment)
        titles.add(index, "")
        itemIds.add(index, nextId++)
        notifyItemInserted(index)
    }

    /** Appends a page under the given stable id. */
    fun addFragment(id: Long, fragment: T) {
        insertFragment(fragment, "", id)
    }

    fun addFragmentWithTitle(fragment: T, title: String) {
        insertFragment(fragment, title, nextId++)
    }

    /** Appends a page with its tab title and stable id. */
    fun insertFragment(fragment: T, title: String, id: Long) {
        fragments.add(fragment)
        titles.add(title)
        itemIds.add(id)
        notifyItemInserted(fragments.size - 1)
    }

    /** Takes the page at [position] out; nothing happens past the end. */
    fun removeFragment(position: Int) {
        if (position !in fragments.indices) return
        fragments.removeAt(position)
        titles.removeAt(position)
        itemIds.removeAt(position)
        notifyItemRemoved(position)
    }

    fun getFragment(position: Int): T? = fragments.getOrNull(position)

    fun getTitle(position: Int): String = titles.getOrNull(position) ?: ""

    override fun createFragment(position: Int): Fragment = fragments[position]

    override fun getItemCount(): Int = fragments.size

    override fun getItemId(position: Int): Long = itemIds[position]

    override fun containsItem(itemId: Long): Boolean = itemIds.contains(itemId)
}
