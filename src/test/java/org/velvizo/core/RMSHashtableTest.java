/*
 * Checks that an RMSHashtable named "Test" writes each put, remove and clear to its record store
 * at once, by comparing the table with another one opened fresh on the same name.
 */
package org.velvizo.core;

import org.junit.Test;
import org.velvizo.coreui.MidletHarness;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

public class RMSHashtableTest {

    @Test
    public void everyChangeIsStoredAtOnce() throws Exception {
        // The harness runs MicroEmulator with an in-memory record store, which the table writes
        // to.
        MidletHarness.start();
        RMSHashtable table = new RMSHashtable("Test");
        table.put("LocationDevice", "0B1000000001");
        table.put("Ziel", "am \"Bach\", 1");
        assertEquals(table, new RMSHashtable("Test"));
        table.remove("LocationDevice");
        assertEquals(table, new RMSHashtable("Test", 4));
        assertEquals(1, table.size());
        table.clear();
        assertTrue(new RMSHashtable("Test").isEmpty());
    }
}
