/*
 * Abstract data-binding class that keeps the author dialog's five views as final fields. The
 * constructor hands the root and binding component to ViewDataBinding with zero observed local
 * fields, then stores each view.
 */
package app.core;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of dialog_author that DialogAuthorBindingImpl binds: the author field, its two buttons and
 * the two texts above them.
 */
public abstract class DialogAuthorBinding extends ViewDataBinding {
    /**
     * Each view is annotated non-null, so the binding expects every one of them to exist in the
     * inflated layout.
     */
    @NonNull
    public final EditText edtAuthor;
    @NonNull
    public final TextView btnRetain;
    @NonNull
    public final TextView btnUpdate;
    @NonNull
    public final TextView textDes;
    @NonNull
    public final TextView textTitle;

    protected DialogAuthorBinding(View root, EditText edtAuthor, TextView btnRetain, TextView btnUpdate, TextView textDes, TextView textTitle, Object bindingComponent) {
        super(bindingComponent, root, 0);
        this.edtAuthor = edtAuthor;
        this.btnRetain = btnRetain;
        this.btnUpdate = btnUpdate;
        this.textDes = textDes;
        this.textTitle = textTitle;
    }
}
