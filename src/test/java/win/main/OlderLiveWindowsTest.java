package win.main;

import static org.junit.Assert.*;

import bulletin.win.BulletinWin;

import console.ConsoleStandIn;

import database.WeatherRecord;

import globals.Globals;

import java.awt.Window;

import javax.swing.JLabel;
import javax.swing.SwingUtilities;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import plot.win.stripchart.StripWin;
import summary.win.SummaryWin;
import testutil.Program;

/**
 * The Window menu's live windows on a Monitor station against the console stand-in: the
 * Bulletin follows the LOOP packets, the Summary shows the highs and lows kept in the console's
 * memory, and the Strip Charts' auto update stores the console's new archive records.
 */
public class OlderLiveWindowsTest {

    private static ConsoleStandIn console;

    @BeforeClass
    public static void startProgram() throws Exception {
        console = new ConsoleStandIn(0, false);
        console.loopIntervalMs = 100;
        Program.console(console);
        Program.startStation("Mon", 0, "wlk");
    }

    @AfterClass
    public static void stop() {
        console.stop();
    }

    /**
     * Polls until a window of the given type is showing, then looks it up again and casts it,
     * since waitFor only yields a boolean.
     */
    private static <T extends Window> T shown(Class<T> type) throws Exception {
        Program.waitFor(() -> Program.window(type::isInstance) != null);
        return type.cast(Program.window(type::isInstance));
    }

    @Test
    public void bulletinFollowsTheLoopPackets() throws Exception {
        console.outTemp = 552;
        Program.menu("Bulletin");
        Program.click(Program.dialog("Download the highs and lows?"), "Yes");
        BulletinWin win = shown(BulletinWin.class);
        // Temperatures travel as tenths of a degree F, so 552 means 55.2 °F both on the console
        // and in the program's bulletin data.
        Program.waitFor(() -> Globals.bD.outsideTemp == 552);
        console.outTemp = 634;
        console.bar = 29876;
        Program.waitFor(() -> Globals.bD.outsideTemp == 634 && Globals.bD.barometer == 29876);
        SwingUtilities.invokeAndWait(win::close);
    }

    @Test
    public void summaryShowsTheConsoleHighsAndLows() throws Exception {
        console.outTemp = 873;
        // The console's once-a-second tick records a new high at outside-temp nibbles 0x5A.
        // Waiting here makes sure 87.3 °F is in memory before the low is forced at 0x5E and before
        // the program downloads.
        Program.waitFor(() -> ConsoleStandIn.nibbles(console.weatherMem[1], 0x5A, 4) == 873);
        console.outTemp = 212;
        Program.waitFor(() -> ConsoleStandIn.nibbles(console.weatherMem[1], 0x5E, 4) == 212);
        console.outTemp = 552;
        Program.menu("Summary");
        Program.click(Program.dialog("Download High and Lows?"), "Yes");
        SummaryWin win = shown(SummaryWin.class);
        JLabel hi = Program.find(win, JLabel.class, "OutsideTempHighLBL");
        JLabel low = Program.find(win, JLabel.class, "OutsideTempLowLBL");
        JLabel now = Program.find(win, JLabel.class, "OutsideTempCurrentLBL");
        // 873 tenths shows as "87.3", 212 as "21.2" and the current 552 as "55.2", each checked
        // only by prefix so the unit suffix can vary.
        Program.waitFor(() -> hi.getText().startsWith("87.3") && low.getText().startsWith("21.2")
                && now.getText().startsWith("55.2"));
        SwingUtilities.invokeAndWait(win::close);
    }

    @Test
    public void stripChartsAutoUpdateStoresTheNewArchiveRecord() throws Exception {
        Program.menu("Strip Charts");
        StripWin win = shown(StripWin.class);
        // auto update first downloads the archive, then reads each new record as it is made
        Program.waitFor(() -> Globals.wdb.numberOfRecords > 40 && StripWin.isUpdating());
        long before = Globals.wdb.numberOfRecords;
        console.outTemp = 777;
        // A record stamped at the next whole minute is stored at once by addArchiveRecord,
        // whatever the console's archive timer says.
        console.addArchiveRecord(console.now().withSecond(0).withNano(0).plusMinutes(1));
        Program.waitFor(() -> Globals.wdb.numberOfRecords == before + 1);
        WeatherRecord r = new WeatherRecord();
        // Reads the record at position before, the count taken before the new one arrived, and
        // expects the call to return 0.
        assertEquals(0, Globals.wdb.getRecord(r, before));
        assertEquals(777, r.outsideTemp);
        SwingUtilities.invokeAndWait(win::close);
    }
}
