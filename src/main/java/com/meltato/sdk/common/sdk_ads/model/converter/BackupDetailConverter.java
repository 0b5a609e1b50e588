/*
 * Turns a single BackUpAdsDto into JSON with Gson and back, despite the list-style method names. A
 * failure gives an empty string or a new default BackUpAdsDto.
 */
package com.meltato.sdk.common.sdk_ads.model.converter;

import com.meltato.sdk.common.sdk_ads.model.dto.BackUpAdsDto;
import com.google.gson.Gson;

public final class BackupDetailConverter {

    public final String fromList(BackUpAdsDto value) {
        try {
            final Gson gson = new Gson();
            return new Gson().toJson(value);
        } catch (Exception e2) {
            return "";
        }
    }

    public final BackUpAdsDto toList(String value) {
        try {
            return new Gson().fromJson(value, BackUpAdsDto.class);
        } catch (Exception e2) {
            return new BackUpAdsDto();
        }
    }

}
