/*
 * Receives one key and its value per call, both as strings.
 */
package app.core;

public interface KeyValueCallback {
    void onKeyValue(String key, String value);
}
