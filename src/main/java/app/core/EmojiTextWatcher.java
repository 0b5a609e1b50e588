/*
 * Keeps emoji spans up to date while the user types in an EditText. onTextChanged processes the
 * newly inserted range at once when EmojiCompat is loaded; while it is still loading, it registers
 * a callback holding only a weak reference to the field. Once initialization finishes, that
 * callback calls refreshEmojiSpans, which reprocesses the whole text and puts the selection back.
 * The callback object is created once per watcher and reused on later registrations.
 */
package app.core;

import androidx.emoji2.text.EmojiCompat;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.annotation.Nullable;

import java.lang.ref.WeakReference;

public final class EmojiTextWatcher implements TextWatcher {
    public final boolean disabled;
    public EmojiRefreshCallback refreshCallback;
    public boolean enabled;
    public final EditText editText;

    public EmojiTextWatcher(EditText editText) {
        super();
        this.editText = editText;
        this.disabled = false;
        this.enabled = true;
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    /**
     * Does nothing unless sdk is exactly 1 and the field is attached to a window; the callback
     * below always passes 1.
     */
    public static void refreshEmojiSpans(@Nullable EditText editText, int sdk) {
        if(sdk == 1 && editText != null && editText.isAttachedToWindow()) {
            Editable editable = editText.getEditableText();
            int selectionStart = Selection.getSelectionStart(editable);
            int selectionEnd = Selection.getSelectionEnd(editable);
            EmojiCompat compat = EmojiCompat.get();
            // A null editable is treated as length 0, so the whole-text process call covers an
            // empty range.
            int length = 0;
            if(editable != null) {
                length = editable.length();
            }

            compat.process(editable, 0, length);
            // The selection read before processing is restored: both ends when both are valid,
            // otherwise whichever single end is non-negative, and nothing when neither is.
            if(selectionStart >= 0 && selectionEnd >= 0) {
                Selection.setSelection(editable, selectionStart, selectionEnd);
                return;
            }

            if(selectionStart >= 0) {
                Selection.setSelection(editable, selectionStart);
                return;
            }

            if(selectionEnd >= 0) {
                Selection.setSelection(editable, selectionEnd);
            }
        }
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        EditText editText = this.editText;
        if(editText.isInEditMode()) {
            return;
        }

        // Skip when turned off, or when no emoji instance is configured yet and none is expected
        boolean skip = true;
        // Since disabled is always false as set in the constructor, this needs both enabled and a
        // configured EmojiCompat instance.
        if(this.enabled && (this.disabled || EmojiCompat.isConfigured())) {
            skip = false;
        }

        // Acts only when the change did not shrink the text, that is, when at least as many
        // characters were inserted as were replaced.
        if(!skip && before <= count) {
            if(charSequence instanceof Spannable) {
                int loadState = EmojiCompat.get().getLoadState();
                // State 1 processes start..start+count only. States 0 and 3 register the refresh
                // callback instead, and any other state does nothing.
                switch(loadState) {
                    case 0: {
                        break;
                    }
                    case 1: {
                        EmojiCompat.get().process(((Spannable)charSequence), start, start + count);
                        return;
                    }
                    case 3: {
                        break;
                    }
                    default: {
                        return;
                    }
                }

                EmojiCompat compat = EmojiCompat.get();
                // The callback is created lazily on first need and reused after that.
                if(this.refreshCallback == null) {
                    this.refreshCallback = new EmojiRefreshCallback(editText);
                }

                compat.registerInitCallback(this.refreshCallback);
            }

        }
    }

    public static final class EmojiRefreshCallback extends EmojiCompat.InitCallback {
        /**
         * Holding the field weakly lets a callback that is still pending avoid keeping it alive;
         * if the field has been collected, refreshEmojiSpans receives null and does nothing.
         */
        public final WeakReference editTextRef;

        public EmojiRefreshCallback(EditText editText) {
            this.editTextRef = new WeakReference(editText);
        }

        @Override
        public void onInitialized() {
            EmojiTextWatcher.refreshEmojiSpans(((EditText)this.editTextRef.get()), 1);
        }
    }
}
