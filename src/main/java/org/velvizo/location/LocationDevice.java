package org.velvizo.location;

/**
 * A position source that the user can pick from a list, start and stop.
 */
public interface LocationDevice
{
    public String getScreenName();

    /**
     * Returns an internal identifier for the LocationDevice.
     *
     * @return a String that identifies the device for the application.
     */
    public String getIdentifier();
    public void startLocation(PositionListener listener);
    public void stopLocation();
}
