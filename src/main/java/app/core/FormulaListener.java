package app.core;

import java.util.List;

/** What the spreadsheet's formulas tab asks of the editor. */
public interface FormulaListener {
    /** Shows the formulas of one category, titled by it, for the user to pick one into the selection. */
    void showFormulas(String formulasTitle, List<String> list);

    /** Puts a SUM over the selection into the selection. */
    void sumSelection();
}
