/*
 * Holds final typed references to the views of one data-bound layout, filled once by the
 * constructor.
 */
package app.core;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentPreviewScannerBinding
        extends ViewDataBinding {

    @NonNull
    public final View root;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final FrameLayout contentContainer;

    @NonNull
    public final ImageView iconView;

    @NonNull
    public final RecyclerView itemList;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final TextView footerView;

    // ===== Constructor (Data Binding auto create) =====
    public FragmentPreviewScannerBinding(
            Object dataBindingComponent,
            View root,
            View root1,
            TextView titleView,
            FrameLayout contentContainer,
            ImageView iconView,
            RecyclerView itemList,
            TextView subtitleView,
            TextView footerView
    ) {
        // The third argument is the count of observable local fields, and zero means this binding
        // tracks none.
        super(
                dataBindingComponent,
                root,
                0
        );

        // The root field takes the second view argument, root1, not the root View handed to the
        // superclass above.
        this.root = root1;
        this.titleView = titleView;
        this.contentContainer = contentContainer;
        this.iconView = iconView;
        this.itemList = itemList;
        this.subtitleView = subtitleView;
        this.footerView = footerView;
    }
}
