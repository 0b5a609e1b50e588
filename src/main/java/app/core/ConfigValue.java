package app.core;

/** A remote setting with its text value (null when it has none). */
public final class ConfigValue extends ConfigBase {
    public final String value;

    public ConfigValue(String value) {
        this.value = value;
    }
}
