/*
 * Tracking names for ad scripts, each made of underscore-joined parts beginning with the ad
 * format, such as banner_admob_collapsible or open_admob_start_bid1. Every value is its constant's
 * name in lower case, fixed at construction and read through getValue, so a constant's string can
 * be predicted from its name.
 */
package com.meltato.sdk.common.sdk_ads.model.dto;

/**
 * Which network and placement script an ad event comes from, for tracking.
 */
public enum AdsScriptName {
    /**
     * Banner scripts by network, each ending in default, normal or collapsible; BANNER_NORMAL
     * names no network.
     */
    BANNER_ADMANAGER_DEFAULT("banner_admanager_default"),
    BANNER_ADMOB_COLLAPSIBLE("banner_admob_collapsible"),
    BANNER_ADMOB_DEFAULT("banner_admob_default"),
    BANNER_ADMOB_NORMAL("banner_admob_normal"),
    BANNER_FAN_DEFAULT("banner_fan_default"),
    BANNER_FAN_NORMAL("banner_fan_normal"),
    BANNER_IRON_DEFAULT("banner_iron_default"),
    BANNER_IRON_NORMAL("banner_iron_normal"),
    BANNER_MAX_DEFAULT("banner_max_default"),
    BANNER_MAX_NORMAL("banner_max_normal"),
    BANNER_NORMAL("banner_normal"),
    /**
     * Interstitial scripts by network and placement (custom, default, exit, inapp, start), each
     * ending in normal. The iron group has no default entry, and four entries (default, exit,
     * inapp, other) name no network.
     */
    INTERSTITIAL_ADMANAGER_CUSTOM_NORMAL("interstitial_admanager_custom_normal"),
    INTERSTITIAL_ADMANAGER_DEFAULT_NORMAL("interstitial_admanager_default_normal"),
    INTERSTITIAL_ADMANAGER_EXIT_NORMAL("interstitial_admanager_exit_normal"),
    INTERSTITIAL_ADMANAGER_INAPP_NORMAL("interstitial_admanager_inapp_normal"),
    INTERSTITIAL_ADMANAGER_START_NORMAL("interstitial_admanager_start_normal"),
    INTERSTITIAL_ADMOB_CUSTOM_NORMAL("interstitial_admob_custom_normal"),
    INTERSTITIAL_ADMOB_DEFAULT_NORMAL("interstitial_admob_default_normal"),
    INTERSTITIAL_ADMOB_EXIT_NORMAL("interstitial_admob_exit_normal"),
    INTERSTITIAL_ADMOB_INAPP_NORMAL("interstitial_admob_inapp_normal"),
    INTERSTITIAL_ADMOB_START_NORMAL("interstitial_admob_start_normal"),
    INTERSTITIAL_DEFAULT_NORMAL("interstitial_default_normal"),
    INTERSTITIAL_EXIT_NORMAL("interstitial_exit_normal"),
    INTERSTITIAL_FAN_CUSTOM_NORMAL("interstitial_fan_custom_normal"),
    INTERSTITIAL_FAN_DEFAULT_NORMAL("interstitial_fan_default_normal"),
    INTERSTITIAL_FAN_EXIT_NORMAL("interstitial_fan_exit_normal"),
    INTERSTITIAL_FAN_INAPP_NORMAL("interstitial_fan_inapp_normal"),
    INTERSTITIAL_FAN_START_NORMAL("interstitial_fan_start_normal"),
    INTERSTITIAL_INAPP_NORMAL("interstitial_inapp_normal"),
    INTERSTITIAL_IRON_CUSTOM_NORMAL("interstitial_iron_custom_normal"),
    INTERSTITIAL_IRON_EXIT_NORMAL("interstitial_iron_exit_normal"),
    INTERSTITIAL_IRON_INAPP_NORMAL("interstitial_iron_inapp_normal"),
    INTERSTITIAL_IRON_START_NORMAL("interstitial_iron_start_normal"),
    INTERSTITIAL_MAX_CUSTOM_NORMAL("interstitial_max_custom_normal"),
    INTERSTITIAL_MAX_DEFAULT_NORMAL("interstitial_max_default_normal"),
    INTERSTITIAL_MAX_EXIT_NORMAL("interstitial_max_exit_normal"),
    INTERSTITIAL_MAX_INAPP_NORMAL("interstitial_max_inapp_normal"),
    INTERSTITIAL_MAX_START_NORMAL("interstitial_max_start_normal"),
    INTERSTITIAL_OTHER_NORMAL("interstitial_other_normal"),
    /**
     * Native scripts pair a normal and a backup entry for admanager, admob, and the custom
     * admanager, admob and fan forms; fan, full admob and max have a normal entry only.
     */
    NATIVE_ADMANAGER_BACKUP("native_admanager_backup"),
    NATIVE_ADMANAGER_NORMAL("native_admanager_normal"),
    NATIVE_ADMOB_BACKUP("native_admob_backup"),
    NATIVE_ADMOB_NORMAL("native_admob_normal"),
    NATIVE_CUSTOM_ADMANAGER_BACKUP("native_custom_admanager_backup"),
    NATIVE_CUSTOM_ADMANAGER_NORMAL("native_custom_admanager_normal"),
    NATIVE_CUSTOM_ADMOB_BACKUP("native_custom_admob_backup"),
    NATIVE_CUSTOM_ADMOB_NORMAL("native_custom_admob_normal"),
    NATIVE_CUSTOM_FAN_BACKUP("native_custom_fan_backup"),
    NATIVE_CUSTOM_FAN_NORMAL("native_custom_fan_normal"),
    NATIVE_FAN_NORMAL("native_fan_normal"),
    NATIVE_FULL_ADMOB_NORMAL("native_full_admob_normal"),
    NATIVE_MAX_NORMAL("native_max_normal"),
    /**
     * App-open scripts: admob inapp and start each as normal, bid1 and bid2, plus admob default
     * and a single max entry.
     */
    OPEN_ADMOB_DEFAULT_NORMAL("open_admob_default_normal"),
    OPEN_ADMOB_INAPP_BID1("open_admob_inapp_bid1"),
    OPEN_ADMOB_INAPP_BID2("open_admob_inapp_bid2"),
    OPEN_ADMOB_INAPP_NORMAL("open_admob_inapp_normal"),
    OPEN_ADMOB_START_BID1("open_admob_start_bid1"),
    OPEN_ADMOB_START_BID2("open_admob_start_bid2"),
    OPEN_ADMOB_START_NORMAL("open_admob_start_normal"),
    OPEN_MAX_NORMAL("open_max_normal"),
    /**
     * Rewarded scripts: admanager and admob each with normal and interstitial forms, max with
     * normal only.
     */
    REWARDED_ADMANAGER_INTERSTITIAL("rewarded_admanager_interstitial"),
    REWARDED_ADMANAGER_NORMAL("rewarded_admanager_normal"),
    REWARDED_ADMOB_INTERSTITIAL("rewarded_admob_interstitial"),
    REWARDED_ADMOB_NORMAL("rewarded_admob_normal"),
    REWARDED_MAX_NORMAL("rewarded_max_normal"),
    /**
     * These two open entries are set apart from the open_ entries above by their show_ prefix.
     */
    SHOW_OPEN_ADMOB_BID("show_open_admob_bid"),
    SHOW_OPEN_ADMOB_NORMAL("show_open_admob_normal");

    /**
     * Set once in the constructor; the enum keeps no other state.
     */
    private final String value;

    AdsScriptName(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
