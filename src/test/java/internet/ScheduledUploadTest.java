package internet;

import static org.junit.Assert.*;

import console.ConsoleStandIn;

import datetime.DateTime;

import globals.GVars;
import globals.Station;
import globals.WStation;

import java.io.File;
import java.net.ServerSocket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.apache.ftpserver.FtpServer;
import org.apache.ftpserver.FtpServerFactory;
import org.apache.ftpserver.ftplet.UserManager;
import org.apache.ftpserver.listener.ListenerFactory;
import org.apache.ftpserver.usermanager.PropertiesUserManagerFactory;
import org.apache.ftpserver.usermanager.impl.BaseUser;
import org.apache.ftpserver.usermanager.impl.WritePermission;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import testutil.Program;

/**
 * The upload the main window's timer runs when a profile falls due: the console stand-in gives
 * the station's time and readings, a real FTP server on this machine receives the files, and the
 * local copy goes to a folder.
 */
public class ScheduledUploadTest {

    private static ConsoleStandIn console;
    private static FtpServer server;
    private static int ftpPort;
    private static File ftpHome, local;

    @BeforeClass
    public static void startProgram() throws Exception {
        // Readings are given in tenths, so 612 appears on the page as "61.2".
        console = new ConsoleStandIn(5, false);
        console.outTemp = 612;
        console.outHum = 47;
        System.setProperty("serialio.ports", "localhost:" + console.start(0));
        startFtpServer();

        Program.newHome();
        Program.makeStation("Up", 5, "wlk");
        Station s = WStation.station;
        s.comPort = 1;
        // The FTP port is not set here; each test sets it, so the same station can point at a live
        // or a dead port.
        s.host = "127.0.0.1";
        s.userNameFTP = "wx";
        s.passwordFTP = "secret";
        s.remotePath = "site/wx";
        // With localTransferEnabled set, files are also copied to this folder, and the first test
        // checks them there.
        local = new File(WStation.programPath(), "copy");
        s.localPath = local.getPath();
        s.internetEnabled = true;
        for (int i = 0; i < 2; i++)
            s.uploadTimeIndex[i] = 6;   // every hour
        // profile 1: every kind of file, after a download
        s.downloadFirst[0] = true;
        s.uploadNOAAMO[0] = s.uploadNOAAYR[0] = s.archive2Day[0] = s.archiveWeek[0] = true;
        s.reportFileCount[0] = 4;
        // profile 2: the 2-day export only
        s.archive2Day[1] = true;
        s.reportFileCount[1] = 1;
        // The profiles must be saved before Program.start, which loads the station from disk.
        WStation.save();

        // profile 1's templates and images, in the files the Internet Settings dialogs write
        File template = new File(WStation.programPath(), "index.htx");
        // The page holds only the outside temperature and humidity tags, so after the upload it
        // should show 61.2 and 47.
        Files.write(template.toPath(), ("<p>" + TemplateDataTags.IDS_TAG_OUTSIDE_TEMP + " "
                + TemplateDataTags.IDS_TAG_OUTSIDE_HUMIDITY + "</p>\n").getBytes());
        // The list's lines set the remote folder "pages", the extension "htm" and the template,
        // which gives pages/index.htm on the server.
        Files.write(new File(Station.pathName, "Profile1.lst").toPath(),
                List.of("pages", "htm", template.getAbsolutePath()));
        // These settings ask for current-condition images of temperature and barometer in "img",
        // and a temperature history image at the top level because its folder is "".
        InternetConfig cfg = new InternetConfig();
        cfg.put("CIDLG_OUTSIDE_TEMP", 1);
        cfg.put("CIDLG_BAROMETER", 1);
        cfg.put("CIDLG_DIRECTORY", "img");
        cfg.put("HIDLG_OUTSIDE_TEMP", 1);
        cfg.put("HIDLG_DIRECTORY", "");
        cfg.save(Station.pathName + File.separator + "Internet1.cfg");

        Program.start();
        Program.waitFor(() -> GVars.autoStuffOk);
    }

    @AfterClass
    public static void stop() {
        server.stop();
        console.stop();
    }

    private static void startFtpServer() throws Exception {
        ftpHome = Files.createTempDirectory("ftp").toFile();
        // A socket on port 0 borrows a free port and is closed at once, so the FTP listener can
        // bind that port.
        try (ServerSocket free = new ServerSocket(0)) {
            ftpPort = free.getLocalPort();
        }
        FtpServerFactory factory = new FtpServerFactory();
        ListenerFactory listener = new ListenerFactory();
        listener.setServerAddress("127.0.0.1");
        listener.setPort(ftpPort);
        factory.addListener("default", listener.createListener());
        UserManager users = new PropertiesUserManagerFactory().createUserManager();
        BaseUser user = new BaseUser();
        user.setName("wx");
        user.setPassword("secret");
        user.setHomeDirectory(ftpHome.getPath());
        // Without WritePermission the user could not store the uploaded files or make site/wx.
        user.setAuthorities(List.of(new WritePermission()));
        users.save(user);
        factory.setUserManager(users);
        server = factory.createServer();
        server.start();
    }

    /** Makes the profile due a minute ago, as if its time had come, and returns the old time. */
    private static int makeDue(int profile) {
        // The due time is set a minute in the past so the timer's next pass sees the profile as
        // due.
        DateTime t = new DateTime();
        t.setCurrentTime();
        t.decMinute(1);
        WStation.station.nextUploadDate[profile] = t.getPackedDate();
        WStation.station.nextUploadTime[profile] = t.packedTime;
        // The returned time lets a test tell when the timer has moved the profile's next upload
        // time on, which happens only after the profile has run.
        return t.packedTime;
    }

    private static void waitLong(BooleanSupplier done) throws Exception {
        // The wait is three minutes because a due profile may first download the archive and draw
        // images before it sends anything.
        long end = System.currentTimeMillis() + 180000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end)
                throw new AssertionError("timed out");
            Thread.sleep(200);
        }
    }

    private static void assertJpeg(File f) throws Exception {
        byte[] b = Files.readAllBytes(f.toPath());
        // A JPEG begins with the bytes FF D8 FF.
        assertTrue(f + " is not a JPEG", b.length > 3 && (b[0] & 0xFF) == 0xFF && (b[1] & 0xFF) == 0xD8
                && (b[2] & 0xFF) == 0xFF);
    }

    @Test
    public void dueProfileSendsEveryFileInPassiveModeAndCopiesThemLocally() throws Exception {
        WStation.station.port = ftpPort;
        WStation.station.usePassiveMode = true;
        WStation.station.localTransferEnabled = true;
        int due = makeDue(0);
        File remote = new File(ftpHome, "site/wx");
        // The profile has run once its next upload time differs from the due time and the
        // automatic jobs are allowed again.
        waitLong(() -> WStation.station.nextUploadTime[0] != due && GVars.autoStuffOk);

        for (File dir : new File[] {remote, local}) {
            for (String report : new String[] {"NOAAMO.html", "NOAAYR.html", "download.txt", "archiveweek.txt"})
                assertTrue(dir + " lacks " + report, new File(dir, report).length() > 0);
            String page = new String(Files.readAllBytes(new File(dir, "pages/index.htm").toPath()),
                    StandardCharsets.ISO_8859_1);
            // The page must show the readings and contain no "<!--".
            assertTrue(page, page.contains("61.2") && page.contains("47") && !page.contains("<!--"));
            assertJpeg(new File(dir, "img/OutsideTemp.jpg"));
            assertJpeg(new File(dir, "img/Barometer.jpg"));
            assertJpeg(new File(dir, "OutsideTempHistory.jpg"));
        }
        // downloaded first: the 2-day export holds the console's archive records
        assertTrue(Files.readAllLines(new File(remote, "download.txt").toPath()).size() > 40);
    }

    @Test
    public void unreachableServerReportsTheErrorAndTheTimerGoesOn() throws Exception {
        WStation.station.port = ftpPort + 1;    // nothing listens there
        WStation.station.usePassiveMode = false;
        WStation.station.localTransferEnabled = false;
        File sent = new File(ftpHome, "site/wx/download.txt");
        // The file is removed first so that its presence later shows a new upload.
        sent.delete();
        int due = makeDue(1);
        // The test waits for the upload's error dialog, which proves the transfer was tried.
        Program.dialog("Error uploading!");
        waitLong(() -> GVars.autoStuffOk);
        // A failed upload leaves the profile's next time unchanged, so it stays due.
        assertEquals(due, WStation.station.nextUploadTime[1]);   // still due
        assertFalse(sent.exists());

        // the server is back: the timer sends the profile on a later pass, in active mode
        WStation.station.port = ftpPort;
        // Nothing else marks the profile due again: the timer retries it once the port points at
        // the server again.
        waitLong(() -> WStation.station.nextUploadTime[1] != due && GVars.autoStuffOk);
        assertTrue(sent.length() > 0);
    }
}
