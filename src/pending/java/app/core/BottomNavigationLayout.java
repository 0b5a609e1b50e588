package app.core;

import android.content.Context;

import androidx.annotation.NonNull;

import com.artifex.sonui.editor.R;

/**
 * Supplies the bottom-navigation item layout and item margin to NavigationItemView.
 */
public final class BottomNavigationLayout extends NavigationItemView {
   @Override
   public int getItemDefaultMarginResId() {
      return R.dimen.design_bottom_navigation_margin;
   }

   @Override
   public int getItemLayoutResId() {
      return R.layout.design_bottom_navigation_item;
   }

   public BottomNavigationLayout(@NonNull Context context) {
      super(context);
   }
}
