/*
 * Data-binding implementation for the document editing screen: mapBindings fills a 23-slot array
 * with the layout's views, and the private constructor casts each slot and passes them to the
 * parent constructor, whose binding fields the rest of the class reads. Four included layouts get
 * their own child bindings, which are registered as contained bindings and driven in step:
 * executing, checking and invalidating this binding always fans out to all four children. A single
 * dirtyFlags value, guarded by this object's monitor, records whether this binding itself has
 * pending work.
 */
package app.core;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.fendatec.editor.Overlay;
import com.office.word.editer.document.pdf.reader.R;

public final class ActivityEditDocumentBindingImpl extends ActivityEditDocumentBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final SparseIntArray viewIdToIndex;

    /**
     * Starts with every bit set, so a fresh binding reports pending work; invalidateAll sets it to
     * 16 and executeBindings clears it to 0.
     */
    public long dirtyFlags = -1L;
    @NonNull
    public final FrameLayout documentHolder;

    static {
        // The slot count 23 must match the count given to mapBindings; setIncludes(1, ..., {4, 5},
        // ...) means the two includes found inside the view at slot 1 land in slots 4 and 5, and
        // likewise slot 2 hosts the includes in slots 6 and 7.
        includedLayouts = new ViewDataBinding.IncludedLayouts(23);
        String[] strArr = new String[2];
        strArr[0] = "toolbar_edit_save";
        strArr[1] = "layout_read_tab_find";
        includedLayouts.setIncludes(1, strArr,
                new int[]{4, 5}, new int[]{R.layout.toolbar_edit_save, R.layout.layout_read_tab_find});
        strArr = new String[2];
        strArr[0] = "layout_edit_document";
        strArr[1] = "layout_edit_note";
        includedLayouts.setIncludes(2, strArr,
                new int[]{6, 7}, new int[]{R.layout.layout_edit_document, R.layout.layout_edit_note});
        // Slots 0 to 2 are tagged views and 4 to 7 are includes, so the ids listed here fill slot
        // 3 and slots 8 through 22.
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(R.id.banner_edit_file, 3);
        viewIdToIndex.put(R.id.toolbarLayout, 8);
        viewIdToIndex.put(R.id.btnToolbarBack, 9);
        viewIdToIndex.put(R.id.tvToolbarName, 10);
        viewIdToIndex.put(R.id.btnToolbarSlide, 11);
        viewIdToIndex.put(R.id.btnToolbarPremium, 12);
        viewIdToIndex.put(R.id.btnToolbarFullScreen, 13);
        viewIdToIndex.put(R.id.btnToolbarEdit, 14);
        viewIdToIndex.put(R.id.documentConstraint, 15);
        viewIdToIndex.put(R.id.toolbarFxLayout, 16);
        viewIdToIndex.put(R.id.toolbarFxText, 17);
        viewIdToIndex.put(R.id.document_view_holder, 18);
        viewIdToIndex.put(R.id.pageDisplay, 19);
        viewIdToIndex.put(R.id.btnConvert, 20);
        viewIdToIndex.put(R.id.bottomHolder, 21);
        viewIdToIndex.put(R.id.overlay, 22);
    }

    public ActivityEditDocumentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Both static tables must be ready before this call, which is why they are built in the
        // static initializer.
        this(bindingComponent, root,
                ViewDataBinding.mapBindings(bindingComponent, root, 23, includedLayouts, viewIdToIndex));
    }

    // Receives the views already mapped from the layout, indexed as in viewIdToIndex and the includes.
    private ActivityEditDocumentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root, Object[] bindings) {
        // The slot order passed here must agree with the static tables; for example R.id.overlay
        // maps to 22, and bindings[22] is the argument cast to Overlay.
        super(bindingComponent, root,
                (View) bindings[3],
                (LayoutEditDocumentBinding) bindings[6],
                (View) bindings[21],
                (LayoutEditNoteBinding) bindings[7],
                (TextView) bindings[20],
                (ImageView) bindings[9],
                (TextView) bindings[14],
                (ImageView) bindings[13],
                (ImageView) bindings[12],
                (ImageView) bindings[11],
                (RelativeLayout) bindings[18],
                (Overlay) bindings[22],
                (TextView) bindings[19],
                (ToolbarEditSaveBinding) bindings[4],
                (LinearLayout) bindings[16],
                (EditText) bindings[17],
                (LinearLayout) bindings[8],
                (LayoutReadTabFindBinding) bindings[5],
                (TextView) bindings[10]);
        ConstraintLayout documentConstraint = (ConstraintLayout) bindings[15];
        // Each included binding gets this as its containing binding, set only when the include was found.
        ViewDataBinding editDocument = this.editDocumentBinding;
        setContainedBinding(editDocument);
        ViewDataBinding editNote = this.editNoteBinding;
        setContainedBinding(editNote);
        ((LinearLayout) bindings[0]).setTag(null);
        // Slots 0 to 2 were found by their layout tags during mapping, so those tags are cleared
        // once the views are held.
        this.documentHolder = (FrameLayout) bindings[1];
        this.documentHolder.setTag(null);
        ((ConstraintLayout) bindings[2]).setTag(null);
        ViewDataBinding toolbarEditSave = this.toolbarEditSaveBinding;
        setContainedBinding(toolbarEditSave);
        ViewDataBinding readTabFind = this.readTabFindBinding;
        setContainedBinding(readTabFind);
        // Storing this binding under R.id.dataBinding lets code holding only the root view look
        // the binding up again.
        root.setTag(R.id.dataBinding, this);
        // Runs last, after every child binding is registered, since invalidateAll dereferences all
        // four children.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Flags are cleared under the lock before the children run, so a change flagged during
            // their execution leaves a nonzero value for the next pass.
            this.dirtyFlags = 0;
        }
        // Besides clearing its own flags, this binding only forwards execution to each included
        // binding in turn.
        this.toolbarEditSaveBinding.executePendingBindings();
        this.readTabFindBinding.executePendingBindings();
        this.editDocumentBinding.executePendingBindings();
        this.editNoteBinding.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Own flags are checked first under the lock, then each child; the first true answer
            // returns at once.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.toolbarEditSaveBinding.hasPendingBindings()) {
            return true;
        }
        if (this.readTabFindBinding.hasPendingBindings()) {
            return true;
        }
        if (this.editDocumentBinding.hasPendingBindings()) {
            return true;
        }
        if (this.editNoteBinding.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 16 is the only flag value this class sets; any nonzero value makes
            // hasPendingBindings return true.
            this.dirtyFlags = 16;
        }
        this.toolbarEditSaveBinding.invalidateAll();
        this.readTabFindBinding.invalidateAll();
        this.editDocumentBinding.invalidateAll();
        this.editNoteBinding.invalidateAll();
        // The rebind is requested only after all four children are marked dirty, so the scheduled
        // pass finds them all pending.
        requestRebind();
    }
}
