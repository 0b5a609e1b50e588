package app.core.common

import android.graphics.Bitmap
import org.apache.pdfbox.cos.COSName
import org.apache.pdfbox.pdmodel.PDDocument
import org.apache.pdfbox.pdmodel.graphics.color.PDDeviceRGB
import org.apache.pdfbox.pdmodel.graphics.image.PDImageXObject
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.util.zip.DeflaterOutputStream

/** Turns a bitmap into a PDF image of its RGB pixels (Flate-compressed). */
object ImageBuilder {
    /**
     * [scaleFactor] scales the pixels kept in the PDF: 1 keeps the bitmap's own size, 0.5 half of
     * it each way; the size the image is drawn at is set where it is drawn.
     */
    @JvmStatic
    fun create(document: PDDocument, bitmap: Bitmap, scaleFactor: Float): PDImageXObject {
        val width = (bitmap.width * scaleFactor).toInt().coerceAtLeast(1)
        val height = (bitmap.height * scaleFactor).toInt().coerceAtLeast(1)
        val scaled = if (width == bitmap.width && height == bitmap.height) bitmap
        else Bitmap.createScaledBitmap(bitmap, width, height, true)
        val pixels = IntArray(width * height)
        scaled.getPixels(pixels, 0, width, 0, 0, width, height)
        val encoded = ByteArrayOutputStream()
        DeflaterOutputStream(encoded).use { out ->
            val row = ByteArray(width * 3)
            for (y in 0 until height) {
                for (x in 0 until width) {
                    val color = pixels[y * width + x]
                    row[x * 3] = (color shr 16).toByte()
                    row[x * 3 + 1] = (color shr 8).toByte()
                    row[x * 3 + 2] = color.toByte()
                }
                out.write(row)
            }
        }
        return PDImageXObject(
            document, ByteArrayInputStream(encoded.toByteArray()), COSName.FLATE_DECODE,
            width, height, 8, PDDeviceRGB.INSTANCE
        )
    }
}
