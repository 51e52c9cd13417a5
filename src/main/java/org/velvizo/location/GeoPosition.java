package org.velvizo.location;

/**
 * A position as the NMEA sentences give it: longitude and latitude in degrees, and the altitude
 * where the sentence carries one (0 otherwise).
 */
public class GeoPosition
{
    private float longitude;
    private float latitude;
    private float altitude;

    public GeoPosition(float longitude, float latitude, float altitude)
    {
        this.longitude = longitude;
        this.latitude = latitude;
        this.altitude = altitude;
    }

    public GeoPosition(float longitude, float latitude)
    {
        this(longitude, latitude, 0);
    }

    public float getLongitude()
    {
        return longitude;
    }

    public float getLatitude()
    {
        return latitude;
    }

    public float getAltitude()
    {
        return altitude;
    }
}
