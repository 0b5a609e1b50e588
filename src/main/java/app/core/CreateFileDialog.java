/*
 * Presents a dialog offering six file actions: scan, merge, split, and creating a document,
 * spreadsheet or presentation. BaseDialog inflates the layout, and setupListeners wires each
 * option row of the binding to a click callback. Each callback logs an analytics event under the
 * "CreateFileDialog" tag, dismisses the dialog, then calls the matching CreateFileListener method.
 * The caller supplies that listener at construction and the dialog keeps it for its lifetime; show
 * and dismiss events go to separate logger objects.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

public final class CreateFileDialog extends BaseDialog<DialogCreateFileBinding> {
    public static final int defaultValue;
    /**
     * Receives exactly one callback per tapped option row, always after the dialog has been
     * dismissed.
     */
    public final CreateFileListener listener;
    public final androidx.databinding.ViewDataBinding extraBinding;

    static {
        defaultValue = 0;
    }

    /**
     * Passes the dialog's layout resource to BaseDialog; extraBinding is left null and nothing in
     * this class assigns it again.
     */
    public CreateFileDialog(Context context, CreateFileListener listener) {
        super(context, com.office.word.editer.document.pdf.reader.R.layout.dialog_create_file);
        this.listener = listener;
        this.extraBinding = null;
    }

    @Override
    public final void setupListeners() {
        // The binding is read afresh and null-checked before each row, so if it is null that row
        // gets no handler from this method.
        DialogCreateFileBinding binding = this.binding;
        if (binding != null) {
            LinearLayout linearLayout = binding.layoutScan;
            if (linearLayout != null) {
                ViewUtils.setOnClickWithCallback(linearLayout, view -> {
                    // Kotlin's parameter check throws a NullPointerException if the callback
                    // receives a null view, before anything is logged.
                    Intrinsics.checkNotNullParameter((View) view, "it");
                    CreateFileDialog dialog = CreateFileDialog.this;
                    AnalyticsLogger.logEvent(dialog.getContext(), "CreateFileDialog", "click_scan");
                    // Dismissing first means the listener runs after this dialog has closed; the
                    // other five rows keep the same log, dismiss, callback order.
                    dialog.dismiss();
                    dialog.listener.scanDocument();
                    // The callback is a Kotlin function, so it must return Unit.INSTANCE rather
                    // than nothing.
                    return Unit.INSTANCE;
                });
            }
        }
        DialogCreateFileBinding binding1 = this.binding;
        if (binding1 != null) {
            LinearLayout linearLayout = binding1.layoutMerge;
            if (linearLayout != null) {
                ViewUtils.setOnClickWithCallback(linearLayout, view -> {
                    Intrinsics.checkNotNullParameter((View) view, "it");
                    CreateFileDialog dialog = CreateFileDialog.this;
                    AnalyticsLogger.logEvent(dialog.getContext(), "CreateFileDialog", "click_merge");
                    dialog.dismiss();
                    dialog.listener.mergeFiles();
                    return Unit.INSTANCE;
                });
            }
        }
        DialogCreateFileBinding binding2 = this.binding;
        if (binding2 != null) {
            LinearLayout linearLayout = binding2.layoutSplit;
            if (linearLayout != null) {
                ViewUtils.setOnClickWithCallback(linearLayout, view -> {
                    Intrinsics.checkNotNullParameter((View) view, "it");
                    CreateFileDialog dialog = CreateFileDialog.this;
                    AnalyticsLogger.logEvent(dialog.getContext(), "CreateFileDialog", "click_split");
                    dialog.dismiss();
                    dialog.listener.splitFile();
                    return Unit.INSTANCE;
                });
            }
        }
        DialogCreateFileBinding binding3 = this.binding;
        if (binding3 != null) {
            LinearLayout linearLayout = binding3.layoutCreateDoc;
            if (linearLayout != null) {
                ViewUtils.setOnClickWithCallback(linearLayout, view -> {
                    Intrinsics.checkNotNullParameter((View) view, "it");
                    CreateFileDialog dialog = CreateFileDialog.this;
                    AnalyticsLogger.logEvent(dialog.getContext(), "CreateFileDialog", "click_create_doc");
                    dialog.dismiss();
                    dialog.listener.createDocument();
                    return Unit.INSTANCE;
                });
            }
        }
        DialogCreateFileBinding binding4 = this.binding;
        if (binding4 != null) {
            LinearLayout linearLayout = binding4.layoutCreateXls;
            if (linearLayout != null) {
                ViewUtils.setOnClickWithCallback(linearLayout, view -> {
                    Intrinsics.checkNotNullParameter((View) view, "it");
                    CreateFileDialog dialog = CreateFileDialog.this;
                    AnalyticsLogger.logEvent(dialog.getContext(), "CreateFileDialog", "click_create_xls");
                    dialog.dismiss();
                    dialog.listener.createSpreadsheet();
                    return Unit.INSTANCE;
                });
            }
        }
        DialogCreateFileBinding binding5 = this.binding;
        if (binding5 != null) {
            LinearLayout linearLayout = binding5.layoutCreatePpt;
            if (linearLayout != null) {
                ViewUtils.setOnClickWithCallback(linearLayout, view -> {
                    Intrinsics.checkNotNullParameter((View) view, "it");
                    CreateFileDialog dialog = CreateFileDialog.this;
                    AnalyticsLogger.logEvent(dialog.getContext(), "CreateFileDialog", "click_create_ppt");
                    dialog.dismiss();
                    dialog.listener.createPresentation();
                    return Unit.INSTANCE;
                });
            }
        }
        DialogCreateFileBinding binding6 = this.binding;
        if (binding6 != null) {
            LinearLayout linearLayout = binding6.layoutContent;
            if (linearLayout != null) {
                // The content area gets a handler that only checks its argument and returns, so a
                // tap there logs nothing, keeps the dialog open and calls no listener method.
                ViewUtils.setOnClickWithCallback(linearLayout, view -> {
                    Intrinsics.checkNotNullParameter((View) view, "it");
                    return Unit.INSTANCE;
                });
            }
        }
        // Show and dismiss events go to logger objects built from this dialog; these replace any
        // show or dismiss listener set before setupListeners ran.
        setOnShowListener(new DialogShowLogger(this, 1));
        setOnDismissListener(new DialogDismissLogger(this, 1));
    }

    /**
     * Callback contract for the six options; each method answers one clickable row and takes no
     * arguments.
     */
    public interface CreateFileListener {
        void createPresentation();

        void splitFile();

        void mergeFiles();

        void scanDocument();

        void createSpreadsheet();

        void createDocument();
    }
}
