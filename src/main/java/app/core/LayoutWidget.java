package app.core;

/** A widget of a chained layout. */
public class LayoutWidget {
}
