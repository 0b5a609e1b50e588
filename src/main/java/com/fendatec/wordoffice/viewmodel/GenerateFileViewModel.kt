/*
 * Runs file jobs for the app on background coroutines and reports each outcome through LiveData
 * rather than return values: a PDF built from bitmaps, a text file, preview bitmaps of PDF pages,
 * ML Kit text recognition, and PDF merge and split. Every public method except the preview ones
 * launches in viewModelScope and returns at once, so callers must observe the matching LiveData
 * field. Failures are signalled by an empty string, null or empty list, depending on the field.
 * createFilePDF and mergePDF both post to newPDFPathLiveData, so an observer cannot tell which job
 * produced a value.
 */
package com.fendatec.wordoffice.viewmodel

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import androidx.lifecycle.viewModelScope
import app.core.FileTypeChecker
import app.core.common.ImageBuilder
import app.core.FileTypeUtil
import app.core.LiveData2
import app.core.PdfDocument
import app.core.ResultCallback3
import com.google.android.gms.tasks.Task
import com.google.mlkit.vision.common.InputImage
import com.google.mlkit.vision.text.Text
import com.google.mlkit.vision.text.TextRecognition
import com.google.mlkit.vision.text.chinese.ChineseTextRecognizerOptions
import com.google.mlkit.vision.text.devanagari.DevanagariTextRecognizerOptions
import com.google.mlkit.vision.text.japanese.JapaneseTextRecognizerOptions
import com.google.mlkit.vision.text.korean.KoreanTextRecognizerOptions
import com.google.mlkit.vision.text.latin.TextRecognizerOptions
import com.fendatec.wordoffice.model.OCRLanguageType
import com.office.word.editer.document.pdf.reader.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.io.File
import java.io.FileOutputStream
import java.io.FileWriter
import java.io.IOException
import org.apache.pdfbox.pdmodel.PDPage
import org.apache.pdfbox.pdmodel.PDPageContentStream
import org.apache.pdfbox.pdmodel.common.PDRectangle

class GenerateFileViewModel : ViewModel() {
    val tag: String = GenerateFileViewModel::class.java.name
    /**
     * Receives the written text file's path, or null when writing threw an IOException.
     */
    val newTXTPathLiveData by lazy { LiveData2<String?>() }
    /**
     * Receives the saved PDF path, or an empty string when an IOException stopped createFilePDF or
     * mergePDF.
     */
    val newPDFPathLiveData by lazy { LiveData2<String?>() }

    /**
     * Receives one string per OCR input, holding either recognized text or the cannot_reg_text
     * message.
     */
    val listOCRResult by lazy { LiveData2<List<String>>() }
    /**
     * Progress of mergePDF as "files done/total", for example "2/3".
     */
    val mergeProgressLiveData by lazy { MutableLiveData<String>() }
    /**
     * Paths of the files written by splitPDF, or an empty list on any exception.
     */
    val splitPdfLiveData by lazy { MutableLiveData<List<String>>() }

    /**
     * Puts each bitmap on its own A4 page, shrunk or enlarged to fit 20 points inside the page
     * size and centered. With A4 at about 595 x 842 points, the limits become 575 x 821, so a 1150
     * x 1642 bitmap scales by 2 to 575 x 821 and is drawn at about (10, 10).
     */
    fun createFilePDF(
        images: List<Bitmap>,
        path: String,
        fileName: String,
        scaleFactor: Float = 1.0f,
    ) {
        viewModelScope.launch(context = Dispatchers.IO) {
            try {
                val file = File(path, fileName)
                val fos = FileOutputStream(file)
                val document = PdfDocument()
                // The finally closes the document and stream even when a page fails, and the path
                // is posted only after save succeeds.
                try {

                images.forEach { bitmap ->
                    val pdPage = PDPage(PDRectangle.A4)
                    document.addPage(pdPage)

                    // Each page has its own content stream, and it is closed before the next page
                    // is added.
                    val contentStream = PDPageContentStream(document, pdPage)
                    try {
                    val pageSize = pdPage.mediaBox

                    val sampledBitmap = decodeSampledBitmapFromResource(
                        bitmap,
                        pageSize.width.toInt() - 20,
                        pageSize.height.toInt() - 20
                    )

                    val ximage = ImageBuilder.create(document, sampledBitmap, scaleFactor)
                    val pageWidth = pageSize.width
                    val pageHeight = pageSize.height
                    // center the image on the page
                    val x = (pageWidth - sampledBitmap.width) / 2
                    val y = (pageHeight - sampledBitmap.height) / 2

                    // The image is drawn at the sampled bitmap's pixel size in points, whatever
                    // scaleFactor was passed to ImageBuilder.
                    contentStream.drawImage(ximage, x, y, sampledBitmap.width.toFloat(), sampledBitmap.height.toFloat())
                    } finally {
                    contentStream.close()
                    }
                }

                document.save(fos)
                } finally {
                document.close()
                fos.close()
                }
                newPDFPathLiveData.postValue(file.path)

            } catch (e: IOException) {
                e.printStackTrace()
                newPDFPathLiveData.postValue("")

            }
        }
    }

    /**
     * Writes sBody to a file under the app's external files dir in a documents subfolder, creating
     * the folder when needed.
     */
    fun createFileTxt(context: Context, fileName: String, sBody: String) {
        viewModelScope.launch(context = Dispatchers.IO) {
            try {
                var fileName = fileName
                // The check ignores case, so "notes.TXT" is kept as is and "notes" becomes
                // "notes.txt".
                if (!fileName.endsWith(".txt", ignoreCase = true)) {
                    fileName += ".txt" // Thêm phần mở rộng nếu cần                                                      
                }
                val root =
                    context.getExternalFilesDir(null)?.path + File.separator + "documents"
                val folder = File(root)
                if (!folder.exists()) {
                    folder.mkdirs()
                }
                val folderPath = folder.path
                val dir = File(folderPath)
                val myFile = File(dir, fileName)
                // FileWriter truncates an existing file with the same name, so earlier content is
                // replaced.
                val writer = FileWriter(myFile)
                try {
                writer.append(sBody)
                writer.flush()
                } finally {
                writer.close()
                }

                newTXTPathLiveData.postValue(myFile.path)
            } catch (e: IOException) {
                newTXTPathLiveData.postValue(null)
                e.printStackTrace()
            }

        }
    }

    /**
     * Keeps the aspect ratio and picks the larger of the two ratios, so both sides fit the limits.
     * Smaller bitmaps are enlarged: 300 x 400 against 575 x 821 gives max(0.487, 0.522) = 0.522,
     * so the result is 575 x 766.
     */
    fun decodeSampledBitmapFromResource(
        bitmap: Bitmap, reqWidth: Int, reqHeight: Int
    ): Bitmap {
        return try {
            val scaleFactor =
                Math.max(bitmap.height / reqHeight.toFloat(), bitmap.width / reqWidth.toFloat())

            // Tạo Bitmap mới với kích thước mong muốn
            val newWidth = (bitmap.width / scaleFactor).toInt()
            val newHeight = (bitmap.height / scaleFactor).toInt()

            return Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true)
        } catch (e: Exception) {
            bitmap
        }
    }

    /**
     * Renders every page of each file in order into its own 600 x 800 bitmap. The page is
     * stretched to the whole bitmap, whatever its aspect ratio. Password-protected files are
     * skipped without notice.
     */
    fun generatePreviewPDF(listFile: List<String>): LiveData<List<Bitmap>> {
        val liveData = MutableLiveData<List<Bitmap>>()
        viewModelScope.launch(context = Dispatchers.IO) {
            var mutableList = mutableListOf<Bitmap>()
            listFile.forEach {
                if (!FileTypeUtil.isPasswordProtectedPdf(it)) {
                    val renderer = PdfRenderer(
                        ParcelFileDescriptor.open(
                            File(it), ParcelFileDescriptor.MODE_READ_ONLY
                        )
                    )
                    val pageCount = renderer.pageCount
                    try {
                    for (i in 0 until pageCount) {
                        val page = renderer.openPage(i)
                        val bitmap = Bitmap.createBitmap(600, 800, Bitmap.Config.ARGB_8888)
                        val canvas = Canvas(bitmap)
                        canvas.drawColor(Color.WHITE)
                        page.render(
                            bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY
                        )
                        mutableList.add(bitmap)
                        page.close()
                    }
                    } finally {
                        renderer.close()
                    }
                }
            }
            // Posted even when empty, for example when every file was password-protected.
            liveData.postValue(mutableList)
        }
        return liveData
    }

    /**
     * Starts one recognition per bitmap, and all their callbacks add to the same list. An empty
     * bitmapList starts no callbacks, so listOCRResult is never set for that call.
     */
    fun handlerOCRImage(context: Context, bitmapList: List<Bitmap>, language: Int) {
        viewModelScope.launch(context = Dispatchers.Default) {
            val list = mutableListOf<String>()
            bitmapList.forEachIndexed { index, bitmap ->
                val callback = object : ResultCallback3<String> {
                    override fun onError(result: String) {
                        list.add(result)
                        // Results are added in the order the callbacks run, and the list is
                        // published once every input has reported a result.
                        if (list.size == bitmapList.size){
                            listOCRResult.value = list
                        }
                    }

                    // The size check means the list is published only by the callback that
                    // completes the last input.
                    override fun onSuccess(result: String) {
                        list.add(result)
                        if (list.size == bitmapList.size){
                            listOCRResult.value = list
                        }
                    }
                }
                recognizeText(context, language, bitmap, callback)
            }
        }
    }

    /**
     * Reports through the callback exactly once per call, with either the recognized text or the
     * cannot_reg_text message.
     */
    private fun recognizeText(
        context: Context,
        language: Int,
        bitmap: Bitmap?,
        callback: ResultCallback3<String>
    ) {
        // Matches language against OCRLanguageType ordinals. Any other value, including an unknown
        // one, uses the default Latin recognizer.
        val localModelTextRecognizer = when (language) {
            OCRLanguageType.CHINESE.ordinal -> {
                TextRecognition.getClient(ChineseTextRecognizerOptions.Builder().build())
            }

            OCRLanguageType.DEVANAGARI.ordinal -> {
                TextRecognition.getClient(DevanagariTextRecognizerOptions.Builder().build())
            }

            OCRLanguageType.JAPANESE.ordinal -> {
                TextRecognition.getClient(JapaneseTextRecognizerOptions.Builder().build())
            }

            OCRLanguageType.KOREAN.ordinal -> {
                TextRecognition.getClient(KoreanTextRecognizerOptions.Builder().build())
            }

            else -> {
                TextRecognition.getClient(TextRecognizerOptions.DEFAULT_OPTIONS)
            }
        }
        // A null bitmap still reports through onError, so every input gets a callback and the
        // count check in handlerOCRImage can fire.
        if (bitmap == null) {
            val message = context.getString(R.string.cannot_reg_text)
            localModelTextRecognizer.close()
            callback.onError(message)
            return
        }
        // Rotation 0 means the bitmap is read upright as given.
        val inputImage = InputImage.fromBitmap(bitmap, 0)
        val task: Task<Text> = localModelTextRecognizer.process(inputImage)
        // The complete listener runs after success or failure, so the recognizer client is closed
        // in both cases.
        task.addOnSuccessListener { result -> callback.onSuccess(result.text) }.addOnFailureListener {
            val message = context.getString(R.string.cannot_reg_text)
            callback.onError(message)
        }.addOnCompleteListener { localModelTextRecognizer.close() }
    }

    /**
     * Appends all pages of each file in list order into one document, posting progress after each
     * file.
     */
    fun mergePDF(listFile: List<String>, outputPath: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val document = PdfDocument()
                val sources = mutableListOf<PdfDocument>()
                try {
                    // the source documents stay open until the merged file is saved
                    listFile.forEachIndexed { index, filePath ->
                        val source = PdfDocument.load(File(filePath))
                        sources.add(source)
                        // importPage takes pages from the open source, which is why sources are
                        // closed only after the save.
                        for (i in 0 until source.pageCount) {
                            document.importPage(source.getPage(i))
                        }
                        mergeProgressLiveData.postValue("${index + 1}/${listFile.size}")
                        source
                    }
                    // use closes the output stream even if save throws.
                    FileOutputStream(outputPath).use { document.save(it) }
                } finally {
                    document.close()
                    // Sources are closed only after the merged document has been saved or the merge has failed.
                    sources.forEach { it.close() }
                }
                newPDFPathLiveData.postValue(outputPath)
            } catch (e: IOException) {
                e.printStackTrace()
                newPDFPathLiveData.postValue("")
            }
        }
    }

    /**
     * Groups pages by chunked(numberSplitBy) and writes each group as name_N.pdf in outputPath.
     * Five pages with numberSplitBy 2 give [0,1], [2,3] and [4], saved as name_1.pdf, name_2.pdf
     * and name_3.pdf.
     */
    fun splitPDF(
        sourceFile: String, outputPath: String, numberSplitBy: Int = 1
    ) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val source = PdfDocument.load(File(sourceFile))
                val name = File(sourceFile).nameWithoutExtension
                val result = mutableListOf<String>()
                // one output file for every numberSplitBy pages
                (0 until source.pageCount).chunked(numberSplitBy).forEachIndexed { index, pages ->
                    val part = PdfDocument()
                    pages.forEach { part.importPage(source.getPage(it)) }
                    val file = File(outputPath, "${name}_${index + 1}.pdf")
                    // An existing part with the same name is overwritten.
                    FileOutputStream(file).use { part.save(it) }
                    part.close()
                    result.add(file.path)
                }
                source.close()
                splitPdfLiveData.postValue(result)
            } catch (e: Exception) {
                e.printStackTrace()
                splitPdfLiveData.postValue(emptyList())
            }
        }
    }

    /**
     * Gives the first rendered page of one file, or null when the file is password-protected or
     * has no pages. The mapped LiveData only runs its transform while it is observed.
     */
    fun generatePreviewPDF(file:String): LiveData<Bitmap?> {
        val listFile = mutableListOf(file)
        return generatePreviewPDF(listFile).map { bitmaps -> bitmaps.firstOrNull() }
    }

}
