/*
 * Adapts an ExoPlayer DataSource.Factory to a Guava Supplier: each get() calls createDataSource on
 * the factory and returns what it builds.
 */
package app.core;

public final class SiProviderWrapper implements com.google.common.base.Supplier {
    public final com.google.android.exoplayer2.upstream.DataSource.Factory builder;

    public SiProviderWrapper(com.google.android.exoplayer2.upstream.DataSource.Factory builder) {
        this.builder = builder;
    }

    @Override
    public final com.google.android.exoplayer2.upstream.DataSource get() {
        return this.builder.createDataSource();
    }
}
