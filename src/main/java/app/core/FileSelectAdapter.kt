/*
 * Shows DocumentInfo rows through BaseDiffListAdapter, matched by path, each with an icon, a name
 * and either a date for folders or a size for files. The picked paths live in selectedPaths, apart
 * from the items, so they survive list updates and each rebind restores its check box from them.
 * Only files can be picked; folders hide the check box.
 */
package app.core

import android.text.format.DateFormat
import android.text.format.Formatter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.office.word.editer.document.pdf.reader.R
import java.io.File

/**
 * Files and folders to pick for an upload. A folder click is handed on; a file click toggles its
 * check box and hands on the file with the number now picked. selectedPaths keeps the picks.
 */
class FileSelectAdapter(private val onItemClick: (DocumentInfo, Int) -> Unit) :
    BaseDiffListAdapter<DocumentInfo>(object : DiffUtil.ItemCallback<DocumentInfo>() {
        override fun areItemsTheSame(oldItem: DocumentInfo, newItem: DocumentInfo) = oldItem.path == newItem.path
        override fun areContentsTheSame(oldItem: DocumentInfo, newItem: DocumentInfo) = oldItem == newItem
    }) {

    val selectedPaths = ArrayList<String>()

    /** The items shown now. */
    val data: List<DocumentInfo> get() = currentList

    // A null list is shown as an empty one.
    fun updateData(items: List<DocumentInfo>?) = submitItems(items ?: emptyList())

    class Holder(val binding: ItemDocumentSelectableBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_document_selectable, parent, false)
        return Holder(ItemDocumentSelectableBinding(null, view))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        val binding = (holder as Holder).binding
        val context = binding.root.context
        // Folder or file is decided by asking the file system at bind time, not by a field of the
        // item.
        val isFolder = File(item.path).isDirectory
        binding.ivSelectIcon.setImageResource(item.iconRes)
        binding.tvSelectName.text = item.name
        binding.tvSelectInfo.text = if (isFolder) DateFormat.getDateFormat(context).format(item.lastModified)
        else Formatter.formatShortFileSize(context, item.size)
        binding.cbSelect.visibility = if (isFolder) View.GONE else View.VISIBLE
        binding.cbSelect.isChecked = selectedPaths.contains(item.path)
        binding.root.setOnClickListener {
            if (!isFolder) {
                // remove returns false when the path was not picked, so one call either unpicks or
                // picks: starting from [a], tapping a gives [] and then tapping b gives [b].
                if (!selectedPaths.remove(item.path)) selectedPaths.add(item.path)
                binding.cbSelect.isChecked = selectedPaths.contains(item.path)
            }
            // Folder clicks also report the current count, which they leave unchanged.
            onItemClick(item, selectedPaths.size)
        }
    }
}
