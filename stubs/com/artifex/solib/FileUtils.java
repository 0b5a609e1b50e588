// Stand-in for the Artifex document SDK (com.artifex.solib.FileUtils): file helpers of the document library.
package com.artifex.solib;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import java.io.Closeable;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public class FileUtils {
    private static File directory;

    public static void init(Context context) {
        directory = context.getFilesDir();
    }

    public static String getDirectory() {
        return directory == null ? null : directory.getAbsolutePath();
    }

    public static String getTempPathRoot(Context context) {
        File dir = new File(context.getCacheDir(), "sodk");
        dir.mkdirs();
        return dir.getAbsolutePath();
    }

    public static boolean fileExists(String path) {
        return path != null && new File(path).exists();
    }

    /** A name with none of the characters that file systems refuse. */
    public static boolean isValidFilename(String name) {
        if (name == null || name.trim().isEmpty()) return false;
        String base = new File(name).getName();
        return !base.isEmpty() && !base.matches(".*[\\\\/:*?\"<>|].*");
    }

    public static String getNameOnly(String path) {
        String name = new File(path).getName();
        int dot = name.lastIndexOf('.');
        return dot > 0 ? name.substring(0, dot) : name;
    }

    public static String fileNameFromUri(Context context, Uri uri) {
        if (uri == null) return null;
        if ("content".equals(uri.getScheme()) && context != null) {
            try (Cursor c = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
                if (c != null && c.moveToFirst()) return c.getString(0);
            } catch (RuntimeException ignored) {
            }
        }
        return uri.getLastPathSegment();
    }

    public static String filenameFromUri(Context context, Uri uri) {
        return fileNameFromUri(context, uri);
    }

    /** A file path for a content URI: the file path itself for file URIs, else a copy in the cache. */
    public static String getFilePathFromContentUri(Context context, Uri uri) {
        if (uri == null) return null;
        if ("file".equals(uri.getScheme()) || uri.getScheme() == null) return uri.getPath();
        return exportContentUri(context, uri);
    }

    /** Copies the content at uri into the cache folder and returns the copy's path (empty when it fails). */
    public static String exportContentUri(Context context, Uri uri) {
        String name = fileNameFromUri(context, uri);
        if (name == null) name = "document";
        File out = new File(getTempPathRoot(context), name);
        try (InputStream in = context.getContentResolver().openInputStream(uri); OutputStream os = new FileOutputStream(out)) {
            if (in == null) return "";
            in.transferTo(os);
            return out.getAbsolutePath();
        } catch (IOException | RuntimeException e) {
            return "";
        }
    }

    public static boolean copyLocalToUri(Context context, String path, Uri uri) {
        if (uri == null || path == null) return false;
        try {
            if ("file".equals(uri.getScheme()) || uri.getScheme() == null) {
                return copyFile(path, uri.getPath(), true);
            }
            try (InputStream in = new FileInputStream(path); OutputStream os = context.getContentResolver().openOutputStream(uri, "wt")) {
                if (os == null) return false;
                in.transferTo(os);
                return true;
            }
        } catch (IOException | RuntimeException e) {
            return false;
        }
    }

    public static boolean copyFile(String from, String to, boolean overwrite) {
        File src = new File(from), dst = new File(to);
        if (dst.exists() && !overwrite) return false;
        try {
            if (src.getCanonicalPath().equals(dst.getCanonicalPath())) return true;
            if (dst.getParentFile() != null) dst.getParentFile().mkdirs();
            java.nio.file.Files.copy(src.toPath(), dst.toPath(), java.nio.file.StandardCopyOption.REPLACE_EXISTING);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /** Deletes what is inside path, and path itself when deleteTop. */
    public static boolean deleteRecursive(String path, boolean deleteTop) {
        File f = new File(path);
        File[] kids = f.listFiles();
        boolean ok = true;
        if (kids != null) for (File k : kids) ok &= deleteRecursive(k.getPath(), true);
        if (deleteTop) ok &= f.delete() || !f.exists();
        return ok;
    }

    public static String extractAssetToString(Context context, String asset) {
        try (InputStream in = context.getAssets().open(asset)) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            return null;
        }
    }

    public static void closeStream(Closeable stream) {
        try {
            if (stream != null) stream.close();
        } catch (IOException ignored) {
        }
    }
}
