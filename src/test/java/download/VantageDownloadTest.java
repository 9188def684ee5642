package download;

import static org.junit.Assert.*;

import console.ConsoleStandIn;

import database.WeatherRecord;

import globals.GVars;
import globals.Globals;
import globals.WStation;

import java.awt.event.WindowEvent;
import java.io.File;
import java.time.LocalDateTime;

import javax.swing.JDialog;
import javax.swing.SwingUtilities;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import plot.win.stripchart.StripWin;
import testutil.Program;

/**
 * File > Download and the Strip Charts' auto update of a Vantage station against the console
 * stand-in: the console's archive records after the last stored one land in the station's month
 * files, through DMPAFT and its pages.
 */
public class VantageDownloadTest {

    private static ConsoleStandIn console;
    private static int day = 0;

    @BeforeClass
    public static void startProgram() throws Exception {
        console = Program.console(new ConsoleStandIn(5, false));
        Program.newHome();
        Program.makeStation("Ridge", 5, "RID");
        Globals.wdb.setPath(WStation.station.pathName, "RID");
        Program.addRecord(2021, 6, 1, 10, 30, 600, 610, 590, 0, 3);
        Globals.wdb.flush();
        Program.start();
        Program.waitFor(() -> Program.mainWin().getJMenuBar().getMenu(1).isEnabled());
    }

    @AfterClass
    public static void stop() {
        console.stop();
    }

    /**
     * Replaces the console's archive with n half-hourly records on a day of June 2021 of its own
     * (each test takes the next day), from 10:00, and sets the console clock to 20:00 that day.
     */
    private static LocalDateTime archive(int n) {
        LocalDateTime t = LocalDateTime.of(2021, 6, 2 + day++, 10, 0);
        console.setClock(t.withHour(20));
        console.clearArchive();
        for (int i = 0; i < n; i++)
            console.addArchiveRecord(t.plusMinutes(30 * i));
        return t;
    }

    /** File > Download, answered Yes, until the progress window has gone. */
    private static void download() throws Exception {
        Program.menu("Download");
        JDialog ask = Program.dialog("of archive data in the console");
        Program.click(ask, "Yes");
        Program.waitFor(() -> !ask.isShowing());
        Program.waitFor(() -> Program.window(w -> w instanceof JDialog) == null && GVars.autoStuffOk);
    }

    private static WeatherRecord last() {
        WeatherRecord r = new WeatherRecord();
        Globals.wdb.getRecord(r, Globals.wdb.numberOfRecords - 1);
        return r;
    }

    @Test
    public void downloadStoresTheRecordsAfterTheLastOneAndASecondOnlyTheNewOnes() throws Exception {
        console.outTemp = 712;
        LocalDateTime t = archive(4);
        // the last stored record is the console's second one: only the two after it are new
        Program.addRecord(t.getYear(), t.getMonthValue(), t.getDayOfMonth(), 10, 30, 600, 610, 590, 0, 3);
        long before = Globals.wdb.numberOfRecords;
        WStation.station.bAutoExport = true;
        WStation.station.autoExportFile = "ridge.txt";  // the export name kept in STATION.CFG
        download();
        assertTrue(new File(WStation.programPath(), "ridge.txt").isFile());
        assertEquals(before + 2, Globals.wdb.numberOfRecords);
        WeatherRecord r = last();
        assertEquals(11 * 60 + 30, r.packedTime);
        assertEquals(712, r.outsideTemp);
        assertTrue(new File(WStation.station.pathName, "2021-06.RID").length() > 208);

        console.addArchiveRecord(t.withHour(12));
        download();
        assertEquals(before + 3, Globals.wdb.numberOfRecords);
        assertEquals(12 * 60, last().packedTime);
        assertEquals(5, console.archiveCount());    // the console keeps its archive
    }

    /** A page whose CRC is spoiled is answered NAK and comes again: no record is lost. */
    @Test
    public void aPageWithABadCrcIsSentAgain() throws Exception {
        archive(7);
        long before = Globals.wdb.numberOfRecords;
        console.corruptNextCrc = true;
        download();
        assertFalse(console.corruptNextCrc);
        assertEquals(before + 7, Globals.wdb.numberOfRecords);
    }

    /** Opening Strip Charts starts the auto update, which pulls the new archive records. */
    @Test
    public void stripChartsAutoUpdatePullsTheNewArchiveRecords() throws Exception {
        archive(3);
        long before = Globals.wdb.numberOfRecords;
        Program.menu("Strip Charts");
        Program.waitFor(() -> StripWin.isUpdating() && Program.window(w -> w instanceof StripWin) != null);
        assertEquals(before + 3, Globals.wdb.numberOfRecords);
        assertEquals(11 * 60, Globals.wdb.getLastDate().packedTime);
        StripWin win = (StripWin) Program.window(w -> w instanceof StripWin);
        SwingUtilities.invokeAndWait(() -> win.dispatchEvent(new WindowEvent(win, WindowEvent.WINDOW_CLOSING)));
        Program.waitFor(() -> !StripWin.isOpen() && !StripWin.isUpdating());
    }
}
