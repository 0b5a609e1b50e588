/*
 * Saves the account dto through the provider's repository on the main dispatcher. After that call
 * returns, it reloads the model's account list.
 */
package com.fendatec.wordoffice.viewmodel

import app.core.CloudBrowser
import app.core.saveAccountContinuation
import com.fendatec.wordoffice.model.data.CloudAccountDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SaveAccountCoroutine(
    private val authProvider: CloudBrowser,
    private val dto: CloudAccountDto,
    private val model: CloudViewModel
) {

    suspend fun run() {
        val repository = authProvider.repository
        withContext(Dispatchers.Main) {
            saveAccountContinuation(repository, dto)
        }
        // This runs only after the main-dispatcher block has returned.
        model.getAllAccount(authProvider)
    }
}
