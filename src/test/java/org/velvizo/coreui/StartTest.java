/*
 * Checks the main menu's German title, its three items and the image on Geräteauswahl. Navigation
 * first leaves the main menu showing; once a device is stored and the MIDlet is started again, it
 * opens Ziel.
 */
package org.velvizo.coreui;

import javax.microedition.lcdui.Form;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.velvizo.coreui.MidletHarness.*;

public class StartTest {

    @Test
    public void mainMenuIsTranslatedAndNavigationNeedsADevice() throws Exception {
        jNavMidlet midlet = start();
        Form menu = (Form) current();
        assertEquals("Hauptmenü", menu.getTitle());
        assertEquals(3, menu.size());
        assertTrue(choiceWith("Geräteauswahl").getImage(0) != null);

        choose("Navigation");
        // No change of screen is expected here, so a fixed pause takes the place of waitFor.
        Thread.sleep(500);
        assertTrue(showing("Hauptmenü"));

        // a later start reads the device from the record store
        midlet.getConfig().put("LocationDevice", "internal");
        restart();
        choose("Navigation");
        waitFor(() -> showing("Ziel"));
    }
}
