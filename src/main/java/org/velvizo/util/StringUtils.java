package org.velvizo.util;

import java.util.Vector;

public class StringUtils {

    /**
     * Splits text at every delimiter. Empty fields are kept, so "a,,b," gives "a", "", "b" and "".
     */
    public static String[] explode(String delimiter, String text) {
        Vector parts = new Vector();
        int start = 0, end;
        while ((end = text.indexOf(delimiter, start)) != -1) {
            parts.addElement(text.substring(start, end));
            start = end + delimiter.length();
        }
        parts.addElement(text.substring(start));
        String[] result = new String[parts.size()];
        parts.copyInto(result);
        return result;
    }
}
