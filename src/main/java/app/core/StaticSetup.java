package app.core;

/** Static set-up run once when the constants holder loads. */
public final class StaticSetup {
}
