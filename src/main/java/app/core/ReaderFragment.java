/*
 * Main home screen fragment that hosts four child pages in a ViewPager2 and binds the header,
 * drawer, banner and premium views to click handlers. The constructor builds the child fragments
 * and three lazily created view models. The document and cloud view models resolve their store,
 * extras and factory through the host activity, while the custom config one resolves through this
 * fragment as owner. initObservers registers two app-local broadcast receivers that onDestroy
 * unregisters: one records created files and shows a message, the other starts the rate flow.
 * Purchase flags decide which premium and ad banners are visible.
 */
package app.core;

import kotlin.Unit;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LiveData;
import androidx.viewpager2.widget.ViewPager2;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import androidx.core.content.ContextCompat;
import androidx.core.view.GravityCompat;
import com.bumptech.glide.Glide;
import kotlin.LazyKt;
import kotlin.jvm.internal.Reflection;
import kotlin.Lazy;
import kotlin.jvm.functions.Function1;

import com.meltato.sdk.common.sdk_ads.utils.AdsConstant;
import com.fendatec.wordoffice.model.CreateFileType;
import com.fendatec.wordoffice.model.data.CloudAccountDto;
import com.fendatec.wordoffice.viewmodel.CloudViewModel;
import com.fendatec.wordoffice.viewmodel.CustomConfigViewModel;
import com.fendatec.wordoffice.viewmodel.MyDocumentViewModel;
import com.office.word.editer.document.pdf.reader.R;

import java.io.File;
import java.util.ArrayList;

public final class ReaderFragment extends HomeFragment {

    /**
     * Lazy holder for CloudViewModel; its three producers all call requireActivity(), so the
     * instance sits in the host activity's store.
     */
    public final kotlin.Lazy cloudViewModel;
    /**
     * Lazy holder for CustomConfigViewModel, kept in this fragment's own ViewModelStore through
     * the owner Lazy built in the constructor; read it through getCustomConfigViewModel().
     */
    public final kotlin.Lazy customConfigViewModel;
    /**
     * Lazy holder for MyDocumentViewModel, resolved through the host activity's store, extras and
     * factory.
     */
    public final kotlin.Lazy documentViewModel;
    /**
     * The child pages are created once per ReaderFragment and passed to a new pager adapter on
     * each setupViews call; checkStoragePermission calls into them only while isAdded() is true.
     */
    public final DocumentTabsFragment documentListFragment;
    public final ToolFragment toolFragment;
    public final StorageFragment storageFragment;
    public final RecentTabsFragment recentTabsFragment;
    /**
     * Read by RateFeedbackHandler, which skips the rate flow while this dialog is showing.
     */
    public IntroDialog introDialog;
    /**
     * Registered for the reload_create action in initObservers and unregistered in onDestroy.
     */
    public final BroadcastReceiver reloadReceiver;
    /**
     * Registered for the show_rate action in initObservers and unregistered in onDestroy.
     */
    public final BroadcastReceiver rateReceiver;
    /**
     * Starts at 8, the value of View.GONE.
     */
    public int initialVisibility;

    /**
     * The constructor only builds objects. No view model exists until a Lazy holder is read, and
     * no receiver is registered until initObservers runs.
     */
    public ReaderFragment() {
        super();

        
        this.documentListFragment = new DocumentTabsFragment();
        this.recentTabsFragment = new RecentTabsFragment();
        this.storageFragment = new StorageFragment();
        this.toolFragment = new ToolFragment();

        // These producers call requireActivity(), which throws IllegalStateException if they run
        // while the fragment is detached.
        this.documentViewModel = AnalyticsLogger.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(MyDocumentViewModel.class),
                new ActivityStoreProvider(this),
                new ActivityCreationExtrasProvider(this),
                new ActivityFactoryProvider(this));

        // These producers also go through requireActivity(), so CloudViewModel shares the
        // activity's store just as documentViewModel does.
        this.cloudViewModel = AnalyticsLogger.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(CloudViewModel.class),
                new FragmentStoreProvider(this),
                new FragmentCreationExtrasProvider(this),
                new FragmentFactoryProvider(this)
                );

        // FragmentOwnerProvider returns this fragment, OwnerCastProvider casts it to
        // ViewModelStoreOwner, and LazyKt.lazy evaluates that once. All three producers below
        // share the result, so store, extras and factory resolve against the same owner.
        FragmentOwnerProvider ownerProducer = new FragmentOwnerProvider(this);
        kotlin.Lazy owner$delegate = LazyKt.lazy(new OwnerCastProvider(ownerProducer));
        // If the owner gives no factory, OwnerFactoryProvider falls back to this fragment's
        // default factory; if it gives no extras, OwnerCreationExtrasProvider falls back to
        // CreationExtras.Empty.
        this.customConfigViewModel = AnalyticsLogger.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(CustomConfigViewModel.class),
                new OwnerStoreProvider(owner$delegate),
                new OwnerCreationExtrasProvider(owner$delegate),
                new OwnerFactoryProvider(this, owner$delegate));

        this.currentTab = -1;
        // Handles reload_create broadcasts. A true pop_to_main extra relaunches this screen, and a
        // path extra adds the file to the document view model and reports it in the message
        // banner.
        this.reloadReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // A null intent gives a null path, a null type and a false flag, so neither branch
                // below runs.
                String path = intent != null ? intent.getStringExtra("path") : null;
                String type = intent != null ? intent.getStringExtra("type") : null;
                boolean popToMain = intent != null && intent.getBooleanExtra("pop_to_main", false);
                // Relaunches with this class name as tag, then logs a start event with
                // getScreenTitle(), which is null while navigationHost is unset.
                if (popToMain) {
                    BaseBindingFragment3.launchWithTag(ReaderFragment.this, ReaderFragment.class.getName());
                    AnalyticsLogger.logEvent(context, ReaderFragment.this.getScreenTitle(), "start");
                }
                // The document view model is updated before any UI checks, so the file is recorded
                // even when the view binding is gone.
                if (path != null) {
                    ((MyDocumentViewModel) ReaderFragment.this.documentViewModel.getValue()).addDocument(path);
                    // Dismisses the loading dialog only while it is on screen; the second null
                    // check guards the re-read of the field.
                    Dialog dialog = ReaderFragment.this.loadingDialog;
                    if (dialog != null && dialog.isShowing()) {
                        CreateFileDialog dialog2 = ReaderFragment.this.loadingDialog;
                        if (dialog2 != null) {
                            dialog2.dismiss();
                        }
                    }
                    // The message banner needs the binding and its messageText; without them the
                    // broadcast only updates the document list.
                    FragmentMainBindingBase binding = ReaderFragment.this.binding;
                    if (binding != null && binding.messageText != null) {
                        TextView binding_messageText = binding.messageText;
                        ViewUtils.show(binding_messageText);
                        // The message view is made visible before the existence check, so for a
                        // path that does not exist it shows whatever text it already held.
                        File file = new File(path);
                        if (file.exists()) {
                            // Only the password-protected copy type has its own wording. OCR,
                            // scanner, save-as and any other type, including null, all use the
                            // was-created string with the file name.
                            if (Intrinsics.areEqual(type, CreateFileType.TYPE_PDF_PASSWORD.getType())) {
                                binding_messageText.setText(ReaderFragment.this.getString(R.string.create_a_password_protected_copy_of_s_file, file.getName()));
                            } else if (Intrinsics.areEqual(type, CreateFileType.TYPE_OCR.getType())) {
                                binding_messageText.setText(ReaderFragment.this.getString(R.string._s_was_created, file.getName()));
                            } else if (Intrinsics.areEqual(type, CreateFileType.TYPE_SCANNER.getType())) {
                                binding_messageText.setText(ReaderFragment.this.getString(R.string._s_was_created, file.getName()));
                            } else if (Intrinsics.areEqual(type, CreateFileType.TYPE_SAVE_AS.getType())) {
                                binding_messageText.setText(ReaderFragment.this.getString(R.string._s_was_created, file.getName()));
                            } else {
                                binding_messageText.setText(ReaderFragment.this.getString(R.string._s_was_created, file.getName()));
                            }
                        }
                        // Returns the pager to page 0, the document list page added first in
                        // setupViews.
                        FragmentMainBindingBase binding2 = ReaderFragment.this.binding;
                        ViewPager2 binding_viewPager = binding2 != null ? binding2.viewPager : null;
                        if (binding_viewPager != null) {
                            binding_viewPager.setCurrentItem(0);
                        }
                        // 5000L is five seconds; the Handler is bound to the main looper, so the
                        // runnable runs on the UI thread.
                        new Handler(Looper.getMainLooper()).postDelayed(new TaskRunnable(binding_messageText, 23), 5000L);
                    }
                }
            }
        };
        this.initialVisibility = 8;
        // Handles show_rate broadcasts by observing the last-rate LiveData with this fragment as
        // lifecycle owner. Each broadcast attaches another observer, and RateFeedbackHandler in
        // turn observes the feedback LiveData.
        this.rateReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                ReaderFragment.this.getCustomConfigViewModel().getLastRate().observe(ReaderFragment.this, new ObserverAdapter(new RateFeedbackHandler(ReaderFragment.this)));
            }

        };
        // Starts as the empty string rather than null.
        this.pendingTitle = "";
    }

    /**
     * The first read creates the CustomConfigViewModel through the owner-based producers;
     * setupViews and RateFeedbackHandler both reach it through here.
     */
    @Override
    public final CustomConfigViewModel getCustomConfigViewModel() {
        return (CustomConfigViewModel) customConfigViewModel.getValue();
    }

    /**
     * Each receiver is registered only when a context is available. onDestroy unregisters both
     * whenever it has a context, and unregistering a receiver that was never registered throws
     * IllegalArgumentException.
     */
    @Override
    public void initObservers() {
        Context context = getContext();
        if (context != null) {
            IntentFilter filter = new IntentFilter("reload_create");
            registerAppReceiver(context, this.reloadReceiver, filter);
        }
        Context context2 = getContext();
        if (context2 != null) {
            IntentFilter filter2 = new IntentFilter("show_rate");
            registerAppReceiver(context2, this.rateReceiver, filter2);
        }
        // The observer is attached before getActiveAccount() is called, and that call's return
        // value is ignored; account data reaches the UI only through ActiveAccountCallback.
        LiveData activeAccountLiveData = ((CloudViewModel) cloudViewModel.getValue()).getActiveAccountLiveData();
        activeAccountLiveData.observe(this, new ObserverAdapter(new ActiveAccountCallback()));
        ((CloudViewModel) cloudViewModel.getValue()).getActiveAccount();
    }

    /**
     * From API 33 the receiver is registered with RECEIVER_NOT_EXPORTED, so broadcasts sent by
     * other apps are not delivered to it; older releases take no flag.
     */
    private static void registerAppReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            context.registerReceiver(receiver, filter);
        }
    }

    /**
     * Runs the superclass step, then two separate flag checks. A purchase hides the premium
     * animation and the third, fourth and fifth content layouts, and the remove-ads flag hides
     * only the fifth. Both checks always run, so either flag alone hides the fifth layout.
     */
    @Override
    public void hideAdsViews() {
        super.hideAdsViews();
        PurchaseChecker.getInstance();
        AdsConstant adsObject = AdsConstant.INSTANCE;
        if (PurchaseChecker.getBoolean(adsObject.keyPurchase())) {
            FragmentMainBindingBase binding = this.binding;
            if (binding != null && binding.premiumAnimation != null) {
                ViewUtils.hide(binding.premiumAnimation);
            }
            FragmentMainBindingBase binding2 = this.binding;
            if (binding2 != null && binding2.contentLayout != null && binding2.contentLayout.layoutThird != null) {
                ViewUtils.hide(binding2.contentLayout.layoutThird);
            }
            FragmentMainBindingBase binding3 = this.binding;
            if (binding3 != null && binding3.contentLayout != null && binding3.contentLayout.layoutFourth != null) {
                ViewUtils.hide(binding3.contentLayout.layoutFourth);
            }
            FragmentMainBindingBase binding4 = this.binding;
            if (binding4 != null && binding4.contentLayout != null && binding4.contentLayout.layoutFifth != null) {
                ViewUtils.hide(binding4.contentLayout.layoutFifth);
            }
        }
        PurchaseChecker.getInstance();
        if (PurchaseChecker.getBoolean(adsObject.keyRemoveAds())) {
            FragmentMainBindingBase binding5 = this.binding;
            if (binding5 != null && binding5.contentLayout != null && binding5.contentLayout.layoutFifth != null) {
                ViewUtils.hide(binding5.contentLayout.layoutFifth);
            }
        }
    }

    /**
     * Recomputes storage access, sets the permission frame's visibility, then notifies each
     * attached child page. Without a context it returns before touching any view.
     */
    public void checkStoragePermission() {
        Context context = getContext();
        if (context == null)
            return;
        boolean hasPermission;
        // API 30 and later use all-files access from Environment.isExternalStorageManager();
        // earlier releases check the two legacy storage permissions.
        if (Build.VERSION.SDK_INT >= 30) {
            hasPermission = Environment.isExternalStorageManager();
            // In both branches, storagePermissionFrame is shown when access is granted and hidden
            // when it is not.
            if (hasPermission) {
                FragmentMainBindingBase binding = this.binding;
                if (binding != null && binding.storagePermissionFrame != null) {
                    ViewUtils.show(binding.storagePermissionFrame);
                }
            } else {
                FragmentMainBindingBase binding2 = this.binding;
                if (binding2 != null && binding2.storagePermissionFrame != null) {
                    ViewUtils.hide(binding2.storagePermissionFrame);
                }
            }
        } else {
            // Collects each permission not yet granted. With read granted and write denied, one
            // entry remains and hasPermission is false.
            String[] permissions = new String[]{"android.permission.READ_EXTERNAL_STORAGE", "android.permission.WRITE_EXTERNAL_STORAGE"};
            ArrayList notGranted = new ArrayList();
            int index$iv = 0;
            while (index$iv < 2) {
                String permission = permissions[index$iv];
                index$iv++;
                // 0 is PackageManager.PERMISSION_GRANTED, so any other result counts as not
                // granted.
                if (ContextCompat.checkSelfPermission(context, permission) != 0) {
                    notGranted.add(permission);
                }
            }
            hasPermission = notGranted.isEmpty();
            if (hasPermission) {
                FragmentMainBindingBase binding3 = this.binding;
                if (binding3 != null && binding3.storagePermissionFrame != null) {
                    ViewUtils.show(binding3.storagePermissionFrame);
                }
            } else {
                FragmentMainBindingBase binding4 = this.binding;
                if (binding4 != null && binding4.storagePermissionFrame != null) {
                    ViewUtils.hide(binding4.storagePermissionFrame);
                }
            }
        }
        // Each child is called only while isAdded() is true, so a page not attached to this
        // fragment is left alone.
        if (this.documentListFragment.isAdded()) {
            this.documentListFragment.loadDocuments();
        }
        if (this.storageFragment.isAdded()) {
            this.storageFragment.requestStoragePermission();
        }
        if (this.toolFragment.isAdded()) {
            this.toolFragment.showAdThenOpenTool();
        }
    }

    /**
     * Unregisters both receivers after super.onDestroy(). If getContext() is null they are
     * skipped, and they stay registered with whatever context registered them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        Context context = getContext();
        if (context != null) {
            context.unregisterReceiver(this.reloadReceiver);
        }
        Context context2 = getContext();
        if (context2 != null) {
            context2.unregisterReceiver(this.rateReceiver);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        BaseBindingActivity activity = getBaseActivity();
        if (activity != null) {
            // The colour is read from another resource package's R class with the application
            // context and is applied again on every resume.
            activity.setStatusBarColor2(ContextCompat.getColor(getAppContext(), com.artifex.sonui.phoenix.R.color.white));
        }
    }

    /**
     * Builds the pager and binds each clickable view. Every view is guarded by a binding null
     * check, so a missing view simply gets no listener.
     */
    @Override
    public void setupViews() {
        FragmentMainBindingBase binding = this.binding;
        if (binding != null && binding.createFileButton != null) {
            // The bounce animation starts on the create-file button every time the views are set
            // up.
            binding.createFileButton.startAnimation(AnimationUtils.loadAnimation(getContext(), R.anim.bounce));
        }
        FragmentManager fragmentManager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(fragmentManager, "childFragmentManager");
        Lifecycle lifecycle = getLifecycle();
        Intrinsics.checkNotNullExpressionValue(lifecycle, "lifecycle");
        // Pages go at index 0 and at the inherited documentsPageIndex, recentPageIndex and
        // toolsPageIndex, holding the document list, recent tabs, storage and tool fragments in
        // that order.
        FragmentList adapter = new FragmentList(fragmentManager, lifecycle);
        adapter.addFragment(0, this.documentListFragment);
        adapter.addFragment(this.documentsPageIndex, this.recentTabsFragment);
        adapter.addFragment(this.recentPageIndex, this.storageFragment);
        adapter.addFragment(this.toolsPageIndex, this.toolFragment);

        FragmentMainBindingBase binding2 = this.binding;
        if (binding2 != null && binding2.viewPager != null) {
            // Swiping is disabled, so pages change only from code such as setCurrentItem. An
            // offscreen limit of 4 with four pages keeps every created page alive.
            binding2.viewPager.setUserInputEnabled(false);
            binding2.viewPager.setOffscreenPageLimit(4);
            binding2.viewPager.setAdapter(adapter);
            binding2.viewPager.registerOnPageChangeCallback(new PagerPageChangeListener(adapter, this));
        }

        FragmentMainBindingBase binding3 = this.binding;
        if (binding3 != null && binding3.firstActionLayout != null) {
            ViewUtils.setOnClickWithCallback(binding3.firstActionLayout, new ViewPostClickListener(this));
        }
        FragmentMainBindingBase binding4 = this.binding;
        if (binding4 != null && binding4.secondActionLayout != null) {
            ViewUtils.setOnClickWithCallback(binding4.secondActionLayout, new SecondActionClickListener(this));
        }
        FragmentMainBindingBase binding5 = this.binding;
        if (binding5 != null && binding5.thirdActionLayout != null) {
            ViewUtils.setOnClickWithCallback(binding5.thirdActionLayout, new ThirdActionClickListener(this));
        }
        FragmentMainBindingBase binding6 = this.binding;
        if (binding6 != null && binding6.fourthActionLayout != null) {
            ViewUtils.setOnClickWithCallback(binding6.fourthActionLayout, new PostClickHandler(this));
        }
        FragmentMainBindingBase binding7 = this.binding;
        // The ad container starts hidden here, yet it still gets a click handler just below.
        if (binding7 != null && binding7.adContainer != null) {
            ViewUtils.hide(binding7.adContainer);
        }
        FragmentMainBindingBase binding8 = this.binding;
        if (binding8 != null && binding8.adContainer != null) {
            ViewUtils.setOnClickWithCallback(binding8.adContainer, new OnViewClickAction(this));
        }
        FragmentMainBindingBase binding9 = this.binding;
        if (binding9 != null && binding9.clearCloudButton != null) {
            ViewUtils.setOnClickWithCallback(binding9.clearCloudButton, new ClearCloudBannerAction(this));
        }
        // The intro dialog flow is driven by this LiveData through IntroDialogHandler, observed
        // with this fragment's lifecycle.
        LiveData dialogIntro = getCustomConfigViewModel().getDialogIntro();
        dialogIntro.observe(this, new ObserverAdapter(new IntroDialogHandler(this)));
        PurchaseChecker.getInstance();
        AdsConstant adsObject2 = AdsConstant.INSTANCE;
        PurchaseChecker.getBoolean(adsObject2.keyPurchase());
        // All remaining listeners and the purchase-based banner setup need a FragmentActivity;
        // when getActivity() is null they are skipped.
        FragmentActivity activity = getActivity();
        if (activity != null) {
            FragmentMainBindingBase binding11 = this.binding;
            if (binding11 != null && binding11.createFileButton != null) {
                ViewUtils.setOnClickWithCallback(binding11.createFileButton, new CreateFileClickHandler(activity, this));
            }
            FragmentMainBindingBase binding13 = this.binding;
            if (binding13 != null && binding13.contentLayout != null && binding13.contentLayout.layoutSixth != null) {
                ViewUtils.setOnClickWithCallback(binding13.contentLayout.layoutSixth, new SixthLayoutClickListener(this));
            }
            FragmentMainBindingBase binding14 = this.binding;
            if (binding14 != null && binding14.searchButton != null) {
                ViewUtils.setOnClickWithCallback(binding14.searchButton, new SearchClickHandler(this));
            }
            FragmentMainBindingBase binding15 = this.binding;
            if (binding15 != null && binding15.moreButton != null) {
                ViewUtils.setOnClickWithCallback(binding15.moreButton, new MoreButtonClickListener(activity, this));
            }
            FragmentMainBindingBase binding17 = this.binding;
            if (binding17 != null && binding17.drawerLayout != null) {
                DrawerLayout drawerLayout = binding17.drawerLayout;
                DrawerStateListener listener = new DrawerStateListener(this);
                drawerLayout.addDrawerListener(listener);
            }
            FragmentMainBindingBase binding19 = this.binding;
            if (binding19 != null && binding19.menuButton != null) {
                ViewUtils.setOnClickWithCallback(binding19.menuButton, new OpenDrawerAction(this));
            }
            FragmentMainBindingBase binding20 = this.binding;
            if (binding20 != null && binding20.contentLayout != null && binding20.contentLayout.layoutSeventh != null) {
                // This view shares a single INSTANCE listener that holds no reference to this
                // fragment.
                ViewUtils.setOnClickWithCallback(binding20.contentLayout.layoutSeventh, SeventhLayoutClickListener.INSTANCE);
            }
            FragmentMainBindingBase binding21 = this.binding;
            if (binding21 != null && binding21.premiumAnimation != null) {
                ViewUtils.setOnClickWithCallback(binding21.premiumAnimation, new PremiumAnimationClickListener(this));
            }
            FragmentMainBindingBase binding22 = this.binding;
            if (binding22 != null && binding22.contentLayout != null && binding22.contentLayout.layoutThird != null) {
                ViewUtils.setOnClickWithCallback(binding22.contentLayout.layoutThird, new PremiumBannerClickListener(this));
            }
            FragmentMainBindingBase binding23 = this.binding;
            if (binding23 != null && binding23.contentLayout != null && binding23.contentLayout.layoutFifth != null) {
                ViewUtils.setOnClickWithCallback(binding23.contentLayout.layoutFifth, new FifthLayoutClickListener(this));
            }
            FragmentMainBindingBase binding24 = this.binding;
            if (binding24 != null && binding24.contentLayout != null && binding24.contentLayout.layoutFourth != null) {
                ViewUtils.setOnClickWithCallback(binding24.contentLayout.layoutFourth, new FourthLayoutClickListener(this));
            }
            FragmentMainBindingBase binding25 = this.binding;
            if (binding25 != null && binding25.contentLayout != null && binding25.contentLayout.layoutFirst != null) {
                ViewUtils.setOnClickWithCallback(binding25.contentLayout.layoutFirst, new FirstLayoutClickListener(this));
            }
            FragmentMainBindingBase binding26 = this.binding;
            if (binding26 != null && binding26.contentLayout != null && binding26.contentLayout.layoutSecond != null) {
                ViewUtils.setOnClickWithCallback(binding26.contentLayout.layoutSecond, new SecondLayoutClickListener(this));
            }
            FragmentMainBindingBase binding27 = this.binding;
            if (binding27 != null && binding27.contentLayout != null && binding27.contentLayout.imageRight != null) {
                ViewUtils.setOnClickWithCallback(binding27.contentLayout.imageRight, new SlideBannerClickListener(this));
            }
            FragmentMainBindingBase binding28 = this.binding;
            // Until ActiveAccountCallback fills it, the subtitle shows the welcome string with the
            // guest name; without a context the text is set to null.
            TextView binding_subtitleText = null;
            if (binding28 != null) {
                FragmentMainSliderBinding binding_contentLayout = binding28.contentLayout;
                if (binding_contentLayout != null) {
                    binding_subtitleText = binding_contentLayout.subtitleText;
                }
            }
            if (binding_subtitleText != null) {
                Context context = getContext();
                binding_subtitleText.setText(context != null ? context.getString(R.string.welcome_user, new Object[]{getContext() != null ? getContext().getString(R.string.guest) : null}) : null);
            }
            PurchaseChecker.getInstance();
            // A purchase hides the third, fourth and fifth layouts and the premium animation.
            // Remove-ads alone hides only the fifth. With neither flag, the third, fifth and
            // premium animation are shown, while the fourth keeps its existing visibility.
            if (PurchaseChecker.getBoolean(adsObject2.keyPurchase())) {
                FragmentMainBindingBase binding29 = this.binding;
                if (binding29 != null && binding29.contentLayout != null && binding29.contentLayout.layoutThird != null) {
                    ViewUtils.hide(binding29.contentLayout.layoutThird);
                }
                FragmentMainBindingBase binding30 = this.binding;
                if (binding30 != null && binding30.premiumAnimation != null) {
                    ViewUtils.hide(binding30.premiumAnimation);
                }
                FragmentMainBindingBase binding31 = this.binding;
                if (binding31 != null && binding31.contentLayout != null && binding31.contentLayout.layoutFifth != null) {
                    ViewUtils.hide(binding31.contentLayout.layoutFifth);
                }
                FragmentMainBindingBase binding32 = this.binding;
                if (binding32 != null && binding32.contentLayout != null && binding32.contentLayout.layoutFourth != null) {
                    ViewUtils.hide(binding32.contentLayout.layoutFourth);
                }
            } else {
                PurchaseChecker.getInstance();
                if (PurchaseChecker.getBoolean(adsObject2.keyRemoveAds())) {
                    FragmentMainBindingBase binding33 = this.binding;
                    if (binding33 != null && binding33.contentLayout != null && binding33.contentLayout.layoutFifth != null) {
                        ViewUtils.hide(binding33.contentLayout.layoutFifth);
                    }
                } else {
                    FragmentMainBindingBase binding34 = this.binding;
                    if (binding34 != null && binding34.contentLayout != null && binding34.contentLayout.layoutThird != null) {
                        ViewUtils.show(binding34.contentLayout.layoutThird);
                    }
                    FragmentMainBindingBase binding35 = this.binding;
                    if (binding35 != null && binding35.premiumAnimation != null) {
                        ViewUtils.show(binding35.premiumAnimation);
                    }
                    FragmentMainBindingBase binding36 = this.binding;
                    if (binding36 != null && binding36.contentLayout != null && binding36.contentLayout.layoutFifth != null) {
                        ViewUtils.show(binding36.contentLayout.layoutFifth);
                    }
                }
            }
        }
    }

    /**
     * When the activity's current fragment is a ReaderFragment, an open start drawer is closed;
     * otherwise the storage page handles back. Any other current fragment handles back itself.
     */
    @Override
    public void goBack() {
        BaseBindingActivity activity = getBaseActivity();
        // A null activity makes this false, so control goes to the else branch, which then does
        // nothing.
        boolean isReaderFragment = (activity != null ? activity.currentFragment() : null) instanceof ReaderFragment;
        if (isReaderFragment) {
            FragmentMainBindingBase binding = this.binding;
            boolean isDrawerOpen = false;
            if (binding != null) {
                if (binding.drawerLayout != null) {
                    DrawerLayout binding_drawerLayout = binding.drawerLayout;
                    isDrawerOpen = binding_drawerLayout.isDrawerOpen(GravityCompat.START);
                }
            }
            if (isDrawerOpen) {
                FragmentMainBindingBase binding2 = this.binding;
                if (binding2 != null) {
                    if (binding2.drawerLayout != null) {
                        binding2.drawerLayout.closeDrawers();
                    }
                }
            } else {
                this.storageFragment.goBack();
            }
        } else {
            // goBack is forwarded to currentFragment() only here. Forwarding it to a
            // ReaderFragment would re-enter this method when that fragment is this one.
            BaseBindingActivity activity2 = getBaseActivity();
            if (activity2 != null) {
                BaseBindingFragment3 fragment = activity2.currentFragment();
                if (fragment != null) {
                    fragment.goBack();
                }
            }
        }
    }

    @Override
    public String getScreenTitle() {
        // Returns null until navigationHost is assigned.
        return navigationHost != null ? navigationHost.getScreenTitle() : null;
    }

    /**
     * Observer for the active cloud account. A non-null account fills the avatar, greeting and
     * email; null restores the default avatar, an empty greeting name and the login prompt.
     */
    private final class ActiveAccountCallback extends Lambda implements Function1 {
        ActiveAccountCallback() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            CloudAccountDto dto = (CloudAccountDto) obj;
            FragmentMainBindingBase binding = ReaderFragment.this.binding;
            // Needs the binding and its content layout; titleText, subtitleText and imageLeft are
            // then used without further null checks.
            if (binding != null && binding.contentLayout != null) {
                TextView binding_title = binding.contentLayout.titleText;
                TextView binding_subtitle = binding.contentLayout.subtitleText;
                ImageView binding_logo = binding.contentLayout.imageLeft;
                if (dto != null) {
                    // The default avatar serves both as the placeholder while loading and as the
                    // image on a load error.
                    Glide.with(ReaderFragment.this).load(dto.photoUrl)
                            .placeholder(R.drawable.ic_ava_default)
                            .error(R.drawable.ic_ava_default)
                            .into(binding_logo);
                    // The greeting name is the first non-null of displayName, firstName and
                    // lastName, else the empty string. For example, a null displayName with a set
                    // firstName uses firstName even if lastName is also set.
                    String name_result = "";
                    if (dto.displayName != null) {
                        name_result = dto.displayName;
                    } else if (dto.firstName != null) {
                        name_result = dto.firstName;
                    } else {
                        if (dto.lastName != null) {
                            name_result = dto.lastName;
                        }
                    }
                    Context context = ReaderFragment.this.getContext();
                    // Without a context the subtitle text becomes null; the email is set either
                    // way, even when it is null.
                    binding_subtitle.setText(context != null ? context.getString(R.string.welcome_user, new Object[]{name_result}) : null);
                    binding_title.setText(dto.email);
                } else {
                    binding_logo.setImageResource(R.drawable.ic_ava_default);
                    Context context2 = ReaderFragment.this.getContext();
                    binding_subtitle.setText(context2 != null ? context2.getString(R.string.welcome_user, new Object[]{""}) : null);
                    // The login prompt replaces the email in the title when no account is active.
                    binding_title.setText(ViewKtx.getStringRes(ReaderFragment.this, R.string.login_to_google_drive));
                }
            }
            return Unit.INSTANCE;
        }
    }
}
