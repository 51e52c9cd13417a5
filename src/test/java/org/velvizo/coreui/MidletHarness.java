package org.velvizo.coreui;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Vector;
import java.util.function.BooleanSupplier;

import javax.bluetooth.LocalDevice;
import javax.microedition.lcdui.ChoiceGroup;
import javax.microedition.lcdui.Command;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Form;
import javax.microedition.lcdui.Item;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.device.ui.CommandUI;

import com.intel.bluetooth.BlueCoveImpl;
import com.intel.bluetooth.EmulatorTestsHelper;

import gpsreceiver.BluetoothGPSReceiver;

import static org.junit.Assert.fail;

/**
 * jNavMidlet started in MicroEmulator without a display, with Bluetooth on BlueCove's in-process
 * emulator, and driven as a user drives MicroEmulator's window.
 */
public class MidletHarness {

    public static synchronized jNavMidlet start() throws Exception {
        if (jNavMidlet.getInstance() == null) {
            // the MIDlet's radio is the default for every thread; the GPS gets one of its own
            EmulatorTestsHelper.startInProcessServer();
            EmulatorTestsHelper.useThreadLocalEmulator();
            BlueCoveImpl.setDefaultThreadBluetoothStackID(BlueCoveImpl.getThreadBluetoothStackID());
            Headless.main(new String[] {"--rms", "memory", "--appclassloader", "system", jNavMidlet.class.getName()});
            waitFor(() -> jNavMidlet.getInstance() != null && showing("Hauptmenü"));
        }
        return jNavMidlet.getInstance();
    }

    /** Starts the MIDlet again, as the platform does after a pause; returns its new main menu. */
    static Displayable restart() {
        Displayable before = current();
        jNavMidlet.getInstance().startApp();
        waitFor(() -> current() != before && showing("Hauptmenü"));
        return current();
    }

    static DisplayAccess display() {
        return MIDletBridge.getMIDletAccess(jNavMidlet.getInstance()).getDisplayAccess();
    }

    public static Displayable current() {
        return display().getCurrent();
    }

    public static boolean showing(String title) {
        return current() != null && title.equals(current().getTitle());
    }

    /** Chooses a soft-key command of the current screen. */
    public static void command(String label) {
        Vector commands = display().getCurrentUI().getCommandsUI();
        for (int i = 0; i < commands.size(); i++) {
            Command cmd = ((CommandUI) commands.elementAt(i)).getCommand();
            if (cmd.getLabel().equals(label)) {
                display().commandAction(cmd, current());
                return;
            }
        }
        fail("no command " + label);
    }

    /** The choice item of the current form that holds the text, or null. */
    static ChoiceGroup choiceWith(String text) {
        Form form = (Form) current();
        for (int i = 0; i < form.size(); i++) {
            Item item = form.get(i);
            if (item instanceof ChoiceGroup && indexOf((ChoiceGroup) item, text) != -1)
                return (ChoiceGroup) item;
        }
        return null;
    }

    static int indexOf(ChoiceGroup choices, String text) {
        for (int i = 0; i < choices.size(); i++) {
            if (choices.getString(i).equals(text))
                return i;
        }
        return -1;
    }

    /** Selects the element with the text and notifies the form, as the select key does. */
    static void choose(String text) {
        ChoiceGroup choices = choiceWith(text);
        choices.setSelectedIndex(indexOf(choices, text), true);
        try {
            Method fire = Form.class.getDeclaredMethod("fireItemStateListener", Item.class);
            fire.setAccessible(true);
            fire.invoke(current(), choices);
        } catch (ReflectiveOperationException ex) {
            throw new AssertionError(ex);
        }
    }

    /**
     * Starts the GPS receiver stand-in on an emulated radio of its own, serving the NMEA lines.
     * Returns its address and its friendly name.
     */
    static String[] startGps(String... nmeaLines) throws Exception {
        File nmea = File.createTempFile("gps", ".nmea");
        Files.write(nmea.toPath(), Arrays.asList(nmeaLines));
        String[] gps = new String[2];
        Thread receiver = EmulatorTestsHelper.runNewEmulatorStack(() -> {
            try {
                gps[1] = LocalDevice.getLocalDevice().getFriendlyName();
                gps[0] = LocalDevice.getLocalDevice().getBluetoothAddress();
                BluetoothGPSReceiver.main(new String[] {nmea.getPath()});
            } catch (IOException ex) {
                throw new RuntimeException(ex);
            }
        });
        // serving once it waits for a connection
        waitFor(() -> gps[0] != null && receiver.getState() == Thread.State.WAITING);
        return gps;
    }

    public static void waitFor(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 30000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end)
                fail("timed out");
            try {
                Thread.sleep(50);
            } catch (InterruptedException ex) {
                fail("interrupted");
            }
        }
    }
}
