/*
 * Shows two document lists, recent and favourite, as pages of a ViewPager2 linked to a TabLayout.
 * It shares a document view model that is created lazily. initData builds the page adapter, links
 * the tabs to the pager, and registers a page callback. The callback records which child fragment
 * is current, asks that child to load its banner if it is added, and logs a "start" analytics
 * event for every selection after the first. getScreenTitle forwards to the current child, so the
 * logged title follows the selected page.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Lifecycle;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.fendatec.wordoffice.viewmodel.MyDocumentViewModel;
import com.office.word.editer.document.pdf.reader.R;

public final class RecentTabsFragment extends BaseBindingFragment3<FragmentRecentBinding> {
    public static final int defaultPosition = 0;
    /**
     * Item id of the favourite page; the recent page is inserted with id 0.
     */
    public final long favouriteTabId = 1L;
    /**
     * Resolved on first access through the three providers, which supply the store, the creation
     * extras and the factory.
     */
    public final kotlin.Lazy viewModel;

    /**
     * Lets the first page-selected callback skip the analytics event; only later selections are
     * logged.
     */
    public boolean firstLoad = true;

    public final FavouriteDocumentsFragment favouriteFragment = new FavouriteDocumentsFragment();
    public final RecentDocumentsFragment recentFragment = new RecentDocumentsFragment();
    /**
     * Null until the first page-selected callback runs, so getScreenTitle returns null before
     * then.
     */
    public BaseBindingFragment3<?> currentFragment;

    public RecentTabsFragment() {
        super(R.layout.fragment_recent);
        this.viewModel = AnalyticsLogger.createViewModelLazy(this, kotlin.jvm.internal.Reflection.getOrCreateKotlinClass(MyDocumentViewModel.class), new ViewModelStoreProvider(this), new ViewModelCreationExtrasProvider(this), new ViewModelFactoryProvider(this));
    }

    @Override
    public final void initViews() {

    }

    @Override
    public final void initData() {
        FragmentManager childFragmentManager = getChildFragmentManager();
        Intrinsics.checkNotNullExpressionValue(childFragmentManager, "childFragmentManager");
        Lifecycle lifecycle = getLifecycle();
        Intrinsics.checkNotNullExpressionValue(lifecycle, "lifecycle");
        FragmentList fragmentList = new FragmentList(childFragmentManager, lifecycle);
        // Insertion order fixes the page positions: recent is 0 and favourite is 1, which the page
        // callback relies on.
        fragmentList.insertFragment(recentFragment, MediaUtilsKt.getStringOrEmpty(this, R.string.recent), 0L);
        fragmentList.insertFragment(favouriteFragment, MediaUtilsKt.getStringOrEmpty(this, R.string.favourite), favouriteTabId);
        FragmentRecentBinding tabsBinding = binding;
        // The binding is re-read and null-checked before each use; a null binding makes these
        // pager steps do nothing.
        ViewPager2 viewPager2 = tabsBinding != null ? tabsBinding.viewPager : null;
        if (viewPager2 != null) {
            viewPager2.setAdapter(fragmentList);
        }
        FragmentRecentBinding tabsBinding2 = binding;
        ViewPager2 viewPager22 = tabsBinding2 != null ? tabsBinding2.viewPager : null;
        if (viewPager22 != null) {
            // A limit of 2 covers both pages, so neither child is torn down when the other is
            // shown.
            viewPager22.setOffscreenPageLimit(2);
        }
        FragmentRecentBinding tabsBinding3 = binding;
        TabLayout tabLayout = tabsBinding3 != null ? tabsBinding3.tabLayout : null;
        // Unlike the steps above, the mediator needs both views, so a null binding throws here
        // instead of being skipped.
        Intrinsics.checkNotNull(tabLayout);
        FragmentRecentBinding tabsBinding4 = binding;
        ViewPager2 viewPager23 = tabsBinding4 != null ? tabsBinding4.viewPager : null;
        Intrinsics.checkNotNull(viewPager23);
        com.google.android.material.tabs.TabLayoutMediator mediator = new com.google.android.material.tabs.TabLayoutMediator(tabLayout, viewPager23, new IndexedLambda(fragmentList, 17));
        // After attach, selecting a tab changes the pager page and swiping the pager changes the
        // selected tab.
        mediator.attach();

        FragmentRecentBinding tabsBinding5 = binding;
        if (tabsBinding5 != null) {
            ViewPager2 viewPager24 = tabsBinding5.viewPager;
            if (viewPager24 != null) {
                viewPager24.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
                    @Override
                    public final void onPageSelected(int position) {
                        ViewPager2 viewPager;
                        FragmentRecentBinding tabsBinding6 = RecentTabsFragment.this.binding;
                        // The check reads the pager's current item instead of the position
                        // argument; item 0 is the recent page, so every other value means
                        // favourite.
                        boolean isPositionRecent = tabsBinding6 != null && (viewPager = tabsBinding6.viewPager) != null && viewPager.getCurrentItem() == 0L;
                        if (isPositionRecent) {
                            // loadBanner is called only on an added child, but currentFragment is
                            // updated either way.
                            if (RecentTabsFragment.this.recentFragment.isAdded()) {
                                RecentTabsFragment.this.recentFragment.loadBanner();
                            }
                            RecentTabsFragment.this.currentFragment = RecentTabsFragment.this.recentFragment;
                        } else {
                            if (RecentTabsFragment.this.favouriteFragment.isAdded()) {
                                RecentTabsFragment.this.favouriteFragment.loadBanner();
                            }
                            RecentTabsFragment.this.currentFragment = RecentTabsFragment.this.favouriteFragment;
                        }
                        if (!RecentTabsFragment.this.firstLoad) {
                            // Runs after currentFragment is updated, so the title comes from the
                            // page just selected.
                            AnalyticsLogger.logEvent(RecentTabsFragment.this.getContext(), RecentTabsFragment.this.getScreenTitle(), "start");
                        } else {
                            RecentTabsFragment.this.firstLoad = false;
                        }
                    }
                });
            }
        }
    }

    @Override
    public final String getScreenTitle() {
        return this.currentFragment != null ? this.currentFragment.getScreenTitle() : null;
    }
}
