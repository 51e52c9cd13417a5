/*
 * Form titled "Ziel" offering target entry, favourites, last targets and points of interest as
 * buttons in a five-row grid, with a label below them; favourites and POI are disabled, and no
 * button gets a listener here. Its Abbrechen command returns to the main menu. Each time the form
 * is shown, onShow passes the device identifier saved in the configuration to the location
 * controller's startLocation.
 */
package org.velvizo.coreui;

import com.sun.lwuit.Button;
import com.sun.lwuit.Command;
import com.sun.lwuit.Component;
import com.sun.lwuit.Form;
import com.sun.lwuit.Label;
import com.sun.lwuit.events.ActionEvent;
import com.sun.lwuit.events.ActionListener;
import com.sun.lwuit.layouts.GridLayout;

public class TargetSelection extends Form implements ActionListener {

    private GridLayout grid = new GridLayout(5, 1);
    private Button btnSelection, btnFavourites, btnLastTargets, btnPOI;
    private Label text;
    public final static int CMD_CANCEL = 1;

    public TargetSelection() {
        super("Ziel");
        setLayout(grid);
        btnSelection = new Button("Eingabe");
        btnSelection.setAlignment(Component.CENTER);
        btnSelection.setTextPosition(Button.BOTTOM);
        addComponent(btnSelection);
        btnFavourites = new Button("Favoriten");
        btnFavourites.setAlignment(Component.CENTER);
        btnFavourites.setTextPosition(Button.BOTTOM);
        btnFavourites.setEnabled(false);
        addComponent(btnFavourites);
        btnLastTargets = new Button("Letzte Ziele");
        btnLastTargets.setAlignment(Component.CENTER);
        btnLastTargets.setTextPosition(Button.BOTTOM);
        addComponent(btnLastTargets);
        btnPOI = new Button("POI");
        btnPOI.setAlignment(Component.CENTER);
        btnPOI.setTextPosition(Button.BOTTOM);
        btnPOI.setEnabled(false);
        addComponent(btnPOI);
        Command cmdCancel = new Command("Abbrechen", CMD_CANCEL);
        addCommand(cmdCancel);
        addCommandListener(this);
        text = new Label();
        text.setHeight(40);
        addComponent(text);
    }
    
    public void actionPerformed(ActionEvent ae) {
        Command cmd = ae.getCommand();
        if(cmd != null) {
            switch(cmd.getId()) {
                case CMD_CANCEL:
                    jNavMidlet.getInstance().showMainMenu();
                    break;
            }
        }
    }

    public void onShow() {
        // The cast value is null when no device is configured; MainMenu enables the way here only
        // once "LocationDevice" is set.
        jNavMidlet.getInstance().getLocationController().startLocation((String) jNavMidlet.getInstance().getConfig().get("LocationDevice"));
    }
}
