/*
 * Looks up locations by name; the one-argument form delegates with country code "ALL".
 */
package org.velvizo.core;

public abstract class LocationService {

    public Object[] listLocationsByName(String name) {
        return listLocationsByName(name, "ALL");
    }
    
    public abstract Object[] listLocationsByName(String name, String countryCode);
}
