/*
 * Edits how many decimal places the selected spreadsheet cell's percent format shows, through a
 * horizontal stepper. setUp reads the cell's current format, shows its decimal count and titles
 * the row. It then attaches increase and decrease handlers. On each click a handler looks up the
 * cell's current format in formats, moves one index up or down, writes that format back to the
 * view and shows the new index. The index in formats is the decimal count, so both the shown
 * number and the format change depend on that order.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.artifex.sonui.editor.DocumentViewXls;
import com.office.word.editer.document.pdf.reader.R;

public final class DecimalPlacesPanel extends WheelPageBase {

    public final DocumentViewXls excelView;
    public final LayoutReadCustomKakanPickerBinding binding;
    public final Context context;
    /**
     * Written only by the click handlers, to the index of the format just set; setUp neither reads
     * nor sets it.
     */
    public int selectedIndex;
    /**
     * Entry i has exactly i decimal places, from 0 to 10; the handlers step by index, so the list
     * must stay in this order.
     */
    public final String[] formats = {
            "0%",
            "0.0%",
            "0.00%",
            "0.000%",
            "0.0000%",
            "0.00000%",
            "0.000000%",
            "0.0000000%",
            "0.00000000%",
            "0.000000000%",
            "0.0000000000%"
    };

    public DecimalPlacesPanel(Context context, DocumentViewXls documentViewXls, LayoutReadCustomKakanPickerBinding formatPickerViews) {
        super(context, formatPickerViews);
        this.context = context;
        this.excelView = documentViewXls;
        this.binding = formatPickerViews;
    }

    @Override
    public final void setUp() {
        String selectedCellFormat = excelView.getSelectedCellFormat();
        Intrinsics.checkNotNullExpressionValue(selectedCellFormat, "excelDocumentView.selectedCellFormat");
        // The decimal count is the format's place in formats, as the steps below count it; a
        // format not in the list counts as none.
        int length = Math.max(kotlin.collections.ArraysKt.indexOf(formats, selectedCellFormat), 0);
        LayoutReadCustomKakanPickerBinding formatPickerViews = binding;
        formatPickerViews.valueText.setText(String.valueOf(length));

        ConstraintLayout layoutHorizon = binding.layoutHorizon;
        Intrinsics.checkNotNullExpressionValue(layoutHorizon, "layoutHorizon");
        ViewUtils.show(layoutHorizon);
        String string = context.getString(R.string.decimal_places);
        binding.decimalPlacesTitle.setText(string);
        binding.valueText.setText(String.valueOf(length));
        ImageView btnHorizonIncrease = binding.btnHorizonIncrease;
        Intrinsics.checkNotNullExpressionValue(btnHorizonIncrease, "btnHorizonIncrease");
        // Increase handler: invoke takes the clicked view, which must be non-null, and returns
        // Unit.
        final class IncreaseClick extends Lambda implements UnaryFunction {
            public IncreaseClick() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                View view = (View) obj;
                Intrinsics.checkNotNullParameter(view, "it");
                // Looks the format up again on each click, so a change made elsewhere counts; an
                // unlisted format gives -1, which passes the check below and steps to "0%".
                int index = kotlin.collections.ArraysKt.indexOf(formats, excelView.getSelectedCellFormat());
                // At index 10 the click does nothing, so the count stops at ten places.
                if (index < formats.length - 1) {
                    int newIndex = index + 1;
                    selectedIndex = newIndex;
                    excelView.setSelectedCellFormat(formats[newIndex]);
                    binding.valueText.setText(String.valueOf(selectedIndex));
                }
                return Unit.INSTANCE;
            }
        }
        ViewUtils.setOnClickWithCallback(btnHorizonIncrease, new IncreaseClick());

        ImageView btnHorizonDecrease = binding.btnHorizonDecrease;
        Intrinsics.checkNotNullExpressionValue(btnHorizonDecrease, "btnHorizonDecrease");
        final class DecreaseClick extends Lambda implements UnaryFunction {
            public DecreaseClick() {
                super(1);
            }

            @Override
            public final Object invoke(Object obj) {
                View view = (View) obj;
                Intrinsics.checkNotNullParameter(view, "it");
                int index = kotlin.collections.ArraysKt.indexOf(formats, excelView.getSelectedCellFormat());
                // Index 0 and an unlisted format (-1) are left unchanged; from "0.00%" (index 2) a
                // click writes "0.0%" and shows 1.
                if (index > 0) {
                    int newIndex = index - 1;
                    selectedIndex = newIndex;
                    excelView.setSelectedCellFormat(formats[newIndex]);
                    binding.valueText.setText(String.valueOf(selectedIndex));
                }
                return Unit.INSTANCE;
            }
        }
        ViewUtils.setOnClickWithCallback(btnHorizonDecrease, new DecreaseClick());
    }
}
