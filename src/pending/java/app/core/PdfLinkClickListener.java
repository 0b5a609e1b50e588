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
    // Kind 0 calls c, and any other kind calls m; both get the selector and the clicked view.
    switch (kind) {
      case 0:
        PdfLinkSelector.c(selector, view);
        break;
      default:
        PdfLinkSelector.m(selector, view);
    }
  }
}
