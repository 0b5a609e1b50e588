/*
 * Sets up a RecyclerView grid for an image picker and switches it between a folder list and an
 * image list. The constructor fixes column counts from the orientation and creates the grid
 * manager, and imageAdapter and folderAdapter must be assigned before showFolders, showImages or
 * getImages is called. Each switch swaps the adapter, replaces the spacing decoration and resets
 * the column count, and showFolders can also restore a saved layout state.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.res.Configuration;
import android.os.Parcelable;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.esafirm.imagepicker.features.ImagePickerConfig;
import com.esafirm.imagepicker.model.Image;
import com.office.word.editer.document.pdf.reader.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class GalleryLayoutHelper {
    public GridLayoutManager gridLayoutManager;
    public ImageAdapter imageAdapter;
    public FolderAdapter folderAdapter;
    public Parcelable layoutState;
    public GridSpacingDecoration itemDecoration;
    public final ImagePickerConfig config;
    public final RecyclerView recyclerView;
    public int folderSpanCount, spanCount;

    public GalleryLayoutHelper(RecyclerView recyclerView, ImagePickerConfig config, int orientation) {
        Intrinsics.checkNotNullParameter(config, "config");
        this.recyclerView = recyclerView;
        this.config = config;
        setupLayout(orientation);
    }

    public final void setupLayout(int orientation) {
        // Portrait gives 3 image columns and 2 folder columns; any other orientation gives 5 and
        // 4.
        spanCount = orientation == Configuration.ORIENTATION_PORTRAIT ? 3 : 5;
        folderSpanCount = orientation == Configuration.ORIENTATION_PORTRAIT ? 2 : 4;

        // When called from the constructor no adapter is set yet, so isShowingFolders is true: in
        // portrait with config.a_6 set the grid starts with 2 columns, otherwise with 3.
        int currentSpan = (config.a_6 && isShowingFolders()) ? folderSpanCount : spanCount;

        gridLayoutManager = new GridLayoutManager(getContext(), currentSpan);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setHasFixedSize(true);

        updateItemDecoration(currentSpan);
    }

    public final ArrayList<Image> getImages() {
        ImageAdapter imagesAdapter = imageAdapter;
        // Throws IllegalStateException when no image adapter has been assigned.
        if (imagesAdapter == null) {
            throw new IllegalStateException("Must call setupAdapters first!".toString());
        }
        if (imagesAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imageAdapter");
            throw null;
        }
        return imagesAdapter.images;
    }

    public final void showFolders(List<Folder> folders) {
        FolderAdapter folderAdapter = this.folderAdapter;
        if (folderAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("folderAdapter");
            throw null;
        }

        // A null list keeps the adapter's current folders but still refreshes the view.
        if (folders != null) {
            folderAdapter.folders.clear();
            folderAdapter.folders.addAll((Collection) folders);
        }

        folderAdapter.notifyDataSetChanged();
        updateItemDecoration(folderSpanCount);

        FolderAdapter adapter = this.folderAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("folderAdapter");
            throw null;
        }
        RecyclerView v = recyclerView;
        v.setAdapter(adapter);
        // The saved state is restored only after the folder column count is set, so it is applied
        // to a grid already sized for folders.
        if (layoutState != null) {
            GridLayoutManager manager = gridLayoutManager;
            Intrinsics.checkNotNull(manager);
            manager.o1(folderSpanCount);
            RecyclerView.LayoutManager layoutManager = v.getLayoutManager();
            Intrinsics.checkNotNull(layoutManager);
            layoutManager.onRestoreInstanceState(layoutState);
        }
    }

    /**
     * Hands the list to the adapter's list differ, then resets spacing and columns for images
     * before attaching the image adapter.
     */
    public final void showImages(List<Image> images) {
        Intrinsics.checkNotNullParameter(images, "images");
        ImageAdapter imagesAdapter = imageAdapter;
        if (imagesAdapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imageAdapter");
            throw null;
        }

        ((androidx.recyclerview.widget.d) imagesAdapter.listDiffer.getValue()).b(images, null);
        updateItemDecoration(spanCount);

        ImageAdapter adapter = imageAdapter;
        if (adapter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imageAdapter");
            throw null;
        }
        recyclerView.setAdapter(adapter);
    }

    /**
     * Removes the previous decoration before adding the new one, because RecyclerView keeps every
     * added decoration and the spacing would otherwise stack.
     */
    public final void updateItemDecoration(int spanCount) {
        GridSpacingDecoration decor = itemDecoration;
        RecyclerView view = recyclerView;
        if (decor != null) view.removeItemDecoration(decor);
        // Spacing uses the ef_item_padding dimension in pixels together with the given column
        // count.
        itemDecoration = new GridSpacingDecoration(spanCount, getContext().getResources().getDimensionPixelSize(R.dimen.ef_item_padding));
        view.addItemDecoration(itemDecoration);
        GridLayoutManager manager = gridLayoutManager;
        if (manager != null) manager.o1(spanCount);
    }

    public final Context getContext() {
        RecyclerView view = recyclerView;
        Context context = view.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "recyclerView.context");
        return context;
    }

    public final boolean isShowingFolders() {
        RecyclerView view = recyclerView;
        // No adapter yet counts as showing folders, which setupLayout relies on at construction.
        return view.getAdapter() == null || view.getAdapter() instanceof FolderAdapter;
    }
}
