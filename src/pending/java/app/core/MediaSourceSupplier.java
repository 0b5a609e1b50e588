/*
 * Guava supplier that builds a fresh n.b on each get, from the stored data source factory and the
 * held factory's a_7 field.
 */
package app.core;

import com.google.common.base.Supplier;

public final class MediaSourceSupplier implements Supplier
{
    public final com.google.android.exoplayer2.source.d.a factory;
    public final MediaDataSource.Factory dataSourceFactory;
    
    public MediaSourceSupplier(final com.google.android.exoplayer2.source.d.a factory, final MediaDataSource.Factory dataSourceFactory) {
        this.factory = factory;
        this.dataSourceFactory = dataSourceFactory;
    }
    
    @Override
    public Object get() {
        final com.google.android.exoplayer2.source.d.a factory = this.factory;
        // a_7 is read at call time, so a changed value affects later instances.
        return new com.google.android.exoplayer2.source.n.b(this.dataSourceFactory, factory.a_7);
    }
}
