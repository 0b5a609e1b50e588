/*
 * After an ad is dismissed or fails to show, starts MainActivity only when no instance is
 * recorded, then finishes the fragment's host activity. Any recorded instance suppresses the
 * relaunch, whichever task it runs in.
 */
package app.core

import android.content.Intent

import com.meltato.sdk.common.sdk_ads.listener.CommonAdsListenerAdapter
import com.fendatec.editor.activity.DocumentEditorActivity
import com.fendatec.wordoffice.business.main.MainActivity

internal class MainActivityAdsListener(
    private val editorActivity: DocumentEditorActivity,
    private val fragment: BaseEditorFragment
) : CommonAdsListenerAdapter() {

    override fun onAdsDismiss() {
        if (MainActivity.instance == null) {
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
