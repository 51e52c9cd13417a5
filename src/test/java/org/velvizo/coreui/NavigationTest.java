package org.velvizo.coreui;

import javax.microedition.lcdui.Displayable;

import org.junit.Test;
import org.velvizo.location.GeoPosition;

import static org.junit.Assert.assertEquals;
import static org.velvizo.core.NMEAParserTest.*;
import static org.velvizo.coreui.MidletHarness.*;

public class NavigationTest {

    @Test
    public void positionsOfTheBluetoothGpsReachTheLocationController() throws Exception {
        jNavMidlet midlet = start();
        String[] gps = startGps(RMC + "*61", GGA + "*47");
        midlet.getConfig().put("LocationDevice", gps[0]);
        // restart() makes the MIDlet read the stored device again, as a new start does.
        Displayable menu = restart();
        choose("Navigation");
        waitFor(() -> showing("Ziel"));

        // The RMC sentence is served first, so the test waits for the GGA altitude of 545.4 rather
        // than for the first position.
        waitFor(() -> midlet.getLocationController().getPosition() != null
                && midlet.getLocationController().getPosition().getAltitude() == 545.4f);
        GeoPosition pos = midlet.getLocationController().getPosition();
        assertEquals(11.516667f, pos.getLongitude(), 1e-4);
        assertEquals(48.1173f, pos.getLatitude(), 1e-4);

        command("Abbrechen");
        waitFor(() -> current() == menu);
    }

    @Test
    public void aReceiverThatCannotBeReachedIsReported() throws Exception {
        start().getConfig().put("LocationDevice", "0B10000000FF");
        restart();
        choose("Navigation");
        waitFor(() -> showing("Exception!"));
        command("Ok");
        waitFor(() -> showing("Ziel"));
    }
}
