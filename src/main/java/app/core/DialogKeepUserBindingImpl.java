/*
 * Binding for a dialog layout that has no bound variables: the constructor maps the layout's views
 * by id into slots, tags the root with this binding and marks it dirty, and executing bindings
 * only clears that dirty flag.
 */
package app.core;

import androidx.databinding.DataBindingComponent;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.office.word.editer.document.pdf.reader.R;

public final class DialogKeepUserBindingImpl extends DialogKeepUserBinding {
   @Nullable
   public static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Starts at -1; the constructor's invalidateAll sets it to 1 and executeBindings resets it to
    * 0.
    */
   public long mDirtyFlags = -1L;

   static {
      sViewsWithIds.put(R.id.iv_keep_close, 1);
      sViewsWithIds.put(R.id.tv_keep_title, 2);
      sViewsWithIds.put(R.id.tv_keep_price, 3);
      sViewsWithIds.put(R.id.tv_keep_price_dep, 4);
      sViewsWithIds.put(R.id.ln_keep_trial, 5);
      sViewsWithIds.put(R.id.tv_keep_trial, 6);
   }

   public DialogKeepUserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
      super(bindingComponent, root);
      // 7 slots: the root plus the six ids registered above.
      Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, null, sViewsWithIds);
      ImageView closeView = (ImageView) bindings[1];
      LinearLayout trialLayout = (LinearLayout) bindings[5];
      TextView priceView = (TextView) bindings[3];
      TextView priceDepView = (TextView) bindings[4];
      TextView titleView = (TextView) bindings[2];
      TextView trialView = (TextView) bindings[6];
      ((LinearLayout) bindings[0]).setTag(null);
      // Tagging the root with this binding lets the binding be found again from the view.
      root.setTag(R.id.dataBinding, this);
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         this.mDirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         // Any non-zero value, including the initial -1, counts as a pending rebind.
         if (this.mDirtyFlags != 0L) {
            return true;
         }
         return false;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         this.mDirtyFlags = 1L;
      }

      // The flag is set under the lock first, so the rebind this schedules sees it as dirty and
      // clears it in executeBindings.
      this.requestRebind();
   }
}
