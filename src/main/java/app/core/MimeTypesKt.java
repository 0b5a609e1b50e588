/*
 * Maps Google Drive document MIME types to the Office or PDF formats they export to, and tests
 * MIME strings for Drive types. It also derives a MIME type from a file name and turns text into a
 * lowercase, dash-separated slug. Every lookup is an exact, case-sensitive string match. The Drive
 * lookups answer unknown types with an empty string or false rather than an error.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import java.io.IOException;
import java.text.Normalizer;
import java.util.Locale;
import java.util.regex.Pattern;

public final class MimeTypesKt {
    /**
     * Gives the file extension to use when saving an exported Drive file; the folder type has no
     * entry here and, like any other unknown type, yields the empty string.
     */
    public static final String getGoogleExportExtension(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        switch (str) {
            case "application/vnd.google-apps.document":
                return ".docx";
            case "application/vnd.google-apps.jam":
                return ".pdf";
            case "application/vnd.google-apps.presentation":
                return ".pptx";
            case "application/vnd.google-apps.script":
                return ".txt";
            case "application/vnd.google-apps.spreadsheet":
                return ".xlsx";
            default:
                return "";
        }
    }

    /**
     * Export format for each Drive type. The folder type maps to itself and script maps to its
     * JSON form, so folders get a non-empty result here but not from getGoogleExportExtension.
     */
    public static final String getGoogleExportMimeType(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        switch (str) {
            case "application/vnd.google-apps.document":
                return "application/vnd.openxmlformats-officedocument.wordprocessingml.document";
            case "application/vnd.google-apps.folder":
                return "application/vnd.google-apps.folder";
            case "application/vnd.google-apps.jam":
                return "application/pdf";
            case "application/vnd.google-apps.presentation":
                return "application/vnd.openxmlformats-officedocument.presentationml.presentation";
            case "application/vnd.google-apps.script":
                return "application/vnd.google-apps.script+json";
            case "application/vnd.google-apps.spreadsheet":
                return "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet";
            default:
                return "";
        }
    }

    /**
     * True for exactly the six Drive types handled by getGoogleExportMimeType, folder included.
     */
    public static final boolean isGoogleAppsMimeType(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        switch (str) {
            case "application/vnd.google-apps.jam":
            case "application/vnd.google-apps.spreadsheet":
            case "application/vnd.google-apps.folder":
            case "application/vnd.google-apps.presentation":
            case "application/vnd.google-apps.script":
            case "application/vnd.google-apps.document":
                return true;
            default:
                return false;
        }
    }

    /**
     * Exact match only; the folder type in different letter case is false.
     */
    public static final boolean isGoogleFolderMimeType(String str) {
        Intrinsics.checkNotNullParameter(str, "<this>");
        return Intrinsics.areEqual(str, "application/vnd.google-apps.folder");
    }

    // Strips diacritics, lowercases, turns spaces into dashes and replaces "\u0111" with "d"
    public static final String toSlug(String str) {
        // Any exception thrown on the way is printed and turned into an empty string.
        try {
            // NFD splits accented letters into a base letter plus combining marks, which the
            // pattern then removes: "Café Đà" becomes "Cafe Đa".
            String normalized = Normalizer.normalize(str, Normalizer.Form.NFD);
            String stripped = Pattern.compile("\\p{InCombiningDiacriticalMarks}+").matcher(normalized).replaceAll("");
            Intrinsics.checkNotNullExpressionValue(stripped, "pattern.matcher(temp).replaceAll(\"\")");
            Locale locale = Locale.getDefault();
            Intrinsics.checkNotNullExpressionValue(locale, "getDefault()");
            // Lowercasing uses the device's default locale, so results can differ between locales
            // for letters such as I.
            String lowerCase = stripped.toLowerCase(locale);
            Intrinsics.checkNotNullExpressionValue(lowerCase, "this as java.lang.String).toLowerCase(locale)");
            // Each single space becomes one dash, so two spaces give two dashes and tabs are kept:
            // "cafe đa" becomes "cafe-đa".
            Pattern spacePattern = Pattern.compile(" ");
            Intrinsics.checkNotNullExpressionValue(spacePattern, "compile(pattern)");
            String dashed = spacePattern.matcher(lowerCase).replaceAll("-");
            Intrinsics.checkNotNullExpressionValue(dashed, "nativePattern.matcher(in\u2026).replaceAll(replacement)");
            // The stroked d has no decomposition, so NFD leaves it in place; lowercasing ran
            // first, so both cases arrive here as lowercase, and "cafe-đa" ends as "cafe-da".
            Pattern strokePattern = Pattern.compile("\u0111");
            Intrinsics.checkNotNullExpressionValue(strokePattern, "compile(pattern)");
            String slug = strokePattern.matcher(dashed).replaceAll("d");
            Intrinsics.checkNotNullExpressionValue(slug, "nativePattern.matcher(in\u2026).replaceAll(replacement)");
            return slug;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    public static final String getMimeTypeFromName(String str) throws IOException {
        // Word names are checked first through FileTypeChecker; the suffix tests after it are
        // case-sensitive, so "A.XLSX" skips them and reaches the generic fallback.
        if (FileTypeChecker.isWordFile(str)) {
            return "application/vnd.openxmlformats-officedocument.wordprocessingml.document";
        }
        // Both the older and the newer spreadsheet and presentation extensions map to the OOXML
        // types.
        if (kotlin.text.StringsKt.endsWith(str, ".xls", false) || kotlin.text.StringsKt.endsWith(str, ".xlsx", false)) {
            return "application/vnd.openxmlformats-officedocument.spreadsheetml.sheet";
        } else if (kotlin.text.StringsKt.endsWith(str, ".ppt", false) || kotlin.text.StringsKt.endsWith(str, ".pptx", false)) {
            return "application/vnd.openxmlformats-officedocument.presentationml.presentation";
        } else {
            // Plain text is mapped to the Drive script JSON type.
            if (kotlin.text.StringsKt.endsWith(str, ".txt", false)) {
                return "application/vnd.google-apps.script+json";
            }
            // Fallback: "application/" followed by only the letters of the text after the last
            // dot, e.g. "clip.mp4" gives "application/mp" and "A.XLSX" gives "application/XLSX".
            StringBuilder sb = new StringBuilder("application/");
            // With no dot the whole name is used, so "README" gives "application/README"; a
            // trailing dot leaves nothing and gives "application/".
            int dotIndex = kotlin.text.StringsKt.lastIndexOf(str, ".", kotlin.text.StringsKt.getLastIndex(str), false);
            if (dotIndex != -1) {
                dotIndex++;
                str = str.substring(dotIndex, str.length());
                Intrinsics.checkNotNullExpressionValue(str, "this as java.lang.String\u2026ing(startIndex, endIndex)");
            }
            StringBuilder sb2 = new StringBuilder();
            int length = str.length();
            for (int i = 0; i < length; i++) {
                char charAt = str.charAt(i);
                if (Character.isLetter(charAt)) {
                    sb2.append(charAt);
                }
            }
            String sb3 = sb2.toString();
            Intrinsics.checkNotNullExpressionValue(sb3, "filterTo(StringBuilder(), predicate).toString()");
            return sb.append(sb3).toString();
        }
    }
}
