/*
 * Keeps a Hashtable of string keys and values mirrored in a named MIDP record store. Both
 * constructors fill the table from the store, and every put, remove or clear then rewrites the
 * whole store from the table, one JSON record per entry, so each change writes every entry again.
 * Loading uses the parent's put so that filling the table triggers no saves. Record store and JSON
 * errors are caught and ignored, leaving the table or store with whatever was processed before the
 * error.
 */
package org.velvizo.core;

import java.util.Enumeration;
import java.util.Hashtable;

public class RMSHashtable extends Hashtable {

    private String recordStoreName;

    public RMSHashtable(String recordStoreName) {
        super();
        this.recordStoreName = recordStoreName;
        // Loads only after the name is set, because rmsLoad opens the store by that name; a store
        // that does not exist yet is created empty.
        rmsLoad();
    }

    public RMSHashtable(String recordStoreName, int initialCapacity) {
        super(initialCapacity);
        this.recordStoreName = recordStoreName;
        rmsLoad();
    }

    public void clear() {
        super.clear();
        rmsSave();
    }

    public Object put(Object key, Object value) {
        Object tmp = super.put(key, value);
        rmsSave();
        return tmp;
    }

    public Object remove(Object key) {
        Object tmp = super.remove(key);
        rmsSave();
        return tmp;
    }

    private void rmsLoad() {
        try {
            javax.microedition.rms.RecordStore rs = javax.microedition.rms.RecordStore.openRecordStore(recordStoreName, true);
            javax.microedition.rms.RecordEnumeration rEnum = rs.enumerateRecords(null, null, true);
            while (rEnum.hasNextElement()) {
                int recordId = rEnum.nextRecordId();
                try {
                    byte[] recordBytes = rs.getRecord(recordId);
                    // A record holding no data comes back as null; it is deleted so later loads do
                    // not meet it again.
                    if (recordBytes == null) {
                        rs.deleteRecord(recordId);
                        continue;
                    }
                    // One record may hold several keys; each value is read as a string and stored
                    // through super.put, so no save runs during the load.
                    org.json.me.JSONObject json = new org.json.me.JSONObject(new String(recordBytes));
                    java.util.Enumeration jsonEnum = json.keys();
                    while (jsonEnum.hasMoreElements()) {
                        String key = (String) jsonEnum.nextElement();
                        super.put(key, json.getString(key));
                    }
                } catch (org.json.me.JSONException ex) {
                    // To-do errorhandling
                }
            }
            rs.closeRecordStore();
        } catch (javax.microedition.rms.RecordStoreException ex) {
            // To-do errorhandling
        }
    }
    
    public void rmsSave() {
        try {
            javax.microedition.rms.RecordStore rs = javax.microedition.rms.RecordStore.openRecordStore(recordStoreName, true);
            // first delete all old records; the enumeration is not kept updated, as deleting would
            // change it while it is walked
            javax.microedition.rms.RecordEnumeration rEnum = rs.enumerateRecords(null, null, false);
            while (rEnum.hasNextElement()) {
                int recordId = rEnum.nextRecordId();
                rs.deleteRecord(recordId);
            }

            // Keys and values must be Strings: both are cast in this loop, and any other type
            // throws ClassCastException.
            Enumeration hashEnum = super.keys();

            while (hashEnum.hasMoreElements()) {
                String key = (String) hashEnum.nextElement();
                // A fresh JSON object per key, so each record written holds exactly one key and
                // value pair.
                org.json.me.JSONObject json = new org.json.me.JSONObject();
                try {
                    json.put(key, (String) super.get(key));
                    byte[] jsonBytes = json.toString().getBytes();
                    rs.addRecord(jsonBytes, 0, jsonBytes.length);
                } catch (org.json.me.JSONException ex) {
                    // To-do errorhandling
                }
            }
            rs.closeRecordStore();
        } catch (javax.microedition.rms.RecordStoreException ex) {
            // To-do errorhandling
        }
    }

}
