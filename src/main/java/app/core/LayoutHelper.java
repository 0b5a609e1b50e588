package app.core;

/** Helps a flow layout measure its widgets. */
public class LayoutHelper {
}
