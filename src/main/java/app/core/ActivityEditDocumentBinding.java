/*
 * Declares the editor screen's binding: final references to the screen's views and to the bindings
 * of its included layouts. A subclass constructor hands them all in once, after it has found them
 * in the inflated layout. Callers read the fields directly, and nothing here changes them after
 * construction.
 */
package app.core;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.fendatec.editor.Overlay;

/**
 * Binding of activity_edit_document, the editor screen: the views and included layouts that the
 * editor fragments reach, named after their ids. ActivityEditDocumentBindingImpl fills it.
 */
public abstract class ActivityEditDocumentBinding extends ViewDataBinding {
    /**
     * Declared as a plain View, so a caller must cast it to use any more specific type.
     */
    @NonNull
    public final View bannerEditFile;
    /**
     * Holds an included layout's binding, not a view; ActivityEditDocumentBindingImpl runs its
     * pending bindings together with its own.
     */
    @NonNull
    public final LayoutEditDocumentBinding editDocumentBinding;
    /** The strip under the document; editor popups open above it. */
    @NonNull
    public final View bottomHolder;
    @NonNull
    public final LayoutEditNoteBinding editNoteBinding;
    @NonNull
    public final TextView btnConvert;
    @NonNull
    public final ImageView btnToolbarBack;
    @NonNull
    public final TextView btnToolbarEdit;
    @NonNull
    public final ImageView btnToolbarFullScreen;
    @NonNull
    public final ImageView btnToolbarPremium;
    @NonNull
    public final ImageView btnToolbarSlide;
    @NonNull
    public final RelativeLayout documentViewHolder;
    @NonNull
    public final Overlay overlay;
    @NonNull
    public final TextView pageDisplay;
    /**
     * Like the other Binding-typed fields, this is an included layout's binding, and that layout's
     * own views are reached through it.
     */
    @NonNull
    public final ToolbarEditSaveBinding toolbarEditSaveBinding;
    /** The spreadsheet formula bar, shown while a sheet is edited. */
    @NonNull
    public final LinearLayout toolbarFxLayout;
    @NonNull
    public final EditText toolbarFxText;
    @NonNull
    public final LinearLayout toolbarLayout;
    @NonNull
    public final LayoutReadTabFindBinding readTabFindBinding;
    @NonNull
    public final TextView tvToolbarName;

    /**
     * Arguments are matched by position, so a subclass must pass each view in the slot of its
     * field. Several share a type (four ImageViews, four TextViews, two LinearLayouts), so a swap
     * would still compile and would bind the wrong view.
     */
    protected ActivityEditDocumentBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root,
                           View bannerEditFile, LayoutEditDocumentBinding editDocumentBinding, View bottomHolder,
                           LayoutEditNoteBinding editNoteBinding, TextView btnConvert, ImageView btnToolbarBack,
                           TextView btnToolbarEdit, ImageView btnToolbarFullScreen, ImageView btnToolbarPremium,
                           ImageView btnToolbarSlide, RelativeLayout documentViewHolder, Overlay overlay,
                           TextView pageDisplay, ToolbarEditSaveBinding toolbarEditSaveBinding,
                           LinearLayout toolbarFxLayout, EditText toolbarFxText, LinearLayout toolbarLayout,
                           LayoutReadTabFindBinding readTabFindBinding, TextView tvToolbarName) {
        // The 4 is ViewDataBinding's count of local fields that this binding can observe.
        super(bindingComponent, root, 4);
        this.bannerEditFile = bannerEditFile;
        this.editDocumentBinding = editDocumentBinding;
        this.bottomHolder = bottomHolder;
        this.editNoteBinding = editNoteBinding;
        this.btnConvert = btnConvert;
        this.btnToolbarBack = btnToolbarBack;
        this.btnToolbarEdit = btnToolbarEdit;
        this.btnToolbarFullScreen = btnToolbarFullScreen;
        this.btnToolbarPremium = btnToolbarPremium;
        this.btnToolbarSlide = btnToolbarSlide;
        this.documentViewHolder = documentViewHolder;
        this.overlay = overlay;
        this.pageDisplay = pageDisplay;
        this.toolbarEditSaveBinding = toolbarEditSaveBinding;
        this.toolbarFxLayout = toolbarFxLayout;
        this.toolbarFxText = toolbarFxText;
        this.toolbarLayout = toolbarLayout;
        this.readTabFindBinding = readTabFindBinding;
        this.tvToolbarName = tvToolbarName;
    }
}
