/*
 * After an ad is dismissed or fails to show, wraps the file's path in a SharedFileInfo and adds it
 * to the editor fragment through addFragment.
 */
package app.core

import com.meltato.sdk.common.sdk_ads.listener.CommonAdsListenerAdapter

import java.io.File

internal class SharedFileAdsListener(
    private val fragment: BaseEditorFragment,
    private val file: File
) : CommonAdsListenerAdapter() {

    override fun onAdsDismiss() {
        val path = file.path
        val item = SharedFileInfo.Factory.newInstance(path)
        fragment.addFragment(item)
    }

    override fun onAdsShowFail() {
        onAdsDismiss()
    }
}
