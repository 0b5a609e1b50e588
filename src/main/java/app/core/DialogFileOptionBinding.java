/*
 * Declares the abstract base binding for a document's option menu. It holds the containers, the
 * favourite icon and text, the action rows and the nested row binding as final fields that a
 * subclass supplies. The nested itemBinding is a whole ItemDocumentListBinding, not a view, so the
 * row's own views are reached through it.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * The views of a document's option menu (dialog_file_option): the document's own row on top, then
 * favourite, info, password, share, shortcut, delete and restore.
 */
public abstract class DialogFileOptionBinding extends ViewDataBinding {
    public final LinearLayout contentOption;
    public final ImageView favouriteIcon;
    public final TextView favouriteText;
    public final ItemDocumentListBinding itemBinding;
    public final LinearLayout lnInfoDelete;
    public final LinearLayout lnInfoFav;
    public final LinearLayout lnInfoInfo;
    public final LinearLayout lnInfoPassword;
    public final LinearLayout lnInfoShare;
    public final LinearLayout lnInfoShortcut;
    public final LinearLayout lnRestore;
    public final LinearLayout parentOption;

    public DialogFileOptionBinding(Object bindingComponent, View root, LinearLayout contentOption, ImageView favouriteIcon,
            TextView favouriteText, ItemDocumentListBinding itemBinding, LinearLayout lnInfoDelete,
            LinearLayout lnInfoFav, LinearLayout lnInfoInfo, LinearLayout lnInfoPassword, LinearLayout lnInfoShare,
            LinearLayout lnInfoShortcut, LinearLayout lnRestore, LinearLayout parentOption) {
        // Passes 1 as the observable field count, unlike the other dialog bindings here, which
        // pass 0.
        super(bindingComponent, root, 1);
        this.contentOption = contentOption;
        this.favouriteIcon = favouriteIcon;
        this.favouriteText = favouriteText;
        // Kept as a binding so callers use its fields rather than looking the row's views up
        // again.
        this.itemBinding = itemBinding;
        this.lnInfoDelete = lnInfoDelete;
        this.lnInfoFav = lnInfoFav;
        this.lnInfoInfo = lnInfoInfo;
        this.lnInfoPassword = lnInfoPassword;
        this.lnInfoShare = lnInfoShare;
        this.lnInfoShortcut = lnInfoShortcut;
        this.lnRestore = lnRestore;
        this.parentOption = parentOption;
    }
}
