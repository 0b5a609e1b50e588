package app.core

import android.content.Context
import com.office.word.editer.document.pdf.reader.R
import java.io.File

object ResourceDrawableLoader {
    /**
     * The name a storage volume is shown under: 0 the internal (primary) storage, 1 an SD card,
     * 2 the file-system root; any other code shows the volume's folder name.
     */
    @JvmStatic
    fun getVolumeLabel(context: Context, path: File, code: Int): String = when (code) {
        0 -> context.getString(R.string.storage_internal)
        1 -> context.getString(R.string.storage_sd_card)
        2 -> context.getString(R.string.storage_root)
        else -> path.name
    }
}
