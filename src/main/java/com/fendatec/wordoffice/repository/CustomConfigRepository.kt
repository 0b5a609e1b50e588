package com.fendatec.wordoffice.repository

import android.content.Context
import app.core.ConfigDao
import com.fendatec.wordoffice.business.OfficeApp
import com.fendatec.wordoffice.custom_ads.DialogIntroDto
import com.fendatec.wordoffice.custom_ads.OfficeFeedbackDto
import com.fendatec.wordoffice.custom_ads.OfficeNotificationDto
import com.fendatec.wordoffice.custom_ads.OfficeTemplateDto
import com.fendatec.wordoffice.db.CustomConfigDatabase

/**
 * The custom config (templates, intro dialogs, notification, feedback) as last saved from the
 * remote config, kept in the custom config database. A piece never saved reads as null.
 */
class CustomConfigRepository private constructor(private val dao: ConfigDao) {

    /** The saved templates, of one document type when [ext] is given. */
    fun loadTemplates(context: Context, ext: String?): List<OfficeTemplateDto> =
        dao.getTemplates().filterIsInstance<OfficeTemplateDto>().filter { ext == null || it.documentType.equals(ext, ignoreCase = true) }

    fun fetchDialogIntro(): DialogIntroDto? = dao.getDialogIntro()

    fun fetchFeedback(): OfficeFeedbackDto? = dao.getFeedback()

    fun fetchNotification(): OfficeNotificationDto? = dao.getNotification()

    fun saveTemplates(templates: List<OfficeTemplateDto>) = dao.insertTemplates(templates)

    fun saveDialogIntro(dialogIntro: DialogIntroDto) = dao.insertDialogIntro(dialogIntro)

    fun saveNotification(notification: OfficeNotificationDto) = dao.insertNotification(notification)

    fun saveFeedback(feedback: OfficeFeedbackDto) = dao.insertFeedback(feedback)

    companion object {
        @Volatile
        private var instance: CustomConfigRepository? = null

        @JvmStatic
        fun getInstance(): CustomConfigRepository = instance ?: synchronized(this) {
            instance ?: CustomConfigRepository(
                CustomConfigDatabase.Companion().buildDatabase(OfficeApp.helper.getAppContext()).getConfigDao()
            ).also { instance = it }
        }
    }
}
