package serial;

import static org.junit.Assert.*;

import bulletin.win.BulletinWin;

import console.ConsoleStandIn;

import datetime.DateTime;

import download.Progress;

import globals.GVars;
import globals.Globals;
import globals.WStation;

import java.time.LocalDate;

import javax.swing.JButton;
import javax.swing.JDialog;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import summary.win.SummaryWin;
import testutil.Program;
import win.main.MainWin;

/**
 * A dial-up station: every job that talks to the console dials through the modem first (the
 * console stand-in in modem mode), shows the phone button, and File > Hang Up or the phone button
 * drop the line.
 */
public class DialUpTest {

    private static ConsoleStandIn console;
    private static MainWin mainWin;

    @BeforeClass
    public static void startProgram() throws Exception {
        console = new ConsoleStandIn(5, true);
        System.setProperty("serialio.ports", "localhost:" + console.start(0));
        Program.newHome();
        Program.makeStation("Remote", 5, "wlk");
        WStation.station.comPort = 1;
        WStation.station.baudRate = 19200;
        WStation.station.modem = true;
        WStation.station.phoneNumber = "555 0100";
        WStation.station.waitAfterConnect = 0;
        WStation.save();
        mainWin = Program.start();
        Program.waitFor(() -> mainWin.getTitle().contains("Remote"));
    }

    @AfterClass
    public static void stop() {
        console.stop();
    }

    private static JButton phoneButton() {
        return Program.find(mainWin, JButton.class, "PhoneBTN");
    }

    /** Records on file for the two days the console's archive spans. */
    private static long records() {
        long n = 0;
        for (LocalDate day = console.now().toLocalDate(), d = day.minusDays(1); !d.isAfter(day); d = d.plusDays(1))
            n += Math.max(0, Globals.wdb.getRecsInDay(new DateTime(d.getMonthValue(), d.getDayOfMonth(), d.getYear())));
        return n;
    }

    private static void closeMessage(String words) throws Exception {
        JDialog d = Program.dialog(words);
        Program.click(d, "OK");
        Program.waitFor(() -> !d.isShowing());
    }

    /** Modem Test, with the modem echoing the modem string back as it does after factory settings. */
    @Test
    public void modemTestFindsTheModem() throws Exception {
        console.echo = true;
        Program.menu("Communications Config...");
        JDialog config = Program.dialog("Modem Test");
        Program.click(config, "Modem Test");
        closeMessage("Modem is ok");
        Program.click(config, "Cancel");
        Program.waitFor(() -> !config.isShowing());
        assertFalse(console.echo);      // the modem string turned it off
        assertFalse(console.connected);
    }

    /** Download dials, fetches the archive over the line; the phone button hangs up and closes the bulletin. */
    @Test
    public void downloadDialsAndThePhoneButtonHangsUp() throws Exception {
        Program.menu("Download");
        Program.click(Program.dialog("archive data in the console"), "Yes");
        assertTrue(console.connected && phoneButton().isShowing());
        Program.waitFor(() -> Program.window(w -> w instanceof Progress) != null);
        Program.waitFor(() -> Program.window(w -> w instanceof Progress) == null && GVars.autoStuffOk);
        // the console's day of records; its midnight record ends one day and starts the next
        assertEquals(console.archiveCount() + 1, records());

        Program.menu("Bulletin");   // on the line already: no second dial
        Program.waitFor(BulletinWin::isOpen);
        Program.click(phoneButton());
        Program.waitFor(() -> !console.connected);
        Program.waitFor(() -> !BulletinWin.isOpen() && !phoneButton().isShowing());
        assertFalse(WStation.station.connected);
    }

    /** Set Time & Date dials and sets the console clock; File > Hang Up drops the line and closes the summary. */
    @Test
    public void setTimeDialsAndHangUpFromTheMenu() throws Exception {
        console.clockOffsetMs = -3 * 3600_000L;
        Program.menu("Set Time & Date...");
        JDialog d = Program.dialog("Set Time and Date");
        assertTrue(console.connected);
        assertTrue(phoneButton().isShowing());
        Program.click(d, "Set");
        Program.waitFor(() -> Math.abs(console.clockOffsetMs) < 120_000);

        Program.menu("Summary");
        Program.waitFor(SummaryWin::isOpen);
        Program.menu("Hang Up");
        Program.waitFor(() -> !console.connected);
        Program.waitFor(() -> !SummaryWin.isOpen() && !phoneButton().isShowing());
    }

    /** A busy line is reported, and the job stops: no download, no phone button. */
    @Test
    public void busyLineIsReportedAndTheJobStops() throws Exception {
        long before = records();
        WStation.station.phoneNumber = "555 BUSY";
        try {
            Program.menu("Download");
            closeMessage("Line is busy.");
        } finally {
            WStation.station.phoneNumber = "555 0100";
        }
        Program.waitFor(() -> Program.window(w -> w instanceof DialDialog) == null);
        assertFalse(console.connected);
        assertFalse(WStation.station.connected);
        assertFalse(phoneButton().isShowing());
        assertEquals(before, records());
    }
}
