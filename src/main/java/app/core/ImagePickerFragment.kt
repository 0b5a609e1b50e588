package app.core

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.core.ViewUtils.inflateView
import com.office.word.editer.document.pdf.reader.R
import java.io.File

/**
 * The PDF editor's signature chooser: shows the signature images saved in the app's "signature"
 * folder; a tap hands the image and its path to [resultCallback] and closes the chooser.
 */
class ImagePickerFragment : BaseFragment<FontPickerBinding>(R.layout.layout_red_custom_rcv) {

    /** Hears the chosen image: its bitmap (null if it cannot be read) and its path. */
    var resultCallback: ((Bitmap?, String?) -> Unit)? = null

    private fun signatures(): List<File> {
        val folder = File(requireContext().getExternalFilesDir(null), "signature")
        return folder.listFiles { file -> file.isFile && file.extension.lowercase() in setOf("png", "jpg", "jpeg") }
            ?.sortedByDescending { it.lastModified() } ?: emptyList()
    }

    override fun initData() {}

    override fun initViews() {
        val binding = binding ?: return
        ViewUtils.show(binding.root)
        binding.titleView.text = getString(R.string.signature)
        ViewUtils.setOnClickWithCallback(binding.btnCustomBack) { popBackStack() }
        binding.recyclerView.layoutManager = GridLayoutManager(context, 3)
        binding.recyclerView.adapter = SignatureAdapter(signatures())
    }

    private inner class SignatureAdapter(private val files: List<File>) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
            object : RecyclerView.ViewHolder(parent.inflateView(R.layout.item_edit_shape)) {}

        override fun getItemCount(): Int = files.size

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val file = files[position]
            holder.itemView.findViewById<ImageView>(R.id.imageView)?.setImageBitmap(BitmapFactory.decodeFile(file.path))
            holder.itemView.setOnClickListener { _: View ->
                resultCallback?.invoke(BitmapFactory.decodeFile(file.path), file.path)
                popBackStack()
            }
        }
    }
}
