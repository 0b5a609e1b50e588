/*
 * Shows spreadsheet formula categories in a bottom tab and forwards taps to a FormulaListener. The
 * first time bindFormulas receives a spreadsheet document view, it builds an adapter whose click
 * action logs an analytics event. The action then either asks the listener to sum the selection or
 * hands it that category's formulas from the document view. Categories come from the document
 * view, get a leading SUM entry, lose All, and are mapped to icon-and-label entries. Every
 * spreadsheet bind refreshes the icon's visibility and click callback, and syncFromParent copies
 * the parent editor's selection resource into the adapter once the adapter exists.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import android.content.Context;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.artifex.sonui.editor.DocumentView;
import com.artifex.sonui.editor.DocumentViewXls;
import com.office.word.editer.document.pdf.reader.R;

import java.util.ArrayList;
import java.util.Locale;

public final class FormulasBottomFragment extends BaseBindingFragment<LayoutReadTabFormulasBinding> {
    /**
     * May be null, in which case a tap only logs the analytics event.
     */
    public FormulaListener formulaListener;
    /**
     * Created on the first spreadsheet bind; until then syncFromParent does nothing.
     */
    public FormulaAdapter formulaAdapter;

    public FormulasBottomFragment() {
        super(R.layout.layout_read_tab_formulas);
    }

    @Override
    public final void syncFromParent() {
        FormulaAdapter adapter = this.formulaAdapter;
        if (adapter != null) {
            Fragment parentFragment = getParentFragment();
            // Any other parent type is treated as absent, so the cast below yields null instead of
            // throwing.
            if (!(parentFragment instanceof BaseEditorFragment)) parentFragment = null;
            BaseEditorFragment editorFragment = (BaseEditorFragment) parentFragment;
            // A null selection resource leaves the adapter's current value in place.
            Integer selectionRes = editorFragment != null ? editorFragment.getSelectionRes() : null;
            if (selectionRes != null)
                adapter.selectionRes = selectionRes;
        }
    }

    @Override
    public final void releaseViews() {
    }

    @Override
    public final void bindFormulas(DocumentView documentView) {
        // Any other document view type leaves the tab unchanged.
        if (documentView instanceof DocumentViewXls) {
            final DocumentViewXls documentViewXls = (DocumentViewXls) documentView;
            LayoutReadTabFormulasBinding binding = this.binding;
            RecyclerView recyclerView = binding != null ? binding.recyclerView : null;
            // The adapter and its entries are built only once. Later binds skip to the icon
            // updates, so categories are not re-read for a new document view.
            if ((recyclerView != null ? recyclerView.getAdapter() : null) == null) {
                // Click handler that receives one category name and captures the documentViewXls
                // of this bind call.
                final class FormulaClickAction extends Lambda implements UnaryFunction {
                    @Override
                    public final Object invoke(Object p1) {
                        final String p1Str = (String) p1;
                        FormulasBottomFragment fmThis = FormulasBottomFragment.this;
                        Context context = fmThis.getContext();

                        // Locale.ROOT keeps the event name independent of the device language; for
                        // example, "Date and Time" yields click_formulas_date_and_time followed by
                        // the appended brace.
                        String p1StrLowerCase = p1Str.toLowerCase(Locale.ROOT);
                        StringBuilder sb = new StringBuilder();
                        sb.append("click_formulas_");
                        sb.append(kotlin.text.StringsKt.replace(p1StrLowerCase, " ", "_", false));
                        sb.append("}");
                        AnalyticsLogger.logEvent(context, sb.toString(), fmThis.getTrackingScreen(), fmThis.getTrackingSource());
                                // Compared case-insensitively with the localized SUM label; a
                                // match sums the current selection instead of listing formulas.
                                if (kotlin.text.StringsKt.equals(p1Str, fmThis.getString(com.artifex.sonui.editor.R.string.sodk_editor_sum_upper), true)) {
                                    FormulaListener listener = fmThis.formulaListener;
                                    if (listener != null) {
                                        listener.sumSelection();
                                    }
                                } else {
                                    FormulaListener listener = fmThis.formulaListener;
                                    if (listener != null) {
                                        // getFormulae is called only when a listener exists, and
                                        // its array is turned into a list for showFormulas.
                                        String[] formulas = documentViewXls.getFormulae(fmThis.getActivity(), p1Str);
                                        listener.showFormulas(p1Str, kotlin.collections.ArraysKt.toList(formulas));
                                    }
                                }
                                return Unit.INSTANCE;
                    }
                    public FormulaClickAction() {
                        super(1);
                    }
                }
                this.formulaAdapter = new FormulaAdapter(new FormulaClickAction());

                // getActivity() is null when the fragment is detached, and labelFor then falls
                // back to the raw category key.
                final Context activity = getActivity();
                String[] categories = documentViewXls.getFormulaeCategories(getActivity());

                ArrayList formulaCategoryEntries = new ArrayList();
                ArrayList categoryList = new ArrayList();
                // SUM is placed first by hand and the document view's categories follow in their
                // returned order. ArrayList.remove(Object) drops only the first "All", and a
                // returned "SUM" would appear a second time.
                categoryList.add("SUM");
                java.util.Collections.addAll(categoryList, (Object[]) categories);
                categoryList.remove("All");
                for (final Object mapping : categoryList) {
                    String categoryString = (String) mapping;
                    // Each known English key picks its own icon and localized label with the flag
                    // true. Any other key, SUM included, falls to the last branch with the sum
                    // icon, the SUM label and the flag false; for example, a "Database" category
                    // would show as SUM when a context exists.
                    formulaCategoryEntries.add(categoryString.equals("Financial")
                            ? new FormulaEntryImpl(
                                    R.drawable.ic_edit_formulas_finance,
                                    categoryString,
                                    labelFor(activity, R.string.financial, categoryString), true)
                            : (categoryString.equals("Date and Time")
                            ? new FormulaEntryImpl(
                                    R.drawable.ic_edit_formulas_date_time,
                                    categoryString,
                                    labelFor(activity, com.artifex.sonui.phoenix.R.string.sodk_editor_format_category_date_and_time, categoryString),
                                    true)
                            : (categoryString.equals("Logical")
                            ? new FormulaEntryImpl(
                                    R.drawable.ic_edit_formulas_logic,
                                    categoryString,
                                    labelFor(activity, R.string.logical, categoryString),
                                    true)
                            : (categoryString.equals("Statistical")
                            ? new FormulaEntryImpl(
                                    R.drawable.ic_edit_formulas_statistic,
                                    categoryString,
                                    labelFor(activity, R.string.statistical, categoryString),
                                    true)
                            : (categoryString.equals("Lookup")
                            ? new FormulaEntryImpl(
                                    R.drawable.ic_edit_formulas_lookup,
                                    categoryString,
                                    labelFor(activity, R.string.lookup, categoryString),
                                    true)
                            : (categoryString.equals("Maths")
                            ? new FormulaEntryImpl(
                                    R.drawable.ic_edit_formulas_math,
                                    categoryString,
                                    labelFor(activity, R.string.math, categoryString),
                                    true)
                            : (categoryString.equals("Text")
                            ? new FormulaEntryImpl(
                                    R.drawable.ic_edit_formulas_text,
                                    categoryString,
                                    labelFor(activity, R.string.text, categoryString),
                                    true)
                            : (categoryString.equals("Information")
                            ? new FormulaEntryImpl(
                                    R.drawable.ic_edit_formulas_information,
                                    categoryString,
                                    labelFor(activity, R.string.information, categoryString),
                                    true)
                            : (categoryString.equals("Engineering")
                            ? new FormulaEntryImpl(
                                    R.drawable.ic_edit_formulas_engineer,
                                    categoryString,
                                    labelFor(activity, R.string.engineering, categoryString),
                                    true)
                            : new FormulaEntryImpl(
                                    R.drawable.ic_edit_formulas_sum,
                                    categoryString,
                                    labelFor(activity, com.artifex.sonui.editor.R.string.sodk_editor_sum_upper, categoryString),
                                    false))))))))));
                }
                // The binding is re-read because it is null once the view is gone. The adapter
                // still receives the entries even when there is no recycler to show them.
                LayoutReadTabFormulasBinding listBinding = this.binding;
                RecyclerView listView = listBinding != null ? listBinding.recyclerView : null;
                if (listView != null)
                    listView.setAdapter(this.formulaAdapter);
                BaseListAdapter formulaAdapter = this.formulaAdapter;
                if (formulaAdapter != null)
                    formulaAdapter.setData(formulaCategoryEntries);
            }
            // The icon is visible exactly when getSelectionAsText returns null.
            LayoutReadTabFormulasBinding iconBinding = this.binding;
            if (iconBinding != null) {
                ImageView iconView = iconBinding.iconView;
                if (iconView != null) {
                    ViewKtx.setVisibleIf(iconView, documentViewXls.getSelectionAsText() == null);
                }
            }
            LayoutReadTabFormulasBinding binding2 = this.binding;
            if (binding2 != null) {
                ImageView iconView = binding2.iconView;
                if (iconView != null) {
                    // The callback passed here does nothing.
                    ViewUtils.setOnClickWithCallback(iconView, NoopViewAction.INSTANCE);
                }
            }
        }
    }

    @Override
    public final String getFragmentTag() {
        return "BottomFormulasFm";
    }

    // Falls back to the category key when no localized label is available.
    private static String labelFor(Context context, int resId, String fallback) {
        String label;
        // The context is null when the fragment is not attached; the assignment inside the
        // condition keeps getString to a single call.
        if (context == null || (label = context.getString(resId)) == null) {
            label = fallback;
        }
        return label;
    }
}
