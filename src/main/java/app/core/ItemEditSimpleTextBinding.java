/*
 * Binds a layout whose root is a LinearLayout holding one TextView. It has no variables to bind,
 * so its only work is tracking whether a rebind is pending.
 */
package app.core;


import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.office.word.editer.document.pdf.reader.R;

public final class ItemEditSimpleTextBinding extends TextItemBinding
{
  /**
   * Maps the text view's id to slot 1 of the two-slot bindings array; slot 0 holds the root.
   */
  @Nullable
  public static final SparseIntArray idMap = new SparseIntArray();
  /**
   * Starts with every bit set, so the binding counts as pending before invalidateAll narrows it to
   * 1.
   */
  public long dirtyFlags = -1;

  static
  {
    idMap.put(R.id.textView, 1);
  }
  
  public ItemEditSimpleTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view)
  {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 2, null, idMap));
  }
  
  private ItemEditSimpleTextBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view, Object[] bindings)
  {
    super(bindingComponent, view, (TextView)bindings[1]);
    ((LinearLayout)bindings[0]).setTag(null);
    // Tagging the root with this binding lets the binding be looked up from the view later.
    view.setTag(R.id.dataBinding, this);
    // Marks the binding dirty, then requestRebind() runs outside the lock.
    invalidateAll();
  }
  
  @Override
  public final void executeBindings()
  {
    synchronized (this)
    {
      // With no variables to apply, executing only clears the dirty flags.
      this.dirtyFlags = 0L;
      return;
    }
  }
  
  @Override
  public final boolean hasPendingBindings()
  {
    synchronized (this)
    {
      // Any nonzero flags, including the starting -1, mean a rebind is pending.
      if (this.dirtyFlags != 0L) {
        return true;
      }
      return false;
    }
  }
  
  @Override
  public final void invalidateAll()
  {
    synchronized (this)
    {
      this.dirtyFlags = 1L;
    }
    requestRebind();
  }
}
