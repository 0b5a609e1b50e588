/*
 * Implements the data binding for the main fragment layout. A static table assigns 35 view slots,
 * and the constructor takes each slot's view from the inflated root and passes it to the base
 * binding. The long field pdfAllFilesLabel holds this binding's dirty flags. The slider layout
 * included in slot 2 is a nested binding, so executing, checking and invalidating bindings each
 * handle this binding's flag and then forward to it. Construction ends with invalidateAll, which
 * marks the binding dirty and requests a rebind.
 */
package app.core;


import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.navigation.NavigationView;
import com.office.word.editer.document.pdf.reader.R;

public final class FragmentMainBindingImpl extends FragmentMainBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    /**
     * Dirty flags for this binding. The initial -1 sets every bit until the constructor's
     * invalidateAll sets the value to 2, and executeBindings clears it to 0. Any nonzero value
     * makes hasPendingBindings return true.
     */
    public long pdfAllFilesLabel = -1L;

    static {
        // 35 is the number of view slots, indices 0 to 34; it must match the count passed to
        // mapBindings in the constructor.
        ViewDataBinding.IncludedLayouts dataBindingViewHolder = new ViewDataBinding.IncludedLayouts(35);
        sIncludes = dataBindingViewHolder;
        // Registers fragment_main_slider as the included layout in slot 2 under slot 1. The
        // constructor casts those slots to FragmentMainSliderBinding and NavigationView.
        dataBindingViewHolder.setIncludes(1, new String[]{"fragment_main_slider"}, new int[]{2}, new int[]{R.layout.fragment_main_slider});
        // Maps view ids to slots 3 to 34. Slots 0, 1 and 2 (root drawer, navigation view and
        // included slider) are filled without this table.
        SparseIntArray viewHolder = new SparseIntArray();
        sViewsWithIds = viewHolder;
        viewHolder.put(R.id.mainFrame, 3);
        viewHolder.put(R.id.frameLayout, 4);
        viewHolder.put(R.id.iv_menu_drawer, 5);
        viewHolder.put(R.id.tv_random_text_drawer, 6);
        viewHolder.put(R.id.iv_premium, 7);
        viewHolder.put(R.id.iv_search, 8);
        viewHolder.put(R.id.iv_sort, 9);
        viewHolder.put(R.id.iv_top_filter, 10);
        viewHolder.put(R.id.vp_main, 11);
        viewHolder.put(R.id.iv_back_to_top, 12);
        viewHolder.put(R.id.tv_main_hint, 13);
        viewHolder.put(R.id.fr_bottom_bar, 14);
        viewHolder.put(R.id.ln_bottom_bar, 15);
        viewHolder.put(R.id.ln_doc, 16);
        viewHolder.put(R.id.iv_document, 17);
        viewHolder.put(R.id.tv_document, 18);
        viewHolder.put(R.id.ln_recent, 19);
        viewHolder.put(R.id.iv_recent, 20);
        viewHolder.put(R.id.tv_recent, 21);
        viewHolder.put(R.id.lottie_create, 22);
        viewHolder.put(R.id.ln_storage, 23);
        viewHolder.put(R.id.iv_storage, 24);
        viewHolder.put(R.id.tv_storage, 25);
        viewHolder.put(R.id.ln_tool, 26);
        viewHolder.put(R.id.iv_tool, 27);
        viewHolder.put(R.id.tv_tool, 28);
        viewHolder.put(R.id.iv_bottom_filter, 29);
        viewHolder.put(R.id.fr_fab_event, 30);
        viewHolder.put(R.id.mainFragment_suggestBottomBar, 31);
        viewHolder.put(R.id.mainFragment_suggestBottomBarImg, 32);
        viewHolder.put(R.id.mainFragment_suggestBottomBarTv, 33);
        viewHolder.put(R.id.mainFragment_suggestBottomBarClose, 34);
    }

    public FragmentMainBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View root) {
        // mapBindings walks the root's view tree and returns a 35-entry array indexed by the slots
        // above, which the private constructor then casts.
        this(dataBindingComponent, root, ViewDataBinding.mapBindings(dataBindingComponent, root, 35, sIncludes, sViewsWithIds));
    }

    private FragmentMainBindingImpl(DataBindingComponent dataBindingComponent, View root, Object[] func) {
        // The argument order must follow the base constructor's parameters, and each index must
        // match the slot registered for that view. For example, iv_menu_drawer is put at slot 5
        // and passed as func[5]. A mismatched view type throws ClassCastException here.
        super(
                dataBindingComponent,
                root,
                (DrawerLayout) func[0],
                (FrameLayout) func[14],
                (FrameLayout) func[30],
                (ImageView) func[12],
                (ImageView) func[29],
                (LottieAnimationView) func[17],
                (ImageView) func[5],
                (LottieAnimationView) func[7],
                (LottieAnimationView) func[20],
                (ImageView) func[8],
                (ImageView) func[9],
                (LottieAnimationView) func[24],
                (LottieAnimationView) func[27],
                (ImageView) func[10],
                (LinearLayout) func[15],
                (LinearLayout) func[16],
                (LinearLayout) func[19],
                (LinearLayout) func[23],
                (LinearLayout) func[26],
                (ImageView) func[22],
                (FrameLayout) func[31],
                (ImageView) func[34],
                (FrameLayout) func[3],
                (FragmentMainSliderBinding) func[2],
                (NavigationView) func[1],
                (TextView) func[18],
                (TextView) func[13],
                (TextView) func[21],
                (TextView) func[25],
                (TextView) func[28],
                (ViewPager2) func[11]
        );
        // The root drawer and the navigation view are not in the id table; their tags are reset to
        // null once they are mapped.
        super.drawerLayout.setTag(null);
        ViewDataBinding includedBinding = this.contentLayout;
        // Links the included binding back to this one.
        setContainedBinding(includedBinding);
        this.navigationView.setTag(null);
        // Stores this binding on the root under R.id.dataBinding, so it can be fetched from the
        // root view later.
        root.setTag(R.id.dataBinding, this);
        // Marking everything dirty makes the first executePendingBindings run executeBindings.
        invalidateAll();
    }

    /**
     * Clears this binding's flags under the lock, then calls executePendingBindings() on the included binding outside
     * it.
     */
    @Override
    public final void executeBindings() {
        synchronized (this) {
            // The flag is cleared under the lock before the nested binding runs. An invalidation
            // that arrives during the nested call sets it again instead of being lost.
            this.pdfAllFilesLabel = 0;
        }

        this.contentLayout.executePendingBindings();
    }

    @Override
    public final boolean hasPendingBindings() {
        boolean isDirty;
        synchronized (this) {
            isDirty = this.pdfAllFilesLabel != 0;
        }

        // This binding's own flag is checked first; the nested binding is queried only when this
        // one is clean.
        if (isDirty) {
            return true;
        }

        return this.contentLayout.hasPendingBindings();
    }

    /**
     * Sets flag 2 under the lock, invalidates the included binding, then calls requestRebind().
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.pdfAllFilesLabel = 2;
        }
        this.contentLayout.invalidateAll();
        requestRebind();
    }
}
