/*
 * Shows the cloud accounts saved for a drive provider and lets the user open, add or remove them.
 * initViews registers observers on CloudViewModel for policy acceptance, login errors and the
 * account list, then requests every account for the current provider. initData wires the option,
 * toolbar and back clicks, attaches the account adapter and registers the activity-result
 * launcher. The mutable driveType field is shared state: tapping an account sets it, and every
 * provider lookup, analytics event and follow-up callback (AccountInitCallback,
 * LogoutResultListener, GoogleSignInHandler) reads it. saveAccount stores a signed-in account
 * through the view model and keeps its photo and name in shared preferences.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import com.fendatec.wordoffice.business.OfficeApp;
import com.fendatec.wordoffice.model.CloudDriveType;
import com.fendatec.wordoffice.model.data.CloudAccountDto;
import com.fendatec.wordoffice.viewmodel.CloudViewModel;
import com.office.word.editer.document.pdf.reader.R;

import java.util.List;

public final class CloudLoginFragment extends BaseFragment<FragmentCloudLoginBinding> {
    /** Read by CallbackSuccessListener so this class is loaded before a sign-in result runs. */
    public static int initGuard;

    /**
     * Fixed at 0 by the static block and read by AccountInitCallback.
     */
    public static final int DEFAULT_STATE;
    /**
     * Null until initData registers it; results go to a ListenerDispatcher bound to this fragment.
     */
    public androidx.activity.result.ActivityResultLauncher<Intent> activityResultLauncher;
    /**
     * Resolved on the first getViewModel call; the creation extras come from the host activity via
     * ViewModelCreationExtrasProvider.
     */
    public final ViewModelLazy viewModelHolder = AnalyticsLogger.createViewModelLazy(this,
            Reflection.getOrCreateKotlinClass(CloudViewModel.class), new ViewModelStoreProvider(this),
            new ViewModelCreationExtrasProvider(this), new ViewModelFactoryProvider(this));
    /**
     * Starts as Google Drive; onItemClick replaces it with the tapped account's type before any
     * provider is picked.
     */
    public CloudDriveType driveType = CloudDriveType.GOOGLE_DRIVE;
    /**
     * Row callbacks: logout opens a confirmation dialog, and tapping a row loads that account.
     */
    public final CloudAccountAdapter accountAdapter = new CloudAccountAdapter(true, new OnCloudAccountClickListener() {
        @Override
        public final void onLogoutClick(CloudAccountDto dto) {
            CloudLoginFragment fragment = CloudLoginFragment.this;
            AnalyticsLogger.logEvent(fragment.getContext(), "CloudLoginFragment", "click_logout_" + dto.cloudType);
            String displayName;
            Dialog dialog;
            // The dialog shows displayName, or the email only when displayName is null, so an
            // empty name is shown as it is. LogoutResultListener receives the dialog's outcome for
            // this account.
            dialog = new LogoutConfirmDialog(fragment.getAppContext(),
                    (displayName = dto.displayName) == null ? dto.email : displayName, "CloudLoginFragment",
                    dto.cloudType, new LogoutResultListener(fragment, dto));
            dialog.show();
        }

        @Override
        public final void onItemClick(CloudAccountDto dto) {
            CloudLoginFragment fragment = CloudLoginFragment.this;
            Context context = fragment.getContext();
            String cloudType = dto.cloudType;
            AnalyticsLogger.logEvent(context, "CloudLoginFragment", "click_access_account_" + cloudType);
            // Maps the stored cloudType string to a drive type: only a match with the OneDrive
            // value selects OneDrive, and any other string, including unknown ones, keeps Google
            // Drive.
            CloudDriveType type = CloudDriveType.GOOGLE_DRIVE;
            if (!Intrinsics.areEqual(cloudType, type.getValue())) {
                CloudDriveType oneDriveType = CloudDriveType.ONE_DRIVE;
                if (Intrinsics.areEqual(cloudType, oneDriveType.getValue())) {
                    type = oneDriveType;
                }
            }
            // Written before the provider lookup so that the lookup, AccountInitCallback and later
            // logout or error handling all use the tapped account's type.
            fragment.driveType = type;
            CloudViewModel model = fragment.getViewModel();
            Context appContext = fragment.getAppContext();
            CloudDriveType driveType = fragment.driveType;
            Intrinsics.checkNotNullParameter(driveType, "type");
            int ordinal = driveType.ordinal();
            GoogleDriveManager.Companion googleDriveCompanion = GoogleDriveManager.Companion;
            CloudBrowser provider;
            // Ordinal 0 gives the Google Drive manager, 1 the OneDrive instance, and any other
            // ordinal falls back to Google Drive; initViews, saveAccount and LogoutResultListener
            // repeat the same choice.
            switch (ordinal) {
                case 0:
                    provider = googleDriveCompanion.getInstance();
                    break;
                case 1:
                    provider = OneDriveViewModel.Companion.getInstance();
                    break;
                default:
                    provider = googleDriveCompanion.getInstance();
                    break;
            }
            // Each tap adds a new observer tied to this fragment's lifecycle; AccountInitCallback
            // opens the account's files, or starts a new sign-in when the result is null.
            LiveData data = model.initData(appContext, provider, dto);
            AccountInitCallback callback = new AccountInitCallback(fragment);
            data.observe(fragment, new LiveDataObserverWrapper(callback));
        }
    });

    static {
        DEFAULT_STATE = 0;
    }

    public CloudLoginFragment() {
        super(R.layout.fragment_cloud_login);
    }

    @Override
    public final void initViews() {
        // The policy dialog appears only when the emitted value is false; a null value would throw
        // when it is unboxed.
        LiveData acceptPolicy = getViewModel().isAcceptPolicy();
        final class PolicyCallback extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o) {
                if (!(Boolean) o) {
                    CloudLoginFragment fragment = CloudLoginFragment.this;
                    AnalyticsLogger.logEvent(fragment.getContext(), "CloudLoginFragment", "show_policy_cloud");
                    new CloudPolicyDialog(fragment.getAppContext(), new PolicyAcceptCallback(fragment)).show();
                }
                return Unit.INSTANCE;
            }

            public PolicyCallback() {
                super(1);
            }
        }
        PolicyCallback policyCallback = new PolicyCallback();
        acceptPolicy.observe(this, new LiveDataObserverWrapper(policyCallback));
        LiveData mLoginErrorLiveData = getViewModel().getMLoginErrorLiveData();
        final class LoginErrorCallback extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o) {
                // Any non-null error string triggers the same generic toast; the message text is
                // never shown, and only the drive type is logged.
                if ((String) o != null) {
                    CloudLoginFragment fragment = CloudLoginFragment.this;
                    AnalyticsLogger.logEvent(fragment.getContext(), "CloudLoginFragment",
                            "login_error_" + fragment.driveType.getValue());
                    Toast.makeText(fragment.requireContext(), fragment.getString(R.string.login_error),
                            Toast.LENGTH_SHORT).show();
                }
                return Unit.INSTANCE;
            }

            public LoginErrorCallback() {
                super(1);
            }
        }
        LoginErrorCallback loginErrorCallback = new LoginErrorCallback();
        mLoginErrorLiveData.observe(this, new LiveDataObserverWrapper(loginErrorCallback));
        LiveData mAccountLiveData = getViewModel().getMAccountLiveData();
        final class AccountListCallback extends Lambda implements Function1 {
            @Override
            public final Object invoke(Object o) {
                List list = (List) o;
                CloudLoginFragment fragment = CloudLoginFragment.this;
                // Loading is hidden on every emission, including null, before the list is
                // examined.
                fragment.hideLoading();
                // A null list leaves the views as they are; an empty list shows the sign-in header
                // and hides the list and toolbar icon; a non-empty list does the reverse.
                if (list != null) {
                    if (list.isEmpty()) {
                        // Each view is reached through its own null checks on binding, so a
                        // missing view is skipped without affecting the others.
                        FragmentCloudLoginBinding headerParent = fragment.binding;
                        if (headerParent != null) {
                            DialogSelectLoginBinding headerBinding = headerParent.headerBinding;
                            if (headerBinding != null) {
                                LinearLayout rootLayout = headerBinding.rootLayout;
                                if (rootLayout != null) {
                                    ViewUtils.show(rootLayout);
                                }
                            }
                        }
                        FragmentCloudLoginBinding recyclerParent = fragment.binding;
                        if (recyclerParent != null) {
                            RecyclerView recyclerView = recyclerParent.recyclerView;
                            if (recyclerView != null) {
                                ViewUtils.hide(recyclerView);
                            }
                        }
                        FragmentCloudLoginBinding toolbarParent = fragment.binding;
                        if (toolbarParent != null) {
                            LayoutToolbarBindingBase contentBinding = toolbarParent.contentBinding;
                            if (contentBinding != null) {
                                ImageView icon = contentBinding.icon;
                                if (icon != null) {
                                    ViewUtils.hide(icon);
                                }
                            }
                        }
                    } else {
                        FragmentCloudLoginBinding headerParent = fragment.binding;
                        if (headerParent != null) {
                            DialogSelectLoginBinding headerBinding = headerParent.headerBinding;
                            if (headerBinding != null) {
                                LinearLayout rootLayout = headerBinding.rootLayout;
                                if (rootLayout != null) {
                                    ViewUtils.hide(rootLayout);
                                }
                            }
                        }
                        FragmentCloudLoginBinding recyclerParent = fragment.binding;
                        if (recyclerParent != null) {
                            RecyclerView recyclerView = recyclerParent.recyclerView;
                            if (recyclerView != null) {
                                ViewUtils.show(recyclerView);
                            }
                        }
                        FragmentCloudLoginBinding toolbarParent = fragment.binding;
                        if (toolbarParent != null) {
                            LayoutToolbarBindingBase contentBinding = toolbarParent.contentBinding;
                            if (contentBinding != null) {
                                ImageView icon = contentBinding.icon;
                                if (icon != null) {
                                    ViewUtils.show(icon);
                                }
                            }
                        }
                        // Items are submitted only when the list has entries, so an empty result
                        // keeps the old rows in the now hidden list.
                        fragment.accountAdapter.submitItems(list);
                    }
                }
                return Unit.INSTANCE;
            }

            public AccountListCallback() {
                super(1);
            }
        }
        AccountListCallback accountListCallback = new AccountListCallback();
        mAccountLiveData.observe(this, new LiveDataObserverWrapper(accountListCallback));
        // The observers above are registered before this fetch starts; the fetched accounts come
        // back through mAccountLiveData.
        CloudViewModel model = getViewModel();
        CloudDriveType driveType = this.driveType;
        Intrinsics.checkNotNullParameter(driveType, "type");
        int ordinal = driveType.ordinal();
        GoogleDriveManager.Companion googleDriveCompanion = GoogleDriveManager.Companion;
        CloudBrowser provider;
        // Provider chosen by ordinal, as in onItemClick.
        switch (ordinal) {
            case 0:
                provider = googleDriveCompanion.getInstance();
                break;
            case 1:
                provider = OneDriveViewModel.Companion.getInstance();
                break;
            default:
                provider = googleDriveCompanion.getInstance();
                break;
        }
        model.getAllAccount(provider);
    }

    public final void saveAccount(CloudAccountDto dto) {
        // The resume-ads flag is enabled before the email check, so it is set even when the login
        // is rejected.
        OfficeApp.helper.getInstance().setEnableShowResumeAds(true);
        // A blank email, empty or whitespace only, rejects the account with the login-error toast
        // and stores nothing.
        if (!kotlin.text.StringsKt.isBlank(dto.email)) {
            CloudViewModel model = getViewModel();
            CloudDriveType driveType = this.driveType;
            Intrinsics.checkNotNullParameter(driveType, "type");
            int ordinal = driveType.ordinal();
            GoogleDriveManager.Companion googleDriveCompanion = GoogleDriveManager.Companion;
            CloudBrowser provider;
            switch (ordinal) {
                case 0:
                    provider = googleDriveCompanion.getInstance();
                    break;
                case 1:
                    provider = OneDriveViewModel.Companion.getInstance();
                    break;
                default:
                    provider = googleDriveCompanion.getInstance();
                    break;
            }
            // The account goes to the view model first; the preference writes below run right
            // after this call returns.
            model.saveAccount(dto, provider);
            // The shared preferences store is created on first use.
            if (PrefsProvider.preferencesStore == null) {
                PrefsProvider.preferencesStore = new PreferencesStore();
            }
            PreferencesStore userPrefs = PrefsProvider.preferencesStore;
            Intrinsics.checkNotNull(userPrefs);
            String photoUrl = dto.photoUrl;
            // A missing photo URL is stored as the literal "none" instead of the key being left
            // unset.
            if (photoUrl == null) {
                photoUrl = "none";
            }
            // If the store has no preferences object, neither photo nor name is written, but the
            // view-model save and the broadcast still happen.
            SharedPreferences prefs = userPrefs.preferences;
            if (prefs != null) {
                SharedPreferences.Editor editor = prefs.edit();
                if (editor != null) {
                    // apply queues the write and returns without waiting for the disk.
                    SharedPreferences.Editor updatedEditor = editor.putString(userPrefs.cloudPhotoUrlKey, photoUrl);
                    if (updatedEditor != null) {
                        updatedEditor.apply();
                    }
                }
            }
            // Name fallback order: given name, family name, then a generic greeting
            String userName = dto.firstName;
            // Only null triggers the fallback; an empty first name is stored as it is.
            if (userName == null) {
                userName = dto.lastName;
                if (userName == null) {
                    userName = getString(R.string.buddy);
                    Intrinsics.checkNotNullExpressionValue(userName, "getString(R.string.buddy)");
                }
            }
            if (prefs != null) {
                // A second edit and apply commits the name separately from the photo.
                SharedPreferences.Editor editor = prefs.edit();
                if (editor != null) {
                    SharedPreferences.Editor updatedEditor = editor.putString(userPrefs.cloudUserNameKey, userName);
                    if (updatedEditor != null) {
                        updatedEditor.apply();
                    }
                }
            }
            // Broadcast only while attached; AccountInitCallback sends the same action after
            // opening an account.
            Context activity = getActivity();
            if (activity != null) {
                activity.sendBroadcast(new Intent("cloud_login_event"));
            }
        } else {
            Toast.makeText(getContext(), getString(R.string.login_error), Toast.LENGTH_SHORT)
                    .show();
        }
    }

    @Override
    public final void initData() {
        // The two header options and the toolbar icon are wired only when a context exists; the
        // back button, adapter and launcher below are set up regardless.
        Context context = getContext();
        if (context != null) {
            FragmentCloudLoginBinding binding = this.binding;
            if (binding != null) {
                DialogSelectLoginBinding headerBinding = binding.headerBinding;
                if (headerBinding != null) {
                    LinearLayout firstOption = headerBinding.firstOption;
                    if (firstOption != null) {
                        // Each header option and the toolbar icon only shows a coming-soon toast.
                        final class FirstOptionClick extends Lambda implements Function1 {
                            @Override
                            public final Object invoke(Object o) {
                                Intrinsics.checkNotNullParameter((View) o, "it");
                                Fragment fragment = CloudLoginFragment.this;
                                Toast.makeText(fragment.getContext(),
                                        fragment.getString(R.string.coming_soon),
                                        Toast.LENGTH_SHORT).show();
                                return Unit.INSTANCE;
                            }

                            public FirstOptionClick() {
                                super(1);
                            }
                        }
                        ViewUtils.setOnClickWithCallback(firstOption, new FirstOptionClick());
                    }
                }
            }
            FragmentCloudLoginBinding secondOptionParent = this.binding;
            if (secondOptionParent != null) {
                DialogSelectLoginBinding headerBinding = secondOptionParent.headerBinding;
                if (headerBinding != null) {
                    LinearLayout secondOption = headerBinding.secondOption;
                    if (secondOption != null) {
                        final class SecondOptionClick extends Lambda implements Function1 {
                            @Override
                            public final Object invoke(Object o) {
                                Intrinsics.checkNotNullParameter((View) o, "it");
                                Fragment fragment = CloudLoginFragment.this;
                                Toast.makeText(fragment.getContext(),
                                        fragment.getString(R.string.coming_soon),
                                        Toast.LENGTH_SHORT).show();
                                return Unit.INSTANCE;
                            }

                            public SecondOptionClick() {
                                super(1);
                            }
                        }
                        ViewUtils.setOnClickWithCallback(secondOption, new SecondOptionClick());
                    }
                }
            }
            FragmentCloudLoginBinding toolbarParent = this.binding;
            if (toolbarParent != null) {
                LayoutToolbarBindingBase contentBinding = toolbarParent.contentBinding;
                if (contentBinding != null) {
                    ImageView icon = contentBinding.icon;
                    if (icon != null) {
                        final class IconClick extends Lambda implements Function1 {
                            @Override
                            public final Object invoke(Object o) {
                                Intrinsics.checkNotNullParameter((View) o, "it");
                                Fragment fragment = CloudLoginFragment.this;
                                Toast.makeText(fragment.getContext(),
                                        fragment.getString(R.string.coming_soon),
                                        Toast.LENGTH_SHORT).show();
                                return Unit.INSTANCE;
                            }

                            public IconClick() {
                                super(1);
                            }
                        }
                        ViewUtils.setOnClickWithCallback(icon, new IconClick());
                    }
                }
            }
        }
        FragmentCloudLoginBinding binding = this.binding;
        if (binding != null) {
            LayoutToolbarBindingBase contentBinding = binding.contentBinding;
            if (contentBinding != null) {
                ImageView backButton = contentBinding.backButton;
                if (backButton != null) {
                    final class BackClick extends Lambda implements Function1 {
                        @Override
                        public final Object invoke(Object o) {
                            Intrinsics.checkNotNullParameter((View) o, "it");
                            // Back is delegated to the activity's back handling, and only when the
                            // fragment is attached.
                            ComponentActivity activity = CloudLoginFragment.this.getActivity();
                            if (activity != null) {
                                activity.onBackPressed();
                            }
                            return Unit.INSTANCE;
                        }

                        public BackClick() {
                            super(1);
                        }
                    }
                    ViewUtils.setOnClickWithCallback(backButton, new BackClick());
                }
            }
        }
        FragmentCloudLoginBinding recyclerParent = this.binding;
        RecyclerView recyclerView;
        if (recyclerParent != null) {
            recyclerView = recyclerParent.recyclerView;
        } else {
            recyclerView = null;
        }
        if (recyclerView != null) {
            // The adapter is attached here; the account observer set up in initViews fills its
            // rows.
            recyclerView.setAdapter(accountAdapter);
        }
        // Each initData call replaces the launcher with a new registration.
        activityResultLauncher = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), new ListenerDispatcher(this, 22));
    }

    @Override
    public final String getScreenTitle() {
        return "CloudLoginFragment";
    }

    /**
     * The first call builds or fetches CloudViewModel through viewModelHolder; later calls return
     * that same instance.
     */
    public final CloudViewModel getViewModel() {
        return (CloudViewModel) viewModelHolder.getValue();
    }

    @Override
    public final void goBack() {
        // Back navigation pops this fragment from the back stack.
        popBackStack();
    }

    /**
     * Lookup table from a drive type's ordinal to a case number: the GOOGLE_DRIVE slot holds 1,
     * the ONE_DRIVE slot holds 2, and the slot of any other constant stays 0.
     */
    public static final class DriveTypeSwitchMap {
        public static final int[] $SwitchMap$com$fendatec$wordoffice$model$CloudDriveType;

        static {
            int[] mapping = new int[CloudDriveType.values().length];
            // NoSuchFieldError is caught so the table still builds if a constant is absent from
            // the enum at run time.
            try {
                mapping[CloudDriveType.GOOGLE_DRIVE.ordinal()] = 1;
            } catch (NoSuchFieldError ignored) {}
            try {
                mapping[CloudDriveType.ONE_DRIVE.ordinal()] = 2;
            } catch (NoSuchFieldError ignored) {}
            $SwitchMap$com$fendatec$wordoffice$model$CloudDriveType = mapping;
        }
    }
}
