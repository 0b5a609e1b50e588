package app.core;

/** Gathers a player's events and hands each batch, with its listener set, to the listeners. */
public class EventCollector {
    public final Object listener;

    public EventCollector(Object listener) {
        this.listener = listener;
    }
}
