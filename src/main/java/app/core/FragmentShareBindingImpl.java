/*
 * Data-binding implementation for a share screen layout that sets no view values itself and only
 * wires views and one included grid item layout. The static tables tell mapBindings which slot of
 * a ten-element array each view lands in, and the constructor hands those slots to the base
 * binding. Dirty state is a single flag word guarded by the instance lock. Every invalidate,
 * pending check and execute is also passed on to the included grid item binding.
 */
package app.core;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.isseiaoki.simplecropview.CropImageView;
import com.office.word.editer.document.pdf.reader.R;

public final class FragmentShareBindingImpl extends FragmentShareBinding {
  @Nullable
  public static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  public static final SparseIntArray sViewsWithIds;

  static {
    // There are ten binding slots: the root at 0, the include host at 1, and the views listed
    // below. The include entry places the grid item's binding at slot 3, inside the view at slot
    // 1.
    sIncludes = new ViewDataBinding.IncludedLayouts(10);
    sIncludes.setIncludes(
        1,
        new String[] {"item_document_grid"},
        new int[] {3},
        new int[] {R.layout.item_document_grid});
    sViewsWithIds = new SparseIntArray();
    // Each id maps to the array slot that mapBindings fills for that view. The constructor reads
    // the same slot numbers, so the two must change together.
    sViewsWithIds.put(R.id.native_ads_share, 2);
    sViewsWithIds.put(R.id.ln_toolbar, 4);
    sViewsWithIds.put(R.id.iv_back, 5);
    sViewsWithIds.put(R.id.iv_home, 6);
    sViewsWithIds.put(R.id.iv_top_crop, 7);
    sViewsWithIds.put(R.id.textView3, 8);
    sViewsWithIds.put(R.id.rv_share_app, 9);
  }

  /**
   * Starts with every bit set; the constructor's call to invalidateAll() then sets it to 2.
   */
  public long mDirtyFlags = -1L;

  public FragmentShareBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private FragmentShareBindingImpl(
      DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 1 is the container holding the include and is exposed as placeholderLayout. Slot 0 is
    // the root LinearLayout, which is cast separately below.
    super(bindingComponent, root
        , (ItemDocumentGridBinding) bindings[3]
        , (ImageView) bindings[5]
        , (ImageView) bindings[6]
        , (CropImageView) bindings[7]
        , (ConstraintLayout) bindings[1]
        , (LinearLayout) bindings[4]
        , (View) bindings[2]
        , (RecyclerView) bindings[9]
        );
    // Link the included layout's binding back to this containing binding
    ViewDataBinding included = this.gridItem;
    setContainedBinding(included);
    // mapBindings finds tagged views by their tags; once they are mapped, those tags are cleared
    // on the container and on the root layout.
    this.placeholderLayout.setTag(null);
    ((LinearLayout) bindings[0]).setTag(null);
    // Stores this binding on the root view under the dataBinding id, so a later lookup from the
    // root view can return it.
    root.setTag(R.id.dataBinding, this);
    // Marks everything dirty and schedules the first bind, which also invalidates the included
    // binding.
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
            mDirtyFlags = 2L;
    }
    // The included binding is invalidated too, so the next bind pass has work for it.
    gridItem.invalidateAll();
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Even with this binding's flags clear, pending work in the included grid binding counts,
        // so callers flush both.
        if (gridItem.hasPendingBindings()) {
            return true;
        }
        return false;
  }

  @Override
  public final void executeBindings() {
    // Clears the flags under the same lock used by invalidateAll() and hasPendingBindings(), then passes on to the included
    // binding.
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Runs the included binding's pending bindings after this binding's flags are cleared, since
    // this layout has no view values of its own to set.
    gridItem.executePendingBindings();
  }
}
