package app.core;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.office.word.editer.document.pdf.reader.R;

/**
 * The binding of layout_read_short_text_format, the text format popup: font size up and down, bold,
 * italic and underline.
 */
public abstract class LayoutReadShortTextFormatBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnShorUnderline;

    @NonNull
    public final ImageView btnShortBold;

    @NonNull
    public final ImageView btnShortFontDown;

    @NonNull
    public final ImageView btnShortFontUp;

    @NonNull
    public final ImageView btnShortItalic;

    public LayoutReadShortTextFormatBinding(Object bindingComponent, View root,
            ImageView btnShorUnderline,
            ImageView btnShortBold,
            ImageView btnShortFontDown,
            ImageView btnShortFontUp,
            ImageView btnShortItalic) {
        super(bindingComponent, root, 0);
        this.btnShorUnderline = btnShorUnderline;
        this.btnShortBold = btnShortBold;
        this.btnShortFontDown = btnShortFontDown;
        this.btnShortFontUp = btnShortFontUp;
        this.btnShortItalic = btnShortItalic;
    }

    /** The binding that the app's mapper holds for layout_read_short_text_format, over a view inflated from it. */
    @NonNull
    public static LayoutReadShortTextFormatBinding bind(@NonNull View view) {
        return (LayoutReadShortTextFormatBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_read_short_text_format);
    }
}
