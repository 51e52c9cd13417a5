/*
 * A location service whose every lookup by name throws UnsupportedOperationException.
 */
package org.velvizo.core;

public class HttpLocationService extends LocationService {

    @Override
    public Object[] listLocationsByName(String name, String countryCode) {
        throw new UnsupportedOperationException("Not supported yet.");
    }
}
