/*
 * Immutable record of one media period: its id; its start, end and content positions and duration
 * in microseconds; and whether it is last in its timeline period and window. Equality is by value
 * over all seven fields.
 */
package app.core;

import androidx.annotation.Nullable;

public final class PeriodInfo {

	public final com.google.android.exoplayer2.source.MediaSource.MediaPeriodId mediaPeriodId;

	public final long startPositionUs;
	public final long endPositionUs;
	public final long contentPositionUs;
	public final long durationUs;
	public final boolean isLastInTimelinePeriod;
	public final boolean isLastInTimelineWindow;

	public PeriodInfo(com.google.android.exoplayer2.source.MediaSource.MediaPeriodId mediaPeriodId, long startPositionUs,
					  long endPositionUs, long contentPositionUs, long durationUs, boolean isLastInTimelinePeriod,
					  boolean isLastInTimelineWindow) {
		this.mediaPeriodId = mediaPeriodId;
		this.startPositionUs = startPositionUs;
		this.endPositionUs = endPositionUs;
		this.contentPositionUs = contentPositionUs;
		this.durationUs = durationUs;
		this.isLastInTimelinePeriod = isLastInTimelinePeriod;
		this.isLastInTimelineWindow = isLastInTimelineWindow;
	}

	@Override
	public boolean equals(@Nullable Object obj) {
		if (this == obj) {
			return true;
		}

		if (obj == null || getClass() != obj.getClass()) {
			return false;
		}

		PeriodInfo other = (PeriodInfo) obj;
		// Positions and flags compare with ==; the id goes through Util.areEqual, which treats two
		// nulls as equal.
		return startPositionUs == other.startPositionUs
			&& endPositionUs == other.endPositionUs
			&& contentPositionUs == other.contentPositionUs
			&& durationUs == other.durationUs && isLastInTimelinePeriod == other.isLastInTimelinePeriod
			&& isLastInTimelineWindow == other.isLastInTimelineWindow
			&& com.google.android.exoplayer2.util.Util.areEqual(mediaPeriodId, other.mediaPeriodId);
	}

	@Override
	public int hashCode() {
		// Uses the 17/31 scheme over the same seven fields as equals. Each long is cast to int,
		// keeping only its low 32 bits. So 5,000,000,000 µs contributes 705,032,704, and values
		// 2^32 apart hash the same.
		int result = 17;
		result = 31 * result + mediaPeriodId.hashCode();
		result = 31 * result + (int) startPositionUs;
		result = 31 * result + (int) endPositionUs;
		result = 31 * result + (int) contentPositionUs;
		result = 31 * result + (int) durationUs;
		result = 31 * result + (isLastInTimelinePeriod ? 1 : 0);
		result = 31 * result + (isLastInTimelineWindow ? 1 : 0);
		return result;
	}
}
