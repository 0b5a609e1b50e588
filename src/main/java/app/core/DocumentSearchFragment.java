/*
 * Search screen over the user's documents. Each edit in the search box asks MyDocumentViewModel to
 * search, and the results come back through its search LiveData, which fills the list adapter and
 * toggles the empty-state layout. initData wires the adapter's item, option and favorite callbacks
 * and the clear and back buttons, while initViews subscribes to the results. Opening a file and
 * leaving the screen both go through an interstitial ad. Every view access goes through the
 * nullable binding, so a callback that fires after the view is gone does nothing.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;
import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import com.meltato.sdk.common.sdk_ads.BaseSdkController;
import com.meltato.sdk.common.sdk_ads.listener.CommonAdsListenerAdapter;
import com.fendatec.wordoffice.viewmodel.MyDocumentViewModel;
import com.office.word.editer.document.pdf.reader.R;

import java.io.File;
import java.util.List;

public final class DocumentSearchFragment extends BaseFragment<FragmentSearchBinding> {
    public static final int FLAGS;

    public DocumentListAdapter adapter;

    public final androidx.lifecycle.ViewModelLazy viewModelLazy;

    static {
        FLAGS = 0;
    }

    public DocumentSearchFragment() {
        super(R.layout.fragment_search);
        // All three getters read from the host activity, so the view model is looked up in the
        // activity's store and built with the activity's factory and extras, not the fragment's.
        this.viewModelLazy = AnalyticsLogger.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(MyDocumentViewModel.class), new ViewModelStoreGetter(this), new CreationExtrasGetter(this), new ViewModelFactoryGetter(this));
    }

    /**
     * getValue creates the view model on first use, and the getters call requireActivity, so this
     * must not run before the fragment is attached.
     */
    public final MyDocumentViewModel getViewModel() {
        return (MyDocumentViewModel) this.viewModelLazy.getValue();
    }

    @Override
    public final void initData() {
        DocumentListAdapter listAdapter = new DocumentListAdapter(new FileItemListener<DocumentInfo>() {
            @Override
            public final void onItemClick(DocumentInfo obj) {
                DocumentInfo item = obj;
                DocumentSearchFragment fragment = DocumentSearchFragment.this;
                // Opening is handed to OpenFileAdListener, together with this item, as the
                // callback of the open_file_search interstitial, so it is driven by the ad flow
                // and not done directly here.
                BaseSdkController.Companion.getInstance().showInterstitialAds(fragment.getActivity(), "open_file_search", "open_file_search", new OpenFileAdListener(fragment, item));
            }

            @Override
            public final void onItemOptionClick(View view, int position, DocumentInfo obj) {
                DocumentInfo item = obj;
                DocumentSearchFragment fragment = DocumentSearchFragment.this;
                AnalyticsLogger.logEvent(fragment.getContext(), "SearchFragment", "click_file_option");
                // The path may have been deleted or moved since the list was built; a missing file
                // gets a toast and no option dialog.
                if (!new File(item.path).exists()) {
                    Toast.makeText(fragment.requireContext(), R.string.file_no_exist, Toast.LENGTH_SHORT).show();
                    return;
                }
                Context context = fragment.getContext();
                // getContext is null once the fragment is detached, and then the click is dropped.
                if (context != null) {
                    FileOptionDialog bs = new FileOptionDialog(context, item);
                    // ItemMenuActions gets the fragment, the row position, the dialog and the
                    // context, so a menu choice can act on this row.
                    bs.listener = new ItemMenuActions(fragment, position, bs, context);
                    bs.show();
                }
            }

            @Override
            public final void onFavoriteClick(int position, DocumentInfo model) {
                DocumentInfo item = model;
                DocumentSearchFragment fragment = DocumentSearchFragment.this;
                AnalyticsLogger.logEvent(fragment.getContext(), "SearchFragment", "click_file_favorite");
                // changeFavorite returns a LiveData for the toggle; observing it with the fragment
                // as owner means FavoriteObserver, which holds the row position, only receives
                // values while the fragment is active.
                LiveData data = fragment.getViewModel().changeFavorite(item);
                FavoriteObserver observerCallback = new FavoriteObserver(fragment, position);
                ObserverWrapper observer = new ObserverWrapper(observerCallback);
                data.observe(fragment, observer);
            }
        });
        this.adapter = listAdapter;
        FragmentSearchBinding binding = this.binding;
        // The binding is null whenever the view does not exist, so each view lookup below is
        // guarded and skipped in that case.
        RecyclerView recyclerView = binding != null ? binding.rvDocuments : null;
        if (recyclerView != null) {
            recyclerView.setAdapter(listAdapter);
        }
        FragmentSearchBinding binding2 = this.binding;
        if (binding2 != null) {
            TextView textView = binding2.edtSearch;
            if (textView != null) {
                textView.addTextChangedListener(new TextWatcher() {
                    @Override
                    public final void afterTextChanged(Editable editable) {
                        int flags = DocumentSearchFragment.FLAGS;
                        // Every edit, including clearing, reruns the search with the full current
                        // text; no result comes back here, because results arrive through the
                        // search LiveData observed in initViews.
                        DocumentSearchFragment.this.getViewModel().searchAllDocument(String.valueOf(editable));
                        FragmentSearchBinding mBinding = DocumentSearchFragment.this.binding;
                        TextView textView2 = null;
                        TextView tvNoFileMatched = mBinding != null ? mBinding.tvNoFileMatched : null;
                        if (tvNoFileMatched != null) {
                            Context context = DocumentSearchFragment.this.getContext();
                            // The no-match message embeds the typed text, so typing abc shows the
                            // no_file_matched_s string formatted with abc.
                            tvNoFileMatched.setText(context != null ? context.getString(R.string.no_file_matched_s, String.valueOf(editable)) : null);
                        }
                        FragmentSearchBinding mBinding2 = DocumentSearchFragment.this.binding;
                        if (mBinding2 != null) {
                            textView2 = mBinding2.tvKeyword;
                        }
                        if (textView2 == null) {
                            return;
                        }
                        textView2.setText(String.valueOf(editable));
                    }

                    @Override
                    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                    }

                    @Override
                    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
                    }
                });
            }
        }
        FragmentSearchBinding binding3 = this.binding;
        if (binding3 != null) {
            ImageView imageView = binding3.ivClear;
            if (imageView != null) {

                ViewUtils.setOnClickWithCallback(imageView, new Function1<View, Unit>() {
                    @Override
                    public Unit invoke(View view) {
                        Intrinsics.checkNotNullParameter(view, "it");
                        FragmentSearchBinding binding = DocumentSearchFragment.this.binding;
                        if (binding != null) {
                            TextView editTextSearch = binding.edtSearch;
                            if (editTextSearch != null) {
                                // Setting empty text fires afterTextChanged, so clearing also runs
                                // a search with an empty query and resets both labels.
                                editTextSearch.setText("");
                            }
                        }
                        return Unit.INSTANCE;
                    }
                });
            }
        }
        FragmentSearchBinding binding4 = this.binding;
        if (binding4 != null) {
            ImageView imageView2 = binding4.ivBack;
            if (imageView2 != null) {
                ViewUtils.setOnClickWithCallback(imageView2, new Function1<View, Unit>() {
                    @Override
                    public Unit invoke(View view) {
                        View it = view;
                        Intrinsics.checkNotNullParameter(it, "it");
                        DocumentSearchFragment.this.goBack();
                        return Unit.INSTANCE;
                    }
                });
            }
        }
    }

    @Override
    public final View getAdContainerView() {
        FragmentSearchBinding binding = this.binding;
        // The no-match text view serves as the ad anchor; this returns null once the view is gone.
        return binding != null ? binding.tvNoFileMatched : null;
    }

    @Override
    public final void initViews() {
        LiveData searchLiveData = getViewModel().getSearchLiveData();

        Function1<List, Unit> observer = new Function1<List, Unit>(){
            @Override
            public Unit invoke(List list) {
                List files = list;
                LinearLayout linearLayout;
                FragmentSearchBinding binding = DocumentSearchFragment.this.binding;
                if(binding != null && (linearLayout = binding.layoutEmpty) != null) {
                    // The empty layout is shown exactly when the result list has no items, for
                    // example after a query that matches nothing.
                    ViewUtils.setVisibleIf(linearLayout, files.isEmpty());
                }
                DocumentListAdapter adapter = DocumentSearchFragment.this.adapter;
                if (adapter != null) {
                    // adapter is only set in initData; if results arrive before that, only the
                    // empty-state view is updated.
                    adapter.submitItems(files);
                }
                return Unit.INSTANCE;
            }
        };

        // With the fragment as lifecycle owner, results are only delivered while the fragment is
        // active.
        searchLiveData.observe(this, new ObserverWrapper(observer));
    }

    @Override
    public final String getScreenTitle() {
        return "SearchFragment";
    }

    @Override
    public final void goBack() {
        BaseSdkController instance = BaseSdkController.Companion.getInstance();
        // Leaving the screen waits for the search_back interstitial; a failed show is handled like
        // a dismiss, so the screen is still popped when the ad cannot be shown.
        instance.showInterstitialAds(getActivity(), "search_back", "search_back", new CommonAdsListenerAdapter() {
            @Override
            public final void onAdsDismiss() {
                DocumentSearchFragment.this.popBackStack();
            }

            @Override
            public final void onAdsShowFail() {
                onAdsDismiss();
            }
        });
    }
}
