/*
 * Fragment for editing scanned page images, with three features: a filter strip built from a fixed
 * list of scale values, a signature flow that places sticker bitmaps on the current page, and
 * saving the pages through a generate-file view model. The constructor resolves two view models
 * lazily through owner, store, extras and factory providers. The sign and filter buttons set the
 * shared signMode and filterMode flags and lock pager swiping. Both buttons first check the
 * purchase state and otherwise open the premium screen. Bitmaps delivered to this fragment feed
 * either the filter adapter or a save dialog. The save result arrives as a path string through
 * live data observed in initViews.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.meltato.sdk.common.sdk_ads.utils.AdsConstant;
import com.fendatec.wordoffice.business.customview.sticker.StickerView;
import com.fendatec.wordoffice.viewmodel.GenerateFileViewModel;
import com.fendatec.wordoffice.viewmodel.SignatureViewModel;

import java.util.ArrayList;

public final class EditImageScannerFragment extends ImageOwner {
    public static final int DEFAULT_ID = 0;
    /**
     * Nothing is created until getValue is first called; initViews does this when it subscribes to
     * the path live data.
     */
    public final ViewModelLazy generateViewModel;
    public final ViewModelLazy signatureViewModel;
    public FilterAdapter filterAdapter;
    /**
     * Fourteen values, 0.8 and then 1.0 to 3.4 in steps of 0.2. The same list is given to the
     * filter adapter in initData and again each time a new source bitmap is set. Its item count
     * also sets the recycler's view cache size.
     */
    public final ArrayList<Float> scaleList = new ArrayList<>(
            java.util.Arrays.asList(new Float[]{0.8f, 1f, 1.2f, 1.4f, 1.6f, 1.8f, 2f, 2.2f, 2.4f, 2.6f, 2.8f, 3f, 3.2f, 3.4f})
    );
    /**
     * Holds the most recent dialog created by onBitmapsReady, so that hideAdsViews can reach its
     * binding later. It stays null until bitmaps have arrived once.
     */
    public ActivityListenerDialog filterDialog;

    @Override
    public final String getScreenTitle() {
        return "EditImageScannerFm";
    }

    public EditImageScannerFragment() {
        EditImageScannerFragment fragmentInstance = EditImageScannerFragment.this;
        final OwnerFragmentProvider ownerProducer = new OwnerFragmentProvider(fragmentInstance);

        // The owner is resolved only once by the lazy, and the store, extras and factory providers
        // share it. All three therefore read the same ViewModelStoreOwner, which for this view
        // model is the fragment itself, as returned by OwnerFragmentProvider.
        final Lazy owner = LazyKt.lazy(new OwnerSupplier(ownerProducer));
        this.generateViewModel = AnalyticsLogger.createViewModelLazy(
                fragmentInstance,
                Reflection.getOrCreateKotlinClass(GenerateFileViewModel.class),
                new StoreProvider(owner),
                new ExtrasProvider(owner),
                new FactoryProvider(fragmentInstance, owner)
        );

        EditImageScannerFragment fragmentInstance2 = EditImageScannerFragment.this;
        final FragmentSupplier ownerProducer2 = new FragmentSupplier(fragmentInstance2);

        // The signature view model is wired the same way, but with its own owner lazy built from
        // FragmentSupplier. The two view models therefore do not share an owner instance.
        final Lazy owner2 = LazyKt.lazy(new OwnerSupplierWrapper(ownerProducer2));
        this.signatureViewModel = AnalyticsLogger.createViewModelLazy(
                fragmentInstance2,
                Reflection.getOrCreateKotlinClass(SignatureViewModel.class),
                new SignatureStoreProvider(owner2),
                new SignatureExtrasProvider(owner2),
                new SignatureFactoryProvider(fragmentInstance2, owner2)
        );
    }

    /**
     * Does nothing when no page fragment is current. The sticker is created in the page's context.
     * If the page has no binding or crop container, the sticker is still configured but never
     * attached to any view.
     */
    public static final void addStickerView(EditImageScannerFragment editImageScannerFragment, Bitmap bitmap) {
        ImageCropFragment imageCropFragment = editImageScannerFragment.currentPageFragment;
        if (imageCropFragment != null) {
            StickerCallback stickerCallback = new StickerCallback(editImageScannerFragment);
            Intrinsics.checkNotNullParameter(bitmap, "bitmap");
            StickerView stickerView = new StickerView(imageCropFragment.requireContext());
            stickerView.setBitmap(bitmap);
            // The removal listener receives the page, this sticker and a callback bound back to
            // this fragment, so a removal can be reported to both of them.
            stickerView.setOperationListener(new StickerRemoveListener(imageCropFragment, stickerView, stickerCallback));

            FragmentImageBinding imageCropBinding = imageCropFragment.binding;
            if (imageCropBinding != null) {
                ViewGroup viewGroup = imageCropBinding.cropContainer;
                if (viewGroup != null) {
                    viewGroup.addView(stickerView);
                }
            }
        }
    }

    @Override
    public final void initViews() {
        // The base setup runs first. The observer below is registered with this fragment as its
        // lifecycle owner, so SaveResultHandler receives paths only while the fragment is at least
        // started.
        super.initViews();
        ((GenerateFileViewModel) this.generateViewModel.getValue()).getNewPDFPathLiveData().observe(this, new ObserverWrapper(new SaveResultHandler(this)));
    }

    @Override
    public final void hideAdsViews() {
        super.hideAdsViews();
        PurchaseChecker.getInstance();
        // The clear button is hidden only for purchased users. If no save dialog or binding exists
        // yet, nothing happens. The dialog's binding is cast to SearchBarLayoutBinding.
        if (PurchaseChecker.isPurchased(AdsConstant.INSTANCE.keyPurchase())) {
            BaseDialog baseDialog = this.filterDialog;
            if (baseDialog != null) {
                SearchBarLayoutBinding searchBinding = (SearchBarLayoutBinding) baseDialog.binding;
                if (searchBinding != null) {
                    ImageView imageView = searchBinding.clearButton;
                    if (imageView != null) {
                        ViewUtils.hide(imageView);
                    }
                }
            }
        }
    }

    @Override
    public final void onBitmapsReady(ArrayList arrayList) {
        ArrayList arrayList2 = CollectionsKt2.toMutableList(arrayList);
        int dialogId = ActivityListenerDialog.DEFAULT_ID;
        FragmentActivity requireActivity = requireActivity();
        Intrinsics.checkNotNullExpressionValue(requireActivity, "requireActivity()");
        PdfSaveListener pdfSaveListener = new PdfSaveListener(EditImageScannerFragment.this, arrayList2);

        ActivityListenerDialog activityListenerDialog = new ActivityListenerDialog(requireActivity);
        activityListenerDialog.saveListener = pdfSaveListener;
        // The dialog is stored before show, so hideAdsViews can find it while it is open. The
        // loading indicator is hidden only after the dialog has been shown.
        this.filterDialog = activityListenerDialog;
        activityListenerDialog.show();
        hideLoading();
    }

    @Override
    public final void onBitmapReady(Bitmap bitmap) {
        // If initData has not created the adapter yet, the bitmap is dropped. Otherwise the source
        // bitmap is set before setData, so the rebuilt items use the new image.
        FilterAdapter filterAdapter = this.filterAdapter;
        if (filterAdapter != null) {
            filterAdapter.sourceBitmap = bitmap;
        }
        if (filterAdapter != null) {
            filterAdapter.setData(scaleList);
        }
        BaseListAdapter baseListAdapter = this.filterAdapter;
        if (baseListAdapter != null) {
            int itemCount = baseListAdapter.getItemCount();
            FragmentEditImageBinding binding = this.binding;
            if (binding != null) {
                RecyclerView recyclerView = binding.filterRecycler;
                if (recyclerView != null) {
                    // Making the cache as large as the item count keeps every off-screen filter
                    // item's view instead of rebinding it.
                    recyclerView.setItemViewCacheSize(itemCount);
                }
            }
        }
    }

    @Override
    public final void initData() {
        super.initData();
        // The adapter must exist before it is attached and filled. onBitmapReady and the filter
        // click both rely on this field being non-null.
        this.filterAdapter = new FilterAdapter(new FilterSelectCallback());
        FragmentEditImageBinding binding = this.binding;
        RecyclerView recyclerView = binding != null ? binding.filterRecycler : null;
        if (recyclerView != null) {
            recyclerView.setAdapter(this.filterAdapter);
        }
        BaseListAdapter baseListAdapter = this.filterAdapter;
        if (baseListAdapter != null) {
            baseListAdapter.setData(scaleList);
        }

        FragmentEditImageBinding bindingBottom = this.binding;
        LinearLayout bottomPanel = bindingBottom != null ? bindingBottom.bottomPanel : null;
        if (bottomPanel != null) {
            // The filter panel starts invisible and the scan panel starts hidden. The filter click
            // later shows the bottom panel again.
            ViewUtils.makeInvisible(bottomPanel);
        }
        FragmentEditImageBinding bindingScan = this.binding;
        LinearLayout scanPanel = bindingScan != null ? bindingScan.scanPanel : null;
        if (scanPanel != null) {
            ViewUtils.hide(scanPanel);
        }

        // Click sign button
        FragmentEditImageBinding bindingSign = this.binding;
        FrameLayout signButton = bindingSign != null ? bindingSign.signButton : null;
        if (signButton != null) {
            ViewUtils.setOnClickWithCallback(signButton, new SignClickCallback());
        }

        // Click filter button
        FragmentEditImageBinding bindingFilter = this.binding;
        FrameLayout filterButton = bindingFilter != null ? bindingFilter.filterButton : null;
        if (filterButton != null) {
            ViewUtils.setOnClickWithCallback(filterButton, new FilterClickCallback());
        }
    }

    /**
     * Receives the selected value as a Number and logs the click. It then launches ApplyFilterJob
     * for the current page with that value. With no current page, only the log happens.
     */
    private final class FilterSelectCallback extends Lambda implements Function1 {
        FilterSelectCallback() {
            super(1);
        }

        @Override
        public final Object invoke(Object obj) {
            float f = ((Number) obj).floatValue();
            AnalyticsLogger.logEvent(EditImageScannerFragment.this.getContext(), EditImageScannerFragment.this.getScreenTitle(), "click_select_filter");
            ImageCropFragment imageCropFragment = EditImageScannerFragment.this.currentPageFragment;
            if (imageCropFragment != null) {
                new ApplyFilterJob(imageCropFragment, f).launchIn(Defaults.CONFIG);
            }
            return Unit.INSTANCE;
        }
    }

    private final class SignClickCallback extends Lambda implements Function1 {
        SignClickCallback() {
            super(1);
        }

        @Override
        public final Object invoke(Object o) {
            Intrinsics.checkNotNullParameter((View) o, "it");
            // A tap is ignored while signMode is already set or while the current page has
            // pendingAddNew. Unpurchased users are sent to the premium screen, and only when a
            // base activity exists.
            if (!signMode) {
                ImageCropFragment imageCropFragment = EditImageScannerFragment.this.currentPageFragment;
                if (!(imageCropFragment != null && imageCropFragment.pendingAddNew)) {
                    AnalyticsLogger.logEvent(EditImageScannerFragment.this.getContext(), EditImageScannerFragment.this.getScreenTitle(), "click_add_sign");
                    PurchaseChecker.getInstance();
                    if (!PurchaseChecker.isPurchased(AdsConstant.INSTANCE.keyPurchase())) {
                        if (EditImageScannerFragment.this.getBaseActivity() != null) {
                            BaseBindingActivity.startPremium(EditImageScannerFragment.this.getBaseActivity(), getScreenTitle());
                        }
                    } else {
                        // The signature dialog opens first. The toolbar then swaps to the signing
                        // icons.
                        new SignatureDialog(EditImageScannerFragment.this.getAppContext(), new SignatureDialogListener(EditImageScannerFragment.this)).show();

                        FragmentEditImageBinding binding = EditImageScannerFragment.this.binding;
                        LinearLayout bottomToolbar = binding != null ? binding.bottomToolbar : null;
                        if (bottomToolbar != null) {
                            ViewUtils.hide(bottomToolbar);
                        }

                        FragmentEditImageBinding binding2 = EditImageScannerFragment.this.binding;
                        ImageView signIcon = binding2 != null ? binding2.signIcon : null;
                        if (signIcon != null) {
                            ViewUtils.show(signIcon);
                        }

                        FragmentEditImageBinding binding3 = EditImageScannerFragment.this.binding;
                        ImageView filterIcon = binding3 != null ? binding3.filterIcon : null;
                        if (filterIcon != null) {
                            ViewUtils.hide(filterIcon);
                        }

                        FragmentEditImageBinding binding4 = EditImageScannerFragment.this.binding;
                        TextView signLabel = binding4 != null ? binding4.signLabel : null;
                        if (signLabel != null) {
                            ViewUtils.hide(signLabel);
                        }

                        FragmentEditImageBinding binding5 = EditImageScannerFragment.this.binding;
                        ImageView cropIcon = binding5 != null ? binding5.cropIcon : null;
                        if (cropIcon != null) {
                            ViewUtils.show(cropIcon);
                        }

                        // Once set, signMode makes further sign taps do nothing and also blocks
                        // FilterClickCallback. Nothing in this class sets it back to false.
                        signMode = true;
                        FragmentEditImageBinding binding6 = EditImageScannerFragment.this.binding;
                        ViewPager2 viewPager = binding6 != null ? binding6.viewPager : null;
                        if (viewPager != null) {
                            // With swiping disabled, the user stays on the page that will receive
                            // the sticker.
                            viewPager.setUserInputEnabled(false);
                        }
                    }
                }
            }
            return Unit.INSTANCE;
        }
    }

    private final class FilterClickCallback extends Lambda implements Function1 {
        FilterClickCallback() {
            super(1);
        }

        @Override
        public final Object invoke(Object o) {
            Intrinsics.checkNotNullParameter((View) o, "it");
            AnalyticsLogger.logEvent(EditImageScannerFragment.this.getContext(), EditImageScannerFragment.this.getScreenTitle(), "click_filter");
            // The click is logged before this check, so taps ignored in crop or sign mode are
            // still counted.
            if (!cropMode && !signMode) {
                ImageCropFragment imageCropFragment = EditImageScannerFragment.this.currentPageFragment;
                if (!(imageCropFragment != null && imageCropFragment.pendingAddNew)) {
                    PurchaseChecker.getInstance();
                    if (!PurchaseChecker.isPurchased(AdsConstant.INSTANCE.keyPurchase())) {
                        BaseBindingActivity baseActivity = EditImageScannerFragment.this.getBaseActivity();
                        if (baseActivity != null) {
                            BaseBindingActivity.startPremium(baseActivity, getScreenTitle());
                        }
                    } else {
                        FragmentEditImageBinding binding = EditImageScannerFragment.this.binding;
                        LinearLayout bottomToolbar = binding != null ? binding.bottomToolbar : null;
                        if (bottomToolbar != null) {
                            ViewUtils.hide(bottomToolbar);
                        }

                        FragmentEditImageBinding binding2 = EditImageScannerFragment.this.binding;
                        ViewPager2 pager = binding2 != null ? binding2.viewPager : null;
                        if (pager != null) {
                            pager.setUserInputEnabled(false);
                        }

                        FilterAdapter filterAdapter = EditImageScannerFragment.this.filterAdapter;
                        if (filterAdapter != null) {
                            ImageCropFragment imageCropFragment2 = EditImageScannerFragment.this.currentPageFragment;
                            Bitmap bitmap = null;
                            if (imageCropFragment2 != null) {
                                Bitmap currentBitmap = imageCropFragment2.currentBitmap;
                                // The page's edited bitmap is preferred over its starting bitmap,
                                // so filter previews build on edits already made. With no current
                                // page, the adapter's source becomes null.
                                bitmap = currentBitmap != null ? currentBitmap : imageCropFragment2.originalBitmap;
                            }
                            filterAdapter.sourceBitmap = bitmap;
                        }
                        if (filterAdapter != null) {
                            filterAdapter.setData(scaleList);
                        }
                        BaseListAdapter baseListAdapter = EditImageScannerFragment.this.filterAdapter;
                        if (baseListAdapter != null) {
                            int itemCount = baseListAdapter.getItemCount();
                            FragmentEditImageBinding binding3 = EditImageScannerFragment.this.binding;
                            if (binding3 != null) {
                                RecyclerView recyclerView = binding3.filterRecycler;
                                if (recyclerView != null) {
                                    recyclerView.setItemViewCacheSize(itemCount);
                                }
                            }
                        }
                        // This callback never checks filterMode, so each accepted tap runs the
                        // whole setup again.
                        filterMode = true;
                        FragmentEditImageBinding binding4 = EditImageScannerFragment.this.binding;
                        LinearLayout bottomPanel = binding4 != null ? binding4.bottomPanel : null;
                        if (bottomPanel != null) {
                            // This reveals the panel that initData made invisible.
                            ViewUtils.show(bottomPanel);
                        }

                        FragmentEditImageBinding binding5 = EditImageScannerFragment.this.binding;
                        ImageView signIcon = binding5 != null ? binding5.signIcon : null;
                        if (signIcon != null) {
                            ViewUtils.show(signIcon);
                        }

                        FragmentEditImageBinding binding6 = EditImageScannerFragment.this.binding;
                        ImageView filterIcon = binding6 != null ? binding6.filterIcon : null;
                        if (filterIcon != null) {
                            ViewUtils.hide(filterIcon);
                        }

                        FragmentEditImageBinding binding7 = EditImageScannerFragment.this.binding;
                        TextView signLabel = binding7 != null ? binding7.signLabel : null;
                        if (signLabel != null) {
                            ViewUtils.hide(signLabel);
                        }

                        FragmentEditImageBinding binding8 = EditImageScannerFragment.this.binding;
                        ImageView cropIcon = binding8 != null ? binding8.cropIcon : null;
                        if (cropIcon != null) {
                            ViewUtils.show(cropIcon);
                        }
                    }
                }
            }
            return Unit.INSTANCE;
        }
    }
}
