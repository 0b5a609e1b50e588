/*
 * A zero-argument callback that, when invoked, runs the fragment's deferred back navigation
 * through TemplateFragment.onBackPressedAfterAd and returns Unit.
 */
package app.core;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.Unit;
public final class BackAfterAdAction extends Lambda implements Function0 {

    public final TemplateFragment fragment;

    public BackAfterAdAction(TemplateFragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        TemplateFragment.onBackPressedAfterAd(this.fragment);
        return Unit.INSTANCE;
    }

}
