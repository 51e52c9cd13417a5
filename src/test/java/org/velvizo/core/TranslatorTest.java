/*
 * Runs Translator.listServerLanguages against an HTTP server on this machine, reached through the
 * JVM's http.proxyHost and http.proxyPort properties. One test answers with a JSON object and
 * expects the same pairs in a Hashtable. The other points the proxy at a port nothing listens on
 * and expects an empty table, not an exception.
 */
package org.velvizo.core;

import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.URI;
import java.util.Hashtable;

import org.junit.After;
import org.junit.Test;

import com.sun.net.httpserver.HttpServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class TranslatorTest {

    private HttpServer server;

    /** Sends the web API's requests to a port on this machine. */
    private void proxyTo(int port) {
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(port));
    }

    @After
    public void stop() {
        // JUnit makes a new instance for each test, so the server is null in the test that starts
        // none.
        if (server != null)
            server.stop(0);
    }

    @Test
    public void serverLanguagesAreListed() throws Exception {
        // A one-element array lets the handler, which runs on the server's thread, hand the
        // request URI back to the test.
        URI[] asked = new URI[1];
        // Port 0 lets the system pick a free port, which getAddress() then reports.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            asked[0] = exchange.getRequestURI();
            byte[] body = "{\"de\":\"Deutsch\",\"en\":\"English\"}".getBytes("UTF-8");
            exchange.sendResponseHeaders(200, body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        proxyTo(server.getAddress().getPort());

        Hashtable languages = Translator.listServerLanguages();
        // Only the query is checked, so the host and path the request names don't matter.
        assertEquals("action=listLanguages", asked[0].getQuery());
        Hashtable expected = new Hashtable();
        expected.put("de", "Deutsch");
        expected.put("en", "English");
        assertEquals(expected, languages);
    }

    @Test
    public void noAnswerGivesAnEmptyTable() throws Exception {
        // Binding to port 0 and closing at once gives a free port that refuses connections.
        ServerSocket closed = new ServerSocket(0, 0, java.net.InetAddress.getByName("127.0.0.1"));
        closed.close();
        proxyTo(closed.getLocalPort());
        assertTrue(Translator.listServerLanguages().isEmpty());
    }
}
