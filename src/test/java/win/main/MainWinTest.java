package win.main;

import static org.junit.Assert.*;

import browse.FileTextPane;
import java.io.File;
import javax.swing.JDialog;
import org.junit.Test;
import testutil.Program;

public class MainWinTest {

    @Test
    public void firstStartOffersNewStationThenMenusReachTheirHandlers() throws Exception {
        File home = Program.newHome();
        MainWin win = Program.start();
        JDialog welcome = Program.dialog("create a new station");
        Program.click(welcome, "No");
        Program.waitFor(() -> !welcome.isShowing());
        assertNotNull(win.getJMenuBar());
        // no station is open: the station menus stay disabled
        assertFalse(win.getJMenuBar().getMenu(1).isEnabled());
        assertTrue(new File(home, "WLink").isDirectory());

        // File > View Log shows the log in the main pane; Close View removes it
        Program.menu("View Log");
        Program.waitFor(FileTextPane::isOpen);
        Program.menu("Close View");
        Program.waitFor(() -> !FileTextPane.isOpen());
    }
}
