/*
 * Declares two callbacks: onAdLoaded takes a TimestampAdjuster, an ExtractorOutput and a TS
 * TrackIdGenerator, and onAdFailed takes a ParsableByteArray.
 */
package app.core;

import com.google.android.exoplayer2.extractor.ExtractorOutput;
import com.google.android.exoplayer2.extractor.ts.TsPayloadReader;
import com.google.android.exoplayer2.util.ParsableByteArray;
import com.google.android.exoplayer2.util.TimestampAdjuster;

public interface AdLoadCallback {
    void onAdLoaded(TimestampAdjuster nativeAd, ExtractorOutput adInfo, TsPayloadReader.TrackIdGenerator requestResult);
    void onAdFailed(ParsableByteArray error);
}
