/*
 * Fragment that edits a list of image paths as ViewPager2 pages, with one ImageCropFragment per
 * page. It offers crop, rotate, flip, delete, adding blank pages, and finishing filter or signing
 * edits on the selected page. Three flags, cropMode, filterMode and signMode, record the active
 * editing mode. The done, cancel and back actions end that mode, and resetModeViews restores the
 * normal toolbar. The page-change callback keeps currentPageFragment in step with the visible
 * page, and most actions work on it. The path list from the arguments is shared with the per-page
 * callbacks, so additions reach it in place.
 */
package app.core;

import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.widget.ViewPager2;

import com.meltato.sdk.common.sdk_ads.BaseSdkApplication;
import com.meltato.sdk.common.sdk_ads.utils.AdsConstant;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.fendatec.wordoffice.business.customview.sticker.StickerView;
import com.fendatec.wordoffice.business.main.MainActivity;
import com.isseiaoki.simplecropview.CropImageView;
import com.office.word.editer.document.pdf.reader.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;

public class ImageOwner extends BaseFragment<FragmentEditImageBinding> {
    /**
     * The three mode flags are read together by the button handlers and goBack. Done checks crop
     * first, while cancel and goBack check filter first. resetModeViews clears all three.
     */
    public boolean filterMode;
    public boolean signMode;
    public boolean cropMode;
    /**
     * Set only by the page-change callback, so it stays null until a page is first selected. Until
     * then, page-specific handlers skip their fragment work.
     */
    public ImageCropFragment currentPageFragment;
    /**
     * -1 means no page has been selected yet. It is updated together with currentPageFragment.
     */
    public int currentPosition = -1;
    /**
     * Created in initData. Before that it is null, which is why every use below is null-guarded.
     */
    public FragmentList<ImageCropFragment> pageAdapter;

    /**
     * In the code shown, only the done button sets this to true, whatever the mode. goBack reads
     * it to decide whether to ask before leaving.
     */
    public boolean hasChanges;
    public static final int INITIAL_CODE = 0;

    public ImageOwner() {
        super(R.layout.fragment_edit_image);
    }

    @Override
    public void hideAdsViews() {
        super.hideAdsViews();
        if (binding != null && binding.filterProBadge != null) {
            PurchaseChecker.Companion.getInstance();
            ViewUtils.setVisibleIf(binding.filterProBadge, !PurchaseChecker.isPurchased(AdsConstant.INSTANCE.keyPurchase()));
        }
        if (binding != null && binding.signProBadge != null) {
            PurchaseChecker.Companion.getInstance();
            ViewUtils.setVisibleIf(binding.signProBadge, !PurchaseChecker.isPurchased(AdsConstant.INSTANCE.keyPurchase()));
        }
        if (binding != null && binding.cropProBadge != null) {
            PurchaseChecker.Companion.getInstance();
            ViewUtils.setVisibleIf(binding.cropProBadge, !PurchaseChecker.isPurchased(AdsConstant.INSTANCE.keyPurchase()));
        }
    }

    @Override
    public final String getAdPlacement() {
        return "edit_image";
    }

    @Override
    public final View getAdContainerView() {
        return binding != null ? binding.adContainer : null;
    }

    @Override
    public void initData() {
        loadBanner();
        if (binding != null && binding.filterProBadge != null) {
            PurchaseChecker.Companion.getInstance();
            ViewUtils.setVisibleIf(binding.filterProBadge, !PurchaseChecker.isPurchased(AdsConstant.INSTANCE.keyPurchase()));
        }
        if (binding != null && binding.signProBadge != null) {
            PurchaseChecker.Companion.getInstance();
            ViewUtils.setVisibleIf(binding.signProBadge, !PurchaseChecker.isPurchased(AdsConstant.INSTANCE.keyPurchase()));
        }
        if (binding != null && binding.cropProBadge != null) {
            PurchaseChecker.Companion.getInstance();
            ViewUtils.setVisibleIf(binding.cropProBadge, !PurchaseChecker.isPurchased(AdsConstant.INSTANCE.keyPurchase()));
        }
        // The child fragment manager and this fragment's lifecycle tie the page fragments to this
        // fragment, not to the activity.
        FragmentManager fm = getChildFragmentManager();
        Lifecycle lifecycle = getLifecycle();
        pageAdapter = new FragmentList<>(fm, lifecycle);
        ArrayList<String> listImages = null;
        // With no arguments, or no "keyListImage" entry, listImages stays null and the pager
        // starts with no pages.
        if (getArguments() != null) {
            listImages = getArguments().getStringArrayList("keyListImage");
        }
        // Final alias so the anonymous handlers can capture it. It is the same list object, so any
        // handler that changes it changes the argument list.
        final ArrayList<String> paths = listImages;

        if (listImages != null) {
            // Each path becomes one page whose position argument is its list index. For example,
            // ["a","b"] gives page 0 with "a" and page 1 with "b".
            Iterator<String> it = listImages.iterator();
            int index = 0;
            while (it.hasNext()) {
                int nextIndex = index + 1;
                String path = it.next();

                // Every initial page gets its own ImageInsertAction over the same list. This lets
                // that page insert a path at a chosen index.
                Function2 action = new ImageInsertAction(listImages);
                ImageCropFragment fragment = new ImageCropFragment();
                fragment.onImageSelected = action;
                Bundle fragBundle = new Bundle();
                fragBundle.putString("path", path);
                fragBundle.putInt("position", index);
                fragment.setArguments(fragBundle);
                if (pageAdapter != null) {
                    pageAdapter.addFragment(index, fragment);
                }
                index = nextIndex;
            }
        }
        if (binding != null && binding.viewPager != null) {
            binding.viewPager.setAdapter(pageAdapter);
        }
        if (binding != null && binding.viewPager != null) {
            // Keeping as many offscreen pages as there are images keeps every page created. With 3
            // images the limit is 3, so the confirm handler can read each page's binding. Without
            // a list the limit is 5.
            binding.viewPager.setOffscreenPageLimit(listImages != null ? listImages.size() : 5);
        }
        if (binding != null && binding.viewPager != null) {
            binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {

                @Override
                public final void onPageSelected(int position) {
                    if (binding != null && binding.pageCounter != null) {
                        binding.pageCounter.setText((position + 1) + File.separator +
                                (pageAdapter != null ? pageAdapter.getItemCount() : null));
                    }
                    currentPageFragment = pageAdapter != null ? pageAdapter.getFragment(position) : null;
                    currentPosition = position;
                }
            });
        }
        if (binding != null && binding.confirmButton != null) {
            ViewUtils.setOnClickWithCallback(binding.confirmButton, new UnaryFunction() {

                @Override
                public final Object invoke(Object obj) {
                    AnalyticsLogger.logEvent(getContext(), getScreenTitle(), "click_confirm");
                    final ArrayList<Bitmap> bitmapList = new ArrayList<>();
                    // With no adapter or no pages the loop is skipped, and an empty list is
                    // delivered.
                    int size = pageAdapter != null ? pageAdapter.getItemCount() : 0;
                    int i = 0;
                    while (i < size) {
                        Bitmap pageBitmap = null;

                        ImageCropFragment fragment = pageAdapter != null ? pageAdapter.getFragment(i) : null;
                        if (fragment != null) {
                            try {
                                FragmentImageBinding cropBinding = fragment.binding;
                                pageBitmap = cropBinding != null && cropBinding.cropContainer != null
                                        ? BitmapUtils.captureView(cropBinding.cropContainer) : null;
                            } catch (Exception e) {
                                pageBitmap = null;
                            }
                        }

                        ImageCropFragment pageFragment;
                        // The capture above runs before this check, so a placeholder page is still
                        // captured before it is rejected.
                        boolean pageEmpty = pageAdapter != null && (pageFragment = pageAdapter.getFragment(i)) != null && pageFragment.pendingAddNew;

                        if (pageEmpty) {
                            final Context context = requireContext();
                            final Toast toast = Toast.makeText(context, getString(R.string.page_x_is_empty, i + 1), Toast.LENGTH_SHORT);
                            toast.show();
                            return Unit.INSTANCE;
                        } else {
                            if (bitmap2IsReady(pageBitmap)) {
                                bitmapList.add(pageBitmap);
                                // The index advances only after a successful capture. Every other
                                // branch returns, so the loop always ends.
                                i++;
                            } else {
                                Context context = requireContext();
                                String message = getString(R.string.image_is_loading);
                                Toast toastMessage = Toast.makeText(context, message, Toast.LENGTH_SHORT);
                                toastMessage.show();
                                return Unit.INSTANCE;
                            }
                        }
                    }

                    onBitmapsReady(bitmapList);
                    return Unit.INSTANCE;
                }

                // A page counts as ready only when its captured bitmap is non-null.
                private boolean bitmap2IsReady(Bitmap bitmap) {
                    return bitmap != null;
                }
            });
        }
        if (binding != null && binding.doneButton != null) {

            ViewUtils.setOnClickWithCallback(binding.doneButton, new UnaryFunction() {

                @Override
                public final Object invoke(Object obj) {
                    // Any done click marks the document as changed, even if the current page
                    // fragment is null.
                    hasChanges = true;
                    if (cropMode) {
                        AnalyticsLogger.logEvent(getContext(), getScreenTitle(), "click_done_crop");
                        // resetModeViews clears cropMode, but this branch has already been chosen
                        // and currentPageFragment is unaffected.
                        resetModeViews();
                        ImageCropFragment imageCropFragment = currentPageFragment;
                        if (imageCropFragment != null) {
                            // The crop result goes to CropDoneCallback, which receives this
                            // fragment and the shared path list.
                            CropDoneCallback cropDoneCallback = new CropDoneCallback(ImageOwner.this, paths);
                            // The crop view is disabled so its frame cannot be dragged while the
                            // crop runs.
                            imageCropFragment.showLoading();
                            CropImageView cropView = imageCropFragment.binding != null ? imageCropFragment.binding.cropView : null;
                            if (cropView != null) {
                                cropView.setEnabled(false);
                            }
                            if (imageCropFragment.binding != null && imageCropFragment.binding.cropView != null) {
                                CropImageView targetView = imageCropFragment.binding.cropView;
                                CropResultHandler resultHandler = new CropResultHandler(cropDoneCallback, imageCropFragment);
                                CropTask cropTask = new CropTask(targetView, resultHandler);
                                // The crop runs as a CropTask on the crop view's own executor, and
                                // its result goes to CropResultHandler. The steps below run right
                                // away, not after the crop finishes.
                                targetView.mExecutor.submit(cropTask);
                            }

                            CropImageView lockedView = imageCropFragment.binding != null ? imageCropFragment.binding.cropView : null;
                            if (lockedView != null) {
                                lockedView.setEnabled(false);
                            }
                            if (imageCropFragment.binding != null && imageCropFragment.binding.cropView != null) {
                                imageCropFragment.binding.cropView.setHandleShadowEnabled(false);
                            }
                            if (imageCropFragment.binding != null && imageCropFragment.binding.cropView != null) {
                                // Colour 0 is fully transparent, so the crop frame and handles
                                // disappear once crop mode ends.
                                imageCropFragment.binding.cropView.setFrameColor(0);
                            }
                            if (imageCropFragment.binding != null && imageCropFragment.binding.cropView != null) {
                                imageCropFragment.binding.cropView.setHandleColor(0);
                            }
                        }
                    } else if (filterMode) {
                        AnalyticsLogger.logEvent(getContext(), getScreenTitle(), "click_done_filter");
                        resetModeViews();
                        ImageCropFragment imageCropFragment2 = currentPageFragment;
                        if (imageCropFragment2 != null) {
                            FilterDoneCallback filterDoneCallback = new FilterDoneCallback(ImageOwner.this);
                            // The filtered preview becomes the new original bitmap before
                            // FilterDoneCallback receives it. A later cancel therefore has nothing
                            // older to return to.
                            imageCropFragment2.originalBitmap = imageCropFragment2.currentBitmap;
                            filterDoneCallback.invoke(imageCropFragment2.originalBitmap);
                        }
                    } else if (signMode) {
                        AnalyticsLogger.logEvent(getContext(), getScreenTitle(), "click_done_signing");
                        resetModeViews();
                        ImageCropFragment imageCropFragment3 = currentPageFragment;
                        if (imageCropFragment3 != null) {
                            // Signing is committed in four steps. Stickers leave edit mode so
                            // their controls are not captured. The container, with the stickers,
                            // is captured into a bitmap. That bitmap becomes both original and
                            // current and is loaded into the crop view. The stickers are then
                            // removed, since they are now part of the image.
                            int childCount = imageCropFragment3.binding != null && imageCropFragment3.binding.cropContainer != null
                                    ? imageCropFragment3.binding.cropContainer.getChildCount() : 0;
                            for (int i = 0; i < childCount; i++) {
                                View childAt = imageCropFragment3.binding != null && imageCropFragment3.binding.cropContainer != null
                                        ? imageCropFragment3.binding.cropContainer.getChildAt(i) : null;
                                if (childAt instanceof StickerView) {
                                    ((StickerView) childAt).setInEdit(false);
                                }
                            }
                            FrameLayout container = imageCropFragment3.binding != null ? imageCropFragment3.binding.cropContainer : null;
                            imageCropFragment3.originalBitmap = container != null ? BitmapUtils.captureView(container) : null;
                            imageCropFragment3.currentBitmap = imageCropFragment3.originalBitmap;
                            RequestBuilder<Drawable> requestBuilder = Glide.with(imageCropFragment3.requireContext()).load(imageCropFragment3.originalBitmap);
                            CropImageView cropImageView = imageCropFragment3.binding != null ? imageCropFragment3.binding.cropView : null;
                            // Throws if the crop view is missing. By then originalBitmap and
                            // currentBitmap have already been replaced.
                            Intrinsics.checkNotNull(cropImageView);
                            requestBuilder.into(cropImageView);
                            int childCount2 = imageCropFragment3.binding != null && imageCropFragment3.binding.cropContainer != null
                                    ? imageCropFragment3.binding.cropContainer.getChildCount() : 0;
                            // Walk backwards so removing a sticker does not shift the ones still to visit
                            for (int i2 = childCount2 - 1; i2 >= 0; i2--) {
                                View childAt2 = imageCropFragment3.binding != null && imageCropFragment3.binding.cropContainer != null
                                        ? imageCropFragment3.binding.cropContainer.getChildAt(i2) : null;
                                if (childAt2 instanceof StickerView) {
                                    if (imageCropFragment3.binding != null && imageCropFragment3.binding.cropContainer != null) {
                                        imageCropFragment3.binding.cropContainer.removeView(childAt2);
                                    }
                                }
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
            });
        }
        if (binding != null && binding.cancelButton != null) {

            ViewUtils.setOnClickWithCallback(binding.cancelButton, new UnaryFunction() {

                @Override
                public final Object invoke(Object obj) {
                    if (filterMode) {
                        AnalyticsLogger.logEvent(getContext(), getScreenTitle(), "click_cancel_filter");
                        filterMode = false;
                        ImageCropFragment imageCropFragment = currentPageFragment;
                        if (imageCropFragment != null) {
                            imageCropFragment.showCurrentBitmap();
                        }
                    } else if (cropMode) {
                        AnalyticsLogger.logEvent(getContext(), getScreenTitle(), "click_cancel_cropping");
                        cropMode = false;
                        ImageCropFragment imageCropFragment2 = currentPageFragment;
                        if (imageCropFragment2 != null) {
                            imageCropFragment2.resetCropColors();
                        }
                    } else if (signMode) {
                        AnalyticsLogger.logEvent(getContext(), getScreenTitle(), "click_cancel_signing");
                        signMode = false;
                        ImageCropFragment imageCropFragment3 = currentPageFragment;
                        if (imageCropFragment3 != null) {
                            imageCropFragment3.removeLastSticker();
                        }
                    }
                    resetModeViews();
                    return Unit.INSTANCE;
                }
            });

        }
        if (binding != null && binding.addPictureButton != null) {
            ViewUtils.setOnClickWithCallback(binding.addPictureButton, new UnaryFunction() {

                @Override
                public final Object invoke(Object obj) {
                    // Appends a placeholder page whose path is "add_new" at the end of the pager.
                    // This page is what the confirm handler later rejects as empty.
                    AnalyticsLogger.logEvent(getContext(), getScreenTitle(), "click_add_picture");

                    int defaultIndex = ImageCropFragment.DEFAULT_INDEX;
                    // The new page's position is the page count before adding. With 3 pages it is
                    // 3.
                    int position = pageAdapter != null ? pageAdapter.getItemCount() : 0;

                    // Unlike the initial pages, which use ImageInsertAction, an added page reports
                    // its picture to AddPictureCallback, built from this fragment and the shared
                    // path list.
                    AddPictureCallback addPictureCallback = new AddPictureCallback(ImageOwner.this, paths);

                    ImageCropFragment fragment = new ImageCropFragment();
                    fragment.onImageSelected = addPictureCallback;

                    Bundle bundle = new Bundle();
                    bundle.putString("path", "add_new");
                    bundle.putInt("position", position);
                    fragment.setArguments(bundle);

                    if (paths != null) {
                        // Appending here and to the adapter keeps the path list and the pages the
                        // same length, with matching indexes.
                        paths.add("add_new");
                    }
                    if (pageAdapter != null) {
                        pageAdapter.addFragment(pageAdapter.getItemCount(), fragment);
                    }
                    // The index of the page just added. With 3 pages before the click it is 3;
                    // without an adapter the fallback gives 0.
                    int actualPos = (pageAdapter != null ? pageAdapter.getItemCount() : 1) - 1;
                    if (pageAdapter != null) {
                        pageAdapter.notifyItemInserted(actualPos);
                    }

                    if (binding != null && binding.viewPager != null)
                        binding.viewPager.setCurrentItem(actualPos, actualPos > 5);
                    return Unit.INSTANCE;

                }
            });
        }
        if (binding != null && binding.cropButton != null) {
            ViewUtils.setOnClickWithCallback(binding.cropButton, new UnaryFunction() {
                @Override
                public final Object invoke(Object obj) {
                    // Crop starts only when neither filter nor sign mode is active and the current
                    // page is not a placeholder. Without a purchase it opens the premium screen
                    // instead.
                    if (!filterMode && !signMode && !(currentPageFragment != null && currentPageFragment.pendingAddNew)) {
                        PurchaseChecker.Companion.getInstance();
                        if (PurchaseChecker.isPurchased(AdsConstant.INSTANCE.keyPurchase())) {
                            AnalyticsLogger.logEvent(getContext(), getScreenTitle(), "click_crop");
                            cropMode = true;

                            ImageCropFragment imageCropFragment = currentPageFragment;
                            if (imageCropFragment != null) {
                                // The crop view is enabled and given visible overlay, frame and
                                // handle colours. The done branch and resetCropColors undo this.
                                CropImageView cropView = imageCropFragment.binding != null ? imageCropFragment.binding.cropView : null;
                                if (cropView != null) {
                                    cropView.setEnabled(true);
                                }
                                if (imageCropFragment.binding != null && imageCropFragment.binding.cropView != null) {
                                    imageCropFragment.binding.cropView.setOverlayColor(Color.parseColor("#60FFFFFF"));
                                }
                                if (imageCropFragment.binding != null && imageCropFragment.binding.cropView != null) {
                                    imageCropFragment.binding.cropView.setFrameColor(Color.parseColor("#00FFF0"));
                                }
                                if (imageCropFragment.binding != null && imageCropFragment.binding.cropView != null) {
                                    imageCropFragment.binding.cropView.setHandleColor(Color.parseColor("#00FFF0"));
                                }
                            }
                            // The toolbar collapses and paging is locked, so the page cannot
                            // change while cropping. Done and cancel replace confirm and back, and
                            // resetModeViews reverses all of this.
                            if (binding != null && binding.bottomToolbar != null) {
                                ViewUtils.collapse(binding.bottomToolbar);
                            }

                            if (binding != null && binding.viewPager != null) {
                                binding.viewPager.setUserInputEnabled(false);
                            }
                            if (binding != null && binding.doneButton != null) {
                                ViewUtils.show(binding.doneButton);
                            }
                            if (binding != null && binding.backButton != null) {
                                ViewUtils.hide(binding.backButton);
                            }
                            if (binding != null && binding.confirmButton != null) {
                                ViewUtils.hide(binding.confirmButton);
                            }
                            if (binding != null && binding.cancelButton != null) {
                                ViewUtils.show(binding.cancelButton);
                            }
                        } else {
                            BaseBindingActivity baseActivity = getBaseActivity();
                            if (baseActivity != null) {
                                BaseBindingActivity.startPremium(baseActivity, getScreenTitle());
                            }
                        }
                    }
                    return Unit.INSTANCE;
                }
            });
        }


        if (binding != null && binding.rotateButton != null) {
            ViewUtils.setOnClickWithCallback(binding.rotateButton, new UnaryFunction() {

                @Override
                public final Object invoke(Object obj) {
                    // Rotate and flip need no active mode and a real picture on the current page.
                    // The work runs in a coroutine on the default dispatcher and reports to a
                    // callback built from this fragment. The loading indicator is shown as soon as
                    // the job is launched.
                    if (!filterMode && !cropMode && !signMode && !(currentPageFragment != null && currentPageFragment.pendingAddNew)) {
                        AnalyticsLogger.logEvent(getContext(), getScreenTitle(), "click_rotate");
                        ImageCropFragment imageCropFragment = currentPageFragment;
                        if (imageCropFragment != null) {
                            RotateDoneCallback rotateDoneCallback = new RotateDoneCallback(ImageOwner.this);
                            CoroutineLauncher.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(Defaults.DEFAULT_DISPATCHER), null,
                                    new RotateImageJob(imageCropFragment, rotateDoneCallback, null), 3);
                        }
                        // Reached whenever the guard passes, even when there is no current page
                        // fragment to rotate.
                        ImageOwner.this.showLoading();
                    }
                    return Unit.INSTANCE;
                }
            });
        }

        if (binding != null && binding.flipButton != null) {
            ViewUtils.setOnClickWithCallback(binding.flipButton, new UnaryFunction() {
                @Override
                public final Object invoke(Object obj) {
                    if (!filterMode && !cropMode && !signMode && !(currentPageFragment != null && currentPageFragment.pendingAddNew)) {
                        AnalyticsLogger.logEvent(getContext(), getScreenTitle(), "click_flip");
                        ImageCropFragment imageCropFragment = currentPageFragment;
                        if (imageCropFragment != null) {
                            FlipDoneCallback flipDoneCallback = new FlipDoneCallback(ImageOwner.this);
                            CoroutineLauncher.launch(kotlinx.coroutines.CoroutineScopeKt.CoroutineScope(Defaults.DEFAULT_DISPATCHER), null,
                                    FlipBitmapContinuationKt.flipBitmapBlock(imageCropFragment, flipDoneCallback), 3);
                        }
                        ImageOwner.this.showLoading();
                    }
                    return Unit.INSTANCE;
                }
            });
        }

        if (binding != null && binding.deleteButton != null) {

            ViewUtils.setOnClickWithCallback(binding.deleteButton, new UnaryFunction() {
                @Override
                public final Object invoke(Object obj) {
                    // Delete is refused in filter and crop mode but allowed in sign mode. The
                    // confirmation dialog is given a DeletePageCallback built from this fragment
                    // and the shared path list.
                    if (!filterMode && !cropMode) {
                        AnalyticsLogger.logEvent(getContext(), getScreenTitle(), "click_delete");
                        ConfirmDialog confirmDialog = new ConfirmDialog(getAppContext(), false, new DeletePageCallback(ImageOwner.this, paths));
                        confirmDialog.show();
                    }
                    return Unit.INSTANCE;
                }
            });
        }


        if (binding != null && binding.backButton != null) {

            ViewUtils.setOnClickWithCallback(binding.backButton, new UnaryFunction() {
                @Override
                public final Object invoke(Object obj) {
                    goBack();
                    return Unit.INSTANCE;
                }
            });
        }

        // Warns only when more than 20 images arrive. With 21 the long toast appears, while 20 or
        // fewer, or no list, return silently.
        if (!(listImages != null && listImages.size() > 20)) {
            return;
        }
        Context context = requireContext();
        String message = "Too many images detected, please check them all when you save the file";
        Toast.makeText(context, message, Toast.LENGTH_LONG).show();
    }

    /**
     * Clears all three mode flags and returns to browsing. Done and cancel are hidden, confirm and
     * back are shown, and the sign button is hidden. Swiping is re-enabled and the bottom toolbar
     * expands, undoing what entering crop mode changed.
     */
    public final void resetModeViews() {
        cropMode = false;
        signMode = false;
        filterMode = false;
        if (binding != null && binding.doneButton != null) {
            ViewUtils.hide(binding.doneButton);
        }
        if (binding != null && binding.cancelButton != null) {
            ViewUtils.hide(binding.cancelButton);
        }
        if (binding != null && binding.confirmButton != null) {
            ViewUtils.show(binding.confirmButton);
        }
        if (binding != null && binding.backButton != null) {
            ViewUtils.show(binding.backButton);
        }
        if (binding != null && binding.signButton != null) {
            ViewUtils.hide(binding.signButton);
        }
        if (binding != null && binding.viewPager != null) {
            binding.viewPager.setUserInputEnabled(true);
        }
        if (binding != null && binding.bottomToolbar != null) {
            ViewUtils.expand(binding.bottomToolbar);
        }
    }


    public final void leaveEditor() {
        // When MainActivity.instance is null, MainActivity is started and the host activity
        // finished, so leaving lands on the main screen. Otherwise super.goBack is used, which
        // avoids this class's override and its exit prompt.
        if (MainActivity.instance == null) {
            startActivity(new Intent(getContext(), MainActivity.class));
            Activity activity = getActivity();
            if (activity != null) {
                activity.finish();
            }
        } else {
            super.goBack();
        }
    }

    @Override
    public void goBack() {
        if (!cropMode && !filterMode && !signMode) {
            if (hasChanges) {
                Context context = getContext();
                if (context != null) {
                    String title = getString(R.string.exit) + "?";
                    String msg = getString(R.string.are_you_sure_to_miss_this_change);

                    ResultCallback3 callback = new ResultCallback3() {
                        @Override
                        public final void onSuccess(Object obj) {
                            ((Boolean) obj).booleanValue();
                            int code = INITIAL_CODE;
                            leaveEditor();
                        }

                        @Override
                        public final void onFailure(Object obj) {
                            ((Boolean) obj).booleanValue();
                        }
                    };
                    ExitConfirmDialog exitConfirmDialog = new ExitConfirmDialog(context, title, msg, callback);
                    exitConfirmDialog.show();
                }
                return;
            }
            leaveEditor();
        } else {
            if (filterMode) {
                filterMode = false;
                ImageCropFragment imageCropFragment = currentPageFragment;
                if (imageCropFragment != null) {
                    imageCropFragment.showCurrentBitmap();
                }
            } else if (cropMode) {
                cropMode = false;
                ImageCropFragment imageCropFragment2 = currentPageFragment;
                if (imageCropFragment2 != null) {
                    imageCropFragment2.resetCropColors();
                }
            } else if (signMode) {

                signMode = false;
                ImageCropFragment imageCropFragment3 = currentPageFragment;
                if (imageCropFragment3 != null) {
                    imageCropFragment3.removeLastSticker();
                }
            }
            resetModeViews();
        }
    }

    @Override
    public void initViews() {
        // Allows the SDK application to show resume ads while this screen is in use.
        BaseSdkApplication.Companion.getInstance().setEnableShowResumeAds(true);
    }

    @Override
    public String getScreenTitle() {
        return "EditImageFm";
    }

    @Override
    public final void onDestroy() {
        if (pageAdapter != null) {
            ArrayList<ImageCropFragment> arrayList = pageAdapter.fragments;
            if (arrayList != null) {
                Iterator<ImageCropFragment> it = arrayList.iterator();
                while (it.hasNext()) {
                    it.next();
                }
            }
        }
        // Empties the adapter's id, fragment and title lists before the base teardown, so the
        // adapter keeps no page fragments after this fragment is destroyed.
        FragmentList<ImageCropFragment> pageAdapter2 = pageAdapter;
        if (pageAdapter2 != null) {
            pageAdapter2.itemIds.clear();
            pageAdapter2.fragments.clear();
            pageAdapter2.titles.clear();
        }
        super.onDestroy();
    }


    public void onBitmapReady(Bitmap bitmap) {
    }

    /**
     * Empty here. The confirm handler calls it with one bitmap per page, in page order, only after
     * every page has been captured.
     */
    public void onBitmapsReady(ArrayList<Bitmap> list) {
    }
}
