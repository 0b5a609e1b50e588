/*
 * Holds the views of one folder list row for data binding: icon, thumbnail, menu button, selection
 * check box, and name, size and date texts. Subclasses pass the views to the constructor, and the
 * fields are final after that.
 */
package app.core;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemFolderStorageBinding extends ViewDataBinding {
    public static final int DATA_BINDING_ID = 0;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final ImageView menuButton;
    @NonNull
    public final TextView nameText;
    @NonNull
    public final TextView sizeText;
    @NonNull
    public final CheckBox selectionCheckBox;
    @NonNull
    public final ImageView thumbnailImage;
    @NonNull
    public final TextView dateText;

    /**
     * Views are matched by position: icon, check box, menu button, thumbnail, then the name, size
     * and date texts, so swapping same-typed arguments would still compile.
     */
    public ItemFolderStorageBinding(Object obj, View view, ImageView imageView, CheckBox checkBox, ImageView imageView2, ImageView imageView3, TextView textView, TextView textView2, TextView textView3) {
        // The zero tells the binding to track no observable fields.
        super(obj, view, 0);
        this.iconImage = imageView;
        this.selectionCheckBox = checkBox;
        this.menuButton = imageView2;
        this.thumbnailImage = imageView3;
        this.nameText = textView;
        this.sizeText = textView2;
        this.dateText = textView3;
    }
}
