/*
 * Every style field is nullable, so an unset attribute stays distinct from a set one.
 */
package com.artifex.sonui.phoenix

data class StyleAttributes(
    val strokeColor: Int?,
    val fillColor: Int?,
    val strokeThickness: Float?,
    val opacity: Int?,
    val startStyle: String?,
    val endStyle: String?,
    val lineType: Int?
)
