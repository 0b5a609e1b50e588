package app.core;

import android.app.Dialog;

/** A language picked in the OCR language dialog: the screen takes it, and the dialog closes. */
public final class LanguageSelectListener implements ResultCallback3<Language> {
    public final EditImageTextFragment fragment;
    public final Holder dialogHolder;

    public LanguageSelectListener(EditImageTextFragment fragment, Holder dialogHolder) {
        this.fragment = fragment;
        this.dialogHolder = dialogHolder;
    }

    @Override
    public final void onSuccess(Language result) {
        AnalyticsLogger.logEvent(fragment.getContext(), "EditImageTextRegFm", "select_language_" + result.name().toLowerCase());
        fragment.language = result;
        Object dialog = dialogHolder.value;
        if (dialog instanceof Dialog) {
            ((Dialog) dialog).dismiss();
        }
    }
}
