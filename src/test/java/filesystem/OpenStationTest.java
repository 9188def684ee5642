/*
 * Writes a single June 2021 record to North, adds two entries to its folder that must not count as
 * data, then starts the program on South. Choosing North in Open Station must switch the model,
 * the database path and the record count to North's.
 */
package filesystem;

import static org.junit.Assert.*;

import globals.Globals;
import globals.WStation;
import java.io.File;
import java.nio.file.Files;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.SwingUtilities;
import org.junit.Test;
import testutil.Program;
import win.main.MainWin;

public class OpenStationTest {

    @Test
    public void openStationSwitchesToTheChosenStationAndItsData() throws Exception {
        Program.newHome();
        Program.makeStation("North", 0, "NOR");
        Globals.wdb.setPath(WStation.station.pathName, "NOR");
        Program.addRecord(2021, 6, 1, 12, 0, 700, 710, 690, 0, 3);
        Globals.wdb.flush();
        // a folder named like a month and a copy of the month file under another extension are passed over
        File north = new File(WStation.station.pathName);
        assertTrue(new File(north, "2021-07").mkdir());
        // Only the .NOR month file belongs to North's data; the directory and the .BAK copy must
        // not add records, as the count of 1 below checks.
        Files.copy(new File(north, "2021-06.NOR").toPath(), new File(north, "2021-06.BAK").toPath());
        // South has model 2 and North model 0, so the model check shows the station really
        // changed.
        Program.makeStation("South", 2, "SOU");
        MainWin win = Program.start();
        // The program opens South, the last station made, at start.
        Program.waitFor(() -> win.getTitle().contains("South"));

        Program.menu("Open Station");
        JDialog d = Program.dialog("Open Station");
        JList list = Program.find(d, JList.class, "StationList");
        SwingUtilities.invokeAndWait(() -> list.setSelectedValue("North", false));
        Program.click(d, "Ok");
        Program.waitFor(() -> win.getTitle().contains("North"));

        assertFalse(d.isShowing());
        assertEquals(0, WStation.station.model);
        assertTrue(Globals.wdb.getPath().endsWith("North"));
        assertEquals(1, Globals.wdb.numberOfRecords);
    }
}
