package app.core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.artifex.sonui.editor.DocumentViewXls;
import com.office.word.editer.document.pdf.reader.R;

import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.util.Locale;

/** The spreadsheet editor's number format button: a category from the list, then a format from its page, goes to the selected cell. */
@RunWith(RobolectricTestRunner.class)
public class CellFormatTest {

    @Test
    public void fractionWheelFormatsTheSelectedCell() throws Exception {
        EditorScreen screen = numberFormatOfFirstCell("halves.xlsx", 2.5);
        DocumentViewXls sheet = ((ExcelEditorFragment) screen.editor).sheetView;
        LayoutEditDocumentBinding panel = screen.editor.binding.editDocumentBinding;
        assertEquals(View.VISIBLE, panel.numberFormatPicker.getRoot().getVisibility());
        RecyclerView categories = panel.numberFormatPicker.recyclerView;
        EditorScreen.layout(categories);
        // Rows: General, Date and time, Number, Fractions, ...
        categories.findViewHolderForAdapterPosition(3).itemView.performClick();
        assertEquals(View.VISIBLE, panel.formatPickers.getRoot().getVisibility());

        // Turning the wheel three rows down and letting it rest picks "As halves".
        RecyclerView wheel = panel.formatPickers.wheelFirst;
        EditorScreen.layout(wheel);
        int row = Math.round(wheel.getResources().getDimension(R.dimen._38sdp));
        turn(wheel, 3 * row);
        assertEquals("#\\ ?/2", sheet.getSelectedCellFormat());
    }

    @Test
    public void decimalsCurrencyAndDateFormatTheSelectedCell() throws Exception {
        EditorScreen screen = numberFormatOfFirstCell("prices.xlsx", 1234.5);
        DocumentViewXls sheet = ((ExcelEditorFragment) screen.editor).sheetView;
        RecyclerView categories = screen.editor.binding.editDocumentBinding.numberFormatPicker.recyclerView;
        LayoutReadCustomKakanPickerBinding page = screen.editor.binding.editDocumentBinding.formatPickers;
        EditorScreen.layout(categories);
        int row = Math.round(categories.getResources().getDimension(R.dimen._38sdp));

        // Number (row 2): two steps up give two decimal places.
        categories.findViewHolderForAdapterPosition(2).itemView.performClick();
        page.btnHorizonIncrease.performClick();
        page.btnHorizonIncrease.performClick();
        assertEquals("0.00", sheet.getSelectedCellFormat());

        // Currency (row 4): "US $" on the first wheel, two decimals ticked, red negatives on the second wheel.
        page.btnCustomBack.performClick();
        categories.findViewHolderForAdapterPosition(4).itemView.performClick();
        EditorScreen.layout(page.wheelFirst);
        EditorScreen.layout(page.wheelSecond);
        turn(page.wheelFirst, row);
        page.checkboxFirst.performClick();
        turn(page.wheelSecond, row);
        assertEquals("[$$-409]#,##0.00;[Red][$$-409]#,##0.00", sheet.getSelectedCellFormat());

        // Date and time (row 1): the second region (United Kingdom), then its second format.
        page.btnCustomBack.performClick();
        categories.findViewHolderForAdapterPosition(1).itemView.performClick();
        EditorScreen.layout(page.wheelFirst);
        EditorScreen.layout(page.wheelSecond);
        turn(page.wheelFirst, row);
        assertEquals("dd/mm/yyyy;@", sheet.getSelectedCellFormat());
        turn(page.wheelSecond, row);
        assertEquals("dd/mm/yy;@", sheet.getSelectedCellFormat());
    }

    /** In a locale that writes decimals with a comma, a row height typed with one sizes the selected row. */
    @Test
    public void rowHeightTypedWithADecimalCommaSizesTheRow() throws Exception {
        EditorScreen screen = firstCellSelected("rows.xlsx", 1);
        DocumentViewXls sheet = ((ExcelEditorFragment) screen.editor).sheetView;
        BottomEditExcelFragment edit = screen.tab("Edit");
        Locale locale = Locale.getDefault();
        Locale.setDefault(Locale.GERMANY);
        try {
            edit.binding.rowHeightText.performClick();
            GoToPageDialog dialog = (GoToPageDialog) ShadowDialog.getLatestDialog();
            dialog.binding.input.setText("20,5");
            dialog.binding.confirmButton.performClick();
        } finally {
            Locale.setDefault(locale);
        }
        assertEquals(20.5f, sheet.getSelectedRowHeight(), 0.01f);
    }

    /** The edit tab's Cell color, Font color and Font size open the editor's choosers; the cell's bold stays. */
    @Test
    public void editTabColourAndSizeControlsChangeTheCell() throws Exception {
        EditorScreen screen = firstCellSelected("fills.xlsx", 7);
        DocumentViewXls sheet = ((ExcelEditorFragment) screen.editor).sheetView;
        sheet.setSelectionIsBold(true);
        BottomEditExcelFragment edit = screen.tab("Edit");
        edit.binding.cellColorButton.performClick();
        latestPopup().findViewById(R.id.colorRow1).findViewWithTag("#E53935").performClick();
        assertEquals("#E53935", sheet.getSelectionBackgroundColor().toHex());
        assertTrue(sheet.getSelectionIsBold());

        edit.binding.fontColorButton.performClick();
        latestPopup().findViewById(R.id.colorRow1).findViewWithTag("#E53935").performClick();
        assertEquals("#E53935", sheet.getSelectionFontColor());

        double size = sheet.getSelectionFontSize();
        edit.binding.fontSizeLayout.performClick();
        latestPopup().findViewById(R.id.btnShortFontUp).performClick();
        assertEquals(size + 1, sheet.getSelectionFontSize(), 0.01);
    }

    private static View latestPopup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** Percentage (row 5): reopened, the page shows the decimal places of the cell's format, "0%" has none. */
    @Test
    public void percentagePageShowsTheDecimalPlacesOfTheCell() throws Exception {
        EditorScreen screen = numberFormatOfFirstCell("rates.xlsx", 0.25);
        RecyclerView categories = screen.editor.binding.editDocumentBinding.numberFormatPicker.recyclerView;
        LayoutReadCustomKakanPickerBinding page = screen.editor.binding.editDocumentBinding.formatPickers;
        categories.scrollToPosition(5);
        EditorScreen.layout(categories);
        categories.findViewHolderForAdapterPosition(5).itemView.performClick();
        page.btnHorizonIncrease.performClick();
        page.btnCustomBack.performClick();
        categories.findViewHolderForAdapterPosition(5).itemView.performClick();
        assertEquals("0", page.valueText.getText().toString());
    }

    /** Accounting (row 6): "€ (Alt)" puts the number before the currency; two decimals ticked still reach it. */
    @Test
    public void accountingTwoDecimalsReachANumberBeforeTheCurrency() throws Exception {
        EditorScreen screen = numberFormatOfFirstCell("costs.xlsx", 1234.5);
        RecyclerView categories = screen.editor.binding.editDocumentBinding.numberFormatPicker.recyclerView;
        LayoutReadCustomKakanPickerBinding page = screen.editor.binding.editDocumentBinding.formatPickers;
        categories.scrollToPosition(6);
        EditorScreen.layout(categories);
        categories.findViewHolderForAdapterPosition(6).itemView.performClick();
        EditorScreen.layout(page.wheelFirst);
        turn(page.wheelFirst, 3 * Math.round(categories.getResources().getDimension(R.dimen._38sdp)));
        page.checkboxFirst.performClick();
        assertEquals("#,##0.00 [$€-1]", ((ExcelEditorFragment) screen.editor).sheetView.getSelectedCellFormat());
    }

    /** Currency (row 4) on a cell in euros with red negatives: each wheel ticks the cell's row, and a turn goes on from it. */
    @Test
    public void currencyWheelsTickTheCellsFormat() throws Exception {
        EditorScreen screen = firstCellSelected("euros.xlsx", 1234.5);
        DocumentViewXls sheet = ((ExcelEditorFragment) screen.editor).sheetView;
        sheet.setSelectedCellFormat("[$€-2] #,##0;[Red][$€-2] #,##0");
        BottomEditExcelFragment edit = screen.tab("Edit");
        edit.binding.numberFormatButton.performClick();
        RecyclerView categories = screen.editor.binding.editDocumentBinding.numberFormatPicker.recyclerView;
        LayoutReadCustomKakanPickerBinding page = screen.editor.binding.editDocumentBinding.formatPickers;
        EditorScreen.layout(categories);
        categories.findViewHolderForAdapterPosition(4).itemView.performClick();
        EditorScreen.layout(page.wheelFirst);
        EditorScreen.layout(page.wheelSecond);
        assertEquals(View.VISIBLE, ((NumberFormatAdapter.ItemHolder) page.wheelFirst.findViewHolderForAdapterPosition(2)).binding.imageView.getVisibility());
        assertEquals(View.VISIBLE, ((FormatSampleAdapter.ItemViewHolder) page.wheelSecond.findViewHolderForAdapterPosition(1)).binding.imageView.getVisibility());
        int row = Math.round(categories.getResources().getDimension(R.dimen._38sdp));
        turn(page.wheelFirst, row);
        turn(page.wheelSecond, row);
        assertEquals("#,##0 [$€-1];[Red]\\-#,##0 [$€-1]", sheet.getSelectedCellFormat());
    }

    /** Opens a one-cell sheet in the editor and selects the cell. */
    private static EditorScreen firstCellSelected(String name, double value) throws Exception {
        File file = EditorScreen.file(name);
        try (XSSFWorkbook workbook = new XSSFWorkbook(); FileOutputStream out = new FileOutputStream(file)) {
            workbook.createSheet("Sheet").createRow(0).createCell(0).setCellValue(value);
            workbook.write(out);
        }
        EditorScreen screen = EditorScreen.open(file);
        ((ExcelEditorFragment) screen.editor).sheetView.selectCell(0, 0);
        return screen;
    }

    /** Opens a one-cell sheet in the editor, selects the cell and presses the edit tab's number format button. */
    private static EditorScreen numberFormatOfFirstCell(String name, double value) throws Exception {
        EditorScreen screen = firstCellSelected(name, value);
        BottomEditExcelFragment edit = screen.tab("Edit");
        edit.binding.numberFormatButton.performClick();
        return screen;
    }

    /** Scrolls a wheel by the given distance and lets it come to rest on a row. */
    private static void turn(RecyclerView wheel, int distance) {
        wheel.smoothScrollBy(0, distance);
        EditorScreen.idle();
        EditorScreen.idle();
    }
}
