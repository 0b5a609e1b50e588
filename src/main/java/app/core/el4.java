package app.core;

/** Base of the product-code readers; TextCodeFormatter uses none of its members. */
public abstract class el4 {
}
