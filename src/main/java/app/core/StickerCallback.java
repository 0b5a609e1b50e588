package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Runs after a signature sticker was deleted from a page of the scanner editor: the editor logs
 * the removal under its screen name.
 */
public final class StickerCallback extends Lambda<Unit> implements Function0<Unit> {
    public final EditImageScannerFragment fragment;

    public StickerCallback(EditImageScannerFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Unit invoke() {
        AnalyticsLogger.logEvent(fragment.getContext(), fragment.getScreenTitle(), "click_remove_sign");
        return Unit.INSTANCE;
    }
}
