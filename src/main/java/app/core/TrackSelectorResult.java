/*
 * Holds one track-selection outcome per renderer: its configuration, where null means the renderer
 * is off, the selected track, and mapping info. Both methods index the per-renderer arrays, so
 * index must be below length.
 */
package app.core;

import androidx.annotation.Nullable;

public final class TrackSelectorResult {
   public final com.google.android.exoplayer2.RendererConfiguration[] renderers;
   public final int length;
   public final Object info;
   public final TrackSelectionArray selections;

   public TrackSelectorResult(com.google.android.exoplayer2.RendererConfiguration[] renderers, com.google.android.exoplayer2.trackselection.TrackSelection[] selections, com.google.android.exoplayer2.trackselection.MappingTrackSelector.MappedTrackInfo info) {
      this.renderers = renderers;
      this.selections = new TrackSelectionArray(selections);
      this.info = info;
      this.length = renderers.length;
   }

   /**
    * Equal at one index only when both the renderer configuration and the selection there match
    * under Util.areEqual, which treats two nulls as equal; a null other gives false.
    */
   public final boolean isEquivalent(@Nullable TrackSelectorResult other, int index) {
      boolean equivalent = false;
      if (other == null) {
         return false;
      } else {
         boolean result = equivalent;
         if (com.google.android.exoplayer2.util.Util.areEqual(this.renderers[index], other.renderers[index])) {
            result = equivalent;
            if (com.google.android.exoplayer2.util.Util.areEqual(this.selections.tracks[index], other.selections.tracks[index])) {
               result = true;
            }
         }

         return result;
      }
   }

   public final boolean isRendererEnabled(int index) {
      boolean enabled;
      if (this.renderers[index] != null) {
         enabled = true;
      } else {
         enabled = false;
      }

      return enabled;
   }
}
