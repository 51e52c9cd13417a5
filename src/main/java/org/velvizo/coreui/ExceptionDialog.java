/*
 * Dialog titled "Exception!" that shows a given message in a text area; show(message) fills the
 * text first, and the Ok command closes it.
 */
package org.velvizo.coreui;

public class ExceptionDialog extends com.sun.lwuit.Dialog implements com.sun.lwuit.events.ActionListener {

    private com.sun.lwuit.TextArea text = new com.sun.lwuit.TextArea();

    public ExceptionDialog() {
        super("Exception!");
        super.addComponent(text);
        super.addCommand(new com.sun.lwuit.Command("Ok"));
        addCommandListener(this);
    }
    public void show(String message) {
        text.setText(message);
        super.show();
    }

    public void actionPerformed(com.sun.lwuit.events.ActionEvent ae) {
        dispose();
    }
}
