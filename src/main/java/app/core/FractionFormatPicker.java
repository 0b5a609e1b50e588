/*
 * Fills the first wheel of a picker page with nine fraction-format choices, each a localized label
 * paired with a spreadsheet format code such as "# ?/?". The constructor builds that fixed list
 * once. setUp shows the first title and frame and loads the labels into a NumberFormatAdapter with
 * row 0 selected. It then attaches a LinearSnapHelper so the wheel comes to rest on a row. A
 * FractionWheelScrollListener is added with a new IntHolder, the row height, the adapter and this
 * picker, so the work done when scrolling stops can start from the summed scroll distance.
 */
package app.core;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import android.content.Context;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.artifex.sonui.editor.DocumentViewXls;
import com.artifex.sonui.phoenix.R;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class FractionFormatPicker extends WheelPageBase {
   public final Context context;
   public final DocumentViewXls documentView;
   public final LayoutReadCustomKakanPickerBinding binding;
   /**
    * The list order is the wheel's row order. For example, row 3 is the halves choice with the
    * code "#\\ ?/2", so reordering the list changes which code each row stands for.
    */
   public final List<Pair<String, String>> fractionFormats;

   public FractionFormatPicker(final Context context, DocumentViewXls documentView, LayoutReadCustomKakanPickerBinding binding) {
      super(context, binding);
      this.context = context;
      this.documentView = documentView;
      this.binding = binding;
      // Labels are read from string resources only here, so a locale change after construction
      // shows up only in a newly built picker.
      this.fractionFormats = kotlin.collections.CollectionsKt.listOf(new Pair[]{new Pair(context.getString(R.string.sodk_editor_up_to_one_digit), "# ?/?"), new Pair(context.getString(R.string.sodk_editor_up_to_two_digits), "# ??/??"), new Pair(context.getString(R.string.sodk_editor_up_to_three_digits), "#\\ ???/???"), new Pair(context.getString(R.string.sodk_editor_as_halves), "#\\ ?/2"), new Pair(context.getString(R.string.sodk_editor_as_quarters), "#\\ ?/4"), new Pair(context.getString(R.string.sodk_editor_as_eighths), "#\\ ?/8"), new Pair(context.getString(R.string.sodk_editor_as_sixteenths), "#\\ ?/16"), new Pair(context.getString(R.string.sodk_editor_as_tenths), "#\\ ?/10"), new Pair(context.getString(R.string.sodk_editor_as_hundredths), "#\\ ?/100")});
   }

   @Override
   public final void setUp() {
      TextView firstLabel = this.binding.textWheelFirst;
      Intrinsics.checkNotNullExpressionValue(firstLabel, "textWheelFirst");
      ViewUtils.show(firstLabel);
      Context viewContext = this.context;
      String title = viewContext.getString(R.string.sodk_editor_format_category_fraction);
      this.binding.textWheelFirst.setText(title);
      FrameLayout firstFrame = this.binding.frameWheelFirst;
      Intrinsics.checkNotNullExpressionValue(firstFrame, "frameWheelFirst");
      ViewUtils.show(firstFrame);
      RecyclerView wheel = this.binding.wheelFirst;
      Intrinsics.checkNotNullExpressionValue(wheel, "wheelFirst");
      final NumberFormatAdapter adapter = new NumberFormatAdapter(this.tintColor, null);
      // Only the first part of each pair goes to the adapter, which keeps labels.get(i) aligned
      // with fractionFormats.get(i).
      List labels = (List)(new ArrayList());
      Iterator iterator = this.fractionFormats.iterator();

      while(iterator.hasNext()) {
         Pair format = (Pair)iterator.next();
         Object label = format.getFirst();
         Intrinsics.checkNotNullExpressionValue(label, "it.first");
         labels.add((String)label);
      }

      adapter.setData(labels);
      // Row 0, the one-digit choice, starts selected whatever was chosen before.
      adapter.selectedPosition = 0;
      wheel.setAdapter(adapter);
      // LinearSnapHelper.attachToRecyclerView throws IllegalStateException when an OnFlingListener
      // is already set, so the old one is removed first. Clearing the scroll listeners likewise
      // keeps a repeated setUp from stacking listeners that would each post their own snap task.
      wheel.setOnFlingListener(null);
      wheel.clearOnScrollListeners();
      new androidx.recyclerview.widget.LinearSnapHelper().attachToRecyclerView(wheel);
      // The height of one wheel row, in pixels, goes to the listener together with a new
      // IntHolder, so each setUp counts its scroll distance afresh.
      float itemHeight = viewContext.getResources().getDimension(com.office.word.editer.document.pdf.reader.R.dimen._38sdp);
      IntHolder scrolled = new IntHolder();
      wheel.addOnScrollListener(new FractionWheelScrollListener(scrolled, itemHeight, adapter, this));
   }
}
