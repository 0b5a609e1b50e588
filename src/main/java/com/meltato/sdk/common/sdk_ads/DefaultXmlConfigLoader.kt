/*
 * Reads the bundled remote config defaults XML into a ConfigContainer and returns its configs as a
 * JSONObject, or null when building fails.
 */
package com.meltato.sdk.common.sdk_ads

import android.content.Context
import com.office.word.editer.document.pdf.reader.R
import com.google.firebase.remoteconfig.internal.ConfigContainer
import com.google.firebase.remoteconfig.internal.DefaultsXmlParser
import org.json.JSONException
import org.json.JSONObject
import app.core.LogUtils

internal class DefaultXmlConfigLoader(
    private val context: Context
) {
    suspend operator fun invoke(): JSONObject? {
        val defaults = DefaultsXmlParser.getDefaultsFromXml(context, R.xml.remote_config_defaults)
        // A JSONException while building is logged and turned into null, so callers handle a
        // missing result rather than an exception.
        val container = try {
            ConfigContainer.newBuilder()
                .replaceConfigsWith(defaults).build()
        } catch (e: JSONException) {
            LogUtils.log("getDefaultXml could not be processed:$e")
            null
        }
        return container?.configs
    }
}
