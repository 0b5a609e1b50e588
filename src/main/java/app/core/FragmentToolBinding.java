/*
 * Maps the tool page's ten entry layouts by id into one binding and stores each as a final field,
 * so screens can reach them without findViewById. Unlike the other bindings here, this class does
 * its own mapping in its constructors rather than through a subclass. It has no bound variables,
 * so it never reports pending work and its binding pass is empty.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.office.word.editer.document.pdf.reader.R;

/**
 * Binding of fragment_tool: the tool entries: scan, text recognition, file transfer, merge, split, print, file and picture to PDF, PDF password and trash.
 */
public class FragmentToolBinding extends ViewDataBinding {
    /**
     * Values are slots in the mapped array. Slot 0 is the layout root, so these start at 1, and
     * each must be unique and below the array size passed to mapBindings.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.scanFileItem, 1);
        VIEW_IDS.put(R.id.textRecognizeItem, 2);
        VIEW_IDS.put(R.id.fileTransferItem, 3);
        VIEW_IDS.put(R.id.mergeToPdfItem, 4);
        VIEW_IDS.put(R.id.splitToPdfItem, 5);
        VIEW_IDS.put(R.id.printDocumentItem, 6);
        VIEW_IDS.put(R.id.fileToPdfItem, 7);
        VIEW_IDS.put(R.id.picToPdfItem, 8);
        VIEW_IDS.put(R.id.pdfPasswordItem, 9);
        VIEW_IDS.put(R.id.trashItem, 10);
    }

    @NonNull
    public final LinearLayout scanFileItem;
    @NonNull
    public final LinearLayout textRecognizeItem;
    @NonNull
    public final LinearLayout fileTransferItem;
    @NonNull
    public final LinearLayout mergeToPdfItem;
    @NonNull
    public final LinearLayout splitToPdfItem;
    @NonNull
    public final LinearLayout printDocumentItem;
    @NonNull
    public final LinearLayout fileToPdfItem;
    @NonNull
    public final LinearLayout picToPdfItem;
    @NonNull
    public final LinearLayout pdfPasswordItem;
    @NonNull
    public final LinearLayout trashItem;

    public FragmentToolBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots cover the root at 0 plus the ten entries at 1 through 10, so adding an entry
        // means raising this count.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, VIEW_IDS));
    }

    private FragmentToolBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.scanFileItem = (LinearLayout) bindings[1];
        this.textRecognizeItem = (LinearLayout) bindings[2];
        this.fileTransferItem = (LinearLayout) bindings[3];
        this.mergeToPdfItem = (LinearLayout) bindings[4];
        this.splitToPdfItem = (LinearLayout) bindings[5];
        this.printDocumentItem = (LinearLayout) bindings[6];
        this.fileToPdfItem = (LinearLayout) bindings[7];
        this.picToPdfItem = (LinearLayout) bindings[8];
        this.pdfPasswordItem = (LinearLayout) bindings[9];
        this.trashItem = (LinearLayout) bindings[10];
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    /**
     * Always false, since there is nothing to bind.
     */
    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    public void invalidateAll() {
        requestRebind();
    }

    @Override
    protected void executeBindings() {
    }
}
