package app.core;

/**
 * Base of TextCodeFormatter; the first commit calls nothing on it.
 */
public abstract class BarcodeFormatter {
}
