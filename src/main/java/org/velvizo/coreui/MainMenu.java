/*
 * Main form with three icon buttons in a five-row, one-column grid: navigation opens the target
 * selection form, device selection opens a DeviceSelection dialog, and exit ends the MIDlet. The
 * navigation button is enabled only while the configuration holds a "LocationDevice" entry,
 * checked once at construction and again after each device dialog closes. The form reads the
 * shared configuration through jNavMidlet.getInstance(), so that instance must exist before the
 * form is built.
 */
package org.velvizo.coreui;

import com.sun.lwuit.Button;
import com.sun.lwuit.Command;
import com.sun.lwuit.Component;
import com.sun.lwuit.Form;
import com.sun.lwuit.Image;
import com.sun.lwuit.events.ActionEvent;
import com.sun.lwuit.events.ActionListener;
import com.sun.lwuit.layouts.GridLayout;

import java.io.IOException;

import org.velvizo.core.Translator;

public class MainMenu extends Form implements ActionListener {

    GridLayout grid = new GridLayout(5, 1);
    Button btnNavigation, btnDeviceSelection, btnExit;
    /**
     * Command ids; actionPerformed acts only on CMD_EXIT, so OK, though it is the default command,
     * does nothing there.
     */
    public final static int CMD_SELECT = 1;
    public final static int CMD_EXIT = 2;

    public MainMenu() {
        super(Translator.translate("mainmenu"));
        setLayout(grid);
        try {
            Command cmdSelect = new Command("OK", CMD_SELECT);
            addCommand(cmdSelect);
            setDefaultCommand(cmdSelect);
            Command cmdExit = new Command("Beenden", CMD_EXIT);
            addCommand(cmdExit);
            addCommandListener(this);
            // Image.createImage throws IOException when an icon cannot be read; the catch below
            // then skips every later step of this constructor.
            btnNavigation = new Button(Translator.translate("mm_navigation"), Image.createImage("/icons/mm_navigation.png"));
            btnNavigation.setAlignment(Component.CENTER);
            btnNavigation.setTextPosition(Button.RIGHT);
            btnNavigation.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent ae) {
                    jNavMidlet.getInstance().showTargetSelection();
                }
            });
            addComponent(btnNavigation);
            btnDeviceSelection = new Button(Translator.translate("mm_devsel"), Image.createImage("/icons/mm_devsel.png"));
            btnDeviceSelection.setAlignment(Component.CENTER);
            btnDeviceSelection.setTextPosition(Button.RIGHT);
            btnDeviceSelection.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent ae) {
                    DeviceSelection devsel = new DeviceSelection();
                    // LWUIT dialogs block in show() until disposed, so the check below sees the
                    // choice just made.
                    devsel.show();
                    if (jNavMidlet.getInstance().getConfig().containsKey("LocationDevice")) {
                        btnNavigation.setEnabled(true);
                        btnNavigation.requestFocus();
                    } else {
                        btnNavigation.setEnabled(false);
                        btnDeviceSelection.requestFocus();
                    }
                }
            });
            addComponent(btnDeviceSelection);
            btnExit = new Button(Translator.translate("mm_exit"), Image.createImage("/icons/mm_exit.png"));
            btnExit.setAlignment(Component.CENTER);
            btnExit.setTextPosition(Button.RIGHT);
            btnExit.addActionListener(new ActionListener() {

                public void actionPerformed(ActionEvent ae) {
                    jNavMidlet.getInstance().notifyDestroyed();
                }
            });
            addComponent(btnExit);
            // Only make the navigation button possible to use after a device has been selected.
            if (jNavMidlet.getInstance().getConfig().containsKey("LocationDevice")) {
                btnNavigation.setEnabled(true);
            } else {
                btnNavigation.setEnabled(false);
                btnDeviceSelection.requestFocus();
            }
        } catch(IOException e) {
            e.printStackTrace();
        }
    }

    public void actionPerformed(ActionEvent ae) {
        Command cmd = ae.getCommand();
        if (cmd != null) {
            switch (cmd.getId()) {
                case MainMenu.CMD_EXIT:
                    jNavMidlet.getInstance().notifyDestroyed();
                    break;
            }
        }
    }

    public void show() {
        super.show();
    }
}
