package com.fendatec.wordoffice.viewmodel

import android.content.Context
import android.content.Intent
import app.core.CloudAccountCallback
import app.core.CloudBrowser
import com.fendatec.wordoffice.model.data.CloudAccountDto
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Starts a sign-in through authProvider and routes each callback outcome either to onSuccess or to
 * the model's login error LiveData.
 */
class InitAccountCoroutine(
    private val authProvider: CloudBrowser,
    private val context: Context,
    private val email: String?,
    private val onSuccess: (() -> Unit)?,
    private val model: CloudViewModel
) {
    fun run(scope: CoroutineScope) {
        authProvider.signIn(
            context,
            email,
            object : CloudAccountCallback {
                // A null onSuccess makes a received account a no-op.
                override fun onAccountReceived(dto: CloudAccountDto?) {
                    onSuccess?.invoke()
                }

                override fun onCancelled() {
                    // postValue hands the value to the main thread, so calling it from the IO
                    // dispatcher is allowed.
                    scope.launch(Dispatchers.IO) {
                        model.mLoginErrorLiveData.postValue("SignIn cancel")
                    }
                }

                override fun onIntentResult(intent: Intent?) {
                    // Every intent result reaches observers as "signin failed".
                    scope.launch(Dispatchers.IO) {
                        model.mLoginErrorLiveData.postValue("signin failed")
                    }
                }
            }
        )
    }
}
