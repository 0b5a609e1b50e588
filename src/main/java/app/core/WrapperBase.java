package app.core;

/** The base of wrappers; adds no members. */
public class WrapperBase {
}
