/*
 * Keeps one extension list per file kind, each entry with its dot, and answers kind questions by a
 * case-insensitive suffix match. isOfficeFile combines the document kinds and leaves images out.
 * Two checks read the file itself: one scans a PDF for an encryption marker, the other checks the
 * name and that the file exists with content.
 */
package app.core

import java.io.File

/**
 * File kinds by extension (case-insensitive), as the document lists, pickers and scanners group
 * them.
 */
object FileTypeUtil {
    @JvmField val wordExtensions = listOf(".doc", ".docx", ".docm", ".dot", ".dotx", ".rtf", ".odt")
    @JvmField val excelExtensions = listOf(".xls", ".xlsx", ".xlsm", ".xlt", ".xltx", ".csv", ".ods")
    @JvmField val pptExtensions = listOf(".ppt", ".pptx", ".pptm", ".pps", ".ppsx", ".pot", ".potx", ".odp")
    @JvmField val pdfExtensions = listOf(".pdf")
    @JvmField val hwpExtensions = listOf(".hwp")
    @JvmField val textExtensions = listOf(".txt")
    @JvmField val imageExtensions = listOf(".jpg", ".jpeg", ".png", ".webp", ".bmp", ".gif")

    /**
     * Because entries include the dot, Notes.TXT matches .txt but a file named just txt does not.
     */
    private fun hasExtension(name: String, extensions: List<String>): Boolean =
        extensions.any { name.endsWith(it, ignoreCase = true) }

    @JvmStatic fun isWordFile(name: String) = hasExtension(name, wordExtensions)
    @JvmStatic fun isExcelFile(name: String) = hasExtension(name, excelExtensions)
    @JvmStatic fun isPptFile(name: String) = hasExtension(name, pptExtensions)
    @JvmStatic fun isPdfFile(name: String) = hasExtension(name, pdfExtensions)
    @JvmStatic fun isHwpFile(name: String) = hasExtension(name, hwpExtensions)
    @JvmStatic fun isTextFile(name: String) = hasExtension(name, textExtensions)
    @JvmStatic fun isImageFile(name: String) = hasExtension(name, imageExtensions)

    /** Word, Excel, PowerPoint, PDF, HWP and text files. */
    @JvmStatic
    fun isOfficeFile(name: String) = isWordFile(name) || isExcelFile(name) || isPptFile(name) ||
        isPdfFile(name) || isHwpFile(name) || isTextFile(name)

    /** A PDF whose trailer names an encryption dictionary. */
    @JvmStatic
    fun isPasswordProtectedPdf(path: String): Boolean {
        val file = File(path)
        if (!isPdfFile(path) || !file.isFile) return false
        return try {
            // The whole file is read and decoded as ISO-8859-1, which maps each byte to one char,
            // so the ASCII /Encrypt key is found wherever it sits; the full file is loaded into
            // memory.
            String(file.readBytes(), Charsets.ISO_8859_1).contains("/Encrypt")
        } catch (e: Exception) {
            false
        }
    }

    /** A readable, non-empty file whose name has no characters a file system refuses. */
    @JvmStatic
    fun isValidFileName(path: String): Boolean {
        val file = File(path)
        val name = file.name
        return name.isNotBlank() && name.none { it in "\\/:*?\"<>|" } && file.isFile && file.length() > 0
    }
}
