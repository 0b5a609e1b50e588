/*
 * A one-argument Kotlin function serves as the click callback of the bold button in the short
 * text-format popup. It logs an analytics event, toggles bold in the Word editor fragment, then
 * refreshes the popup's format buttons from the binding it was built with.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import android.content.Context;
import android.view.View;

public final class WordBoldClickHandler extends Lambda implements Function1 {
  public WordBoldClickHandler(
                                 WordEditorFragment owner, LayoutReadShortTextFormatBinding testBinding) {
    // Passes 1 to the Lambda constructor.
    super(1);
    this.fragment = owner;
    this.popupBinding = testBinding;
  }

  /**
   * Logs the bold click before preparing and toggling the format, so the event is recorded even if
   * the toggle fails.
   */
  @Override
  public final Object invoke(Object view) {
    // A null clicked view makes this check throw before anything is logged or changed.
    Intrinsics.checkNotNullParameter((View) view, "it");
    WordEditorFragment fragment = this.fragment;
    Context context = fragment.getContext();
    AnalyticsLogger.logEvent(context, "click_short_text_bold", fragment.getIntentPath(), fragment.getPurchaseState());

    fragment.toggleStyle(TextEditorActions.FontStyle.BOLD);
    LayoutReadShortTextFormatBinding binding = this.popupBinding;
    Intrinsics.checkNotNullExpressionValue(binding, "textFormatPopupBinding");
    // This runs after the toggle, so the buttons show the new bold state.
    WordEditorFragment.updateTextFormatButtons(fragment, binding);
    // Returns Unit because Kotlin callers expect a result from a Function1.
    return Unit.INSTANCE;
  }

  public final WordEditorFragment fragment;
  public final LayoutReadShortTextFormatBinding popupBinding;
}
