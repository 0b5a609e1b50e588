/*
 * Classifies a path by its extension, compared in lower case after a dot, against a fixed list per
 * document kind; a null path matches no kind.
 */
package app.core;

import java.util.Locale;

/**
 * Tells document types apart by file extension.
 */
public final class FileTypeChecker {
    private FileTypeChecker() {
    }

    private static boolean endsWith(String path, String... extensions) {
        if (path == null) return false;
        // Locale.ROOT keeps the lowering the same under every device locale, such as Turkish,
        // where a dotted or dotless i would otherwise break matches.
        String p = path.toLowerCase(Locale.ROOT);
        for (String e : extensions) {
            // The dot is added here, so report.DOCX matches docx while a name that is only docx
            // does not.
            if (p.endsWith("." + e)) return true;
        }
        return false;
    }

    public static boolean isWordFile(String path) {
        return endsWith(path, "doc", "docx", "docm", "dot", "dotx", "rtf");
    }

    public static boolean isPdfFile(String path) {
        return endsWith(path, "pdf");
    }

    public static boolean isExcelFile(String path) {
        return endsWith(path, "xls", "xlsx", "xlsm", "xlt", "xltx", "csv");
    }

    public static boolean isPptFile(String path) {
        return endsWith(path, "ppt", "pptx", "pptm", "pot", "potx", "pps", "ppsx");
    }

    public static boolean isHwpFile(String path) {
        return endsWith(path, "hwp", "hwpx");
    }

    public static boolean isTextFile(String path) {
        return endsWith(path, "txt", "text", "log", "md");
    }
}
