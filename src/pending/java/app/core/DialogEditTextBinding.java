package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import app.core.vh0;

import com.office.word.editer.document.pdf.reader.R;

public final class DialogEditTextBinding extends AbstractDialogEditTextBinding {

    @Nullable
    public static final SparseIntArray idMap =
            new SparseIntArray();

    /**
     * Starts at -1, so h() reports pending changes until e() clears it to 0.
     */
    public long dirtyFlags = -1L;

    static {
        // Ids take bindings indexes 1 to 5. Index 0 is the root LinearLayout, hence the array size
        // 6 below.
        idMap.put(R.id.dlg_edittext_title, 1);
        idMap.put(R.id.dlg_edittext_content, 2);
        idMap.put(R.id.dlg_edittext_text, 3);
        idMap.put(R.id.dlg_edittext_cancel, 4);
        idMap.put(R.id.dlg_edittext_confirm, 5);
    }


    public DialogEditTextBinding(@Nullable vh0 bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.k(bindingComponent, root, 6, null, idMap));
    }

    // The views are mapped before the superclass constructor runs.
    private DialogEditTextBinding(vh0 bindingComponent, View root, Object[] bindings) {
        // Passes indexes 3, 4, 5 and 1 to the superclass. Index 2 is not passed.
        super(root, (EditText) bindings[3], (TextView) bindings[4], (TextView) bindings[5], (TextView) bindings[1], bindingComponent);
        ((LinearLayout) bindings[0]).setTag(null);
        // Tags the root so the binding can be found again from its view.
        root.setTag(R.id.dataBinding, this);
        // Sets dirtyFlags to 1, then calls l().
        i();
    }

    @Override
    public final void e() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public final boolean h() {
        synchronized (this) {
            return dirtyFlags != 0L;
        }
    }

    @Override
    public final void i() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        l();
    }
}
