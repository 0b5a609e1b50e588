package app.core;

import android.view.View;

/** A row click of the image picker's grids; kind 1 is a folder row, which hands its folder on. */
public final class ClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;
    public final Object item;

    public ClickListener(int kind, Object owner, Object item) {
        this.kind = kind;
        this.owner = owner;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        if (this.kind == 1) {
            ((FolderAdapter) this.owner).onFolderSelected.invoke((FolderItem) this.item);
        }
    }
}
