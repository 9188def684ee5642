package win.main;

import static org.junit.Assert.*;

import browse.FileTextPane;
import javax.swing.JDialog;
import org.junit.Test;
import testutil.Program;

public class MainWinTest {

    @Test
    public void firstStartOffersNewStationThenMenusReachTheirHandlers() throws Exception {
        // A new home holds no station, so the start offers to make one; answering No leaves none
        // open.
        Program.newHome();
        MainWin win = Program.start();
        JDialog welcome = Program.dialog("create a new station");
        Program.click(welcome, "No");
        Program.waitFor(() -> !welcome.isShowing());
        // no station is open: the station menus stay disabled
        assertFalse(win.getJMenuBar().getMenu(1).isEnabled());

        // File > View Log shows the log in the main pane; Close View removes it
        Program.menu("View Log");
        Program.waitFor(FileTextPane::isOpen);
        Program.menu("Close View");
        Program.waitFor(() -> !FileTextPane.isOpen());
    }
}
