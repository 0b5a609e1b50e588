package app.core;

/**
 * The types a StructureElement reports as its default.
 */
public enum ElementType {
    H2
}
