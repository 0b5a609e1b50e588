/*
 * Click listener that sends a view click to one of two static handlers on a signatures ribbon
 * fragment, chosen by a fixed action id.
 */
package app.core;

import android.view.View;

import com.artifex.sonui.phoenix.pdf.SignaturesRibbonFragment;

public final class RibbonClickListener4 implements View.OnClickListener {
  public final int actionId;
  public final SignaturesRibbonFragment fragment;

  public RibbonClickListener4(SignaturesRibbonFragment fragment, int actionId) {
    this.actionId = actionId;
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    // Only id 0 picks u0, and every other id goes to v0.
    switch (actionId) {
      case 0:
        SignaturesRibbonFragment.u0(this.fragment, view);
        return;
      default:
        SignaturesRibbonFragment.v0(this.fragment, view);
        return;
    }
  }
}
