package com.meltato.sdk.common.sdk_ads.model.dto;

/**
 * The kind of connection the device has, as the SDK reads it.
 */
public enum SDKNetworkType {
    NotConnect("not_connect"),
    TypeWifi("wifi"),
    TypeEthernet("ethernet"),
    TypeMobile2G("2g"),
    TypeMobile3G("3g"),
    TypeMobile4G("4g"),
    TypeMobile5G("5g"),
    TypeMobileAndroidQ("mobile_android_q"),
    TypeMobileOther("mobile_other"),
    TypeOther("other");

    private final String value;

    SDKNetworkType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
