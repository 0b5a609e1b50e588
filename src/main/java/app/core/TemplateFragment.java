/*
 * Shows the templates for a document type and opens or downloads the one the user picks, putting a
 * full-screen ad before leaving the screen. initViews subscribes to the template list held by a
 * view model shared with the host activity and asks it to load; initData builds the adapter and
 * the toolbar. Back navigation and opening a template both go through AdsHelper2.showFullScreenAd.
 * Its callback then performs the real action through the static bridges onBackPressedAfterAd and
 * openTemplateAfterAd.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import com.meltato.sdk.common.sdk_ads.BaseSdkController;
import com.meltato.sdk.common.sdk_ads.utils.UtilsAds;
import com.fendatec.wordoffice.custom_ads.OfficeTemplateDto;
import com.fendatec.wordoffice.model.TemplateDocumentType;
import com.fendatec.wordoffice.viewmodel.TemplateViewModel;

import java.io.File;

public class TemplateFragment extends BaseFragment<FragmentTemplateBinding> {
    public static final int defaultPosition = 0;
    public TemplateAdapter templateAdapter;
    /**
     * Created lazily on the first getValue from the host activity's view model store, so it
     * outlives this fragment and is the same instance for other fragments of that activity that
     * ask for TemplateViewModel.
     */
    public final ViewModelLazy templateViewModel = AnalyticsLogger.createViewModelLazy(this, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(TemplateViewModel.class), new ActivityViewModelStoreProvider(this), new CreationExtrasProvider(this), new ViewModelFactoryProvider(this));

    public TemplateFragment() {
        super(com.office.word.editer.document.pdf.reader.R.layout.fragment_template);
    }

    /**
     * List updates reach the screen through TemplateListCallback; the load request is skipped if
     * the fragment has no context.
     */
    @Override
    public final void initViews() {
        ((TemplateViewModel) this.templateViewModel.getValue()).getTemplateLiveData().observe(this, new ObserverAdapter(new TemplateListCallback(this)));
        Context context = getContext();
        if (context != null) {
            ((TemplateViewModel) this.templateViewModel.getValue()).getTemplateList(context, getTemplateType().getType());
        }
    }

    @Override
    public final void initData() {
        loadBanner();
        boolean isOfficeType;
        TemplateDocumentType type = getTemplateType();
        // Only Word and Excel templates mark the adapter as office type; the default TYPE_ALL and
        // any other type give false.
        switch (type) {
            case TYPE_WORD:
            case TYPE_EXCEL:
                isOfficeType = true;
                break;
            default:
                isOfficeType = false;
                break;
        }

        // Opens a local or downloaded template, or downloads an online one first.
        final class TemplateItemAction extends Lambda implements UnaryFunction {
            @Override
            public final Object invoke(Object o) {
                OfficeTemplateDto dto = (OfficeTemplateDto) o;
                TemplateFragment fragment = TemplateFragment.this;
                FragmentActivity activity = fragment.getActivity();
                if (activity != null) {
                    // Bundled templates and online ones already on disk open right after an ad. An
                    // online template not yet on disk is downloaded first, or, with no connection,
                    // an error dialog is shown instead.
                    if (!dto.isOnlineTemplate()) {
                        AnalyticsLogger.logEvent(activity, fragment.getScreenTitle(), "open_asset_template");
                        TemplateFragment.openTemplateAfterAd(fragment, new File(dto.generateDownloadLink(activity)));
                    } else if (!dto.isTemplateDownloaded(activity)) {
                        if (!UtilsAds.isConnectionAvailable(activity)) {
                            new MessageDialog(activity,
                                    activity.getString(com.office.word.editer.document.pdf.reader.R.string.template_network_download_err_msg),
                                    new NetworkErrorAction(activity)).show();
                        } else {
                            AnalyticsLogger.logEvent(activity, fragment.getScreenTitle(), "download_online_template");
                            // The dialog is shown before the download starts and is passed to
                            // TemplateDownloadCallback together with the fragment and the item.
                            DownloadProgressDialog progressDialog = new DownloadProgressDialog(activity,
                                    activity.getString(com.office.word.editer.document.pdf.reader.R.string.msg_downloading),
                                    dto.getName());
                            progressDialog.show();
                            String download = dto.getDownload();
                            ((TemplateViewModel) fragment.templateViewModel.getValue())
                                    .downloadTemplate(download, dto.generateDownloadLink(activity),
                                    new TemplateDownloadCallback(activity, progressDialog, fragment, dto));
                        }
                    } else {
                        AnalyticsLogger.logEvent(activity, fragment.getScreenTitle(), "open_downloaded_template");
                        TemplateFragment.openTemplateAfterAd(fragment, new File(dto.generateDownloadLink(activity)));
                    }
                }
                return Unit.INSTANCE;
            }

            TemplateItemAction() {
                super(1);
            }
        }

        // Item clicks reach TemplateItemAction. Each binding access below is null-checked, so a
        // missing binding or view only skips that step.
        this.templateAdapter = new TemplateAdapter(new TemplateItemAction(), isOfficeType);
        RecyclerView recyclerView;
        FragmentTemplateBinding binding = this.binding;
        if (binding != null) {
            recyclerView = binding.recyclerView;
        } else {
            recyclerView = null;
        }

        TextView titleView = null;
        if (recyclerView != null) {
            recyclerView.setAdapter(this.templateAdapter);
        }

        binding = this.binding;
        if (binding != null) {
            LayoutToolbarBindingBase header = binding.headerBinding;
            if (header != null) {
                ImageView headerIcon = header.icon;
                if (headerIcon != null) {
                    // The toolbar icon is hidden, and the title is set to the editor's create-new
                    // text.
                    ViewUtils.hide(headerIcon);
                }
            }
        }

        binding = this.binding;
        if (binding != null) {
            LayoutToolbarBindingBase header = binding.headerBinding;
            if (header != null) {
                titleView = header.titleView;
            }
        }

        if (titleView != null) {
            titleView.setText(this.getString(com.artifex.sonui.phoenix.R.string.sodk_editor_create_new));
        }

        binding = this.binding;
        if (binding != null) {
            LayoutToolbarBindingBase header = binding.headerBinding;
            if (header != null) {
                ImageView closeButton = header.backButton;
                if (closeButton != null) {
                    final class BackButtonAction extends Lambda implements UnaryFunction {
                        @Override
                        public final Object invoke(Object o) {
                            TemplateFragment.this.goBack();
                            return Unit.INSTANCE;
                        }

                        BackButtonAction() {
                            super(1);
                        }
                    }
                    // The toolbar back button goes through goBack, so it shows the ad as well.
                    ViewUtils.setOnClickWithCallback(closeButton, new BackButtonAction());
                }
            }
        }

    }

    /**
     * Back navigation is deferred: TemplateAdCallback runs BackAfterAdAction when the ad is
     * dismissed or fails to show, and that calls the base goBack through superGoBack.
     */
    @Override
    public final void goBack() {
        BackAfterAdAction backAction = new BackAfterAdAction(this);
        AdsHelper2.showFullScreenAd(BaseSdkController.Companion.getInstance(), this.getActivity(), "template_back", "template_back", new TemplateAdCallback(backAction));
    }

    /**
     * Returns all templates by default; since it is not final, a subclass can override it to
     * narrow both the list and the office-type flag.
     */
    public TemplateDocumentType getTemplateType() {
        return TemplateDocumentType.TYPE_ALL;
    }

    @Override
    public final String getAdPlacement() {
        return "template";
    }

    @Override
    public final View getAdContainerView() {
        // Ads are placed in the divider view; this returns null once the binding is gone.
        FragmentTemplateBinding binding = this.binding;
        View view;
        if (binding != null) {
            view = binding.dividerView;
        } else {
            view = null;
        }

        return view;
    }

    /**
     * A static entry point for the ad callback, needed because super.goBack cannot be called from
     * outside this class.
     */
    public static final void onBackPressedAfterAd(TemplateFragment fragment) {
        fragment.superGoBack();
    }

    /**
     * Opening waits behind a full-screen ad; CreateTemplateAdCallback gets the fragment and the
     * file to open afterwards.
     */
    public static final void openTemplateAfterAd(TemplateFragment template, File file) {
        AdsHelper2.showFullScreenAd(BaseSdkController.Companion.getInstance(), template.getActivity(), "create_template", "create_template", new CreateTemplateAdCallback(template, file));
    }

    private void superGoBack() {
        super.goBack();
    }
}
