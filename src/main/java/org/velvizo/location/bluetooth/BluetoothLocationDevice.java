/*
 * Wraps a remote Bluetooth device, known by its address, as a LocationDevice. startLocation opens
 * a read-only stream to the device and hands it to a BluetoothLocationUpdater thread, which parses
 * the incoming sentences and feeds the listener. stopLocation asks that thread to stop. The screen
 * name falls back to the address when no friendly name is available.
 */
package org.velvizo.location.bluetooth;

import java.io.IOException;
import java.io.InputStreamReader;

import javax.bluetooth.RemoteDevice;
import javax.microedition.io.Connector;
import javax.microedition.io.StreamConnection;

import org.velvizo.coreui.ExceptionDialog;
import org.velvizo.location.LocationDevice;
import org.velvizo.location.PositionListener;

public class BluetoothLocationDevice extends RemoteDevice implements LocationDevice
{
    private BluetoothLocationUpdater locationUpdater;

    public BluetoothLocationDevice(String address)
    {
        super(address);
    }

    /**
     * Returns an identifier for this device.
     *
     * @return A valid and unique identifier for this device.
     */
    public String getIdentifier()
    {
        // The address stays the same across instances, so it can identify the same device between
        // scans.
        return super.getBluetoothAddress();
    }

    public String getScreenName()
    {
        try
        {
            // Passing false lets a cached name be used instead of asking the remote device again.
            String tmp = this.getFriendlyName(false);
            if(tmp != null)
            {
                return tmp;
            }
            else
            {
                return this.getBluetoothAddress();
            }
        }
        catch (IOException e)
        {
            return this.getBluetoothAddress();
        }
    }

    public void startLocation(final PositionListener positionReceiver)
    {
        try
        {
            // A btspp URL opens a serial port profile connection; here it is on channel 1 and for
            // reading only.
            StreamConnection connection = (StreamConnection) Connector.open("btspp://" + this.getBluetoothAddress() + ":1", Connector.READ);
            InputStreamReader reader = new InputStreamReader(connection.openInputStream());
            locationUpdater = new BluetoothLocationUpdater(reader, positionReceiver);
            locationUpdater.start();
        }
        catch (IOException e)
        {
            // No positions can come, so the failure is shown.
            new ExceptionDialog().show(e.toString());
        }
    }

    public void stopLocation()
    {
        // Null until startLocation succeeds, so stopping before a start or after a failed open
        // does nothing. Otherwise it only clears the updater's flag, and the thread ends after the
        // sentence it is reading.
        if(locationUpdater != null)
        {
            locationUpdater.stopUpdating();
        }
    }
}
