package bulletin;

import static org.junit.Assert.*;

import bulletin.data.BulletinData;
import bulletin.win.BulletinWin;

import console.ConsoleStandIn;

import dialogs.SetTimeDate;

import globals.Globals;

import java.awt.Window;
import java.awt.event.WindowEvent;
import java.time.LocalDateTime;

import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import summary.win.SummaryWin;
import testutil.Program;

/**
 * The Bulletin and Summary windows of a Vantage Vue station against the console stand-in: the
 * live values come from its LOOP/LOOP2 packets, the day's highs from HILOWS.
 */
public class VantageLiveWindowsTest {

    private static ConsoleStandIn console;

    @BeforeClass
    public static void startProgram() throws Exception {
        console = new ConsoleStandIn(6, false);
        // the day's high outside temperature, 80.0 F, is in the console's memory
        console.outTemp = 800;
        console.addArchiveRecord(console.now());
        console.outTemp = 633;
        Program.console(console);
        Program.startStation("Vue", 6, "VUE");
    }

    @AfterClass
    public static void stop() {
        console.stop();
    }

    private static void close(Window w) throws Exception {
        SwingUtilities.invokeAndWait(() -> w.dispatchEvent(new WindowEvent(w, WindowEvent.WINDOW_CLOSING)));
    }

    @Test
    public void bulletinShowsLiveValuesAndTheDaysHighAndClosingStopsTheStream() throws Exception {
        Program.menu("Bulletin");
        Program.waitFor(() -> BulletinWin.isOpen() && BulletinData.isLooping() && Globals.bD.outsideTemp == 633);
        assertEquals(800, Globals.bD.hiOutsideTemp);
        console.outHum = 51;
        Program.waitFor(() -> Globals.bD.outsideHum == 51);

        close(Program.window(w -> w instanceof BulletinWin));
        Program.waitFor(() -> !BulletinData.isLooping());
        // no packets are left coming: the next command gets its own answer
        Program.menu("Set Time & Date...");
        Program.waitFor(() -> Program.window(w -> w instanceof SetTimeDate) != null);
        JDialog d = (JDialog) Program.window(w -> w instanceof SetTimeDate);
        LocalDateTime now = console.now();
        assertEquals(now.getMonthValue() + "/" + now.getDayOfMonth() + "/" + now.getYear(),
                Program.find(d, JLabel.class, "DateLabel").getText());
        Program.click(d, "Cancel");
        Program.waitFor(() -> !d.isShowing());
    }

    @Test
    public void summaryShowsTheCurrentValueAndTheDaysHigh() throws Exception {
        Program.menu("Summary");
        Program.waitFor(() -> Program.window(w -> w instanceof SummaryWin) != null);
        SummaryWin win = (SummaryWin) Program.window(w -> w instanceof SummaryWin);
        Program.waitFor(() -> Program.find(win, JLabel.class, "OutsideTempCurrentLBL").getText().contains("63.3"));
        String high = Program.find(win, JLabel.class, "OutsideTempHighLBL").getText();
        assertTrue(high, high.contains("80.0"));
        // 0.25 in/hr now, after a day whose high rate was 0: the high rises to it, not to 0.
        console.rainRate = 25;
        Program.waitFor(() -> Program.find(win, JLabel.class, "RainRateCurrentLBL").getText().startsWith("0.25 "));
        Program.waitFor(() -> Program.find(win, JLabel.class, "RainRateHighLBL").getText().startsWith("0.25 in "));
        close(win);
        Program.waitFor(() -> !SummaryWin.isOpen() && !BulletinData.isLooping());
    }
}
