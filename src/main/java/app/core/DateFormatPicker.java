/*
 * Builds a two-wheel picker of spreadsheet date and time format codes. The first wheel lists
 * region names and the second lists the format codes for one region, shown after cleanFormatCodes
 * strips a leading bracketed group and the ";@" suffix. The constructor fills localeFormats, which
 * maps each region name to its raw codes, and localeNames, which fixes the order in which those
 * names are shown. setUp uses the binding and the tintColor inherited from WheelPageBase to show
 * the wheel views, install both adapters starting on ISO, and attach snapping. It also registers
 * scroll listeners that sum scrolled pixels into IntHolder counters and post snap tasks, which
 * receive this picker, when a wheel stops.
 */
package app.core;

import kotlin.Pair;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.artifex.sonui.editor.DocumentViewXls;
import com.artifex.sonui.editor.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public final class DateFormatPicker extends WheelPageBase {

    /**
     * Region names in wheel order, so a wheel position is an index into this list. Each entry must
     * equal a key of localeFormats, because format lists are fetched by the name string, as setUp
     * does with "ISO".
     */
    public final ArrayList<String> localeNames;
    /**
     * Raw format codes per region name, kept with their bracketed prefixes and ";@" suffixes. Most
     * keys are read from string resources, so they follow the device language. A HashMap keeps no
     * order, which is why localeNames holds the display order separately.
     */
    public final HashMap<String, List<String>> localeFormats;
    public final Context context;
    public final DocumentViewXls documentView;
    /**
     * View binding that holds both wheels, their titles, frames and divider; it is also passed to
     * the base class.
     */
    public final LayoutReadCustomKakanPickerBinding binding;
    /**
     * Adapter of the second wheel. It is null until setUp runs, and each setUp call replaces it
     * with a new one.
     */
    public FormatSampleAdapter secondWheelAdapter;

    /**
     * Only builds data; no view is changed until setUp. All region names are resolved here, so the
     * Context must be able to read these string resources.
     */
    public DateFormatPicker(
            Context context,
            DocumentViewXls documentView,
            LayoutReadCustomKakanPickerBinding binding
    ) {
        super(context, binding);
        this.context = context;
        this.documentView = documentView;
        this.binding = binding;
        // hashMapOf adds the pairs in order, so if two region strings resolved to the same text,
        // the later list would replace the earlier one under that key. Codes stay raw here and are
        // cleaned only for display; for example "[$-409]h:mm AM/PM;@" is shown as "h:mm AM/PM".
        localeFormats = kotlin.collections.MapsKt.hashMapOf(
                new Pair<>("ISO", kotlin.collections.CollectionsKt.listOf(
                        "yyyy-mm-dd;@",
                        "yyyymmdd;@",
                        "yy-mm-dd;@",
                        "yymmdd;@",
                        "yyyy-mm;@",
                        "yyyy;@",
                        "yyyy-mm-dd hh:mm:ss;@",
                        "yyyymmdd\"T\"hhmmss;@",
                        "hh:mm:ss;@",
                        "hhmmss;@",
                        "hh:mm;@",
                        "hhmm;@",
                        "hh;@",
                        "yyyy-mm-dd hh:mm:ss;@",
                        "yyyymmdd\"T\"hhmmss;@"
                )),
                new Pair<>(
                        context.getString(R.string.sodk_editor_United_Kingdom),
                        kotlin.collections.CollectionsKt.listOf(
                                "dd/mm/yyyy;@",
                                "dd/mm/yy;@",
                                "d/m/yy;@",
                                "d.m.yy;@",
                                "yyyy-mm-dd;@",
                                "[$-809]dd mmmm yyyy;@",
                                "[$-809]d mmmm yyyy;@",
                                "hh:mm:ss;@",
                                "h:mm:ss;@",
                                "[$-409]hh:mm:ss AM/PM;@",
                                "[$-409]h:mm:ss AM/PM;@"
                        )
                ),
                new Pair<>(
                        context.getString(R.string.sodk_editor_United_States),
                        kotlin.collections.CollectionsKt.listOf(
                                "m/d;@",
                                "m/d/yy;@",
                                "mm/dd/yy;@",
                                "[$-409]d-mmm;@",
                                "[$-409]d-mmm-yy;@",
                                "[$-409]dd-mmm-yy;@",
                                "[$-409]mmm-yy;@",
                                "[$-409]mmmm-yy;@",
                                "[$-409]mmmm d, yyyy;@",
                                "[$-409]m/d/yy h:mm AM/PM;@",
                                "m/d/yy h:mm;@",
                                "[$-409]mmmmm;@",
                                "[$-409]mmmmm-yy;@",
                                "m/d/yyyy;@",
                                "[$-409]d-mmm-yyyy;@",
                                "h:mm;@",
                                "[$-409]h:mm AM/PM;@",
                                "h:mm:ss;@",
                                "[$-409]h:mm:ss AM/PM;@",
                                "mm:ss.0;@",
                                "[h]:mm:ss;@",
                                "[$-409]m/d/yy h:mm AM/PM;@",
                                "m/d/yy h:mm;@"
                        )
                ),
                new Pair<>(
                        context.getString(com.office.word.editer.document.pdf.reader.R.string.local),
                        kotlin.collections.CollectionsKt.listOf(
                                "dd/mm/yyyy hh:mm",
                                "dd/mm/yyyy",
                                "[$-F800]dddd, mmmm dd, yyyy",
                                "[$-F400]h:mm:ss AM/PM"
                        )
                ),
                new Pair<>(
                        context.getString(R.string.sodk_editor_Australia),
                        kotlin.collections.CollectionsKt.listOf(
                                "d/mm/yyyy;@",
                                "d/mm/yy;@",
                                "d/m/yy;@",
                                "d/m/yyyy;@",
                                "dd/mm/yy;@",
                                "dd/mm/yyyy;@",
                                "[$-C09]dd-mmm-yy;@",
                                "[$-C09]dd-mmmm-yyyy;@",
                                "yyyy-mm-dd;@",
                                "yy/mm/dd;@",
                                "yyyy/mm/dd;@",
                                "[$-C09]dddd, d mmmm yyyy;@",
                                "[$-C09]d mmmm yyyy;@",
                                "[$-409]h:mm:ss AM/PM;@",
                                "h:mm:ss;@",
                                "hh:mm:ss;@"
                        )
                ),
                new Pair<>(
                        context.getString(R.string.sodk_editor_Canada),
                        kotlin.collections.CollectionsKt.listOf(
                                "dd/mm/yyyy;@",
                                "dd/mm/yy;@",
                                "d/m/yy;@",
                                "yyyy-mm-dd;@",
                                "yy-mm-dd;@",
                                "m/dd/yy;@",
                                "[$-1009]mmmm d, yyyy;@",
                                "[$-1009]d-mmm-yy;@",
                                "[$-409]h:mm:ss AM/PM;@",
                                "[$-409]hh:mm:ss AM/PM;@", "hh:mm:ss;@",
                                "h:mm:ss;@"
                        )
                ),
                new Pair<>(
                        context.getString(R.string.sodk_editor_China),
                        kotlin.collections.CollectionsKt.listOf(
                                "[DBNum1][$-804]yyyy\"年\"m\"月\"d\"日\";@",
                                "[DBNum1][$-804]yyyy\"年\"m\"月\";@",
                                "[DBNum1][$-804]m\"月\"d\"日\";@",
                                "yyyy\"年\"m\"月\"d\"日\";@",
                                "yyyy\"年\"m\"月\";@",
                                "m\"月\"d\"日\";@",
                                "[$-804]aaaa;@",
                                "[$-804]aaa;@",
                                "yyyy/m/d;@",
                                "[$-409]yyyy/m/d h:mm AM/PM;@",
                                "yyyy/m/d h:mm;@",
                                "yy/m/d;@",
                                "m/d;@",
                                "m/d/yy;@",
                                "mm/dd/yy;@",
                                "[$-409]d-mmm;@",
                                "[$-409]d-mmm-yy;@",
                                "[$-409]dd-mmm-yy;@",
                                "[$-409]mmm-yy;@",
                                "[$-409]mmmm-yy;@",
                                "[$-409]mmmmm;@",
                                "[$-409]mmmmm-yy;@",
                                "h:mm;@",
                                "[$-409]h:mm AM/PM;@",
                                "h:mm:ss;@",
                                "[$-409]h:mm:ss AM/PM;@",
                                "h\"时\"mm\"分\";@",
                                "h\"时\"mm\"分\"ss\"秒\";@",
                                "上午/下午h\"时\"mm\"分\";@",
                                "上午/下午h\"时\"mm\"分\"ss\"秒\";@",
                                "[DBNum1][$-804]h\"时\"mm\"分\";@",
                                "[DBNum1][$-804]上午/下午h\"时\"mm\"分\";@"
                        )
                ),
                new Pair<>(
                        context.getString(R.string.sodk_editor_India),
                        kotlin.collections.CollectionsKt.listOf(
                                "[$-4010000]d/m/yy;@",
                                "[$-4010000]d/m/yyyy;@",
                                "[$-4010439]d/m/yyyy h:mm AM/PM;@",
                                "[$-4010409]d/m/yyyy h:mm AM/PM;@",
                                "[$-1010000]d/m/yy;@",
                                "[$-1010000]d/m/yyyy;@",
                                "[$-1010439]d/m/yyyy h:mm AM/PM;@",
                                "[$-1010409]d/m/yyyy h:mm AM/PM;@",
                                "[$-1010439]d mmm yy;@",
                                "[$-1010439]d mmmm yyyy;@",
                                "[$-4010439]d mmm yy;@",
                                "[$-4010439]d mmmm yyyy;@",
                                "[$-1010409]d mmm yy;@",
                                "[$-1010409]d mmmm yyyy;@",
                                "[$-1000000]h:mm;@",
                                "[$-4000000]h:mm;@",
                                "[$-1000439]h:mm AM/PM;@",
                                "[$-4000439]h:mm AM/PM;@",
                                "[$-1000409]h:mm AM/PM;@",
                                "[$-1000439]h:mm:ss AM/PM;@",
                                "[$-4000439]h:mm:ss AM/PM;@",
                                "[$-1000409]h:mm:ss AM/PM;@"
                        )
                ),
                new Pair<>(
                        context.getString(R.string.sodk_editor_Japan),
                        kotlin.collections.CollectionsKt.listOf(
                                "[$-411]ge.m.d;@",
                                "[$-411]ggge\"年\"m\"月\"d\"日\";@",
                                "yyyy\"年\"m\"月\"d\"日\";@",
                                "yyyy\"年\"m\"月\";@",
                                "m\"月\"d\"日\";@",
                                "yyyy/m/d;@",
                                "[$-409]yyyy/m/d h:mm AM/PM;@",
                                "yyyy/m/d h:mm;@",
                                "m/d;@",
                                "m/d/yy;@",
                                "mm/dd/yy;@",
                                "[$-409]d-mmm;@",
                                "[$-409]d-mmm-yy;@",
                                "[$-409]dd-mmm-yy;@",
                                "[$-409]mmm-yy;@",
                                "[$-409]mmmm-yy;@",
                                "[$-409]mmmmm;@",
                                "[$-409]mmmmm-yy;@",
                                "h:mm;@",
                                "[$-409]h:mm AM/PM;@",
                                "h:mm:ss;@",
                                "[$-409]h:mm:ss AM/PM;@",
                                "[$-409]yyyy/m/d h:mm AM/PM;@",
                                "yyyy/m/d h:mm;@",
                                "h\"時\"mm\"分\";@",
                                "h\"時\"mm\"分\"ss\"秒\";@"
                        )
                ),
                new Pair<>(
                        context.getString(R.string.sodk_editor_Korea),
                        kotlin.collections.CollectionsKt.listOf(
                                "yyyy\"년\" m\"월\" d\"일\";@",
                                "yy\"年\" m\"月\" d\"日\";@",
                                "yyyy\"년\" m\"월\";@",
                                "m\"월\" d\"일\";@",
                                "yy\"-\"m\"-\"d;@",
                                "yy\"-\"m\"-\"d h:mm;@",
                                "[$-412]yy\"-\"m\"-\"d AM/PM h:mm;@",
                                "[$-409]yy\"-\"m\"-\"d h:mm AM/PM;@",
                                "yy\"/\"m\"/\"d;@", "yyyy\"-\"m\"-\"d;@",
                                "yyyy\"/\"m\"/\"d;@",
                                "m\"/\"d;@",
                                "m\"/\"d\"/\"yy;@",
                                "mm\"/\"dd\"/\"yy;@",
                                "[$-409]d\"-\"mmm;@",
                                "[$-409]d\"-\"mmm\"-\"yy;@",
                                "[$-409]mmm\"-\"yy;@",
                                "[$-409]mmmm\"-\"yy;@",
                                "[$-409]mmmmm;@",
                                "[$-409]mmmmm-yy;@",
                                "h:mm;@",
                                "h:mm:ss;@",
                                "[$-412]AM/PM h:mm;@",
                                "[$-412]AM/PM h:mm:ss;@",
                                "[$-409]h:mm AM/PM;@",
                                "[$-409]h:mm:ss AM/PM;@",
                                "yyyy\"-\"m\"-\"d h:mm;@",
                                "[$-412]yyyy\"-\"m\"-\"d AM/PM h:mm;@",
                                "[$-409]yyyy\"-\"m\"-\"d h:mm AM/PM;@",
                                "h\"시\" mm\"분\";@",
                                "h\"시\" mm\"분\" ss\"초\";@",
                                "[$-412]AM/PM h\"시\" mm\"분\";@",
                                "[$-412]AM/PM h\"시\" mm\"분\" ss\"초\";@"
                        )
                ),
                new Pair<>(
                        context.getString(R.string.sodk_editor_New_Zealand),
                        kotlin.collections.CollectionsKt.listOf(
                                "d/mm/yyyy;@",
                                "d/mm/yy;@",
                                "dd/mm/yy;@",
                                "d.mm.yy;@",
                                "yyyy-mm-dd;@",
                                "[$-1409]dddd, d mmmm yyyy;@",
                                "[$-1409]d mmmm yyyy;@",
                                "[$-1409]h:mm:ss AM/PM;@",
                                "[$-1409]hh:mm:ss AM/PM;@",
                                "hh:mm:ss;@",
                                "h:mm:ss;@"
                        )
                ),
                new Pair<>(
                        context.getString(R.string.sodk_editor_Singapore),
                        kotlin.collections.CollectionsKt.listOf(
                                "d/m/yyyy;@",
                                "d/m/yy;@",
                                "dd/mm/yy;@",
                                "yy/m/d;@",
                                "yy/mm/dd;@",
                                "yyyy/m/d;@",
                                "yyyy/mm/dd;@",
                                "yyyy-mm-dd;@",
                                "[$-1004]dddd, d mmmm, yyyy;@",
                                "[$-1004]d mmmm, yyyy;@",
                                "[$-1004]dddd yyyy mm dd;@",
                                "yyyy mm dd;@",
                                "[$-409]AM/PM h:mm:ss;@",
                                "[$-409]AM/PM hh:mm:ss;@",
                                "h:mm:ss;@",
                                "hh:mm:ss;@"
                        )
                ),
                new Pair<>(
                        context.getString(R.string.sodk_editor_South_Africa),
                        kotlin.collections.CollectionsKt.listOf(
                                "yyyy/mm/dd;@",
                                "yy/mm/dd;@",
                                "yyyy-mm-dd;@",
                                "[$-1C09]dd mmmm yyyy;@",
                                "[$-409]hh:mm:ss AM/PM;@",
                                "hh:mm:ss;@"
                        )
                )
        );
        // Holds the same 13 names in the same order as the map above, and position 0 is "ISO",
        // which setUp pairs with the ISO format list. A new region must be added both here and to
        // the map, with the identical name string, or its list cannot be found.
        this.localeNames = new java.util.ArrayList<>(java.util.Arrays.asList(new String[]{
                "ISO",
                context.getString(R.string.sodk_editor_United_Kingdom),
                context.getString(R.string.sodk_editor_United_States),
                context.getString(com.office.word.editer.document.pdf.reader.R.string.local),
                context.getString(R.string.sodk_editor_Australia),
                context.getString(R.string.sodk_editor_Canada),
                context.getString(R.string.sodk_editor_China),
                context.getString(R.string.sodk_editor_India),
                context.getString(R.string.sodk_editor_Japan),
                context.getString(R.string.sodk_editor_Korea),
                context.getString(R.string.sodk_editor_New_Zealand),
                context.getString(R.string.sodk_editor_Singapore),
                context.getString(R.string.sodk_editor_South_Africa)
        }));
    }

    // Removes the bracketed prefix (unless the code starts with "[h]") and the ";@" suffix of each format code.
    public static ArrayList cleanFormatCodes(List list) {
        // Uses a raw list type; each element is cast to String, so any other element type throws
        // ClassCastException.
        ArrayList result = new ArrayList();
        // A null list gives an empty result instead of an exception.
        if (list == null) return result;
        for (Object o : list) {
            int bracketIndex;
            String s = (String) o;
            // Cuts everything up to and including the first "]" in the code, unless the code
            // starts with "[h]", whose bracket belongs to the pattern itself. A code with two
            // bracketed groups at its start loses only the first group. A "[h]" later in the
            // string does not prevent the cut.
            if (
                    (bracketIndex = kotlin.text.StringsKt.indexOf(s, "]", 0, false)) >= 0
                            && kotlin.text.StringsKt.indexOf(s, "[h]", 0, false) != 0
            ) {
                // Worked example: in "[$-C09]dd-mmm-yy;@" the first "]" is at index 6, so
                // substring(7) leaves "dd-mmm-yy;@".
                s = s.substring(bracketIndex + 1);
            }
            // Next, cuts ";@" and everything after it, so "dd-mmm-yy;@" becomes "dd-mmm-yy". Codes
            // without ";@", such as the local region's "dd/mm/yyyy", pass through unchanged.
            if ((bracketIndex = kotlin.text.StringsKt.indexOf(s, ";@", 0, false)) >= 0) {
                s = s.substring(0, bracketIndex);
            }
            // Each input gives exactly one output in the same order, so cleaned entry i still
            // matches raw code i of that region's list.
            result.add(s);
        }
        return result;
    }

    /**
     * Can be called more than once. Each call clears the old fling and scroll listeners before
     * attaching new ones, and rebuilds both adapters, which resets both selections to the first
     * entry.
     */
    @Override
    public final void setUp() {
        LayoutReadCustomKakanPickerBinding views = this.binding;
        TextView firstTitle = views.textWheelFirst;
        ViewUtils.show(firstTitle);
        Context context = this.context;
        String firstWheelOption = context.getString(com.office.word.editer.document.pdf.reader.R.string.nation);
        views.textWheelFirst.setText(firstWheelOption);
        TextView secondTitle = views.textWheelSecond;
        ViewUtils.show(secondTitle);
        String secondWheelOption = context.getString(com.office.word.editer.document.pdf.reader.R.string.detail);
        secondTitle.setText(secondWheelOption);
        FrameLayout firstFrame = views.frameWheelFirst;
        ViewUtils.show(firstFrame);
        FrameLayout secondFrame = views.frameWheelSecond;
        ViewUtils.show(secondFrame);
        View divider = views.dividerFirst;
        ViewUtils.show(divider);
        RecyclerView first = views.wheelFirst;
        RecyclerView second = views.wheelSecond;
        // The locale adapter gets the inherited tint and null as its second argument.
        // selectedPosition 0 points at "ISO", the first entry of localeNames.
        NumberFormatAdapter localeAdapter = new NumberFormatAdapter(this.tintColor, null);
        localeAdapter.setData(this.localeNames);
        localeAdapter.selectedPosition = 0;
        first.setAdapter(localeAdapter);
        // SnapHelper.attachToRecyclerView throws IllegalStateException if the RecyclerView already
        // has an OnFlingListener, so any fling listener left by an earlier setUp is removed first.
        first.setOnFlingListener(null);
        // Must come before the new LinearSnapHelper is attached: the helper adds its own scroll
        // listener on attach, and clearing afterwards would remove it. This also drops the
        // counting listener from any earlier setUp.
        first.clearOnScrollListeners();
        // LinearSnapHelper makes a drag or fling settle with the item nearest the centre aligned
        // to it.
        new androidx.recyclerview.widget.LinearSnapHelper().attachToRecyclerView(first);
        // Pixel value of the _38sdp dimension resource. Both wheels' listeners get it and pass it
        // on to their snap tasks.
        float dimension = context.getResources().getDimension(com.office.word.editer.document.pdf.reader.R.dimen._38sdp);
        // Each IntHolder collects one wheel's vertical scroll distance through its listener's
        // onScrolled. New holders are made on every setUp, so no count carries over from an
        // earlier setup.
        IntHolder firstCounter = new IntHolder();
        IntHolder secondCounter = new IntHolder();
        // The first wheel's listener also gets the second counter and the second wheel, and passes
        // them with this picker to the snap task it posts when scrolling stops.
        first.addOnScrollListener(new FirstWheelScrollListener(firstCounter, dimension, localeAdapter, secondCounter, this, second));
        // Uses the literal key "ISO", the only region name not read from resources, so this lookup
        // works in any device language.
        List isoFormatCodes = this.localeFormats.get("ISO");
        ArrayList isoFormats = cleanFormatCodes(isoFormatCodes);
        // The second wheel starts with the ISO codes, which matches the first wheel's starting
        // selection.
        FormatSampleAdapter formatAdapter = new FormatSampleAdapter(this.tintColor);
        second.setAdapter(formatAdapter);
        formatAdapter.setData(isoFormats);
        formatAdapter.selectedPosition = 0;
        // Kept in a public field so code holding this picker, including the snap tasks that
        // receive it, can reach the current second-wheel adapter.
        this.secondWheelAdapter = formatAdapter;
        // Same order as for the first wheel: the fling listener is cleared before the helper
        // attaches, and old scroll listeners are cleared before the helper adds its own.
        second.setOnFlingListener(null);
        second.clearOnScrollListeners();
        new androidx.recyclerview.widget.LinearSnapHelper().attachToRecyclerView(second);
        // The second wheel's listener needs only its own counter, the dimension and this picker.
        second.addOnScrollListener(new SecondWheelScrollListener(secondCounter, dimension, this));
    }
}
