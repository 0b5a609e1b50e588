package com.meltato.sdk.common.sdk_ads

import com.meltato.sdk.common.sdk_ads.model.dto.OpenAdsDetails
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/** Handles the received open-ads details on the main dispatcher of the config UI scope. */
internal class OpenAdsDetailsHandler(
    private val controller: BaseSdkController,
    private val tag: String,
) : Function1<OpenAdsDetails, Unit> {
    override fun invoke(openAdsDetails: OpenAdsDetails) {
        // The work runs on Dispatchers.Main inside mConfigUiScope, so it is cancelled together
        // with that scope.
        controller.mConfigUiScope.launch(
            context = Dispatchers.Main,
            block = InAppOpenAdsCoroutine(openAdsDetails, controller, tag, null) as suspend CoroutineScope.() -> Unit,
        )
    }
}
