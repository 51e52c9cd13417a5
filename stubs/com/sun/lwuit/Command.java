/*
 * Stand-in for LWUIT's Command, which no registry serves.
 */
package com.sun.lwuit;

public class Command {

    String commandName;
    private int id;

    public Command(String commandName) {
        this(commandName, 0);
    }

    public Command(String commandName, int id) {
        this.commandName = commandName;
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
