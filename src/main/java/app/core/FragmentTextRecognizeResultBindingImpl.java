/*
 * Data binding for the text-recognition result screen. The constructor maps the layout tree once
 * and passes the ten id-bound views to the superclass. viewIdMap fixes the array index of each
 * view. The binding has no variables. executeBindings only clears the dirty flag, invalidateAll
 * sets it and schedules a rebind, and hasPendingBindings reports whether it is set.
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
import androidx.viewpager2.widget.ViewPager2;

import com.office.word.editer.document.pdf.reader.R;

public final class FragmentTextRecognizeResultBindingImpl extends FragmentTextRecognizeResultBinding {
   @Nullable
   public static final SparseIntArray viewIdMap = new SparseIntArray();
   /**
    * Starts with all bits set, so the binding counts as pending until the first executeBindings.
    */
   public long dirtyFlags = -1L;

   static {
      // Indices 1 to 10 must match the casts in the private constructor; index 0 is the root
      // LinearLayout, which needs no id.
      viewIdMap.put(R.id.iv_back, 1);
      viewIdMap.put(R.id.tv_finish, 2);
      viewIdMap.put(R.id.tv_save, 3);
      viewIdMap.put(R.id.vp_result, 4);
      viewIdMap.put(R.id.iv_left, 5);
      viewIdMap.put(R.id.tv_indicator, 6);
      viewIdMap.put(R.id.iv_right, 7);
      viewIdMap.put(R.id.ln_copy, 8);
      viewIdMap.put(R.id.ln_edit, 9);
      viewIdMap.put(R.id.ln_share, 10);
   }

   public FragmentTextRecognizeResultBindingImpl(@Nullable DataBindingComponent component, @NonNull View root) {
      // 11 slots are the root plus the ten views listed in viewIdMap.
      this(component, root, ViewDataBinding.mapBindings(component, root, 11, null, viewIdMap));
   }

   // Views are mapped once and then handed to the superclass.
   private FragmentTextRecognizeResultBindingImpl(DataBindingComponent component, View root, Object[] views) {
      super(component, root, (ImageView) views[1], (ImageView) views[5], (ImageView) views[7],
            (LinearLayout) views[8], (LinearLayout) views[9], (LinearLayout) views[10], (TextView) views[2],
            (TextView) views[6], (TextView) views[3], (ViewPager2) views[4]);
      ((LinearLayout) views[0]).setTag(null);
      // Stores this binding on the root under R.id.dataBinding, so the binding can be looked up
      // from the view.
      root.setTag(R.id.dataBinding, this);
      // Sets the flag to 1 and requests the first rebind.
      this.invalidateAll();
   }

   @Override
   public final void executeBindings() {
      synchronized (this) {
         dirtyFlags = 0L;
      }
   }

   @Override
   public final boolean hasPendingBindings() {
      synchronized (this) {
         return dirtyFlags != 0L;
      }
   }

   @Override
   public final void invalidateAll() {
      synchronized (this) {
         dirtyFlags = 1L;
      }
      requestRebind();
   }
}
