/*
 * Reacts to ViewPager2 page selections. On each selection it records the chosen fragment on the
 * host, runs extra work for two fragment types and logs a screen start event when the title
 * changed. It then restyles the bottom tabs: the newly selected tab's Lottie animation plays at
 * pageScale and its label turns blue, while the tab held in currentTab plays at unsetOffset and
 * its label turns gray. All the state it reads and writes lives on the HomeFragment, and
 * currentTab is updated last so the next call knows which tab to restyle.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.office.word.editer.document.pdf.reader.R;

/**
 * On a page change, stores the selected fragment in the host, logs the
 * screen start and updates the bottom tab animations and label colors of
 * the newly selected and the previously selected tab.
 */
public final class PagerPageChangeListener extends ViewPager2.OnPageChangeCallback {

    /**
     * Supplies fragments by pager position. Its getFragment result is cast to
     * BaseBindingFragment3, so every page must be one.
     */
    public final FragmentList<BaseBindingFragment3<?>> adapter;
    /**
     * Owner of all shared state used here: navigationHost, pendingTitle, the skip flag, the page
     * indexes, the two speed values, currentTab and the binding.
     */
    public final HomeFragment fragmentHost;

    public PagerPageChangeListener(FragmentList<BaseBindingFragment3<?>> adapter, HomeFragment fragmentHost) {
        this.adapter = adapter;
        this.fragmentHost = fragmentHost;
    }

    /**
     * Runs three stages in order for the selected index: fragment bookkeeping, screen logging,
     * then tab restyling.
     */
    @Override
    public void onPageSelected(int position) {
        BaseBindingFragment3<?> baseBindingFragment3 = (BaseBindingFragment3) this.adapter.getFragment(position);
        HomeFragment homeFragment = this.fragmentHost;
        // Recorded before the per-fragment work below, so navigationHost already names the new
        // page while that work runs.
        homeFragment.navigationHost = baseBindingFragment3;
        // Only two fragment types get extra work each time their page is selected. The recent tabs
        // fragment reloads its inner fragment's banner, and the storage fragment asks for storage
        // permission.
        if (baseBindingFragment3 instanceof RecentTabsFragment) {
            RecentDocumentsFragment recentDocumentsFragment = ((RecentTabsFragment) baseBindingFragment3).recentFragment;
            // The banner is loaded only while the fragment is added. Any exception is printed and
            // swallowed, so the logging and tab styling below still happen.
            try {
                if (recentDocumentsFragment.isAdded()) {
                    recentDocumentsFragment.loadBanner();
                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        } else if (baseBindingFragment3 instanceof StorageFragment) {
            ((StorageFragment) baseBindingFragment3).requestStoragePermission();
        }


        // skipNextScreenEvent is a one-shot flag: when set, it suppresses logging for this
        // selection and is cleared. Otherwise a start event is logged only when the screen title
        // differs from pendingTitle, which is then updated, so repeated selections that give the
        // same title log once.
        if (!((BaseBindingFragment2) homeFragment).skipNextScreenEvent) {
            if (!Intrinsics.areEqual(homeFragment.pendingTitle, homeFragment.getScreenTitle())) {
                AnalyticsLogger.logEvent(homeFragment.getContext(), homeFragment.getScreenTitle(), "start");
                homeFragment.pendingTitle = homeFragment.getScreenTitle();
            }
        } else {
            ((BaseBindingFragment2) homeFragment).skipNextScreenEvent = false;
        }

        // The tab chains compare position against these indexes in a fixed order with 0 first, so
        // the first matching branch wins if two values coincide. A position that matches none
        // styles no tab.
        int toolsPageIndex = homeFragment.toolsPageIndex;
        int recentPageIndex = homeFragment.recentPageIndex;
        int documentsPageIndex = homeFragment.documentsPageIndex;
        // Speed given to the selected tab's animation before it plays. unsetOffset plays the same
        // role for the tab being left.
        float pageScale = homeFragment.pageScale;
        LottieAnimationView lottieAnimationView = null;
        if (position == 0) {
            // Every view is read afresh through binding with a null check, so each step is skipped
            // without error when the binding is null.
            FragmentMainBindingBase homeBinding2 = homeFragment.binding;
            LottieAnimationView lottieAnimationView2 = homeBinding2 != null ? homeBinding2.firstTabAnimation : null;
            if (lottieAnimationView2 != null) {
                lottieAnimationView2.setSpeed(pageScale);
            }
            FragmentMainBindingBase homeBinding22 = homeFragment.binding;
            LottieAnimationView lottieAnimationView3 = homeBinding22 != null ? homeBinding22.firstTabAnimation : null;
            if (lottieAnimationView3 != null) {
                lottieAnimationView3.playAnimation();
            }
            FragmentMainBindingBase homeBinding23 = homeFragment.binding;
            TextView textView = homeBinding23 != null ? homeBinding23.firstTabLabel : null;
            if (textView != null) {
                // getResources on the host requires it to be attached to a context when a label is
                // recolored.
                textView.setTextColor(ColorUtils.getColor(homeFragment.getResources(), R.color.blue));
            }
        } else if (position == documentsPageIndex) {
            FragmentMainBindingBase homeBinding2 = homeFragment.binding;
            LottieAnimationView lottieAnimationView4 = homeBinding2 != null ? homeBinding2.documentsTabAnimation : null;
            if (lottieAnimationView4 != null) {
                lottieAnimationView4.setSpeed(pageScale);
            }
            FragmentMainBindingBase homeBinding22 = homeFragment.binding;
            LottieAnimationView lottieAnimationView5 = homeBinding22 != null ? homeBinding22.documentsTabAnimation : null;
            if (lottieAnimationView5 != null) {
                lottieAnimationView5.playAnimation();
            }
            FragmentMainBindingBase homeBinding23 = homeFragment.binding;
            TextView textView2 = homeBinding23 != null ? homeBinding23.documentsTabLabel : null;
            if (textView2 != null) {
                textView2.setTextColor(ColorUtils.getColor(homeFragment.getResources(), R.color.blue));
            }
            FragmentMainBindingBase homeBinding24 = homeFragment.binding;
            // The badge icon is hidden when the documents, recent or tools tab is selected, but
            // not by the branch for position 0.
            ImageView imageView = homeBinding24 != null ? homeBinding24.tabBadgeIcon : null;
            if (imageView != null) {
                ViewUtils.hide(imageView);
            }
        } else if (position == recentPageIndex) {
            FragmentMainBindingBase homeBinding2 = homeFragment.binding;
            LottieAnimationView lottieAnimationView6 = homeBinding2 != null ? homeBinding2.recentTabAnimation : null;
            if (lottieAnimationView6 != null) {
                lottieAnimationView6.setSpeed(pageScale);
            }
            FragmentMainBindingBase homeBinding22 = homeFragment.binding;
            LottieAnimationView lottieAnimationView7 = homeBinding22 != null ? homeBinding22.recentTabAnimation : null;
            if (lottieAnimationView7 != null) {
                lottieAnimationView7.playAnimation();
            }
            FragmentMainBindingBase homeBinding23 = homeFragment.binding;
            TextView textView3 = homeBinding23 != null ? homeBinding23.recentTabLabel : null;
            if (textView3 != null) {
                textView3.setTextColor(ColorUtils.getColor(homeFragment.getResources(), R.color.blue));
            }
            FragmentMainBindingBase homeBinding24 = homeFragment.binding;
            ImageView imageView2 = homeBinding24 != null ? homeBinding24.tabBadgeIcon : null;
            if (imageView2 != null) {
                ViewUtils.hide(imageView2);
            }
        } else if (position == toolsPageIndex) {
            FragmentMainBindingBase homeBinding2 = homeFragment.binding;
            LottieAnimationView lottieAnimationView8 = homeBinding2 != null ? homeBinding2.toolsTabAnimation : null;
            if (lottieAnimationView8 != null) {
                lottieAnimationView8.setSpeed(pageScale);
            }
            FragmentMainBindingBase homeBinding22 = homeFragment.binding;
            LottieAnimationView lottieAnimationView9 = homeBinding22 != null ? homeBinding22.toolsTabAnimation : null;
            if (lottieAnimationView9 != null) {
                lottieAnimationView9.playAnimation();
            }
            FragmentMainBindingBase homeBinding23 = homeFragment.binding;
            TextView textView4 = homeBinding23 != null ? homeBinding23.toolsTabLabel : null;
            if (textView4 != null) {
                textView4.setTextColor(ColorUtils.getColor(homeFragment.getResources(), R.color.blue));
            }
            FragmentMainBindingBase homeBinding24 = homeFragment.binding;
            ImageView imageView3 = homeBinding24 != null ? homeBinding24.tabBadgeIcon : null;
            if (imageView3 != null) {
                ViewUtils.hide(imageView3);
            }
        }

        // currentTab still holds the previous position here. This chain styles that tab back,
        // turning its label gray.
        int currentTab = homeFragment.currentTab;
        float unsetOffset = homeFragment.unsetOffset;
        // Example: with toolsPageIndex 3 and currentTab 0, selecting page 3 plays the tools
        // animation at pageScale, colors its label blue and hides the badge. It then plays the
        // first tab at unsetOffset, grays its label and sets currentTab to 3.
        if (currentTab == 0) {
            FragmentMainBindingBase homeBinding2 = homeFragment.binding;
            LottieAnimationView lottieAnimationView10 = homeBinding2 != null ? homeBinding2.firstTabAnimation : null;
            if (lottieAnimationView10 != null) {
                lottieAnimationView10.setSpeed(unsetOffset);
            }
            FragmentMainBindingBase homeBinding22 = homeFragment.binding;
            LottieAnimationView lottieAnimationView11 = homeBinding22 != null ? homeBinding22.firstTabAnimation : null;
            if (lottieAnimationView11 != null) {
                lottieAnimationView11.playAnimation();
            }
            FragmentMainBindingBase homeBinding23 = homeFragment.binding;
            TextView textView5 = homeBinding23 != null ? homeBinding23.firstTabLabel : null;
            if (textView5 != null) {
                textView5.setTextColor(ColorUtils.getColor(homeFragment.getResources(), R.color.color_gray_bbb));
            }
        } else if (currentTab == documentsPageIndex) {
            FragmentMainBindingBase homeBinding2 = homeFragment.binding;
            LottieAnimationView lottieAnimationView12 = homeBinding2 != null ? homeBinding2.documentsTabAnimation : null;
            if (lottieAnimationView12 != null) {
                lottieAnimationView12.setSpeed(unsetOffset);
            }
            FragmentMainBindingBase homeBinding22 = homeFragment.binding;
            LottieAnimationView lottieAnimationView13 = homeBinding22 != null ? homeBinding22.documentsTabAnimation : null;
            if (lottieAnimationView13 != null) {
                lottieAnimationView13.playAnimation();
            }
            FragmentMainBindingBase homeBinding23 = homeFragment.binding;
            TextView textView6 = homeBinding23 != null ? homeBinding23.documentsTabLabel : null;
            if (textView6 != null) {
                textView6.setTextColor(ColorUtils.getColor(homeFragment.getResources(), R.color.color_gray_bbb));
            }
        } else if (currentTab == recentPageIndex) {
            FragmentMainBindingBase homeBinding2 = homeFragment.binding;
            LottieAnimationView lottieAnimationView14 = homeBinding2 != null ? homeBinding2.recentTabAnimation : null;
            if (lottieAnimationView14 != null) {
                lottieAnimationView14.setSpeed(unsetOffset);
            }
            FragmentMainBindingBase homeBinding22 = homeFragment.binding;
            LottieAnimationView lottieAnimationView15 = homeBinding22 != null ? homeBinding22.recentTabAnimation : null;
            if (lottieAnimationView15 != null) {
                lottieAnimationView15.playAnimation();
            }
            FragmentMainBindingBase homeBinding23 = homeFragment.binding;
            TextView textView7 = homeBinding23 != null ? homeBinding23.recentTabLabel : null;
            if (textView7 != null) {
                textView7.setTextColor(ColorUtils.getColor(homeFragment.getResources(), R.color.color_gray_bbb));
            }
        } else if (currentTab == toolsPageIndex) {
            FragmentMainBindingBase homeBinding2 = homeFragment.binding;
            LottieAnimationView lottieAnimationView16 = homeBinding2 != null ? homeBinding2.toolsTabAnimation : null;
            if (lottieAnimationView16 != null) {
                lottieAnimationView16.setSpeed(unsetOffset);
            }
            FragmentMainBindingBase homeBinding22 = homeFragment.binding;
            LottieAnimationView lottieAnimationView17 = homeBinding22 != null ? homeBinding22.toolsTabAnimation : null;
            if (lottieAnimationView17 != null) {
                lottieAnimationView17.playAnimation();
            }
            FragmentMainBindingBase homeBinding23 = homeFragment.binding;
            TextView textView8 = homeBinding23 != null ? homeBinding23.toolsTabLabel : null;
            if (textView8 != null) {
                textView8.setTextColor(ColorUtils.getColor(homeFragment.getResources(), R.color.color_gray_bbb));
            }
        }
        // Written last because both chains above need the old value. A position that matched no
        // tab is still stored, so the next change restyles no tab for it.
        homeFragment.currentTab = position;
    }
}
