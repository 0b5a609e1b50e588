/*
 * Contract for a bandwidth estimator: callers register event listeners together with a Handler,
 * attach transfer listeners, and read the latest bitrate estimate or an optional selection
 * snapshot.
 */
package app.core;

import com.google.android.exoplayer2.upstream.TransferListener;

import android.os.Handler;

import androidx.annotation.Nullable;

public interface BandwidthMeter {
   void addEventListener(Handler handler, BandwidthMeter.EventListener listener);

   void addTransferListener(TransferListener listener);

   long getBitrateEstimate();

   @Nullable
   SelectionSnapshot getSelectionSnapshot();

   interface EventListener {
      void onBandwidthSample(int elapsedMs, long bytesTransferred, long bitrateEstimate);
   }
}
