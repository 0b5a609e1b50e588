/*
 * Shows only the info and restore rows of the shared file-option dialog and hides the favorite,
 * shortcut, share and password rows. The constructor passes its arguments straight to
 * FileOptionDialog.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.widget.LinearLayout;

public final class DetailsSectionRenderer extends FileOptionDialog {
    /**
     * Each row is read from the binding and checked before its visibility is set.
     * checkNotNullExpressionValue throws a NullPointerException naming the field if the row is
     * null.
     */
    @Override
    public final void updateVisibility(DialogFileOptionBinding binding) {
        LinearLayout lnInfoFav = binding.lnInfoFav;
        Intrinsics.checkNotNullExpressionValue(lnInfoFav, "lnInfoFav");
        ViewUtils.hide(lnInfoFav);

        LinearLayout lnInfoShortcut = binding.lnInfoShortcut;
        Intrinsics.checkNotNullExpressionValue(lnInfoShortcut, "lnInfoShortcut");
        ViewUtils.hide(lnInfoShortcut);

        LinearLayout lnInfoInfo = binding.lnInfoInfo;
        Intrinsics.checkNotNullExpressionValue(lnInfoInfo, "lnInfoInfo");
        ViewUtils.show(lnInfoInfo);

        LinearLayout lnInfoShare = binding.lnInfoShare;
        Intrinsics.checkNotNullExpressionValue(lnInfoShare, "lnInfoShare");
        ViewUtils.hide(lnInfoShare);

        LinearLayout lnRestore = binding.lnRestore;
        Intrinsics.checkNotNullExpressionValue(lnRestore, "lnRestore");
        ViewUtils.show(lnRestore);

        LinearLayout lnInfoPassword = binding.lnInfoPassword;
        Intrinsics.checkNotNullExpressionValue(lnInfoPassword, "lnInfoPassword");
        ViewUtils.hide(lnInfoPassword);

    }
    
    public DetailsSectionRenderer(Context context, DocumentInfo documentInfo) {
        super(context, documentInfo);
    }
}
