/*
 * Lets a tab mediator label tabs from a FragmentList. The title at each position becomes the text
 * of the tab at that position.
 */
package app.core;

import androidx.annotation.NonNull;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

/** Names the tabs of a pager after its pages' titles. */
public final class IndexedLambda implements TabLayoutMediator.TabConfigurationStrategy {
    public final Object target;
    public final int kind;

    public IndexedLambda(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void onConfigureTab(@NonNull TabLayout.Tab tab, int position) {
        // Only kind 17 sets text, and any other kind leaves the tab as it is. For kind 17, target
        // must be a FragmentList.
        if (kind == 17) {
            tab.setText(((FragmentList<?>) target).getTitle(position));
        }
    }
}
