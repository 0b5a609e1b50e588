/*
 * Click listener for a line type chooser that either cancels the chooser or chooses with the
 * clicked view, depending on the index it was built with.
 */
package app.core;

import android.view.View;

import com.artifex.sonui.phoenix.StyleFormatterLineTypeChooser;

public final class LineTypeClickListener implements View.OnClickListener {
  public final int index;

  public final StyleFormatterLineTypeChooser chooser;

  public LineTypeClickListener(StyleFormatterLineTypeChooser chooser, int index) {
    this.index = index;
    this.chooser = chooser;
  }

  @Override
  public final void onClick(View view) {
    StyleFormatterLineTypeChooser chooser = this.chooser;
    // Index 0 cancels, and every other index chooses the clicked cell.
    switch (this.index) {
      case 0:
        chooser.cancel();
        return;
      default:
        // The clicked view itself is handed to choose.
        chooser.choose(view);
        return;
    } 
  }
}
