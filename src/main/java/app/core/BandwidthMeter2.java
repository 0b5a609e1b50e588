/*
 * Interface for a bandwidth meter: implementations give a bitrate estimate and an optional
 * transfer state, take listeners paired with the Handler that delivers their events, and can be
 * reset. The nested holder keeps handler/listener entries in a copy-on-write list, so iterating it
 * while entries are added or removed never throws ConcurrentModificationException.
 */
package app.core;

import com.google.android.exoplayer2.analytics.AnalyticsCollector;

import android.os.Handler;

import androidx.annotation.Nullable;

import java.util.concurrent.CopyOnWriteArrayList;

public interface BandwidthMeter2 {
    @Nullable
    TransferState getTransferState();

    void addEventListener(Handler eventHandler, AnalyticsCollector eventListener);

    long getBitrateEstimate();

    void reset();

    interface EventListener {
        void onBandwidthSample(int elapsedMs, long bytes, long bitrate);

        final class ListenerHolder {
            /**
             * Each add or remove copies the whole array.
             */
            public final CopyOnWriteArrayList<ListenerEntry> listeners = new CopyOnWriteArrayList<>();

            public static final class ListenerEntry {
                public final Handler handler;
                public final AnalyticsCollector listener;
                public boolean released;

                public ListenerEntry(Handler handler, AnalyticsCollector listener) {
                    this.handler = handler;
                    this.listener = listener;
                }
            }
        }
    }
}
