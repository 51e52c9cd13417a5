package org.velvizo.location;

import java.util.Vector;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

public class LocationControllerTest {

    @Test
    public void withoutBluetoothTheBuiltInReceiverIsStillFound() {
        // no radio is running for this JVM, so BlueCove has no stack to give
        System.setProperty("bluecove.stack", "emulator");
        LocationController controller = new LocationController();
        Vector found = new Vector();
        controller.startScan(device -> found.addElement(device.getIdentifier()));
        assertEquals("[internal]", found.toString());
    }
}
