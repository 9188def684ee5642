/*
 * Checks that Exit saves the main window's bounds and the open station's path into the config.
 * CONFIG.DAT is cleared of the station first, so the saved path must come from the program's own
 * choice. An exit-blocking security manager is installed only around the menu click and removed in
 * finally. After that the config is reread from the program folder.
 */
package win.main;

import static org.junit.Assert.*;

import globals.ProgConfigData;
import globals.WStation;
import java.awt.Dimension;
import java.awt.Point;
import java.io.File;
import java.security.Permission;
import javax.swing.SwingUtilities;
import org.junit.Test;
import testutil.Program;

public class ExitTest {

    /** Turns the program's System.exit into an exception so the test JVM lives on. */
    static class NoExit extends SecurityManager {
        /**
         * Written on whichever thread calls System.exit and polled from the test thread.
         */
        volatile boolean exitCalled;

        /**
         * Allows every other permission, so only exiting is blocked.
         */
        @Override
        public void checkPermission(Permission perm) {
        }

        @Override
        public void checkExit(int status) {
            exitCalled = true;
            throw new SecurityException("exit " + status);
        }
    }

    @Test
    public void exitSavesWindowAndLastStationInConfigDat() throws Exception {
        File home = Program.newHome();
        Program.makeStation("Ridge", 0, "RID");
        // CONFIG.DAT names no station yet: the start opens the only one there is
        ProgConfigData.pConfig.lastStationOpenedPath = "";
        ProgConfigData.save();
        MainWin win = Program.start();
        Program.waitFor(() -> win.getTitle().contains("Ridge"));
        // These bounds, set on the event thread, are the ones expected back in the saved config
        // below.
        SwingUtilities.invokeAndWait(() -> win.setBounds(40, 30, 640, 420));

        NoExit noExit = new NoExit();
        System.setSecurityManager(noExit);
        try {
            Program.menu("Exit");
            Program.waitFor(() -> noExit.exitCalled);
        } finally {
            System.setSecurityManager(null);
        }

        ProgConfigData saved = ProgConfigData.open(WStation.programPath());
        assertEquals(new File(home, "WLink/Ridge").getPath(), saved.lastStationOpenedPath);
        assertEquals(new Dimension(640, 420), saved.mainWin.size);
        assertEquals(new Point(40, 30), saved.mainWin.point);
    }
}
