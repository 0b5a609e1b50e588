package app.core;

import kotlin.Unit;

/** Hears a tap on a shape of the slide editor's shape panel. */
public interface ShapeClickAction extends UnaryFunction<ShapeItem, Unit> {
}
