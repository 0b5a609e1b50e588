/*
 * Renames a cloud file through authProvider. On success it reloads the listing of the provider's
 * current path into the model; on failure it posts the error text to the edit-error LiveData.
 */
package com.fendatec.wordoffice.viewmodel

import android.content.Context
import app.core.CloudBrowser
import app.core.CloudFileItem

class RenameFileCoroutine(
    val authProvider: CloudBrowser,
    val context: Context,
    val file: CloudFileItem,
    val newName: String,
    val model: CloudViewModel
) {
    suspend fun run() {
        authProvider.renameFile(context, file, newName, object : RenameFileCallback {
            override fun onSuccess(rs: Any?) {
                // This cast throws if rs is null or not a CloudFileItem, and the reload is then
                // skipped.
                val resultCloud = rs as CloudFileItem
                val path = authProvider.currentPath
                model.getAllFile(context, path, authProvider)
            }

            override fun onError(s: String?) {
                model.mEditFileErrorLiveData.postValue(s)
            }
        })
    }
}
