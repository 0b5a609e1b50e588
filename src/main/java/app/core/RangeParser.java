/*
 * Turns an npt range header into start and stop times in milliseconds. parse matches the whole
 * trimmed text against one pattern and converts each bound. Any malformed text or bad number comes
 * back as a ParserException. DEFAULT is a range from zero with no end.
 */
package app.core;

import com.google.android.exoplayer2.ParserException;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

// The play range a server answers in its Range header, in normal play time: "npt=5.5-30", "npt=now-".
public final class RangeParser {
    public static final RangeParser DEFAULT = new RangeParser(0L, -9223372036854775807L);
    /**
     * Digits and dots are accepted in any order, so text like "1.2.3" passes the match and fails
     * only in Double.parseDouble, which is caught below.
     */
    private static final Pattern NPT = Pattern.compile("npt=(now|[\\d.]+)-([\\d.]+)?");

    public final long startTimeMs;
    // -9223372036854775807 (unset) when the range is open-ended.
    public final long stopTimeMs;

    public RangeParser(long startTimeMs, long stopTimeMs) {
        this.startTimeMs = startTimeMs;
        this.stopTimeMs = stopTimeMs;
    }

    public static RangeParser parse(String header) throws ParserException {
        Matcher m = NPT.matcher(header.trim());
        if (!m.matches()) {
            throw ParserException.createForMalformedManifest(header, null);
        }
        try {
            String start = m.group(1);
            // "now" counts as 0. Seconds become milliseconds by truncation, so "5.5" gives 5500
            // and "0.0015" gives 1.
            long startMs = start.equals("now") ? 0L : (long) (Double.parseDouble(start) * 1000);
            String stop = m.group(2);
            long stopMs = stop == null ? -9223372036854775807L : (long) (Double.parseDouble(stop) * 1000);
            // A stop before the start is rejected, while equal bounds pass.
            if (stop != null && stopMs < startMs) {
                throw ParserException.createForMalformedManifest(header, null);
            }
            return new RangeParser(startMs, stopMs);
        } catch (NumberFormatException e) {
            throw ParserException.createForMalformedManifest(header, e);
        }
    }
}
