/*
 * Base item whose object form and string form both come from getLabel. toObject builds its object
 * through TextValueFactory.
 */
package app.core;

public abstract class TextValueBase extends AbstractItem {
    @Override
    public final TextValue2 toObject() {
        return TextValueFactory.create(getLabel());
    }

    @Override
    public final String toString() {
        return getLabel();
    }
}
