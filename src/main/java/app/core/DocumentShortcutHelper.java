/*
 * Two document-list utilities. One asks the launcher to pin a home-screen shortcut whose VIEW
 * intent opens a file through the splash shortcut activity, with an icon chosen by file type. The
 * other returns a sorted copy of a document list for a sort field and an order, leaving the
 * caller's list as it was. Each failure path of the shortcut method shows a toast instead of
 * throwing.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ShortcutManager;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.widget.Toast;

import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.graphics.drawable.IconCompat;

import com.fendatec.wordoffice.business.splash.SplashShortcutActivity;
import com.fendatec.wordoffice.model.OrderByType;
import com.fendatec.wordoffice.model.SortType;
import com.fendatec.wordoffice.model.SortViewType;
import com.office.word.editer.document.pdf.reader.R;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.UUID;

public final class DocumentShortcutHelper
{
    public static final void createFileShortcut(final Context context, final File file) {
        // Without pin support nothing is built, and only the "not support" toast appears.
        if (ShortcutManagerCompat.isRequestPinShortcutSupported(context)) {
            // Wrapping the activity intent in a new Intent copies it, so the later setters change
            // only the copy.
            final Intent intent = new Intent(new Intent(context, (Class)SplashShortcutActivity.class));
            intent.setAction("android.intent.action.VIEW");
            intent.addFlags(268435456);
            // The file URI becomes the intent data, so the shortcut's activity receives the path
            // through getData.
            intent.setData(Uri.fromFile(file));
            // A directory or a missing path fails this test and falls through to the "file not
            // exist" toast.
            if (file.isFile() && file.exists()) {
                // Every call gets a new random id, so requesting a shortcut twice for the same
                // file never reuses an id.
                final String string = UUID.randomUUID().toString();
                final String path = file.getPath();
                Intrinsics.checkNotNullExpressionValue((Object)path, "mFile.path");
                int n;
                // The checks run in order pdf, excel, ppt, word, hwp, and the first match wins;
                // anything else gets the txt icon. For example, a path ending in .pdf stops at the
                // first check.
                if (FileTypeUtil.isPdfFile(path)) {
                    n = R.drawable.png_doc_pdf;
                }
                else {
                    final String path2 = file.getPath();
                    Intrinsics.checkNotNullExpressionValue((Object)path2, "mFile.path");
                    if (FileTypeUtil.isExcelFile(path2)) {
                        n = R.drawable.png_doc_excel;
                    }
                    else {
                        final String path3 = file.getPath();
                        Intrinsics.checkNotNullExpressionValue((Object)path3, "mFile.path");
                        if (FileTypeUtil.isPptFile(path3)) {
                            n = R.drawable.png_doc_ppt;
                        }
                        else {
                            final String path4 = file.getPath();
                            Intrinsics.checkNotNullExpressionValue((Object)path4, "mFile.path");
                            if (FileTypeUtil.isWordFile(path4)) {
                                n = R.drawable.png_doc_word;
                            }
                            else {
                                final String path5 = file.getPath();
                                Intrinsics.checkNotNullExpressionValue((Object)path5, "mFile.path");
                                if (FileTypeUtil.isHwpFile(path5)) {
                                    n = R.drawable.png_doc_hwp;
                                }
                                else {
                                    n = R.drawable.png_doc_txt;
                                }
                            }
                        }
                    }
                }
                // The compat call pins the shortcut (API 26+) or broadcasts the legacy install intent.
                ShortcutManagerCompat.requestPinShortcut(context, new ShortcutInfoCompat.Builder(context, string)
                        .setIntents(new Intent[] { intent })
                        .setShortLabel(file.getName())
                        .setIcon(IconCompat.createWithResource(context, n))
                        .build(), null);
                // Shown right after the request is sent; the boolean returned by
                // requestPinShortcut is not checked.
                Toast.makeText(context, (CharSequence)context.getString(R.string.create_shortcut_success), 0).show();
                return;
            }
            Toast.makeText(context, (CharSequence)"Create shortcut failure, file not exist", 0).show();
        }
        else {
            Toast.makeText(context, (CharSequence)"Create shortcut failure, not support", 0).show();
        }
    }
    
    /**
     * Both arguments are checked for null and throw if either is missing.
     */
    public static final ArrayList<DocumentInfo> sortDocuments(final List<DocumentInfo> list, final SortViewType sortViewType) {
        Intrinsics.checkNotNullParameter((Object)list, "documentList");
        Intrinsics.checkNotNullParameter((Object)sortViewType, "currentSortViewType");
        // Sorting works on this copy, so the caller's list order is never changed.
        ArrayList<DocumentInfo> list2 = new ArrayList<>();
        list2.addAll((Collection)list);
        final SortType sortType = sortViewType.getSortType();
        // Sort types without a case below come back in their input order.
        switch (sortType) {
            default: {
                return list2;
            }
            case SORT_BY_TYPE: {
                // The comparators are nested, outermost first, and together give the type
                // ordering; the sort is stable.
                Collections.sort(list2, new TypeSortComparator<>(new FileKindComparator<>(new DocumentKindComparator<>(new FolderComparator<>(new MimeComparator<>(new ExtensionComparator<>(new TypeComparator<>())))))));
                // Descending is made by reversing the stable ascending result, so items that
                // compare equal also swap their relative order.
                if (sortViewType.getOrderType() == OrderByType.ORDER_DESC) {
                    Collections.reverse(list2);
                }
                return list2;
            }
            case SORT_BY_SIZE: {
                // Size and date differ from name and type: only ORDER_ASC sorts ascending here,
                // and any other order type picks the descending comparator. A list of zero or one
                // items is returned unsorted.
                if (sortViewType.getOrderType() == OrderByType.ORDER_ASC) {
                    if (list2.size() > 1) {
                        Collections.sort(list2, new SizeAscComparator<>());
                        return list2;
                    }
                }
                else if (list2.size() > 1) {
                    Collections.sort(list2, new SizeDescComparator<>());
                    return list2;
                }
                return list2;
            }
            case SORT_BY_NAME: {
                Collections.sort(list2, new NameComparator<>());
                // Here the reverse happens only for ORDER_DESC; any other order type keeps the
                // ascending name order.
                if (sortViewType.getOrderType() == OrderByType.ORDER_DESC) {
                    Collections.reverse(list2);
                    return list2;
                }
                return list2;
            }
            case SORT_BY_DATE: {
                // Same rule as size: ORDER_ASC picks the ascending comparator, anything else the
                // descending one, and short lists skip sorting.
                if (sortViewType.getOrderType() == OrderByType.ORDER_ASC) {
                    if (list2.size() > 1) {
                        Collections.sort(list2, new DateAscComparator<>());
                        return list2;
                    }
                }
                else if (list2.size() > 1) {
                    Collections.sort(list2, new DateDescComparator<>());
                    return list2;
                }
                return list2;
            }
        }
    }
}
