/*
 * Handles the path string posted by the generate-file view model. It hides the loading indicator
 * first. A null or empty path shows an error toast. Any other path logs a success event and shows
 * an interstitial ad, whose listener wrapper carries the path on through ScanDoneCallback.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.meltato.sdk.common.sdk_ads.BaseSdkController;
import com.office.word.editer.document.pdf.reader.R;

public final class SaveResultHandler extends Lambda implements Function1 {
    public final EditImageScannerFragment owner;

    @Override
    public final Object invoke(Object obj) {
        // The cast assumes the live data carries Strings; a null value is allowed through and
        // handled as a failure.
        String str = (String) obj;
        EditImageScannerFragment fragmentInstance = this.owner;
        // Loading is hidden before the branch, so both the error and the success case clear it.
        fragmentInstance.hideLoading();

        if (str == null || str.length() == 0) {
            Toast.makeText(fragmentInstance.getActivity(), MediaUtilsKt.getStringOrEmpty(fragmentInstance, R.string.error_sth_wrong), Toast.LENGTH_SHORT).show();
        } else {
            AnalyticsLogger.logEvent(fragmentInstance.getContext(), fragmentInstance.getScreenTitle(), "save_file_success");
            BaseSdkController companion = BaseSdkController.Companion.getInstance();
            FragmentActivity activity = fragmentInstance.getActivity();
            ScanDoneCallback interstitialCallbackAdapter = new ScanDoneCallback(fragmentInstance, str);
            // This throws when the SDK controller instance is null, before any ad call is made.
            Intrinsics.checkNotNullParameter(companion, "<this>");
            // ScanDoneCallback holds the saved path and is passed to the ad call inside
            // DelegatingAdsListener.
            companion.showInterstitialAds(activity, "create_scan_done", "create_scan_done", new DelegatingAdsListener(interstitialCallbackAdapter));
        }
        return Unit.INSTANCE;
    }

    public SaveResultHandler(EditImageScannerFragment fragmentInstance) {
        super(1);
        this.owner = fragmentInstance;
    }
}
