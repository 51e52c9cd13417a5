/*
 * Callback through which a scan reports each location device it finds.
 */
package org.velvizo.location;

public interface LocationDeviceListener
{
    public void deviceFound(LocationDevice device);
}
