package com.meltato.sdk.common.sdk_ads.model.dto

/**
 * The update prompt from remote config: the lowest version code still accepted, whether the
 * update is forced, and the store link.
 */
data class UpdateAppDto(
    var minVersionCode: Long = 0,
    var forceUpdateApp: Boolean = false,
    var directLink: String = "",
)
