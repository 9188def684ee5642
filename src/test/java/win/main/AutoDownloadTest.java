package win.main;

import static org.junit.Assert.*;

import console.ConsoleStandIn;

import database.WeatherDatabase;

import datetime.DateTime;

import dialogs.AutoDownload;
import dialogs.ScheduleTime;

import globals.GVars;
import globals.ProgConfigData;
import globals.WStation;

import serial.Serial;

import java.io.File;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.LocalTime;
import java.util.Arrays;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JTextField;
import javax.swing.ListModel;
import javax.swing.SwingUtilities;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import testutil.Program;

/**
 * Auto Download: the list of stations and the hours chosen in the Auto Download and Download At
 * dialogs, and the download the main window's timer runs at such an hour for each listed station.
 * "Far" is dialled through the modem of the stand-in on port 1; "Near" is wired to the stand-in on
 * port 2, as is "Home", the station open in the program.
 */
public class AutoDownloadTest {

    private static ConsoleStandIn far, near;
    private static MainWin mainWin;
    private static File root;
    private static String nearPort;

    @BeforeClass
    public static void startProgram() throws Exception {
        far = new ConsoleStandIn(5, true);
        near = new ConsoleStandIn(5, false);
        // near's address is kept so the end of the scheduled test can check the program is back on
        // Home's port.
        nearPort = "localhost:" + near.start(0);
        System.setProperty("serialio.ports", "localhost:" + far.start(0) + "," + nearPort);
        Program.newHome();
        station("Far", 1, true);
        // Skip dials the same modem as Far. The scheduled test declines it, so its files stay
        // empty.
        station("Skip", 1, true);
        station("Near", 2, false);
        station("Home", 2, false);      // the last made is the one the program opens
        root = new File(WStation.programPath());
        mainWin = Program.start();
        // The tests start only once Home is open and autoStuffOk is set.
        Program.waitFor(() -> mainWin.getTitle().contains("Home") && GVars.autoStuffOk);
    }

    private static void station(String name, int port, boolean dialUp) {
        Program.makeStation(name, 5, "wlk");
        WStation.station.comPort = port;
        WStation.station.baudRate = 19200;
        WStation.station.modem = dialUp;
        WStation.station.phoneNumber = "555 0199";
        WStation.station.waitAfterConnect = 0;
        WStation.save();
    }

    @AfterClass
    public static void stop() {
        far.stop();
        near.stop();
    }

    private static String path(String station) {
        return new File(root, station).getPath();
    }

    /** Records in a station's data files for the two days the console's archive spans. */
    private static long records(String station, ConsoleStandIn console) {
        WeatherDatabase db = new WeatherDatabase();
        db.setPath(path(station), "wlk");
        long n = 0;
        // The day before the console's date, then that date itself: on 12 May, 11 and 12 May. A
        // negative count from getRecsInDay adds nothing.
        for (LocalDate day = console.now().toLocalDate(), d = day.minusDays(1); !d.isAfter(day); d = d.plusDays(1))
            n += Math.max(0, db.getRecsInDay(new DateTime(d.getMonthValue(), d.getDayOfMonth(), d.getYear())));
        return n;
    }

    private static void select(JList<?> list, String... items) throws Exception {
        ListModel<?> m = list.getModel();
        List<String> want = Arrays.asList(items);
        int[] idx = new int[items.length];
        int k = 0;
        for (int i = 0; i < m.getSize(); i++)
            if (want.contains(String.valueOf(m.getElementAt(i))))
                idx[k++] = i;
        // Fails when a wanted item is not in the list.
        assertEquals(items.length, k);
        // The selection is set on the event thread, and the test goes on only once it is done.
        SwingUtilities.invokeAndWait(() -> list.setSelectedIndices(idx));
    }

    @Test
    public void settingsKeepTheStationsAndHours() throws Exception {
        // Hours three and seven ahead of now, wrapping past midnight: at 22:40, h1 = 1 and h2 = 5.
        int h1 = (LocalTime.now().getHour() + 3) % 24, h2 = (h1 + 4) % 24;
        // Labels as the hour list shows them: 0 gives "12:00 AM", 12 gives "12:00 PM", 13 gives
        // "1:00 PM".
        String hour1 = (h1 % 12 == 0 ? 12 : h1 % 12) + ":00 " + (h1 < 12 ? "AM" : "PM");
        String hour2 = (h2 % 12 == 0 ? 12 : h2 % 12) + ":00 " + (h2 < 12 ? "AM" : "PM");

        Program.menu("Auto Download...");
        Program.waitFor(() -> Program.window(w -> w instanceof AutoDownload) != null);
        JDialog ad = (JDialog) Program.window(w -> w instanceof AutoDownload);
        // Empties the chosen list first, so only the stations added here are saved.
        Program.click(ad, "Clear <<");
        select(Program.find(ad, JList.class, "StationList"), "Far", "Near");
        Program.click(ad, "Add >");

        Program.click(ad, "Download At...");
        Program.waitFor(() -> Program.window(w -> w instanceof ScheduleTime) != null);
        JDialog at = (JDialog) Program.window(w -> w instanceof ScheduleTime);
        Program.click(at, "Clear");
        select(Program.find(at, JList.class, "DownloadList"), hour1, hour2);
        Program.type(Program.find(at, JTextField.class, "OffsetTF"), "15");
        Program.click(at, "Ok");
        Program.waitFor(() -> !at.isShowing());
        Program.click(ad, "Ok");
        Program.waitFor(() -> !ad.isShowing());

        // One station path per line.
        List<String> list = Files.readAllLines(new File(root, "downloadlist.txt").toPath());
        assertEquals(2, list.size());
        assertTrue(list.containsAll(List.of(path("Far"), path("Near"))));
        ProgConfigData saved = ProgConfigData.open(root.getPath());
        assertEquals(15, saved.adOffset);
        // Every hour but the two chosen must be off.
        for (int h = 0; h < 24; h++)
            assertEquals("hour " + h, h == h1 || h == h2, saved.adHour[h]);
    }

    /**
     * At a chosen hour the timer downloads each listed station in turn: Far over the dialled line,
     * then hung up; Skip is cancelled in its countdown; Near's countdown runs out and it downloads.
     * The program then returns to Home.
     */
    @Test
    public void scheduledDownloadTakesEachStationInTurn() throws Exception {
        // Skip sits between Far and Near, so each of the three answers is met in turn.
        Files.write(new File(root, "downloadlist.txt").toPath(), List.of(path("Far"), path("Skip"), path("Near")));
        LocalTime now = LocalTime.now();
        // This hour and minute make the download fall due now. A last hour of -1 matches no hour,
        // so this hour does not count as done.
        ProgConfigData.pConfig.adOffset = now.getMinute();
        ProgConfigData.pConfig.lastDownloadHour = -1;
        for (int h = 0; h < 24; h++)
            ProgConfigData.pConfig.adHour[h] = h == now.getHour();

        // Yes starts Far's download at once; No passes over Skip.
        Program.click(Program.dialog("Auto Download of Far"), "Yes");
        Program.click(Program.dialog("Auto Download of Skip"), "No");
        // Near's dialog is left unanswered so that its countdown runs out.
        Program.dialog("Auto Download of Near");
        // The checks below rely on this hour being saved only after all three stations are done.
        Program.waitFor(() -> ProgConfigData.open(root.getPath()).lastDownloadHour == now.getHour());

        // the console's day of records each; a midnight record ends one day and starts the next
        assertEquals(far.archiveCount() + 1, records("Far", far));
        assertEquals(near.archiveCount() + 1, records("Near", near));
        // Skip's files are read against far's clock and must hold nothing.
        assertEquals(0, records("Skip", far));
        assertFalse(far.connected);
        assertFalse(Program.find(mainWin, JButton.class, "PhoneBTN").isShowing());
        assertEquals("Home", WStation.station.name);
        assertEquals(nearPort, Serial.portName);     // Home's port again
        assertTrue(GVars.autoStuffOk);
    }
}
