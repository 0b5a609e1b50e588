/*
 * Loads the app's custom configuration pieces and rating state and hands them to the UI as
 * LiveData. The init block creates the repository and preferences store once in PrefsProvider, so
 * every instance shares them. Each getter launches on viewModelScope with Dispatchers.IO, switches
 * to Dispatchers.Default for repository fetches and posts the result. The returned LiveData
 * therefore stays empty until that work ends, and the work is cancelled along with the view model.
 * getCustomRemoteConfig gathers all pieces first, then starts a Firebase Remote Config fetch whose
 * listeners receive them together with the result LiveData.
 */
package com.fendatec.wordoffice.viewmodel

import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.core.CallbackDispatcher
import com.fendatec.wordoffice.repository.CustomConfigRepository
import kotlinx.coroutines.Dispatchers
import app.core.PreferencesStore
import app.core.PrefsProvider
import app.core.RemoteConfigCompleteListener
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.fendatec.wordoffice.custom_ads.DialogIntroDto
import com.fendatec.wordoffice.custom_ads.OfficeFeedbackDto
import com.fendatec.wordoffice.custom_ads.OfficeNotificationDto
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CustomConfigViewModel : ViewModel() {

    var sharedPrefRepository: PreferencesStore? = null
    /**
     * saveConfig also reads this field, and init always sets it, so the safe calls below skip work
     * only if it is later set to null.
     */
    var customConfigRepository: CustomConfigRepository? = null

    var mRemoteConfig: FirebaseRemoteConfig? = null

    /**
     * One shared LiveData per view model, filled by each getDailyNotification call and created on
     * first access.
     */
    val dailyNotifyLiveData by lazy { MutableLiveData<OfficeNotificationDto?>() }

    init {
        // The instance is cached in PrefsProvider so later view models reuse it, and the !! below
        // holds because this check has just filled it.
        if (PrefsProvider.customConfigRepository == null) {
            PrefsProvider.customConfigRepository = CustomConfigRepository.getInstance()
        }
        customConfigRepository = PrefsProvider.customConfigRepository!!
        if (PrefsProvider.preferencesStore == null) {
            PrefsProvider.preferencesStore = PreferencesStore()
        }
        sharedPrefRepository = PrefsProvider.preferencesStore!!
        mRemoteConfig = Firebase.remoteConfig
    }

    fun getCustomRemoteConfig(context: Context): LiveData<Boolean> {
        val liveData = MutableLiveData<Boolean>()
        viewModelScope.launch(Dispatchers.IO) {
            // The four pieces load one after another before the remote fetch starts, so a slow
            // load delays that fetch.
            val templates = customConfigRepository?.loadTemplates(context, null)
            val dialogIntro = customConfigRepository?.run { withContext(Dispatchers.Default) { fetchDialogIntro() } }
            val feedback = customConfigRepository?.run { withContext(Dispatchers.Default) { fetchFeedback() } }
            val notification = customConfigRepository?.run { withContext(Dispatchers.Default) { fetchNotification() } }
            // A failed fetch runs both listeners, since complete listeners also fire for failed
            // tasks, and null results from the steps above are passed on unchanged.
            mRemoteConfig?.fetchAndActivate()
                ?.addOnCompleteListener(
                    RemoteConfigCompleteListener(
                        this@CustomConfigViewModel,
                        templates,
                        dialogIntro,
                        notification,
                        feedback,
                        liveData
                    )
                )
                ?.addOnFailureListener(
                    CallbackDispatcher(
                        liveData,
                        19
                    )
                )
        }
        return liveData
    }

    fun getDailyNotification() {
        viewModelScope.launch(Dispatchers.IO) {
            dailyNotifyLiveData.postValue(customConfigRepository?.run { withContext(Dispatchers.Default) { fetchNotification() } })
        }
    }

    fun getDialogIntro(): LiveData<DialogIntroDto?> {
        val liveData = MutableLiveData<DialogIntroDto?>()
        viewModelScope.launch(Dispatchers.IO) {
            liveData.postValue(customConfigRepository?.run { withContext(Dispatchers.Default) { fetchDialogIntro() } })
        }
        return liveData
    }

    /**
     * Falls back to 0 when the store, its preferences or the stored key is missing.
     */
    fun getIntroTimeCount(): Int {
        return sharedPrefRepository?.run {
            preferences?.getInt(introTimeCountKey, 0)
        } ?: 0
    }

    fun setIntroTimeCount(value: Int) {
        sharedPrefRepository?.run {
            preferences?.edit()?.putInt(introTimeCountKey, value)?.apply()
        }
    }

    fun getRateFeedback(): LiveData<OfficeFeedbackDto?> {
        val liveData = MutableLiveData<OfficeFeedbackDto?>()
        viewModelScope.launch(Dispatchers.IO) {
            liveData.postValue(customConfigRepository?.run { withContext(Dispatchers.Default) { fetchFeedback() } })
        }
        return liveData
    }

    /**
     * With nothing stored, for example on first run, this posts Pair(1611643959000L, 0).
     */
    fun getLastRate(): LiveData<Pair<Long, Int>> {
        val liveData = MutableLiveData<Pair<Long, Int>>()
        viewModelScope.launch(Dispatchers.IO) {
            val lastRateTime = sharedPrefRepository?.run {
                preferences?.getLong(lastRateTimeKey, 1611643959000L)
            } ?: 1611643959000L
            val lastRateValue = sharedPrefRepository?.run {
                preferences?.getInt(lastRateValueKey, 0)
            } ?: 0
            liveData.postValue(Pair(lastRateTime, lastRateValue))
        }
        return liveData
    }

    fun setLastRate(value: Pair<Long, Int>) {
        // Time and value go through two separate edits, time first, and each one is applied
        // asynchronously.
        viewModelScope.launch(Dispatchers.IO) {
            sharedPrefRepository?.run {
                preferences?.edit()?.putLong(lastRateTimeKey, value.first)?.apply()
            }
            sharedPrefRepository?.run {
                preferences?.edit()?.putInt(lastRateValueKey, value.second)?.apply()
            }
        }
    }
}
