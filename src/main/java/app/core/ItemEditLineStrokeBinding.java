/*
 * Declares the three views of an item_edit_line_stroke row as fields fixed at construction; a
 * subclass looks the views up and hands them to the constructor, and no observable variables are
 * tracked.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of item_edit_line_stroke that ItemEditLineStrokeBindingImpl binds: the views the screen reads.
 */
public abstract class ItemEditLineStrokeBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivChecked;
    @NonNull
    public final ImageView lineView;
    @NonNull
    public final TextView textLineSize;

    protected ItemEditLineStrokeBinding(Object bindingComponent, View root, ImageView ivChecked, ImageView lineView, TextView textLineSize) {
        // 0 local fields: nothing observable is watched.
        super(bindingComponent, root, 0);
        this.ivChecked = ivChecked;
        this.lineView = lineView;
        this.textLineSize = textLineSize;
    }
}
