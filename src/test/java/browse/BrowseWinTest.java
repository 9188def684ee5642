package browse;

import static org.junit.Assert.*;

import database.WeatherRecord;
import globals.Globals;
import java.awt.Component;
import java.awt.Container;
import javax.swing.JDialog;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import org.junit.Test;
import testutil.Program;

/**
 * Window > Browse on a station whose records were written by the program's own database code:
 * the table shows them, Edit (EditBrowse) changes the stored record, Delete removes it.
 */
public class BrowseWinTest {

    /** Starts the program on a station holding these May 2024 records: {day, hour, minute, outside tenths °F}. */
    static void startOnStation(int[][] records) throws Exception {
        Program.newHome();
        Program.makeStation("TEST", 5, "TES");
        for (int[] r : records)
            Program.addRecord(2024, 5, r[0], r[1], r[2], r[3], r[3] + 10, r[3] - 10, 0, 5);
        Program.startWithoutPort();
    }

    static BrowseWin browseWin() throws Exception {
        Program.waitFor(() -> Program.window(w -> w instanceof BrowseWin) != null);
        return (BrowseWin) Program.window(w -> w instanceof BrowseWin);
    }

    /** The browse window's menu item with exactly this text ("Delete" and "Delete Records" are both there). */
    static JMenuItem item(Container c, String text) {
        for (Component k : c.getComponents()) {
            if (k instanceof JMenuItem && text.equals(((JMenuItem) k).getText()))
                return (JMenuItem) k;
            Container inner = k instanceof JMenu ? ((JMenu) k).getPopupMenu()
                    : k instanceof Container ? (Container) k : null;
            JMenuItem found = inner == null ? null : item(inner, text);
            if (found != null)
                return found;
        }
        return null;
    }

    static JTable table(Container c) {
        for (Component k : c.getComponents()) {
            if (k instanceof JTable)
                return (JTable) k;
            if (k instanceof Container && table((Container) k) != null)
                return table((Container) k);
        }
        return null;
    }

    static void selectRow(JTable table, int row) throws Exception {
        SwingUtilities.invokeAndWait(() -> table.setRowSelectionInterval(row, row));
    }

    private static WeatherRecord record(int recNo) {
        WeatherRecord r = new WeatherRecord();
        assertEquals(0, Globals.wdb.getRecord(r, recNo));
        return r;
    }

    @Test
    public void browseShowsTheRecordsAndEditAndDeleteChangeTheStoredOnes() throws Exception {
        startOnStation(new int[][] {{1, 10, 0, 700}, {1, 10, 30, 705}, {2, 9, 0, 600}});
        Program.menu("Browse");
        BrowseWin win = browseWin();
        JTable table = table(win);
        assertEquals(3, table.getRowCount());
        int outCol = table.getColumnModel().getColumnIndex("Temp Out");
        assertEquals("70.5", table.getValueAt(1, outCol));

        // Browse Options > Edit on the second row: the dialog shows its values; OK stores the change
        selectRow(table, 1);
        Program.click(item(win.getJMenuBar(), "Edit"));
        JDialog edit = Program.dialog("Edit ");
        JTextField outside = Program.find(edit, JTextField.class, "1");
        assertEquals("70.5", outside.getText());
        Program.type(outside, "55.5");
        Program.click(edit, "OK");
        Program.waitFor(() -> "55.5".equals(table.getValueAt(1, outCol)));
        assertEquals(555, record(1).outsideTemp);
        assertEquals(700, record(0).outsideTemp);
        // the rows were filled in again, and no selection is left behind past them
        Program.click(item(win.getJMenuBar(), "Delete"));
        Program.click(Program.dialog("You have not selected a record."), "OK");

        // text that is not a number is refused, and the dialog stays for it to be put right
        selectRow(table, 1);
        Program.click(item(win.getJMenuBar(), "Edit"));
        JDialog again = Program.dialog("Edit ");
        Program.type(Program.find(again, JTextField.class, "1"), "5x.5");
        Program.click(again, "OK");
        Program.click(Program.dialog("Could not recognize"), "OK");
        assertTrue(again.isShowing());
        Program.click(again, "CANCEL");
        Program.waitFor(() -> !again.isShowing());
        assertEquals(555, record(1).outsideTemp);

        // Browse Options > Delete on the first row, confirmed: the record leaves the database
        selectRow(table, 0);
        Program.click(item(win.getJMenuBar(), "Delete"));
        Program.click(Program.dialog("Delete Record:"), "Yes");
        Program.waitFor(() -> table.getRowCount() == 2);
        assertEquals(2, Globals.wdb.numberOfRecords);
        assertEquals(555, record(0).outsideTemp);
        assertEquals(600, record(1).outsideTemp);
    }
}
