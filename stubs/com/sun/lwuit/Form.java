/*
 * Stand-in for LWUIT's Form, which no registry serves: an lcdui Form with the title, the
 * components' items in the order added and the commands.
 */
package com.sun.lwuit;

import java.util.Hashtable;
import java.util.Vector;

import javax.microedition.lcdui.CommandListener;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Item;
import javax.microedition.lcdui.ItemStateListener;

import com.sun.lwuit.events.ActionEvent;
import com.sun.lwuit.layouts.GridLayout;

public class Form extends Component {

    javax.microedition.lcdui.Form form;
    private Vector components = new Vector();
    private Vector commandListeners = new Vector();
    private Hashtable commands = new Hashtable();

    public Form(String title) {
        form = new javax.microedition.lcdui.Form(title);
        form.setCommandListener(new CommandListener() {
            public void commandAction(javax.microedition.lcdui.Command c, Displayable d) {
                Display.fireActionEvent(commandListeners, new ActionEvent(commands.get(c)));
            }
        });
        form.setItemStateListener(new ItemStateListener() {
            public void itemStateChanged(Item item) {
                for (int i = 0; i < components.size(); i++) {
                    Component cmp = (Component) components.elementAt(i);
                    if (cmp.item == item)
                        cmp.itemChosen();
                }
            }
        });
    }

    /**
     * The layout is ignored in this stub, unlike LWUIT, where it arranges the form's components.
     */
    public void setLayout(GridLayout layout) {
    }

    public void addComponent(Component cmp) {
        components.addElement(cmp);
        form.append(cmp.item);
    }

    public void addCommand(Command cmd) {
        javax.microedition.lcdui.Command command = new javax.microedition.lcdui.Command(cmd.commandName, javax.microedition.lcdui.Command.SCREEN, commands.size() + 1);
        commands.put(command, cmd);
        form.addCommand(command);
    }

    public void setDefaultCommand(Command cmd) {
        // an lcdui Form has no default command
    }

    public void addCommandListener(com.sun.lwuit.events.ActionListener listener) {
        commandListeners.addElement(listener);
    }

    public void show() {
        Display.setCurrent(form);
        onShow();
    }

    protected void onShow() {
    }
}
