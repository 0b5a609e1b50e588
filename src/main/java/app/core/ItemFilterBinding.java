/*
 * Base data binding for a filter item that holds an icon image, an overlay image and a name label
 * passed in by a subclass; the 0 given to the parent means no observable fields are tracked.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemFilterBinding extends ViewDataBinding {

    public static final int layoutId;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final ImageView overlayImage;
    @NonNull
    public final TextView nameText;

    static {
        layoutId = 0;
    }

    public ItemFilterBinding(Object obj, View view, ImageView iv, ImageView iv0, TextView tv) {
        super(obj, view, 0);
        this.iconImage = iv;
        this.overlayImage = iv0;
        this.nameText = tv;
    }
}
