/*
 * Each layout constant maps to its own name in lower case, returned by getValue. Changing a value
 * changes what callers receive; renaming a constant does not.
 */
package com.meltato.sdk.common.sdk_ads.model.dto;

/**
 * Layouts a native or banner ad is laid out in.
 */
public enum AdsLayoutType {
    NORMAL_LAYOUT("normal_layout"),
    GRID_LAYOUT("grid_layout"),
    EXIT_LAYOUT("exit_layout"),
    CUSTOM_BOTTOM("custom_bottom"),
    ROUND_ALL_LAYOUT("round_all_layout"),
    CUSTOM_MINI_LAYOUT("custom_mini_layout"),
    FULL_SCREEN("full_screen");

    private final String value;

    AdsLayoutType(String value) {
        this.value = value;
    }

    public final String getValue() {
        return this.value;
    }
}
