/*
 * Shows a list of Float filter values as tiles, each with the value as text, a selection icon and
 * a preview made by applying that value to a shared source bitmap. The filter runs in a background
 * coroutine and its result is loaded into the tile through Glide on the main thread. Tapping a
 * tile moves the highlight, redraws the old and new tiles through the payload bind, and passes the
 * value to onFilterSelected. Tiles bound before sourceBitmap is set show no preview until they are
 * bound again.
 */
package app.core

import android.graphics.Bitmap
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.office.word.editer.document.pdf.reader.R
import app.core.ViewUtils.inflateView
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class FilterAdapter(
    val onFilterSelected: (Float) -> Unit
) : BaseListAdapter<Float>(null, 3) {

    /**
     * Holds the single highlighted adapter position and starts with no tile highlighted.
     */
    var selectedPosition: Int = RecyclerView.NO_POSITION
    @JvmField
    var sourceBitmap: Bitmap? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = parent.inflateView(R.layout.item_filter)
        val binding = ItemFilterBindingImpl.bind(view)
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = position.let(::getItem)
        if (holder is ItemViewHolder) {
            val binding = holder.binding
            binding.nameText.text = item.toString()
            binding.iconImage.setImageResource(
                if (position == selectedPosition) {
                    R.drawable.r8_filter_selected
                } else {
                    R.drawable.r8_filter
                }
            )
            // The click uses the position captured at bind time. Passing a payload sends both
            // redraws to the payload overload, so only the icons change and the previews are not
            // rebuilt. For example, moving the selection from 1 to 4 redraws rows 1 and 4.
            ViewUtils.setOnClickWithCallback(binding.root) {
                val preSelectedPosition = selectedPosition
                selectedPosition = position
                notifyItemChanged(preSelectedPosition, "PAYLOAD_FAV")
                notifyItemChanged(selectedPosition, "PAYLOAD_FAV")

                onFilterSelected.invoke(item)
            }

            // Cancels the job from this holder's previous binding so the preview for an earlier
            // item is not loaded into a reused view.
            holder.previewJob?.cancel()
            // Builds the filtered preview in the background, then shows it on the main thread
            sourceBitmap?.let { bitmap ->
                holder.previewJob = CoroutineScope(Dispatchers.Default).launch {
                    val filteredImage = BitmapFilters.applyFilter(bitmap, item, 2, 2)
                    withContext(Dispatchers.Main) {
                        Glide.with(binding.root)
                            .asBitmap()
                            .load(filteredImage)
                            .into(binding.overlayImage)
                    }
                }
            }
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // A non-empty payload only swaps the selection icon; an empty list is handed to the
        // superclass.
        if (payloads.isNotEmpty()) {
            if (holder is ItemViewHolder) {
                val binding = holder.binding
                binding.iconImage.setImageResource(
                    if (position == selectedPosition) {
                        R.drawable.r8_filter_selected
                    } else {
                        R.drawable.r8_filter
                    }
                )
            }
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    inner class ItemViewHolder(val binding: ItemFilterBindingImpl) : RecyclerView.ViewHolder(binding.root) {
        /**
         * Kept on the holder so each binding can cancel the job its view started earlier.
         */
        var previewJob: Job? = null
    }
}
