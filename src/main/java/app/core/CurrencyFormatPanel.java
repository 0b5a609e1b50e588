/*
 * Builds the currency page of a number-format picker. A snapping wheel lists currency labels, and
 * a checkbox switches on two decimal places. applyFormat writes the chosen format code to the
 * selected spreadsheet cells. setUp must run first, because applyFormat does nothing while
 * wheelAdapter is null. Wheel positions index straight into formats, so the adapter's
 * selectedPosition is the link between the shown label and the applied code.
 */
package app.core;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.artifex.sonui.editor.DocumentViewXls;
import com.office.word.editer.document.pdf.reader.R;

import java.util.ArrayList;
import java.util.List;

public final class CurrencyFormatPanel extends WheelPageBase {
    public final Context context;
    public final DocumentViewXls documentView;
    public final LayoutReadCustomKakanPickerBinding binding;
    /**
     * Each pair is the label shown on the wheel (first) and the cell-format code applied (second).
     * List order is wheel order.
     */
    public final List<Pair<String, String>> formats;
    /**
     * Null until setUp runs; applyFormat quietly does nothing before then.
     */
    public NumberFormatAdapter wheelAdapter;

    @Override
    public final void setUp() {
        // Makes the first wheel slot visible: its title, frame, divider and checkbox row.
        TextView textWheelFirst = this.binding.textWheelFirst;
        Intrinsics.checkNotNullExpressionValue(textWheelFirst, "textWheelFirst");
        ViewUtils.show(textWheelFirst);
        this.binding.textWheelFirst.setText(this.context.getString(R.string.currency));
        FrameLayout frameWheelFirst = this.binding.frameWheelFirst;
        Intrinsics.checkNotNullExpressionValue(frameWheelFirst, "frameWheelFirst");
        ViewUtils.show(frameWheelFirst);
        View dividerFirst = this.binding.dividerFirst;
        Intrinsics.checkNotNullExpressionValue(dividerFirst, "dividerFirst");
        ViewUtils.show(dividerFirst);
        LinearLayout layoutCheckFirst = this.binding.layoutCheckFirst;
        Intrinsics.checkNotNullExpressionValue(layoutCheckFirst, "layoutCheckFirst");
        ViewUtils.show(layoutCheckFirst);
        this.binding.textTwoDecimals.setText(this.context.getString(com.artifex.sonui.editor.R.string.sodk_editor_two_decimal_places));
        this.binding.decimalPlacesTitle.setText(this.context.getString(R.string.decimal_places));
        CompoundButton checkboxFirst = this.binding.checkboxFirst;
        Intrinsics.checkNotNullExpressionValue(checkboxFirst, "checkboxFirst");
        RecyclerView wheelFirst = this.binding.wheelFirst;
        Intrinsics.checkNotNullExpressionValue(wheelFirst, "wheelFirst");
        // tintColor is inherited from WheelPageBase, since it is declared in neither this class
        // nor setUp.
        this.wheelAdapter = new NumberFormatAdapter(tintColor, null);
        // Only the labels go to the adapter; applyFormat looks up the matching code in formats by
        // position.
        List<String> labels = new ArrayList<>();
        for (Pair<String, String> pair : this.formats) {
            labels.add(pair.getFirst());
        }
        BaseListAdapter baseListAdapter = this.wheelAdapter;
        if (baseListAdapter != null) {
            baseListAdapter.setData(labels);
        }
        NumberFormatAdapter adapter = this.wheelAdapter;
        if (adapter != null) {
            // Starts on the first entry ("UK £"), so applyFormat has a valid index before the user
            // scrolls.
            adapter.selectedPosition = 0;
        }
        wheelFirst.setAdapter(adapter);
        // LinearSnapHelper installs its own fling listener and throws if one is already set, so
        // any old listener is cleared first; scroll listeners are cleared so repeated setUp calls
        // don't stack them.
        wheelFirst.setOnFlingListener(null);
        wheelFirst.clearOnScrollListeners();
        new androidx.recyclerview.widget.LinearSnapHelper().attachToRecyclerView(wheelFirst);
        // This size is passed to the scroll listener along with a fresh shared counter.
        float decimalPlacesTwoSize = this.context.getResources().getDimension(R.dimen._38sdp);
        IntHolder counter = new IntHolder();
        checkboxFirst.setOnCheckedChangeListener(new CheckedChangeListenerTwo(this, 2));
        wheelFirst.addOnScrollListener(new WheelScrollListener(counter, decimalPlacesTwoSize, this));
    }

    public final void applyFormat() {
        NumberFormatAdapter adapter = wheelAdapter;
        if (adapter != null) {
            int position = adapter.selectedPosition;
            // Assumes selectedPosition lies within formats; an index outside it throws
            // IndexOutOfBoundsException.
            String format = formats.get(position).getSecond();
            if (binding.checkboxFirst.isChecked()) {
                // With the checkbox on, the #,##0 becomes #,##0.00. For example,
                // [$£-809]#,##0 becomes [$£-809]#,##0.00.
                int numberIndex = format.lastIndexOf("#,##0");
                // A code without "#,##0" is left unchanged. Only the last match is widened and any
                // suffix is kept, so "#,##0 [$€-1]" becomes "#,##0.00 [$€-1]".
                format = numberIndex >= 0
                        ? format.substring(0, numberIndex) + "#,##0.00" + format.substring(numberIndex + "#,##0".length()) : format;
            }
            documentView.setSelectedCellFormat(format);
        }
    }

    public CurrencyFormatPanel(Context context, DocumentViewXls documentView, LayoutReadCustomKakanPickerBinding binding) {
        super(context, binding);
        this.context = context;
        this.documentView = documentView;
        this.binding = binding;
        // Twenty-three label/code pairs; their order sets wheel order and position 0.
        formats = kotlin.collections.CollectionsKt.listOf(new Pair[]{new Pair<>("UK £", "[$£-809]#,##0"), new Pair<>("US $", "[$$-409]#,##0"), new Pair<>("€", "[$€-2] #,##0"), new Pair<>("€ (Alt)", "#,##0 [$€-1]"), new Pair<>("£", "\"£\"#,##0"), new Pair<>("AU $", "[$$-C09]#,##0"), new Pair<>("CA $", "[$$-1009]#,##0"), new Pair<>("CN ¥", "[$￥-804]#,##0"), new Pair<>("JP ¥", "[$¥-411]#,##0"), new Pair<>("NZ $", "[$$-1409]#,##0"), new Pair<>("SG $", "[$$-1004]#,##0"), new Pair<>("ZA R", "[$R-1C09] #,##0"), new Pair<>("GBP", "[$GBP] #,##0"), new Pair<>("USD", "[$USD] #,##0"), new Pair<>("EUR", "[$EUR] #,##0"), new Pair<>("AUD", "[$AUD] #,##0"), new Pair<>("CAD", "[$CAD] #,##0"), new Pair<>("CNY", "[$CNY] #,##0"), new Pair<>("INR", "[$INR] #,##0"), new Pair<>("JPY", "[$JPY] #,##0"), new Pair<>("NZD", "[$NZD] #,##0"), new Pair<>("SGD", "[$SGD] #,##0"), new Pair<>("ZAR", "[$ZAR] #,##0")});
    }
}
