package app.core;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/** The drawer's panel itself: takes its clicks so they do not reach the screen behind. */
public final class SeventhLayoutClickListener extends Lambda implements UnaryFunction {
    public static final SeventhLayoutClickListener INSTANCE = new SeventhLayoutClickListener();

    public SeventhLayoutClickListener() {
        super(1);
    }

    @Override
    public final Object invoke(Object obj) {
        return Unit.INSTANCE;
    }
}
