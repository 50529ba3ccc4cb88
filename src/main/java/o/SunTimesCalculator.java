/*
 * Estimates the sunrise and sunset nearest a given instant for a latitude and longitude, and
 * records whether that instant falls between them. Results are left in the public fields, so each
 * call overwrites the previous one. The static instance field lets one object be shared.
 */
package o;

public final class SunTimesCalculator
{
    public static SunTimesCalculator instance;
    public long endMillis;
    public long startMillis;
    public int state;
    
    // Computes sunrise and sunset around the given time; state is 0 while the sun is up and 1 otherwise
    public final void calculate(final double latitude, final double longitude, final long time) {
        // Time is in milliseconds. Subtracting a fixed base and dividing by 86,400,000 gives
        // fractional days, and the same base is added back when the results are turned into
        // milliseconds.
        final float daysSince2000 = (time - 946728000000L) / 8.64E7f;
        final float meanAnomaly = 0.01720197f * daysSince2000 + 6.24006f;
        final double anomaly = meanAnomaly;
        final double eclipticLongitude = Math.sin(meanAnomaly * 3.0f) * 5.236000106378924E-6 + (Math.sin(2.0f * meanAnomaly) * 0.00034906598739326 + (Math.sin(anomaly) * 0.03341960161924362 + anomaly)) + 1.796593063 + 3.141592653589793;
        final double longitudeOffset = -longitude / 360.0;
        // Rounding picks the whole-day cycle nearest the instant after the longitude shift, so
        // both results belong to that one day.
        final double cycle = Math.round(daysSince2000 - 0.0009f - longitudeOffset) + 0.0009f;
        final double solarTransit = Math.sin(2.0 * eclipticLongitude) * -0.0069 + (Math.sin(anomaly) * 0.0053 + (cycle + longitudeOffset));
        final double declination = Math.asin(Math.sin(0.4092797040939331) * Math.sin(eclipticLongitude));
        final double latitudeRad = 0.01745329238474369 * latitude;
        final double cosHourAngle = (Math.sin(-0.10471975803375244) - Math.sin(declination) * Math.sin(latitudeRad)) / (Math.cos(declination) * Math.cos(latitudeRad));
        // At or above 1, the sun stays below the horizon all day: state 1 and both times -1. At or
        // below -1, it never sets: state 0 and both times -1.
        if (cosHourAngle >= 1.0) {
            this.state = 1;
            this.startMillis = (this.endMillis = -1L);
            return;
        }
        if (cosHourAngle <= -1.0) {
            this.state = 0;
            this.startMillis = (this.endMillis = -1L);
            return;
        }
        // Half the daylight as a fraction of a day. For example, an arc cosine of π/2 gives 0.25,
        // which is six hours on either side of transit.
        final double hourAngle = (float)(Math.acos(cosHourAngle) / 6.283185307179586);
        this.endMillis = Math.round((solarTransit + hourAngle) * 8.64E7) + 946728000000L;
        this.startMillis = Math.round((solarTransit - hourAngle) * 8.64E7) + 946728000000L;
        // Both ends are exclusive, so an instant exactly at sunrise or sunset gives state 1.
        if (this.startMillis < time && this.endMillis > time) {
            this.state = 0;
        }
        else {
            this.state = 1;
        }
    }
}
