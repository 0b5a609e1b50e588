/*
 * Abstract data-binding holder exposing six views of a checkable row layout: a CheckBox, two
 * LinearLayouts, a FrameLayout and two TextViews.
 */
package app.core;

import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CheckableRowBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final LinearLayout leftContainer;
    @NonNull
    public final LinearLayout rightContainer;
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;

    public CheckableRowBinding(Object obj, View view, CheckBox checkBox, LinearLayout leftContainer, LinearLayout rightContainer, FrameLayout frameContainer, TextView titleText, TextView subtitleText) {
        // A local field count of 0 tells ViewDataBinding there are no observable fields to watch;
        // the view references are stored as given.
        super(obj, view, 0);
        this.checkBox = checkBox;
        this.leftContainer = leftContainer;
        this.rightContainer = rightContainer;
        this.frameContainer = frameContainer;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }
}
