/*
 * Chooses Beenden on the main menu and waits until MicroEmulator no longer has a context for the
 * MIDlet.
 */
package org.velvizo.coreui;

import org.junit.Test;
import org.microemu.MIDletBridge;

import static org.velvizo.coreui.MidletHarness.*;

public class ExitTest {

    @Test
    public void exitCommandEndsTheMidlet() throws Exception {
        jNavMidlet midlet = start();
        command("Beenden");
        waitFor(() -> MIDletBridge.getMIDletContext(midlet) == null);
    }
}
