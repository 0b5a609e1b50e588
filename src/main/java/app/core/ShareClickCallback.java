package app.core;

import kotlin.Unit;

/**
 * Told the package name (or "more_app") of the share target the user tapped.
 */
public interface ShareClickCallback extends UnaryFunction<String, Unit> {
}
