package app.core;

/**
 * A screen's state as ResetStateAction copies it: the one-shot event is the field its callers set.
 */
public final class ViewState {
    public final OneTimeEvent event;

    public ViewState(OneTimeEvent event) {
        this.event = event;
    }

    /** Kotlin's copy with defaults: bit 6 of mask keeps state's event, else event replaces it. */
    public static ViewState copy$default(ViewState state, Object other, OneTimeEvent event, int mask) {
        return new ViewState((mask & 64) != 0 ? state.event : event);
    }
}
