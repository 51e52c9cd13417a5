package org.velvizo.location.bluetooth;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Vector;

import org.junit.Test;
import org.velvizo.location.GeoPosition;

import static org.junit.Assert.assertEquals;
import static org.velvizo.coreui.MidletHarness.*;

public class BluetoothLocationUpdaterTest {

    @Test
    public void readsSentencesEndedByALineFeedAlone() throws Exception {
        start();
        String nmea = "\n$GPGGA,123519,4807.038,N,01131.000,E,1,08,0.9,545.4,M,46.9,M,,*47\n"
                + "\r\n$GPRMC,123520,A,4807.040,S,01131.010,W,022.4,084.4,230394,003.1,W*61\r\n";
        Vector positions = new Vector();
        new BluetoothLocationUpdater(new InputStreamReader(new ByteArrayInputStream(nmea.getBytes())),
                pos -> positions.addElement(pos)).run();
        assertEquals(2, positions.size());
        assertEquals(545.4f, ((GeoPosition) positions.elementAt(0)).getAltitude(), 0);
    }

    @Test
    public void aFailingStreamEndsTheUpdaterAndIsShown() throws Exception {
        start();
        BluetoothLocationUpdater updater = new BluetoothLocationUpdater(new InputStreamReader(new InputStream() {
            public int read() throws IOException {
                throw new IOException("connection lost");
            }
        }), pos -> {});
        updater.start();
        waitFor(() -> showing("Exception!"));
        command("Ok");
        waitFor(() -> !updater.isAlive());
    }
}
