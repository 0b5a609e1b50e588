/*
 * Handles an editor action for one of two fragments chosen by kind. A kind of 0 hands the action
 * to the PDF fragment's author-name handler and returns its answer. Any other value treats owner
 * as the spreadsheet bottom-edit fragment and applies the typed number as a column width. Each
 * branch casts owner, so it must match kind.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.view.KeyEvent;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.artifex.sonui.phoenix.PDFDocumentFragment;

public final class EditorActionListener implements TextView.OnEditorActionListener {
    public final int kind;
    public final Fragment owner;

    public EditorActionListener(Fragment owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        CellAlignListener cellFormatListener;
        switch (this.kind) {
            case 0: {
                PDFDocumentFragment fragment = (PDFDocumentFragment) this.owner;
                return PDFDocumentFragment.Companion.onAuthorNameEditorAction(fragment, textView, i, keyEvent);
            }
            default: {
                BottomEditExcelFragment excelFragment = (BottomEditExcelFragment) this.owner;
                Intrinsics.checkNotNullParameter(excelFragment, "this$0");
                // The analytics event and the width change happen only for the Enter key code.
                // Every other event is still reported as handled.
                if (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
                    AnalyticsLogger.logEvent(excelFragment.getContext(), "change_cell_width", excelFragment.getTrackingScreen(), excelFragment.getTrackingSource());
                    // When no listener is attached, the analytics event is still logged but no
                    // width is applied.
                    cellFormatListener = excelFragment.cellFormatListener;
                    if (cellFormatListener != null) {
                        // The field text must parse as a float, e.g. "12.5" gives 12.5f; empty or
                        // non-numeric text throws NumberFormatException.
                        float f = Float.parseFloat(textView.getText().toString());
                        cellFormatListener.setColumnWidth(f);
                    }
                }
                return true;
            }

        }

    }
}
