/*
 * Drives the running program's own Swing dialogs to set an FTP connection and upload profile 1,
 * then checks what was saved. The startProgram method builds a fresh home and station, writes a
 * one-line template and starts the program before the single test runs. The test fills the dialogs
 * in a fixed order, reads Profile1.lst and Internet1.cfg, replaces the in-memory station with one
 * opened from its files, and reopens each dialog to compare what it shows. The private helpers
 * find components by name, visible text or type through a recursive walk of each dialog's
 * component tree, and make their Swing changes on the event thread.
 */
package internet;

import static org.junit.Assert.*;

import globals.GVars;
import globals.Station;
import globals.WStation;

import java.awt.Component;
import java.awt.Container;
import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

import javax.swing.AbstractButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JList;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.BeforeClass;
import org.junit.Test;

import testutil.Program;

/**
 * Setup > Internet Settings: the FTP connection and upload profile 1 set through the program's
 * dialogs, saved in the station's files and shown again when the dialogs are reopened.
 */
public class InternetSettingsTest {

    /**
     * Template picked in the file chooser; its absolute path is expected as the last line of
     * Profile1.lst, and only its file name in the reopened template list.
     */
    private static File template;

    @BeforeClass
    public static void startProgram() throws Exception {
        System.setProperty("serialio.ports", "");
        Program.newHome();
        Program.makeStation("Net", 5, "wlk");
        WStation.station.comPort = 9;   // no console: nothing here talks to it
        WStation.save();
        // The template sits in the program directory and holds a single tag in a comment, enough
        // for it to be listed and counted as one transfer.
        template = new File(WStation.programPath(), "index.htx");
        Files.write(template.toPath(), "<p><!--outsideTemp--></p>\n".getBytes());
        Program.start();
        // Waits until the started program has set the flag, so the clearing on the next line comes
        // after that and is not undone.
        Program.waitFor(() -> GVars.autoStuffOk);
        GVars.autoStuffOk = false;  // the timer must not run the profile while it is being set up
    }

    @Test
    public void settingsAreSavedAndShownWhenReopened() throws Exception {
        // Local copy directory; its path must come back unchanged in LocalPathTF after the station
        // is reopened.
        File local = new File(WStation.programPath(), "copy");
        Program.menu("Internet Settings...");
        JDialog settings = Program.dialog("Internet Settings");

        // First pass with the non-numeric port "ftp": OK must raise "Port not valid", and after
        // Cancel the station's host must equal the value captured before any typing.
        Program.click(settings, "Configure FTP Connection");
        JDialog refused = Program.dialog("FTP Configuration");
        String host = WStation.station.host;
        Program.type(field(refused, "FTPHostTF"), "elsewhere");
        Program.type(field(refused, "FTPPortTF"), "ftp");
        Program.click(refused, "OK");
        closeWith(Program.dialog("Port not valid"), "OK");
        closeWith(refused, "Cancel");
        assertEquals(host, WStation.station.host);

        // Second pass fills every field with valid values; these are read back from both the
        // summary dialog and a reopened FTP dialog.
        Program.click(settings, "Configure FTP Connection");
        JDialog ftp = Program.dialog("FTP Configuration");
        Program.type(field(ftp, "FTPHostTF"), "127.0.0.1");
        Program.type(field(ftp, "FTPPortTF"), "2121");
        Program.type(field(ftp, "FTPUserNameTF"), "wx");
        Program.type(field(ftp, "FTPPasswordTF"), "secret");
        Program.type(field(ftp, "FTPPathTF"), "site/wx");
        Program.type(field(ftp, "PathTF"), local.getPath());
        // EnableTransferCB and EnableTransferLocalCB are what later show as the two "Yes" buttons
        // in the summary.
        tick(ftp, "UsePassiveModeCB", "EnableTransferCB", "EnableTransferLocalCB");
        closeWith(ftp, "OK");

        Program.click(Program.find(settings, AbstractButton.class, "ConfigButton1"));
        JDialog upload = Program.dialog("Data Upload for Profile 1");
        // Index 6 is the choice the reopened summary shows as "1 hr" and the reopened upload
        // dialog shows as index 6 again.
        SwingUtilities.invokeAndWait(() -> Program.find(upload, JComboBox.class, "UploadComboBox").setSelectedIndex(6));
        Program.type(field(upload, "TimeTF"), "10:30 AM");
        // NOAAYearCB is deliberately left clear so the reload can check that an unticked box stays
        // unticked.
        tick(upload, "NOAAMonthCB", "TwoDayCB", "DownloadCB");

        Program.click(upload, "Select Template Files");
        JDialog templates = Program.dialog("Weather Template Files");
        Program.type(all(templates, JTextField.class).get(1), "pages");   // the sub-directory
        Program.click(templates, "Add");
        // The file chooser opens in its own dialog; selecting and approving on the event thread
        // adds the template as if picked by hand.
        JFileChooser chooser = chooser();
        SwingUtilities.invokeAndWait(() -> {
            chooser.setSelectedFile(template);
            chooser.approveSelection();
        });
        closeWith(templates, "OK");

        // historical images first: a new profile's defaults must leave the current images' own
        Program.click(buttons(upload, "Select Images").get(1));
        JDialog historical = Program.dialog("Historical Images for Data Upload Profile 1");
        tickText(historical, "Outside Temp");
        SwingUtilities.invokeAndWait(() -> all(historical, JComboBox.class).get(0).setSelectedIndex(4));
        closeWith(historical, "OK");
        // Read right after the historical dialog closes, before the current images dialog has
        // saved anything, so these colour values come from the historical dialog alone.
        InternetConfig cfg = config();
        assertEquals(5, cfg.getInt("CIDLG_BACKGROUND_COLOR"));   // bulletin colours
        assertEquals(6, cfg.getInt("HIDLG_BACKGROUND_COLOR"));   // plot colours

        Program.click(buttons(upload, "Select Images").get(0));
        JDialog current = Program.dialog("Current Images for Data Upload Profile 1");
        tickText(current, "Outside Temp", "Barometer");
        Program.type(all(current, JTextField.class).get(0), "img");
        closeWith(current, "OK");
        closeWith(upload, "OK");
        closeWith(settings, "OK");

        // the station's files
        List<String> lst = Files.readAllLines(Paths.get(Station.pathName, "Profile1.lst"));
        assertEquals(List.of("pages", "htm", template.getAbsolutePath()), lst);
        cfg = config();
        assertEquals(1, cfg.getInt("CIDLG_OUTSIDE_TEMP"));
        assertEquals(1, cfg.getInt("CIDLG_BAROMETER"));
        assertEquals(0, cfg.getInt("CIDLG_INSIDE_TEMP"));
        assertEquals("img", cfg.get("CIDLG_DIRECTORY"));
        assertEquals(1, cfg.getInt("HIDLG_OUTSIDE_TEMP"));
        assertEquals(4, cfg.getInt("HIDLG_PLOT_SPAN"));

        // read the station again from STATION.CFG, as opening it does, and reopen the dialogs
        WStation.station = new Station();
        assertTrue(WStation.open(Station.pathName));
        Program.menu("Internet Settings...");
        JDialog again = Program.dialog("Internet Settings");
        assertEquals("127.0.0.1", field(again, "FTPHostTF").getText());
        assertEquals("wx", field(again, "FTPLogonTF").getText());
        assertEquals("site/wx", field(again, "FTPPathTF").getText());
        assertEquals(local.getPath(), field(again, "LocalPathTF").getText());
        assertEquals(2, buttons(again, "Yes").size());   // internet and local copy enabled
        assertEquals("1 hr", field(again, "UploadTF1").getText());
        assertEquals("10:30 AM", field(again, "SynchTimeTF1").getText());
        assertEquals("Yes", field(again, "DownloadTF1").getText());
        assertEquals("6", field(again, "TransferTF1").getText());   // 2 reports, 1 template, 3 images

        Program.click(again, "Configure FTP Connection");
        JDialog ftp2 = Program.dialog("FTP Configuration");
        assertEquals("2121", field(ftp2, "FTPPortTF").getText());
        assertEquals("wx", field(ftp2, "FTPUserNameTF").getText());
        assertEquals("secret", field(ftp2, "FTPPasswordTF").getText());
        assertTrue(Program.find(ftp2, JCheckBox.class, "UsePassiveModeCB").isSelected());
        closeWith(ftp2, "Cancel");

        Program.click(Program.find(again, AbstractButton.class, "ConfigButton1"));
        JDialog upload2 = Program.dialog("Data Upload for Profile 1");
        assertEquals("10:30 AM", field(upload2, "TimeTF").getText());
        assertEquals(6, Program.find(upload2, JComboBox.class, "UploadComboBox").getSelectedIndex());
        assertTrue(Program.find(upload2, JCheckBox.class, "NOAAMonthCB").isSelected());
        assertFalse(Program.find(upload2, JCheckBox.class, "NOAAYearCB").isSelected());
        // The list holds only the file name, although the full path is stored in Profile1.lst.
        assertEquals("index.htx", all(upload2, JList.class).get(0).getModel().getElementAt(0));

        Program.click(buttons(upload2, "Select Images").get(0));
        JDialog current2 = Program.dialog("Current Images for Data Upload Profile 1");
        assertTrue(checkBox(current2, "Barometer").isSelected());
        assertFalse(checkBox(current2, "Inside Temp").isSelected());
        assertEquals("img", all(current2, JTextField.class).get(0).getText());
        closeWith(current2, "Cancel");

        Program.click(buttons(upload2, "Select Images").get(1));
        JDialog historical2 = Program.dialog("Historical Images for Data Upload Profile 1");
        assertTrue(checkBox(historical2, "Outside Temp").isSelected());
        assertEquals(4, all(historical2, JComboBox.class).get(0).getSelectedIndex());
        closeWith(historical2, "Cancel");
        closeWith(upload2, "Cancel");
        closeWith(again, "OK");
    }

    /**
     * Loads a new InternetConfig on each call, so each check sees the file as it is at that
     * moment; a failed load fails the test.
     */
    private static InternetConfig config() {
        InternetConfig cfg = new InternetConfig();
        assertTrue(cfg.load(Station.pathName + File.separator + "Internet1.cfg"));
        return cfg;
    }

    private static JTextField field(Container c, String name) {
        return Program.find(c, JTextField.class, name);
    }

    /**
     * Finds each check box by component name and ticks it through invokeAndWait, so the change is
     * finished before the next step clicks or reads anything.
     */
    private static void tick(Container c, String... names) throws Exception {
        for (String n : names)
            SwingUtilities.invokeAndWait(() -> Program.find(c, JCheckBox.class, n).setSelected(true));
    }

    /**
     * Same as tick, but each box is picked by its visible label, for dialogs whose boxes are
     * looked up by text.
     */
    private static void tickText(Container c, String... labels) throws Exception {
        for (String l : labels)
            SwingUtilities.invokeAndWait(() -> checkBox(c, l).setSelected(true));
    }

    /**
     * Returns the first box whose text equals the label, in depth-first order; none found throws
     * AssertionError naming the label, which fails the test.
     */
    private static JCheckBox checkBox(Container c, String label) {
        for (JCheckBox b : all(c, JCheckBox.class))
            if (label.equals(b.getText()))
                return b;
        throw new AssertionError("no check box " + label);
    }

    /**
     * Waits until the dialog is no longer showing, so the next dialog lookup or file read comes
     * after the dialog has closed.
     */
    private static void closeWith(JDialog d, String button) throws Exception {
        Program.click(d, button);
        Program.waitFor(() -> !d.isShowing());
    }

    /**
     * Keeps tree order, which is why index 0 of "Select Images" opens the current images and index
     * 1 the historical ones.
     */
    private static List<AbstractButton> buttons(Container c, String text) {
        List<AbstractButton> list = new ArrayList<>();
        for (AbstractButton b : all(c, AbstractButton.class))
            if (text.equals(b.getText()))
                list.add(b);
        return list;
    }

    /**
     * Depth-first, parent before children; a matching component is still searched into, so nested
     * matches follow their parent in the list.
     */
    private static <T extends Component> List<T> all(Container c, Class<T> type) {
        List<T> list = new ArrayList<>();
        for (Component k : c.getComponents()) {
            if (type.isInstance(k))
                list.add(type.cast(k));
            if (k instanceof Container)
                list.addAll(all((Container) k, type));
        }
        return list;
    }

    /**
     * Polls every window for a dialog holding a JFileChooser, then repeats the same search and
     * returns the first chooser found; the wait ensures that search is not empty.
     */
    private static JFileChooser chooser() throws Exception {
        Program.waitFor(() -> Program.window(w -> w instanceof JDialog
                && !all((JDialog) w, JFileChooser.class).isEmpty()) != null);
        return all((JDialog) Program.window(w -> w instanceof JDialog
                && !all((JDialog) w, JFileChooser.class).isEmpty()), JFileChooser.class).get(0);
    }
}
