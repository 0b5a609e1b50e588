/*
 * Empty type that implements the EventListener marker and declares no members of its own.
 */
package app.core;

import java.util.EventListener;

public final class AdEventHandler2 implements EventListener {}
