/*
 * Navigation bar item view that gives its Material base class the bottom-navigation item layout
 * and item margin dimension, so the base class inflates and spaces each item with those resources.
 */
package app.core;

import android.content.Context;

import androidx.annotation.NonNull;

import com.artifex.sonui.editor.R;
import com.google.android.material.navigation.NavigationBarItemView;

/**
 * Supplies the bottom-navigation item layout and item margin to NavigationBarItemView.
 */
public final class BottomNavigationLayout extends NavigationBarItemView {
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
