/*
 * Persists loaded configuration pieces through the view model's repository on Dispatchers.Default,
 * skipping any piece that is null, and only after every save call returns does it post true to the
 * given LiveData.
 */
package com.fendatec.wordoffice.viewmodel

import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.Dispatchers
import com.fendatec.wordoffice.custom_ads.DialogIntroDto
import com.fendatec.wordoffice.custom_ads.OfficeFeedbackDto
import com.fendatec.wordoffice.custom_ads.OfficeNotificationDto
import com.fendatec.wordoffice.custom_ads.OfficeTemplateDto
import kotlinx.coroutines.withContext

suspend fun saveConfig(
    templates: List<OfficeTemplateDto>?,
    dialogIntro: DialogIntroDto?,
    notification: OfficeNotificationDto?,
    feedback: OfficeFeedbackDto?,
    liveData: MutableLiveData<Boolean>,
    viewModel: CustomConfigViewModel
) {
    // The caller stays suspended here until every save call returns, so the post below never comes
    // before them.
    withContext(Dispatchers.Default) {
        templates?.run {
            viewModel.customConfigRepository?.saveTemplates(this)
        }
        dialogIntro?.run {
            viewModel.customConfigRepository?.saveDialogIntro(this)
        }
        notification?.run {
            viewModel.customConfigRepository?.saveNotification(this)
        }
        feedback?.run {
            viewModel.customConfigRepository?.saveFeedback(this)
        }
    }
    // True is posted even when all pieces or the repository are null, and postValue works off the
    // main thread.
    liveData.postValue(true)
}
