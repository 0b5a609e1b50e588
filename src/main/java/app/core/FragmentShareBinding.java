package app.core;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.isseiaoki.simplecropview.CropImageView;

/**
 * Views of fragment_share that FragmentShareBindingImpl binds: the file's grid cell (shown as the placeholder
 * when there is no preview), the preview image, the toolbar with back and more, the banner slot
 * and the list of apps to share with.
 */
public abstract class FragmentShareBinding extends ViewDataBinding {
    @NonNull
    public final ItemDocumentGridBinding gridItem;
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final ImageView moreButton;
    @NonNull
    public final CropImageView cropImageView;
    @NonNull
    public final ConstraintLayout placeholderLayout;
    @NonNull
    public final LinearLayout toolbar;
    @NonNull
    public final View adContainer;
    @NonNull
    public final RecyclerView recyclerView;

    protected FragmentShareBinding(Object bindingComponent, View root, ItemDocumentGridBinding gridItem, ImageView backButton,
            ImageView moreButton, CropImageView cropImageView, ConstraintLayout placeholderLayout, LinearLayout toolbar,
            View adContainer, RecyclerView recyclerView) {
        super(bindingComponent, root, 1);
        this.gridItem = gridItem;
        this.backButton = backButton;
        this.moreButton = moreButton;
        this.cropImageView = cropImageView;
        this.placeholderLayout = placeholderLayout;
        this.toolbar = toolbar;
        this.adContainer = adContainer;
        this.recyclerView = recyclerView;
    }
}
