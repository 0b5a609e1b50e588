package app.core;

/**
 * Each get call delegates to the factory's create method.
 */
public final class SiProviderWrapper implements SourceProvider {
    public final DataSource3.Factory builder;

    public SiProviderWrapper(DataSource3.Factory builder) {
        this.builder = builder;
    }

    @Override
    public final DataSource3 get() {
        return this.builder.create();
    }
}
