/*
 * When an ad is dismissed or fails to show, reopens MainActivity unless a live instance exists in
 * the editor's own task, then finishes the fragment's host activity.
 */
package app.core

import android.content.Intent

import com.meltato.sdk.common.sdk_ads.listener.CommonAdsListenerAdapter
import com.fendatec.editor.activity.DocumentEditorActivity
import com.fendatec.wordoffice.business.main.MainActivity

internal class EditorAdsDismissListener(
    private val editorActivity: DocumentEditorActivity,
    private val fragment: BaseEditorFragment
) : CommonAdsListenerAdapter() {

    override fun onAdsDismiss() {
        val mainActivity = MainActivity.instance
        // A MainActivity in a different task would not come into view just because this task's
        // editor finishes, so it is started again.
        if (mainActivity == null || mainActivity.taskId != editorActivity.taskId) {
            editorActivity.startActivity(
                Intent(
                    editorActivity,
                    MainActivity::class.java
                )
            )
        }
        fragment.activity?.finish()
    }

    override fun onAdsShowFail() {
        onAdsDismiss()
    }
}
