/*
 * Holds direct references to the views of a document screen: a tab header with icon, tabs and
 * title, a pager, and a main container plus an empty-state container. A subclass passes the
 * inflated views in, and each field is set once in the constructor and never replaced.
 */
package app.core;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class FragmentDocumentBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final FrameLayout emptyContainer;
    @NonNull
    public final ImageView tabIcon;
    @NonNull
    public final LinearLayout tabsContainer;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final TextView titleView;
    @NonNull
    public final ViewPager2 viewPager;

    public FragmentDocumentBinding(Object obj, View view, FrameLayout frameLayout, FrameLayout frameLayout2, ImageView imageView, LinearLayout linearLayout, TabLayout tabLayout, TextView textView, ViewPager2 viewPager2) {
        // Passing 0 tells ViewDataBinding that there are no observable local fields to watch.
        super(obj, view, 0);
        this.container = frameLayout;
        this.emptyContainer = frameLayout2;
        this.tabIcon = imageView;
        this.tabsContainer = linearLayout;
        this.tabLayout = tabLayout;
        this.titleView = textView;
        this.viewPager = viewPager2;
    }
}
