/*
 * Exercises the Setup menu's console dialogs for a Vantage station (model 5, Ridge) against one
 * ConsoleStandIn shared by all tests and stopped at the end. Each test arranges the console
 * object's fields, opens a dialog through its menu item, checks what it shows, enters new values
 * and confirms. It then asserts on the EEPROM bytes, calibration block, clock, archive or running
 * values the dialog wrote. Values use the console's fixed-point units: tenths for temperatures,
 * hundredths of an inch for rain, thousandths for the barometer.
 */
package dialogs;

import static org.junit.Assert.*;

import console.ConsoleStandIn;

import globals.WStation;

import java.awt.Window;
import java.time.Duration;
import java.time.LocalDateTime;

import javax.swing.AbstractButton;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import testutil.Program;

/**
 * The Setup menu's console dialogs of a Vantage station, from the program's start against the
 * console stand-in: each dialog shows what it reads from the console, and what its OK writes is
 * read back from the stand-in's EEPROM, clock, values and archive.
 */
public class VantageSetupTest {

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

    /** Chooses a Setup item and returns its dialog once shown. */
    private static JDialog open(String item, Class<? extends JDialog> type) throws Exception {
        Program.menu(item);
        Program.waitFor(() -> Program.window(w -> type.isInstance(w)) != null);
        return (JDialog) Program.window(w -> type.isInstance(w));
    }

    private static JTextField field(JDialog d, String name) {
        return Program.find(d, JTextField.class, name);
    }

    /** Waits for the dialog to close; on a timeout names the windows still shown. */
    private static void closed(Window w) throws Exception {
        try {
            Program.waitFor(() -> !w.isShowing());
        } catch (AssertionError e) {
            StringBuilder shown = new StringBuilder();
            // Lists every showing dialog's title and text, so a message box that kept the dialog
            // from closing shows up in the failure.
            for (Window o : Window.getWindows())
                if (o.isShowing() && o instanceof JDialog)
                    shown.append(((JDialog) o).getTitle()).append(": ").append(Program.text((JDialog) o)).append('\n');
            throw new AssertionError("still open; shown: " + shown);
        }
    }

    private static int eeprom16(int at) {
        // Reads a signed 16-bit value stored low byte first. The low byte is masked to 0..255, the
        // high byte keeps its sign through the shift, and the cast to short restores negatives;
        // for example, 0xF2 then 0xFD gives 0xFDF2, which is -526.
        return (short) (console.eeprom[at] & 0xFF | console.eeprom[at + 1] << 8);
    }

    @Test
    public void setTimeAndDateShowsTheConsoleClockAndSetsIt() throws Exception {
        // The dialog shows 17:06:30 as "5:06 pm" and March 4 as "3/4/2020".
        console.setClock(LocalDateTime.of(2020, 3, 4, 17, 6, 30));
        JDialog d = open("Set Time & Date...", SetTimeDate.class);
        assertEquals("5:06 pm", Program.find(d, JLabel.class, "TimeLabel").getText());
        assertEquals("3/4/2020", Program.find(d, JLabel.class, "DateLabel").getText());

        Program.type(field(d, "TimeTF"), "7:45");
        Program.click(Program.find(d, AbstractButton.class, "am"));
        JComboBox<?> month = Program.find(d, JComboBox.class, "DateCBox");
        // Month entries start at 0 for January, so index 10 is November, as the 2021-11-12 check
        // below expects.
        SwingUtilities.invokeAndWait(() -> month.setSelectedIndex(10));
        Program.type(field(d, "DayTF"), "12");
        Program.type(field(d, "YearTF"), "2021");
        Program.click(d, "Set");
        closed(d);
        // The console clock keeps running after it is set, so it may be up to 10 seconds past 7:45
        // but never before it.
        Duration off = Duration.between(LocalDateTime.of(2021, 11, 12, 7, 45), console.now());
        assertTrue(off.toString(), off.getSeconds() >= 0 && off.getSeconds() < 10);
    }

    @Test
    public void setArchiveIntervalWritesThePeriodAndClearsTheArchive() throws Exception {
        // One stored record lets the clearing show up as the archive count falling to 0.
        console.addArchiveRecord(console.now());
        JDialog d = open("Set Archive Interval...", SetArchive.class);
        assertTrue(Program.find(d, AbstractButton.class, "30 min").isSelected());
        Program.click(Program.find(d, AbstractButton.class, "10 min"));
        Program.click(d, "Ok");
        JDialog warning = Program.dialog("This operation will clear the archive memory.");
        Program.click(warning, "OK");
        // Polls for both effects, since they are written only after the warning is answered.
        Program.waitFor(() -> console.archivePeriod() == 10 && console.archiveCount() == 0);
        closed(d);
    }

    @Test
    public void setBarometerSendsTheSeaLevelReadingAndElevation() throws Exception {
        console.bar = 29950;
        JDialog d = open("Set Barometer...", SetVantageBar.class);
        // 29950 thousandths shows as 29.95; only five characters are compared because the field
        // may carry more digits.
        assertEquals("29.95", field(d, "SeaReadingTF").getText().substring(0, 5));
        assertEquals("5280", field(d, "ElevationTF").getText());
        Program.type(field(d, "SeaReadingTF"), "30.125");
        Program.type(field(d, "ElevationTF"), "1200");
        Program.click(d, "OK");
        closed(d);
        assertEquals(30125, console.bar);
        assertEquals(1200, eeprom16(0x0F));
    }

    @Test
    public void setRainCalWritesTheCollectorIntoTheSetupBits() throws Exception {
        // The byte starts with only its low bit set; the .2 mm collector adds 0x10, giving 0x11
        // with the low bit kept.
        console.eeprom[0x2B] = 0x01;
        WStation.station.rainCModel = 2;
        WStation.station.rainIncStr = ".2 mm";
        Program.menu("Set Rain Cal...");
        Program.click(Program.dialog("Set the rain cal number for a .2 mm"), "Yes");
        Program.waitFor(() -> console.eeprom[0x2B] == 0x11);
    }

    @Test
    public void setTotalRainShowsTheYearRainAndWritesTheNewTotal() throws Exception {
        // Year rain is in hundredths: 1520 reads as 15.2, and 20.37 is written back as 2037.
        console.rainYear = 1520;
        JDialog d = open("Set Total Rain...", SetTotalRainfall.class);
        JTextField rain = Program.find(d, JTextField.class, "RainfallTF");
        assertEquals(15.2, Double.parseDouble(rain.getText()), 1e-9);
        Program.type(rain, "20.37");
        Program.click(d, "Ok");
        closed(d);
        assertEquals(2037, console.rainYear);
    }

    @Test
    public void setTempAndHumCalWritesTheOffsetsFromTheEnteredReadings() throws Exception {
        // Temperatures are in tenths of a degree and humidity in percent: 705 shows as 70.5, and
        // -5 is -0.5.
        console.inTemp = 705;
        console.outTemp = -5;
        console.inHum = 45;
        console.outHum = 68;
        JDialog d = open("Set Temp & Hum Cal...", SetTempHumCal.class);
        assertEquals("70.5", field(d, "InsideTempTF").getText());
        assertEquals("68", field(d, "OutsideHumTF").getText());
        Program.type(field(d, "InsideTempTF"), "71.5");
        Program.type(field(d, "OutsideTempTF"), "0.5");
        Program.type(field(d, "InsideHumTF"), "47");
        Program.type(field(d, "OutsideHumTF"), "65");
        Program.click(d, "OK");
        closed(d);
        // Offsets are the entered reading minus the current one: 71.5 - 70.5 = 10 tenths, stored
        // with its bitwise complement beside it; outside 0.5 - (-0.5) = 10; humidity 47 - 45 = 2
        // and 65 - 68 = -3.
        assertEquals(10, console.eeprom[0x32]);
        assertEquals(~10, console.eeprom[0x33]);
        assertEquals(10, console.eeprom[0x34]);
        assertEquals(2, console.eeprom[0x44]);
        assertEquals(-3, console.eeprom[0x45]);
        // the raw readings go back in the calibration block; -0.5 °F is -5 = 0xFFFB, low byte first
        assertEquals((byte) 0xFB, console.calData[2]);
        assertEquals((byte) 0xFF, console.calData[3]);
    }

    @Test
    public void setLatitudeLongitudeShowsTheConsolePlaceAndWritesTheNewOne() throws Exception {
        // -500 means no place is stored, so the dialog reads the place from the console, which
        // starts at 40 N 105 W.
        WStation.station.latDeg = -500;
        JDialog d = open("Set Latitude/Longitude...", SetLatLon.class);
        assertEquals("40", field(d, "LatDeg").getText());
        assertEquals("105", field(d, "LonDeg").getText());
        assertTrue(Program.find(d, AbstractButton.class, "West").isSelected());
        Program.type(field(d, "LatDeg"), "33");
        Program.type(field(d, "LatMin"), "52");
        Program.type(field(d, "LatSec"), "30");
        Program.click(Program.find(d, AbstractButton.class, "South"));
        Program.type(field(d, "LonDeg"), "151");
        Program.type(field(d, "LonMin"), "12");
        Program.type(field(d, "LonSec"), "0");
        Program.click(Program.find(d, AbstractButton.class, "East"));
        Program.click(d, "Ok");
        closed(d);
        // 33°52'30" is 33.875°, rounded to 339 tenths and made negative for South; 151°12' E is
        // 151.2°, stored as 1512.
        assertEquals(-339, eeprom16(0x0B));
        assertEquals(1512, eeprom16(0x0D));
    }

    @Test
    public void setAlarmsShowsTheConsoleAlarmsAndWritesTheEnteredOne() throws Exception {
        // Alarm bytes hold the temperature plus 90, with 0xFF for off: 110 shows as 20.0, 95 is
        // stored as 185, and entering -- turns the low alarm off.
        console.eeprom[0x52 + 9] = (byte) 0xFF;     // high outside temperature alarm off
        console.eeprom[0x52 + 8] = (byte) (20 + 90);
        JDialog d = open("Set Alarms...", SetVantageAlarms.class);
        assertEquals("--", field(d, "HiOutsideTempTF").getText());
        assertEquals("20.0", field(d, "LowOutsideTempTF").getText());
        Program.type(field(d, "HiOutsideTempTF"), "95");
        Program.type(field(d, "LowOutsideTempTF"), "--");
        Program.click(d, "OK");
        closed(d);
        assertEquals(95 + 90, console.eeprom[0x52 + 9] & 0xFF);
        assertEquals(0xFF, console.eeprom[0x52 + 8] & 0xFF);
    }

    @Test
    public void clearEmptiesTheCheckedConsoleMemories() throws Exception {
        // Each memory the Clear dialog covers is made nonzero first so the checks below can see it
        // emptied: rain and ET totals, an alarm, a calibration offset, the calibration block and
        // the archive.
        console.rainDay = 12;
        console.rainStorm = 40;
        console.rainMonth = 134;
        console.rainYear = 1520;
        console.etDay = 5;
        console.etMonth = 120;
        console.etYear = 1800;
        console.eeprom[0x52 + 9] = (byte) 185;
        console.eeprom[0x34] = 7;
        console.calData[0] = 9;
        console.addArchiveRecord(console.now());
        JDialog d = open("Clear...", ClearVantage.class);
        Program.click(d, "Check All");
        Program.click(d, "Ok");
        closed(d);
        assertEquals(0, console.archiveCount());
        assertEquals(0, console.rainDay + console.rainStorm + console.rainMonth + console.rainYear);
        assertEquals(0, console.etDay + console.etMonth + console.etYear);
        assertEquals(0xFF, console.eeprom[0x52 + 9] & 0xFF);
        assertEquals(0, console.eeprom[0x34]);
        assertEquals(0, console.calData[0]);
    }

    /** No answer on the port: the dialog shows the program's timeout message. */
    @Test
    public void aSilentConsoleGivesTheTimeoutMessage() throws Exception {
        // The flag makes the console give no answer; finally restores it so the other tests
        // sharing this console still get replies.
        console.silent = true;
        try {
            Program.menu("Set Time & Date...");
            JDialog error = Program.dialog("Computer gave up waiting for response from station");
            Program.click(error, "OK");
            // After the error the Set Time & Date dialog still appears, so it has to be cancelled.
            Program.waitFor(() -> Program.window(w -> w instanceof SetTimeDate) != null);
            JDialog d = (JDialog) Program.window(w -> w instanceof SetTimeDate);
            Program.click(d, "Cancel");
            closed(d);
        } finally {
            console.silent = false;
        }
    }
}
