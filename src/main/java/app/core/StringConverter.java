/*
 * Abstract base whose subclasses turn one string into another.
 */
package app.core;

public abstract class StringConverter {

    public abstract String convert(String str);
}
