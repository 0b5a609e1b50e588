/*
 * Wires the find tab's four buttons: next and previous run one search step with the field's text
 * on the host editor's document view, clear empties the field, and close empties it and hides the
 * keyboard. A search is skipped while the binding or document view is missing or the field is
 * empty, and each search that runs is logged first.
 */
package app.core;

import android.view.inputmethod.InputMethodManager;

import com.artifex.sonui.editor.DocumentView;
import com.office.word.editer.document.pdf.reader.R;

import kotlin.Unit;

/** The editor's find tab: a search field whose next and previous buttons move through the document's matches. */
public final class FindToolFragment extends BaseBindingFragment<LayoutReadTabFindBinding> {
    /** The editor whose document is searched. */
    public DocumentEditorFragment host;

    public FindToolFragment() {
        super(R.layout.layout_read_tab_find);
    }

    @Override
    public String getScreenName() {
        return "FindToolFm";
    }

    /** Searches for the field's text from the current match on; an empty field searches nothing. */
    private void find(boolean forward) {
        LayoutReadTabFindBinding binding = this.binding;
        // host is a public field not set here, so it may still be null, as may its documentView;
        // both are checked before use.
        DocumentView view = host != null ? host.documentView : null;
        if (binding == null || view == null) {
            return;
        }
        String text = binding.edtInput.getText().toString();
        if (text.isEmpty()) {
            return;
        }
        // The event name records the direction; screen and source come from getTrackingScreen and
        // getTrackingSource.
        AnalyticsLogger.logEvent(getContext(), forward ? "click_find_next" : "click_find_prev", getTrackingScreen(), getTrackingSource());
        if (forward) {
            view.searchForward(text);
        } else {
            view.searchBackward(text);
        }
    }

    @Override
    public void setupClickListeners() {
        LayoutReadTabFindBinding binding = this.binding;
        if (binding == null) {
            return;
        }
        ViewUtils.setOnClickWithCallback(binding.btnFindNext, v -> {
            find(true);
            return Unit.INSTANCE;
        });
        ViewUtils.setOnClickWithCallback(binding.btnFindPrev, v -> {
            find(false);
            return Unit.INSTANCE;
        });
        ViewUtils.setOnClickWithCallback(binding.btnClear, v -> {
            binding.edtInput.setText("");
            return Unit.INSTANCE;
        });
        ViewUtils.setOnClickWithCallback(binding.btnClose, v -> {
            binding.edtInput.setText("");
            // The keyboard is hidden through the input field's window token; requireContext throws
            // if the fragment is detached when close is clicked.
            InputMethodManager imm = (InputMethodManager) requireContext().getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(binding.edtInput.getWindowToken(), 0);
            }
            return Unit.INSTANCE;
        });
    }
}
