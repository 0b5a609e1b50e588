/*
 * Refreshes the sign-in token through authProvider. On success it refreshes the given account into
 * liveData on the IO dispatcher; on failure it clears liveData and sends the error text to the
 * model.
 */
package com.fendatec.wordoffice.viewmodel

import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.core.CloudBrowser
import com.fendatec.wordoffice.model.data.CloudAccountDto
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class InitDataCoroutine(
    private val authProvider: CloudBrowser,
    private val context: Context,
    private val model: CloudViewModel,
    private val liveData: MutableLiveData<CloudAccountDto?>,
    private val dto: CloudAccountDto
) {
    suspend fun run() {
        authProvider.refreshToken(context, object : AccountLoginCallback {
            override fun onSuccess() {
                // viewModelScope ties this refresh to the model's lifetime, so clearing the model
                // cancels it.
                model.viewModelScope.launch(Dispatchers.IO) {
                    refreshAccount(liveData, dto)
                }
            }

            override fun onError(s: String?) {
                liveData.postValue(null)
                model.mLoginErrorLiveData.value = s
            }

        })
    }

}
