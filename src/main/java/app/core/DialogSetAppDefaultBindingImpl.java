/*
 * Binds the views of a dialog layout for data binding. The static table maps four view ids to
 * slots 1 to 4, and the public constructor resolves them into a five-slot array, with the root in
 * slot 0. The title and button are handed to the parent binding. No variables are bound, so the
 * dirty flag only records whether a rebind is pending.
 */
package app.core;


import androidx.databinding.DataBindingComponent;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public final class DialogSetAppDefaultBindingImpl extends DialogSetAppDefaultBinding {
  /**
   * View id to slot index, read by mapBindings when the views are resolved.
   */
  @Nullable
  public static final SparseIntArray viewIdsMap;
  
  /**
   * All bits set, so a new instance reports pending bindings until executeBindings first runs.
   */
  public long dirtyFlags = -1L;
  
  static {
    SparseIntArray sparseIntArray = new SparseIntArray();
    viewIdsMap = sparseIntArray;
    sparseIntArray.put(com.office.word.editer.document.pdf.reader.R.id.tvTitle, 1);
    viewIdsMap.put(com.office.word.editer.document.pdf.reader.R.id.tvDes, 2);
    viewIdsMap.put(com.office.word.editer.document.pdf.reader.R.id.imDes, 3);
    viewIdsMap.put(com.office.word.editer.document.pdf.reader.R.id.btnMarkNow, 4);
  }
  
  public DialogSetAppDefaultBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
    // Five slots: the root at 0 plus the four mapped ids.
    this(component, root, ViewDataBinding.mapBindings(component, root, 5, null, viewIdsMap));
  }
  
  // Mapped views: 0 root layout, 1 title, 2 description, 3 description image, 4 mark-now button.
  private DialogSetAppDefaultBindingImpl(DataBindingComponent component, View root, Object[] views) {
    super(root, (TextView)views[4], (TextView)views[1], component);
    ImageView descriptionImage = (ImageView)views[3];
    TextView descriptionView = (TextView)views[2];
    ((ConstraintLayout)views[0]).setTag(null);
    // Tags the root so the binding can be looked up again from its view.
    root.setTag(com.office.word.editer.document.pdf.reader.R.id.dataBinding, this);
    invalidateAll();
  }
  
  @Override
  public final void executeBindings() {
    synchronized(this) {
      // There are no bound expressions, so clearing the flags is all a rebind does.
      dirtyFlags = 0L;
      return;
    } 
  }
  
  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0L)
        return true; 
      return false;
    } 
  }
  
  @Override
  public final void invalidateAll() {
    synchronized(this) {
      // The flag is set before requestRebind so hasPendingBindings already reports true when the
      // rebind is scheduled.
      dirtyFlags = 1L;
    } 
    requestRebind();
  }
}
