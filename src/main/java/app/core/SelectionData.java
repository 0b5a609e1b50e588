/*
 * Immutable record of one selection: type, group index, an optional Format, a reason code,
 * optional extra data, and start and end times.
 */
package app.core;

import androidx.annotation.Nullable;

public final class SelectionData {
   public final int type;
   public final int groupIndex;
   @Nullable
   public final com.google.android.exoplayer2.Format format;
   public final int reason;
   @Nullable
   public final Object data;
   public final long startTimeUs;
   public final long endTimeUs;

   public SelectionData(int type, int groupIndex, @Nullable com.google.android.exoplayer2.Format format, int reason, @Nullable Object data, long startTimeUs, long endTimeUs) {
      this.type = type;
      this.groupIndex = groupIndex;
      this.format = format;
      this.reason = reason;
      this.data = data;
      this.startTimeUs = startTimeUs;
      this.endTimeUs = endTimeUs;
   }
}
