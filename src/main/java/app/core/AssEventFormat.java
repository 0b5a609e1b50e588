/*
 * Parses a "Format:" line of comma-separated column names into the column positions of the start,
 * end, style and text fields and the total field count, so that later lines can be split and read
 * by index.
 */
package app.core;

import com.google.android.exoplayer2.util.Assertions;

import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.google.common.base.Ascii;

public final class AssEventFormat {
    public final int endIndex;
    public final int fieldCount;
    public final int startIndex;
    /**
     * This is -1 when the format has no style column, while parse never builds an instance with a
     * start, end or text index of -1.
     */
    public final int styleIndex;
    public final int textIndex;

    public AssEventFormat(int startIndex, int endIndex, int styleIndex, int textIndex, int fieldCount) {
        this.startIndex = startIndex;
        this.endIndex = endIndex;
        this.styleIndex = styleIndex;
        this.textIndex = textIndex;
        this.fieldCount = fieldCount;
    }

    @Nullable
    public static AssEventFormat parse(String format) {
        // Callers must pass a line that starts with "Format:", and substring(7) below skips
        // exactly those seven characters.
        Assertions.checkArgument(format.startsWith("Format:"));
        String[] keys = TextUtils.split(format.substring(7), ",");
        int startIndex = -1;
        int endIndex = -1;
        int styleIndex = -1;
        int textIndex = -1;
        for (int i = 0; i < keys.length; i++) {
            // Keys are trimmed and lower-cased, so " Start" and "START" both match, unknown keys
            // are ignored, and a repeated key keeps its last position.
            String key = Ascii.toLowerCase(keys[i].trim());
            switch (key) {
                case "start":
                    startIndex = i;
                    break;
                case "text":
                    textIndex = i;
                    break;
                case "end":
                    endIndex = i;
                    break;
                case "style":
                    styleIndex = i;
                    break;
            }
        }
        // For example, "Format: Layer, Start, End, Style, Text" gives start 1, end 2, style 3,
        // text 4 and count 5, while a line lacking Start, End or Text returns null.
        if (startIndex == -1 || endIndex == -1 || textIndex == -1) {
            return null;
        }
        return new AssEventFormat(startIndex, endIndex, styleIndex, textIndex, keys.length);
    }
}
