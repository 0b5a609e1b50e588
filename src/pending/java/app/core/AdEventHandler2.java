package app.core;

/**
 * Declares no members; all behaviour comes from EventListener.
 */
public final class AdEventHandler2 implements EventListener {}
