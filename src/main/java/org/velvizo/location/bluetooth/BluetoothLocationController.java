package org.velvizo.location.bluetooth;

import javax.bluetooth.BluetoothStateException;
import javax.bluetooth.DeviceClass;
import javax.bluetooth.DiscoveryAgent;
import javax.bluetooth.DiscoveryListener;
import javax.bluetooth.LocalDevice;
import javax.bluetooth.RemoteDevice;
import javax.bluetooth.ServiceRecord;

import org.velvizo.location.LocationDeviceListener;

/**
 * Runs a Bluetooth inquiry and reports each remote device it finds as a location device. This
 * class only starts inquiries and never starts service searches.
 */
public class BluetoothLocationController implements DiscoveryListener
{

    private LocalDevice bluetoothDevice;
    private DiscoveryAgent bluetoothAgent;
    private LocationDeviceListener deviceListener;

    public BluetoothLocationController()
    {
        // If BluetoothStateException is thrown, both fields stay null.
        try
        {
            bluetoothDevice = LocalDevice.getLocalDevice();
            bluetoothAgent = bluetoothDevice.getDiscoveryAgent();
        }
        catch (BluetoothStateException e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Called when a device is found.
     * @param btDevice the remote device
     * @param cod the device class of the remote device
     */
    public void deviceDiscovered(RemoteDevice btDevice, DeviceClass cod)
    {
        // The device class in cod is not checked, so every device that answers reaches the
        // listener, including ones that are not GPS receivers.
        BluetoothLocationDevice locDevice = new BluetoothLocationDevice(btDevice.getBluetoothAddress());
        deviceListener.deviceFound(locDevice);
    }

    /**
     * Called when inquiry is completed.
     * @param discType the type of inquiry that completed
     */
    public void inquiryCompleted(int discType)
    {

    }

    /**
     * Called when services are discovered
     * @param transID the ID of this search
     * @param servRecord array of ServiceRecords found by this search
     */
    public void servicesDiscovered(int transID, ServiceRecord[] servRecord)
    {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    /**
     * Called when a search is completed.
     * @param transID the ID of the search that completed
     * @param respCode the response code for the search
     */
    public void serviceSearchCompleted(int transID, int respCode)
    {
        throw new UnsupportedOperationException("Not supported yet.");
    }

    public void startScan(LocationDeviceListener locationDeviceListener)
    {
        // Set before the inquiry starts, because deviceDiscovered can be called as soon as the
        // inquiry is running.
        deviceListener = locationDeviceListener;
        // Without Bluetooth there is no agent, and no device is found.
        if(bluetoothAgent == null)
        {
            return;
        }
        try
        {
            // GIAC finds all devices that are in general discoverable mode.
            bluetoothAgent.startInquiry(DiscoveryAgent.GIAC, this);
        }
        catch (BluetoothStateException e)
        {
            e.printStackTrace();
        }
    }

    public void stopScan()
    {
        // Only the inquiry started with this listener is cancelled.
        if(bluetoothAgent != null)
        {
            bluetoothAgent.cancelInquiry(this);
        }
    }
}
