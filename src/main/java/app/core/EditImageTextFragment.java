/*
 * Screen that runs text recognition on images in a chosen language. initData hides both side
 * panels and wires the language row, which opens a language dialog only for purchased users.
 * initViews observes the view model's OCR result list, which ResultHandler receives.
 * onBitmapsReady shows loading and hands the bitmaps and the language's ordinal to the view model.
 * The language field starts as English and is passed to the dialog as the current choice.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.lifecycle.ViewModelLazy;

import com.meltato.sdk.common.sdk_ads.utils.AdsConstant;
import com.fendatec.wordoffice.viewmodel.GenerateFileViewModel;

import java.util.ArrayList;

public final class EditImageTextFragment extends ImageOwner {
    public static final int INITIAL_INDEX = 0;
    public Language language = Language.ENGLISH;
    /**
     * Created lazily through three providers bound to this fragment, so the view model exists only
     * after the first getValue.
     */
    public final ViewModelLazy viewModel = AnalyticsLogger.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(GenerateFileViewModel.class),
            new ViewModelStoreProvider(this), new CreationExtrasProvider(this), new ViewModelFactoryProvider(this));

    @Override
    public final String getScreenTitle() {
        // The same string is used as the screen name for the premium prompt and the analytics
        // event below.
        return "EditImageTextRegFm";
    }

    @Override
    public final void initData() {
        super.initData();
        FrameLayout frameLayout;
        FrameLayout frameLayout2;
        LinearLayout linearLayout;
        FragmentEditImageBinding binding = this.binding;
        // The binding and each view are null-checked, so a missing binding skips the hiding rather
        // than throwing.
        if (binding != null && (frameLayout2 = binding.leftPanel) != null) {
            ViewUtils.hide(frameLayout2);
        }
        FragmentEditImageBinding binding2 = this.binding;
        if (binding2 != null && (frameLayout = binding2.rightPanel) != null) {
            ViewUtils.hide(frameLayout);
        }
        FragmentEditImageBinding binding3 = this.binding;
        if (binding3 != null && (linearLayout = binding3.languageLayout) != null) {
            // Click handler for the language row, which gates the language list behind a purchase.
            final class LanguageClickHandler extends Lambda implements Function1 {
                LanguageClickHandler() {
                    super(1);
                }

                @Override
                public final Object invoke(Object o) {
                    Intrinsics.checkNotNullParameter((View) o, "it");
                    // Call on a null receiver, kept as the shipped code does it
                    PurchaseChecker.getInstance();
                    boolean purchased = PurchaseChecker.isPurchased(AdsConstant.INSTANCE.keyPurchase());
                    EditImageTextFragment editImageTextFragment = EditImageTextFragment.this;
                    // Without a purchase the premium screen opens, but only if a base activity is
                    // attached, and no dialog is shown.
                    if (!purchased) {
                        BaseBindingActivity baseActivity = editImageTextFragment.getBaseActivity();
                        if (baseActivity != null) {
                            BaseBindingActivity.startPremium(baseActivity, "EditImageTextRegFm");
                        }
                    } else {
                        AnalyticsLogger.logEvent(editImageTextFragment.getContext(), "EditImageTextRegFm", "click_language_list");
                        // The holder goes to the listener before the dialog exists and is filled
                        // right after, so the listener can reach the dialog once it is shown.
                        final Holder holder = new Holder<>();
                        Dialog dialog = new LanguageDialog(editImageTextFragment.getAppContext(), editImageTextFragment.language,
                                new LanguageSelectListener(editImageTextFragment, holder));
                        holder.value = dialog;
                        dialog.show();
                    }
                    return Unit.INSTANCE;
                }
            }
            ViewUtils.setOnClickWithCallback(linearLayout, new LanguageClickHandler());
        }
    }

    @Override
    public final void initViews() {
        super.initViews();
        LiveData2 listOCRResult = ((GenerateFileViewModel) this.viewModel.getValue()).getListOCRResult();
        ResultHandler resultHandler = new ResultHandler(this);
        // Bound to this fragment's lifecycle, so results arrive only while it is active.
        listOCRResult.observe(this, new ObserverWrapper(resultHandler));
    }

    @Override
    public final void goBack() {
        popBackStack();
    }

    @Override
    public final void onBitmapsReady(ArrayList bitmaps) {
        showLoading();
        GenerateFileViewModel viewModel = (GenerateFileViewModel) this.viewModel.getValue();
        Context requireContext = requireContext();
        Intrinsics.checkNotNullExpressionValue(requireContext, "requireContext()");
        // The ordinal is sent, so the Language enum's order decides which value reaches the view
        // model, with ENGLISH's position as the default.
        viewModel.handlerOCRImage(requireContext, bitmaps, this.language.ordinal());
    }
}
