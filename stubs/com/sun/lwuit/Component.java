/*
 * Stand-in for LWUIT's Component, which no registry serves. A component is drawn by an lcdui Item;
 * layout and look calls do no more than lcdui allows.
 */
package com.sun.lwuit;

import javax.microedition.lcdui.Item;

public class Component {

    public static final int CENTER = 4;
    public static final int BOTTOM = 2;
    public static final int RIGHT = 3;

    Item item;

    public void setHeight(int height) {
        item.setPreferredSize(-1, height);
    }

    public void requestFocus() {
        // lcdui moves the focus only with Display.setCurrentItem, which would show the form too
    }

    public void repaint() {
        // lcdui repaints its items itself
    }

    /**
     * Called when the user chooses this component's item.
     */
    void itemChosen() {
    }
}
