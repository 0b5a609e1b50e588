/*
 * Runs a camera capture screen: pictures taken with the camera view are saved through an image
 * view model, and the saved paths and a running count drive a preview thumbnail, a counter and an
 * edit button. initData does the wiring. It restores the preview state from the fields, adds a
 * camera listener whose save results go to ImageSavedHandler, and binds the capture, gallery,
 * preview, edit, flash and back buttons. It also builds a two-page tab pager whose selection
 * writes currentTabPosition. ImageSavedHandler updates the same fields and views after each save
 * and reads currentTabPosition. Resume ads are switched off on pause and back on at destroy, and
 * going back shows a full-screen ad before the activity finishes.
 */
package app.core;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.meltato.sdk.common.sdk_ads.BaseSdkApplication;
import com.meltato.sdk.common.sdk_ads.BaseSdkController;
import com.meltato.sdk.common.sdk_ads.listener.CommonAdsListenerAdapter;
import com.bumptech.glide.Glide;
import com.fendatec.wordoffice.viewmodel.ImageViewModel;
import com.office.word.editer.document.pdf.reader.R;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraOptions;
import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.controls.Flash;

import java.util.ArrayList;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Reflection;

public final class CameraFragment extends BaseBindingFragment3<FragmentCameraBinding> {
    public static final int DEFAULT_POSITION = 0;
    /**
     * Resolved lazily, so the view model is only looked up on the first getValue call; in this
     * class that call happens only in onPictureTaken, so no view model is touched until a picture
     * is taken.
     */
    public final ViewModelLazy imageViewModel;
    /**
     * Paths of saved pictures in capture order, so the last entry is the newest. ImageSavedHandler
     * appends to it; initData reads it to choose which widgets to show, and the gallery and editor
     * fragments receive it.
     */
    public final ArrayList<String> savedImagePaths = new ArrayList<>();
    /**
     * Value shown in the counter view; in the shown code only ImageSavedHandler increments it,
     * right after each successful save.
     */
    public int imageCount = 0;
    public final int defaultTabPosition = 1;
    /**
     * Starts at 1, which is also the value onPageSelected stores for page 0, the pager's initial
     * page; ImageSavedHandler posts its delayed action only when this is 0.
     */
    public int currentTabPosition = 1;

    public CameraFragment() {
        super(com.office.word.editer.document.pdf.reader.R.layout.fragment_camera);
        FragmentProvider ownerProvider = new FragmentProvider(this);
        // The owner supplier is wrapped in a Kotlin lazy, so the provider chain runs once and
        // every later request reuses the same owner.
        Lazy owner = LazyKt.lazy(new StoreOwnerProvider(ownerProvider));
        // The four arguments are the target class plus suppliers for the store, the creation
        // extras and the factory; the last three all read from the same lazy owner, so they agree
        // on one owner.
        imageViewModel = AnalyticsLogger.createViewModelLazy(
                this, Reflection.getOrCreateKotlinClass(ImageViewModel.class),
                new ViewModelStoreProvider(owner),
                new CreationExtrasProvider(owner),
                new FactoryProvider(this, owner));
    }

    /**
     * Does nothing when no picture has been saved. The action comes from the hosting activity's
     * intent, not from this fragment's arguments as in initData. Only "scanner" picks the scanner
     * editor; any other value, or a missing activity or intent, opens the text recognition editor.
     */
    public static final void openEditor(CameraFragment fragment) {
        ArrayList<String> paths = fragment.savedImagePaths;
        if (!paths.isEmpty()) {
            Activity activity = fragment.getActivity();
            Intent intent;
            String action;
            if (activity != null && (intent = activity.getIntent()) != null) {
                action = intent.getStringExtra("action_key");
            } else {
                action = null;
            }
            ImageOwner editor;
            if ("scanner".equals(action)) {
                Bundle bundle = new Bundle();
                bundle.putStringArrayList("keyListImage", paths);
                editor = new EditImageScannerFragment();
                editor.setArguments(bundle);
            } else {
                Bundle bundle = new Bundle();
                bundle.putStringArrayList("keyListImage", paths);
                editor = new EditImageTextFragment();
                editor.setArguments(bundle);
            }
            fragment.showFragment(editor);
        }
    }

    /**
     * Back is routed through a full-screen ad, and the activity is finished only from the ad
     * callbacks: after the ad is dismissed, or when it fails to show.
     */
    public final void onBack() {
        AdsHelper2.showFullScreenAd(BaseSdkController.Companion.getInstance(), getActivity(), "camera_back", "camera_back",
                new CommonAdsListenerAdapter() {
            @Override
            public final void onAdsDismiss() {
                // The callback can arrive after the fragment has been detached, so getActivity may
                // return null by then, and finish is skipped in that case.
                Activity activity = getActivity();
                if (activity != null) {
                    activity.finish();
                }
            }

            @Override
            public final void onAdsShowFail() {
                Activity activity = getActivity();
                if (activity != null) {
                    activity.finish();
                }
            }
        });
    }

    @Override
    public final void onDestroy() {
        // Restores resume ads that onPause switched off. In this class, only this call turns them
        // back on after a pause.
        BaseSdkApplication.Companion.getInstance().setEnableShowResumeAds(true);
        super.onDestroy();
    }

    @Override
    public final void onPause() {
        super.onPause();
        // Runs after super.onPause, so resume ads stay off from the first pause onward, including
        // while the camera screen is in the background.
        BaseSdkApplication.Companion.getInstance().setEnableShowResumeAds(false);
    }

    @Override
    public final void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        FragmentCameraBinding currentBinding = this.binding;
        if (currentBinding != null) {
            CameraView cameraView = currentBinding.cameraView;
            if (cameraView != null) {
                // CameraView follows the owner's lifecycle, opening the camera when the view
                // starts and closing it when the view stops; using the view lifecycle ties this to
                // the current view rather than to the fragment instance.
                cameraView.setLifecycleOwner(getViewLifecycleOwner());
            }
        }
    }

    @Override
    public final View getAdContainerView() {
        return null;
    }

    @Override
    public final String getAdPlacement() {
        return "";
    }

    @Override
    public final String getScreenTitle() {
        return "CameraFragment";
    }

    @Override
    public final void initData() {
        // Resolves the action used by the gallery buttons: the "action_key" argument if present,
        // otherwise "scanner", whether the arguments are missing or just the key. For example, no
        // arguments gives "scanner", and an argument of "ocr" is kept as "ocr".
        BaseBundle arguments = this.getArguments();
        String path;
        if (arguments != null) {
            String valueTmp = arguments.getString("action_key");
            if (valueTmp != null) {
                path = valueTmp;
            } else {
                path = "scanner";
            }
        } else {
            path = "scanner";
        }

        // The list and count are fields and survive while the views are rebuilt, so a non-empty
        // list restores the "pictures taken" state: the preview, overlay, edit button and counter
        // are shown and the gallery button is hidden.
        if (!this.savedImagePaths.isEmpty()) {
            try {
                FragmentCameraBinding binding1 = this.binding;
                if (binding1 != null) {
                    ImageView previewImage = binding1.previewImage;
                    if (previewImage != null) {
                        // Loads the last path, which is the newest capture, into the thumbnail.
                        Glide.with(this).load(savedImagePaths.get(savedImagePaths.size() - 1)).into(previewImage);
                    }
                }
                binding1 = this.binding;
                if (binding1 != null) {
                    ImageView galleryButton = binding1.galleryButton;
                    if (galleryButton != null) {
                        ViewUtils.hide(galleryButton);
                    }
                }
                binding1 = this.binding;
                if (binding1 != null) {
                    ImageView previewImage = binding1.previewImage;
                    if (previewImage != null) {
                        ViewUtils.show(previewImage);
                    }
                }
                binding1 = this.binding;
                if (binding1 != null) {
                    ImageView overlayImage = binding1.overlayImage;
                    if (overlayImage != null) {
                        ViewUtils.show(overlayImage);
                    }
                }
                binding1 = this.binding;
                if (binding1 != null) {
                    ImageView editButton = binding1.editButton;
                    if (editButton != null) {
                        ViewUtils.show(editButton);
                    }
                }
                binding1 = this.binding;
                if (binding1 != null) {
                    TextView counter = binding1.counter;
                    if (counter != null) {
                        ViewUtils.show(counter);
                    }
                }
                // The counter text comes from imageCount, not from the list size.
                binding1 = this.binding;
                TextView counter;
                if (binding1 != null) {
                    counter = binding1.counter;
                } else {
                    counter = null;
                }
                if (counter != null) {
                    counter.setText(String.valueOf(this.imageCount));
                }
            } catch (Exception e) {
                // Any exception from Glide or a view update is only printed, and the remaining
                // steps inside the try are skipped.
                e.printStackTrace();
            }
        } else {
            // With no saved pictures, the screen shows only the gallery entry and hides every
            // preview-related widget.
            FragmentCameraBinding binding1 = this.binding;
            if (binding1 != null) {
                ImageView galleryButton = binding1.galleryButton;
                if (galleryButton != null) {
                    ViewUtils.show(galleryButton);
                }
            }
            binding1 = this.binding;
            if (binding1 != null) {
                ImageView previewImage = binding1.previewImage;
                if (previewImage != null) {
                    ViewUtils.hide(previewImage);
                }
            }
            binding1 = this.binding;
            if (binding1 != null) {
                ImageView overlayImage = binding1.overlayImage;
                if (overlayImage != null) {
                    ViewUtils.hide(overlayImage);
                }
            }
            binding1 = this.binding;
            if (binding1 != null) {
                ImageView editButton = binding1.editButton;
                if (editButton != null) {
                    ViewUtils.hide(editButton);
                }
            }
            binding1 = this.binding;
            if (binding1 != null) {
                TextView counter = binding1.counter;
                if (counter != null) {
                    ViewUtils.hide(counter);
                }
            }
        }

        FragmentCameraBinding binding_ = this.binding;
        if (binding_ != null) {
            CameraView cameraView = binding_.cameraView;
            if (cameraView != null) {
                // Each taken picture flows from here to saveImage, then to the observer, and from
                // the observer to ImageSavedHandler, which updates the fields and views.
                cameraView.addCameraListener(new CameraListener() {
                    @Override
                    public void onPictureTaken(PictureResult result) {
                        AnalyticsLogger.logEvent(getContext(), "CameraFragment", "take_picture_success");
                        // The first call creates or fetches the view model through the lazy set up
                        // in the constructor.
                        ImageViewModel vm = (ImageViewModel) imageViewModel.getValue();
                        Context context = getAppContext();
                        byte[] data = result.getData();
                        // saveImage takes the application context and the raw picture bytes and
                        // returns LiveData; observing it with this fragment as owner delivers the
                        // saved path to ImageSavedHandler while the fragment is at least started.
                        LiveData liveData = vm.saveImage(context, data);
                        ImageSavedHandler handler = new ImageSavedHandler(CameraFragment.this, result);
                        liveData.observe(CameraFragment.this, new CallbackObserver(handler));
                    }

                    @Override
                    public void onCameraClosed() {
                    }

                    @Override
                    public void onCameraOpened(CameraOptions options) {
                    }
                });
            }
        }

        FragmentCameraBinding bdl = this.binding;
        if (bdl != null) {
            ImageView captureButton = bdl.captureButton;
            if (captureButton != null) {
                ViewUtils.setOnClickWithCallback(captureButton, new Function1() {
                    @Override
                    public final Object invoke(Object it) {
                        AnalyticsLogger.logEvent(getContext(), "CameraFragment", "click_take_picture");
                        FragmentCameraBinding current = binding;
                        if (current != null) {
                            CameraView cameraView = current.cameraView;
                            if (cameraView != null) {
                                // takePicture does not return the image; the result arrives later
                                // in onPictureTaken.
                                cameraView.takePicture();
                            }
                        }
                        return Unit.INSTANCE;
                    }
                });
            }
        }

        FragmentCameraBinding galleryBinding = this.binding;
        if (galleryBinding != null) {
            ImageView galleryButton = galleryBinding.galleryButton;
            if (galleryButton != null) {
                ViewUtils.setOnClickWithCallback(galleryButton, new Function1() {
                    @Override
                    public final Object invoke(Object it) {
                        AnalyticsLogger.logEvent(getContext(), "CameraFragment", "click_to_gallery");
                        // Both gallery entry points pass the same resolved action and the current
                        // list of saved paths.
                        showFragment(GalleryFragment.Factory.newInstance(path, savedImagePaths));
                        return Unit.INSTANCE;
                    }
                });
            }
        }

        FragmentCameraBinding uBinding = this.binding;
        if (uBinding != null) {
            ImageView previewImage = uBinding.previewImage;
            if (previewImage != null) {
                ViewUtils.setOnClickWithCallback(previewImage, new Function1() {
                    @Override
                    public final Object invoke(Object it) {
                        AnalyticsLogger.logEvent(getContext(), "CameraFragment", "click_to_gallery_with_taken_picture");
                        // Same destination as the gallery button; the two differ only in the
                        // analytics event they log.
                        showFragment(GalleryFragment.Factory.newInstance(path, savedImagePaths));
                        return Unit.INSTANCE;
                    }
                });
            }
        }

        FragmentCameraBinding binding4 = this.binding;
        if (binding4 != null) {
            ImageView editButton = binding4.editButton;
            if (editButton != null) {
                ViewUtils.setOnClickWithCallback(editButton, new Function1() {
                    @Override
                    public final Object invoke(Object it) {
                        AnalyticsLogger.logEvent(getContext(), "CameraFragment", "click_to_edit_picture");
                        // Delegates to openEditor, which does nothing while no picture has been
                        // saved.
                        CameraFragment.openEditor(CameraFragment.this);
                        return Unit.INSTANCE;
                    }
                });
            }
        }

        FragmentCameraBinding triggerComNode = this.binding;
        if (triggerComNode != null) {
            ImageView flashButton = triggerComNode.flashButton;
            if (flashButton != null) {
                ViewUtils.setOnClickWithCallback(flashButton, new Function1() {
                    @Override
                    public final Object invoke(Object it) {
                        FragmentCameraBinding current = binding;
                        CameraView view = null;
                        CameraView cameraView;
                        Flash flash;
                        // The current mode is read from the camera view; when the binding or
                        // camera view is missing, the mode is null and the else branch runs.
                        if (current != null && (cameraView = current.cameraView) != null) {
                            flash = cameraView.getFlash();
                        } else {
                            flash = null;
                        }
                        // OFF switches to TORCH, and every other mode, null included, switches to
                        // OFF, so repeated taps alternate between OFF and TORCH.
                        if (flash == Flash.OFF) {
                            FragmentCameraBinding current1 = binding;
                            if (current1 != null) {
                                ImageView button = current1.flashButton;
                                if (button != null) {
                                    button.setImageResource(R.drawable.ic_flash_off);
                                }
                            }
                            FragmentCameraBinding current2 = binding;
                            if (current2 != null) {
                                view = current2.cameraView;
                            }
                            if (view != null) {
                                view.setFlash(Flash.TORCH);
                            }
                        } else {
                            FragmentCameraBinding current1 = binding;
                            if (current1 != null) {
                                ImageView button = current1.flashButton;
                                if (button != null) {
                                    button.setImageResource(R.drawable.ic_flash_on);
                                }
                            }
                            FragmentCameraBinding current2 = binding;
                            if (current2 != null) {
                                view = current2.cameraView;
                            }
                            if (view != null) {
                                view.setFlash(Flash.OFF);
                            }
                        }
                        return Unit.INSTANCE;
                    }
                });
            }
        }

        FragmentCameraBinding pagerCompNode = this.binding;
        if (pagerCompNode != null) {
            ImageView backButton = pagerCompNode.backButton;
            if (backButton != null) {
                ViewUtils.setOnClickWithCallback(backButton, new Function1() {
                    @Override
                    public final Object invoke(Object it) {
                        onBack();
                        return Unit.INSTANCE;
                    }
                });
            }
        }

        float pageMarginPx = this.getResources().getDimension(R.dimen._120sdp);
        // The page offset is the sum of two dimensions; for example, if _90sdp resolves to 90 px
        // and _120sdp to 120 px, the transformer gets 210 px.
        float pageOffsetPx = this.getResources().getDimension(R.dimen._90sdp) + pageMarginPx;
        PageOffsetTransformer pageTransformer = new PageOffsetTransformer(pageOffsetPx);
        FragmentCameraBinding transformerBinding = this.binding;
        if (transformerBinding != null) {
            ViewPager2 pager = transformerBinding.pager;
            if (pager != null) {
                pager.setPageTransformer(pageTransformer);
            }
        }

        Context context = this.requireContext();
        PagerItemDecoration decoration = new PagerItemDecoration(context);
        FragmentCameraBinding decorationBinding = this.binding;
        if (decorationBinding != null) {
            ViewPager2 pager = decorationBinding.pager;
            if (pager != null) {
                pager.addItemDecoration(decoration);
            }
        }

        TabFragment multiPageTab = new TabFragment();
        // Tapping the first tab scrolls the pager to page 0 with smooth scrolling; the second
        // tab's handler does the same for page 1.
        multiPageTab.onItemClick = new Function0() {
            @Override
            public final Object invoke() {
                FragmentCameraBinding current = binding;
                if (current != null) {
                    ViewPager2 pager = current.pager;
                    if (pager != null) {
                        pager.setCurrentItem(0, true);
                    }
                }
                return Unit.INSTANCE;
            }
        };
        Bundle multiPageBundle = new Bundle();
        multiPageBundle.putString("name", getString(R.string.multi_page));
        multiPageTab.setArguments(multiPageBundle);
        TabFragment singlePageTab = new TabFragment();
        singlePageTab.onItemClick = new Function0() {
            @Override
            public final Object invoke() {
                FragmentCameraBinding current = binding;
                if (current != null) {
                    ViewPager2 pager = current.pager;
                    if (pager != null) {
                        pager.setCurrentItem(1, true);
                    }
                }
                return Unit.INSTANCE;
            }
        };
        Bundle singlePageBundle = new Bundle();
        singlePageBundle.putString("name", getString(R.string.single_page));
        singlePageTab.setArguments(singlePageBundle);
        FragmentManager childFragmentManager = this.getChildFragmentManager();
        Lifecycle lifecycle = this.getLifecycle();
        // The adapter is built on the child fragment manager and this fragment's lifecycle, and
        // the two tabs are added under the ids 1 and 2.
        FragmentList pageList = new FragmentList<>(childFragmentManager, lifecycle);

        FragmentCameraBinding limitBinding = this.binding;
        ViewPager2 limitPager;
        if (limitBinding != null) {
            limitPager = limitBinding.pager;
        } else {
            limitPager = null;
        }
        if (limitPager != null) {
            // A limit of 2 keeps both tab pages created, so the page callback can restyle either
            // tab at any time.
            limitPager.setOffscreenPageLimit(2);
        }

        FragmentCameraBinding adapterBinding = this.binding;
        ViewPager2 adapterPager;
        RecyclerView.Adapter adapter;
        if (adapterBinding != null && (adapterPager = adapterBinding.pager) != null) {
            adapter = adapterPager.getAdapter();
        } else {
            adapter = null;
        }
        // The tabs are added and the adapter is installed only when the pager has no adapter yet,
        // so the ids 1 and 2 are never added to a pager that already has an adapter.
        if (adapter == null) {
            pageList.addFragment(1L, multiPageTab);
            pageList.addFragment(2L, singlePageTab);
            FragmentCameraBinding varBdl = this.binding;
            ViewPager2 pager = null;
            if (varBdl != null) {
                pager = varBdl.pager;
            }
            if (pager != null) {
                pager.setAdapter(pageList);
            }
        }

        FragmentCameraBinding pagerViewNode = this.binding;
        if (pagerViewNode != null) {
            ViewPager2 pager = pagerViewNode.pager;
            if (pager != null) {
                pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                    @Override
                    public final void onPageSelected(int position) {
                        // the first page is the multi-page tab, the second the single-page tab
                        int selected;
                        // Page 0 (multi-page) stores defaultTabPosition, which is 1; any other
                        // page stores DEFAULT_POSITION, which is 0. Selecting page 1 therefore
                        // sets currentTabPosition to 0, the value ImageSavedHandler checks.
                        if (position == 0) {
                            multiPageTab.applySelectedStyle();
                            singlePageTab.applyUnselectedStyle();
                            selected = defaultTabPosition;
                        } else {
                            multiPageTab.applyUnselectedStyle();
                            singlePageTab.applySelectedStyle();
                            selected = DEFAULT_POSITION;
                        }
                        currentTabPosition = selected;
                    }
                });
            }
        }
    }

    @Override
    public final void initViews() {
    }
}
