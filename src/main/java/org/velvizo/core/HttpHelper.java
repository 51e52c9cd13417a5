package org.velvizo.core;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;

public class HttpHelper {

    /**
     * Loads the body of a GET request as a String. I/O errors are printed and give an empty
     * String, which is no JSON text, so a JSON caller ends up in its JSONException path.
     */
    public static String httpLoadString(String url) {
        try {
            HttpConnection connection = (HttpConnection) Connector.open(url);
            try {
                InputStream in = connection.openInputStream();
                ByteArrayOutputStream body = new ByteArrayOutputStream();
                int input;
                while ((input = in.read()) != -1)
                    body.write(input);
                in.close();
                return new String(body.toByteArray(), "UTF-8");
            } finally {
                connection.close();
            }
        } catch (IOException ex) {
            ex.printStackTrace();
            return "";
        }
    }
}
