/*
 * MIDlet entry point that builds the app in startApp and hands out its shared configuration,
 * location controller and forms through a static instance. startApp sets the instance and loads
 * the "Configuration" record store before creating MainMenu, because the menu's constructor reads
 * both. The theme and German translation must be in place first too, as titles and labels are
 * translated at construction.
 */
package org.velvizo.coreui;

import com.sun.lwuit.Display;
import com.sun.lwuit.events.ActionEvent;
import com.sun.lwuit.events.ActionListener;
import com.sun.lwuit.plaf.UIManager;
import com.sun.lwuit.util.Resources;

import java.io.IOException;

import javax.microedition.midlet.MIDlet;

import org.velvizo.core.RMSHashtable;
import org.velvizo.core.Translator;
import org.velvizo.location.LocationController;

public class jNavMidlet extends MIDlet implements ActionListener {

    private com.sun.lwuit.util.Resources theme;
    private MainMenu mainMenu;
    private TargetSelection targetSelection;
    private static jNavMidlet instance = null;
    private RMSHashtable config;
    private LocationController locationController;

    public jNavMidlet() {
    }

    public static jNavMidlet getInstance() {
        return instance;
    }

    public void startApp() {
        config = new RMSHashtable("Configuration");
        instance = this;
        Display.init(this);
        try {
            // Resources.open throws IOException if the file cannot be read; the empty catch then
            // leaves the menu, controller and target form null.
            theme = Resources.open("/jNavTheme.res");
            UIManager.getInstance().setThemeProps(theme.getTheme(theme.getThemeResourceNames()[0]));
            Translator.setTranslation(theme.getL10N("BasicTranslation", "de"));
            mainMenu = new MainMenu();
            // The location controller and target form are created only after the menu shows; the
            // menu reaches them only from button handlers.
            mainMenu.show();
            locationController = new LocationController();
            targetSelection = new TargetSelection();
        } catch (IOException e) {
        }
    }

    public void pauseApp() {
    }

    public void destroyApp(boolean unconditional) {
    }

    public void actionPerformed(ActionEvent ae) {
        notifyDestroyed();
    }

    public RMSHashtable getConfig() {
        return config;
    }

    public LocationController getLocationController() {
        return locationController;
    }

    public void showMainMenu() {
        mainMenu.show();
    }

    public void showTargetSelection() {
        targetSelection.show();
    }
}
