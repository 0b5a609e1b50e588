package com.fendatec.wordoffice.viewmodel

import com.google.gson.reflect.TypeToken
import com.fendatec.wordoffice.custom_ads.OfficeTemplateDto

/**template to convert về List<OfficeTemplateDto>*/
class OfficeTemplateListType : TypeToken<List<OfficeTemplateDto>>()
