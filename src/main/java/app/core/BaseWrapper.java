/*
 * Subclasses WrapperBase and adds no fields, methods or constructors of its own.
 */
package app.core;

public class BaseWrapper extends WrapperBase {
}
