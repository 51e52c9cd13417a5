/*
 * Stand-in for LWUIT's Label, which no registry serves: an lcdui StringItem.
 */
package com.sun.lwuit;

import javax.microedition.lcdui.StringItem;

public class Label extends Component {

    public Label() {
        item = new StringItem(null, "");
    }

    Label(javax.microedition.lcdui.Item item) {
        this.item = item;
    }

    public void setAlignment(int align) {
    }

    public void setTextPosition(int textPosition) {
    }
}
