/*
 * Drives the spreadsheet editor's Formulas tab under Robolectric against small workbooks that
 * Apache POI writes to a file from EditorScreen. Each test writes and closes its workbook before
 * EditorScreen.open reads it. It then lays out the tab's RecyclerView so the rows exist as views
 * before they are read or clicked. Results are checked either on the editor's live workbook or,
 * after screen.save(), by reopening the saved file with POI.
 */
package app.core;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.artifex.sonui.editor.DocumentViewXls;
import com.office.word.editer.document.pdf.reader.R;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.ss.usermodel.Sheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;

/**
 * The spreadsheet editor's formulas tab: a category opens its formulas, and the chosen one goes into the selected cell;
 * SUM over selected cells puts their total under them.
 */
@RunWith(RobolectricTestRunner.class)
public class FormulasTest {

    @Test
    public void formulasTappedFirstShowsItsCategoriesWithSum() throws Exception {
        File file = EditorScreen.file("first.xlsx");
        // The try-with-resources closes the stream, so the file is complete on disk before the
        // editor opens it.
        try (XSSFWorkbook workbook = new XSSFWorkbook(); FileOutputStream out = new FileOutputStream(file)) {
            workbook.createSheet("First").createRow(0).createCell(0).setCellValue(1);
            workbook.write(out);
        }
        FormulasBottomFragment formulas = EditorScreen.open(file).tab("Formulas");
        RecyclerView categories = formulas.binding.recyclerView;
        // Measuring and laying out the list is what creates its child views; without it
        // getChildAt(0) would have nothing to return.
        EditorScreen.layout(categories);
        // No selection change after the tap: the tab's own view is handed the open sheet.
        assertEquals(6, categories.getAdapter().getItemCount());
        // Row 0 is SUM, the same row the range test below clicks to total its cells.
        assertEquals("SUM", ((TextView) categories.getChildAt(0).findViewById(R.id.formula)).getText().toString());
    }

    @Test
    public void formulaFromACategoryGoesIntoTheSelectedCell() throws Exception {
        File file = EditorScreen.file("totals.xlsx");
        try (XSSFWorkbook workbook = new XSSFWorkbook(); FileOutputStream out = new FileOutputStream(file)) {
            workbook.createSheet("Totals").createRow(0).createCell(0).setCellValue(-4);
            workbook.write(out);
        }
        EditorScreen screen = EditorScreen.open(file);
        DocumentViewXls sheet = ((ExcelEditorFragment) screen.editor).sheetView;

        FormulasBottomFragment formulas = screen.tab("Formulas");
        // The cell is selected after the tab opens, at row 1, column 0 (A2), just under the -4 in
        // A1, and the chosen formula is written there.
        sheet.selectCell(1, 0);
        RecyclerView categories = formulas.binding.recyclerView;
        EditorScreen.layout(categories);
        // SUM comes first, then the document's categories: Maths, ...
        categories.findViewHolderForAdapterPosition(1).itemView.performClick();

        LayoutEditDocumentBinding panel = screen.editor.binding.editDocumentBinding;
        // The category click shows the edit panel's numberFormatPicker, titled with the category's
        // name.
        assertEquals(View.VISIBLE, panel.numberFormatPicker.getRoot().getVisibility());
        assertEquals("Maths", panel.numberFormatPicker.titleView.getText().toString());
        RecyclerView list = panel.numberFormatPicker.recyclerView;
        EditorScreen.layout(list);
        // Position 1 of the Maths list is the entry whose text, ABS(number), lands in A2 as a
        // string cell value.
        list.findViewHolderForAdapterPosition(1).itemView.performClick();

        // This reads the editor's in-memory workbook, so no save is needed for this check.
        Cell cell = sheet.getDoc().getWorkbook().getSheetAt(0).getRow(1).getCell(0);
        assertEquals("ABS(number)", cell.getStringCellValue());
    }

    @Test
    public void sumOverASelectedRangeIsSavedWithTheRangesTotal() throws Exception {
        File file = EditorScreen.file("column.xlsx");
        try (XSSFWorkbook workbook = new XSSFWorkbook(); FileOutputStream out = new FileOutputStream(file)) {
            Sheet column = workbook.createSheet("Column");
            double[] values = {4, 15.5, 20};
            for (int r = 0; r < values.length; r++) column.createRow(r).createCell(0).setCellValue(values[r]);
            workbook.write(out);
        }
        EditorScreen screen = EditorScreen.open(file);
        DocumentViewXls sheet = ((ExcelEditorFragment) screen.editor).sheetView;

        FormulasBottomFragment formulas = screen.tab("Formulas");
        // The editor's select all: the text of the page in view, here the three cells.
        screen.editor.selectAll();
        // A1:A3 covers the three filled cells of column A, rows 0 to 2.
        assertEquals("A1:A3", sheet.getSelectionAsText());
        RecyclerView categories = formulas.binding.recyclerView;
        EditorScreen.layout(categories);
        // SUM comes first.
        categories.findViewHolderForAdapterPosition(0).itemView.performClick();
        // Saving writes the editor's workbook back to the same file, which is reopened below.
        screen.save();

        try (XSSFWorkbook saved = new XSSFWorkbook(new FileInputStream(file))) {
            // Row index 3 is A4, the first cell under the range, and it holds the total 4 + 15.5 +
            // 20 = 39.5.
            Cell total = saved.getSheetAt(0).getRow(3).getCell(0);
            assertEquals("SUM(A1:A3)", total.getCellFormula());
            // This is the cached result stored with the formula, read without any evaluation.
            assertEquals(39.5, total.getNumericCellValue(), 0);
            // A fresh POI evaluator recomputes the formula from the saved cells and must agree
            // with the cached value.
            assertEquals(39.5, saved.getCreationHelper().createFormulaEvaluator().evaluate(total).getNumberValue(), 0);
        }
    }
}
