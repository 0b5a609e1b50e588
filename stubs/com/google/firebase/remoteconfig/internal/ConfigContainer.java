// Stand-in for Firebase Remote Config's internal ConfigContainer: a set of config values as a JSON object.
package com.google.firebase.remoteconfig.internal;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

/**
 * Only the config values are held; the real container also records a fetch time and A/B experiment
 * data.
 */
public class ConfigContainer {
    private final JSONObject configs;

    private ConfigContainer(JSONObject configs) {
        this.configs = configs;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public JSONObject getConfigs() {
        return configs;
    }

    public static class Builder {
        private JSONObject configs = new JSONObject();

        public Builder replaceConfigsWith(Map<String, String> values) {
            configs = new JSONObject(values);
            return this;
        }

        public ConfigContainer build() throws JSONException {
            return new ConfigContainer(configs);
        }
    }
}
