/*
 * Describes a document template read through Gson, whose "type" key fills documentType, and works
 * out where the template's file sits on the device. A download value starting with "https" marks
 * an online template: generateDownloadLink then only returns a path under the app's external files
 * folder, and isTemplateDownloaded checks for a non-empty file there. Any other value is taken as
 * an asset path, which generateDownloadLink copies into the shared Download folder. The four
 * strings are parcelled in declaration order.
 */
package com.fendatec.wordoffice.custom_ads

import android.content.Context
import android.os.Environment
import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream

data class OfficeTemplateDto(
    val name: String,
    @field:SerializedName("type") val documentType: String,
    val preview: String,
    val download: String
) : Parcelable {

    /**
     * The check is case-sensitive, so a value beginning "HTTPS" is treated as an asset path.
     */
    val isOnlineTemplate: Boolean get() = download.startsWith("https", ignoreCase = false)

    fun generateDownloadLink(context: Context): String {
        return when {
            isOnlineTemplate -> {
                val outPath = StringBuilder()
                outPath.append(context.getExternalFilesDir(null)?.path)
                    .append(File.separator)
                    .append("template")
                File(outPath.toString()).apply { if (!exists()) mkdirs() }
                    .let { folder ->
                        outPath.clear()
                        outPath.append(folder.path).append(File.separator)
                        // For name "cv" and documentType "docx" the result ends in
                        // template/cv.docx; only the folder is created, no file is written.
                        outPath.append(name).append('.')
                        outPath.append(documentType).toString()
                    }
            }
            else -> {
                // Bundled template: copy it from the assets into the Download folder
                val sourceFile = File(download)
                val outStream: InputStream
                try {
                    // The download string itself is the asset path, for example
                    // "templates/cv.docx".
                    outStream = context.assets.open(sourceFile.path)
                    outStream.use {
                        val folder = File(Environment.getExternalStorageDirectory().path + File.separator + Environment.DIRECTORY_DOWNLOADS).apply { if (!exists()) mkdirs() }
                        // The copy keeps the asset's file name, so an existing Download/cv.docx
                        // would be overwritten.
                        val destinationFile = File(folder, sourceFile.name)
                        val fos = FileOutputStream(destinationFile)
                        fos.use {
                            val buffer = ByteArray(1024)
                            var len: Int
                            // Copies up to 1024 bytes per pass until read returns -1 at the end of
                            // the stream.
                            while (outStream.read(buffer).also { len = it } != -1) {
                                fos.write(buffer, 0, len)
                            }
                            outStream.close()
                            fos.flush()
                            fos.close()
                        }
                        destinationFile.path
                    }
                } catch (e: IOException) {
                    ""
                }
            }
        }
    }

    fun isTemplateDownloaded(context: Context): Boolean {
        // Bundled templates count as present without touching the file system.
        if (!isOnlineTemplate) return true

        val path = generateDownloadLink(context)
        File(path).let { output ->
            return output.exists() && output.length() > 0
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<OfficeTemplateDto> {
            // Reads the fields in the same order writeToParcel writes them; a null string throws.
            override fun createFromParcel(parcel: Parcel) = OfficeTemplateDto(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!
            )

            override fun newArray(size: Int) = arrayOfNulls<OfficeTemplateDto?>(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(name)
            writeString(documentType)
            writeString(preview)
            writeString(download)
        }
    }
}
