/*
 * Writes a one-cell workbook holding 1234.5, opens it in a DocumentViewXls and selects that cell.
 * It then clicks NumberFormatPanel's decimal buttons and reads the cell format back after each
 * click. The panel is built on a binding made from the inflated picker layout, so the test clicks
 * the same views a user would.
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;

import com.artifex.sonui.editor.DocumentViewXls;
import com.office.word.editer.document.pdf.reader.R;

import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;

/** The number page of the cell format panel: each step adds or removes one decimal place of the selected cells. */
@RunWith(RobolectricTestRunner.class)
public class NumberFormatPanelTest {

    @Test
    public void stepsTheDecimalPlacesOfTheSelectedCell() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        File file = new File(activity.getCacheDir(), "sums.xlsx");
        // try-with-resources writes the workbook and closes both it and the stream before the
        // sheet view reads the file.
        try (XSSFWorkbook workbook = new XSSFWorkbook(); FileOutputStream out = new FileOutputStream(file)) {
            workbook.createSheet("Sums").createRow(0).createCell(0).setCellValue(1234.5);
            workbook.write(out);
        }
        DocumentViewXls sheet = new DocumentViewXls(activity);
        sheet.start(Uri.fromFile(file), 0, true);
        // Lets the work that start posted to the main looper finish before a cell is selected.
        shadowOf(Looper.getMainLooper()).idle();
        sheet.selectCell(0, 0);

        // Inflated with a null parent and without attaching; the binding is built directly on this
        // root.
        View root = LayoutInflater.from(activity).inflate(R.layout.layout_read_custom_kakan_picker, null, false);
        LayoutReadCustomKakanPickerBinding views = new LayoutReadCustomKakanPickerBindingImpl(null, root);
        new NumberFormatPanel(activity, sheet, views).show();
        // show must make the horizontal stepper row visible before its buttons are clicked.
        assertEquals(View.VISIBLE, views.layoutHorizon.getVisibility());

        // A step down from a format without decimal places changes nothing; each step up adds one place.
        String before = sheet.getSelectedCellFormat();
        // Decrease comes first, from the starting format, and the assertion after it expects the
        // format unchanged.
        views.btnHorizonDecrease.performClick();
        assertEquals(before, sheet.getSelectedCellFormat());
        views.btnHorizonIncrease.performClick();
        views.btnHorizonIncrease.performClick();
        // Two increases from no decimals give "0.00", and the panel's value text shows the count,
        // "2".
        assertEquals("0.00", sheet.getSelectedCellFormat());
        assertEquals("2", views.valueText.getText().toString());
        views.btnHorizonDecrease.performClick();
        // One decrease from two places leaves one, "0.0".
        assertEquals("0.0", sheet.getSelectedCellFormat());
    }
}
