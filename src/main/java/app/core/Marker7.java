/*
 * Declares no methods, so implementing it tags a type and adds no behaviour.
 */
package app.core;

public interface Marker7 {}
