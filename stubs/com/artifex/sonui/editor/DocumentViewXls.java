// Stand-in for the Artifex document SDK (com.artifex.sonui.editor.DocumentViewXls): the spreadsheet view; cell, format,
// formula, freeze and row/column calls change the POI workbook that SODoc holds.
package com.artifex.sonui.editor;

import android.content.Context;
import android.util.AttributeSet;

import com.artifex.solib.SODoc;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.util.CellRangeAddress;
import org.apache.poi.xssf.usermodel.XSSFCellStyle;
import org.apache.poi.xssf.usermodel.XSSFSheet;

public class DocumentViewXls extends DocumentViewOffice {
    private static final String[] CATEGORIES = {"Maths", "Statistical", "Text", "Logical", "Date and Time"};
    /** Each entry is "formula|description", as the formula lists show them. */
    private static final String[][] FORMULAE = {
        {"SUM(number1,number2,...)|Adds its arguments", "ABS(number)|The absolute value of a number",
            "ROUND(number,digits)|Rounds a number to the given digits", "PRODUCT(number1,number2,...)|Multiplies its arguments"},
        {"AVERAGE(number1,number2,...)|The mean of its arguments", "COUNT(value1,value2,...)|Counts the numbers among its arguments",
            "MAX(number1,number2,...)|The largest of its arguments", "MIN(number1,number2,...)|The smallest of its arguments"},
        {"CONCATENATE(text1,text2,...)|Joins texts into one", "LEN(text)|The number of characters in a text",
            "UPPER(text)|A text in upper case", "LOWER(text)|A text in lower case"},
        {"IF(test,then,else)|One value if a test holds, another if not", "AND(logical1,logical2,...)|TRUE if all arguments are TRUE",
            "OR(logical1,logical2,...)|TRUE if any argument is TRUE", "NOT(logical)|Reverses a logical value"},
        {"TODAY()|The current date", "NOW()|The current date and time", "YEAR(date)|The year of a date", "MONTH(date)|The month of a date"},
    };

    private boolean mFreezeShown = true;
    private String mSavedFormat;

    public DocumentViewXls(Context context) {
        super(context);
    }

    public DocumentViewXls(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    private Cell cell() {
        return mDoc != null && mDoc.selection instanceof Cell ? (Cell) mDoc.selection : null;
    }

    private XSSFSheet sheet() {
        return mDoc == null ? null : mDoc.getWorkbook().getSheetAt(mDoc.getWorkbook().getActiveSheetIndex());
    }

    /** Selects the cell at row, column of the shown sheet. */
    public void selectCell(int row, int column) {
        if (mDoc == null) return;
        mDoc.selectCell(mCurrentPage, row, column);
        updateUI();
    }

    public boolean isCellSelected() { return cell() != null; }

    public boolean isMultipleCellsSelected() { return cell() != null && mDoc.cellRange != null && mDoc.cellRange.getNumberOfCells() > 1; }

    /** A cell selection's text is its reference: "B2" for one cell, "A1:B3" for a range. */
    @Override
    public String getSelectionAsText() {
        if (cell() == null || mDoc.cellRange == null) return super.getSelectionAsText();
        return mDoc.cellRange.formatAsString();
    }

    public boolean isMergedCellSelected() {
        Cell c = cell();
        if (c == null) return false;
        for (CellRangeAddress r : c.getSheet().getMergedRegions()) if (r.isInRange(c)) return true;
        return false;
    }

    public void toggleMerge() {
        Cell c = cell();
        if (c == null) return;
        XSSFSheet s = (XSSFSheet) c.getSheet();
        for (int i = 0; i < s.getNumMergedRegions(); i++) {
            if (s.getMergedRegion(i).isInRange(c)) {
                s.removeMergedRegion(i);
                mDoc.setModified(true);
                afterEdit("unmerge");
                return;
            }
        }
        s.addMergedRegion(isMultipleCellsSelected() ? mDoc.cellRange.copy()
                : new CellRangeAddress(c.getRowIndex(), c.getRowIndex(), c.getColumnIndex(), c.getColumnIndex() + 1));
        mDoc.setModified(true);
        afterEdit("merge");
    }

    public String getSelectedCellFormat() {
        Cell c = cell();
        return c == null ? null : c.getCellStyle().getDataFormatString();
    }

    public void setSelectedCellFormat(String format) {
        Cell c = cell();
        if (c == null) return;
        XSSFCellStyle st = mDoc.getWorkbook().createCellStyle();
        st.cloneStyleFrom(c.getCellStyle());
        st.setDataFormat(mDoc.getWorkbook().createDataFormat().getFormat(format));
        c.setCellStyle(st);
        mDoc.setModified(true);
        afterEdit("format");
    }

    /** Keeps the cell's format so that restoreFormatEdit can put it back. */
    public void saveFormatEditNum() { mSavedFormat = getSelectedCellFormat(); }

    public void restoreFormatEdit() {
        if (mSavedFormat != null) setSelectedCellFormat(mSavedFormat);
    }

    public String[] getFormulaeCategories(Context context) { return CATEGORIES.clone(); }

    public String[] getFormulae(Context context, String category) {
        for (int i = 0; i < CATEGORIES.length; i++) if (CATEGORIES[i].equalsIgnoreCase(category)) return FORMULAE[i].clone();
        return new String[0];
    }

    // freeze panes

    public boolean getFreezeShown() { return mFreezeShown; }

    public void setFreezeShow(boolean show) { mFreezeShown = show; updateUI(); }

    public void toggleFreezeShown() { setFreezeShow(!mFreezeShown); }

    private void freeze(int cols, int rows) {
        XSSFSheet s = sheet();
        if (s == null) return;
        s.createFreezePane(cols, rows);
        mDoc.setModified(true);
        afterEdit("freeze");
    }

    public void onFreezeTopRow() { freeze(0, 1); }

    public void onFreezeFirstColumn() { freeze(1, 0); }

    public void freezeAtSelection() {
        Cell c = cell();
        if (c != null) freeze(c.getColumnIndex(), c.getRowIndex());
    }

    public void unfreeze() { freeze(0, 0); }

    /** The shown sheet's freeze pane as {columns, rows}, or null. */
    public int[] getFreezePane() {
        XSSFSheet s = sheet();
        if (s == null || s.getPaneInformation() == null || !s.getPaneInformation().isFreezePane()) return null;
        return new int[]{s.getPaneInformation().getVerticalSplitPosition(), s.getPaneInformation().getHorizontalSplitPosition()};
    }

    // rows and columns (sizes in points)

    public float getSelectedColumnWidth() {
        Cell c = cell();
        return c == null ? 0 : c.getSheet().getColumnWidthInPixels(c.getColumnIndex()) * 0.75f;
    }

    public float getSelectedRowHeight() {
        Cell c = cell();
        return c == null ? 0 : c.getRow().getHeightInPoints();
    }

    public void setSelectedCellWidth(float points) {
        Cell c = cell();
        if (c == null) return;
        c.getSheet().setColumnWidth(c.getColumnIndex(), Math.max(0, Math.min(255 * 256, (int) (points / 0.75f / 7f * 256))));
        mDoc.setModified(true);
        afterEdit("width");
    }

    public void setSelectedCellHeight(float points) {
        Cell c = cell();
        if (c == null) return;
        c.getRow().setHeightInPoints(points);
        mDoc.setModified(true);
        afterEdit("height");
    }

    public void changeCellWidth(float delta) { setSelectedCellWidth(getSelectedColumnWidth() + delta); }

    public void changeCellHeight(float delta) { setSelectedCellHeight(getSelectedRowHeight() + delta); }

    public void increaseCellWidth() { changeCellWidth(5); }

    public void decreaseCellWidth() { changeCellWidth(-5); }

    public void increaseCellHeight() { changeCellHeight(2); }

    public void decreaseCellHeight() { changeCellHeight(-2); }

    private void shiftRows(int from, int n) {
        XSSFSheet s = sheet();
        if (s.getLastRowNum() >= from) s.shiftRows(from, s.getLastRowNum(), n);
        mDoc.setModified(true);
        afterEdit("rows");
    }

    public void addRowsAbove() { Cell c = cell(); if (c != null) shiftRows(c.getRowIndex(), 1); }

    public void addRowsBelow() { Cell c = cell(); if (c != null) shiftRows(c.getRowIndex() + 1, 1); }

    public void deleteSelectedRows() {
        Cell c = cell();
        if (c == null) return;
        XSSFSheet s = (XSSFSheet) c.getSheet();
        int r = c.getRowIndex();
        s.removeRow(c.getRow());
        if (r < s.getLastRowNum()) s.shiftRows(r + 1, s.getLastRowNum(), -1);
        mDoc.selection = null;
        mDoc.setModified(true);
        afterEdit("delete rows");
    }

    private void shiftColumns(int from, int n) {
        XSSFSheet s = sheet();
        int last = 0;
        for (org.apache.poi.ss.usermodel.Row row : s) last = Math.max(last, row.getLastCellNum());
        if (last > from) s.shiftColumns(from, last, n);
        mDoc.setModified(true);
        afterEdit("columns");
    }

    public void addColumnsLeft() { Cell c = cell(); if (c != null) shiftColumns(c.getColumnIndex(), 1); }

    public void addColumnsRight() { Cell c = cell(); if (c != null) shiftColumns(c.getColumnIndex() + 1, 1); }

    public void deleteSelectedColumns() {
        Cell c = cell();
        if (c == null) return;
        int col = c.getColumnIndex();
        XSSFSheet s = (XSSFSheet) c.getSheet();
        for (org.apache.poi.ss.usermodel.Row row : s) {
            Cell x = row.getCell(col);
            if (x != null) row.removeCell(x);
        }
        mDoc.selection = null;
        shiftColumns(col + 1, -1);
    }


    /**
     * These three sheet-bar calls do nothing in this stub, while the SDK shows, hides and
     * refreshes the row of sheet tabs below the grid.
     */
    public void showSheetBar() {}

    public void hideSheetBar() {}

    public void refreshSheetBar() {}

    public void onCellSelectionChange() { updateUI(); }
}
