package download;

import static org.junit.Assert.*;

import browse.BrowseWin;

import console.ConsoleStandIn;

import database.WeatherRecord;

import globals.GVars;
import globals.Globals;
import globals.WStation;

import java.awt.Component;
import java.awt.Container;
import java.time.LocalDateTime;

import javax.swing.JDialog;
import javax.swing.JTable;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.FixMethodOrder;
import org.junit.Test;
import org.junit.runners.MethodSorters;

import testutil.Program;

/**
 * File > Download on a Wizard station against the console stand-in: the XMODEM dump of the
 * archive memory into the station's month files, then the archive synchronised or cleared as set
 * in the station; a NAK'd block, a console of another model and a console that does not answer.
 * The tests run in name order: the second download follows the first.
 */
@FixMethodOrder(MethodSorters.NAME_ASCENDING)
public class OlderDownloadTest {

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

    private static int lastArchiveTime() {
        return ConsoleStandIn.nibbles(console.linkMem[1], 0x48, 4);
    }

    private static WeatherRecord lastRecord() {
        WeatherRecord r = new WeatherRecord();
        // getRecord returning 0 is taken as success.
        assertEquals(0, Globals.wdb.getRecord(r, Globals.wdb.numberOfRecords - 1));
        return r;
    }

    /** Chooses File > Download and answers Yes to the count it shows; returns the dialog text. */
    private static String download() throws Exception {
        Program.menu("Download");
        JDialog ask = Program.dialog("records in the archive memory");
        String text = Program.text(ask);
        Program.click(ask, "Yes");
        Program.waitFor(() -> !ask.isShowing());
        return text;
    }

    private static void waitForEnd() throws Exception {
        // Done when no "Downloading" dialog is left and the automatic jobs are allowed again.
        Program.waitFor(() -> Program.window(w -> w instanceof JDialog
                && String.valueOf(((JDialog) w).getTitle()).startsWith("Downloading")) == null && GVars.autoStuffOk);
    }

    @Test
    public void a_nakdBlockIsSentAgainAndTheArchiveIsSynchronised() throws Exception {
        // With clearArchive off, the console's archive is synchronised after the download instead
        // of being emptied.
        WStation.station.clearArchive = false;
        // a day of records a minute apart: enough blocks to spoil one in the middle of the dump
        console.clearArchive();
        // 1400 minutes end one minute before now, and zeroing the seconds puts each record on a
        // whole minute. 1400 is under 1440, so at most one midnight falls inside.
        LocalDateTime t = console.now().withSecond(0).withNano(0).minusMinutes(1400);
        int midnights = 0;
        for (int i = 0; i < 1400; i++, t = t.plusMinutes(1)) {
            // Temperatures cycle through 500..599, so neighbouring records differ and the last one
            // is 500 + 1399 % 100 = 599.
            console.outTemp = 500 + i % 100;
            console.addArchiveRecord(t);
            if (t.getHour() == 0 && t.getMinute() == 0)
                midnights++;
        }
        // expected adds one record per midnight because the midnight record is stored twice.
        int n = console.archiveCount(), last = console.outTemp, expected = n + midnights;
        // The current reading is set to a different value, so a record built from it could not
        // pass for the last archived one.
        console.outTemp = 552;
        for (int i = 0; i < 4; i++)          // last archive time: no longer the current one
            console.linkMem[1][0x48 + i] = 0;
        assertTrue(download().contains("There are " + n + " "));
        // once the first blocks are in, the next block's CRC is spoiled (the dump is quick: no sleeps)
        long end = System.currentTimeMillis() + 30000;
        while (Program.window(w -> w instanceof Progress
                && ((Progress) w).getJLabel1().getText().matches("Transferred [1-9].*")) == null)
            assertTrue(System.currentTimeMillis() < end);
        // Set only after some blocks have arrived, so the spoiled CRC falls in the middle of the
        // dump and not on the first block.
        console.corruptNextCrc = true;
        // the midnight record is stored twice: at the end of one day and the start of the next
        Program.waitFor(() -> Globals.wdb.numberOfRecords == expected);
        waitForEnd();
        // The flag being false again shows the spoiled block was actually sent.
        assertFalse(console.corruptNextCrc);
        assertEquals(last, lastRecord().outsideTemp);
        // synchronised: the archive is kept, the last archive time is now, rounded down to the period
        assertTrue(console.archiveCount() >= n);
        LocalDateTime now = console.now();
        // Rounded down to the 30-minute period: at 14:47, 887 / 30 * 30 = 870.
        assertEquals((now.getHour() * 60 + now.getMinute()) / 30 * 30, lastArchiveTime());
    }

    @Test
    public void b_clearingDownloadAddsOnlyNewRecordsAndEmptiesTheArchive() throws Exception {
        // Runs after a_ (name order) and relies on the records it stored.
        WStation.station.clearArchive = true;
        long before = Globals.wdb.numberOfRecords;
        console.outTemp = 640;
        // One minute past now, so this record is newer than everything already stored and is the
        // only new one.
        console.addArchiveRecord(console.now().withSecond(0).withNano(0).plusMinutes(1));
        download();
        Program.waitFor(() -> console.archiveCount() == 0);
        waitForEnd();
        assertEquals(before + 1, Globals.wdb.numberOfRecords);
        assertEquals(640, lastRecord().outsideTemp);

        // Window > Browse shows the downloaded record
        Program.menu("Browse");
        Program.waitFor(() -> Program.window(w -> w instanceof BrowseWin) != null);
        JTable table = table(Program.window(w -> w instanceof BrowseWin));
        int col = table.getColumnModel().getColumnIndex("Temp Out");
        // outTemp is kept in tenths, so 640 shows as "64.0".
        assertEquals("64.0", table.getValueAt(table.getRowCount() - 1, col));
    }

    @Test
    public void c_consoleOfAnotherModelIsReported() throws Exception {
        long before = Globals.wdb.numberOfRecords;
        console.weatherMem[0][0x4D] = 2;        // a Monitor answers
        try {
            Program.menu("Download");
            Program.click(Program.dialog("connected to a Monitor II station"), "OK");
            Program.click(Program.dialog("expects a different station model"), "OK");
            // Answering No ends the download before the archive count is asked.
            Program.click(Program.dialog("run this Monitor as if it were a Wizard?"), "No");
            JDialog check = Program.dialog("Check your model selection");
            Program.click(check, "OK");
            Program.waitFor(() -> !check.isShowing() && GVars.autoStuffOk);
        } finally {
            // Restored in finally so a failing test leaves the console answering as a Wizard
            // again.
            console.weatherMem[0][0x4D] = 0;
        }
        // No archive-count question was shown, so nothing was downloaded.
        assertNull(Program.window(w -> w instanceof JDialog && Program.text((JDialog) w).contains("archive memory")));
        assertEquals(before, Globals.wdb.numberOfRecords);
    }

    @Test
    public void d_consoleThatDoesNotAnswerIsReported() throws Exception {
        long before = Globals.wdb.numberOfRecords;
        console.silent = true;
        try {
            Program.menu("Download");
            JDialog error = Program.dialog("Check station configurations");
            Program.click(error, "OK");
            Program.waitFor(() -> !error.isShowing() && GVars.autoStuffOk);
        } finally {
            // Restored in finally so a failure does not leave the console silent.
            console.silent = false;
        }
        assertEquals(before, Globals.wdb.numberOfRecords);
    }

    /**
     * Depth-first search for the first JTable; returns null if there is none.
     */
    private static JTable table(Container c) {
        for (Component k : c.getComponents()) {
            if (k instanceof JTable)
                return (JTable) k;
            if (k instanceof Container && table((Container) k) != null)
                return table((Container) k);
        }
        return null;
    }
}
