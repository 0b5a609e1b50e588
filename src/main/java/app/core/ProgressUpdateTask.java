/*
 * Runnable that pushes a page-based progress state into a two-bar dialog: bar 1 shows the
 * one-based page out of pageCount, and bar 2 shows the overall percent.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import com.artifex.sonui.editor.TwoBarProgressDialog;

import java.util.Arrays;

public final class ProgressUpdateTask implements Runnable {
    public final TwoBarProgressDialog dialog;
    public final int pageIndex;
    public final int pageCount;
    public final int subProgress;

    public ProgressUpdateTask(TwoBarProgressDialog dialog, int pageIndex, int pageCount, int subProgress) {
        this.dialog = dialog;
        this.pageIndex = pageIndex;
        this.pageCount = pageCount;
        this.subProgress = subProgress;
    }

    @Override
    public final void run() {
        TwoBarProgressDialog dialog = this.dialog;
        int pageIndex = this.pageIndex;
        int pageCount = this.pageCount;
        int subProgress = this.subProgress;
        Intrinsics.checkNotNullParameter(dialog, "$dialog");
        // pageIndex is zero-based, so index 2 of 5 reads "page 3 of 5".
        String format = String.format("page %d of %d", Arrays.copyOf(new Object[]{pageIndex + 1, pageCount}, 2));
        Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
        dialog.setBar1Label(format);
        dialog.setBar1Max(pageCount);
        int pageNumber = pageIndex + 1;
        dialog.setBar1Value(pageNumber);
        // Counts each finished page as 100 and adds subProgress for the current page. For example,
        // pageIndex 2, pageCount 5 and subProgress 40 give (200 + 40) / 5 = 48. A pageCount of 0
        // throws ArithmeticException.
        int percent = ((pageIndex * 100) + subProgress) / pageCount;
        String format2 = String.format("%d percent", Arrays.copyOf(new Object[]{Integer.valueOf(percent)}, 1));
        Intrinsics.checkNotNullExpressionValue(format2, "format(format, *args)");
        dialog.setBar2Label(format2);
        dialog.setBar2Max(100);
        dialog.setBar2Value(percent);
    }
}
