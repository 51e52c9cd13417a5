/*
 * Stand-in for LWUIT's TextArea, which no registry serves: an lcdui StringItem showing the text.
 */
package com.sun.lwuit;

import javax.microedition.lcdui.StringItem;

public class TextArea extends Component {

    public TextArea() {
        item = new StringItem(null, "");
    }

    public void setText(String text) {
        ((StringItem) item).setText(text);
    }
}
