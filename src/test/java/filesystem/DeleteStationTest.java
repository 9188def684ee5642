/*
 * Builds a home with two stations and starts the program, which opens South. It renames South to a
 * short folder name and removes that folder's PLOTS directory. It then deletes the station through
 * the Delete Station dialog. Finally it checks that the folder is gone, that North is untouched,
 * and that Open Station goes straight to the only station left.
 */
package filesystem;

import static org.junit.Assert.*;

import globals.WStation;
import java.io.File;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import org.junit.Test;
import testutil.Program;
import win.main.MainWin;

public class DeleteStationTest {

    @Test
    public void deletingTheOpenStationClosesItThenOpenTakesTheOnlyOneLeft() throws Exception {
        File home = Program.newHome();
        Program.makeStation("North", 0, "NOR");
        Program.makeStation("South", 0, "SOU");
        MainWin win = Program.start();
        Program.waitFor(() -> win.getTitle().contains("South"));

        // Station Config renames the folder to the short folder name
        Program.menu("Station Config...");
        JDialog config = Program.dialog("Station Configuration");
        Program.type(Program.find(config, JTextField.class, "NameTextField"), "Pine Grove 3");
        Program.click(config, "Ok");
        // From "Pine Grove 3" the dialogs propose the folder PINEGRO and the extension PIN; saying
        // Yes to both makes WLink/PINEGRO the folder that is deleted later.
        Program.click(Program.dialog("rename the data directory to  PINEGRO?"), "Yes");
        Program.click(Program.dialog("change the data file extension to  PIN"), "Yes");
        Program.waitFor(() -> !config.isShowing());
        // a station whose empty PLOTS folder was removed is still deleted whole
        assertTrue(new File(home, "WLink/PINEGRO/PLOTS").delete());

        Program.menu("Delete Station");
        JDialog d = Program.dialog("Delete Station");
        JList list = Program.find(d, JList.class, "StationList");
        // The list holds folder names, so the station is chosen as PINEGRO, not by its display
        // name.
        SwingUtilities.invokeAndWait(() -> list.setSelectedValue("PINEGRO", false));
        Program.click(d, "Ok");
        JDialog sure = Program.dialog("Are you sure you want to remove Pine Grove 3 and delete all of its data files?");
        Program.click(sure, "Yes");
        Program.waitFor(() -> !d.isShowing());
        // Menu 1 turns disabled once no station is open, which shows the deleted station was also
        // closed.
        Program.waitFor(() -> !win.getJMenuBar().getMenu(1).isEnabled());
        assertFalse(new File(home, "WLink/PINEGRO").exists());
        // Only the chosen station's folder may go; North's configuration must still be there.
        assertTrue(new File(home, "WLink/North/STATION.CFG").exists());

        // with one station left and none open, Open Station opens it without asking
        Program.menu("Open Station");
        // No dialog is answered here: the menu turning enabled again means North was opened
        // directly.
        Program.waitFor(() -> win.getJMenuBar().getMenu(1).isEnabled());
        assertEquals("North", WStation.station.name);
    }
}
