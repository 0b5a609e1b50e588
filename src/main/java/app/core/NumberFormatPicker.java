/*
 * Sets up a two-wheel picker for a spreadsheet cell's currency number format. setUp reads the
 * selected cell's format from the document view and moves its two-decimal part into a checkbox. It
 * then searches every currency code combined with every negative-number pattern for an exact
 * match, which sets each wheel's starting row. Both wheels are filled, snapped and given scroll
 * trackers. When scrolling stops, an updater posted to the view receives the pixel offset, the row
 * height and the adapters.
 */
package app.core;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.LinearSnapHelper;

import com.artifex.sonui.editor.DocumentViewXls;
import com.office.word.editer.document.pdf.reader.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class NumberFormatPicker extends WheelPageBase {
    public final DocumentViewXls documentView;
    public final Context context;
    public final LayoutReadCustomKakanPickerBinding binding;

    public NumberFormatPicker(Context context, DocumentViewXls documentView, LayoutReadCustomKakanPickerBinding binding) {
        super(context, binding);
        this.context = context;
        this.documentView = documentView;
        this.binding = binding;

        // Each pair is a wheel label and its cell format code written without decimals. A code
        // replaces DEC in the patterns below, and the list order is the currency wheel's row
        // order.
        this.currencyFormats = kotlin.collections.CollectionsKt.listOf(new Pair<>("UK \u00a3", "[$\u00a3-809]#,##0"), new Pair<>("US $", "[$$-409]#,##0"),
                new Pair<>("\u20ac", "[$\u20ac-2] #,##0"), new Pair<>("\u20ac (Alt)", "#,##0 [$\u20ac-1]"),
                new Pair<>("\u00a3", "\"\u00a3\"#,##0"), new Pair<>("AU $", "[$$-C09]#,##0"),
                new Pair<>("CA $", "[$$-1009]#,##0"), new Pair<>("CN \u00a5", "[$\uffe5-804]#,##0"),
                new Pair<>("JP \u00a5", "[$\u00a5-411]#,##0"), new Pair<>("NZ $", "[$$-1409]#,##0"),
                new Pair<>("SG $", "[$$-1004]#,##0"), new Pair<>("ZA R", "[$R-1C09] #,##0"),
                new Pair<>("GBP", "[$GBP] #,##0"), new Pair<>("USD", "[$USD] #,##0"), new Pair<>("EUR", "[$EUR] #,##0"),
                new Pair<>("AUD", "[$AUD] #,##0"), new Pair<>("CAD", "[$CAD] #,##0"), new Pair<>("CNY", "[$CNY] #,##0"),
                new Pair<>("INR", "[$INR] #,##0"), new Pair<>("JPY", "[$JPY] #,##0"), new Pair<>("NZD", "[$NZD] #,##0"),
                new Pair<>("SGD", "[$SGD] #,##0"), new Pair<>("ZAR", "[$ZAR] #,##0"));
        // Sample i shows how pattern i of decimalFormatPatterns renders a number, so the two lists
        // must keep the same length and order. String.format uses the default locale, so the
        // decimal separator follows the device.
        String[] samples = new String[5];
        samples[0] = String.format("%.2f", -1234.1d);
        samples[1] = String.format("%.2f (red)", 1234.1d);
        samples[2] = String.format("%.2f (red)", -1234.1d);
        samples[3] = String.format("(%.2f)", 1234.1d);
        samples[4] = String.format("(%.2f) (red)", 1234.1d);
        this.negativeSamples = kotlin.collections.CollectionsKt.listOf(samples);
        // DEC is a placeholder; with US $ the third pattern becomes
        // [$$-409]#,##0;[Red]\-[$$-409]#,##0.
        this.decimalFormatPatterns = kotlin.collections.CollectionsKt.listOf("DEC", "DEC;[Red]DEC", "DEC;[Red]\\-DEC", "DEC_);(DEC)", "DEC_);[Red](DEC)");
    }

    public final List<Pair<String, String>> currencyFormats;
    public final List<String> negativeSamples;
    public final List<String> decimalFormatPatterns;

    @Override
    public final void setUp() {
        String format = documentView.getSelectedCellFormat();
        // The checkbox shows the two-decimal form. The replace below then drops the decimals from
        // every occurrence, so the format can be compared with the integer-only currency codes.
        binding.checkboxFirst.setChecked(kotlin.text.StringsKt.contains(format, "#,##0.00", false));
        final String replacedFormat = kotlin.text.StringsKt.replace(format, "#,##0.00", "#,##0", false);
        Iterator<Pair<String, String>> iterator = currencyFormats.iterator();
        int index = 0;
        // The matched rows get the check marks; with no match the first currency keeps it.
        int matchedCurrency = 0;
        // Stays -1 when nothing matches, which leaves the pattern wheel with no selected row while
        // its offset starts at row 0.
        int matchedPattern = -1;
        final RecyclerView wheelFirst = binding.wheelFirst;
        final RecyclerView wheelSecond = binding.wheelSecond;
        // Scroll both wheels to the currency and negative-number pattern matching the selected cell format.
        search:
        while (iterator.hasNext()) {
            int nextIndex = index + 1;
            // These index checks only trip if the int counter overflows past Integer.MAX_VALUE.
            if (index < 0) {
                kotlin.collections.CollectionsKt.throwIndexOverflow();
                throw null;
            }
            Pair currency = (Pair) iterator.next();
            int patternIndex = 0;
            for (Object pattern : decimalFormatPatterns) {
                int nextPatternIndex = patternIndex + 1;
                if (patternIndex < 0) {
                    kotlin.collections.CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                // Example: the cell format [$$-409]#,##0.00;[Red]\-[$$-409]#,##0.00 becomes
                // [$$-409]#,##0;[Red]\-[$$-409]#,##0. That equals pattern 2 filled with currency 1
                // (US $), so the wheels scroll to rows 1 and 2, and the labelled break ends both
                // loops at the first match.
                if (Intrinsics.areEqual(kotlin.text.StringsKt.replace((String) pattern, "DEC", (String) currency.getSecond(), false), replacedFormat)) {
                    wheelFirst.scrollToPosition(index);
                    wheelSecond.scrollToPosition(patternIndex);
                    matchedCurrency = index;
                    matchedPattern = patternIndex;
                    break search;
                }
                patternIndex = nextPatternIndex;
            }
            index = nextIndex;
        }
        TextView textWheelFirst = binding.textWheelFirst;
        Intrinsics.checkNotNullExpressionValue(textWheelFirst, "textWheelFirst");
        ViewUtils.show(textWheelFirst);
        textWheelFirst.setText(this.context.getString(R.string.currency));

        TextView textWheelSecond = binding.textWheelSecond;
        Intrinsics.checkNotNullExpressionValue(textWheelSecond, "textWheelSecond");
        ViewUtils.show(textWheelSecond);
        textWheelSecond.setText(this.context.getString(R.string.negative_integer));

        FrameLayout frameWheelFirst = binding.frameWheelFirst;
        Intrinsics.checkNotNullExpressionValue(frameWheelFirst, "frameWheelFirst");
        ViewUtils.show(frameWheelFirst);

        FrameLayout frameWheelSecond = binding.frameWheelSecond;
        Intrinsics.checkNotNullExpressionValue(frameWheelSecond, "frameWheelSecond");
        ViewUtils.show(frameWheelSecond);

        View dividerFirst = binding.dividerFirst;
        Intrinsics.checkNotNullExpressionValue(dividerFirst, "dividerFirst");
        ViewUtils.show(dividerFirst);

        LinearLayout layoutCheckFirst = binding.layoutCheckFirst;
        Intrinsics.checkNotNullExpressionValue(layoutCheckFirst, "layoutCheckFirst");
        ViewUtils.show(layoutCheckFirst);
        String string = this.context.getString(com.artifex.sonui.editor.R.string.sodk_editor_two_decimal_places);
        this.binding.textTwoDecimals.setText(string);
        Intrinsics.checkNotNullExpressionValue(wheelFirst, "wheelFirst");
        Intrinsics.checkNotNullExpressionValue(wheelSecond, "wheelSecond");
        CheckBox checkboxFirst = binding.checkboxFirst;
        Intrinsics.checkNotNullExpressionValue(checkboxFirst, "checkboxFirst");

        final NumberFormatAdapter adapter = new NumberFormatAdapter(tintColor, null);
        ArrayList currencyLabels = new ArrayList();
        Iterator<Pair<String, String>> labelIterator = currencyFormats.iterator();
        while (labelIterator.hasNext()) {
            currencyLabels.add(((Pair) labelIterator.next()).getFirst());
        }
        adapter.setData(currencyLabels);
        adapter.selectedPosition = matchedCurrency;
        wheelFirst.setAdapter(adapter);

        // A snap helper refuses a view that already has a fling listener, so clearing it first
        // lets attachToRecyclerView succeed when setUp runs again on the same view. Clearing the
        // scroll listeners keeps older offset trackers from stacking up.
        wheelFirst.setOnFlingListener(null);
        wheelFirst.clearOnScrollListeners();
        new LinearSnapHelper().attachToRecyclerView(wheelFirst);
        // Used as the height of one wheel row, with offset = row × dimension; matched row 3
        // therefore starts at 3 × dimension pixels, rounded.
        final float dimension = context.getResources().getDimension(R.dimen._38sdp);
        // A new holder per bind, so the offset starts at the matched row each time views are bound.
        final IntHolder firstScrollOffset = new IntHolder();
        firstScrollOffset.value = Math.round(matchedCurrency * dimension);
        wheelFirst.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                // State 0 is RecyclerView.SCROLL_STATE_IDLE, so the updater is queued once each
                // time the wheel settles. Posting defers it until after the current scroll
                // callback returns.
                if (newState == 0) {
                    recyclerView.post(new CurrencySelectionUpdater(firstScrollOffset, dimension, adapter));
                }
            }

            @Override
            public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                // Adds up the vertical pixels scrolled, so the value stays the wheel's distance
                // from the top of the list.
                firstScrollOffset.value += dy;
            }
        });

        wheelSecond.setOnFlingListener(null);
        wheelSecond.clearOnScrollListeners();
        new LinearSnapHelper().attachToRecyclerView(wheelSecond);
        final FormatSampleAdapter sampleAdapter = new FormatSampleAdapter(tintColor);
        sampleAdapter.setData(negativeSamples);
        sampleAdapter.selectedPosition = matchedPattern;
        wheelSecond.setAdapter(sampleAdapter);

        final IntHolder secondScrollOffset = new IntHolder();
        // Math.max keeps an unmatched -1 from producing a negative starting offset.
        secondScrollOffset.value = Math.round(Math.max(matchedPattern, 0) * dimension);
        wheelSecond.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                if (newState == 0) {
                    // This updater gets both adapters, the picker and the two-decimal checkbox, so
                    // it sees the currency row, the pattern row and the decimal choice together.
                    recyclerView.post(new CellFormatUpdater(secondScrollOffset, dimension, sampleAdapter, NumberFormatPicker.this, adapter, checkboxFirst));
                }
            }

            @Override
            public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
                secondScrollOffset.value += dy;
            }
        });
    }
}
