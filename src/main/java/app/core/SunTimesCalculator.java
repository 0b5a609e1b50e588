/*
 * Holds the result of a sunrise and sunset calculation: a day-or-night status plus set and rise
 * times in epoch milliseconds, both -1 when the sun does not cross the target altitude that day.
 * computeTimes overwrites all three fields, and notifyListener passes them in that order to a
 * listener. computeTimes must therefore run before notifying for the values to be current.
 */
package app.core;

import com.google.android.exoplayer2.upstream.BandwidthMeter;

import java.util.Map;

public final class SunTimesCalculator implements Callback
{
    public static SunTimesCalculator instance;
    public int status;
    public long setTime;
    public long riseTime;
    
    public SunTimesCalculator() {
    }
    
    // Computes sunrise and sunset around the given time; status is 0 during the day and 1 at night.
    public final void computeTimes(final double latitude, final double longitude, final long now) {
        // Days since the reference epoch, where 8.64E7 is the number of milliseconds in a day; the
        // result is kept as a float, so precision within a day is limited.
        final float daysSince2000 = (now - 946728000000L) / 8.64E7f;
        final float meanAnomaly = 6.240060f + 0.01720197f * daysSince2000;
        final double solarLongitude = meanAnomaly + Math.sin(meanAnomaly) * 0.03341960161924362 + Math.sin(2.0f * meanAnomaly) * 3.490659873932600E-4 + Math.sin(3.0f * meanAnomaly) * 5.236000106378924E-6 + 1.796593063 + 3.141592653589793;
        final double longitudeOffset = -longitude / 360.0;
        final double approxTransit = Math.round(daysSince2000 - 0.0009f - longitudeOffset) + 0.0009f + longitudeOffset;
        double solarTransit = approxTransit + 0.0053 * Math.sin(meanAnomaly) + -0.0069 * Math.sin(2.0 * solarLongitude);
        final double sin = Math.sin(solarLongitude);
        final double declination = Math.asin(Math.sin(0.4092797040939331) * sin);
        final double latitudeRad = latitude * 0.01745329238474369;
        final double sinAltitude = Math.sin(-0.10471975803375244);
        double sinLatDecl = Math.sin(latitudeRad);
        final double sinDeclination = Math.sin(declination);
        sinLatDecl *= sinDeclination;
        // Cosine of the hour angle at which the sun reaches the target altitude of -0.1047 rad. A
        // value of 1 or more means the sun never rises that high (night, status 1), and -1 or less
        // means it never sinks that low (day, status 0).
        final double cosHourAngle = (sinAltitude - sinLatDecl) / (Math.cos(latitudeRad) * Math.cos(declination));
        if (cosHourAngle >= 1.0) {
            this.status = 1;
            this.setTime = -1L;
            this.riseTime = -1L;
            return;
        }
        if (cosHourAngle <= -1.0) {
            this.status = 0;
            this.setTime = -1L;
            this.riseTime = -1L;
            return;
        }
        // Hour angle as a fraction of a day, found as acos in radians divided by 2π. Set time is
        // transit plus this fraction and rise time is transit minus it, each converted back to
        // epoch milliseconds.
        final float hourAngle = (float)(Math.acos(cosHourAngle) / 6.283185307179586);
        this.setTime = Math.round((solarTransit + hourAngle) * 8.64E7) + 946728000000L;
        final long riseTime = Math.round((solarTransit - hourAngle) * 8.64E7) + 946728000000L;
        this.riseTime = riseTime;
        // It is day only when now lies strictly between rise and set. With rise at 06:00 and set
        // at 18:00, now at 12:00 gives 0, while 18:00 or 20:00 gives 1.
        if (riseTime < now && this.setTime > now) {
            this.status = 0;
            return;
        }
        this.status = 1;
    }
    
    @Override
    public final void notifyListener(final Object o) {
        // The argument must be a BandwidthMeter.EventListener, or the cast throws ClassCastException.
        final BandwidthMeter.EventListener listener = (BandwidthMeter.EventListener)o;
        final Map registry = BandwidthRegistry.entries;
        listener.onBandwidthSample(this.status, this.setTime, this.riseTime);
    }

    public SunTimesCalculator(final int status, final long setTime, final long riseTime) {
        this.status = status;
        this.setTime = setTime;
        this.riseTime = riseTime;
    }
}
