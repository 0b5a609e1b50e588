/*
 * Routes a click to one of two static handlers on CellNumberFormatFragment chosen by mode, passing
 * the fragment and the clicked view.
 */
package app.core;

import android.view.View;

import com.artifex.sonui.phoenix.excel.CellNumberFormatFragment;

public final class CellFormatClickListener2 implements View.OnClickListener {
  public final int mode;
  public final CellNumberFormatFragment fragment;

  public CellFormatClickListener2(
      final CellNumberFormatFragment fragment, final int mode) {
    this.mode = mode;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(final View view) {
    switch (this.mode) {
        case 0:
          CellNumberFormatFragment.w0(fragment, view);
          return;
        // Any mode other than 0 uses this second handler.
        default:
          CellNumberFormatFragment.M0(fragment, view);
    }
  }
}
