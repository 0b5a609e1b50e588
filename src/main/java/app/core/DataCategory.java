/*
 * Four data category constants, each built with a lowercase label string.
 */
package app.core;

public enum DataCategory {
    USER_DATA("user_data"),
    APP_DATA("app_data"),
    CUSTOM_DATA("custom_data"),
    CUSTOM_EVENTS("custom_events");

    private DataCategory(String typeString) {
    }
}
