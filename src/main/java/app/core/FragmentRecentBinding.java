/*
 * Data binding holder that gives the fragment its layout's tab strip and view pager as non-null
 * fields.
 */
package app.core;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class FragmentRecentBinding extends ViewDataBinding {

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  public FragmentRecentBinding(Object _bindingComponent, View _root, TabLayout tabLayout,
      ViewPager2 viewPager) {
    // The 0 tells ViewDataBinding this layout observes no local fields.
    super(_bindingComponent, _root, 0);
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }
}
