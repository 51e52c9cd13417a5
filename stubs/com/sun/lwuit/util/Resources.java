/*
 * Stand-in for LWUIT's Resources, which no registry serves. It reads this stand-in's own plain
 * format, not LWUIT's: UTF-8 lines "theme.<name>.<key>=<value>" and
 * "l10n.<id>.<locale>.<key>=<value>"; other lines are skipped.
 */
package com.sun.lwuit.util;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.Hashtable;
import java.util.Vector;

/**
 * Parses the resource in one pass inside open, filing theme lines under their theme name and l10n
 * lines under "<id>.<locale>", each as a key-to-value Hashtable split at the first '='; theme
 * names keep first-seen order.
 */
public class Resources {

    private Vector themeNames = new Vector();
    private Hashtable themes = new Hashtable();
    private Hashtable translations = new Hashtable();

    public static Resources open(String resource) throws IOException {
        InputStream in = Resources.class.getResourceAsStream(resource);
        if (in == null)
            throw new IOException(resource + " not found");
        Resources res = new Resources();
        BufferedReader reader = new BufferedReader(new InputStreamReader(in, "UTF-8"));
        String line;
        while ((line = reader.readLine()) != null) {
            if (line.startsWith("theme.")) {
                String entry = line.substring("theme.".length());
                String name = entry.substring(0, entry.indexOf('.'));
                if (!res.themeNames.contains(name))
                    res.themeNames.addElement(name);
                put(res.themes, name, entry.substring(name.length() + 1));
            } else if (line.startsWith("l10n.")) {
                String entry = line.substring("l10n.".length());
                String idAndLocale = entry.substring(0, entry.indexOf('.', entry.indexOf('.') + 1));
                put(res.translations, idAndLocale, entry.substring(idAndLocale.length() + 1));
            }
        }
        reader.close();
        return res;
    }

    private static void put(Hashtable tables, String name, String entry) {
        Hashtable table = (Hashtable) tables.get(name);
        if (table == null) {
            table = new Hashtable();
            tables.put(name, table);
        }
        int eq = entry.indexOf('=');
        table.put(entry.substring(0, eq), entry.substring(eq + 1));
    }

    public String[] getThemeResourceNames() {
        String[] names = new String[themeNames.size()];
        themeNames.copyInto(names);
        return names;
    }

    public Hashtable getTheme(String name) {
        return (Hashtable) themes.get(name);
    }

    public Hashtable getL10N(String id, String locale) {
        return (Hashtable) translations.get(id + "." + locale);
    }
}
