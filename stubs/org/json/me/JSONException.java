/*
 * Stand-in for the org.json.me JSONException of the JSON library for Java ME, which no registry
 * serves. A checked exception, as the callers' catch blocks expect.
 */
package org.json.me;

public class JSONException extends Exception {

    public JSONException(String message) {
        super(message);
    }
}
