/*
 * Inflates layouts and attaches data bindings through one shared DataBinderMapperImpl. inflate
 * picks the path: when attached to a parent, it binds the children the inflation appended;
 * otherwise it binds the returned root. bindChildren and bind both end in the mapper.
 */
package app.core;

import androidx.databinding.DataBindingComponent;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.ViewDataBinding;

public final class BindingHelper {
    public static final DataBinderMapperImpl mapper = new DataBinderMapperImpl();

    public static ViewDataBinding bindChildren(ViewGroup viewGroup, int i, int i2) {
        ViewDataBinding c;
        int childCount = viewGroup.getChildCount();
        // Number of views the inflation added. For example, a parent that had 2 children and now
        // has 5 gives 3, and those views are bound from indices 2 to 4 as an array. A single added
        // view is bound alone.
        int i3 = childCount - i;
        if (i3 == 1) {
            c = bind(null, viewGroup.getChildAt(childCount - 1), i2);
        } else {
            View[] viewArr = new View[i3];
            for (int i4 = 0; i4 < i3; i4++) {
                viewArr[i4] = viewGroup.getChildAt(i4 + i);
            }
            c = mapper.getDataBinder(null, viewArr, i2);
        }
        return c;
    }

    public static <T extends ViewDataBinding> T inflate(@NonNull LayoutInflater layoutInflater, int i, @Nullable ViewGroup viewGroup, boolean z) {
        boolean z2;
        int childCount;
        View inflate;
        T t;
        if (viewGroup == null || !z) {
            z2 = false;
        } else {
            z2 = true;
        }
        // When the view is attached, LayoutInflater returns the parent rather than the new root,
        // so the child count taken before inflating marks where the new views start.
        if (z2) {
            childCount = viewGroup.getChildCount();
        } else {
            childCount = 0;
        }
        inflate = layoutInflater.inflate(i, viewGroup, z);
        if (z2) {
            t = (T) bindChildren(viewGroup, childCount, i);
        } else {
            t = (T) bind(null, inflate, i);
        }
        return t;
    }

    public static <T extends ViewDataBinding> T bind(DataBindingComponent marker8, View view, int i) {
        return (T) mapper.getDataBinder(marker8, view, i);
    }
}
