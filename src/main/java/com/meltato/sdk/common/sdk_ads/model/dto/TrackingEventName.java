/*
 * Maps each SDK event or user-property name to a lowercase snake_case string, and getValue returns
 * it, so START_APP_TIME yields "start_app_time".
 */
package com.meltato.sdk.common.sdk_ads.model.dto;

/**
 * Names of the SDK's own analytics events and user properties.
 */
public enum TrackingEventName {
    AD_STATUS("ad_status"),
    AD_TRACK("ad_track"),
    FLOW_CUSTOM_FIRST_ADS_INTER("flow_custom_first_ads_inter"),
    FLOW_IN_APP("flow_in_app"),
    FLOW_START("flow_start"),
    LOAD_OPEN_TIME("load_open_time"),
    PURCHASE_SDK_EVENT("purchase_sdk_event"),
    SDK_VERSION("sdk_version"),
    START_APP_TIME("start_app_time");

    /**
     * The constructor sets it once. Each string is its constant's name in lower case.
     */
    private final String value;

    TrackingEventName(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
