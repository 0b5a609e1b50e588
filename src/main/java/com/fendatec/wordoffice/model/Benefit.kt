/*
 * Holds an int title id plus basic and premium flags, premium defaulting true.
 */
package com.fendatec.wordoffice.model

data class Benefit(
    val titleRes: Int,
    val isBasicHave: Boolean = false,
    val isPremiumHave: Boolean = true
)
