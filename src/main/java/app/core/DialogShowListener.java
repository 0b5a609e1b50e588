/*
 * Runs when a dialog appears. It tells the dialog's ads helper, if one is set, that the result is
 * false, and for the exit and sort dialogs it also logs a start analytics event. The action code
 * given at construction picks both the cast and the work, so a mismatched dialog fails with
 * ClassCastException when it is shown.
 */
package app.core;

import android.content.DialogInterface;

/**
 * One show listener for three dialog types. The action decides the cast, so the dialog must match:
 * 0 is FileOptionDialog, 1 is ExitAppDialog, 4 is the sort dialog, and anything else is RemoveAdsDialog.
 */
public final class DialogShowListener implements DialogInterface.OnShowListener {
    public final int action;
    public final BaseDialog dialog;

    public DialogShowListener(BaseDialog baseDialog, int i) {
        this.action = i;
        this.dialog = baseDialog;
    }

    @Override
    public final void onShow(DialogInterface dialogInterface) {
        int i = this.action;
        BaseDialog baseDialog = this.dialog;
        switch (i) {
            case 0: {
                FileOptionDialog infoDialog = (FileOptionDialog) baseDialog;
                AdsHelper adsHelper = infoDialog.adsHelper;
                if (adsHelper != null) {
                    adsHelper.onResult(false);
                }
                return;
            }
            case 1: {
                ExitAppDialog exitAppDialog = (ExitAppDialog) baseDialog;
                AnalyticsLogger.logEvent(exitAppDialog.getContext(), "ExitAppDialog", "start");
                AdsHelper adsHelper = exitAppDialog.getDialogListener();
                if (adsHelper != null) {
                    adsHelper.onResult(false);
                }
                return;
            }
            // The sort case uses only the base dialog's context, so it needs no cast.
            case 4: {
                AnalyticsLogger.logEvent(baseDialog.getContext(), "SortFileDialog", "start");
                return;
            }
            // Codes 2 and 3 and any other unlisted value land here too.
            default: {
                RemoveAdsDialog noticeDialog = (RemoveAdsDialog) baseDialog;
                AdsHelper adsHelper2 = noticeDialog.getListener();
                if (adsHelper2 != null) {
                    adsHelper2.onResult(false);
                }
                return;
            }
        }
    }
}
