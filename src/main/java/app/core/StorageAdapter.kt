/*
 * Binds storage rows into a diffing RecyclerView list. setRootItems records which paths are volume
 * roots and updateList swaps in folder contents; both submit through submitItems. Binding gives
 * each row one of three looks (volume, folder or file) and reads size, free space, entry counts
 * and dates straight from the file system.
 */
package app.core

import android.text.format.DateFormat
import android.text.format.Formatter
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.office.word.editer.document.pdf.reader.R
import java.io.File

/**
 * The folders and files of one storage folder (or the storage volumes at the top): a click hands
 * the row to [onItemSelected]. With [enableHeaderPadding] the list leaves room above its first row;
 * without [showIcon] the rows show no icon.
 */
class StorageAdapter @JvmOverloads constructor(
    private val onItemSelected: (DocumentInfo) -> Unit,
    private val enableHeaderPadding: Boolean = false,
    private val showIcon: Boolean = true
) : BaseDiffListAdapter<DocumentInfo>(DocumentDiffCallback()) {

    /** The list differ that holds the rows shown. */
    val differ: ListAdapter<DocumentInfo, RecyclerView.ViewHolder>
        get() = this

    /**
     * Paths from the last root list. updateList leaves this set as it is, so a later row whose
     * path matches a recorded root is still drawn as a volume.
     */
    private var rootPaths: Set<String> = emptySet()

    /** Shows the storage volumes as the top level. */
    fun setRootItems(items: List<DocumentInfo>?) {
        // A null list clears both the roots and the rows.
        rootPaths = items.orEmpty().map { it.path }.toSet()
        submitItems(items.orEmpty())
    }

    fun updateList(items: List<DocumentInfo>?) {
        submitItems(items.orEmpty())
    }

    class Holder(val binding: ItemFolderStorageBindingImpl) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = with(ViewUtils) { parent.inflateView(R.layout.item_folder_storage) }
        return Holder(ItemFolderStorageBindingImpl(null, view))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val binding = (holder as Holder).binding
        val item = getItem(position)
        val file = File(item.path)
        val context = holder.itemView.context
        if (enableHeaderPadding) {
            // Set on every bind, so a recycled holder that once showed row 0 loses its 8-pixel top
            // gap.
            holder.itemView.setPadding(0, if (position == 0) 8 else 0, 0, 0)
        }
        ViewUtils.hide(binding.selectionCheckBox)
        ViewUtils.hide(binding.thumbnailImage)
        binding.sizeText.text = item.name
        when {
            item.path in rootPaths -> {
                // Paths under /storage/emulated, or exactly /sdcard, get the internal-storage
                // icon; any other root, such as /storage/ABCD-1234, gets the SD card icon.
                binding.menuButton.setImageResource(
                    if (item.path.startsWith("/storage/emulated") || item.path == "/sdcard") R.drawable.ic_inter_storage
                    else R.drawable.ic_sdcard
                )
                binding.nameText.text = context.getString(R.string.h6_free_of_total,
                    Formatter.formatFileSize(context, file.freeSpace), Formatter.formatFileSize(context, file.totalSpace))
                binding.dateText.text = ""
            }
            file.isDirectory -> {
                binding.menuButton.setImageResource(R.drawable.ic_folder_storage)
                // Counts the folder's entries from File.list. That returns null for an unreadable
                // folder, so the count becomes 0.
                binding.nameText.text = context.resources.getQuantityString(R.plurals.h6_items,
                    file.list()?.size ?: 0, file.list()?.size ?: 0)
                binding.dateText.text = DateFormat.getDateFormat(context).format(file.lastModified())
            }
            else -> {
                // An iconRes of 0 means the item names no icon, so the generic document icon is
                // used.
                binding.menuButton.setImageResource(if (item.iconRes != 0) item.iconRes else R.drawable.ic_doc_other)
                binding.nameText.text = Formatter.formatFileSize(context, file.length())
                binding.dateText.text = DateFormat.getDateFormat(context).format(file.lastModified())
            }
        }
        // Hides the icon only after the branches above have set its image.
        if (!showIcon) ViewUtils.hide(binding.menuButton)
        holder.itemView.setOnClickListener { onItemSelected(item) }
    }
}
