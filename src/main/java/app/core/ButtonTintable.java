/*
 * Declares how an implementer takes a support button tint list and tint mode, and hands the tint
 * list back.
 */
package app.core;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;

import androidx.annotation.Nullable;

public interface ButtonTintable {
   void setSupportButtonTintList(@Nullable ColorStateList tintList);

   @Nullable
   ColorStateList getSupportButtonTintList();

   void setSupportButtonTintMode(@Nullable PorterDuff.Mode tintMode);
}
