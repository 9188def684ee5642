/*
 * Checks the Station Configuration dialog against what it writes to each station folder's
 * STATION.CFG. Setup builds two stations, BETA and Hilltop, points the data path at Hilltop's
 * folder, stores one June 2021 record there, and starts the program once for both tests, so they
 * share that program and its current station. Renaming asks two follow-up questions, one for the
 * folder and one for the data file extension. A name with no letter or digit, an empty name, or a
 * name whose folder already exists is refused while the dialog stays open.
 */
package dialogs;

import static org.junit.Assert.*;

import globals.Globals;
import globals.Station;
import globals.WStation;
import java.io.File;
import java.io.FileInputStream;
import java.io.ObjectInputStream;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import org.junit.BeforeClass;
import org.junit.Test;
import testutil.Program;

public class StationConfigTest {

    /**
     * Parent folder of all station folders: the WLink folder inside the new home.
     */
    static File root;

    @BeforeClass
    public static void startWithAStation() throws Exception {
        root = new File(Program.newHome(), "WLink");
        Program.makeStation("BETA", 0, "BET");
        Program.makeStation("Hilltop", 0, "HIL");
        Globals.wdb.setPath(WStation.station.pathName, "HIL");
        // Flushing puts the record on disk, so a 2021-06 data file exists to be renamed with the
        // new extension.
        Program.addRecord(2021, 6, 1, 12, 0, 700, 710, 690, 0, 3);
        Globals.wdb.flush();
        Program.start();
    }

    /**
     * Reads the Station object serialized in a folder's STATION.CFG, so the asserts see what was
     * saved rather than what the program holds in memory.
     */
    static Station onDisk(File dir) throws Exception {
        try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(new File(dir, "STATION.CFG")))) {
            return (Station) in.readObject();
        }
    }

    static JDialog open() throws Exception {
        Program.menu("Station Config...");
        return Program.dialog("Station Configuration");
    }

    /**
     * Waiting for the question to close keeps the next dialog lookup from finding it again.
     */
    static void answer(String words, String button) throws Exception {
        JDialog d = Program.dialog(words);
        Program.click(d, button);
        Program.waitFor(() -> !d.isShowing());
    }

    @Test
    public void okSavesTheSettingsAndRenamingMovesTheFolderAndFiles() throws Exception {
        // Taken before the rename so the old folder can be checked as gone afterwards.
        File old = new File(WStation.station.pathName);
        JDialog d = open();
        Program.type(Program.find(d, JTextField.class, "NameTextField"), "Valley View");
        SwingUtilities.invokeAndWait(() -> {
            Program.find(d, JComboBox.class, "ModelComboBox").setSelectedItem("Wizard II");
            Program.find(d, JComboBox.class, "RainComboBox").setSelectedItem(".2 mm");
            Program.find(d, JCheckBox.class, "DownloadCheckBox").setSelected(true);
            Program.find(d, JCheckBox.class, "ArchiveDownloadCheckBox").setSelected(true);
        });
        Program.click(d, "Ok");
        // "Valley View" gives the folder VALLEYV and the extension VAL, and each change is
        // confirmed in turn.
        answer("rename the data directory to  VALLEYV?", "Yes");
        answer("change the data file extension to  VAL", "Yes");
        Program.waitFor(() -> !d.isShowing());

        File dir = new File(root, "VALLEYV");
        assertFalse(old.exists());
        assertTrue(new File(dir, "2021-06.VAL").isFile());
        Station s = onDisk(dir);
        assertEquals("Valley View", s.name);
        assertEquals("VAL", s.dataFileExt);
        assertEquals(2, s.model);
        assertEquals(".2 mm", s.rainIncStr);
        assertEquals(2, s.rainCModel);
        assertTrue(s.haveRain);
        assertFalse(s.haveHumOut);
        assertTrue(s.bAutoExport);
        assertTrue(s.clearArchive);
        assertEquals(2400, s.baudRate);
    }

    @Test
    public void badEmptyAndExistingNamesAreRefused() throws Exception {
        File dir = new File(WStation.station.pathName);
        String name = onDisk(dir).name;
        JDialog d = open();
        JTextField field = Program.find(d, JTextField.class, "NameTextField");
        Program.type(field, "-- !");
        Program.click(d, "Ok");
        answer("The station name -- ! needs a letter or a digit in its first 8 characters.", "OK");
        Program.type(field, "");
        Program.click(d, "Ok");
        answer("Please enter a name for your station.", "OK");
        Program.type(field, "Beta");
        Program.click(d, "Ok");
        answer("rename the data directory to  BETA?", "Yes");
        // BETA already exists from setup, so the rename fails and the dialog stays open; Cancel
        // then leaves both stations' saved names as they were.
        answer("Could not rename " + dir.getPath() + " to BETA", "OK");
        assertTrue(d.isShowing());
        Program.click(d, "Cancel");
        Program.waitFor(() -> !d.isShowing());

        assertEquals(name, onDisk(dir).name);
        assertEquals("BETA", onDisk(new File(root, "BETA")).name);
    }
}
