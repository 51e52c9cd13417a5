/*
 * Location device for the internal source, with a fixed identifier and a translated screen name.
 * Starting and stopping location do nothing, so no positions reach the listener.
 */
package org.velvizo.location.local;

import org.velvizo.core.Translator;
import org.velvizo.location.LocationDevice;
import org.velvizo.location.PositionListener;

public class LocalLocationDevice implements LocationDevice
{
    public LocalLocationDevice()
    {
    }
    
    public String getIdentifier()
    {
        // A constant, so every instance reports the same identifier.
        return "internal";
    }

    public String getScreenName()
    {
        return Translator.translate("internal_gps_device");
    }

    public void startLocation(final PositionListener locationReceiver)
    {
        // nothing to do here
    }

    public void stopLocation()
    {
        // nothing to do here
    }
}
