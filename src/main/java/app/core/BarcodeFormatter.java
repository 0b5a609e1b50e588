package app.core;

/**
 * Base of TextCodeFormatter; it declares no members.
 */
public abstract class BarcodeFormatter {
}
