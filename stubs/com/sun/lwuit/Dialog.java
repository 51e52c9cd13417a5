/*
 * Stand-in for LWUIT's Dialog, which no registry serves. show() is modal: it returns only after
 * dispose(), which puts the previous screen back.
 */
package com.sun.lwuit;

import javax.microedition.lcdui.Displayable;

public class Dialog extends Form {

    private Displayable previous;
    private boolean open;

    public Dialog(String title) {
        super(title);
    }

    public void show() {
        synchronized (this) {
            previous = Display.getCurrent();
            open = true;
        }
        super.show();
        synchronized (this) {
            while (open) {
                try {
                    wait();
                } catch (InterruptedException ex) {
                    return;
                }
            }
        }
    }

    public synchronized void dispose() {
        Display.setCurrent(previous);
        open = false;
        notifyAll();
    }
}
