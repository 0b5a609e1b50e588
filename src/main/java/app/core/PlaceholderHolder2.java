/*
 * Empty final class: no fields, no methods, only the implicit constructor.
 */
package app.core;

public final class PlaceholderHolder2 {}
