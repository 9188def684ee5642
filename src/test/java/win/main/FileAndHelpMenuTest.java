/*
 * Starts the program once on a fresh home with one model-0 station, then drives three menu items.
 * Print is used with no window open. Help Home Page must pass the installed page's file URL to the
 * browser named by the "browser" property. About must show a labelled image.
 */
package win.main;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Container;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import javax.swing.Icon;
import javax.swing.JDialog;
import javax.swing.JLabel;
import org.junit.BeforeClass;
import org.junit.Test;
import testutil.Program;

public class FileAndHelpMenuTest {

    /**
     * Kept so the help test can install the page and script under this home.
     */
    static File home;

    @BeforeClass
    public static void startWithAStation() throws Exception {
        home = Program.newHome();
        Program.makeStation("Ridge", 0, "RID");
        Program.start();
    }

    @Test
    public void printWithNothingShownSaysSo() throws Exception {
        Program.menu("Print");
        JDialog d = Program.dialog("You have nothing to print.");
        Program.click(d, "OK");
        Program.waitFor(() -> !d.isShowing());
    }

    @Test
    public void helpHomePageOpensTheShippedPageInTheBrowser() throws Exception {
        // the page is installed as the README says
        File page = new File(home, "WLink/WebHelp/HelpFile.htm");
        page.getParentFile().mkdirs();
        Files.copy(new File("WebHelp/HelpFile.htm").toPath(), page.toPath(), StandardCopyOption.REPLACE_EXISTING);
        // a stand-in browser that records what it was asked to open
        File seen = new File(home, "seen.txt");
        File browser = new File(home, "browser.sh");
        // The script writes its first argument, the URL it is asked to open, into seen.txt.
        Files.writeString(browser.toPath(), "#!/bin/sh\necho \"$1\" > '" + seen + "'\n");
        browser.setExecutable(true);
        System.setProperty("browser", browser.getPath());

        Program.menu("Help Home Page");
        // Polls until the script has run and written something.
        Program.waitFor(() -> seen.length() > 0);
        String url = Files.readString(seen.toPath()).trim();
        assertEquals(page.toURI().toString().replace("file:/", "file:///"), url);
    }

    @Test
    public void aboutShowsItsImage() throws Exception {
        Program.click(Program.mainWin().getAboutMI());
        JDialog d = Program.dialog("About");
        assertNotNull(icon(d));
        Program.click(d, "OK");
        Program.waitFor(() -> !d.isShowing());
    }

    /**
     * Depth-first search returning the icon of the first label that has one, or null if none does.
     */
    private static Icon icon(Container c) {
        for (Component k : c.getComponents()) {
            if (k instanceof JLabel && ((JLabel) k).getIcon() != null)
                return ((JLabel) k).getIcon();
            if (k instanceof Container && icon((Container) k) != null)
                return icon((Container) k);
        }
        return null;
    }
}
