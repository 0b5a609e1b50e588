/*
 * Turns files into DocumentInfo entries. createFileItem picks list and grid icons by file type, or
 * counts PDFs for a folder. createFolderItem counts subfolders and office files. Three query
 * methods ask a content provider for paths ending in chosen extensions and pass each path through
 * createFileItem. Missing or zero-length files yield null, and the queries leave them out of their
 * results.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.meltato.sdk.common.sdk_ads.BaseSdkController;
import com.office.word.editer.document.pdf.reader.R;

import java.io.File;
import java.util.ArrayList;

public final class FileItemFactory {
    /**
     * Returns null when the file is missing or its length is 0. Otherwise every DocumentInfo field
     * comes from the file itself, and totalPdf stays 0 for anything that is not a directory.
     */
    public static DocumentInfo createFileItem(File file) {
        if (file.exists() && file.length() > 0) {
            int iconResId;
            int iconThumb;
            int totalPdf = 0;
            // Folders get the storage icon and the nothing thumbnail. Their count is the number of
            // direct children whose name isPdfFile accepts; subfolders are not descended into.
            if (file.isDirectory()) {
                iconResId = R.drawable.ic_folder_storage;
                iconThumb = R.drawable.nothing;
                File[] children = file.listFiles();
                // listFiles gives null when the directory can't be listed, which leaves the count
                // at 0 instead of failing.
                if (children != null) {
                    for (File child : children) {
                        String name = child.getName();
                        Intrinsics.checkNotNullExpressionValue(name, "child.name");
                        if (FileTypeUtil.isPdfFile(name)) totalPdf++;
                    }
                }
            } else {
                String path = file.getPath();
                Intrinsics.checkNotNullExpressionValue(path, "file.path");
                // The checks run in a fixed order: word, PDF, Excel, slide, then HWP. A path that
                // two predicates accept takes the icons of the earlier one, and a path none
                // accepts gets the generic pair.
                if (FileTypeUtil.isWordFile(path)) {
                    iconResId = R.drawable.ic_doc_word;
                    iconThumb = R.drawable.ic_grid_word;
                } else {
                    String path2 = file.getPath();
                    Intrinsics.checkNotNullExpressionValue(path2, "file.path");
                    if (FileTypeUtil.isPdfFile(path2)) {
                        iconResId = R.drawable.ic_doc_pdf;
                        iconThumb = R.drawable.ic_grid_pdf;
                    } else {
                        String path3 = file.getPath();
                        Intrinsics.checkNotNullExpressionValue(path3, "file.path");
                        if (FileTypeUtil.isExcelFile(path3)) {
                            iconResId = R.drawable.ic_doc_excel;
                            iconThumb = R.drawable.ic_grid_excel;
                        } else {
                            String path4 = file.getPath();
                            Intrinsics.checkNotNullExpressionValue(path4, "file.path");
                            if (FileTypeUtil.isPptFile(path4)) {
                                iconResId = R.drawable.ic_doc_slide;
                                iconThumb = R.drawable.ic_grid_ppt;
                            } else {
                                String path5 = file.getPath();
                                Intrinsics.checkNotNullExpressionValue(path5, "file.path");
                                // HWP pairs its own list icon with the Word grid thumbnail.
                                if (FileTypeUtil.isHwpFile(path5)) {
                                    iconResId = R.drawable.ic_doc_hwp;
                                    iconThumb = R.drawable.ic_grid_word;
                                } else {
                                    iconResId = R.drawable.ic_doc_other;
                                    iconThumb = R.drawable.ic_grid_other;
                                }
                            }
                        }
                    }
                }
            }
            String path6 = file.getPath();
            Intrinsics.checkNotNullExpressionValue(path6, "file.path");
            String name2 = file.getName();
            Intrinsics.checkNotNullExpressionValue(name2, "file.name");
            return new DocumentInfo(path6, name2, iconResId, iconThumb, file.lastModified(), file.length(), totalPdf);
        }
        return null;
    }

    /**
     * Bit value 2 of i chooses the display name. When it is set, name is replaced by the file's
     * own name, so i = 2 or 3 ignores the argument while i = 0 or 1 keeps it. name must be
     * non-null after that, or checkNotNullParameter throws.
     */
    public static DocumentInfo createFolderItem(FileItemFactory factory, File file, String name, int i) {
        if ((i & 2) != 0) {
            name = file.getName();
            Intrinsics.checkNotNullExpressionValue(name, "file.name");
        }
        Intrinsics.checkNotNullParameter(name, "displayName");
        // Same existence and zero-length guard as createFileItem, so a missing folder gives null.
        if (file.exists() && file.length() > 0) {
            int totalOfficeFiles = 0;
            File[] children = file.listFiles();
            if (children != null) {
                // Every subfolder counts, and a plain file counts only when isOfficeFile accepts
                // its path. For example, two subfolders, one accepted file and one rejected file
                // give 3.
                for (File child : children) {
                    boolean isDir = child.isDirectory();
                    if (!isDir) {
                        String path = child.getPath();
                        Intrinsics.checkNotNullExpressionValue(path, "childFile.path");
                        if (!FileTypeUtil.isOfficeFile(path)) {
                            continue;
                        }
                    }
                    totalOfficeFiles++;
                }
            }
            String path = file.getPath();
            Intrinsics.checkNotNullExpressionValue(path, "file.path");
            // Folders built here carry 0 as the thumbnail id rather than a drawable.
            return new DocumentInfo(path, name, R.drawable.ic_folder_storage, 0, file.lastModified(), file.length(), totalOfficeFiles);
        }
        return null;
    }

    /**
     * Collects DocumentInfo for each indexed path ending in a listed extension, in cursor order.
     * The extension order is word, Excel, optional HWP, slides, PDF, then text.
     */
    public static ArrayList<DocumentInfo> queryAllDocuments(Context context, Uri contentUri) {
        Intrinsics.checkNotNullParameter(context, "context");
        ArrayList<DocumentInfo> items = new ArrayList<>();
        ArrayList extensions = new ArrayList();
        extensions.addAll(FileTypeUtil.wordExtensions);
        extensions.addAll(FileTypeUtil.excelExtensions);
        // HWP extensions join only when the enableHwp entry is exactly Boolean.TRUE. A missing
        // entry or any other value leaves them out.
        if (Intrinsics.areEqual(BaseSdkController.Companion.getInstance().getMOtherConfig().get("enableHwp"), Boolean.TRUE)) {
            extensions.addAll(FileTypeUtil.hwpExtensions);
        }
        extensions.addAll(FileTypeUtil.pptExtensions);
        extensions.addAll(FileTypeUtil.pdfExtensions);
        extensions.addAll(FileTypeUtil.textExtensions);
        // Builds one LIKE clause per extension, joined by OR, with no OR before the first. For
        // example, extensions a and b yield _data LIKE '%a' OR _data LIKE '%b', so each clause
        // matches paths ending in that extension.
        int i = 0;
        String selection = "";
        for (Object o : extensions) {
            int index = i + 1;
            // i turns negative only after wrapping past Integer.MAX_VALUE; this throws rather than
            // carry on with a wrong index.
            if (i < 0) {
                throw new ArithmeticException("Index overflow has happened.");
            }
            String ext = (String) o;
            StringBuilder sb = new StringBuilder(selection);
            String afterTokens = i == 0 ? "_data LIKE '%" + ext + "' " : "OR _data LIKE '%" + ext + "' ";
            sb.append(afterTokens);
            selection = sb.toString();
            i = index;
        }
        // Only the path column is requested, which is why each row is read at column 0.
        String[] projection = {"_data"};

        Cursor c = context.getContentResolver().query(contentUri, projection, selection, null, null);

        if (c != null) {
            while (c.moveToNext()) {
                // A failure on one row, such as a null path failing the not-null check, is printed
                // and skipped, so the remaining rows are still read.
                try {
                    String filePath = c.getString(0);
                    Intrinsics.checkNotNullExpressionValue(filePath, "c.getString(0)");
                    File itemFile = new File(filePath);
                    // Rows that isValidFileName rejects are dropped. createFileItem then drops
                    // files that no longer exist or are empty.
                    if (FileTypeUtil.isValidFileName(filePath)) {
                        DocumentInfo item = createFileItem(itemFile);
                        if (item != null) items.add(item);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The cursor is closed once every row has been visited. A null cursor skips the loop
            // and yields an empty list.
            c.close();
        }
        return items;
    }

    /**
     * Works like queryAllDocuments, with two differences: HWP is always included and PDF is left
     * out. Results are limited to paths under folderPath.
     */
    public static ArrayList<DocumentInfo> queryDocumentsInFolder(Context context, Uri contentUri, String folderPath) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(folderPath, "parentPath");
        ArrayList<DocumentInfo> items = new ArrayList<>();
        ArrayList extensions = new ArrayList();
        extensions.addAll(FileTypeUtil.excelExtensions);
        extensions.addAll(FileTypeUtil.hwpExtensions);
        extensions.addAll(FileTypeUtil.wordExtensions);
        extensions.addAll(FileTypeUtil.pptExtensions);
        extensions.addAll(FileTypeUtil.textExtensions);
        int i = 0;
        String selection = "";
        for (Object o : extensions) {
            int index = i + 1;
            if (i < 0) {
                throw new ArithmeticException("Index overflow has happened.");
            }
            String ext = (String) o;
            StringBuilder sb = new StringBuilder(selection);
            String afterTokens = i == 0 ? "_data LIKE '%" + ext + "' " : "OR _data LIKE '%" + ext + "' ";
            sb.append(afterTokens);
            selection = sb.toString();
            i = index;
        }
        String[] projection = {"_data"};

        Cursor c = context.getContentResolver().query(contentUri, projection, selection, null, null);

        if (c != null) {
            while (c.moveToNext()) {
                try {
                    String filePath = c.getString(0);
                    Intrinsics.checkNotNullExpressionValue(filePath, "c.getString(0)");
                    File itemFile = new File(filePath);
                    // The folder path plus a separator must prefix the file path. Files in nested
                    // subfolders match, but /a/docs2/x does not match folder /a/docs. new
                    // File(...).getPath() drops a trailing separator first, so /a/docs/ behaves
                    // like /a/docs.
                    if (FileTypeUtil.isValidFileName(filePath) &&
                            filePath.startsWith(new File(folderPath).getPath() + File.separator)) {
                        DocumentInfo item = createFileItem(itemFile);
                        if (item != null) items.add(item);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            c.close();
        }
        return items;
    }

    /**
     * Same folder filter as queryDocumentsInFolder, but the selection is built from PDF extensions
     * alone.
     */
    public static ArrayList<DocumentInfo> queryPdfInFolder(Context context, Uri contentUri, String folderPath) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(folderPath, "parentPath");
        ArrayList<DocumentInfo> items = new ArrayList<>();
        ArrayList extensions = new ArrayList();
        extensions.addAll(FileTypeUtil.pdfExtensions);
        int i = 0;
        String selection = "";
        for (Object o : extensions) {
            int index = i + 1;
            if (i < 0) {
                throw new ArithmeticException("Index overflow has happened.");
            }
            String ext = (String) o;
            StringBuilder sb = new StringBuilder(selection);
            String afterTokens = i == 0 ? "_data LIKE '%" + ext + "' " : "OR _data LIKE '%" + ext + "' ";
            sb.append(afterTokens);
            selection = sb.toString();
            i = index;
        }
        String[] projection = {"_data"};

        Cursor c = context.getContentResolver().query(contentUri, projection, selection, null, null);

        if (c != null) {
            while (c.moveToNext()) {
                try {
                    String filePath = c.getString(0);
                    Intrinsics.checkNotNullExpressionValue(filePath, "c.getString(0)");
                    File itemFile = new File(filePath);
                    if (FileTypeUtil.isValidFileName(filePath) &&
                            filePath.startsWith(new File(folderPath).getPath() + File.separator)) {
                        DocumentInfo item = createFileItem(itemFile);
                        if (item != null) items.add(item);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            c.close();
        }
        return items;
    }

}
