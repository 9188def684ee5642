/*
 * Runs one Vantage station, model 5 named Ridge, against a ConsoleStandIn that is created once for
 * the class and stopped after all tests. Each test drives a dialog through the menus, then
 * inspects the console object's firmware string, EEPROM bytes, barometer and clock, or the
 * sunrise.txt file the program writes. The helpers open a dialog by menu item and wait for it by
 * class, answer questions by their text, and write Set Transceiver and then reopen it to read the
 * saved choices back. The tests share console fields, so the firmware string is set at the start
 * of each test that depends on it.
 */
package dialogs;

import static org.junit.Assert.*;

import console.ConsoleStandIn;

import globals.GVars;
import globals.WStation;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.time.LocalDateTime;

import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import testutil.Program;

/**
 * Communications Config's Test, Set Transceiver on both firmware branches, Sunrise & Sunset with
 * the place read from the console, and the Walkthrough, for a Vantage station against the console
 * stand-in.
 */
public class VantageConsoleTest {

    /**
     * One console object serves all tests; its fields are set directly to arrange what the program
     * reads.
     */
    private static ConsoleStandIn console;

    @BeforeClass
    public static void startProgram() throws Exception {
        console = Program.console(new ConsoleStandIn(5, false));
        Program.startStation("Ridge", 5, "RID");
    }

    @AfterClass
    public static void stop() {
        console.stop();
    }

    private static JDialog open(String item, Class<? extends JDialog> type) throws Exception {
        Program.menu(item);
        return shown(type);
    }

    /**
     * Polls until a showing window is of the class, then fetches it again, because the wait only
     * yields a boolean.
     */
    private static JDialog shown(Class<? extends JDialog> type) throws Exception {
        Program.waitFor(() -> Program.window(w -> type.isInstance(w)) != null);
        return (JDialog) Program.window(w -> type.isInstance(w));
    }

    /** Answers the shown question that contains the words, and waits for it to close. */
    private static void answer(String words, String button) throws Exception {
        JDialog q = Program.dialog(words);
        Program.click(q, button);
        Program.waitFor(() -> !q.isShowing());
    }

    /**
     * The transmitter lists are named StationCBox1 to StationCBox8.
     */
    private static JComboBox<?> station(JDialog d, int n) {
        return Program.find(d, JComboBox.class, "StationCBox" + n);
    }

    /** Chooses list entries for transmitters 1.. in Set Transceiver, OK, and the indices read back on reopening. */
    private static int[] writeAndReadBack(int... choice) throws Exception {
        JDialog d = open("Set Transceiver...", SetTransceiverDialog.class);
        // Selections are made on the event thread so all eight are set before OK is clicked.
        SwingUtilities.invokeAndWait(() -> {
            for (int i = 0; i < 8; i++)
                station(d, i + 1).setSelectedIndex(i < choice.length ? choice[i] : 0);
        });
        Program.click(d, "OK");
        Program.waitFor(() -> !d.isShowing());
        // The indices come from a freshly opened dialog, not the one that wrote them.
        JDialog again = open("Set Transceiver...", SetTransceiverDialog.class);
        int[] read = new int[choice.length];
        for (int i = 0; i < choice.length; i++)
            read[i] = station(again, i + 1).getSelectedIndex();
        Program.click(again, "Cancel");
        Program.waitFor(() -> !again.isShowing());
        return read;
    }

    @Test
    public void communicationsConfigTestFindsTheConsoleAndItsModel() throws Exception {
        JDialog d = open("Communications Config...", CommunicationConfig.class);
        Program.click(d, "Test");
        answer("connected to a Vantage Pro station", "OK");
        Program.click(d, "Cancel");
        Program.waitFor(() -> !d.isShowing());
    }

    /** RevB firmware: every list entry, off included, reads back as the same entry. */
    @Test
    public void setTransceiverWithRevBFirmwareReadsBackTheChosenStations() throws Exception {
        // This firmware date takes the RevB branch; the older-firmware test below uses Jan 15
        // 2002.
        console.firmware = "Apr 24 2002";
        int[] choice = {2, 5, 7, 4, 6, 3, 11, 0};
        assertArrayEquals(choice, writeAndReadBack(choice));
        assertEquals(0x40, console.eeprom[0x19]);           // ISS (x2.5): type 0, period 4
        assertEquals(0x07, console.eeprom[0x17] & 0x07);    // ISS, temp/hum and wind in use
        assertEquals(0, console.eeprom[0x18]);              // no retransmit
    }

    /** Older firmware: the chosen entries become station types, so an ISS and others coexist. */
    @Test
    public void setTransceiverWithRevAFirmwareWritesEachStationType() throws Exception {
        console.firmware = "Jan 15 2002";
        int[] choice = {1, 6, 7, 10, 9};
        assertArrayEquals(choice, writeAndReadBack(choice));
        assertEquals(0x00, console.eeprom[0x19] & 0x0F);    // ISS
        assertEquals(0x03, console.eeprom[0x1B] & 0x0F);    // temp/hum
        assertEquals(0x04, console.eeprom[0x1D] & 0x0F);    // wind
        assertEquals(0x17, console.eeprom[0x17] & 0x17);    // ISS, temp/hum, wind and soil in use
        // Puts back the RevB date that the other tests expect.
        console.firmware = "Apr 24 2002";
    }

    @Test
    public void sunriseAndSunsetUsesThePlaceReadFromTheConsole() throws Exception {
        // Latitude and longitude are signed tenths of a degree, low byte first: 0x01D8 is 472, so
        // 47.2° N reads as 47°12', and 0xFDF2 is -526, so 52.6° W shows as 52°36'.
        console.eeprom[0x0B] = (byte) 0xD8;     // 47.2 N: 472
        console.eeprom[0x0C] = 0x01;
        console.eeprom[0x0D] = (byte) 0xF2;     // 52.6 W: -526
        console.eeprom[0x0E] = (byte) 0xFD;
        WStation.station.latDeg = -500;         // no place stored yet
        JDialog d = open("Sunrise & Sunset...", VantageSunriseSet.class);
        Program.click(d, "Modify");
        JDialog latLon = shown(SetLatLon.class);
        assertEquals("47", Program.find(latLon, JTextField.class, "LatDeg").getText());
        assertEquals("12", Program.find(latLon, JTextField.class, "LatMin").getText());
        assertEquals("52", Program.find(latLon, JTextField.class, "LonDeg").getText());
        assertEquals("36", Program.find(latLon, JTextField.class, "LonMin").getText());
        Program.click(latLon, "Ok");
        Program.waitFor(() -> !latLon.isShowing());
        Program.click(d, "Ok");
        Program.waitFor(() -> Program.window(w -> w instanceof SunriseSunsetWin) != null);
        String text = new String(Files.readAllBytes(new File(WStation.programPath(), "sunrise.txt").toPath()), "UTF-8");
        // sunrise.txt begins with the place it used, which confirms that the console's place
        // reached the calculation.
        assertTrue(text, text.startsWith("47\u00b012'0\" N\n52\u00b036'0\" W\n"));
        SwingUtilities.invokeAndWait(((SunriseSunsetWin) Program.window(w -> w instanceof SunriseSunsetWin))::close);
    }

    /** The Walkthrough asks each step in turn and opens the dialogs answered Yes. */
    @Test
    public void walkthroughRunsTheChosenSteps() throws Exception {
        // The barometer is in thousandths of an inch (29.950), and the clock is set far from now
        // so the time step's effect can be seen.
        console.bar = 29950;
        console.setClock(LocalDateTime.of(2019, 1, 1, 0, 0));
        Program.menu("Walkthrough...");
        answer("Please specify what accessories", "No");
        answer("Please choose the units", "No");
        answer("Please enter the communications port", "No");
        answer("Please configure the console transmitter", "No");
        // Only the barometer and time steps are answered Yes, and each one opens its own dialog
        // before the next question.
        answer("Set the barometer for the weather station", "Yes");
        JDialog bar = shown(SetVantageBar.class);
        Program.type(Program.find(bar, JTextField.class, "SeaReadingTF"), "30.050");
        Program.click(bar, "OK");
        answer("Set the rain calibration number", "No");
        answer("Enter the total rain", "No");
        answer("Set the time on your weather station", "Yes");
        JDialog time = shown(SetTimeDate.class);
        // Set sends the time the dialog holds, which the final check expects to match the
        // computer's clock within 90 seconds.
        Program.click(time, "Set");
        answer("Set the archive interval", "No");
        answer("set any alarms", "No");
        answer("automatically downloaded", "No");
        answer("internet settings", "No");
        answer("done with walkthrough", "No");
        // The flag is waited on as the sign that the walkthrough has finished before its results
        // are checked.
        Program.waitFor(() -> GVars.autoStuffOk);
        assertEquals(30050, console.bar);
        assertTrue(Math.abs(Duration.between(LocalDateTime.now(), console.now()).getSeconds()) < 90);
    }
}
