package dialogs;

import static org.junit.Assert.*;

import console.ConsoleStandIn;

import globals.WStation;

import java.time.Duration;
import java.time.LocalDateTime;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JTextField;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import testutil.Program;

/**
 * The Setup jobs of a station of the older memory-mapped family, each run from the main
 * window's menu against the console stand-in acting as a Monitor console; what the dialog
 * writes is read back from the stand-in's memory.
 */
public class OlderSetupTest {

    /**
     * Shared by every test and stopped once after the last one.
     */
    private static ConsoleStandIn console;

    @BeforeClass
    public static void startProgram() throws Exception {
        console = Program.console(new ConsoleStandIn(0, false));
        Program.startStation("Mon", 0, "wlk");
    }

    @AfterClass
    public static void stop() {
        console.stop();
    }

    /** Chooses a Setup item as a user would, the menu's listener enabling it first. */
    private static JDialog setup(String item, String dialog) throws Exception {
        Program.openMenu("Setup");
        Program.menu(item);
        return Program.dialog(dialog);
    }

    /**
     * Clicks the button and returns only once the dialog is hidden.
     */
    private static void ok(JDialog d, String button) throws Exception {
        Program.click(d, button);
        Program.waitFor(() -> !d.isShowing());
    }

    /** A group of nibbles of the weather memory the program reads as bank 4, as a signed number. */
    private static int bank4(int addr) {
        // The four nibbles are cast to short, so a stored 0xFFF4 reads as -12 rather than 65524.
        return (short) ConsoleStandIn.nibbles(console.weatherMem[1], addr, 4);
    }

    @Test
    public void communicationsTestNamesTheConsoleModel() throws Exception {
        JDialog d = setup("Communications Config...", "Communications Configuration");
        Program.click(d, "Test");
        JDialog note = Program.dialog("Monitor II station");
        ok(note, "OK");
        ok(d, "Cancel");
    }

    @Test
    public void setTimeAndDateShowsTheConsoleClockAndSetsIt() throws Exception {
        // Three hours behind at minute 7, so the dialog's time can be told apart from the
        // computer's and the Set press visibly changes it.
        console.setClock(LocalDateTime.now().minusHours(3).withMinute(7));
        JDialog d = setup("Set Time & Date...", "Set Time and Date");
        String shown = Program.find(d, JLabel.class, "TimeLabel").getText();
        // Converts to a 12-hour clock, hour 0 showing as 12; for example, 15:07 is expected as
        // "3:07".
        int h = console.now().getHour() % 12;
        assertEquals((h == 0 ? 12 : h) + ":07", shown.substring(0, shown.indexOf(' ')));
        ok(d, "Set");
        // After Set, the console clock must be within two minutes of the computer's.
        assertTrue(Math.abs(Duration.between(LocalDateTime.now(), console.now()).toSeconds()) < 120);
    }

    @Test
    public void setArchiveIntervalSetsBothPeriodsAndEmptiesTheArchive() throws Exception {
        assertTrue(console.archiveCount() > 40);
        JDialog d = setup("Set Archive Interval...", "Set Archive Interval");
        assertTrue(Program.find(d, AbstractButton.class, "30 min").isSelected());
        Program.click(d, "10 min");
        Program.click(d, "Ok");
        ok(Program.dialog("clear the archive memory"), "OK");
        Program.waitFor(() -> console.archivePeriod() == 10);
        Program.waitFor(() -> console.archiveCount() <= 1);
        // 256 - 5 = 251 is the sample period of 5 stored as its negative in two nibbles.
        assertEquals(256 - 5, ConsoleStandIn.nibbles(console.linkMem[1], 0x50, 2));   // sample period 5
    }

    @Test
    public void setBarometerWritesTheCalibration() throws Exception {
        // Held in thousandths of an inch, so 30012 is shown as "30.012".
        console.bar = 30012;
        JDialog d = setup("Set Barometer...", "Set Barometer");
        JTextField bar = Program.find(d, JTextField.class, "BarTF");
        assertEquals("30.012", bar.getText());
        Program.type(bar, "29.900");
        ok(d, "Ok");
        // 30.012 - 29.900 = 0.112, so 112 is written at 0x2C, while the station's barCal records
        // -112.
        assertEquals(112, bank4(0x2C));
        assertEquals(-112, WStation.station.barCal);
    }

    @Test
    public void setRainCalWritesTipsPerInchAndTheRainMode() throws Exception {
        Program.openMenu("Setup");
        Program.menu("Set Rain Cal...");
        // Yes is the only input; the test then waits for 100 at 0xD6 and for the bit of value 4 at
        // 0x48 of the first memory.
        ok(Program.dialog("Set the rain cal number"), "Yes");
        Program.waitFor(() -> bank4(0xD6) == 100);
        Program.waitFor(() -> (console.weatherMem[0][0x48] & 4) != 0);
    }

    @Test
    public void setTotalRainShowsAndSetsTheYearlyCount() throws Exception {
        // Hundredths of an inch, so 1520 is shown as 15.2 and 12.34 is written back as 1234.
        console.rainYear = 1520;
        JDialog d = setup("Set Total Rain...", "Set Yearly Rainfall");
        JTextField rain = Program.find(d, JTextField.class, "RainfallTF");
        assertEquals(15.2, Double.parseDouble(rain.getText()), 0.001);
        Program.type(rain, "12.34");
        ok(d, "Ok");
        assertEquals(1234, console.rainYear);
        assertEquals(1234, bank4(0xCE));
    }

    @Test
    public void setTempCalWritesInsideAndOutsideOffsets() throws Exception {
        // Tenths: 70.5 to 71.0 is an offset of +5, and 55.2 to 54.0 is -12, which the signed read
        // brings back as -12.
        console.inTemp = 705;
        console.outTemp = 552;
        JDialog d = setup("Set Temp Cal...", "Set Temp Cal");
        JTextField in = Program.find(d, JTextField.class, "InsideTempTF");
        JTextField out = Program.find(d, JTextField.class, "OutsideTempTF");
        assertEquals("70.5", in.getText());
        assertEquals("55.2", out.getText());
        Program.type(in, "71.0");
        Program.type(out, "54.0");
        ok(d, "Ok");
        assertEquals(5, bank4(0x52));
        assertEquals(-12, bank4(0x78));
    }

    @Test
    public void setHumCalWritesTheOutsideOffset() throws Exception {
        console.outHum = 68;
        JDialog d = setup("Set Hum Cal...", "Set Humidity Cal");
        JTextField hum = Program.find(d, JTextField.class, "HumTF");
        assertEquals("68", hum.getText());
        Program.type(hum, "71");
        ok(d, "Ok");
        // Reading 68 and correcting to 71 gives an offset of 3, written to the console and kept in
        // the station.
        assertEquals(3, bank4(0xDA));
        assertEquals(3, WStation.station.humCal);
    }

    @Test
    public void setAlarmsShowsTheConsoleAlarmsAndWritesTheChanges() throws Exception {
        for (int i = 0; i < 4; i++)                         // outside high alarm 90.0
            console.weatherMem[1][0x70 + i] = (byte) (900 >> 4 * i & 0xF);
        JDialog d = setup("Set Alarms...", "Set Station Alarms");
        JTextField outHi = Program.find(d, JTextField.class, "TempOutHiTF");
        assertEquals("90.0", outHi.getText());
        Program.type(outHi, "95.5");
        Program.type(Program.find(d, JTextField.class, "TempInLowTF"), "50");
        Program.type(Program.find(d, JTextField.class, "TimeTF"), "7:15 pm");
        ok(d, "Ok");
        assertEquals(955, bank4(0x70));
        assertEquals(500, bank4(0x4E));
        assertEquals(0x1519, bank4(0xC4));                  // BCD hour, then minute
    }

    @Test
    public void setAlarmsAfterAFailedReadCannotWriteTheUnreadAlarms() throws Exception {
        console.silent = true;
        try {
            Program.openMenu("Setup");
            Program.menu("Set Alarms...");
            Program.click(Program.dialog("gave up waiting"), "OK");
        } finally {
            console.silent = false;
        }
        JDialog d = Program.dialog("Set Station Alarms");
        // The alarms were never read, so Ok stays disabled and Cancel is the only way out.
        assertFalse(Program.find(d, AbstractButton.class, "Ok").isEnabled());
        ok(d, "Cancel");
    }

    @Test
    public void clearResetsTheCheckedHighsLowsAndRain() throws Exception {
        // the console sees a high and a low, then the values come back
        console.outTemp = 900;
        // Wind 40 is seen first and then 7, so a cleared wind high reads below 40.
        console.wind = 40;
        Program.waitFor(() -> bank4(0x5A) == 900);
        console.outTemp = 100;
        Program.waitFor(() -> bank4(0x5E) == 100);
        console.outTemp = 552;
        console.wind = 7;
        console.rainDay = 12;
        console.rainYear = 1520;
        JDialog d = setup("Clear...", "Clear");
        Program.click(d, "Check All");
        ok(d, "Ok");
        // With the current outside temperature at 55.2, clearing puts the high below 900 and the
        // low above 100.
        assertTrue(bank4(0x5A) < 900);
        assertTrue(bank4(0x5E) > 100);
        assertTrue(ConsoleStandIn.nibbles(console.weatherMem[0], 0x60, 4) < 40);
        // Check All also clears both rain counts.
        assertEquals(0, console.rainDay);
        assertEquals(0, console.rainYear);
    }
}
