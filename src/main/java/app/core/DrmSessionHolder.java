/*
 * Holds the DRM session and the format it belongs to as a nullable pair, which clear() drops
 * together.
 */
package app.core;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.drm.DrmSession;

public final class DrmSessionHolder {
   @Nullable
   public DrmSession drmSession;
   @Nullable
   public com.google.android.exoplayer2.Format format;

   public final void clear() {
      this.drmSession = null;
      this.format = null;
   }
}
