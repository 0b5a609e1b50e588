/*
 * Shows ten languages, preselects the one matching the stored app language, lets the user pick
 * one, and on continue saves the choice, switches the locale and moves on. initViews builds the
 * LanguageDto list from the PreferencesStore held in PrefsProvider and derives selectedIndex from
 * the enabled flags. It also wires the adapter's click callback so that at most one row stays
 * enabled and selectedIndex follows it. The continue handler reads selectedIndex back, and both it
 * and the back button end in openNextScreen, which routes by purchase state. A bottom banner is
 * requested, and its container is hidden if loading fails.
 */
package com.fendatec.wordoffice.business.language;

import android.content.Intent;
import android.content.SharedPreferences;
import android.content.res.Configuration;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.core.content.ContextCompat;

import app.core.AnalyticsLogger;
import app.core.PrefsProvider;
import app.core.BaseBindingActivity;
import app.core.FirstLanguageAdapter;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import app.core.ActivityLanguageBinding;
import app.core.LanguageResources;
import app.core.PreferencesStore;
import app.core.PurchaseChecker;
import kotlin.Unit;
import app.core.ViewUtils;

import com.meltato.sdk.common.sdk_ads.BaseSdkController;
import com.meltato.sdk.common.sdk_ads.listener.CustomSDKAdsListenerAdapter;
import com.meltato.sdk.common.sdk_ads.model.dto.AdsLayoutType;
import com.meltato.sdk.common.sdk_ads.utils.AdsConstant;
import com.fendatec.wordoffice.business.main.MainActivity;
import com.fendatec.wordoffice.business.premium.PremiumSplashActivity;
import com.fendatec.wordoffice.model.data.LanguageDto;
import com.office.word.editer.document.pdf.reader.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Locale;

public class LanguageActivity extends BaseBindingActivity<ActivityLanguageBinding> {
    /**
     * The same list is handed to the adapter and read by the continue handler; the click callback
     * changes the enabled flags of its elements in place.
     */
    public final ArrayList<LanguageDto> languages = new ArrayList<>();
    /**
     * Position of the chosen row; it stays 0 when no stored language matches, so the first row
     * (code 1) is the default.
     */
    public int selectedIndex;

    public LanguageActivity() {
        super(R.layout.activity_language);
    }

    @Override
    public final void initViews() {
        int enable;
        int id;
        getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.blue));
        // Created on first use so that the reads below and the saves on continue go through one
        // shared store instance.
        if (PrefsProvider.preferencesStore == null) {
            PrefsProvider.preferencesStore = new PreferencesStore();
        }
        final PreferencesStore store = PrefsProvider.preferencesStore;
        Intrinsics.checkNotNull(store);
        AnalyticsLogger.logEvent(this, "LanguageScreen", "start");
        // The number is what LanguageResources.languageCode gets on continue, and the string is what
        // preselection compares against. The two must map to each other, or a saved choice is not
        // preselected on the next visit. Numbers are not in display order.
        this.languages.add(new LanguageDto(1, Intrinsics.areEqual(store.getAppLanguage(), "en")));
        this.languages.add(new LanguageDto(2, Intrinsics.areEqual(store.getAppLanguage(), "es")));
        this.languages.add(new LanguageDto(4, Intrinsics.areEqual(store.getAppLanguage(), "hi")));
        this.languages.add(new LanguageDto(3, Intrinsics.areEqual(store.getAppLanguage(), "ko")));
        this.languages.add(new LanguageDto(5, Intrinsics.areEqual(store.getAppLanguage(), "ja")));
        this.languages.add(new LanguageDto(7, Intrinsics.areEqual(store.getAppLanguage(), "zh")));
        this.languages.add(new LanguageDto(6, Intrinsics.areEqual(store.getAppLanguage(), "de")));
        this.languages.add(new LanguageDto(9, Intrinsics.areEqual(store.getAppLanguage(), "fr")));
        this.languages.add(new LanguageDto(10, Intrinsics.areEqual(store.getAppLanguage(), "pt")));
        this.languages.add(new LanguageDto(8, Intrinsics.areEqual(store.getAppLanguage(), "ru")));

        // Scans every row and keeps the index of the last enabled one; the stored value can equal
        // at most one of the distinct strings, so at most one row matches. For example, a stored
        // "ko" enables the fourth row, giving selectedIndex 3.
        id = 0;
        for (Object object : this.languages) {
            enable = id + 1;
            if (id < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            if (((LanguageDto) object).enabled) {
                this.selectedIndex = id;
            }
            id = enable;
        }

        // Gets the adapter and the tapped position, clears every flag, then enables the row at
        // that position; getOrNull returns null for an out-of-range position, which leaves no row
        // enabled. The old and new rows are refreshed with the adapter's checkPayload.
        // selectedIndex must be updated only after the old row is notified, or the previous check
        // would not be redrawn.
        FirstLanguageAdapter adapter = new FirstLanguageAdapter(this.languages, new Function2<Object, Object, Object>() {
            @Override
            public final Object invoke(Object obj, Object obj2) {
                FirstLanguageAdapter languageAdapter = (FirstLanguageAdapter) obj;
                int position = ((Number) obj2).intValue();
                Iterator<LanguageDto> it = LanguageActivity.this.languages.iterator();
                while (it.hasNext()) {
                    it.next().enabled = false;
                }
                LanguageDto languageDto = (LanguageDto) CollectionsKt.getOrNull(LanguageActivity.this.languages, position);
                if (languageDto != null) {
                    languageDto.enabled = true;
                }
                String payload = languageAdapter.checkPayload;
                languageAdapter.notifyItemChanged(LanguageActivity.this.selectedIndex, payload);
                languageAdapter.notifyItemChanged(position, payload);
                LanguageActivity.this.selectedIndex = position;
                return Unit.INSTANCE;
            }
        });

        ActivityLanguageBinding binding = this.binding;
        RecyclerView recyclerView2 = binding != null ? binding.recyclerView : null;
        if (recyclerView2 != null) {
            // Orientation 1 is vertical, and the list is not reversed.
            recyclerView2.setLayoutManager(new LinearLayoutManager(this, 1, false));

        }
        ActivityLanguageBinding binding2 = this.binding;
        RecyclerView recyclerView3 = binding2 != null ? binding2.recyclerView : null;
        if (recyclerView3 != null) {
            recyclerView3.setAdapter(adapter);
        }

        ActivityLanguageBinding binding3 = this.binding;
        ImageView continueButton = binding3 != null ? binding3.continueButton : null;
        if (continueButton != null) {
            ViewUtils.setOnClickWithCallback(continueButton, new Function1<View, Unit>() {
                 @Override
                 public final Unit invoke(View it) {
                     ActivityLanguageBinding activityBinding;
                     ProgressBar progressBar;
                     activityBinding = LanguageActivity.this.binding;
                     if (activityBinding != null) {
                         progressBar = activityBinding.progressBar;
                         if (progressBar != null) {
                             ViewUtils.show(progressBar);
                         }
                     }

                     // A missing row or a code of 0 falls back to code 1, the same value the first
                     // row carries.
                     final LanguageDto languageDto = (LanguageDto) CollectionsKt.getOrNull(LanguageActivity.this.languages, LanguageActivity.this.selectedIndex);
                     int value = languageDto != null ? languageDto.languageCode : 0;
                     if (value == 0) {
                         value = 1;
                     }
                     SharedPreferences preferences = store.preferences;
                     if (preferences != null) {
                         SharedPreferences.Editor editor = preferences.edit();
                         if (editor != null) {
                             // Saves a true flag under splashLanguageSelectedKey before the
                             // language itself; each write is applied asynchronously with apply().
                             SharedPreferences.Editor result = editor.putBoolean(store.splashLanguageSelectedKey, true);
                             if (result != null) {
                                 result.apply();
                             }
                         }
                     }
                     // Converts the numeric code into the string that is saved as the app
                     // language. initViews compares against that string on the next visit, and the
                     // Locale below is built from it.
                     final String code = LanguageResources.languageCode(value);
                     SharedPreferences preferences2 = store.preferences;
                     if (preferences2 != null) {
                         SharedPreferences.Editor editor = preferences2.edit();
                         if (editor != null) {
                             SharedPreferences.Editor result = editor.putString(store.appLanguageKey, code);
                             if (result != null) {
                                 result.apply();
                             }
                         }
                     }
                     final Configuration configuration = LanguageActivity.this.getResources().getConfiguration();
                     Locale locale = new Locale(code);
                     // Sets the process default locale and pushes it into this activity's
                     // resources, so later locale-dependent formatting and lookups here use the
                     // chosen language.
                     Locale.setDefault(locale);
                     final int sdkInt = Build.VERSION.SDK_INT;
                     configuration.setLocale(locale);
                     if (sdkInt >= 24) {
                         LanguageActivity.this.createConfigurationContext(configuration);
                     }
                     LanguageActivity.this.getResources().updateConfiguration(configuration, LanguageActivity.this.getResources().getDisplayMetrics());

                     final String str = "LanguageScreen";
                     AnalyticsLogger.logEvent(LanguageActivity.this, str, "start_flow_by_accept");

                     // openNextScreen hides the progress bar shown at the start of this handler
                     // before it navigates.
                     LanguageActivity.this.openNextScreen();
                    return Unit.INSTANCE;
                 }
            });
        }
        BaseSdkController sdkController = BaseSdkController.Companion.getInstance();
        ActivityLanguageBinding binding4 = this.binding;
        View adsView = binding4 != null ? binding4.adsContainer : null;
        // Requests a bottom banner into adsContainer; the cast yields null if the container is not
        // a ViewGroup. On load failure the listener hides the container so no empty space is left.
        sdkController.handleShowBannerAdsType(this, adsView instanceof ViewGroup ? (ViewGroup) adsView : null, "act_language", "act_language", AdsLayoutType.CUSTOM_BOTTOM, new CustomSDKAdsListenerAdapter() {
             @Override
             public final void onAdsLoadFail() {
                 ActivityLanguageBinding localBinding;
                 View adsContainer;
                 super.onAdsLoadFail();
                 localBinding = LanguageActivity.this.binding;
                 if (localBinding != null) {
                     adsContainer = localBinding.adsContainer;
                     if (adsContainer != null) {
                         ViewUtils.hide(adsContainer);
                     }
                 }
             }
        });
    }

    @Override
    public final void setupData() {
    }

    @Override
    public void onBackPressed() {
        // Back saves nothing. When MainActivity.instance is null, the user goes through
        // openNextScreen just as with continue; otherwise this screen only finishes.
        AnalyticsLogger.logEvent(this, "LanguageScreen", "start_flow_by_press_back");

        if (MainActivity.instance == null) {
            openNextScreen();
        } else {
            finish();
        }

    }

    /**
     * Always finishes this activity after starting the next one. Without a purchase it opens
     * PremiumSplashActivity with PremiumFrom set to "main_start_app". With a purchase it opens
     * MainActivity with flags 0x14000000, which is FLAG_ACTIVITY_NEW_TASK combined with
     * FLAG_ACTIVITY_CLEAR_TOP.
     */
    public void openNextScreen() {
        final ActivityLanguageBinding binding = this.binding;
            if (binding != null) {
                ProgressBar progressBar = binding.progressBar;
                if (progressBar != null) {
                    ViewUtils.hide(progressBar);
                }
            }
            PurchaseChecker.getInstance();
            if (!PurchaseChecker.isPurchased(AdsConstant.INSTANCE.keyPurchase())) {
                final Intent intent2 = new Intent(this, PremiumSplashActivity.class);
                intent2.putExtra(
                        "PremiumFrom", "main_start_app");
                this.startActivity(intent2);
                this.finish();
            } else {
                Intent mainIntent = new Intent(this, MainActivity.class);
                mainIntent.addFlags(0x14000000);
                this.startActivity(mainIntent);
                this.finish();
            }

    }
}
