/*
 * Lets a text view keep its own transformation while adding EmojiCompat processing on top, and
 * passes focus changes on to the wrapped method unchanged.
 */
package app.core;

import android.graphics.Rect;
import android.text.method.TransformationMethod;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Wraps another {@link TransformationMethod} and, when the emoji processor reports load state 1,
 * runs the transformed text through it.
 */
public final class EmojiTransformationMethod implements TransformationMethod {

  @Nullable
  public final TransformationMethod wrapped;

  public EmojiTransformationMethod(@Nullable TransformationMethod transformationMethod) {
    wrapped = transformationMethod;
  }

  @Override
  public final CharSequence getTransformation(@Nullable CharSequence charSequence,
      @NonNull View view) {
    // In the layout editor the text is returned as given, and both the wrapped method and
    // EmojiCompat are skipped.
    if (view.isInEditMode()) {
      return charSequence;
    }
    // With no wrapped method the original text is used as it is; a null result on either path is
    // returned without processing.
    CharSequence transformedSequence = wrapped == null
        ? charSequence
        : wrapped.getTransformation(charSequence, view);
    if (transformedSequence != null
        && androidx.emoji2.text.EmojiCompat.get().getLoadState() == 1) {
      // The range 0 to length makes the processing cover the whole transformed text.
      return androidx.emoji2.text.EmojiCompat.get().process(transformedSequence, 0,
          transformedSequence.length());
    }
    return transformedSequence;
  }

  @Override
  public final void onFocusChanged(View view, CharSequence charSequence, boolean focused,
      int direction, Rect previouslyFocusedRect) {
    if (wrapped != null) {
      wrapped.onFocusChanged(view, charSequence, focused, direction, previouslyFocusedRect);
    }
  }
}
