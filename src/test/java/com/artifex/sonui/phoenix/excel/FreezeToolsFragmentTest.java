package com.artifex.sonui.phoenix.excel;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentContainerView;

import com.artifex.sonui.editor.DocumentViewXls;
import com.artifex.sonui.phoenix.databinding.FragmentExcelFreezeToolsBinding;

import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;

/** Freeze panes from the cells ribbon's freeze menu: each option freezes (or unfreezes) the open sheet. */
@RunWith(RobolectricTestRunner.class)
public class FreezeToolsFragmentTest {

    @Test
    public void freezeOptionsFreezeAndUnfreezeTheSheet() throws Exception {
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).create();
        FragmentActivity activity = controller.get();
        File xlsx = new File(activity.getCacheDir(), "freeze.xlsx");
        try (XSSFWorkbook wb = new XSSFWorkbook()) {
            XSSFSheet sheet = wb.createSheet("Budget");
            for (int r = 0; r < 5; r++) {
                sheet.createRow(r).createCell(0).setCellValue("row " + r);
            }
            try (FileOutputStream out = new FileOutputStream(xlsx)) {
                wb.write(out);
            }
        }

        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        DocumentViewXls documentView = new DocumentViewXls(activity);
        FragmentContainerView ribbon = container(activity, root);
        FragmentContainerView freezeContainer = container(activity, root);
        FragmentContainerView alignmentContainer = container(activity, root);
        FragmentContainerView numberFormatContainer = container(activity, root);
        root.addView(documentView);
        activity.setContentView(root);
        documentView.start(Uri.fromFile(xlsx), 0, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(documentView.getFreezePane());

        // As the spreadsheet fragment joins them: the ribbon gets the menus' containers, their
        // fragments and the document view; the menus get the ribbon.
        CellsRibbonFragment cells = new CellsRibbonFragment();
        FreezeToolsFragment freeze = new FreezeToolsFragment();
        CellAlignmentFragment alignment = new CellAlignmentFragment();
        CellNumberFormatFragment numberFormat = new CellNumberFormatFragment();
        activity.getSupportFragmentManager().beginTransaction()
                .add(ribbon.getId(), cells).add(freezeContainer.getId(), freeze)
                .add(alignmentContainer.getId(), alignment).add(numberFormatContainer.getId(), numberFormat).commitNow();
        cells.prepare(container(activity, root), alignmentContainer, numberFormatContainer, freezeContainer,
                alignment, numberFormat, documentView, new View(activity));
        alignment.prepare(cells, documentView);
        numberFormat.prepare(cells, documentView);
        freeze.prepare(cells);
        controller.start().resume();
        shadowOf(Looper.getMainLooper()).idle();

        FragmentExcelFreezeToolsBinding menu = FragmentExcelFreezeToolsBinding.bind(freeze.requireView());
        menu.freezeToolA.performClick();
        assertArrayEquals(new int[]{0, 1}, documentView.getFreezePane());
        assertEquals(View.INVISIBLE, freezeContainer.getVisibility());

        menu.freezeToolB.performClick();
        assertArrayEquals(new int[]{1, 0}, documentView.getFreezePane());

        menu.freezeToolD.performClick();
        assertNull(documentView.getFreezePane());
    }

    private static FragmentContainerView container(FragmentActivity activity, LinearLayout root) {
        FragmentContainerView v = new FragmentContainerView(activity);
        v.setId(View.generateViewId());
        root.addView(v);
        return v;
    }
}
