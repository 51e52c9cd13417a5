/*
 * Shows an ExceptionDialog from a thread of its own, because show() returns only after Ok is
 * chosen. It checks that the form's first item holds the message and that Ok puts the main menu
 * back and lets show() return.
 */
package org.velvizo.coreui;

import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.StringItem;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.velvizo.coreui.MidletHarness.*;

public class ExceptionDialogTest {

    @Test
    public void showsTheMessageUntilOk() throws Exception {
        start();
        Displayable menu = current();
        Thread shown = new Thread(() -> new ExceptionDialog().show("Keine Verbindung"));
        shown.start();
        waitFor(() -> showing("Exception!"));
        assertEquals("Keine Verbindung", ((StringItem) ((Form) current()).get(0)).getText());

        command("Ok");
        waitFor(() -> !shown.isAlive() && current() == menu);
    }
}
