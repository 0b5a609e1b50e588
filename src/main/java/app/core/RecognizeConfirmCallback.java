/*
 * Waits for the ad to end, then opens the recognition result screen. It hides the loading
 * indicator and turns each result into a string. It then adds a TextRecognizeResultFragment over
 * frameContainer with those texts, editing off and an empty file name.
 */
package app.core;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.meltato.sdk.common.sdk_ads.listener.CommonAdsListenerAdapter;
import com.office.word.editer.document.pdf.reader.R;

import java.util.ArrayList;

/** Shows the recognized texts, one page each, once the ad before them closes or fails to show. */
public final class RecognizeConfirmCallback extends CommonAdsListenerAdapter {
    public final EditImageTextFragment fragment;
    public final ArrayList results;

    public RecognizeConfirmCallback(EditImageTextFragment fragment, ArrayList results) {
        super();
        this.fragment = fragment;
        this.results = results;
    }

    @Override
    public final void onAdsDismiss() {
        fragment.hideLoading();
        FragmentActivity activity = fragment.getActivity();
        // A detached fragment has no activity to add to, so nothing opens, though the loading is
        // already hidden.
        if (activity == null) {
            return;
        }
        ArrayList<String> texts = new ArrayList<>();
        for (Object result : results) {
            // String.valueOf turns a null result into the text "null" instead of throwing.
            texts.add(String.valueOf(result));
        }
        Bundle args = new Bundle();
        args.putBoolean("edit", false);
        args.putString("fileName", "");
        args.putStringArrayList("result", texts);
        TextRecognizeResultFragment resultFragment = new TextRecognizeResultFragment();
        resultFragment.setArguments(args);
        // Going on the back stack lets Back remove the result screen and return to the fragment
        // below.
        activity.getSupportFragmentManager().beginTransaction()
                .add(R.id.frameContainer, resultFragment, null)
                .addToBackStack(TextRecognizeResultFragment.class.getName())
                .commit();
    }

    @Override
    public final void onAdsShowFail() {
        // A failed ad show takes the same path as a dismissed one, so the results still open.
        onAdsDismiss();
    }
}
