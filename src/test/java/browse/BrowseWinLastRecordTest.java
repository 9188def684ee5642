/*
 * Starts the program on a station holding a single record and deletes that record through the
 * browse window's Delete item and its confirmation. It then checks that the window closes, that
 * the database is empty, and that a second Browse shows a no-data message instead of opening a
 * window.
 */
package browse;

import static org.junit.Assert.*;

import globals.Globals;
import javax.swing.JTable;
import org.junit.Test;
import testutil.Program;

/** Deleting the last record from the browse table closes the window; Browse then has nothing to show. */
public class BrowseWinLastRecordTest {

    @Test
    public void deletingTheLastRecordClosesTheWindowAndBrowseThenRefuses() throws Exception {
        // One record: May 3 2024 at 12:00, outside 65.0 °F (650 tenths).
        BrowseWinTest.startOnStation(new int[][] {{3, 12, 0, 650}});
        Program.menu("Browse");
        BrowseWin win = BrowseWinTest.browseWin();
        JTable table = BrowseWinTest.table(win);
        BrowseWinTest.selectRow(table, 0);
        Program.click(BrowseWinTest.item(win.getJMenuBar(), "Delete"));
        Program.click(Program.dialog("Delete Record:"), "Yes");
        Program.waitFor(() -> !win.isShowing());
        assertEquals(0, Globals.wdb.numberOfRecords);
        assertFalse(BrowseWin.isOpen());

        Program.menu("Browse");
        Program.click(Program.dialog("You have no data to browse."), "OK");
        assertNull(Program.window(w -> w instanceof BrowseWin));
    }
}
