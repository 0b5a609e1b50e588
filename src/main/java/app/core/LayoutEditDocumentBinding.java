package app.core;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

import com.office.word.editer.document.pdf.reader.R;

/**
 * Binding of layout_edit_document: the document editing panel included in the editor screen. It
 * holds each editor's shortcut bar (word, spreadsheet, slide, PDF) and the panels the editors open
 * over the document: the spreadsheet's alignment and number format panels, the format pickers, and
 * the list pickers for sizes, line styles and colours; below them, the editor's tool tabs.
 */
public class LayoutEditDocumentBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts INCLUDES = new ViewDataBinding.IncludedLayouts(10);
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        INCLUDES.setIncludes(0,
                new String[]{"layout_read_short_word", "layout_read_short_excel", "layout_read_short_slide", "layout_read_short_pdf",
                        "layout_read_custom_excel_align", "layout_read_custom_excel_nbr_format", "layout_read_custom_kakan_picker",
                        "layout_red_custom_rcv", "layout_red_custom_rcv"},
                new int[]{1, 2, 3, 4, 5, 6, 7, 8, 9},
                new int[]{R.layout.layout_read_short_word, R.layout.layout_read_short_excel, R.layout.layout_read_short_slide,
                        R.layout.layout_read_short_pdf, R.layout.layout_read_custom_excel_align,
                        R.layout.layout_read_custom_excel_nbr_format, R.layout.layout_read_custom_kakan_picker,
                        R.layout.layout_red_custom_rcv, R.layout.layout_red_custom_rcv});
        VIEW_IDS.put(R.id.editTabLayout, 10);
        VIEW_IDS.put(R.id.editViewPager, 11);
    }

    /** The word editor's shortcut bar. */
    @NonNull
    public final LayoutReadShortWordBinding altTint;

    /** The spreadsheet editor's shortcut bar. */
    @NonNull
    public final LayoutReadShortExcelBinding popupViews;

    /** The slide editor's shortcut bar. */
    @NonNull
    public final LayoutReadShortSlideBinding shortcutBar;

    /** The PDF editor's shortcut bar. */
    @NonNull
    public final LayoutReadShortPdfBinding shortcutBinding;

    @NonNull
    public final LayoutReadCustomExcelAlignBinding alignPopup;

    @NonNull
    public final FontPickerBinding numberFormatPicker;

    @NonNull
    public final LayoutReadCustomKakanPickerBinding formatPickers;

    /** The list picker for sizes and line styles. */
    @NonNull
    public final FontPickerBinding fontPicker;

    /** The list picker for colours. */
    @NonNull
    public final FontPickerBinding colorPicker;

    /** The editor's tool tabs: their names, and the pager that shows the selected tab. */
    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final ViewPager2 viewPager;

    public LayoutEditDocumentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, INCLUDES, VIEW_IDS));
    }

    private LayoutEditDocumentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 9);
        this.altTint = (LayoutReadShortWordBinding) bindings[1];
        this.popupViews = (LayoutReadShortExcelBinding) bindings[2];
        this.shortcutBar = (LayoutReadShortSlideBinding) bindings[3];
        this.shortcutBinding = (LayoutReadShortPdfBinding) bindings[4];
        this.alignPopup = (LayoutReadCustomExcelAlignBinding) bindings[5];
        this.numberFormatPicker = (FontPickerBinding) bindings[6];
        this.formatPickers = (LayoutReadCustomKakanPickerBinding) bindings[7];
        this.fontPicker = (FontPickerBinding) bindings[8];
        this.colorPicker = (FontPickerBinding) bindings[9];
        this.tabLayout = (TabLayout) bindings[10];
        this.viewPager = (ViewPager2) bindings[11];
        for (int i = 1; i < 10; i++) {
            setContainedBinding((ViewDataBinding) bindings[i]);
        }
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    protected void executeBindings() {
    }
}
