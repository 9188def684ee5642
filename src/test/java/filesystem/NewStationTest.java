/*
 * Starts the program on an empty home, declines the welcome offer and creates the station Hilltop
 * through New Station. It then steps through the walkthrough that follows. It checks the folders
 * and configuration on disk, and that the database path points at the new folder. Last, it cancels
 * a walkthrough started from the menu and waits for the automatic jobs to run again.
 */
package filesystem;

import static org.junit.Assert.*;

import globals.GVars;
import globals.Globals;
import globals.WStation;
import java.io.File;
import javax.swing.JDialog;
import javax.swing.JTextField;
import org.junit.Test;
import testutil.Program;
import win.main.MainWin;

public class NewStationTest {

    @Test
    public void newStationMakesItsFolderAndOpensIt() throws Exception {
        File home = Program.newHome();
        MainWin win = Program.start();
        JDialog welcome = Program.dialog("create a new station");
        // No keeps the welcome from starting its own station creation, so New Station can be
        // tested from the menu.
        Program.click(welcome, "No");
        Program.waitFor(() -> !welcome.isShowing());

        Program.menu("New Station");
        JDialog d = Program.dialog("New Station");
        Program.type(Program.find(d, JTextField.class, "StationNameTF"), "Hilltop");
        Program.click(d, "Ok");
        // the walkthrough is offered next: No to each of its steps
        boolean last;
        // The number of walkthrough steps is not fixed here; the loop answers No until a step's
        // text contains "done with walkthrough".
        do {
            JDialog step = Program.dialog("Walkthrough");
            last = Program.text(step).contains("done with walkthrough");
            Program.click(step, "No");
            Program.waitFor(() -> !step.isShowing());
        } while (!last);
        // Menu 1 turns enabled only once a station is open.
        Program.waitFor(() -> win.getJMenuBar().getMenu(1).isEnabled());

        File dir = new File(home, "WLink/Hilltop");
        for (String sub : new String[] {"PLOTS", "DEGDAYS", "DATANOTE"})
            assertTrue(sub, new File(dir, sub).isDirectory());
        assertTrue(new File(dir, "STATION.CFG").isFile());
        // The configuration is reopened from disk, so the name and extension below come from the
        // saved STATION.CFG.
        assertTrue(WStation.open(dir.getPath()));
        assertEquals("Hilltop", WStation.station.name);
        // The extension is HIL, the first three letters of "Hilltop" in upper case.
        assertEquals("HIL", WStation.station.dataFileExt);
        assertEquals(dir.getPath(), Globals.wdb.getPath());

        // Cancel ends a walkthrough at its first step and leaves the automatic jobs on
        Program.menu("Walkthrough...");
        JDialog step = Program.dialog("Walkthrough");
        Program.click(step, "Cancel");
        Program.waitFor(() -> !step.isShowing());
        Program.waitFor(() -> GVars.autoStuffOk);
    }
}
