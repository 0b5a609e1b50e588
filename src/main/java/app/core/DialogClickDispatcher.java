package app.core;

import android.content.DialogInterface;
import android.widget.EditText;

import com.artifex.sonui.editor.placementtool.selector.DefaultLinkSelector;

/** A dialog button of the link selector; kind 1 confirms the web address typed in editText. */
public final class DialogClickDispatcher implements DialogInterface.OnClickListener {
    public final int kind;
    public final DefaultLinkSelector selector;
    public final EditText editText;

    public DialogClickDispatcher(int kind, DefaultLinkSelector selector, EditText editText) {
        this.kind = kind;
        this.selector = selector;
        this.editText = editText;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        DefaultLinkSelector.confirmWebLink(selector, editText, dialog, which);
    }
}
