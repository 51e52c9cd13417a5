/*
 * Stand-in for LWUIT's UIManager, which no registry serves. lcdui draws with the device's own look,
 * so theme properties are not applied.
 */
package com.sun.lwuit.plaf;

import java.util.Hashtable;

public class UIManager {

    private static UIManager instance = new UIManager();

    public static UIManager getInstance() {
        return instance;
    }

    public void setThemeProps(Hashtable themeProps) {
    }
}
