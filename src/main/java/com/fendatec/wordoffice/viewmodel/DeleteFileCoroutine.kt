/*
 * Deletes one document on the IO dispatcher, trying several routes to remove it, and reports the
 * outcome through the onSuccess or onFailure callbacks.
 */
package com.fendatec.wordoffice.viewmodel

import android.content.Context
import app.core.getVirtualFile
import app.core.AnalyticsLogger
import app.core.deleteWithSaf
import app.core.DocumentInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

class DeleteFileCoroutine(
  private val document: DocumentInfo,
  private val context: Context,
  private val onSuccess: () -> Unit,
  private val onFailure: () -> Unit
) {
  public suspend fun deleteFile() {
    withContext(Dispatchers.IO) {
      val deleteList = arrayListOf(document)
      val deletePath = ArrayList<DocumentInfo>()
      deletePath.addAll(deleteList)
      // Turns each file's outcome into a call to exactly one of the two callbacks.
      val callback = { path: String, result: Boolean ->
        if (result) {
          onSuccess()
        } else {
          onFailure()
        }
        Unit
      }
      val deleteResultMutableList: MutableList<DocumentInfo> = ArrayList()
      deleteResultMutableList.clear()
      deleteResultMutableList.addAll(deletePath)
      if (deleteResultMutableList.size != 0) {
        var isSuccess = true
        for (mDocument in deleteResultMutableList) {
          try {
            val file = File(mDocument.path)
            // The SAF deletion is always attempted, and before the plain File.delete.
            val deleteByRootSAF=AnalyticsLogger.deleteWithSaf(context,file)
            // The virtual-file lookup is used only when both routes report failure; a null lookup
            // result counts as failure.
            if(!file.delete() && !deleteByRootSAF){
              val virtualFile = getVirtualFile(file,false,context)
              isSuccess=virtualFile?.isDeleted == true
            }else{
              // Success here depends on the file no longer existing, not on what either call
              // returned.
              isSuccess= !file.exists()
            }
          } catch (e: Exception) {
            e.printStackTrace()
            callback(mDocument.path, false)
            break
          }
          if (isSuccess) {
            callback(mDocument.path, isSuccess)
            continue
          }
          // stop at the first file that could not be deleted
          try {
            callback(mDocument.path, isSuccess)
          } catch (e: Exception) {
            e.printStackTrace()
            callback(mDocument.path, isSuccess)
          }
          break
        }
      }
    }
  }
}
