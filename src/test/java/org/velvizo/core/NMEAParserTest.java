/*
 * Feeds single NMEA sentences to an NMEAParser and checks which of them reach its position
 * listeners. The constructor adds a listener that collects into positions, and parse() empties
 * that Vector before each sentence, so its first element, or null, is what that one sentence
 * produced. GGA and RMC carry no checksum; each test appends "*47" or "*61" itself where it needs
 * one, and other test classes reuse both constants.
 */
package org.velvizo.core;

import java.util.Vector;

import org.junit.Test;
import org.velvizo.location.GeoPosition;
import org.velvizo.location.PositionListener;

import static org.junit.Assert.assertEquals;

public class NMEAParserTest {

    /**
     * Coordinates are degrees and minutes: 4807.038 N gives 48 + 7.038/60 = 48.1173, and 01131.000
     * E gives 11 + 31/60 = 11.516667, the values asserted below.
     */
    public static final String GGA = "$GPGGA,123519,4807.038,N,01131.000,E,1,08,0.9,545.4,M,46.9,M,,";
    /**
     * S and W turn both coordinates negative, which gives -48.117333 and -11.516833 in the
     * assertions.
     */
    public static final String RMC = "$GPRMC,123520,A,4807.040,S,01131.010,W,022.4,084.4,230394,003.1,W";

    private Vector positions = new Vector();
    private NMEAParser parser = new NMEAParser();

    public NMEAParserTest() {
        parser.addPositionListener(pos -> positions.addElement(pos));
    }

    private GeoPosition parse(String sentence) {
        positions.removeAllElements();
        parser.parseNMEAString(sentence);
        // Null means that the sentence reached no listener.
        return positions.isEmpty() ? null : (GeoPosition) positions.elementAt(0);
    }

    @Test
    public void sentencesWithAMatchingOrNoChecksumArePassedOn() {
        GeoPosition gga = parse(GGA + "*47");
        assertEquals(11.516667f, gga.getLongitude(), 1e-4);
        assertEquals(48.1173f, gga.getLatitude(), 1e-4);
        assertEquals(545.4f, gga.getAltitude(), 0);
        assertEquals(-11.516833f, parse(RMC + "*61").getLongitude(), 1e-4);
        assertEquals(-48.117333f, parse(RMC + "*61").getLatitude(), 1e-4);
        // no checksum, and an empty field keeps the later fields in place
        assertEquals(11.516667f, parse(GGA.replace("123519", "")).getLongitude(), 1e-4);
        // The checksum here is written in lower-case hex and is still accepted.
        assertEquals(11.516833f, parse("$GPRMC,123520,A,4807.040,N,01131.010,E,022.4,084.4,230394,003.1,W*6e").getLongitude(), 1e-4);
        // a checksum below 0x10 is written with two digits
        assertEquals(1 / 60f, parse("$GPRMC,000001,A,1,N,1,E,0.0*02").getLongitude(), 1e-6);
    }

    @Test
    public void wrongChecksumsUnknownHemispheresAndOtherInputAreDropped() {
        assertEquals(null, parse(GGA + "*48"));
        // A carriage return left after the checksum drops the sentence, so line ends have to be
        // removed before parsing.
        assertEquals(null, parse(GGA + "*47\r"));
        assertEquals(null, parse(GGA.replace(",E,", ",X,")));
        // An empty hemisphere field counts as an unknown hemisphere.
        assertEquals(null, parse(RMC.replace(",S,", ",,")));
        // The same GGA body with another talker than GP gives no position.
        assertEquals(null, parse("$GLGGA" + GGA.substring(6)));
        // A GSV sentence carries no position, so nothing is passed on.
        assertEquals(null, parse("$GPGSV,3,1,11,03,03,111,00"));
    }

    @Test
    public void listenersAreCalledInTheOrderAdded() {
        Vector calls = new Vector();
        NMEAParser relay = new NMEAParser();
        PositionListener first = pos -> calls.addElement("first");
        relay.addPositionListener(first);
        // The expected calls show that a null listener is skipped and that adding the same
        // listener twice makes it run twice.
        relay.addPositionListener(null);
        relay.addPositionListener(pos -> calls.addElement("second"));
        relay.addPositionListener(first);
        // This class's parser is itself a PositionListener; chained here, it passes the position
        // on to its collecting listener, so positions holds exactly one element.
        relay.addPositionListener(parser);
        relay.parseNMEAString(GGA);
        assertEquals("[first, second, first]", calls.toString());
        assertEquals(1, positions.size());
    }
}
