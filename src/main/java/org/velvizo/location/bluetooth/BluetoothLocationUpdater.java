package org.velvizo.location.bluetooth;

import java.io.IOException;
import java.io.InputStreamReader;

import org.velvizo.core.NMEAParser;
import org.velvizo.coreui.ExceptionDialog;
import org.velvizo.location.PositionListener;

/**
 * Reads NMEA sentences, each ended by CR LF, from the stream and hands each one to the parser,
 * which updates the listener.
 */
public class BluetoothLocationUpdater extends Thread
{
    private InputStreamReader gpsStream;
    private boolean run = true;
    PositionListener positionReceiver;

    NMEAParser parser;

    BluetoothLocationUpdater(InputStreamReader reader, final PositionListener positionReceiver)
    {
        parser = new NMEAParser();
        gpsStream = reader;
        this.positionReceiver = positionReceiver;
        parser.addPositionListener(positionReceiver);
    }

    public void run()
    {
        new ExceptionDialog();
        StringBuffer output = new StringBuffer();
        int input;
        // Reset on every start, so a stopped updater runs again if its run method is called again.
        run = true;
        while(run)
        {
            output.setLength(0);
            try
            {
                // a line feed ends each sentence
                while((input = gpsStream.read()) != 10)
                {
                    // End of stream ends the thread, and no further positions are sent.
                    if(input == -1)
                    {
                        return;
                    }
                    output.append((char) input);
                }
                // drops the carriage return before the line feed
                output.deleteCharAt(output.length() - 1);
                parser.parseNMEAString(output.toString());
            }
            catch(IOException e)
            {}
        }
    }

    public void stopUpdating()
    {
        // The flag is checked only between sentences, so the sentence being read is finished
        // first.
        run = false;
    }
}
