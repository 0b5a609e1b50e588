/*
 * Holds one ConfigSource reference, fixed at construction.
 */
package app.core;

public final class ConfigHolder2 {
    public final ConfigSource config;

    public ConfigHolder2(ConfigSource config) {
        this.config = config;
    }
}
