package app.core;

/**
 * An event a screen handles once; it carries its content.
 */
public final class OneTimeEvent {
    public final Object content;

    public OneTimeEvent(Object content) {
        this.content = content;
    }
}
