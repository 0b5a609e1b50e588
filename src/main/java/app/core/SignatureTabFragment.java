/*
 * Wires the signature tab's five buttons to PdfSignatureActions: choose, create, signature mode,
 * next and previous each call one method of callback, and only choose and create also log an
 * analytics event.
 */
package app.core;

import com.office.word.editer.document.pdf.reader.R;

import kotlin.Unit;

/** The PDF editor's signature tab: choose or draw a signature, place it, and move between the document's signatures. */
public final class SignatureTabFragment extends BaseBindingFragment<LayoutReadTabSignatureBinding> {
    /**
     * Read at click time, not when the listeners are set, so it can be assigned after
     * setupClickListeners; while it is null a tap does nothing beyond logging.
     */
    public PdfSignatureActions callback;

    public SignatureTabFragment() {
        super(R.layout.layout_read_tab_signature);
    }

    @Override
    public String getScreenName() {
        return "SignatureTabFm";
    }

    @Override
    public void setupClickListeners() {
        LayoutReadTabSignatureBinding binding = this.binding;
        // With no binding yet, no button gets a listener and the tab stays inert.
        if (binding == null) {
            return;
        }
        ViewUtils.setOnClickWithCallback(binding.btnChooseSignature, v -> {
            AnalyticsLogger.logEvent(getContext(), "click_choose_signature", getTrackingScreen(), getTrackingSource());
            if (callback != null) {
                callback.openSignatureChooser();
            }
            return Unit.INSTANCE;
        });
        ViewUtils.setOnClickWithCallback(binding.btnCreateSignature, v -> {
            // Logs before delegating, so the event is recorded even when callback is null.
            AnalyticsLogger.logEvent(getContext(), "click_create_signature", getTrackingScreen(), getTrackingSource());
            if (callback != null) {
                callback.createESignature();
            }
            return Unit.INSTANCE;
        });
        ViewUtils.setOnClickWithCallback(binding.btnSignatureMode, v -> {
            if (callback != null) {
                callback.startSignatureMode();
            }
            return Unit.INSTANCE;
        });
        ViewUtils.setOnClickWithCallback(binding.btnNextSignature, v -> {
            if (callback != null) {
                callback.goToNextSignature();
            }
            return Unit.INSTANCE;
        });
        ViewUtils.setOnClickWithCallback(binding.btnPrevSignature, v -> {
            if (callback != null) {
                callback.goToPreviousSignature();
            }
            return Unit.INSTANCE;
        });
    }
}
