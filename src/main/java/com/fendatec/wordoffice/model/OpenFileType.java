/*
 * Places a file can be opened from, each with a string key returned by getValue. The five in-app
 * sources share the in_app_ prefix, as in in_app_recent.
 */
package com.fendatec.wordoffice.model;

public enum OpenFileType {
    FILE_MANAGER("file_manager"),
    EMAIL("email"),
    FROM_SHORTCUT("shortcut"),
    FROM_APP_FAVORITE("in_app_fav"),
    FROM_APP_RECENT("in_app_recent"),
    FROM_APP_LIST("in_app_list"),
    FROM_APP_SEARCH("in_app_search"),
    FROM_APP_STORAGE("in_app_storage"),
    FROM_FILE_CONVERT("file_convert"),
    FROM_NOTIFY("notify");

    private final String value;

    OpenFileType(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
