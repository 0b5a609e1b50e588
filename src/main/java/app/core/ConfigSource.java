package app.core;

/** Something that supplies configuration. */
public interface ConfigSource {
}
