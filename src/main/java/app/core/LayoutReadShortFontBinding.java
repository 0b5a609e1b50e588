package app.core;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aigestudio.wheelpicker.WheelPicker;
import com.office.word.editer.document.pdf.reader.R;

/**
 * The binding of layout_read_short_font, the font name popup: one wheel of font names.
 */
public abstract class LayoutReadShortFontBinding extends ViewDataBinding {
    @NonNull
    public final WheelPicker fontPicker;

    public LayoutReadShortFontBinding(Object bindingComponent, View root, WheelPicker fontPicker) {
        super(bindingComponent, root, 0);
        this.fontPicker = fontPicker;
    }

    /** The binding that the app's mapper holds for layout_read_short_font, over a view inflated from it. */
    @NonNull
    public static LayoutReadShortFontBinding bind(@NonNull View view) {
        return (LayoutReadShortFontBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_read_short_font);
    }
}
