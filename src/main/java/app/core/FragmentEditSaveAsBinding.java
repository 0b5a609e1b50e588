/*
 * Binds the save-as layout directly, without an abstract base class. mapBindings walks the root
 * with the static id table and fills a 10-slot array, and the private constructor casts slots 1 to
 * 9 into final fields. Screens read those fields directly. The binding has no expressions, so
 * invalidateAll only schedules an empty rebind and hasPendingBindings is always false.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.office.word.editer.document.pdf.reader.R;

/**
 * Binding of fragment_edit_save_as: the save-as screen: toolbar with back and premium icons, the folder path, the folder list, the file name and the save button, and the ad container.
 */
public class FragmentEditSaveAsBinding extends ViewDataBinding {
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        // Each slot index must match the cast that reads it in the private constructor.
        VIEW_IDS.put(R.id.toolbarBackground, 1);
        VIEW_IDS.put(R.id.backButton, 2);
        VIEW_IDS.put(R.id.premiumIcon, 3);
        VIEW_IDS.put(R.id.homeLayout, 4);
        VIEW_IDS.put(R.id.pathContainer, 5);
        VIEW_IDS.put(R.id.folderList, 6);
        VIEW_IDS.put(R.id.fileNameInput, 7);
        VIEW_IDS.put(R.id.saveButton, 8);
        VIEW_IDS.put(R.id.adContainer, 9);
    }

    @NonNull
    public final LinearLayout toolbarBackground;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final ImageView premiumIcon;
    /**
     * Declared as ImageView; slot 4 is cast to that type.
     */
    @NonNull
    public final ImageView homeLayout;
    @NonNull
    public final LinearLayout pathContainer;
    @NonNull
    public final RecyclerView folderList;
    @NonNull
    public final EditText fileNameInput;
    @NonNull
    public final TextView saveButton;
    @NonNull
    public final FrameLayout adContainer;

    public FragmentEditSaveAsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0 plus the ids at 1 to 9.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, VIEW_IDS));
    }

    private FragmentEditSaveAsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        this.toolbarBackground = (LinearLayout) bindings[1];
        this.backButton = (ImageView) bindings[2];
        this.premiumIcon = (ImageView) bindings[3];
        // A view of another class under R.id.homeLayout fails this cast with ClassCastException.
        this.homeLayout = (ImageView) bindings[4];
        this.pathContainer = (LinearLayout) bindings[5];
        this.folderList = (RecyclerView) bindings[6];
        this.fileNameInput = (EditText) bindings[7];
        this.saveButton = (TextView) bindings[8];
        this.adContainer = (FrameLayout) bindings[9];
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        // Requested after the root is tagged, so the pending rebind runs against a fully built
        // binding.
        invalidateAll();
    }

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
