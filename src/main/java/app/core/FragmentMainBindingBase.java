/*
 * Holds the home screen's views as final fields, filled once by the constructor from the slots
 * that FragmentMainBindingImpl finds with mapBindings. Several field names differ from the layout
 * ids they are filled from, so the Impl's slot casts show which view a field really holds.
 * contentLayout is not a view but the binding of the included fragment_main_slider layout.
 */
package app.core;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.navigation.NavigationView;

/**
 * The views of the home screen (fragment_main): the drawer with its menu, the four-page pager and
 * its bottom bar of tabs, the create button, the hint line and the banners.
 */
public abstract class FragmentMainBindingBase extends ViewDataBinding {
    /**
     * The root view, slot 0 of the mapped array.
     */
    public final DrawerLayout drawerLayout;
    public final FrameLayout contentView;
    public final FrameLayout adContainer;
    public final ImageView backToTopButton;
    /**
     * Filled from iv_bottom_filter, slot 29.
     */
    public final ImageView indicatorView;
    /**
     * Filled from iv_document, slot 17.
     */
    public final LottieAnimationView firstTabAnimation;
    public final ImageView menuButton;
    public final LottieAnimationView premiumAnimation;
    /**
     * Filled from iv_recent, slot 20.
     */
    public final LottieAnimationView documentsTabAnimation;
    public final ImageView searchButton;
    public final ImageView moreButton;
    /**
     * Filled from iv_storage, slot 24.
     */
    public final LottieAnimationView recentTabAnimation;
    public final LottieAnimationView toolsTabAnimation;
    /**
     * Filled from iv_top_filter, slot 10.
     */
    public final ImageView tabBadgeIcon;
    /**
     * Filled from ln_bottom_bar, slot 15.
     */
    public final LinearLayout indicatorLayout;
    public final LinearLayout firstActionLayout;
    public final LinearLayout secondActionLayout;
    public final LinearLayout thirdActionLayout;
    public final LinearLayout fourthActionLayout;
    public final ImageView createFileButton;
    /**
     * Filled from mainFragment_suggestBottomBar, slot 31.
     */
    public final FrameLayout container;
    /**
     * Filled from mainFragment_suggestBottomBarClose, slot 34.
     */
    public final ImageView clearCloudButton;
    /**
     * Filled from mainFrame, slot 3.
     */
    public final FrameLayout storagePermissionFrame;
    /**
     * The Impl's executeBindings, hasPendingBindings and invalidateAll also call into this
     * binding, so it is refreshed along with this one.
     */
    public final FragmentMainSliderBinding contentLayout;
    public final NavigationView navigationView;
    public final TextView firstTabLabel;
    public final TextView messageText;
    /**
     * Filled from tv_recent, slot 21.
     */
    public final TextView documentsTabLabel;
    /**
     * Filled from tv_storage, slot 25.
     */
    public final TextView recentTabLabel;
    public final TextView toolsTabLabel;
    public final ViewPager2 viewPager;

    /**
     * Parameter order must match the Impl's argument list. Neighbouring parameters of one type,
     * such as the four LinearLayouts or the five TextViews, would swap silently if reordered.
     */
    public FragmentMainBindingBase(Object bindingComponent, View root, DrawerLayout drawerLayout, FrameLayout contentView,
            FrameLayout adContainer, ImageView backToTopButton, ImageView indicatorView,
            LottieAnimationView firstTabAnimation, ImageView menuButton, LottieAnimationView premiumAnimation,
            LottieAnimationView documentsTabAnimation, ImageView searchButton, ImageView moreButton,
            LottieAnimationView recentTabAnimation, LottieAnimationView toolsTabAnimation, ImageView tabBadgeIcon,
            LinearLayout indicatorLayout, LinearLayout firstActionLayout, LinearLayout secondActionLayout,
            LinearLayout thirdActionLayout, LinearLayout fourthActionLayout, ImageView createFileButton,
            FrameLayout container, ImageView clearCloudButton, FrameLayout storagePermissionFrame,
            FragmentMainSliderBinding contentLayout, NavigationView navigationView, TextView firstTabLabel,
            TextView messageText, TextView documentsTabLabel, TextView recentTabLabel, TextView toolsTabLabel,
            ViewPager2 viewPager) {
        // The 1 is ViewDataBinding's local field count, the number of observable fields it can
        // track for this binding.
        super(bindingComponent, root, 1);
        this.drawerLayout = drawerLayout;
        this.contentView = contentView;
        this.adContainer = adContainer;
        this.backToTopButton = backToTopButton;
        this.indicatorView = indicatorView;
        this.firstTabAnimation = firstTabAnimation;
        this.menuButton = menuButton;
        this.premiumAnimation = premiumAnimation;
        this.documentsTabAnimation = documentsTabAnimation;
        this.searchButton = searchButton;
        this.moreButton = moreButton;
        this.recentTabAnimation = recentTabAnimation;
        this.toolsTabAnimation = toolsTabAnimation;
        this.tabBadgeIcon = tabBadgeIcon;
        this.indicatorLayout = indicatorLayout;
        this.firstActionLayout = firstActionLayout;
        this.secondActionLayout = secondActionLayout;
        this.thirdActionLayout = thirdActionLayout;
        this.fourthActionLayout = fourthActionLayout;
        this.createFileButton = createFileButton;
        this.container = container;
        this.clearCloudButton = clearCloudButton;
        this.storagePermissionFrame = storagePermissionFrame;
        this.contentLayout = contentLayout;
        this.navigationView = navigationView;
        this.firstTabLabel = firstTabLabel;
        this.messageText = messageText;
        this.documentsTabLabel = documentsTabLabel;
        this.recentTabLabel = recentTabLabel;
        this.toolsTabLabel = toolsTabLabel;
        this.viewPager = viewPager;
    }
}
