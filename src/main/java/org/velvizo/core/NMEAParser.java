/*
 * Turns NMEA text from a GPS receiver into positions and passes each one to every registered
 * listener. parseNMEAString checks the optional checksum, strips the "$GP" prefix, splits the rest
 * at commas and reads coordinates from GGA and RMC sentences. Each result goes through
 * updatePosition, which is also the PositionListener callback, so a parser registered on another
 * position source fans that source's positions out too. Sentences with another prefix, a wrong
 * checksum or an unknown hemisphere letter are dropped without notice.
 */
package org.velvizo.core;

import java.util.Vector;

import org.velvizo.location.GeoPosition;
import org.velvizo.location.PositionListener;
import org.velvizo.util.StringUtils;

public class NMEAParser implements PositionListener {
    /**
     * Holds PositionListener objects in registration order; a listener added twice is notified
     * twice.
     */
    private Vector positionListeners;

    public NMEAParser() {
        positionListeners = new Vector();
    }

    public void addPositionListener(PositionListener positionListener) {
        if (positionListener == null)
            return;
        positionListeners.addElement(positionListener);
    }
    
    public void parseNMEAString(String nmeaString) {
        if (nmeaString.startsWith("$GP")) {
            int checksum = 0, starPos;
            String nmeaMessage;
            if ((starPos = nmeaString.lastIndexOf('*')) != -1) {
                // The checksum is the XOR of every character between the leading '$' and the '*',
                // both excluded; a result of 10 becomes "A", padded below to "0A".
                for (int i=1; i < starPos; i++)
                    checksum = checksum ^ nmeaString.charAt(i);
                // NMEA checksums are written as two hex digits
                String expected = Integer.toHexString(checksum).toUpperCase();
                if (expected.length() < 2)
                    expected = "0" + expected;
                // The text after the star must match exactly, letter case aside, so any further
                // characters after the two digits also drop the sentence.
                if (!expected.equals(nmeaString.substring(starPos+1).toUpperCase())) {
                    return;
                }
                // Starting at index 3 skips "$GP", so the first comma field is the sentence type,
                // such as "GGA".
                nmeaMessage = nmeaString.substring(3, starPos);
            }
            else {
                nmeaMessage = nmeaString.substring(3);
            }
            String[] nmeaParts = StringUtils.explode(",", nmeaMessage);
            if (nmeaParts[0].equals("GGA")) {
                float longitude, latitude;
                // Field indices count from the sentence type at 0. Coordinates are converted from
                // degrees and minutes to degrees. An unknown hemisphere letter, such as an empty
                // field, drops the sentence.
                if (nmeaParts[5].equals("E"))
                    longitude = toDegrees(nmeaParts[4]);
                else if (nmeaParts[5].equals("W"))
                    longitude = - toDegrees(nmeaParts[4]);
                else
                    return;
                if (nmeaParts[3].equals("N"))
                    latitude = toDegrees(nmeaParts[2]);
                else if (nmeaParts[3].equals("S"))
                    latitude = - toDegrees(nmeaParts[2]);
                else
                    return;
                // GGA carries altitude in field 9; RMC has none, so its branch uses the
                // two-argument GeoPosition constructor.
                float altitude = Float.parseFloat(nmeaParts[9]);
                updatePosition(new GeoPosition(longitude, latitude, altitude));
            }
            else if (nmeaParts[0].equals("GSV")) {
                // SatelliteInfo
            }
            else if (nmeaParts[0].equals("RMC")) {
                float longitude, latitude;
                // RMC has a status field before the coordinates, so each index here is one higher
                // than in GGA.
                if (nmeaParts[6].equals("E"))
                    longitude = toDegrees(nmeaParts[5]);
                else if (nmeaParts[6].equals("W"))
                    longitude = - toDegrees(nmeaParts[5]);
                else
                    return;
                if (nmeaParts[4].equals("N"))
                    latitude = toDegrees(nmeaParts[3]);
                else if (nmeaParts[4].equals("S"))
                    latitude = - toDegrees(nmeaParts[3]);
                else
                    return;
                updatePosition(new GeoPosition(longitude, latitude));
            }
        }
    }

    /**
     * NMEA writes an angle as degrees and minutes, e.g. "4807.038" for 48 degrees 7.038 minutes.
     */
    private static float toDegrees(String degreesMinutes) {
        float value = Float.parseFloat(degreesMinutes);
        // Worked example: 4807.038 / 100 truncates to 48 degrees, and the remaining 7.038 minutes
        // divided by 60 give 0.1173, so the result is about 48.1173.
        int degrees = (int) (value / 100);
        return degrees + (value - degrees * 100) / 60;
    }

    public void updatePosition(GeoPosition position) {
        int count = positionListeners.size();
        for (int i=0; i < count; i++)
            ((PositionListener)positionListeners.elementAt(i)).updatePosition(position);
    }
}
