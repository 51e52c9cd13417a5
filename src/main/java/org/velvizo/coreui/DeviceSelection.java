/*
 * Dialog that lists location devices as a scan reports them and stores the chosen device's
 * identifier in the configuration under "LocationDevice". The devices vector and the visible list
 * grow together in deviceFound, so a list index picks the matching device. The device already
 * configured is preselected when the scan reports it again.
 */
package org.velvizo.coreui;

import com.sun.lwuit.List;
import com.sun.lwuit.events.ActionListener;

import java.util.Vector;

import org.velvizo.core.Translator;
import org.velvizo.location.LocationDevice;
import org.velvizo.location.LocationDeviceListener;

public class DeviceSelection extends com.sun.lwuit.Dialog implements ActionListener, LocationDeviceListener {

    private Vector devices = new Vector();
    private List deviceList;

    public DeviceSelection() {
        super(Translator.translate("menu_deviceselection"));
        deviceList = new List();
        jNavMidlet.getInstance().getLocationController().startScan(this);
        deviceList.addActionListener(this);
        addComponent(deviceList);
        com.sun.lwuit.Button btnCancel = new com.sun.lwuit.Button("Abbrechen");
        btnCancel.addActionListener(this);
        addComponent(btnCancel);
        deviceList.setItemGap(1);
    }

    public void actionPerformed(com.sun.lwuit.events.ActionEvent ae) {
        // Only a choice from the list is stored; Abbrechen stores nothing.
        if (ae.getSource() == deviceList && deviceList.size() > 0) {
            LocationDevice device = (LocationDevice) devices.elementAt(deviceList.getSelectedIndex());
            // The config is an RMSHashtable, so this put also writes the choice to the record
            // store.
            jNavMidlet.getInstance().getConfig().put("LocationDevice", device.getIdentifier());
        }
        dispose();
    }

    public void deviceFound(LocationDevice device) {
        devices.addElement(device);
        deviceList.addItem(device.getScreenName());
        if (device.getIdentifier().equals(jNavMidlet.getInstance().getConfig().get("LocationDevice"))) {
            deviceList.setSelectedItem(device.getScreenName());
        }
        repaint();
    }
}
