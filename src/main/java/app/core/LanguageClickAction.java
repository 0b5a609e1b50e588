package app.core;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A tap on a row of the first-run language list: hands the adapter and the row's position to the
 * adapter's listener.
 */
public final class LanguageClickAction implements Function1<View, Unit> {
    private final FirstLanguageAdapter adapter;
    private final int position;

    public LanguageClickAction(FirstLanguageAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public Unit invoke(View view) {
        adapter.listener.invoke(adapter, position);
        return Unit.INSTANCE;
    }
}
