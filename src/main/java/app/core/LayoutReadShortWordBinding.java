package app.core;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.office.word.editer.document.pdf.reader.R;

/**
 * The binding of layout_read_short_word, the word editor's shortcut bar: font, text format, highlight and font colours, alignment, insert picture.
 */
public abstract class LayoutReadShortWordBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnShortFont;

    @NonNull
    public final ImageView btnShortTextFormat;

    @NonNull
    public final ImageView btnShortFontBgColor;

    @NonNull
    public final ImageView btnShortFontColor;

    @NonNull
    public final ImageView btnShortAlignment;

    @NonNull
    public final ImageView btnShortInsert;

    public LayoutReadShortWordBinding(Object bindingComponent, View root,
            ImageView btnShortFont,
            ImageView btnShortTextFormat,
            ImageView btnShortFontBgColor,
            ImageView btnShortFontColor,
            ImageView btnShortAlignment,
            ImageView btnShortInsert) {
        super(bindingComponent, root, 0);
        this.btnShortFont = btnShortFont;
        this.btnShortTextFormat = btnShortTextFormat;
        this.btnShortFontBgColor = btnShortFontBgColor;
        this.btnShortFontColor = btnShortFontColor;
        this.btnShortAlignment = btnShortAlignment;
        this.btnShortInsert = btnShortInsert;
    }

    /** The binding that the app's mapper holds for layout_read_short_word, over a view inflated from it. */
    @NonNull
    public static LayoutReadShortWordBinding bind(@NonNull View view) {
        return (LayoutReadShortWordBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_read_short_word);
    }
}
