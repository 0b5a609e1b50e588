package app.core;

/** Whether the ad SDK's one-time start has run. */
public final class InitState {
    public boolean initialized;
}
