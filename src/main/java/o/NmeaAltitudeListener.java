/*
 * Receives NMEA sentences from the platform and stores the altitude from GPS fix (GGA) sentences
 * in the helper's altitude field.
 */
package o;

import android.location.OnNmeaMessageListener;

public final class NmeaAltitudeListener implements OnNmeaMessageListener {
    private LocationHelper targetObj;

    public NmeaAltitudeListener(LocationHelper sortedListUtil) {
        this.targetObj = sortedListUtil;
    }

    @Override
    public final void onNmeaMessage(String str, long j) {
        LocationHelper sortedListUtil = this.targetObj;
        if (str.startsWith("$")) {
            String[] split = str.split(",");
            // Field 9 of a GGA sentence holds the altitude
            if (split[0].startsWith("$GPGGA") && split.length > 9 && !split[9].isEmpty()) {
                // A field that is not a number makes parseDouble throw NumberFormatException out
                // of this callback.
                sortedListUtil.altitude = Double.parseDouble(split[9]);
            }
        }
    }
}
