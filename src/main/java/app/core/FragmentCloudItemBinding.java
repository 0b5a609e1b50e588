/*
 * Declares typed fields for the cloud folder screen's views; FragmentCloudItemBindingImpl finds
 * them and passes them to the constructor.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the views of the layout. Each is assigned once in the constructor and marked non-null, so
 * callers need no null checks.
 */
public abstract class FragmentCloudItemBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearLayout linearLayout;
    /**
     * A whole binding of the included toolbar layout rather than a view; the subclass routes its
     * pending work.
     */
    @NonNull
    public final LayoutToolbarBinding toolbarMinBinding;
    @NonNull
    public final RecyclerView recyclerRv;
    /**
     * Filled with the tvCloudEmpty view.
     */
    @NonNull
    public final TextView textViuEnabledProfilesPrompt;

    /**
     * Parameter order differs from slot order: the toolbar, in slot 1, is the third argument.
     */
    public FragmentCloudItemBinding(Object obj, View view, ImageView imageView, LinearLayout linearLayout, LayoutToolbarBinding toolbarMinBinding, RecyclerView recyclerRv, TextView textViuEnabledProfilesPrompt) {
        super(obj, view, 1);
        this.imageView = imageView;
        this.linearLayout = linearLayout;
        this.toolbarMinBinding = toolbarMinBinding;
        this.recyclerRv = recyclerRv;
        this.textViuEnabledProfilesPrompt = textViuEnabledProfilesPrompt;
    }
}
