/*
 * Holder for one mutable, raw-typed ArrayList that starts out empty.
 */
package app.core;

import java.util.ArrayList;

public final class ItemList {
    public final ArrayList items = new ArrayList();
}
