/*
 * Shows the user's documents in tabs of a ViewPager once storage access is available.
 * initListeners wires the title, icon and page callbacks, then calls loadDocuments, which checks
 * all-files access on Android 11 and later or the two storage permissions below it. When access is
 * granted it starts viewModel.loadAllDocument and calls setupTabs; otherwise it only flips panel
 * visibility. setupTabs builds the adapter, the tab titles and a selection listener that recolours
 * tab text and shows container only on the first page. A broadcast receiver registered in initData
 * sends the pager back to page 0, and onDestroy unregisters it.
 */
package app.core

import android.Manifest
import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Build
import android.os.Environment
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import com.meltato.sdk.common.sdk_ads.BaseSdkController
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.fendatec.wordoffice.viewmodel.MyDocumentViewModel
import com.office.word.editer.document.pdf.reader.R

class DocumentTabsFragment : BaseBindingFragment2<FragmentDocumentBinding>(R.layout.fragment_document) {
    /**
     * Assigned only in setupTabs; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var listFragmentAdapter: FragmentList<DocumentListFragment>

    companion object {
        // Page index of the All tab, the one page on which container is shown.
        const val DEFAULT_POSITION = 0
    }

    /**
     * Scoped to the host activity, so other fragments in the same activity share this instance.
     */
    val viewModel by activityViewModels<MyDocumentViewModel>()
    var firstLoad = true
    /**
     * A new instance is made on every setupTabs call even when the HWP tab is left out.
     */
    lateinit var hwpFragment: HwpFragment
    /**
     * Null whenever currentFragment is null.
     */
    override val title: String?
        get() = currentFragment?.title

    override fun initData() {
        viewModel.resetScreenShot()
        context?.let {
            // Any broadcast with this action reaches reloadReceiver until onDestroy.
            val intentFillter = IntentFilter("reload_create")

            it.registerReceiver(reloadReceiver, intentFillter)
        }
    }

    fun loadDocuments() {
        // From Android 11 the app needs all-files access, not the runtime read and write
        // permissions.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (Environment.isExternalStorageManager()) {
                showLoading()
                binding?.tabsContainer?.hide()
                context?.let {
                    viewModel.loadAllDocument(it)
                }
                setupTabs()
                // The granted and denied branches swap the visibility of tabsContainer and
                // emptyContainer; only the denied branch also hides tabIcon.
                binding?.emptyContainer?.show()
            } else {
                binding?.tabsContainer?.show()
                binding?.emptyContainer?.hide()
                binding?.tabIcon?.hide()
            }
        } else {
            val permissions = arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
            )
            // Without a context no permission is counted as missing
            val currentContext = context
            // Both permissions must be granted: with read granted but write denied, all returns
            // false and the denied branch runs.
            val isGranted = currentContext == null || permissions.all {
                ContextCompat.checkSelfPermission(
                    currentContext,
                    it
                ) == PackageManager.PERMISSION_GRANTED
            }
            if (isGranted) {
                binding?.tabsContainer?.hide()
                showLoading()
                context?.let {
                    viewModel.loadAllDocument(it)
                }
                setupTabs()
                binding?.emptyContainer?.show()
            } else {
                binding?.tabsContainer?.show()
                binding?.emptyContainer?.hide()
                binding?.tabIcon?.hide()
            }
        }
    }


    @SuppressLint("ClickableViewAccessibility")
    fun setupTabs() {
        // Each call makes a new adapter, replacing any earlier one and its pages.
        listFragmentAdapter = FragmentList(childFragmentManager, lifecycle)
        val allFilesFragment = AllFilesFragment().apply {
            needsRefresh = true
        }
        listFragmentAdapter.insertFragment(
            allFilesFragment,
            getStringRes(R.string.all),
            1,
        )

        listFragmentAdapter.insertFragment(
            PdfListItemFragment(),
            getStringRes(R.string.pdf),
            2,
        )

        listFragmentAdapter.insertFragment(
            WordListFragment(),
            getStringRes(R.string.word),
            3,
        )

        hwpFragment = HwpFragment()
        // The HWP tab is only added when the SDK's other config enables it
        if (BaseSdkController.getInstance().mOtherConfig["enableHwp"] == true) {
            listFragmentAdapter.insertFragment(
                hwpFragment,
                getStringRes(R.string.hwp),
                7,
            )
        }

        listFragmentAdapter.insertFragment(
            ExcelFragment(),
            getStringRes(R.string.excel),
            4,
        )

        listFragmentAdapter.insertFragment(
            SlideFragment(),
            getStringRes(R.string.slide),
            5,
        )

        listFragmentAdapter.insertFragment(
            TextFragment(),
            getStringRes(R.string.text),
            6,
        )

        binding?.viewPager?.apply {
            adapter = listFragmentAdapter
            // ViewPager2 keeps this many pages alive on each side of the current one, so with six
            // or seven tabs every page stays created.
            offscreenPageLimit = 6
        }

        // TabLayoutMediator calls this once for each tab when it builds the tabs, not on
        // selection, so here the bar only follows the page current at build time; the selection
        // listener below keeps it in step afterwards. The !! throws if the binding is gone.
        TabLayoutMediator(binding?.tabLayout!!, binding?.viewPager!!) { tab, position ->
            // Each tab shows its title in a custom view whose first child is the text, which the
            // selection listener below recolours.
            tab.customView = LinearLayout(requireContext()).apply {
                addView(TextView(context).apply { text = listFragmentAdapter.getTitle(position) })
            }
            // A tab built while the pager is away from page 0 hides container, matching what the
            // selection listener would do.
            if (binding?.viewPager?.currentItem != DEFAULT_POSITION) {
                binding?.container?.hide()
            }
        }.attach()

        binding?.tabLayout?.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // Container is shown only for tab 0, the All tab.
                if (tab?.position == DEFAULT_POSITION) binding?.container?.show() else binding?.container?.hide()
                // The listener can fire after the fragment detaches; requireContext would throw
                // then.
                if (getContext() != null) {
                    ((tab?.customView as ViewGroup).getChildAt(0) as TextView).setTextColor(
                        ContextCompat.getColor(requireContext(), R.color.blue)
                    )
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
                if (getContext() != null) {
                    val tabView = tab?.customView as ViewGroup
                    val tabTextView = tabView.getChildAt(0) as TextView
                    tabTextView.setTextColor(ContextCompat.getColor(requireContext(), R.color.text))
                }
            }

            // Reselecting a tab changes neither colour nor container.
            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })
    }

    var currentFragment: BaseBindingFragment3<*>? = null

    val reloadReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(ctx: Context?, intent: Intent?) {
            // Moving to page 0 selects the All tab, so the selection listener shows container
            // again.
            binding?.viewPager?.setCurrentItem(0)
        }
    }

    override fun onDestroy() {
        // Undoes the registration made in initData.
        context?.unregisterReceiver(reloadReceiver)
        super.onDestroy()
    }

    override fun initListeners() {
        // Each listener is given this fragment.
        binding?.titleView?.clickWithCallback(callback = TitleClickListener(this))
        binding?.tabIcon?.clickWithCallback(BackClickListener(this))
        binding?.viewPager?.registerOnPageChangeCallback(PageChangeListener(
            this
        ))

        // loadDocuments runs only while the fragment is attached; with no context it is not called
        // at all.
        if (context != null) {
            loadDocuments()
        }
    }
}
