package app.core;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.artifex.sonui.editor.DocumentViewXls;

import org.apache.poi.ss.usermodel.Cell;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;

/** The spreadsheet editor's formulas tab: a category opens its formulas, and the chosen one goes into the selected cell. */
@RunWith(RobolectricTestRunner.class)
public class FormulasTest {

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
        sheet.selectCell(1, 0);
        RecyclerView categories = formulas.binding.recyclerView;
        EditorScreen.layout(categories);
        // SUM comes first, then the document's categories: Math, ...
        categories.findViewHolderForAdapterPosition(1).itemView.performClick();

        LayoutEditDocumentBinding panel = screen.editor.binding.editDocumentBinding;
        assertEquals(View.VISIBLE, panel.numberFormatPicker.getRoot().getVisibility());
        assertEquals("Math", panel.numberFormatPicker.titleView.getText().toString());
        RecyclerView list = panel.numberFormatPicker.recyclerView;
        EditorScreen.layout(list);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();

        Cell cell = sheet.getDoc().getWorkbook().getSheetAt(0).getRow(1).getCell(0);
        assertEquals("ABS(number)", cell.getStringCellValue());
    }
}
