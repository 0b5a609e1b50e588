/*
 * Holds the six shortcut-bar buttons of the spreadsheet editor as typed ImageView fields, each
 * filled once by the constructor. LayoutReadShortExcelBindingImpl passes them from slots 1 to 6,
 * which is also the field order here. The static bind returns the binding for a view already
 * inflated from layout_read_short_excel.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.office.word.editer.document.pdf.reader.R;

/**
 * The binding of layout_read_short_excel, the spreadsheet editor's shortcut bar: sheets, text format, fill and font colours, alignment, merge.
 */
public abstract class LayoutReadShortExcelBinding extends ViewDataBinding {
    @NonNull
    public final ImageView btnShortSheet;

    @NonNull
    public final ImageView btnShortTextFormat;

    @NonNull
    public final ImageView btnShortFontBgColor;

    @NonNull
    public final ImageView btnShortFontColor;

    @NonNull
    public final ImageView btnShortAlignment;

    @NonNull
    public final ImageView btnShortMerge;

    /**
     * All six parameters are ImageViews, so the compiler cannot catch two swapped arguments. Keep
     * this order in step with the Impl's slots.
     */
    public LayoutReadShortExcelBinding(Object bindingComponent, View root,
            ImageView btnShortSheet,
            ImageView btnShortTextFormat,
            ImageView btnShortFontBgColor,
            ImageView btnShortFontColor,
            ImageView btnShortAlignment,
            ImageView btnShortMerge) {
        // 0 local fields, so no observable objects are watched.
        super(bindingComponent, root, 0);
        this.btnShortSheet = btnShortSheet;
        this.btnShortTextFormat = btnShortTextFormat;
        this.btnShortFontBgColor = btnShortFontBgColor;
        this.btnShortFontColor = btnShortFontColor;
        this.btnShortAlignment = btnShortAlignment;
        this.btnShortMerge = btnShortMerge;
    }

    /** The binding that the app's mapper holds for layout_read_short_excel, over a view inflated from it. */
    @NonNull
    public static LayoutReadShortExcelBinding bind(@NonNull View view) {
        // The cast relies on the mapper building this class, or a subclass, for this layout id.
        // The default component may be null.
        return (LayoutReadShortExcelBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_read_short_excel);
    }
}
