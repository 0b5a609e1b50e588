/*
 * Drives the file tab of a document editor's bottom bar. It styles nine buttons from the parent
 * editor fragment, and shows or enables some of them from the current document view and the
 * library's app config. It also wires each click to an analytics event plus a listener call. The
 * host sets actionListener and passwordListener. setupClickListeners applies backgrounds first and
 * then binds the clicks, while updateButtons takes the current view and refreshes visibility and
 * the save button's enabled state. Every step reads the binding afresh and skips its work when
 * that binding is null.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.fragment.app.Fragment;

import com.artifex.solib.ArDkLib;
import com.artifex.solib.ConfigOptions;
import com.artifex.sonui.editor.DocumentView;
import com.artifex.sonui.editor.DocumentViewPdf;
import com.fendatec.wordoffice.business.customview.HorizontalEditCustomButton;

/**
 * The binding field used by every method comes from BaseBindingFragment, built for the layout
 * resource passed in the constructor below.
 */
public final class BottomFileFragment extends BaseBindingFragment<LayoutReadTabFileBinding> {

    /**
     * Receives the save, save as, save to PDF, extract text, print, share and both open-in
     * actions; while it is null, those clicks only log their analytics event.
     */
    public SaveActionListener actionListener;
    /**
     * Receives only the set-password click. It is kept apart from actionListener, so either one
     * can be null on its own.
     */
    public PasswordActionListener passwordListener;

    public BottomFileFragment() {
        super(com.office.word.editer.document.pdf.reader.R.layout.layout_read_tab_file);
    }

    @Override
    public final String getFragmentTag() {
        // Fixed tag string: every call returns the same value.
        return "BottomFileFm";
    }

    @Override
    public final void applyBackground() {
        // Backgrounds are left as they are when the binding is missing or when the parent fragment
        // is not a DocumentEditorFragment.
        LayoutReadTabFileBinding binding = this.binding;
        if (binding != null) {
            DocumentEditorFragment editorFragment = null;
            Fragment parentFragment = getParentFragment();
            if (parentFragment instanceof DocumentEditorFragment) {
                editorFragment = (DocumentEditorFragment) parentFragment;
            }
            if (editorFragment != null) {
                // One resource from the editor is applied to all nine buttons; a button added to
                // the layout needs its own line here to match the others.
                int selectionRes = editorFragment.getSelectionRes();
                binding.saveAsButton.setBackground(selectionRes);
                binding.saveButton.setBackground(selectionRes);
                binding.saveAsPdfButton.setBackground(selectionRes);
                binding.extractTextButton.setBackground(selectionRes);
                binding.shareButton.setBackground(selectionRes);
                binding.printButton.setBackground(selectionRes);
                binding.setPasswordButton.setBackground(selectionRes);
                binding.openInButton.setBackground(selectionRes);
                binding.openInPdfButton.setBackground(selectionRes);
            }
        }
    }

    /**
     * Does nothing at this hook; button state comes from updateButtons and click wiring from
     * setupClickListeners.
     */
    @Override
    public final void onLayoutPrepared() {
    }

    @Override
    public final void updateButtons(DocumentView currentView) {
        // currentView must be non-null. The instanceof test below tolerates null, but
        // isDocumentModified is later called on it directly.
        LayoutReadTabFileBinding binding = this.binding;
        if (binding != null) {
            HorizontalEditCustomButton setPassword = binding.setPasswordButton;
            if (setPassword != null) {
                // Set password is shown only for a DocumentViewPdf; any other view type hides it.
                ViewUtils.setVisibleIf(setPassword, currentView instanceof DocumentViewPdf);
            }
        }

        // Save is enabled when the document has unsaved changes, or when it is unchanged but the
        // editor's open type equals 1. Example: an unchanged document with open type 1 gives true;
        // an unchanged document with no DocumentEditorFragment parent falls back to 4 and gives
        // false.
        boolean canSave = false;
        if (!currentView.isDocumentModified()) {
            DocumentEditorFragment editorFragment = null;
            Fragment parentFragment = getParentFragment();
            if (parentFragment instanceof DocumentEditorFragment) {
                editorFragment = (DocumentEditorFragment) parentFragment;
            }
            // 4 is the fallback when the parent is missing or is of another class; it never equals
            // 1, so save stays disabled in that case.
            int openType = editorFragment != null ? editorFragment.getOpenType() : 4;
            canSave = openType == 1;
        } else {
            canSave = true;
        }

        // The binding is re-read for each button rather than reused, so each block stands alone
        // and skips only its own button when the view is gone.
        LayoutReadTabFileBinding saveBinding = this.binding;
        if (saveBinding != null) {
            HorizontalEditCustomButton save = saveBinding.saveButton;
            if (save != null) {
                ViewUtils.setEnabledWithAlpha(save, canSave);
            }
        }

        LayoutReadTabFileBinding saveAsPdfBinding = this.binding;
        if (saveAsPdfBinding != null) {
            HorizontalEditCustomButton saveAsPdf = saveAsPdfBinding.saveAsPdfButton;
            if (saveAsPdf != null) {
                boolean configure = false;
                // Visibility needs both the view's answer and the library config. If
                // shouldConfigureSaveAsPDFButton is true but the options are null or have
                // save-as-PDF disabled, the button is still hidden.
                boolean shouldConfigure = currentView.shouldConfigureSaveAsPDFButton();
                if (shouldConfigure) {
                    // ArDkLib's app-wide config may be absent; null is treated as disabled rather
                    // than causing a failure.
                    ConfigOptions options = ArDkLib.getAppConfigOptions();
                    boolean enabled = options != null ? options.isSaveAsPdfEnabled() : false;
                    configure = enabled;
                }
                ViewUtils.setVisibleIf(saveAsPdf, configure);
            }
        }

        LayoutReadTabFileBinding exportPdfAsBinding = this.binding;
        if (exportPdfAsBinding != null) {
            // The extract-text button is governed by the PDF export-as checks, not by a
            // text-specific flag, and follows the same two-condition rule as save as PDF.
            HorizontalEditCustomButton exportPdfAs = exportPdfAsBinding.extractTextButton;
            if (exportPdfAs != null) {
                boolean configure = false;
                boolean shouldConfigure = currentView.shouldConfigureExportPdfAsButton();
                if (shouldConfigure) {
                    ConfigOptions options = ArDkLib.getAppConfigOptions();
                    boolean enabled = options != null ? options.isPdfExportAsEnabled() : false;
                    configure = enabled;
                }
                ViewUtils.setVisibleIf(exportPdfAs, configure);
            }
        }
    }

    @Override
    public final void setupClickListeners() {
        // Backgrounds are applied before listeners are attached, so the buttons are styled
        // whenever click wiring runs, even if updateButtons has not been called yet.
        applyBackground();
        LayoutReadTabFileBinding saveBinding = this.binding;
        if (saveBinding != null) {
            HorizontalEditCustomButton save = saveBinding.saveButton;
            if (save != null) {
                // Each click handler is a Kotlin Function1 written as a local class. The argument
                // it receives is ignored, and Unit is returned to satisfy the Kotlin function
                // type.
                final class SaveClick extends Lambda implements Function1 {
                    @Override
                    public final Object invoke(Object o) {
                        BottomFileFragment fragment = BottomFileFragment.this;
                        // The event is logged before the listener check, so clicks are counted
                        // even when no listener is attached.
                        AnalyticsLogger.logEvent(fragment.getContext(), "click_save", fragment.getTrackingScreen(), fragment.getTrackingSource());
                        // The listener field is read at click time, not when the handler is
                        // created, so a listener set after setupClickListeners still receives
                        // clicks.
                        SaveActionListener listener = fragment.actionListener;
                        if (listener != null) {
                            listener.onSaveAction(SaveActionListener.SaveAction.SAVE);
                        }
                        return Unit.INSTANCE;
                    }

                    SaveClick() {
                        // Arity 1 matches the Function1 interface this class implements.
                        super(1);
                    }
                }
                // Each call to setupClickListeners installs a fresh handler instance on the
                // button.
                ViewUtils.setOnClickWithCallback(save, new SaveClick());
            }
        }

        LayoutReadTabFileBinding saveAsBinding = this.binding;
        if (saveAsBinding != null) {
            HorizontalEditCustomButton saveAs = saveAsBinding.saveAsButton;
            if (saveAs != null) {
                final class SaveAsClick extends Lambda implements Function1 {
                    @Override
                    public final Object invoke(Object o) {
                        BottomFileFragment fragment = BottomFileFragment.this;
                        // Same flow as save; only the event name and the SAVE_AS action differ.
                        AnalyticsLogger.logEvent(fragment.getContext(), "click_save_as", fragment.getTrackingScreen(), fragment.getTrackingSource());
                        SaveActionListener listener = fragment.actionListener;
                        if (listener != null) {
                            listener.onSaveAction(SaveActionListener.SaveAction.SAVE_AS);
                        }
                        return Unit.INSTANCE;
                    }

                    SaveAsClick() {
                        super(1);
                    }
                }
                ViewUtils.setOnClickWithCallback(saveAs, new SaveAsClick());
            }
        }

        LayoutReadTabFileBinding saveAsPdfBinding = this.binding;
        if (saveAsPdfBinding != null) {
            HorizontalEditCustomButton saveAsPdf = saveAsPdfBinding.saveAsPdfButton;
            if (saveAsPdf != null) {
                final class SaveAsPdfClick extends Lambda implements Function1 {
                    @Override
                    public final Object invoke(Object o) {
                        BottomFileFragment fragment = BottomFileFragment.this;
                        AnalyticsLogger.logEvent(fragment.getContext(), "click_save_as_pdf", fragment.getTrackingScreen(), fragment.getTrackingSource());
                        SaveActionListener listener = fragment.actionListener;
                        if (listener != null) {
                            // Saving as PDF reuses onSaveAction with SAVE_TO_PDF instead of a
                            // separate callback.
                            listener.onSaveAction(SaveActionListener.SaveAction.SAVE_TO_PDF);
                        }
                        return Unit.INSTANCE;
                    }

                    SaveAsPdfClick() {
                        super(1);
                    }
                }
                ViewUtils.setOnClickWithCallback(saveAsPdf, new SaveAsPdfClick());
            }
        }

        LayoutReadTabFileBinding extractTextBinding = this.binding;
        if (extractTextBinding != null) {
            HorizontalEditCustomButton extractText = extractTextBinding.extractTextButton;
            if (extractText != null) {
                final class ExtractTextClick extends Lambda implements Function1 {
                    @Override
                    public final Object invoke(Object o) {
                        BottomFileFragment fragment = BottomFileFragment.this;
                        AnalyticsLogger.logEvent(fragment.getContext(), "click_extract_text", fragment.getTrackingScreen(), fragment.getTrackingSource());
                        SaveActionListener listener = fragment.actionListener;
                        if (listener != null) {
                            // Extract text has its own callback, which takes no action argument.
                            listener.onExtractText();
                        }
                        return Unit.INSTANCE;
                    }

                    ExtractTextClick() {
                        super(1);
                    }
                }
                ViewUtils.setOnClickWithCallback(extractText, new ExtractTextClick());
            }
        }

        LayoutReadTabFileBinding setPasswordBinding = this.binding;
        if (setPasswordBinding != null) {
            HorizontalEditCustomButton setPassword = setPasswordBinding.setPasswordButton;
            if (setPassword != null) {
                final class SetPasswordClick extends Lambda implements Function1 {
                    @Override
                    public final Object invoke(Object o) {
                        BottomFileFragment fragment = BottomFileFragment.this;
                        AnalyticsLogger.logEvent(fragment.getContext(), "click_set_password", fragment.getTrackingScreen(), fragment.getTrackingSource());
                        // The only handler that goes through passwordListener. With no password
                        // listener set, the click is logged and nothing else happens.
                        PasswordActionListener listener = fragment.passwordListener;
                        if (listener != null) {
                            listener.onSetPassword();
                        }
                        return Unit.INSTANCE;
                    }

                    SetPasswordClick() {
                        super(1);
                    }
                }
                ViewUtils.setOnClickWithCallback(setPassword, new SetPasswordClick());
            }
        }

        LayoutReadTabFileBinding printBinding = this.binding;
        if (printBinding != null) {
            HorizontalEditCustomButton print = printBinding.printButton;
            if (print != null) {
                final class PrintClick extends Lambda implements Function1 {
                    @Override
                    public final Object invoke(Object o) {
                        BottomFileFragment fragment = BottomFileFragment.this;
                        AnalyticsLogger.logEvent(fragment.getContext(), "click_print_file", fragment.getTrackingScreen(), fragment.getTrackingSource());
                        SaveActionListener listener = fragment.actionListener;
                        if (listener != null) {
                            // Print and share each have a dedicated callback on actionListener.
                            listener.onPrintFile();
                        }
                        return Unit.INSTANCE;
                    }

                    PrintClick() {
                        super(1);
                    }
                }
                ViewUtils.setOnClickWithCallback(print, new PrintClick());
            }
        }

        LayoutReadTabFileBinding shareBinding = this.binding;
        if (shareBinding != null) {
            HorizontalEditCustomButton share = shareBinding.shareButton;
            if (share != null) {
                final class ShareClick extends Lambda implements Function1 {
                    @Override
                    public final Object invoke(Object o) {
                        BottomFileFragment fragment = BottomFileFragment.this;
                        AnalyticsLogger.logEvent(fragment.getContext(), "click_share_file", fragment.getTrackingScreen(), fragment.getTrackingSource());
                        SaveActionListener listener = fragment.actionListener;
                        if (listener != null) {
                            listener.onShareFile();
                        }
                        return Unit.INSTANCE;
                    }

                    ShareClick() {
                        super(1);
                    }
                }
                ViewUtils.setOnClickWithCallback(share, new ShareClick());
            }
        }

        LayoutReadTabFileBinding openInBinding = this.binding;
        if (openInBinding != null) {
            HorizontalEditCustomButton openIn = openInBinding.openInButton;
            if (openIn != null) {
                final class OpenInClick extends Lambda implements Function1 {
                    @Override
                    public final Object invoke(Object o) {
                        BottomFileFragment fragment = BottomFileFragment.this;
                        AnalyticsLogger.logEvent(fragment.getContext(), "click_open_in", fragment.getTrackingScreen(), fragment.getTrackingSource());
                        SaveActionListener listener = fragment.actionListener;
                        if (listener != null) {
                            // Both open-in buttons share onOpenIn and are told apart only by the
                            // OpenAction value.
                            listener.onOpenIn(SaveActionListener.OpenAction.OPEN_IN);
                        }
                        return Unit.INSTANCE;
                    }

                    OpenInClick() {
                        super(1);
                    }
                }
                ViewUtils.setOnClickWithCallback(openIn, new OpenInClick());
            }
        }

        LayoutReadTabFileBinding openInPdfBinding = this.binding;
        if (openInPdfBinding != null) {
            HorizontalEditCustomButton openInPdf = openInPdfBinding.openInPdfButton;
            if (openInPdf != null) {
                final class OpenInPdfClick extends Lambda implements Function1 {
                    @Override
                    public final Object invoke(Object o) {
                        BottomFileFragment fragment = BottomFileFragment.this;
                        AnalyticsLogger.logEvent(fragment.getContext(), "click_open_in_pdf", fragment.getTrackingScreen(), fragment.getTrackingSource());
                        SaveActionListener listener = fragment.actionListener;
                        if (listener != null) {
                            // OPEN_IN_PDF is what distinguishes this button from the plain open-in
                            // one above.
                            listener.onOpenIn(SaveActionListener.OpenAction.OPEN_IN_PDF);
                        }
                        return Unit.INSTANCE;
                    }

                    OpenInPdfClick() {
                        super(1);
                    }
                }
                ViewUtils.setOnClickWithCallback(openInPdf, new OpenInPdfClick());
            }
        }
    }
}
