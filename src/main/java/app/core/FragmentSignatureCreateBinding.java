/*
 * Binds fragment_signature_create straight onto ViewDataBinding. mapBindings fills a fourteen-slot
 * array from VIEW_IDS, and the private constructor casts slots 1 to 13 into the drawing view,
 * stroke controls, colour buttons and action buttons. After tagging the root with itself, it
 * requests a rebind, which has nothing to do because the layout binds no variables.
 */
package app.core;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.raed.drawingview.DrawingView;

import com.office.word.editer.document.pdf.reader.R;

/**
 * Binding of fragment_signature_create: the drawing pad, the stroke size controls, the four ink colours, eraser, clean, reset, close and save.
 */
public class FragmentSignatureCreateBinding extends ViewDataBinding {
    /**
     * Each index must agree with the cast for the same slot in the private constructor; for
     * example, 4 is cast to DrawingView and 6 is the TextView that shows the stroke size.
     */
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.closeButton, 1);
        VIEW_IDS.put(R.id.resetButton, 2);
        VIEW_IDS.put(R.id.saveButton, 3);
        VIEW_IDS.put(R.id.drawingView, 4);
        VIEW_IDS.put(R.id.strokeDownButton, 5);
        VIEW_IDS.put(R.id.strokeSizeText, 6);
        VIEW_IDS.put(R.id.strokeUpButton, 7);
        VIEW_IDS.put(R.id.blackColorButton, 8);
        VIEW_IDS.put(R.id.blueColorButton, 9);
        VIEW_IDS.put(R.id.redColorButton, 10);
        VIEW_IDS.put(R.id.orangeColorButton, 11);
        VIEW_IDS.put(R.id.eraseButton, 12);
        VIEW_IDS.put(R.id.cleanButton, 13);
    }

    @NonNull
    public final TextView closeButton;
    @NonNull
    public final TextView resetButton;
    @NonNull
    public final TextView saveButton;
    @NonNull
    public final DrawingView drawingView;
    @NonNull
    public final ImageView strokeDownButton;
    @NonNull
    public final TextView strokeSizeText;
    @NonNull
    public final ImageView strokeUpButton;
    @NonNull
    public final ImageView blackColorButton;
    @NonNull
    public final ImageView blueColorButton;
    @NonNull
    public final ImageView redColorButton;
    @NonNull
    public final ImageView orangeColorButton;
    @NonNull
    public final ImageView eraseButton;
    @NonNull
    public final TextView cleanButton;

    public FragmentSignatureCreateBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 14 is one more than the highest index, 13, because slot 0 holds the root view; the null
        // means the layout has no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, VIEW_IDS));
    }

    private FragmentSignatureCreateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // With zero local fields nothing is observed, so no property change can trigger a rebind.
        super(bindingComponent, root, 0);
        this.closeButton = (TextView) bindings[1];
        this.resetButton = (TextView) bindings[2];
        this.saveButton = (TextView) bindings[3];
        this.drawingView = (DrawingView) bindings[4];
        this.strokeDownButton = (ImageView) bindings[5];
        this.strokeSizeText = (TextView) bindings[6];
        this.strokeUpButton = (ImageView) bindings[7];
        this.blackColorButton = (ImageView) bindings[8];
        this.blueColorButton = (ImageView) bindings[9];
        this.redColorButton = (ImageView) bindings[10];
        this.orangeColorButton = (ImageView) bindings[11];
        this.eraseButton = (ImageView) bindings[12];
        this.cleanButton = (TextView) bindings[13];
        ((View) bindings[0]).setTag(null);
        // Registers this binding on the root under R.id.dataBinding so lookups from the view
        // return it.
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Always false, because executeBindings never has any work to do.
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
