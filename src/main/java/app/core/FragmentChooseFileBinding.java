package app.core;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Binding of fragment_choose_file, the folder and file chooser of the PDF tools: the included
 * toolbar, the hint above the list, the list with its empty view, the confirm button and the ad
 * area with its banner container.
 */
public abstract class FragmentChooseFileBinding extends ViewDataBinding {
    public final LayoutToolbarBinding toolbar;
    public final TextView titleText;
    public final RecyclerView recyclerView;
    public final View emptyView;
    public final TextView confirmButton;
    public final View adsView;
    public final FrameLayout adContainer;

    protected FragmentChooseFileBinding(Object bindingComponent, View root, LayoutToolbarBinding toolbar, TextView titleText,
            RecyclerView recyclerView, View emptyView, TextView confirmButton, View adsView, FrameLayout adContainer) {
        super(bindingComponent, root, 1);
        this.toolbar = toolbar;
        this.titleText = titleText;
        this.recyclerView = recyclerView;
        this.emptyView = emptyView;
        this.confirmButton = confirmButton;
        this.adsView = adsView;
        this.adContainer = adContainer;
    }
}
