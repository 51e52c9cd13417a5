package org.velvizo.location;

import org.velvizo.location.bluetooth.BluetoothLocationController;
import org.velvizo.location.bluetooth.BluetoothLocationDevice;
import org.velvizo.location.local.LocalLocationController;
import org.velvizo.location.local.LocalLocationDevice;

/**
 * Joins the built-in receiver and Bluetooth GPS receivers: scans report both, and the device
 * started by its identifier sends its positions here.
 */
public class LocationController implements PositionListener
{
    private LocalLocationController localController = new LocalLocationController();
    private BluetoothLocationController bluetoothController = new BluetoothLocationController();
    private LocationDevice device;
    private GeoPosition position;

    public void startScan(LocationDeviceListener locationDeviceListener)
    {
        localController.startScan(locationDeviceListener);
        bluetoothController.startScan(locationDeviceListener);
    }

    /**
     * "internal" is the built-in receiver, any other identifier a Bluetooth address. A device
     * started before is stopped first.
     */
    public void startLocation(String identifier)
    {
        if (device != null)
            device.stopLocation();
        if (identifier.equals("internal"))
            device = new LocalLocationDevice();
        else
            device = new BluetoothLocationDevice(identifier);
        device.startLocation(this);
    }

    public void updatePosition(GeoPosition pos)
    {
        position = pos;
    }

    public GeoPosition getPosition()
    {
        return position;
    }
}
