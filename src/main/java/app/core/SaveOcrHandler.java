/*
 * One-argument function called with the saved file's path. It logs a save_file_success event under
 * PreviewTextRegFragment, then asks the ads controller to show a full-screen ad for the
 * create_ocr_done placement, with an OcrDoneCallback bound to the same fragment.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import com.meltato.sdk.common.sdk_ads.BaseSdkController;

public final class SaveOcrHandler extends Lambda implements UnaryFunction
{
    public final TextRecognizeResultFragment fragment;
    
    public SaveOcrHandler(final TextRecognizeResultFragment fragment) {
        super(1);
        this.fragment = fragment;
    }
    
    @Override
    public final Object invoke(final Object path) {
        // The cast throws if the argument is not a String, and the check throws on null.
        Intrinsics.checkNotNullParameter((String)path, "path");
        final TextRecognizeResultFragment fragment = this.fragment;
        AnalyticsLogger.logEvent(fragment.getContext(), "PreviewTextRegFragment", "save_file_success");
        AdsHelper2.showFullScreenAd(BaseSdkController.Companion.getInstance(), fragment.getActivity(), "create_ocr_done", "create_ocr_done", new OcrDoneCallback(fragment));
        return Unit.INSTANCE;
    }
}
