/*
 * Wires the page tab's buttons to the host editor's DocumentView. setupClickListeners decides
 * which buttons to show and sets a handler on each. Each handler looks the view up again when
 * clicked, so a missing host or view makes it do nothing. Duplicate and delete log an analytics
 * event and forward to callback. Go-to-page opens a number dialog and turns its answer into a
 * zero-based page index. host and callback must be set before setupClickListeners runs, because
 * button visibility reads them only then.
 */
package app.core;

import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.artifex.sonui.editor.DocumentView;
import com.artifex.sonui.editor.DocumentViewPdf;
import com.office.word.editer.document.pdf.reader.R;

import kotlin.Unit;

/**
 * The editor's page tab: first, last and numbered page, reflow for PDF, and, where the editor
 * gives a callback, duplicate and delete page.
 */
public final class PageToolFragment extends BaseBindingFragment<LayoutReadTabPageBinding> {
    /** The editor whose document the tab moves through. */
    public DocumentEditorFragment host;
    /** Duplicates and deletes pages; null hides those buttons. */
    public PageActions callback;

    public PageToolFragment() {
        super(R.layout.layout_read_tab_page);
    }

    @Override
    public String getScreenName() {
        return "PageToolFm";
    }

    private DocumentView documentView() {
        // Null when there is no host or the host's documentView is null.
        return host != null ? host.documentView : null;
    }

    @Override
    public void setupClickListeners() {
        LayoutReadTabPageBinding binding = this.binding;
        // Without a binding there are no buttons to wire, so no handler is set.
        if (binding == null) {
            return;
        }
        // Visibility is fixed here. A callback set later is still called by the handlers, but its
        // buttons stay hidden.
        boolean pageActions = callback != null;
        binding.btnDuplicatePage.setVisibility(pageActions ? android.view.View.VISIBLE : android.view.View.GONE);
        binding.btnDeletePage.setVisibility(pageActions ? android.view.View.VISIBLE : android.view.View.GONE);
        binding.layoutDividerPpt.setVisibility(pageActions ? android.view.View.VISIBLE : android.view.View.GONE);
        ViewUtils.setOnClickWithCallback(binding.btnDuplicatePage, v -> {
            AnalyticsLogger.logEvent(getContext(), "click_duplicate_page", getTrackingScreen(), getTrackingSource());
            // Checked again at click time, because callback is a public field that may have
            // changed since setup.
            if (callback != null) {
                callback.onDuplicate();
            }
            return Unit.INSTANCE;
        });
        ViewUtils.setOnClickWithCallback(binding.btnDeletePage, v -> {
            AnalyticsLogger.logEvent(getContext(), "click_delete_page", getTrackingScreen(), getTrackingSource());
            if (callback != null) {
                callback.onDelete();
            }
            return Unit.INSTANCE;
        });
        ViewUtils.setOnClickWithCallback(binding.btnFirstPage, v -> {
            DocumentView view = documentView();
            if (view != null) {
                view.firstPage();
            }
            return Unit.INSTANCE;
        });
        ViewUtils.setOnClickWithCallback(binding.btnLastPage, v -> {
            DocumentView view = documentView();
            if (view != null) {
                view.lastPage();
            }
            return Unit.INSTANCE;
        });
        ViewUtils.setOnClickWithCallback(binding.btnGoToPage, v -> {
            showGoToPage();
            return Unit.INSTANCE;
        });
        // Reflow is offered only for a PDF view. The check uses the view present at setup, so a
        // null view hides the button.
        boolean reflow = documentView() instanceof DocumentViewPdf;
        binding.btnReflow.setVisibility(reflow ? android.view.View.VISIBLE : android.view.View.GONE);
        ViewUtils.setOnClickWithCallback(binding.btnReflow, v -> {
            DocumentView view = documentView();
            // hasReflow is required too, so a PDF view without reflow ignores the click.
            if (view != null && view.hasReflow()) {
                // A flow mode of 1 switches to normal, and any other mode switches to reflow, so
                // repeated clicks toggle between the two.
                if (view.getFlowMode() == 1) {
                    view.setFlowModeNormal();
                } else {
                    view.setFlowModeReflow();
                }
            }
            return Unit.INSTANCE;
        });
    }

    /** Asks for a page number (1 to the page count) and goes there. */
    private void showGoToPage() {
        DocumentView view = documentView();
        if (view == null || getContext() == null) {
            return;
        }
        EditText input = new EditText(getContext());
        input.setInputType(android.text.InputType.TYPE_CLASS_NUMBER);
        // The hint shows the valid range, for example "1 - 12" for a twelve-page document.
        input.setHint("1 - " + view.getPageCount());
        new AlertDialog.Builder(getContext())
                .setView(input)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> {
                    try {
                        // Empty or non-numeric input throws NumberFormatException, which is
                        // ignored, so nothing moves.
                        int page = Integer.parseInt(input.getText().toString().trim());
                        // Numbers outside 1 to the page count are dropped. The user's one-based
                        // number becomes a zero-based index, so entering 3 goes to index 2.
                        if (page >= 1 && page <= view.getPageCount()) {
                            view.goToPage(page - 1);
                        }
                    } catch (NumberFormatException ignored) {
                    }
                })
                .setNegativeButton(android.R.string.cancel, null)
                .show();
    }
}
