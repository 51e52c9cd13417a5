/*
 * Stand-in for LWUIT's ActionEvent, which no registry serves. Its source is the Command chosen, or
 * the component pressed.
 */
package com.sun.lwuit.events;

import com.sun.lwuit.Command;

public class ActionEvent {

    private Object source;

    public ActionEvent(Object source) {
        this.source = source;
    }

    public Object getSource() {
        return source;
    }

    /**
     * The command chosen, or null when a component was pressed.
     */
    public Command getCommand() {
        return source instanceof Command ? (Command) source : null;
    }
}
