/*
 * Lets one listener class serve two buttons. kind, fixed at construction, decides whether a click
 * cancels the PdfLinkSelector or selects its visible page; both kinds act on the same selector.
 */
package app.core;

import android.view.View;

import com.artifex.sonui.phoenix.pdf.PdfLinkSelector;

public final class PdfLinkClickListener implements View.OnClickListener {
  public final int kind;
  public final PdfLinkSelector selector;

  public PdfLinkClickListener(PdfLinkSelector selector, int kind) {
    this.kind = kind;
    this.selector = selector;
  }

  @Override
  public final void onClick(View view) {
    int kind = this.kind;
    PdfLinkSelector selector = this.selector;
    // Kind 0 is the page popup's Cancel, and any other kind its Done.
    switch (kind) {
      case 0:
        selector.cancel();
        break;
      default:
        selector.selectVisiblePage();
    }
  }
}
