/*
 * Tests SearchFragment driving a DocumentViewDoc over a two-page Word file in which each paragraph
 * contains "budget", with different capitalisation. The view is loaded first. The panel is then
 * added, given the view with prepare, and connected to it through a SearchListener. Clicks on the
 * panel's buttons pass through that listener to the view's searchForward and searchBackward, and
 * after each click the test reads the current page and the selection.
 */
package com.artifex.sonui.phoenix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.net.Uri;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import com.artifex.sonui.editor.DocumentViewDoc;

import org.apache.poi.xwpf.usermodel.XWPFDocument;
import org.apache.poi.xwpf.usermodel.XWPFParagraph;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.FileOutputStream;

import static org.robolectric.Shadows.shadowOf;

/** Search in an open Word document: the panel's next and previous buttons move through the hits, page by page. */
@RunWith(RobolectricTestRunner.class)
public class SearchFragmentTest {

    @Test
    public void nextAndPreviousWalkTheHitsAcrossPages() throws Exception {
        FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        File docx = new File(activity.getCacheDir(), "search.docx");
        try (XWPFDocument d = new XWPFDocument()) {
            d.createParagraph().createRun().setText("The budget for March");
            XWPFParagraph p = d.createParagraph();
            // The page break puts the second paragraph on page 1, which gives the two pages
            // asserted below.
            p.setPageBreak(true);
            p.createRun().setText("Budget notes for April");
            try (FileOutputStream out = new FileOutputStream(docx)) {
                d.write(out);
            }
        }
        DocumentViewDoc documentView = new DocumentViewDoc(activity);
        activity.setContentView(documentView);
        documentView.start(Uri.fromFile(docx), 0, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, documentView.getPageCount());

        SearchFragment search = new SearchFragment();
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, search).commitNow();
        search.prepare(documentView);
        // As the document fragment joins them: the panel's buttons search the document view.
        search.setMSearchListener(new SearchFragment.SearchListener() {
            @Override public void onClose() { }
            @Override public void searchForward(String s) { documentView.searchForward(s); }
            @Override public void searchBackward(String s) { documentView.searchBackward(s); }
        });

        com.artifex.sonui.phoenix.databinding.SodkEditorMuiSearchFragmentBinding binding =
                com.artifex.sonui.phoenix.databinding.SodkEditorMuiSearchFragmentBinding.bind(search.requireView());
        // With empty input, updateUI leaves next disabled and dims previous to half alpha.
        search.updateUI();
        assertFalse(binding.searchNextBtn.isEnabled());
        assertEquals(0.5f, binding.searchPreviousBtn.getAlpha(), 0f);

        // Typing enables next with no further updateUI call, so the panel refreshes its buttons as
        // the input text changes.
        binding.searchInput.setText("budget");
        assertTrue(binding.searchNextBtn.isEnabled());
        // The lowercase term finds "budget" on page 0 and then "Budget" on page 1, so the search
        // ignores case. For each hit, getSelectionAsText returns the whole paragraph.
        binding.searchNextBtn.performClick();
        assertEquals(0, documentView.getCurrentPage());
        assertEquals("The budget for March", documentView.getSelectionAsText());
        binding.searchNextBtn.performClick();
        assertEquals(1, documentView.getCurrentPage());
        assertEquals("Budget notes for April", documentView.getSelectionAsText());
        // Previous, pressed from the page-1 hit, goes back to page 0.
        binding.searchPreviousBtn.performClick();
        assertEquals(0, documentView.getCurrentPage());
    }
}
