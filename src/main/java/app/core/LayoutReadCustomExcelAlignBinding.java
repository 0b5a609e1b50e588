/*
 * Holds typed references to the fourteen views of the spreadsheet alignment panel: a title, a back
 * button, three linear groups and a three-by-three grid of align buttons.
 * LayoutReadCustomExcelAlignBindingImpl finds these views and passes them to the constructor. The
 * constructor's parameter order matches that class's slots 1 to 14. The static bind returns a
 * binding for a view that was already inflated. Each field is final and is set once by the
 * constructor.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.office.word.editer.document.pdf.reader.R;

/**
 * The binding of layout_read_custom_excel_align, the spreadsheet's alignment panel: three rows (top, middle, bottom) of three buttons (left, center, right), each tagged "horizontal,vertical" with the alignments' ordinals.
 */
public abstract class LayoutReadCustomExcelAlignBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleView;

    @NonNull
    public final ImageView btnCustomBack;

    @NonNull
    public final LinearLayout horizontalGroup;

    @NonNull
    public final LinearLayout verticalGroup;

    @NonNull
    public final LinearLayout alignGroup3;

    /**
     * The nine grid buttons run row by row (top, center, bottom), and within each row left,
     * center, right. The Impl fills them from slots 6 to 14 in that order, so btnAlignTopLeft
     * comes from slot 6 and btnAlignBotRight from slot 14.
     */
    @NonNull
    public final ImageView btnAlignTopLeft;

    @NonNull
    public final ImageView btnAlignTopCenter;

    @NonNull
    public final ImageView btnAlignTopRight;

    @NonNull
    public final ImageView btnAlignCenterLeft;

    @NonNull
    public final ImageView btnAlignCenterCenter;

    @NonNull
    public final ImageView btnAlignCenterRight;

    @NonNull
    public final ImageView btnAlignBotLeft;

    @NonNull
    public final ImageView btnAlignBotCenter;

    @NonNull
    public final ImageView btnAlignBotRight;

    public LayoutReadCustomExcelAlignBinding(Object bindingComponent, View root,
            TextView titleView,
            ImageView btnCustomBack,
            LinearLayout horizontalGroup,
            LinearLayout verticalGroup,
            LinearLayout alignGroup3,
            ImageView btnAlignTopLeft,
            ImageView btnAlignTopCenter,
            ImageView btnAlignTopRight,
            ImageView btnAlignCenterLeft,
            ImageView btnAlignCenterCenter,
            ImageView btnAlignCenterRight,
            ImageView btnAlignBotLeft,
            ImageView btnAlignBotCenter,
            ImageView btnAlignBotRight) {
        // The 0 is the count of local observable fields, so this binding watches no observable
        // objects.
        super(bindingComponent, root, 0);
        this.titleView = titleView;
        this.btnCustomBack = btnCustomBack;
        this.horizontalGroup = horizontalGroup;
        this.verticalGroup = verticalGroup;
        this.alignGroup3 = alignGroup3;
        this.btnAlignTopLeft = btnAlignTopLeft;
        this.btnAlignTopCenter = btnAlignTopCenter;
        this.btnAlignTopRight = btnAlignTopRight;
        this.btnAlignCenterLeft = btnAlignCenterLeft;
        this.btnAlignCenterCenter = btnAlignCenterCenter;
        this.btnAlignCenterRight = btnAlignCenterRight;
        this.btnAlignBotLeft = btnAlignBotLeft;
        this.btnAlignBotCenter = btnAlignBotCenter;
        this.btnAlignBotRight = btnAlignBotRight;
    }

    /** The binding that the app's mapper holds for layout_read_custom_excel_align, over a view inflated from it. */
    @NonNull
    public static LayoutReadCustomExcelAlignBinding bind(@NonNull View view) {
        // The cast assumes the mapper builds this class, or a subclass of it, for this layout id.
        // DataBindingUtil.getDefaultComponent() passes whatever default component has been set,
        // which may be none.
        return (LayoutReadCustomExcelAlignBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_read_custom_excel_align);
    }
}
