/*
 * Gathers the radio group, its six reason buttons and the send view of dialog_feedback into typed
 * final fields, found in one mapBindings pass over the inflated tree. VIEW_IDS fixes each id's
 * slot, 1 to 8, and the private constructor casts each slot into its field, so the id-to-slot
 * numbers and the cast order must agree. No variables are bound, so invalidateAll only schedules a
 * rebind that executeBindings ignores. DialogFeedbackBindingImpl adds nothing and calls the public
 * constructor.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.office.word.editer.document.pdf.reader.R;

/**
 * Binding of dialog_feedback: the reasons to pick from and the send button.
 */
public class DialogFeedbackBinding extends ViewDataBinding {
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.radioGroup, 1);
        VIEW_IDS.put(R.id.radioCrash, 2);
        VIEW_IDS.put(R.id.radioAds, 3);
        VIEW_IDS.put(R.id.radioFiles, 4);
        VIEW_IDS.put(R.id.radioSave, 5);
        VIEW_IDS.put(R.id.radioHard, 6);
        VIEW_IDS.put(R.id.radioOther, 7);
        VIEW_IDS.put(R.id.submitFeedbackView, 8);
    }

    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final RadioButton radioCrash;
    @NonNull
    public final RadioButton radioAds;
    @NonNull
    public final RadioButton radioFiles;
    @NonNull
    public final RadioButton radioSave;
    @NonNull
    public final RadioButton radioHard;
    @NonNull
    public final RadioButton radioOther;
    @NonNull
    public final TextView submitFeedbackView;

    public DialogFeedbackBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 9 is the root plus eight mapped views at slots 1 to 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, VIEW_IDS));
    }

    private DialogFeedbackBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0);
        // Slot 1 holds the group itself, before its six buttons in slots 2 to 7.
        this.radioGroup = (RadioGroup) bindings[1];
        this.radioCrash = (RadioButton) bindings[2];
        this.radioAds = (RadioButton) bindings[3];
        this.radioFiles = (RadioButton) bindings[4];
        this.radioSave = (RadioButton) bindings[5];
        this.radioHard = (RadioButton) bindings[6];
        this.radioOther = (RadioButton) bindings[7];
        // A new mapped view would take slot 9 and raise the array size to 10.
        this.submitFeedbackView = (TextView) bindings[8];
        ((View) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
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
