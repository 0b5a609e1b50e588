/*
 * Runnable holding a DocView and a kind: running it passes the view to DocView.a when kind is 0
 * and to NUIDocView.c for any other kind.
 */
package app.core;

import com.artifex.sonui.editor.DocView;
import com.artifex.sonui.editor.NUIDocView;

public final class DocViewAction implements Runnable {
    public final DocView docView;
    public final int kind;

    public DocViewAction(DocView docView, int kind){
        this.kind = kind;
        this.docView = docView;
    }

    @Override
    public final void run() {
        switch (kind){
            case 0: DocView.a(docView); return;
            default: NUIDocView.c(docView); return;
        }
    }
}
