/*
 * Stores the text around an editor's cursor and its selection bounds into EditorInfo.extras under
 * three fixed string keys, so an input method can read them. A reader must use exactly the same
 * key strings.
 */
package app.core;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.inputmethod.EditorInfo;

@SuppressLint("PrivateConstructorForUtilityClass")
public final class SurroundingTextHelper {
    static final String EDITOR_INFO_SURROUNDING_TEXT_KEY =
        "androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SURROUNDING_TEXT";

    static final String EDITOR_INFO_SELECTION_HEAD_KEY =
        "androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_HEAD";

    static final String EDITOR_INFO_SELECTION_END_KEY =
        "androidx.core.view.inputmethod.EditorInfoCompat.CONTENT_SELECTION_END";

    public static final String[] EMPTY_STRINGS = new String[]{};

    public static void setSurroundingText(EditorInfo editorInfo, CharSequence surroundingText, int selStart, int selEnd) {
        Bundle extras = editorInfo.extras;
        // Creates the bundle when absent so the puts below do not hit a null extras.
        if (extras == null) {
            editorInfo.extras = new Bundle();
        }

        // The copy keeps later edits to the caller's text out of the stored value; null text is
        // stored as null.
        SpannableStringBuilder sb = (surroundingText != null) ? new SpannableStringBuilder(surroundingText) : null;

        editorInfo.extras.putCharSequence(EDITOR_INFO_SURROUNDING_TEXT_KEY, sb);
        // Neither bound is checked against the text length or against each other.
        editorInfo.extras.putInt(EDITOR_INFO_SELECTION_HEAD_KEY, selStart);
        editorInfo.extras.putInt(EDITOR_INFO_SELECTION_END_KEY, selEnd);
    }
}
