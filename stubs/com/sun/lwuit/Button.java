/*
 * Stand-in for LWUIT's Button, which no registry serves. MicroEmulator's lcdui Form moves the focus
 * only to choice, text, date and gauge items, so a button is a one-element ChoiceGroup, with its
 * image where it has one; choosing it presses the button.
 */
package com.sun.lwuit;

import java.util.Vector;

import javax.microedition.lcdui.Choice;
import javax.microedition.lcdui.ChoiceGroup;

import com.sun.lwuit.events.ActionEvent;
import com.sun.lwuit.events.ActionListener;

public class Button extends Label {

    private Vector actionListeners = new Vector();
    private boolean enabled = true;

    public Button(String text) {
        this(text, null);
    }

    public Button(String text, Image icon) {
        super(new ChoiceGroup(null, Choice.EXCLUSIVE));
        ((ChoiceGroup) item).append(text, icon == null ? null : icon.image);
    }

    public void addActionListener(ActionListener listener) {
        actionListeners.addElement(listener);
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    void itemChosen() {
        if (enabled)
            Display.fireActionEvent(actionListeners, new ActionEvent(this));
    }
}
