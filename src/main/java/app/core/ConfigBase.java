package app.core;

/** A remote setting as the config store hands it out. */
public abstract class ConfigBase {
}
