/*
 * Builds a workbook with Apache POI, opens it in a spreadsheet document view under Robolectric,
 * joins the formulas ribbon, formulas panel and formula bar fragments to that view, and checks
 * what the ribbon's AutoSum button writes into the bar. The fragments are committed before their
 * prepare calls. The activity is resumed and the main looper idled before any click, so every
 * fragment has a view to bind. A second click after moving the bar's cursor shows that the sum
 * text is inserted at the cursor and does not replace what is there.
 */
package com.artifex.sonui.phoenix.excel;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentContainerView;

import com.artifex.sonui.editor.DocumentViewXls;
import com.artifex.sonui.phoenix.databinding.FragmentExcelFormulasRibbonBinding;

import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;

/** The formulas ribbon's AutoSum puts a sum into the spreadsheet's formula bar, at its cursor. */
@RunWith(RobolectricTestRunner.class)
public class FormulasRibbonFragmentTest {

    @Test
    public void autoSumGoesIntoTheFormulaBarAtTheCursor() throws Exception {
        // Only create() runs here; start and resume come after the fragments are added and
        // prepared.
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).create();
        FragmentActivity activity = controller.get();
        // The workbook is written into the activity's cache directory, inside the Robolectric
        // sandbox.
        File xlsx = new File(activity.getCacheDir(), "sum.xlsx");
        try (XSSFWorkbook wb = new XSSFWorkbook()) {
            XSSFSheet sheet = wb.createSheet("Budget");
            // The first two rows of the first column hold 40 and 2.
            sheet.createRow(0).createCell(0).setCellValue(40);
            sheet.createRow(1).createCell(0).setCellValue(2);
            try (FileOutputStream out = new FileOutputStream(xlsx)) {
                wb.write(out);
            }
        }
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        DocumentViewXls documentView = new DocumentViewXls(activity);
        // The three containers are added before the document view, so in the vertical layout the
        // ribbon, formulas panel and bar sit above the document.
        FragmentContainerView ribbonContainer = container(activity, root);
        FragmentContainerView formulasContainer = container(activity, root);
        FragmentContainerView fxContainer = container(activity, root);
        root.addView(documentView);
        activity.setContentView(root);
        documentView.start(Uri.fromFile(xlsx), 0, false);
        // Idling the main looper lets the work that start posts for the file run before the
        // fragments are joined.
        shadowOf(Looper.getMainLooper()).idle();

        // As the spreadsheet fragment joins them.
        FormulasRibbonFragment ribbon = new FormulasRibbonFragment();
        FormulasFragment formulas = new FormulasFragment();
        FXViewFragment fx = new FXViewFragment();
        // commitNow makes each fragment's view exist before its prepare call below, which a plain
        // commit would not.
        activity.getSupportFragmentManager().beginTransaction().add(ribbonContainer.getId(), ribbon)
                .add(formulasContainer.getId(), formulas).add(fxContainer.getId(), fx).commitNow();
        fx.prepare(documentView);
        ribbon.prepare(documentView, formulasContainer, formulas, fx);
        formulas.prepare(ribbon, documentView);
        controller.start().resume();
        shadowOf(Looper.getMainLooper()).idle();

        // The cell selection is made before the click.
        documentView.selectCell(2, 0);
        // bind wraps the ribbon's already inflated root view, giving typed access to its AutoSum
        // button.
        FragmentExcelFormulasRibbonBinding binding = FragmentExcelFormulasRibbonBinding.bind(ribbon.requireView());
        binding.buttonAutoSum.performClick();
        // The formula bar fragment's root view is itself the EditText.
        EditText bar = (EditText) fx.requireView();
        assertEquals("=SUM()", bar.getText().toString());

        // A second AutoSum goes in at the cursor, inside the first one's brackets.
        bar.setSelection(5);
        // In "=SUM()" the characters run from index 0 to 5, so selection 5 puts the cursor between
        // "(" and ")"; inserting "=SUM()" there gives "=SUM(" + "=SUM()" + ")".
        binding.buttonAutoSum.performClick();
        assertEquals("=SUM(=SUM())", bar.getText().toString());
    }

    /**
     * A generated id lets the fragment manager place a fragment by container id, and each
     * container is appended to root in call order.
     */
    private static FragmentContainerView container(FragmentActivity activity, LinearLayout root) {
        FragmentContainerView v = new FragmentContainerView(activity);
        v.setId(View.generateViewId());
        root.addView(v);
        return v;
    }
}
