package app.core;

/**
 * Forwards each call to the wrapped provider and returns its result unchanged.
 */
public final class OwnerProvider extends LambdaBase implements Callback6 {
    public final Callback6 provider;

    public OwnerProvider(FragmentProvider fragmentProvider) {
        super(0);
        this.provider = fragmentProvider;
    }

    @Override
    public final Object invoke() {
        return this.provider.invoke();
    }
}
