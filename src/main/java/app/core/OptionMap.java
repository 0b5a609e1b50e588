package app.core;

import androidx.collection.ArrayMap;

/**
 * The options of a load mapped to their values, in index order.
 */
public final class OptionMap extends ArrayMap<Option<?>, Object> {
}
