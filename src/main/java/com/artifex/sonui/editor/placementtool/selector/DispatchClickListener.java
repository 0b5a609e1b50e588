/*
 * Routes a click to one of two static handlers chosen by kind, passing the stored owner and
 * argument cast to the types each handler expects.
 */
package com.artifex.sonui.editor.placementtool.selector;

import android.content.Context;
import android.view.View;

public final class DispatchClickListener implements View.OnClickListener {
    public final Object argument;
    public final int kind;
    public final Object owner;

    public DispatchClickListener(int kind, Object owner, Object argument) {
        this.kind = kind;
        this.owner = owner;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        int kind = this.kind;
        Object argument = this.argument;
        Object owner = this.owner;
        switch (kind) {
            case 0: {
                SelectImageDialog.confirmSelection((SelectImageDialog)owner, (SelectImageDialog.TemplateImageAdapter)argument, view);
                break;
            }
            // Any kind other than 0 lands here, so kind 1 from the link query dialog opens the
            // page guidance flow.
            default: {
                DefaultLinkSelector.reopenPageLink((DefaultLinkSelector)owner, (Context)argument, view);
            }
        }
    }
}
