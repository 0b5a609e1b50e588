package app.core

/**
 * A tile of the spreadsheet's formulas tab: its icon, the category key the document's formula
 * list is asked for, the label shown, and whether it opens a category (false for SUM, which acts at once).
 */
class FormulaEntryImpl(
    @JvmField val iconRes: Int,
    @JvmField val key: String,
    @JvmField val label: String,
    @JvmField val isCategory: Boolean
)
