/*
 * Runs show-time work for several dialog types, picking one by an index supplied at construction.
 * Each branch casts the dialog to the type tied to its index. Most branches log a "start"
 * analytics event and then notify the dialog's own listener. Index 3 installs a keyboard listener
 * on the hosting activity. Every other index is treated as the remove-ads dialog.
 */
package app.core

import android.app.Dialog
import android.content.DialogInterface
import com.meltato.sdk.common.sdk_ads.billing.BillingHelper
import com.fendatec.wordoffice.business.OfficeApp

class ShowListener(val dialog: Dialog, val index: Int) : DialogInterface.OnShowListener {
    override fun onShow(dialogInterface: DialogInterface?) {
        // The index and dialog type must match, or the cast throws ClassCastException when the
        // dialog is shown.
        when (index) {
            0 -> {
                val authorDialog = dialog as AuthorDialog
                AnalyticsLogger.logEvent(authorDialog.context, "AuthorDialog", "start")
                authorDialog.visibilityListener?.onVisibilityChanged(true)
            }
            1 -> {
                val createFileDialog = dialog as CreateFileDialog
                AnalyticsLogger.logEvent(createFileDialog.context, "CreateFileDialog", "start")
            }
            2 -> {
                val cloudPolicyDialog = dialog as CloudPolicyDialog
                AnalyticsLogger.logEvent(cloudPolicyDialog.context, "CloudPolicyDialog", "start")
            }
            3 -> {
                // The dialog's activity must be a BaseBindingActivity, and any previous
                // activityListener on it is replaced.
                val listenerDialog = dialog as ActivityListenerDialog
                (listenerDialog.activity as BaseBindingActivity<*>).activityListener =
                    DialogKeyboardListener(listenerDialog)
            }
            4 -> {
                val sortDialog = dialog as SortDialog
                AnalyticsLogger.logEvent(sortDialog.context, "SortFileDialog", "start")
                sortDialog.listener.onShown()
            }
            else -> {
                val removeAdsDialog = dialog as RemoveAdsDialog
                // Registers the dialog's callback on the shared BillingHelper, so purchase events
                // reach it.
                BillingHelper.getInstance().addHandlerListener(removeAdsDialog.itemCallback)
                AnalyticsLogger.logEvent(removeAdsDialog.context, "RemoveAdsDialog", "start")
                // Resume ads are disabled, and the listener then receives false right at show
                // time.
                OfficeApp.helper.getInstance().setEnableShowResumeAds(false)
                removeAdsDialog.listener?.onResult(false)
            }
        }
    }
}
