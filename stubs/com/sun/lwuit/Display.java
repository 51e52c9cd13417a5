/*
 * Stand-in for LWUIT's Display, which no registry serves. It binds to the MIDlet's lcdui Display,
 * on which the stand-in's forms are shown.
 */
package com.sun.lwuit;

import java.util.Vector;

import javax.microedition.lcdui.Displayable;
import javax.microedition.midlet.MIDlet;

import com.sun.lwuit.events.ActionEvent;
import com.sun.lwuit.events.ActionListener;

public class Display {

    private static javax.microedition.lcdui.Display display;
    private static Displayable current;

    public static void init(Object midlet) {
        display = javax.microedition.lcdui.Display.getDisplay((MIDlet) midlet);
    }

    static Displayable getCurrent() {
        return current;
    }

    static void setCurrent(Displayable displayable) {
        current = displayable;
        display.setCurrent(displayable);
    }

    /**
     * Calls the listeners on a thread of their own, off lcdui's event thread, so that a listener
     * may show a modal Dialog while lcdui goes on delivering the events that close it.
     */
    static void fireActionEvent(final Vector listeners, final ActionEvent evt) {
        new Thread() {
            public void run() {
                for (int i = 0; i < listeners.size(); i++)
                    ((ActionListener) listeners.elementAt(i)).actionPerformed(evt);
            }
        }.start();
    }
}
