/*
 * Writes a one-cell workbook with Apache POI whose cell uses the "0%" format, opens it in a
 * DocumentViewXls and selects that cell. It then attaches DecimalPlacesPanel to a hand-built
 * binding of the decimal places layout. Clicks on the panel's increase and decrease buttons are
 * checked against the selected cell's format string and the panel's count text. The trace goes 0%
 * → 0.0% → 0.00% on two increases, shows "2", and then goes back down. A decrease at zero places
 * leaves the format at "0%".
 */
package app.core;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.artifex.sonui.editor.DocumentViewXls;
import com.office.word.editer.document.pdf.reader.R;

import org.apache.poi.xssf.usermodel.XSSFCellStyle;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;

/** The percentage page of the cell format panel: each step adds or removes one decimal place of the selected cell. */
@RunWith(RobolectricTestRunner.class)
public class DecimalPlacesPanelTest {

    @Test
    public void stepsThePercentFormatOfTheSelectedCell() throws Exception {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        File file = new File(activity.getCacheDir(), "rates.xlsx");
        // try-with-resources closes both the workbook and the stream, so the file is complete on
        // disk before the sheet opens it.
        try (XSSFWorkbook workbook = new XSSFWorkbook(); FileOutputStream out = new FileOutputStream(file)) {
            XSSFCellStyle percent = workbook.createCellStyle();
            percent.setDataFormat(workbook.createDataFormat().getFormat("0%"));
            org.apache.poi.ss.usermodel.Cell cell = workbook.createSheet("Rates").createRow(0).createCell(0);
            cell.setCellValue(0.255);
            cell.setCellStyle(percent);
            workbook.write(out);
        }
        DocumentViewXls sheet = new DocumentViewXls(activity);
        sheet.start(Uri.fromFile(file), 0, true);
        // Runs the work the view posts while loading, so the cell exists before it is selected.
        shadowOf(Looper.getMainLooper()).idle();
        sheet.selectCell(0, 0);
        // The cell starts with no decimal places, which is the panel's starting point.
        assertEquals("0%", sheet.getSelectedCellFormat());

        View root = LayoutInflater.from(activity).inflate(R.layout.layout_read_custom_kakan_picker, null, false);
        // The binding is built by hand from views found in the inflated root, with no
        // DataBindingComponent. The anonymous subclass stubs ViewDataBinding's abstract methods
        // because there are no binding expressions to evaluate.
        LayoutReadCustomKakanPickerBinding views = new LayoutReadCustomKakanPickerBinding(null, root,
                root.findViewById(R.id.btnCustomBack), root.findViewById(R.id.btnHorizonDecrease),
                root.findViewById(R.id.btnHorizonIncrease), (CheckBox) root.findViewById(R.id.checkboxFirst),
                root.findViewById(R.id.decimalPlacesTitle), root.findViewById(R.id.dividerFirst),
                (FrameLayout) root.findViewById(R.id.frameWheelFirst), (FrameLayout) root.findViewById(R.id.frameWheelSecond),
                (LinearLayout) root.findViewById(R.id.layoutCheckFirst), (ConstraintLayout) root.findViewById(R.id.layoutHorizon),
                root.findViewById(R.id.textTwoDecimals), root.findViewById(R.id.textWheelFirst),
                root.findViewById(R.id.textWheelSecond), root.findViewById(R.id.titleView), root.findViewById(R.id.valueText),
                (RecyclerView) root.findViewById(R.id.wheelFirst), (RecyclerView) root.findViewById(R.id.wheelSecond)) {
            @Override
            protected void executeBindings() {
            }

            @Override
            public boolean hasPendingBindings() {
                return false;
            }

            @Override
            public void invalidateAll() {
            }
        };
        new DecimalPlacesPanel(activity, sheet, views).show();
        // For a percent cell the panel shows the horizontal stepper and hides the first wheel.
        assertEquals(View.VISIBLE, views.layoutHorizon.getVisibility());
        assertEquals(View.GONE, views.frameWheelFirst.getVisibility());

        ImageView more = views.btnHorizonIncrease;
        ImageView fewer = views.btnHorizonDecrease;
        more.performClick();
        more.performClick();
        assertEquals("0.00%", sheet.getSelectedCellFormat());
        // The count text shows the number of decimal places, here 2 after two increases.
        assertEquals("2", ((TextView) views.valueText).getText().toString());
        fewer.performClick();
        assertEquals("0.0%", sheet.getSelectedCellFormat());
        fewer.performClick();
        // The third decrease starts at zero places and does not go below it, so the format stays
        // at "0%".
        fewer.performClick();
        assertEquals("0%", sheet.getSelectedCellFormat());
    }
}
