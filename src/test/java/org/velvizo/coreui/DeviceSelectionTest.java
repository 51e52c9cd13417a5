package org.velvizo.coreui;

import javax.microedition.lcdui.ChoiceGroup;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.velvizo.core.NMEAParserTest.GGA;
import static org.velvizo.coreui.MidletHarness.*;

public class DeviceSelectionTest {

    @Test
    public void listsTheDevicesAndStoresTheChoice() throws Exception {
        jNavMidlet midlet = start();
        String[] gps = startGps(GGA + "*47");
        midlet.getConfig().put("LocationDevice", gps[0]);
        choose("Geräteauswahl");
        waitFor(() -> showing("Gerät wählen") && choiceWith(gps[1]) != null);
        ChoiceGroup devices = choiceWith(gps[1]);
        assertEquals(0, indexOf(devices, "Internes GPS"));
        assertEquals(1, devices.getSelectedIndex());

        choose("Internes GPS");
        waitFor(() -> showing("Hauptmenü"));
        assertEquals("internal", midlet.getConfig().get("LocationDevice"));
        Thread.sleep(500);
        choose("Navigation");
        waitFor(() -> showing("Ziel"));

        // Abbrechen closes the selection and stores nothing
        command("Abbrechen");
        waitFor(() -> showing("Hauptmenü"));
        midlet.getConfig().remove("LocationDevice");
        choose("Geräteauswahl");
        waitFor(() -> showing("Gerät wählen"));
        // On this screen Abbrechen is an element of the form's choices, not a soft-key command, so
        // choose() is used.
        choose("Abbrechen");
        waitFor(() -> showing("Hauptmenü"));
        assertEquals(null, midlet.getConfig().get("LocationDevice"));
    }
}
