/*
 * Shows an image picker with a folder list on gridView and an image list on listView, both fed by
 * ImageViewModel LiveData. initData reads the arguments, seeds the static selectedImages list,
 * builds both adapters and wires the clicks. initViews observes the view model's lists and starts
 * loading. Tapping an image toggles its path in selectedImages and refreshes the confirm label.
 * Tapping a folder reloads images for that folder or for "all". Confirm passes a copy of the
 * selection to a scanner or text editor fragment, chosen by actionKey, and onDestroy clears the
 * selection.
 */
package app.core;

import kotlin.Unit;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Reflection;
import androidx.lifecycle.ViewModelLazy;
import kotlin.jvm.functions.Function1;

import com.meltato.sdk.common.sdk_ads.BaseSdkApplication;
import com.fendatec.wordoffice.viewmodel.ImageViewModel;
import com.office.word.editer.document.pdf.reader.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public final class GalleryFragment extends BaseFragment<FragmentGalleryBinding> {
    /**
     * Resolves ImageViewModel lazily on the first getViewModel call, through suppliers that share
     * one lazily found owner.
     */
    public final ViewModelLazy viewModelDelegate;
    public AlbumAdapter folderAdapter;
    public ImageSelectAdapter imageAdapter;
    /**
     * Kept as "scanner" when the arguments carry no action_key, so confirm opens
     * the scanner editor; any other value opens the text recognition editor.
     */
    public String actionKey = "scanner";

    // Image paths picked by the user, shared with the confirm button state
    public static final ArrayList selectedImages = new ArrayList();

    /**
     * FragmentSupplier feeds ViewModelOwnerSupplier, whose result is cached in ownerLazy. That
     * same lazy goes to the store, extras and factory suppliers, so all three resolve this
     * fragment as owner. Nothing is created until the delegate's value is first read.
     */
    public GalleryFragment() {
        super(R.layout.fragment_gallery);
        FragmentSupplier fragmentSupplier = new FragmentSupplier(this);
        Lazy ownerLazy = LazyKt.lazy(new ViewModelOwnerSupplier(fragmentSupplier));
        this.viewModelDelegate = AnalyticsLogger.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ImageViewModel.class), new ViewModelStoreSupplier(ownerLazy), new CreationExtrasSupplier(ownerLazy), new ViewModelFactorySupplier(this, ownerLazy));
    }

    public static final class Factory {
        /**
         * Writes the two arguments under "keySelectList" and "action_key", the keys initData reads
         * back; both parameters are checked to be non-null first.
         */
        public static GalleryFragment newInstance(String actionType, ArrayList selectedList) {
            Intrinsics.checkNotNullParameter(actionType, "actionType");
            Intrinsics.checkNotNullParameter(selectedList, "selectedList");
            Bundle bundle = new Bundle();
            bundle.putStringArrayList("keySelectList", selectedList);
            bundle.putString("action_key", actionType);
            GalleryFragment fragment = new GalleryFragment();
            fragment.setArguments(bundle);
            return fragment;
        }
    }

    @Override
    public final void initViews() {
        BaseSdkApplication.Companion.getInstance().setEnableShowResumeAds(true);
        LiveData listImage = getViewModel().getListImage();
        final class ImageListListener extends Lambda implements Function1 {
            public ImageListListener() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                List list = (List) o;
                GalleryFragment fragment = GalleryFragment.this;
                BaseListAdapter adapter = fragment.imageAdapter;
                // imageAdapter stays null until initData builds it; a list that arrives before
                // then is not stored anywhere.
                if (adapter != null) {
                    Intrinsics.checkNotNullExpressionValue(list, "it");
                    adapter.setData(list);
                }
                FragmentGalleryBinding fragmentBinding = fragment.binding;
                if (fragmentBinding != null) {
                    RecyclerView gridView = fragmentBinding.gridView;
                    if (gridView != null) {
                        ViewUtils.hide(gridView);
                    }
                }
                fragmentBinding = fragment.binding;
                if (fragmentBinding != null) {
                    ImageView closeButton = fragmentBinding.closeButton;
                    if (closeButton != null) {
                        ViewUtils.hide(closeButton);
                    }
                }
                fragment.hideLoading();
                return Unit.INSTANCE;
            }
        }

        listImage.observe(this, new FunctionObserver(new ImageListListener()));
        Context context = getContext();
        // Loading starts only while the fragment has a context; with none, no load is requested
        // and the observers get no new data from here.
        if (context != null) {
            getViewModel().loadAllImage(context);
            getViewModel().loadFolderImage(context);
        }

        LiveData listFolderLiveData = getViewModel().getListFolderLiveData();
        final class FolderListListener extends Lambda implements Function1 {
            public FolderListListener() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                // Updates the folder adapter on each folder list change; like the image observer,
                // it skips the update while the adapter is still null.
                List list = (List) o;
                BaseListAdapter adapter = GalleryFragment.this.folderAdapter;
                if (adapter != null) {
                    Intrinsics.checkNotNullExpressionValue(list, "it");
                    adapter.setData(list);
                }
                return Unit.INSTANCE;
            }
        }
        listFolderLiveData.observe(this, new FunctionObserver(new FolderListListener()));
    }

    /**
     * The label, alpha and enabled state are all derived from the selection size. With 3 paths the
     * label is confirm_x formatted with " (3)", alpha is 1 and the view is enabled. With none the
     * suffix is "", alpha is 0.5 and the view is disabled. Each step re-reads binding, so a
     * missing binding skips that step.
     */
    public final void updateConfirmButton() {
        ArrayList fragments = selectedImages;
        if (fragments.isEmpty()) {
            FragmentGalleryBinding fragmentBinding = this.binding;
            TextView titleText = fragmentBinding != null ? fragmentBinding.titleText : null;
            if (titleText != null) {
                titleText.setText(getString(R.string.confirm_x, ""));
            }
            fragmentBinding = this.binding;
            View titleView = fragmentBinding != null ? fragmentBinding.titleText : null;
            if (titleView != null) {
                titleView.setAlpha(0.5F);
            }
            fragmentBinding = this.binding;
            TextView button = fragmentBinding != null ? fragmentBinding.titleText : null;
            if (button != null) {
                button.setEnabled(false);
            }
        } else {
            FragmentGalleryBinding fragmentBinding = this.binding;
            TextView titleText = fragmentBinding != null ? fragmentBinding.titleText : null;
            if (titleText != null) {
                titleText.setText(getString(R.string.confirm_x, " (" + fragments.size() + ")"));
            }
            fragmentBinding = this.binding;
            View titleView = fragmentBinding != null ? fragmentBinding.titleText : null;
            if (titleView != null) {
                titleView.setAlpha(1.0F);
            }
            fragmentBinding = this.binding;
            TextView button = fragmentBinding != null ? fragmentBinding.titleText : null;
            if (button != null) {
                button.setEnabled(true);
            }
        }

    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Stops the view model's running task once the screen is gone. selectedImages is static
        // and outlives this instance, so it is cleared here; otherwise the next gallery would
        // start with the old picks.
        getViewModel().cancelRunningTask();
        selectedImages.clear();
    }

    @Override
    public final void initData() {
        ArrayList fragments;
        Bundle arguments = getArguments();
        if (arguments != null) {
            String actionKey = arguments.getString("action_key");
            // The default "scanner" is replaced only by a non-null action_key argument.
            if (actionKey != null) {
                this.actionKey = actionKey;
            }
        }

        arguments = getArguments();

        if (arguments != null) {
            fragments = arguments.getStringArrayList("keySelectList");
        } else {
            fragments = null;
        }

        if (fragments != null) {
            // Appends to whatever the static list already holds; it is emptied only in onDestroy.
            selectedImages.addAll(fragments);
        }

        final class ImageToggleCallback extends Lambda implements UnaryFunction {
            public ImageToggleCallback() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                String path = (String) o;
                Intrinsics.checkNotNullParameter(path, "it");
                ArrayList selected = GalleryFragment.selectedImages;
                // Toggles by value: tapping A, then B, then A leaves [B], and the label shows "
                // (1)". remove(Object) drops only the first equal entry.
                if (!selected.contains(path)) {
                    selected.add(path);
                } else {
                    selected.remove(path);
                }
                GalleryFragment.this.updateConfirmButton();
                return Unit.INSTANCE;
            }
        }
        // The adapter is kept in a field so the image-list observer can push data into it.
        ImageSelectAdapter imageSelectAdapter = this.imageAdapter = new ImageSelectAdapter(new ImageToggleCallback());

        FragmentGalleryBinding fragmentBinding = this.binding;
        RecyclerView view2 = fragmentBinding != null ? fragmentBinding.listView : null;
        if (view2 != null) {
            view2.setAdapter(imageSelectAdapter);
        }

        final class FolderSelectCallback extends Lambda implements UnaryFunction {
            public FolderSelectCallback() {
                super(1);
            }

            @Override
            public final Object invoke(Object o) {
                String folder = (String) o;
                Intrinsics.checkNotNullParameter(folder, "it");
                TextView folderName = null;
                GalleryFragment fragment = GalleryFragment.this;
                // "all" reloads every image and sets the subtitle to the all_image string, but
                // only while a context exists. Any other value is used as a folder path, and its
                // last segment becomes the subtitle, so "/storage/DCIM/Camera" shows "Camera".
                if (Intrinsics.areEqual(folder, "all")) {
                    Context context = fragment.getContext();
                    if (context != null) {
                        fragment.getViewModel().loadAllImage(context);
                        FragmentGalleryBinding currentBinding = fragment.binding;
                        if (currentBinding != null) {
                            folderName = currentBinding.subtitleText;
                        }
                        if (folderName != null) {
                            folderName.setText(context.getString(R.string.all_image));
                        }
                    }
                } else {
                    fragment.getViewModel().loadImageSpecificFolder(folder);
                    FragmentGalleryBinding currentBinding = fragment.binding;
                    if (currentBinding != null) {
                        folderName = currentBinding.subtitleText;
                    }
                    if (folderName != null) {
                        folderName.setText(new File(folder).getName());
                    }
                }
                return Unit.INSTANCE;
            }
        }
        AlbumAdapter albumAdapter = this.folderAdapter = new AlbumAdapter(new FolderSelectCallback());
        fragmentBinding = this.binding;
        RecyclerView view = fragmentBinding != null ? fragmentBinding.gridView : null;

        if (view != null) {
            view.setAdapter(albumAdapter);
        }
        fragmentBinding = this.binding;
        if (fragmentBinding != null) {
            ImageView imageView = fragmentBinding.icon;
            if (imageView != null) {
                final class BackClickCallback extends Lambda implements Function1 {
                    public BackClickCallback() {
                        super(1);
                    }

                    @Override
                    public final Object invoke(Object o) {
                        Intrinsics.checkNotNullParameter((View) o, "it");
                        // Tapping the top icon goes back.
                        GalleryFragment.this.goBack();
                        return Unit.INSTANCE;
                    }
                }
                ViewUtils.setOnClickWithCallback(imageView, new BackClickCallback());
            }

        }

        fragmentBinding = this.binding;
        if (fragmentBinding != null) {
            TextView var39 = fragmentBinding.titleText;
            if (var39 != null) {
                final class ConfirmClickCallback extends Lambda implements Function1 {
                    public ConfirmClickCallback() {
                        super(1);
                    }

                    @Override
                    public final Object invoke(Object o) {
                        Intrinsics.checkNotNullParameter((View) o, "it");
                        GalleryFragment fragment = GalleryFragment.this;
                        AnalyticsLogger.logEvent(fragment.getContext(), "GalleryFragment", "click_confirm");
                        ArrayList selected = GalleryFragment.selectedImages;
                        // An empty selection shows a short toast (0 is Toast.LENGTH_SHORT) and
                        // opens nothing.
                        if (!selected.isEmpty()) {
                            // Copies the selection into a new list, so later changes to the static
                            // selectedImages do not alter the list placed in the bundle.
                            ArrayList<String> list = new ArrayList<>();
                            list.addAll(selected);
                            ImageOwner nextFragment;
                            // Only the exact value "scanner" opens EditImageScannerFragment;
                            // anything else opens EditImageTextFragment. Both get the paths under
                            // "keyListImage".
                            if (Intrinsics.areEqual(fragment.actionKey, "scanner")) {
                                Bundle bundle = new Bundle();
                                bundle.putStringArrayList("keyListImage", list);
                                nextFragment = new EditImageScannerFragment();
                                nextFragment.setArguments(bundle);
                            } else {
                                Bundle bundle = new Bundle();
                                bundle.putStringArrayList("keyListImage", list);
                                nextFragment = new EditImageTextFragment();
                                nextFragment.setArguments(bundle);
                            }
                            fragment.showFragment(nextFragment);
                        } else {
                            Toast.makeText(fragment.requireContext(),
                                    fragment.getString(R.string.please_select_image),
                                    0).show();
                        }
                        return Unit.INSTANCE;
                    }
                }
                ViewUtils.setOnClickWithCallback(var39, new ConfirmClickCallback());
            }
        }

        fragmentBinding = this.binding;
        if (fragmentBinding != null) {
            View container = fragmentBinding.container;
            if (container != null) {
                container.setOnClickListener(new ImageClickListener2(this, 18));
            }
        }
        fragmentBinding = this.binding;
        if (fragmentBinding != null) {
            View closeButton = fragmentBinding.closeButton;
            if (closeButton != null) {
                closeButton.setOnClickListener(new ImageClickListener2(this, 15));
            }
        }
        // Sets the initial confirm state from any seeded selection; two paths from the arguments
        // give " (2)" and an enabled button.
        updateConfirmButton();
        loadBanner();
    }

    @Override
    public final View getAdContainerView() {
        FragmentGalleryBinding fragmentBinding = this.binding;
        // The overlay view holds the ads; null is returned once the binding is gone.
        return fragmentBinding != null ? fragmentBinding.overlay : null;
    }

    @Override
    public final String getScreenTitle() {
        return "GalleryFragment";
    }

    public final ImageViewModel getViewModel() {
        // The first call creates or fetches the view model from the owner's store; later calls
        // return the same cached instance.
        return (ImageViewModel) viewModelDelegate.getValue();
    }

    @Override
    public final String getAdPlacement() {
        return "gallery";
    }
}
