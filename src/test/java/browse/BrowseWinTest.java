package browse;

import static org.junit.Assert.*;

import database.WeatherRecord;
import globals.Globals;
import globals.WStation;
import java.awt.Container;
import java.awt.Window;
import javax.swing.JDialog;
import javax.swing.JMenuItem;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import org.junit.Test;
import testutil.Program;

/**
 * Window > Browse on a station whose records were written by the program's own database code:
 * the table shows them, Edit changes the stored record, Delete removes it.
 */
public class BrowseWinTest {

    /** A station with three records, the program started on it, the port warnings dismissed. */
    private static void startOnStation(boolean withRecords) throws Exception {
        Program.newHome();
        System.setProperty("serialio.ports", "");
        Program.makeStation("TEST", 5, "TES");
        Globals.wdb.setPath(WStation.station.pathName, "TES");
        if (withRecords) {
            Program.addRecord(2024, 5, 1, 10, 0, 700, 710, 690, 0, 5);
            Program.addRecord(2024, 5, 1, 10, 30, 705, 715, 695, 0, 6);
            Program.addRecord(2024, 5, 2, 9, 0, 600, 610, 590, 0, 4);
        }
        // the month header is written to disk as Download does after appending
        Globals.wdb.flush();
        Program.start();
        Program.click(Program.dialog("Port:"), "OK");
        JDialog warning = Program.dialog("Could NOT open serial port");
        Program.click(warning, "OK");
        Program.waitFor(() -> !warning.isShowing());
    }

    private static BrowseWin browseWin() throws Exception {
        Program.waitFor(() -> Program.window(w -> w instanceof BrowseWin) != null);
        return (BrowseWin) Program.window(w -> w instanceof BrowseWin);
    }

    /** The menu item with exactly this text ("Delete" and "Delete Records" are both there). */
    private static JMenuItem item(Container c, String text) {
        for (java.awt.Component k : c.getComponents()) {
            if (k instanceof JMenuItem && text.equals(((JMenuItem) k).getText()))
                return (JMenuItem) k;
            Container inner = k instanceof javax.swing.JMenu ? ((javax.swing.JMenu) k).getPopupMenu()
                    : k instanceof Container ? (Container) k : null;
            JMenuItem found = inner == null ? null : item(inner, text);
            if (found != null)
                return found;
        }
        return null;
    }

    private static void select(JTable table, String date, String time) throws Exception {
        SwingUtilities.invokeAndWait(() -> {
            for (int row = 0; row < table.getRowCount(); row++)
                if (date.equals(table.getValueAt(row, table.getColumnModel().getColumnIndex("Date")))
                        && time.equals(table.getValueAt(row, table.getColumnModel().getColumnIndex("Time"))))
                    table.setRowSelectionInterval(row, row);
        });
        assertTrue(table.getSelectedRow() >= 0);
    }

    private static WeatherRecord record(int recNo) {
        WeatherRecord r = new WeatherRecord();
        assertEquals(0, Globals.wdb.getRecord(r, recNo));
        return r;
    }

    @Test
    public void browseShowsTheRecordsAndEditAndDeleteChangeTheStoredOnes() throws Exception {
        startOnStation(true);
        Program.menu("Browse");
        BrowseWin win = browseWin();
        JTable table = Program.find(win, JTable.class, "");
        assertNull(table);
        table = (JTable) ((javax.swing.JScrollPane) findScroll(win)).getViewport().getView();
        assertEquals(3, table.getRowCount());

        select(table, (String) table.getValueAt(1, 0), (String) table.getValueAt(1, 1));
        Program.click(item(win.getJMenuBar(), "Edit"));
        JDialog edit = Program.dialog("Edit ");
        JTextField outside = Program.find(edit, JTextField.class, "1");
        assertEquals("70.5", outside.getText().trim());
        Program.type(outside, "55.5");
        Program.click(edit, "OK");
        Program.waitFor(() -> !edit.isShowing());
        Program.waitFor(() -> record(1).outsideTemp == 555);
        assertEquals(700, record(0).outsideTemp);

        select(table, (String) table.getValueAt(0, 0), (String) table.getValueAt(0, 1));
        Program.click(item(win.getJMenuBar(), "Delete"));
        Program.click(Program.dialog("Delete Record:"), "Yes");
        Program.waitFor(() -> Globals.wdb.numberOfRecords == 2);
        assertEquals(555, record(0).outsideTemp);
        assertEquals(600, record(1).outsideTemp);
        JTable t = table;
        Program.waitFor(() -> t.getRowCount() == 2);
    }

    private static java.awt.Component findScroll(Container c) {
        for (java.awt.Component k : c.getComponents()) {
            if (k instanceof javax.swing.JScrollPane)
                return k;
            if (k instanceof Container) {
                java.awt.Component f = findScroll((Container) k);
                if (f != null)
                    return f;
            }
        }
        return null;
    }
}
