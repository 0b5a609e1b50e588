/*
 * Callback given presentation and release times, the new format and an optional platform
 * MediaFormat when the output format changes.
 */
package app.core;

import android.media.MediaFormat;

import androidx.annotation.Nullable;

import com.google.android.exoplayer2.Format;

public interface OutputFormatListener {
   void onOutputFormatChanged(long presentationTimeUs, long releaseTimeNs, Format format, @Nullable MediaFormat mediaFormat);
}
