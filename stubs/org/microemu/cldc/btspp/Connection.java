/*
 * Stand-in that MicroEmulator loads for "btspp://" URLs opened through its
 * javax.microedition.io.Connector. It hands the URL on to BlueCove's JSR-82 connector.
 */
package org.microemu.cldc.btspp;

import java.io.IOException;

import org.microemu.microedition.io.ConnectionImplementation;

import com.intel.bluetooth.MicroeditionConnector;

public class Connection implements ConnectionImplementation {

    public javax.microedition.io.Connection openConnection(String name, int mode, boolean timeouts) throws IOException {
        return MicroeditionConnector.open(name, mode, timeouts);
    }
}
