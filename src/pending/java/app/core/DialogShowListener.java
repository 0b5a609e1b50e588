package app.core;

import android.content.DialogInterface;

/**
 * One show listener for three dialog types. The action decides the cast, so the dialog must match:
 * 0 is InfoDialog, 1 is ExitAppDialog, 4 is the sort dialog, and anything else is NoticeDialog.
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
                InfoDialog infoDialog = (InfoDialog) baseDialog;
                AdsHelper adsHelper = infoDialog.adsHelper;
                // The helper may be null; marking the dialog as showing is skipped then.
                if (adsHelper != null) {
                    adsHelper.setDialogShowing(true);
                }
                return;
            }
            case 1: {
                ExitAppDialog exitAppDialog = (ExitAppDialog) baseDialog;
                // Only the exit dialog logs an event when shown.
                AnalyticsLogger.logEvent(exitAppDialog.getContext(), "ExitAppDialog", "start");
                AdsHelper adsHelper = exitAppDialog.adsHelper;
                if (adsHelper != null) {
                    adsHelper.setDialogShowing(true);
                }
                return;
            }
            case 4: {
                AnalyticsLogger.logEvent(baseDialog.getContext(), "SortFileDialog", "start");
                return;
            }
            default: {
                NoticeDialog noticeDialog = (NoticeDialog) baseDialog;
                AdsHelper adsHelper2 = noticeDialog.listener;
                if (adsHelper2 != null) {
                    adsHelper2.setDialogShowing(true);
                }
                return;
            }
        }
    }
}
