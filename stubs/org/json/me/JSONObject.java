/*
 * Stand-in for the org.json.me JSONObject of the JSON library for Java ME, which no registry
 * serves. Only the members that the project calls; the work is handed on to org.json.
 */
package org.json.me;

import java.util.Enumeration;
import java.util.Vector;

public class JSONObject {

    private org.json.JSONObject json;

    public JSONObject() {
        json = new org.json.JSONObject();
    }

    public JSONObject(String source) throws JSONException {
        try {
            json = new org.json.JSONObject(source);
        } catch (org.json.JSONException ex) {
            throw new JSONException(ex.getMessage());
        }
    }

    public Enumeration keys() {
        return new Vector(json.keySet()).elements();
    }

    public String getString(String key) throws JSONException {
        try {
            return json.getString(key);
        } catch (org.json.JSONException ex) {
            throw new JSONException(ex.getMessage());
        }
    }

    public JSONObject put(String key, Object value) throws JSONException {
        try {
            json.put(key, value);
            return this;
        } catch (org.json.JSONException ex) {
            throw new JSONException(ex.getMessage());
        }
    }

    public String toString() {
        return json.toString();
    }
}
