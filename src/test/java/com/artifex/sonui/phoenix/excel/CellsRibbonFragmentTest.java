/*
 * Tests the spreadsheet cells ribbon and its menu fragments against a DocumentViewXls loaded from
 * a five-row sheet whose first column holds "row 0" to "row 4". Setup stacks five containers with
 * generated ids above the document view and loads the file. It then adds the ribbon and four menu
 * fragments in one transaction and calls each prepare, so the ribbon knows its containers and
 * panels and each menu knows the ribbon or the view. The activity is only created during this
 * wiring and is started and resumed at the end. Tests click menu buttons through view bindings and
 * read the freeze pane, the cell text or the number format back from the view.
 */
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
import com.artifex.sonui.phoenix.databinding.FragmentExcelCellNumberFormatBinding;
import com.artifex.sonui.phoenix.databinding.FragmentExcelCellToolsBinding;
import com.artifex.sonui.phoenix.databinding.FragmentExcelFreezeToolsBinding;

import org.apache.poi.xssf.usermodel.XSSFSheet;
import org.apache.poi.xssf.usermodel.XSSFWorkbook;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.io.FileOutputStream;

/** The cells ribbon's menus on an opened spreadsheet: freeze panes, and rows added or removed at the selected cell. */
@RunWith(RobolectricTestRunner.class)
public class CellsRibbonFragmentTest {
    /**
     * These fields hold the parts that tests click or read. The ribbon and the alignment fragment
     * stay local because no test touches them after setup.
     */
    private DocumentViewXls documentView;
    private FragmentContainerView freezeContainer;
    private FreezeToolsFragment freeze;
    private CellToolsFragment cellTools;
    private CellNumberFormatFragment numberFormat;

    /** Opens a five-row sheet and joins the ribbon and its menus the way the spreadsheet fragment does. */
    @Before
    public void openSheetWithRibbon() throws Exception {
        // Only create runs here. start and resume come after every fragment is added and prepared.
        ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).create();
        FragmentActivity activity = controller.get();
        File xlsx = new File(activity.getCacheDir(), "cells.xlsx");
        try (XSSFWorkbook wb = new XSSFWorkbook()) {
            XSSFSheet sheet = wb.createSheet("Budget");
            for (int r = 0; r < 5; r++) {
                sheet.createRow(r).createCell(0).setCellValue("row " + r);
            }
            try (FileOutputStream out = new FileOutputStream(xlsx)) {
                wb.write(out);
            }
        }

        // A vertical LinearLayout stacks the ribbon and the menu containers above the document
        // view.
        LinearLayout root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        documentView = new DocumentViewXls(activity);
        FragmentContainerView ribbon = container(activity, root);
        FragmentContainerView cellToolsContainer = container(activity, root);
        freezeContainer = container(activity, root);
        FragmentContainerView alignmentContainer = container(activity, root);
        FragmentContainerView numberFormatContainer = container(activity, root);
        root.addView(documentView);
        activity.setContentView(root);
        documentView.start(Uri.fromFile(xlsx), 0, false);
        shadowOf(Looper.getMainLooper()).idle();

        CellsRibbonFragment cells = new CellsRibbonFragment();
        freeze = new FreezeToolsFragment();
        cellTools = new CellToolsFragment();
        CellAlignmentFragment alignment = new CellAlignmentFragment();
        numberFormat = new CellNumberFormatFragment();
        // All five fragments go into their containers in one synchronous transaction, before any
        // prepare call.
        activity.getSupportFragmentManager().beginTransaction()
                .add(ribbon.getId(), cells).add(freezeContainer.getId(), freeze).add(cellToolsContainer.getId(), cellTools)
                .add(alignmentContainer.getId(), alignment).add(numberFormatContainer.getId(), numberFormat).commitNow();
        // The ribbon gets the four menu containers, the alignment and number panels, the document
        // view and a spare View. Each menu is then prepared with the ribbon, and the alignment and
        // number panels also get the view.
        cells.prepare(cellToolsContainer, alignmentContainer, numberFormatContainer, freezeContainer,
                alignment, numberFormat, documentView, new View(activity));
        alignment.prepare(cells, documentView);
        numberFormat.prepare(cells, documentView);
        freeze.prepare(cells);
        cellTools.prepare(cells);
        controller.start().resume();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void freezeOptionsFreezeAndUnfreezeTheSheet() {
        // A fresh sheet has no freeze pane, so getFreezePane returns null.
        assertNull(documentView.getFreezePane());
        FragmentExcelFreezeToolsBinding menu = FragmentExcelFreezeToolsBinding.bind(freeze.requireView());
        // freezeToolA gives {0, 1}, freezeToolB gives {1, 0}, and freezeToolD removes the pane.
        // After the click on freezeToolA the freeze container is invisible.
        menu.freezeToolA.performClick();
        assertArrayEquals(new int[]{0, 1}, documentView.getFreezePane());
        assertEquals(View.INVISIBLE, freezeContainer.getVisibility());

        menu.freezeToolB.performClick();
        assertArrayEquals(new int[]{1, 0}, documentView.getFreezePane());

        menu.freezeToolD.performClick();
        assertNull(documentView.getFreezePane());
    }

    @Test
    public void cellToolsInsertAndDeleteRowsAtTheSelection() {
        FragmentExcelCellToolsBinding menu = FragmentExcelCellToolsBinding.bind(cellTools.requireView());
        // selectCell takes a zero-based row, then a column, so (2, 0) is the cell holding "row 2".
        documentView.selectCell(2, 0);
        menu.cellToolA.performClick();
        // A row went in above row 2: its text moved down to row 3, row 2 is empty.
        documentView.selectCell(3, 0);
        assertEquals("row 2", documentView.getDoc().getSelectionAsText());

        // cellToolE deletes the selected row 3, which now holds "row 2". The "row 3" text, which
        // had moved to row 4, moves back up to row 3.
        menu.cellToolE.performClick();
        documentView.selectCell(3, 0);
        assertEquals("row 3", documentView.getDoc().getSelectionAsText());
    }

    /** The number panel starts from the cell's own format, so ticking its boxes keeps the cell's decimals. */
    @Test
    public void numberPanelKeepsTheCellsDecimals() {
        // Row 1 gets "0.00", two decimals, before the panel is used.
        documentView.selectCell(1, 0);
        documentView.setSelectedCellFormat("0.00");
        FragmentExcelCellNumberFormatBinding panel = FragmentExcelCellNumberFormatBinding.bind(numberFormat.requireView());
        // The panel starts from the cell's format and rewrites it on each tick. The thousands
        // separator turns "0.00" into "#,##0.00", and scientific then adds "E+00" to give
        // "#,##0.00E+00".
        panel.numberButton.performClick();
        panel.numberThousandsSep.setChecked(true);
        assertEquals("#,##0.00", documentView.getSelectedCellFormat());
        panel.numberScientific.setChecked(true);
        assertEquals("#,##0.00E+00", documentView.getSelectedCellFormat());
    }

    /**
     * Each container gets a generated id so fragments can be added to it by id, and containers are
     * appended to root in the order they are created.
     */
    private static FragmentContainerView container(FragmentActivity activity, LinearLayout root) {
        FragmentContainerView v = new FragmentContainerView(activity);
        v.setId(View.generateViewId());
        root.addView(v);
        return v;
    }
}
