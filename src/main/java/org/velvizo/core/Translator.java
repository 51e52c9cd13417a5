package org.velvizo.core;

import java.util.Hashtable;

import org.json.me.JSONException;
import org.json.me.JSONObject;

public class Translator {

    private static Hashtable translation = null;

    /**
     * Each key of the JSON object answered by the web API, with its string value. The table is
     * empty when the answer is no JSON object.
     */
    public static Hashtable listServerLanguages() {
        Hashtable languages = new Hashtable();
        try {
            JSONObject languagesJSON = new JSONObject(HttpHelper.httpLoadString("http://api.example/webapi/?action=listLanguages"));
            java.util.Enumeration jsonEnum = languagesJSON.keys();
            while (jsonEnum.hasMoreElements()) {
                String key = (String) jsonEnum.nextElement();
                languages.put(key, languagesJSON.getString(key));
            }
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
