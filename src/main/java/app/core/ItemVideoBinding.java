/*
 * Base binding holding item_video's thumbnail image and title text, assigned once by the
 * constructor from views the subclass maps; the 0 passed up means no observable fields are
 * tracked.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of item_video that ItemVideoBindingImpl binds: the video thumbnail and its title.
 */
public abstract class ItemVideoBinding extends ViewDataBinding {
    @NonNull
    public final ImageView thumbnail;
    @NonNull
    public final TextView tvTitle;

    protected ItemVideoBinding(Object bindingComponent, View root, ImageView thumbnail, TextView tvTitle) {
        super(bindingComponent, root, 0);
        this.thumbnail = thumbnail;
        this.tvTitle = tvTitle;
    }
}
