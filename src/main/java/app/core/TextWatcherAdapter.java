/*
 * Implements TextWatcher with empty callbacks so subclasses override only what they need;
 * onTextChanged is final and cannot be overridden.
 */
package app.core;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.annotation.NonNull;

public class TextWatcherAdapter implements TextWatcher {
    @Override
    public final void onTextChanged(@NonNull CharSequence s, int start, int before, int count) {
    }

    @Override
    public void beforeTextChanged(@NonNull CharSequence s, int start, int count, int after) {
    }

    @Override
    public void afterTextChanged(@NonNull Editable s) {
    }
}
