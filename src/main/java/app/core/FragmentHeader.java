package app.core;

/**
 * Default sample values of a fragment, held by a sample table.
 */
public final class FragmentHeader {
}
