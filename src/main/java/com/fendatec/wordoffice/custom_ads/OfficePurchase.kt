/*
 * Plain data holder kept by @Keep; trialTime stays null unless given.
 */
package com.fendatec.wordoffice.custom_ads

import androidx.annotation.Keep

@Keep
data class OfficePurchase(
    val format: String,
    val id: String,
    val trialTime: Int? = null,
)
