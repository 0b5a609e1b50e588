/*
 * A base type that keeps the four views a subclass passes in as public final fields and tracks no
 * observable fields.
 */
package app.core;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of dialog_save_file that DialogSaveFileBindingImpl binds: the views the screen reads.
 */
public abstract class DialogSaveFileBinding extends ViewDataBinding {
    @NonNull
    public final EditText dlgEdittextText;
    @NonNull
    public final TextView dlgEdittextCancel;
    @NonNull
    public final TextView dlgEdittextConfirm;
    @NonNull
    public final TextView dlgEdittextTitle;

    /**
     * Unlike most bindings here, the root comes first and the component comes last. The views are
     * stored exactly as passed.
     */
    protected DialogSaveFileBinding(View root, EditText dlgEdittextText, TextView dlgEdittextCancel, TextView dlgEdittextConfirm, TextView dlgEdittextTitle, Object bindingComponent) {
        // The 0 means no observable fields are tracked.
        super(bindingComponent, root, 0);
        this.dlgEdittextText = dlgEdittextText;
        this.dlgEdittextCancel = dlgEdittextCancel;
        this.dlgEdittextConfirm = dlgEdittextConfirm;
        this.dlgEdittextTitle = dlgEdittextTitle;
    }
}
