/*
 * Binds a color list item. The constructor maps the root's tagged views into three slots, hands
 * the check and color images to the parent binding, and keeps the root frame itself. It also
 * clears the root's tag and registers itself as the data-binding tag. One dirty bit is set by
 * invalidateAll, which also requests a rebind; executeBindings clears it, and hasPendingBindings
 * reports it.
 */
package app.core;


import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.office.word.editer.document.pdf.reader.R;

public final class ItemEditColorBindingImpl extends ItemEditColorBinding {
  @Nullable
  public static final SparseIntArray VIEW_IDS;

  static {
    VIEW_IDS = new SparseIntArray();
    // The swatch goes in slot 1 and the check mark in slot 2. The constructor passes them to the
    // parent in reverse order, slot 2 first.
    VIEW_IDS.put(R.id.itemColor, 1);
    VIEW_IDS.put(R.id.itemCheck, 2);
  }

  /**
   * Holds slot 0, the root view that was passed in.
   */
  @NonNull public final FrameLayout rootLayout;

  /**
   * Starts with every bit set until the constructor's invalidateAll narrows it to 1.
   */
  public long dirtyFlags = -1L;

  public ItemEditColorBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3,
        null, VIEW_IDS));
  }

  private ItemEditColorBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, (ImageView) bindings[2], (ImageView) bindings[1]);
    this.rootLayout = (FrameLayout) bindings[0];
    this.rootLayout.setTag(null);
    root.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public final void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0x0L;
    }
  }
}
