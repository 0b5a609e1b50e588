/*
 * Holds typed references to the storage page's views so callers skip findViewById. A subclass maps
 * them from the inflated layout and passes them in once through the constructor. The loadingLayout
 * field is not a constructor argument, so the subclass assigns it after super returns, and it
 * stays null until then.
 */
package app.core;

import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The views of the storage page (fragment_storage): the folder path bar, the folder list, the
 * cloud accounts, the storage-permission prompt and the banner slot.
 */
public abstract class FragmentStorageBinding extends ViewDataBinding {
    public final HorizontalScrollView horizontalScrollView2;
    public final LinearLayout cloudLoginLayout;
    public final LinearLayout folderContainer;
    public final LinearLayout permissionLayout;
    public final LinearLayout localStorageLayout;
    public final RecyclerView cloudAccountRecycler;
    public final RecyclerView folderRecycler;
    /**
     * Declared as a plain View rather than a layout class, so only View methods are available on
     * it without a cast.
     */
    public final View adContainer;
    public final LinearLayout emptyLayout;
    public final TextView requestPermissionButton;
    /** The spinner shown over the page until the storage root is set up. */
    public LinearLayout loadingLayout;

    public FragmentStorageBinding(Object bindingComponent, View root, HorizontalScrollView horizontalScrollView2,
            LinearLayout cloudLoginLayout, LinearLayout folderContainer, LinearLayout permissionLayout,
            LinearLayout localStorageLayout, RecyclerView cloudAccountRecycler, RecyclerView folderRecycler,
            View adContainer, LinearLayout emptyLayout, TextView requestPermissionButton) {
        // The 0 tells ViewDataBinding there are no observable fields to watch, so no data change
        // triggers a rebind.
        super(bindingComponent, root, 0);
        this.horizontalScrollView2 = horizontalScrollView2;
        this.cloudLoginLayout = cloudLoginLayout;
        this.folderContainer = folderContainer;
        this.permissionLayout = permissionLayout;
        this.localStorageLayout = localStorageLayout;
        this.cloudAccountRecycler = cloudAccountRecycler;
        this.folderRecycler = folderRecycler;
        this.adContainer = adContainer;
        this.emptyLayout = emptyLayout;
        this.requestPermissionButton = requestPermissionButton;
    }
}
