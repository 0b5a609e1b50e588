/*
 * Holds typed references to the views of one data-bound layout: a title text, four icons and a
 * linear container. A subclass must hand the views to the constructor, which stores each one once
 * in a final field.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityLayoutBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final ImageView iconFirst;
    @NonNull
    public final ImageView iconFourth;
    @NonNull
    public final ImageView iconSecond;
    @NonNull
    public final ImageView iconThird;
    @NonNull
    public final TextView titleText;

    /**
     * The views arrive as title text, then the four icons in first-to-fourth order, then the
     * container, so callers must pass them in exactly this order.
     */
    public ActivityLayoutBinding(
            Object obj,
            View view,
            TextView textView,
            ImageView imageView,
            ImageView imageView2,
            ImageView imageView3,
            ImageView imageView4,
            LinearLayout linearLayout) {
        // A count of zero tells ViewDataBinding that this binding tracks no observable variables.
        super(obj, view, 0);

        this.titleText = textView;
        this.iconFirst = imageView;
        this.iconSecond = imageView2;
        this.iconThird = imageView3;
        this.iconFourth = imageView4;
        this.container = linearLayout;
    }
}
