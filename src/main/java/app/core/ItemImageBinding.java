/*
 * Data binding base for an image item layout that holds its container frame, main icon and action
 * icon; the super call passes 0 as the number of observed local fields.
 */
package app.core;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemImageBinding extends ViewDataBinding {

    @NonNull
    public final ImageView actionIcon;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final ImageView icon;
    public static final int unusedIndex = 0;

    public ItemImageBinding(Object bindingComponent, View root, FrameLayout container2, ImageView icon2, ImageView actionIcon2) {
        super(bindingComponent, root, 0);
        this.container = container2;
        this.icon = icon2;
        this.actionIcon = actionIcon2;
    }
}
