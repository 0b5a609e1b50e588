/*
 * Data-binding holder that keeps typed, non-null references to a gallery screen's views: an
 * overlay, an icon and a close button, a container, list and grid RecyclerViews, and title and
 * subtitle texts, all set once in the constructor.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentGalleryBinding extends ViewDataBinding {
    @NonNull
    public final ImageView closeButton;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final RecyclerView gridView;
    @NonNull
    public final RecyclerView listView;
    @NonNull
    public final View overlay;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;

    public FragmentGalleryBinding(Object bindingComponent, View root, View overlay, ImageView icon, ImageView closeButton, LinearLayout container, RecyclerView listView, RecyclerView gridView, TextView titleText, TextView subtitleText) {
        // The final 0 is ViewDataBinding's local field count, so this binding observes no
        // observable fields of its own.
        super(bindingComponent, root, 0);
        this.overlay = overlay;
        this.icon = icon;
        this.closeButton = closeButton;
        this.container = container;
        this.listView = listView;
        this.gridView = gridView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
