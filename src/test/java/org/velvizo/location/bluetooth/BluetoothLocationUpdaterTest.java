/*
 * Runs a BluetoothLocationUpdater over a fixed stream. For NMEA text it runs on the calling
 * thread, and each sentence gives one position, in order. For a stream whose read fails it runs as
 * a thread, the failure shows the Exception! dialog, and the thread ends after Ok.
 */
package org.velvizo.location.bluetooth;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Vector;

import org.junit.Test;
import org.velvizo.location.GeoPosition;

import static org.junit.Assert.assertEquals;
import static org.velvizo.core.NMEAParserTest.*;
import static org.velvizo.coreui.MidletHarness.*;

public class BluetoothLocationUpdaterTest {

    @Test
    public void readsSentencesEndedByALineFeedAlone() throws Exception {
        start();
        // The line ends are a lone line feed, an empty line made of a line feed and a carriage
        // return, and CR LF. Only the two sentences give positions, the GGA first.
        String nmea = "\n" + GGA + "*47\n\r\n" + RMC + "*61\r\n";
        Vector positions = new Vector();
        new BluetoothLocationUpdater(new InputStreamReader(new ByteArrayInputStream(nmea.getBytes())),
                pos -> positions.addElement(pos)).run();
        assertEquals(2, positions.size());
        assertEquals(545.4f, ((GeoPosition) positions.elementAt(0)).getAltitude(), 0);
    }

    @Test
    public void aFailingStreamEndsTheUpdaterAndIsShown() throws Exception {
        // The harness has to be running, because the failure is shown as a dialog on the MIDlet's
        // display.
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
