package app.core;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.office.word.editer.document.pdf.reader.R;

/**
 * The binding of layout_read_short_color, the colour popup: three rows of swatches, each swatch
 * tagged with its colour ("#RRGGBB") over a solid shape of that colour.
 */
public abstract class LayoutReadShortColorBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout colorRow1;

    @NonNull
    public final LinearLayout colorRow2;

    @NonNull
    public final LinearLayout colorRow3;

    public LayoutReadShortColorBinding(Object bindingComponent, View root,
            LinearLayout colorRow1,
            LinearLayout colorRow2,
            LinearLayout colorRow3) {
        super(bindingComponent, root, 0);
        this.colorRow1 = colorRow1;
        this.colorRow2 = colorRow2;
        this.colorRow3 = colorRow3;
    }

    /** The binding that the app's mapper holds for layout_read_short_color, over a view inflated from it. */
    @NonNull
    public static LayoutReadShortColorBinding bind(@NonNull View view) {
        return (LayoutReadShortColorBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_read_short_color);
    }
}
