/*
 * Scan for the internal device. startScan reports one new LocalLocationDevice to the listener at
 * once, and stopScan has nothing to stop.
 */
package org.velvizo.location.local;

import org.velvizo.location.LocationDeviceListener;

public class LocalLocationController
{
    public LocalLocationController()
    {
    }

    public void startScan(LocationDeviceListener locationDeviceListener)
    {
        LocalLocationDevice llocDevice = new LocalLocationDevice();
        locationDeviceListener.deviceFound(llocDevice);
    }

    public void stopScan()
    {
    }
}
