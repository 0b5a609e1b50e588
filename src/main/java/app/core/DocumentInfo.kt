package app.core

import com.fendatec.wordoffice.model.MyDocumentType
import java.io.File

/**
 * One document or folder row of the lists: its path, shown name, list and grid icons, date, size,
 * the count of documents inside (folders) and its favourite / recent state.
 */
data class DocumentInfo @JvmOverloads constructor(
    @JvmField var path: String,
    @JvmField var name: String = File(path).name,
    @JvmField var iconRes: Int = 0,
    @JvmField var gridImageRes: Int = 0,
    @JvmField var lastModified: Long = 0L,
    @JvmField var size: Long = 0L,
    @JvmField var fileCount: Int = 0,
    @JvmField var isFavorite: Boolean = false,
    @JvmField var isRecent: Boolean = false,
) {
    /** The list this row belongs to, from its path. */
    val type: MyDocumentType
        get() = when {
            File(path).isDirectory -> MyDocumentType.TYPE_DIRECTORY
            FileTypeUtil.isWordFile(path) -> MyDocumentType.TYPE_WORD
            FileTypeUtil.isPdfFile(path) -> MyDocumentType.TYPE_PDF
            FileTypeUtil.isHwpFile(path) -> MyDocumentType.TYPE_HWP
            FileTypeUtil.isExcelFile(path) -> MyDocumentType.TYPE_EXCEL
            FileTypeUtil.isPptFile(path) -> MyDocumentType.TYPE_SLIDE
            else -> MyDocumentType.TYPE_OTHER
        }

    /** Folders are flagged, so that listings show them first. */
    val isFlagged: Boolean
        get() = File(path).isDirectory
}
