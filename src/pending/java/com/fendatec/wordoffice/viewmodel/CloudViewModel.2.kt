package com.fendatec.wordoffice.viewmodel

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.AnalyticsLogger
import app.core.CloudAccountCallback
import app.core.CloudAuthProvider
import app.core.LiveValue
import com.fendatec.wordoffice.model.data.CloudAccountDto
import kotlinx.coroutines.launch

class CloudViewModel : ViewModel() {
    /**
     * Set only when an account arrives; cancellation and intent results leave it holding the
     * previous account.
     */
    val activeAccountLiveData = LiveValue<CloudAccountDto?>()

    fun signIn(
        repository: CloudAuthProvider,
        activity: Activity,
        liveData: LiveValue<Any?>
    ) {
        viewModelScope.launch {
            repository.signIn(activity, object : CloudAccountCallback {
                // Each update first tries setValue and falls back to postValue when it throws.
                override fun onAccountReceived(account: CloudAccountDto) {
                    try {
                        liveData.setValue(account)
                        activeAccountLiveData.setValue(account)
                    } catch (e: Exception) {
                        liveData.postValue(account)
                        activeAccountLiveData.postValue(account)
                    }
                }

                // Cancellation sets liveData to null, so an observer cannot tell it apart from an
                // explicit null result.
                override fun onCancelled() {
                    AnalyticsLogger.logEvent(activity, "CloudLoginFragment", "login_cancel_one_drive")
                    try {
                        liveData.setValue(null)
                    } catch (e: Exception) {
                        liveData.postValue(null)
                    }
                }

                // liveData carries accounts, null and raw Intents alike, hence its Any? type;
                // observers must check which one they received.
                override fun onIntentResult(result: Intent?) {
                    try {
                        liveData.setValue(result)
                    } catch (e: Exception) {
                        liveData.postValue(result)
                    }
                }
            })
        }
    }
}
