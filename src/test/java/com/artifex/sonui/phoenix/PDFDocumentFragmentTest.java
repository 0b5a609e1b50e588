/*
 * Tests the PDF document fragment and the stamp placement flow in DefaultUIActivity. One test
 * writes a three-page PDF with PDFBox, opens it through the fragment and checks the page count in
 * both the document view and the page indicator. The other two call StampSelector.doSelectStamp
 * with a page view and a callback. They find the SelectImageDialog it shows by its tag, click
 * either a stamp or the browse button, and check what reaches the callback.
 */
package com.artifex.sonui.phoenix;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;
import android.widget.TextView;

import com.artifex.solib.ArDkLib;
import com.artifex.solib.ConfigOptions;
import com.artifex.sonui.editor.DocPdfPageView;
import com.artifex.sonui.phoenix.databinding.FragmentStampChooserBinding;
import com.artifex.sonui.phoenix.pdf.SelectImageDialog;
import com.artifex.sonui.phoenix.pdf.StampSelector;

import org.apache.pdfbox.pdmodel.PDDocument;
import org.apache.pdfbox.pdmodel.PDPage;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicReference;

/** A PDF opened in the PDF document fragment, and a stamp chosen for placement from its edit ribbon's chooser. */
@RunWith(RobolectricTestRunner.class)
public class PDFDocumentFragmentTest {

    @Test
    public void opensThePdfAndShowsItsPageCount() throws Exception {
        // As OfficeApp does at start.
        ArDkLib.setAppConfigOptions(new ConfigOptions());
        DefaultUIActivity activity = Robolectric.buildActivity(DefaultUIActivity.class).setup().get();
        File pdf = new File(activity.getCacheDir(), "three.pdf");
        // PDPage with no arguments uses PDFBox's default page size; only the page count matters
        // here.
        try (PDDocument doc = new PDDocument()) {
            for (int i = 0; i < 3; i++) {
                doc.addPage(new PDPage());
            }
            doc.save(pdf);
        }
        PDFDocumentFragment fragment = new PDFDocumentFragment();
        fragment.setOriginalFileUri(Uri.fromFile(pdf));
        activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        // Draining the main looper lets the open complete before the page count is read.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(3, activity.getDocumentView().getPageCount());
        TextView pageIndication = fragment.requireView().findViewById(R.id.pageIndication);
        // The indicator text is only required to contain "3", so its exact wording can change, and
        // that text is also the failure message.
        assertTrue(pageIndication.getText().toString(), pageIndication.getText().toString().contains("3"));
    }

    @Test
    public void stampChooserHandsTheChosenStampToThePlacementTool() {
        DefaultUIActivity activity = Robolectric.buildActivity(DefaultUIActivity.class).setup().get();
        AtomicReference<Bitmap> chosen = new AtomicReference<>();
        // The dialog is shown through the activity's fragment manager and can only be found after
        // the idle. chosen::set stores whatever bitmap the selector delivers.
        new StampSelector().doSelectStamp(new DocPdfPageView(activity), chosen::set);
        shadowOf(Looper.getMainLooper()).idle();

        SelectImageDialog dialog = (SelectImageDialog) activity.getSupportFragmentManager().findFragmentByTag("SelectImageDialog");
        assertNotNull(dialog);
        // Binding the dialog's existing view gives typed access to its buttons. Clicking
        // buttonStampK must hand a non-null bitmap to the callback.
        FragmentStampChooserBinding.bind(dialog.requireView()).buttonStampK.performClick();
        shadowOf(Looper.getMainLooper()).idle();

        assertNotNull(chosen.get());
    }

    @Test
    public void cancellingTheImagePickerClosesTheChooserWithoutAStamp() {
        DefaultUIActivity activity = Robolectric.buildActivity(DefaultUIActivity.class).setup().get();
        AtomicBoolean delivered = new AtomicBoolean();
        AtomicReference<Bitmap> chosen = new AtomicReference<>();
        new StampSelector().doSelectStamp(new DocPdfPageView(activity), bitmap -> {
            delivered.set(true);
            chosen.set(bitmap);
        });
        shadowOf(Looper.getMainLooper()).idle();

        SelectImageDialog dialog = (SelectImageDialog) activity.getSupportFragmentManager().findFragmentByTag("SelectImageDialog");
        FragmentStampChooserBinding.bind(dialog.requireView()).buttonBrowseForStamp.performClick();
        // The browse button starts an activity for a result. The test answers with RESULT_CANCELED
        // and no data, as a dismissed picker would.
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        shadowOf(activity).receiveResult(picker, Activity.RESULT_CANCELED, null);
        shadowOf(Looper.getMainLooper()).idle();

        // On cancel the dialog is removed and the callback still runs, but with null. Callers must
        // therefore accept a null bitmap.
        assertFalse(dialog.isAdded());
        assertTrue(delivered.get());
        assertNull(chosen.get());
    }
}
