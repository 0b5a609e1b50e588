/*
 * Kotlin extensions let a path string ask its file kind directly, each one delegating to the
 * matching FileTypeUtil check; FolderLiveData is a plain MutableLiveData subclass.
 */
package app.shared.util

import androidx.lifecycle.MutableLiveData
import app.core.FileTypeUtil

fun String.isWordFile() = FileTypeUtil.isWordFile(this)
fun String.isExcelFile() = FileTypeUtil.isExcelFile(this)
fun String.isPptFile() = FileTypeUtil.isPptFile(this)
fun String.isPdfFile() = FileTypeUtil.isPdfFile(this)
fun String.isHwpFile() = FileTypeUtil.isHwpFile(this)
fun String.isTextFile() = FileTypeUtil.isTextFile(this)

/** Live data of one folder's listing. */
class FolderLiveData<T> : MutableLiveData<T>()
