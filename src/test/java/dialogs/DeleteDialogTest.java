/*
 * Starts the program once on a station and, before each test, rewrites the same ten records: two
 * on each of five days from Dec 30 2023 to May 2 2024. Each test opens Browse, chooses Delete
 * Records, and selects entries by text in the dialog's day, month and year lists. It presses Ok,
 * answers the rain database question, and checks the Browse rows, the records read back through
 * storedDates, which monthly files still exist and, in one case, the rain database.
 * closeLeftWindow closes a Browse window left showing, so the next test's lookup does not pick it
 * up.
 */
package dialogs;

import static org.junit.Assert.*;

import browse.BrowseWin;
import database.WeatherRecord;
import globals.Globals;
import globals.WStation;
import java.awt.Component;
import java.awt.Container;
import java.awt.event.WindowEvent;
import java.io.File;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JMenuItem;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import testutil.Program;

/**
 * Window > Browse > Delete Records (DeleteDialog) on a station whose records were written by the
 * program's own database code: Dec 30-31 2023, Apr 10 2024, May 1-2 2024, two records a day,
 * each with 0.10 in of rain.
 */
public class DeleteDialogTest {

    /**
     * The station's folder, holding its monthly .TES record files.
     */
    private static File dir;

    @BeforeClass
    public static void startOnStation() throws Exception {
        Program.newHome();
        Program.makeStation("TEST", 5, "TES");
        dir = new File(WStation.station.pathName);
        Program.startWithoutPort();
    }

    /** Each test starts on the same records, written anew. */
    @Before
    public void writeRecords() throws Exception {
        // The database is closed before its files are removed, and setPath points it at the folder
        // again before new records are appended.
        Globals.wdb.closeDatabase();
        for (File f : dir.listFiles((d, name) -> name.endsWith(".TES")))
            f.delete();
        Globals.wdb.setPath(dir.getPath(), "TES");
        // Year, month and day of each record day; hours 10 and 11 below give two records per day,
        // ten in all.
        int[][] days = {{2023, 12, 30}, {2023, 12, 31}, {2024, 4, 10}, {2024, 5, 1}, {2024, 5, 2}};
        for (int[] d : days)
            for (int hour = 10; hour <= 11; hour++)
                Program.addRecord(d[0], d[1], d[2], hour, 0, 600 + hour, 700, 500, 0x1000 | 10, 5);
        // Flushed so the records are on disk before a Browse window or storedDates reads them.
        Globals.wdb.flush();
    }

    /** A window a failed test left open would be taken for the next test's. */
    @After
    public void closeLeftWindow() throws Exception {
        java.awt.Window left = Program.window(w -> w instanceof BrowseWin);
        if (left != null)
            SwingUtilities.invokeAndWait(() -> left.dispatchEvent(new WindowEvent(left, WindowEvent.WINDOW_CLOSING)));
    }

    private static BrowseWin openBrowse() throws Exception {
        Program.menu("Browse");
        Program.waitFor(() -> Program.window(w -> w instanceof BrowseWin) != null);
        return (BrowseWin) Program.window(w -> w instanceof BrowseWin);
    }

    private static JTable table(Container c) {
        for (Component k : c.getComponents()) {
            JTable t = k instanceof JTable ? (JTable) k : k instanceof Container ? table((Container) k) : null;
            if (t != null)
                return t;
        }
        return null;
    }

    /** Browse Options > Delete Records; returns the dialog the program shows. */
    private static JDialog deleteRecords(BrowseWin win) throws Exception {
        Program.click(Program.find(win.getJMenuBar(), JMenuItem.class, "Delete Records"));
        return Program.dialog("Choose days, months, or years to delete.");
    }

    /**
     * Adds each matching row to the selection without clearing earlier ones; a value the list does
     * not contain is ignored.
     */
    private static void select(JDialog d, String list, String... values) throws Exception {
        JList l = Program.find(d, JList.class, list);
        SwingUtilities.invokeAndWait(() -> {
            for (String v : values)
                for (int i = 0; i < l.getModel().getSize(); i++)
                    if (v.equals(l.getModel().getElementAt(i)))
                        l.addSelectionInterval(i, i);
        });
    }

    /** Ok, then No to updating the rain database; waits for the dialog to close. */
    private static void ok(JDialog d) throws Exception {
        Program.click(d, "Ok");
        Program.click(Program.dialog("update your rain database?"), "No");
        Program.waitFor(() -> !d.isShowing());
    }

    /** The dates of all records, as read back from the station's files. */
    private static String storedDates() {
        // Pointing the database at the folder again before reading, so the count and records come
        // from the files as they are after a deletion.
        Globals.wdb.setPath(dir.getPath(), "TES");
        StringBuilder sb = new StringBuilder();
        WeatherRecord r = new WeatherRecord();
        for (long i = 0; i < Globals.wdb.numberOfRecords; i++) {
            assertEquals(0, Globals.wdb.getRecord(r, i));
            // Dates are unpadded and ';'-terminated, e.g. "5/2/2024;", and the result is empty
            // when no records remain.
            sb.append(r.month).append('/').append(r.day).append('/').append(r.year).append(';');
        }
        return sb.toString();
    }

    @Test
    public void theChosenDayMonthAndYearAreDeleted() throws Exception {
        BrowseWin win = openBrowse();
        JTable table = table(win);
        assertEquals(10, table.getRowCount());
        JDialog d = deleteRecords(win);
        select(d, "JList1", "05-01-24");
        select(d, "JList2", "04-24");
        // Together these remove May 1 2024 (2 records), April 2024 (2) and all of 2023 (4),
        // leaving the two May 2 records.
        select(d, "JList3", "2023");
        ok(d);
        // Browse refreshes after the dialog closes, so the test polls rather than reading the
        // table at once.
        Program.waitFor(() -> table.getRowCount() == 2);
        assertEquals("05-02-24", table.getValueAt(0, table.getColumnModel().getColumnIndex("Date")));
        assertEquals("5/2/2024;5/2/2024;", storedDates());
        // Emptied months lose their whole file, not just their records.
        assertFalse(new File(dir, "2023-12.TES").exists());
        assertFalse(new File(dir, "2024-04.TES").exists());

        // deleting the last records closes the browse window
        d = deleteRecords(win);
        // Choosing 2024 deletes the two records that remain.
        select(d, "JList3", "2024");
        ok(d);
        Program.waitFor(() -> !win.isShowing());
        // Empty text means zero records.
        assertEquals("", storedDates());
    }

    @Test
    public void okWithNothingChosenClosesAndDeletesNothing() throws Exception {
        BrowseWin win = openBrowse();
        JDialog d = deleteRecords(win);
        // Even with nothing selected, Ok still asks about the rain database; ok answers No.
        ok(d);
        assertEquals(10, table(win).getRowCount());
        // Splitting on ';' yields one piece per stored record, so 10 means none were removed.
        assertEquals(10, storedDates().split(";").length);
    }

    @Test
    public void answeringYesTakesTheDeletedDayAndMonthOutOfTheRainDatabase() throws Exception {
        // Created before the deletion so there is a rain database for the Yes answer to update.
        assertTrue(Globals.rainDB.createNewDB());
        BrowseWin win = openBrowse();
        JDialog d = deleteRecords(win);
        select(d, "JList1", "05-01-24");
        select(d, "JList2", "04-24");
        Program.click(d, "Ok");
        Program.click(Program.dialog("update your rain database?"), "Yes");
        Program.waitFor(() -> !d.isShowing());

        assertTrue(Globals.rainDB.open(dir.getPath()));
        int y2024 = Globals.rainDB.getRecordNo(2024);
        // Month indexes start at 0, so 4 is May: four records at 0.10 make 0.40, and removing May
        // 1's two leaves 0.20.
        assertEquals(0.20, Globals.rainDB.getMonthRain(y2024, 4), 1e-9);	// May, less May 1
        // Index 3 is April: once both of its records are deleted, the month reads -1.
        assertEquals(-1, Globals.rainDB.getMonthRain(y2024, 3), 1e-9);	// April: no data
        // Index 11 is December 2023, which was not selected in this test, so its four records
        // still total 0.40.
        assertEquals(0.40, Globals.rainDB.getMonthRain(Globals.rainDB.getRecordNo(2023), 11), 1e-9);
    }
}
