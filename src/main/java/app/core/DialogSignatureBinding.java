/*
 * Holds typed references to the views of the signature dialog, so callers use fields instead of
 * looking views up. DialogSignatureBindingImpl finds each view once through mapBindings and passes
 * it to the constructor, and the fields are final, so they never change afterwards.
 */
package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.raed.drawingview.DrawingView;

/** The views of the signature dialog (layout dialog_signature). */
public abstract class DialogSignatureBinding extends ViewDataBinding {
    public final DrawingView drawingView;
    public final ImageView ivErase;
    public final ImageView ivSignColor;
    public final ImageView ivSignColorBlack;
    public final ImageView ivSignColorBlue;
    public final ImageView ivSignColorOrange;
    public final ImageView ivSignColorRed;
    public final ImageView ivSignList;
    public final LinearLayout lnSignColor;
    public final TextView tvSignHint;
    public final TextView tvSignalCancel;
    public final TextView tvSignalConfirm;

    /**
     * Each argument is stored unchanged; the impl casts them from its slot array, so a slot
     * mismatch fails there with a ClassCastException.
     */
    public DialogSignatureBinding(Object bindingComponent, View root, DrawingView drawingView, ImageView ivErase,
            ImageView ivSignColor, ImageView ivSignColorBlack, ImageView ivSignColorBlue, ImageView ivSignColorOrange,
            ImageView ivSignColorRed, ImageView ivSignList, LinearLayout lnSignColor, TextView tvSignHint,
            TextView tvSignalCancel, TextView tvSignalConfirm) {
        // Zero observed local fields: the binding tracks no observable data, so data changes never
        // mark it dirty.
        super(bindingComponent, root, 0);
        this.drawingView = drawingView;
        this.ivErase = ivErase;
        this.ivSignColor = ivSignColor;
        this.ivSignColorBlack = ivSignColorBlack;
        this.ivSignColorBlue = ivSignColorBlue;
        this.ivSignColorOrange = ivSignColorOrange;
        this.ivSignColorRed = ivSignColorRed;
        this.ivSignList = ivSignList;
        this.lnSignColor = lnSignColor;
        this.tvSignHint = tvSignHint;
        this.tvSignalCancel = tvSignalCancel;
        this.tvSignalConfirm = tvSignalConfirm;
    }
}
