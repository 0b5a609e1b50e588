package app.core;

import com.fendatec.wordoffice.viewmodel.CustomConfigViewModel;
import com.office.word.editer.document.pdf.reader.R;

/**
 * The home screen's state that its pager listener, click handlers and rating actions read: the
 * page shown, the page positions, the title last logged and the create-file dialog.
 */
public abstract class HomeFragment extends BaseBindingFragment2<FragmentMainBinding> {
    /**
     * These are adapter positions used in setupViews: documentsPageIndex holds the recent-tabs
     * page, recentPageIndex the storage page and toolsPageIndex the tools page. Position 0 is the
     * document list.
     */
    public final int documentsPageIndex = 1;
    public final int recentPageIndex = 2;
    public final int toolsPageIndex = 3;
    public final float pageScale = 1.5f;
    public final float unsetOffset = -999.0f;
    /** The page fragment shown now. */
    public BaseBindingFragment3<?> navigationHost;
    public int currentTab;
    public CreateFileDialog loadingDialog;
    public String pendingTitle;

    public HomeFragment() {
        super(R.layout.fragment_main);
    }

    public abstract CustomConfigViewModel getCustomConfigViewModel();

    /** The hosting activity, or null while detached. */
    public final BaseBindingActivity<?> getHostActivity() {
        return getBaseActivity();
    }

    /** Opens a screen over the home screen; back returns here. */
    public final void openFragment(BaseFragment<?> fragment) {
        addFragment(fragment);
    }

    public final void closeDrawer() {
        FragmentMainBinding binding = this.binding;
        if (binding != null && binding.drawerLayout != null) {
            binding.drawerLayout.closeDrawers();
        }
    }
}
