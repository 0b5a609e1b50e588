/*
 * Exposes the alpha of a ViewGroup's children as one Float property: set stores the value in a
 * view tag and copies it onto each direct child, and get reads that tag back.
 */
package app.core;

import android.util.Property;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.artifex.sonui.editor.R;

public final class ChildrenAlphaProperty extends Property {
    /**
     * Shared instance; the class keeps no state of its own, since the value lives in each group's
     * tag.
     */
    public static final ChildrenAlphaProperty INSTANCE;

    static {
        ChildrenAlphaProperty childrenAlphaProperty = new ChildrenAlphaProperty();
        INSTANCE = childrenAlphaProperty;
    }

    public ChildrenAlphaProperty() {
        super(Float.class, "childrenAlpha");
    }

    @NonNull
    @Override
    public final Object get(@NonNull Object object) {
        int tag = R.id.mtrl_internal_children_alpha_tag;
        Float alpha = (Float) ((ViewGroup) object).getTag(tag);
        Float value;
        if (alpha != null) {
            value = alpha;
        } else {
            // A group never set through this property reports 1.0, whatever its children's own
            // alpha is.
            value = 1.0F;
        }
        return value;
    }

    @Override
    public final void set(@NonNull Object object, @NonNull Object value) {
        ViewGroup parent = (ViewGroup) object;
        float alphaValue = (Float) value;
        int tag = R.id.mtrl_internal_children_alpha_tag;
        Float alphaObj = alphaValue;
        parent.setTag(tag, alphaObj);
        int i = 0;
        int count = parent.getChildCount();
        // Only children present now are changed; grandchildren and views added later keep their
        // own alpha.
        while (i < count) {
            View child = parent.getChildAt(i);
            child.setAlpha(alphaValue);
            i++;
        }
    }
}
