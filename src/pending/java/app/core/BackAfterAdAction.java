package app.core;

import kotlin.Unit;
/**
 * Called after the back ad; it leaves through the base goBack, not the ad-showing override.
 */
public final class BackAfterAdAction extends LambdaBase implements NullaryFunction {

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
