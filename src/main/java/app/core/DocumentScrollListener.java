/*
 * Tracks the last vertical scroll direction of the document list. Whenever the user drags or a
 * fling settles, it shows or hides the indicator views of a ReaderFragment found two levels up the
 * fragment tree. The direction lives in a BooleanHolder shared with the fragment that registered
 * this listener, so onScrolled writes it and onScrollStateChanged reads it.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

public final class DocumentScrollListener extends RecyclerView.OnScrollListener {
    public final BooleanHolder holder;
    public final DocumentListFragment owner;

    public DocumentScrollListener(BooleanHolder booleanHolder, DocumentListFragment documentListFragment) {
        this.holder = booleanHolder;
        this.owner = documentListFragment;
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // True when scrolling down or not moving vertically; a negative dy, which is an upward
        // scroll, makes it false.
        this.holder.value = dy >= 0;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // 1 and 2 are RecyclerView's dragging and settling states; going idle changes nothing.
        if (newState == 1 || newState == 2) {
            Fragment fragment = this.owner;
            Fragment parentFragment = fragment.getParentFragment();
            // Only a ReaderFragment exactly two levels up is affected; any other nesting skips the
            // indicator block.
            Fragment grandParentFragment = parentFragment != null ? parentFragment.getParentFragment() : null;
            BaseBindingFragment3 readerFragment = grandParentFragment instanceof ReaderFragment
                    ? (ReaderFragment) grandParentFragment : null;
            if (readerFragment != null) {
                boolean value = this.holder.value;
                FragmentMainBindingBase binding = (FragmentMainBindingBase) readerFragment.binding;
                if (binding != null) {
                    ImageView indicatorView = binding.indicatorView;
                    if (indicatorView != null) {
                        // The indicators hide while scrolling down and show again while scrolling
                        // up.
                        ViewUtils.setVisibleIf(indicatorView, !value);
                    }
                }
                FragmentMainBindingBase binding2 = (FragmentMainBindingBase) readerFragment.binding;
                if (binding2 != null) {
                    LinearLayout indicatorLayout = binding2.indicatorLayout;
                    if (indicatorLayout != null) {
                        ViewUtils.setVisibleIf(indicatorLayout, !value);
                    }
                }
            }
            Fragment scrollAwareFragment = fragment.getParentFragment();
            if ((scrollAwareFragment instanceof DocumentTabsFragment ? (DocumentTabsFragment) scrollAwareFragment :
                    null) != null) {
                boolean value = this.holder.value;
            }
        }
    }
}
