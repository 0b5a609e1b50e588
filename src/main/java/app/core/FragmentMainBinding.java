/*
 * Sits between the home-screen implementation and FragmentMainBindingBase. It declares no fields
 * or methods of its own and only forwards its constructor. FragmentMainBindingImpl extends this
 * type, so code can hold the binding as FragmentMainBinding while the views live in the base.
 */
package app.core;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.navigation.NavigationView;

/** The home screen's binding under the name that the page indicator and drawer actions hold it by. */
public abstract class FragmentMainBinding extends FragmentMainBindingBase {
    /**
     * Takes the binding component, the root and thirty-one views in the same order as the base
     * constructor. One of them, contentLayout, is the included slider's binding rather than a
     * view.
     */
    public FragmentMainBinding(Object bindingComponent, View root, DrawerLayout drawerLayout, FrameLayout contentView,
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
        // Passes each argument through in the same position. If the base reorders its parameters,
        // this call must follow, or views land in wrong fields of matching type.
        super(bindingComponent, root, drawerLayout, contentView, adContainer, backToTopButton, indicatorView,
                firstTabAnimation, menuButton, premiumAnimation, documentsTabAnimation, searchButton, moreButton,
                recentTabAnimation, toolsTabAnimation, tabBadgeIcon, indicatorLayout, firstActionLayout,
                secondActionLayout, thirdActionLayout, fourthActionLayout, createFileButton, container,
                clearCloudButton, storagePermissionFrame, contentLayout, navigationView, firstTabLabel, messageText,
                documentsTabLabel, recentTabLabel, toolsTabLabel, viewPager);
    }
}
