/*
 * Stand-in for LWUIT's List, which no registry serves: an lcdui ChoiceGroup with one choice per
 * item. Choosing one selects it and calls the List's ActionListeners.
 */
package com.sun.lwuit;

import java.util.Vector;

import javax.microedition.lcdui.Choice;
import javax.microedition.lcdui.ChoiceGroup;

import com.sun.lwuit.events.ActionEvent;
import com.sun.lwuit.events.ActionListener;

public class List extends Component {

    private Vector actionListeners = new Vector();

    public List() {
        item = new ChoiceGroup(null, Choice.EXCLUSIVE);
    }

    public void addItem(Object item) {
        ((ChoiceGroup) this.item).append(item.toString(), null);
    }

    public int size() {
        return ((ChoiceGroup) item).size();
    }

    public int getSelectedIndex() {
        return ((ChoiceGroup) item).getSelectedIndex();
    }

    public void setSelectedItem(Object item) {
        ChoiceGroup choices = (ChoiceGroup) this.item;
        for (int i = 0; i < choices.size(); i++) {
            if (choices.getString(i).equals(item.toString()))
                choices.setSelectedIndex(i, true);
        }
    }

    /**
     * The gap is ignored in this stub, unlike LWUIT, where it spaces the list's items.
     */
    public void setItemGap(int itemGap) {
    }

    public void addActionListener(ActionListener listener) {
        actionListeners.addElement(listener);
    }

    void itemChosen() {
        Display.fireActionEvent(actionListeners, new ActionEvent(this));
    }
}
