package dialogs;

import static org.junit.Assert.*;

import console.ConsoleStandIn;

import datetime.DateTime;

import globals.WStation;

import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JTextField;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import testutil.Program;

/**
 * Setup > Auto Clear on a Wizard station, and the clear the main window's timer then starts at
 * the set time: the ACTimeOut countdown runs out and clears on the console stand-in only the
 * highs and lows ticked.
 */
public class OlderAutoClearTest {

    private static ConsoleStandIn console;

    @BeforeClass
    public static void startProgram() throws Exception {
        console = Program.console(new ConsoleStandIn(1, false));
        Program.startStation("Wiz", 1, "wlk");
    }

    @AfterClass
    public static void stop() {
        console.stop();
    }

    private static int outside(int addr) {
        // The cast makes four nibbles a signed 16-bit value, so 0xFFF4 reads as -12.
        return (short) ConsoleStandIn.nibbles(console.weatherMem[1], addr, 4);
    }

    @Test
    public void autoClearAtTheSetTimeClearsTheTickedHighsAndLows() throws Exception {
        // the console has seen an outside high of 90.0 and a low of 10.0
        console.outTemp = 900;
        Program.waitFor(() -> outside(0x5A) == 900);
        console.outTemp = 100;
        Program.waitFor(() -> outside(0x5E) == 100);
        // Back to 55.2, between the two. After the clear the high falls below 900 while the
        // unticked low stays at 100.
        console.outTemp = 552;

        // Setup > Auto Clear: the outside high only, at the current time
        DateTime now = new DateTime();
        now.setCurrentTime();
        Program.openMenu("Setup");
        Program.menu("Auto Clear...");
        JDialog d = Program.dialog("Auto Clear");
        // Check None first, so that only the outside high ends up ticked.
        Program.click(d, "Check None");
        Program.click(Program.find(d, JCheckBox.class, "TempOutHiCB"));
        // The clear is set for the current time, so the countdown comes up during the test.
        Program.type(Program.find(d, JTextField.class, "TimeTF"), now.getTimeStr());
        Program.click(d, "Ok");
        Program.waitFor(() -> !d.isShowing());
        assertEquals(now.packedTime, WStation.station.autoClearTime);
        assertTrue(WStation.station.autoClearVar.outsideTempHi);
        assertFalse(WStation.station.autoClearVar.outsideTempLow);

        // the timer shows the countdown; when it runs out the high is cleared, the low is kept
        JDialog countdown = Program.dialog("You have 10 seconds to cancel the Auto Clear");
        assertTrue(Program.text(countdown).contains("highs and lows of Wiz"));
        Program.waitFor(() -> !countdown.isShowing());
        // Only checked to have fallen below 900.
        Program.waitFor(() -> outside(0x5A) < 900);
        assertEquals(100, outside(0x5E));
        assertEquals(now.getPackedDate(), WStation.station.lastClearDate);
    }
}
