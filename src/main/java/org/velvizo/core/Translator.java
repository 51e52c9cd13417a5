package org.velvizo.core;

import java.util.Hashtable;

import org.json.me.JSONException;
import org.json.me.JSONObject;

public class Translator {

    private static Hashtable translation = null;

    /**
     * The parsed JSON is never read, so a returned table is always empty.
     */
    public static Hashtable listServerLanguages() {
        Hashtable languages = new Hashtable();
        try {
            JSONObject languagesJSON = new JSONObject(HttpHelper.httpLoadString("http://api.example/webapi/?action=listLanguages"));

        } catch (JSONException ex) {
            ex.printStackTrace();
        }
        return languages;
    }

    public static void setTranslation(Hashtable translation) {
        Translator.translation = translation;
    }

    /**
     * setTranslation must run first, or this throws NullPointerException. Unknown keys return
     * null.
     */
    public static String translate(String key) {
        return (String) translation.get(key);
    }
}
