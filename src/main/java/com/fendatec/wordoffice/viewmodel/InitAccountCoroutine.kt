package com.fendatec.wordoffice.viewmodel

import android.content.Context
import app.core.CloudBrowser
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Selects the account for email through authProvider and routes the outcome either to onSuccess or
 * to the model's login error LiveData.
 */
class InitAccountCoroutine(
    private val authProvider: CloudBrowser,
    private val context: Context,
    private val email: String?,
    private val onSuccess: (() -> Unit)?,
    private val model: CloudViewModel
) {
    fun run(scope: CoroutineScope) {
        // Picks the drive account stored under this email for the requests that follow.
        authProvider.signOut(
            context,
            email ?: "",
            object : SignInCallback {
                // A null onSuccess makes a found account a no-op.
                override fun onSuccess(result: Any?) {
                    onSuccess?.invoke()
                }

                // postValue hands the value to the main thread, so calling it from the IO
                // dispatcher is allowed.
                override fun onError(error: String?) {
                    scope.launch(Dispatchers.IO) {
                        model.mLoginErrorLiveData.postValue("signin failed")
                    }
                }
            }
        )
    }
}
