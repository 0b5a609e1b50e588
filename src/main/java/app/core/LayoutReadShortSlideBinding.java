package app.core;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.office.word.editer.document.pdf.reader.R;

/**
 * The binding of layout_read_short_slide, the slide editor's shortcut bar: slide show, text format, insert picture and shape, shape and font colours.
 */
public abstract class LayoutReadShortSlideBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnShortSlideShow;

    @NonNull
    public final ImageView btnShortTextFormat;

    @NonNull
    public final ImageView btnShortInsertPhoto;

    @NonNull
    public final ImageView btnShortInsertShape;

    @NonNull
    public final ImageView btnShortShapeColor;

    @NonNull
    public final ImageView btnShortFontColor;

    public LayoutReadShortSlideBinding(Object bindingComponent, View root,
            ImageView btnShortSlideShow,
            ImageView btnShortTextFormat,
            ImageView btnShortInsertPhoto,
            ImageView btnShortInsertShape,
            ImageView btnShortShapeColor,
            ImageView btnShortFontColor) {
        super(bindingComponent, root, 0);
        this.btnShortSlideShow = btnShortSlideShow;
        this.btnShortTextFormat = btnShortTextFormat;
        this.btnShortInsertPhoto = btnShortInsertPhoto;
        this.btnShortInsertShape = btnShortInsertShape;
        this.btnShortShapeColor = btnShortShapeColor;
        this.btnShortFontColor = btnShortFontColor;
    }

    /** The binding that the app's mapper holds for layout_read_short_slide, over a view inflated from it. */
    @NonNull
    public static LayoutReadShortSlideBinding bind(@NonNull View view) {
        return (LayoutReadShortSlideBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_read_short_slide);
    }
}
