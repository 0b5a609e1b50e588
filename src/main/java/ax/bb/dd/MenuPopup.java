/*
 * Base for a popup that shows a menu builder's items in a list and turns a row click into
 * performItemAction on that item. Two static helpers support it: one measures the widest item view
 * up to a cap, and one reports whether any visible item has an icon. Presenter hooks that this
 * class does not use are no-ops returning 0 or false, and the display settings are left abstract
 * to subclasses.
 */
package ax.bb.dd;

import android.content.Context;
import android.graphics.Rect;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public abstract class MenuPopup
        implements androidx.appcompat.view.menu.ShowableListMenu, androidx.appcompat.view.menu.MenuPresenter, AdapterView.OnItemClickListener {

    public Rect a_4;

    /**
     * Measures every item view with UNSPECIFIED specs (size 0, mode 0) and returns the widest, or
     * 0 for an empty adapter. A row view is reused as convertView until the item view type
     * changes, and one FrameLayout is created lazily as the parent for all of them. It stops early
     * at the cap: widths 120 then 300 with a cap of 250 return 250 at the second item.
     */
    public static int n(androidx.appcompat.view.menu.MenuAdapter adapter, Context context, int maxAllowedWidth) {
        int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        int makeMeasureSpec2 = View.MeasureSpec.makeMeasureSpec(0, 0);
        int count = adapter.getCount();
        int maxWidth = 0;
        int i2 = 0;
        View view = null;
        FrameLayout frameLayout = null;
        for (int i3 = 0; i3 < count; i3++) {
            int itemViewType = adapter.getItemViewType(i3);
            if (itemViewType != i2) {
                view = null;
                i2 = itemViewType;
            }
            if (frameLayout == null) {
                frameLayout = new FrameLayout(context);
            }
            view = adapter.getView(i3, view, frameLayout);
            view.measure(makeMeasureSpec, makeMeasureSpec2);
            int measuredWidth = view.getMeasuredWidth();
            if (measuredWidth >= maxAllowedWidth) {
                return maxAllowedWidth;
            }
            if (measuredWidth > maxWidth) {
                maxWidth = measuredWidth;
            }
        }
        return maxWidth;
    }

    public abstract void o(View anchor);

    public abstract void p(boolean forceShowIcon);

    public abstract void q(int value);

    public abstract void r(int value);

    public abstract void m(androidx.appcompat.view.menu.MenuBuilder menu);

    public abstract void s(PopupWindow.OnDismissListener onDismissListener);

    public abstract void t(boolean showTitle);

    public abstract void u(int value);

    /**
     * True as soon as one visible item has a non-null icon; hidden items with icons do not count.
     */
    public static boolean v(androidx.appcompat.view.menu.MenuBuilder menu) {
        int size = menu.size();
        for (int i = 0; i < size; i++) {
            MenuItem item = menu.getItem(i);
            if (item.isVisible() && item.getIcon() != null) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void initForMenu(@NonNull Context context, @Nullable androidx.appcompat.view.menu.MenuBuilder menu) {
    }

    @Override
    public final int getId() {
        return 0;
    }

    @Override
    public final void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // Headers wrap the menu adapter, so it is unwrapped to reach the menu. The clicked item is
        // still read from the outer adapter, whose positions include the header rows.
        ListAdapter listAdapter = (ListAdapter) adapterView.getAdapter();
        androidx.appcompat.view.menu.MenuAdapter menuAdapter = listAdapter instanceof HeaderViewListAdapter ? (androidx.appcompat.view.menu.MenuAdapter)
                ((HeaderViewListAdapter) listAdapter).getWrappedAdapter() : (androidx.appcompat.view.menu.MenuAdapter) listAdapter;
        // The last flag would be 4 only for a cascading popup, which this class never is, so it
        // is 0.
        menuAdapter.getAdapterMenu().performItemAction((MenuItem) listAdapter.getItem(position), this, 0);
    }

    @Override
    public final boolean expandItemActionView(androidx.appcompat.view.menu.MenuBuilder menu, androidx.appcompat.view.menu.MenuItemImpl item) {
        return false;
    }

    @Override
    public final boolean collapseItemActionView(androidx.appcompat.view.menu.MenuBuilder menu, androidx.appcompat.view.menu.MenuItemImpl item) {
        return false;
    }
}
