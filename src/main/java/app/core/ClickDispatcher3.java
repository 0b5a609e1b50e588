package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.view.View;

import com.meltato.sdk.common.sdk_ads.BaseSdkController;

import java.io.File;

/**
 * One listener type serving several click targets; kind decides how target and argument are cast.
 */
public final class ClickDispatcher3 implements View.OnClickListener {

    /**
     * Callers must pair kind with matching target and argument types, otherwise the casts in
     * onClick throw ClassCastException.
     */
    public final int kind;
    public final Object target;
    public final Object argument;

    public ClickDispatcher3(int kind, Object target, Object argument) {
        this.kind = kind;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            // Kinds 0 and 1 name R8 click lambdas of CellNumberFormatFragment (B0) and
            // PdfLinkSelector (i); each holds two handlers of that shape (custom create / edit;
            // page / web link), wired by the class itself, and nothing tells which one was meant.
            case 0:
            case 1:
                throw new UnsupportedOperationException("click kind " + this.kind);
            // Every kind other than 0 and 1 ends up here, expecting a ScanShareFragment target and
            // a File argument.
            default:
    {
        File file;
        ScanShareFragment pdfEditorFragment = (ScanShareFragment) this.target;
        file = (File) this.argument;
        int i = ScanShareFragment.DEFAULT_TAG;
        Intrinsics.checkNotNullParameter(pdfEditorFragment, "this$0");
        Intrinsics.checkNotNullParameter(file, "$file");

        // The file-opening callback is handed to the ad call, so the file is opened through that
        // callback.
        AdsHelper2.showFullScreenAd(
                BaseSdkController.Companion.getInstance(),
                pdfEditorFragment.getActivity(),
                "scan_share_open_file",
                "scan_share_open_file",
                new OpenEditorAdListener(pdfEditorFragment, file)
        );
        return;
    }
        }
    }
}
