/*
 * Callback that receives position updates; devices are handed one in startLocation.
 */
package org.velvizo.location;

public interface PositionListener
{
    public void updatePosition(GeoPosition pos);
}
