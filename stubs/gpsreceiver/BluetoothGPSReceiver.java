/*
 * Stand-in for a Bluetooth GPS receiver, a device that cannot be had here. On BlueCove's emulated
 * radio it makes itself discoverable, offers a btspp service (its first service, so RFCOMM channel
 * 1) and writes the lines of an NMEA file, each ended by CR LF, to every connection it accepts.
 *
 * Usage: BluetoothGPSReceiver <NMEA file>
 */
package gpsreceiver;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.io.OutputStream;

import javax.bluetooth.DiscoveryAgent;
import javax.bluetooth.LocalDevice;
import javax.microedition.io.Connector;
import javax.microedition.io.StreamConnection;
import javax.microedition.io.StreamConnectionNotifier;

public class BluetoothGPSReceiver {

    public static void main(String[] args) throws IOException {
        LocalDevice.getLocalDevice().setDiscoverable(DiscoveryAgent.GIAC);
        StreamConnectionNotifier notifier = (StreamConnectionNotifier) Connector.open("btspp://localhost:1101;name=NMEA GPS");
        while (true) {
            StreamConnection connection = notifier.acceptAndOpen();
            OutputStream out = connection.openOutputStream();
            BufferedReader nmea = new BufferedReader(new FileReader(args[0]));
            String line;
            while ((line = nmea.readLine()) != null)
                out.write((line + "\r\n").getBytes("US-ASCII"));
            nmea.close();
            out.close();
            connection.close();
        }
    }
}
