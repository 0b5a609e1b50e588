/*
 * Parses the bundled remote config defaults XML, wraps it in a ConfigContainer and returns the
 * resulting configs JSONObject, or null on failure.
 */
package com.meltato.sdk.common.sdk_ads

import android.content.Context
import com.office.word.editer.document.pdf.reader.R
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.DefaultsXmlParser
import org.json.JSONException
import org.json.JSONObject
import app.core.LogUtils

internal class DefaultXmlCustomConfigLoader(
    private val context: Context
) {
    suspend operator fun invoke(): JSONObject? {
        val defaultsCustom = DefaultsXmlParser.getDefaultsFromXml(context, R.xml.remote_config_defaults)
        // Building can throw JSONException; it is logged under the custom name and mapped to null
        // instead of propagating.
        val containerCustom = try {
            ConfigContainer.newBuilder()
                .replaceConfigsWith(defaultsCustom).build()
        } catch (e: JSONException) {
            LogUtils.log("getDefaultXmlCustom could not be processed:$e")
            null
        }
        return containerCustom?.configs
    }
}
