/*
 * Dialog built from the dialog_info layout with DialogStyle that shows a document's name,
 * formatted size, last-modified date and containing folder.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;

import com.office.word.editer.document.pdf.reader.R;

import java.io.File;

public final class FileInfoDialog extends BaseDialog<DialogInfoBinding>
{
    public final DocumentInfo document;
    
    public FileInfoDialog(final Context context, final DocumentInfo document) {
        super(context, R.layout.dialog_info, R.style.DialogStyle);
        Intrinsics.checkNotNullParameter((Object)document, "document");
        this.document = document;
    }
    
    @Override
    public final void setupViews() {
        final DialogInfoBinding dialogInfoBinding = this.binding;
        // Without a binding the views are left unset and nothing is shown.
        if (dialogInfoBinding != null) {
            final DocumentInfo document = this.document;
            dialogInfoBinding.txtName.setText((CharSequence)document.name);
            // The size and 1024 are handed to AppHelper.formatFileSize, and the date to
            // AppHelper.formatDate.
            dialogInfoBinding.txtSize.setText((CharSequence)AppHelper.formatFileSize(document.size, 1024));
            dialogInfoBinding.txtDate.setText((CharSequence)AppHelper.formatDate(document.lastModified));
            // Shows the folder that contains the file rather than its full path; getParent gives
            // null when the path has no parent part.
            dialogInfoBinding.txtPath.setText((CharSequence)new File(document.path).getParent());
        }
    }
}
