package org.velvizo.location.bluetooth;

import java.io.IOException;
import java.io.InputStreamReader;

import org.velvizo.core.NMEAParser;
import org.velvizo.coreui.ExceptionDialog;
import org.velvizo.location.PositionListener;

/**
 * Reads NMEA sentences, each ended by LF or CR LF, from the stream and hands each one to the
 * parser, which updates the listener.
 */
public class BluetoothLocationUpdater extends Thread
{
    private InputStreamReader gpsStream;
    private volatile boolean run = true;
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
        ExceptionDialog exceptionDialog = new ExceptionDialog();
        StringBuffer output = new StringBuffer();
        int input;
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
                // drops a carriage return before the line feed
                if(output.length() > 0 && output.charAt(output.length() - 1) == 13)
                {
                    output.deleteCharAt(output.length() - 1);
                }
                parser.parseNMEAString(output.toString());
            }
            catch(IOException e)
            {
                // A failed stream ends the thread, as the end of the stream does, and is shown.
                exceptionDialog.show(e.toString());
                return;
            }
        }
    }

    public void stopUpdating()
    {
        // The flag is checked only between sentences, so the sentence being read is finished
        // first.
        run = false;
    }
}
