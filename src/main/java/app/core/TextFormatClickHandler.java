/*
 * Kotlin one-argument lambda run when the underline button in the short text-format popup is
 * clicked. It logs the click, toggles underline on the host fragment, then refreshes the popup's
 * buttons from the new state.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import android.view.View;

public final class TextFormatClickHandler extends Lambda implements Function1 {
    public final SlideEditorFragment host;
    public final LayoutReadShortTextFormatBinding binding;

    public TextFormatClickHandler(SlideEditorFragment host, LayoutReadShortTextFormatBinding binding) {
        // Arity 1 matches the single View argument of invoke.
        super(1);
        this.host = host;
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object obj) {
        // A non-View argument fails the cast before this check; a null one fails the check.
        Intrinsics.checkNotNullParameter((View) obj, "it");
        SlideEditorFragment fragment = this.host;
        AnalyticsLogger.logEvent(fragment.getContext(), "click_short_underline", fragment.getIntentPath(),
                fragment.getPurchaseState());
        fragment.toggleStyle(TextEditorActions.FontStyle.UNDERLINE);
        LayoutReadShortTextFormatBinding binding = this.binding;
        Intrinsics.checkNotNullExpressionValue(binding, "textFormatPopupBinding");
        // Runs after toggleStyle so the buttons show the style just applied.
        SlideEditorFragment.updateFormatButtons(fragment, binding);
        return Unit.INSTANCE;
    }
}
