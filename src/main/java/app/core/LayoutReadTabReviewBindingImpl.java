/*
 * Data-binding implementation for the review tab layout. It maps ten views of the inflated
 * hierarchy into a slot array and passes the eight review buttons to the base class. The single
 * dirty flag only records whether a rebind was asked for: invalidateAll sets it and requests a
 * rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package app.core;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.fendatec.wordoffice.business.customview.HorizontalEditCustomButton;
import com.office.word.editer.document.pdf.reader.R;

public final class LayoutReadTabReviewBindingImpl extends LayoutReadTabReviewBinding {
  public long dirtyFlags;
  @Nullable public static final SparseIntArray sViewsWithIds;

  static {
    // Maps each button id to its slot in the bindings array. Slots 0 and 1, the scroll view root
    // and its inner linear layout, are found without ids.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.btnTrackChange, 2);
    sViewsWithIds.put(R.id.btnShowChange, 3);
    sViewsWithIds.put(R.id.btnChangeAccept, 4);
    sViewsWithIds.put(R.id.btnChangeReject, 5);
    sViewsWithIds.put(R.id.btnNewComment, 6);
    sViewsWithIds.put(R.id.btnNextComment, 7);
    sViewsWithIds.put(R.id.btnPreviousComment, 8);
    sViewsWithIds.put(R.id.btnAuthor, 9);
  }

  public LayoutReadTabReviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
    this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 10, null, sViewsWithIds));
  }

  private LayoutReadTabReviewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view, Object[] bindings) {
    // Slots are passed in the base class's parameter order, not slot order: btnAuthor 9,
    // btnChangeAccept 4, btnChangeReject 5, btnNewComment 6, btnNextComment 7, btnPreviousComment
    // 8, btnShowChange 3, btnTrackChange 2.
    super(bindingComponent, view, (HorizontalEditCustomButton) bindings[9], (HorizontalEditCustomButton) bindings[4], (HorizontalEditCustomButton) bindings[5], (HorizontalEditCustomButton) bindings[6], (HorizontalEditCustomButton) bindings[7], (HorizontalEditCustomButton) bindings[8], (HorizontalEditCustomButton) bindings[3], (HorizontalEditCustomButton) bindings[2]);
    // All bits are set until invalidateAll below narrows the flag to 1.
    this.dirtyFlags = -1L;
    ((NestedScrollView)bindings[0]).setTag((Object)null);
    ((LinearLayout)bindings[1]).setTag((Object)null);
    // Tagging the root lets this binding be found again from the view.
    view.setTag(R.id.dataBinding, this);
    invalidateAll();
  }

  @Override
  public final void executeBindings() {
    // Only clears the flag, under the same monitor the other methods use, so hasPendingBindings
    // returns false afterward.
    synchronized(this) {
      this.dirtyFlags = 0L;
    }
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
      if (this.dirtyFlags != 0L) {
        return true;
      }
    }

    return false;
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
      this.dirtyFlags = 1L;
    }

    this.requestRebind();
  }
}
