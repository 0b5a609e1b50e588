package app.core;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.office.word.editer.document.pdf.reader.R;

/**
 * The binding of layout_read_short_align, the text alignment popup: left, center, right and justified.
 */
public abstract class LayoutReadShortAlignBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnShortAlignCenter;

    @NonNull
    public final ImageView btnShortAlignFull;

    @NonNull
    public final ImageView btnShortAlignLeft;

    @NonNull
    public final ImageView btnShortAlignRight;

    public LayoutReadShortAlignBinding(Object bindingComponent, View root,
            ImageView btnShortAlignCenter,
            ImageView btnShortAlignFull,
            ImageView btnShortAlignLeft,
            ImageView btnShortAlignRight) {
        super(bindingComponent, root, 0);
        this.btnShortAlignCenter = btnShortAlignCenter;
        this.btnShortAlignFull = btnShortAlignFull;
        this.btnShortAlignLeft = btnShortAlignLeft;
        this.btnShortAlignRight = btnShortAlignRight;
    }

    /** The binding that the app's mapper holds for layout_read_short_align, over a view inflated from it. */
    @NonNull
    public static LayoutReadShortAlignBinding bind(@NonNull View view) {
        return (LayoutReadShortAlignBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_read_short_align);
    }
}
