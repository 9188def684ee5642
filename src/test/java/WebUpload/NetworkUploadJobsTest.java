package WebUpload;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import globals.GVars;
import globals.Globals;
import globals.Station;
import globals.WStation;

import java.awt.Component;
import java.awt.Window;
import java.awt.event.KeyEvent;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.FileInputStream;
import java.io.ObjectInputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JDialog;
import javax.swing.JMenu;
import javax.swing.MenuElement;
import javax.swing.SwingUtilities;

import org.junit.After;
import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import bulletin.data.BulletinData;
import bulletin.win.BulletinWin;
import console.ConsoleStandIn;
import testutil.Program;
import upload.UploadServiceStandIn;
import upload.UploadServiceStandIn.Packet;
import win.main.MainWin;

/**
 * The network upload jobs of the main window on a Vantage station: Network Upload on and off,
 * and the uploads that the timer, the Bulletin and a Download make, received by the upload
 * service stand-in (reached as the HTTP proxy) from the console stand-in's data.
 */
public class NetworkUploadJobsTest
{
	private static final int KEY = 305419896;	// 0x12345678
	/**
	 * Both addresses share their first six digits; assertAccount expects ACTIVE's last six,
	 * "3D4E5F", as the device id the service receives.
	 */
	private static final String ACTIVE = "0A1B2C3D4E5F", INACTIVE = "0A1B2CABCDEF";
	private static UploadServiceStandIn server;
	private static ConsoleStandIn console;
	private static MainWin mainWin;

	@BeforeClass
	public static void startProgram() throws Exception
	{
		// The service knows ACTIVE with KEY, and INACTIVE with KEY as an inactive account; any
		// other key is unknown to it.
		server = new UploadServiceStandIn(ACTIVE + ":" + KEY, INACTIVE + ":" + KEY + ":inactive");
		// start returns the port it listens on, which becomes the proxy port below.
		int port = server.start(0);
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(port));
		console = new ConsoleStandIn(5, false);
		// A short LOOP interval makes the packet counts the bulletin tests wait for come quickly.
		console.loopIntervalMs = 20;
		System.setProperty("serialio.ports", "localhost:" + console.start(0));
		Program.newHome();
		Program.makeStation("Uplink", 5, "wlk");
		WStation.station.comPort = 1;
		WStation.station.baudRate = 19200;
		WStation.save();
		mainWin = Program.start();
		Program.waitFor(() -> GVars.autoStuffOk);	// station opened
	}

	@AfterClass
	public static void stop()
	{
		server.stop();
		console.stop();
	}

	/** The account as the WLNetwork dialog stores it, with uploads on. */
	@Before
	public void account()
	{
		// Every test starts from this account, since several tests change the address, key and
		// upload flags.
		WStation.SetWIPMacAddress(ACTIVE);
		WStation.station.WIPKey = KEY;
		WStation.station.WIPUploadLoop = 1;
		WStation.station.WIPUploadArchive = 1;
		WStation.station.WIPAccountInactive = false;
		// At 0 the timer is far from its upload pass; a test sets 22 to make the next pass the
		// 23rd.
		WStation.station.WIPUploadTimer = 0;
		MainWin.checkNetworkUpload(true);
	}

	/** A bulletin a failed test left open would stop the next test's uploads. */
	@After
	public void closeLeftBulletin() throws Exception
	{
		if (BulletinWin.isOpen())
			closeBulletin();
	}

	/**
	 * before must be a size taken earlier from server.received(); the result is the packets that
	 * came after it.
	 */
	private static List<Packet> newPackets(int before)
	{
		List<Packet> all = server.received();
		return all.subList(before, all.size());
	}

	/**
	 * Little-endian; the high byte is cast to short so the result keeps its sign. Bytes 0x79 0x02
	 * give 121 + 512 = 633, and 0x00 0xFF give -256.
	 */
	private static int le16(byte[] b, int at)
	{
		return (b[at] & 0xFF) | (short) (b[at + 1] << 8);
	}

	/**
	 * Big-endian with the same sign rule: 0x01 0x2C gives 256 + 44 = 300.
	 */
	private static int be16(byte[] b, int at)
	{
		return (short) (b[at] << 8) | (b[at + 1] & 0xFF);
	}

	private static void assertAccount(List<Packet> packets)
	{
		for (Packet p : packets)
		{
			assertEquals("3D4E5F", p.deviceId);
			assertEquals(KEY, p.key);
		}
	}

	@Test
	public void networkUploadIsRefusedWithoutAnAccount() throws Exception
	{
		// ClearWIP removes the account; the @Before method sets it again for the next test.
		WStation.ClearWIP();
		Program.menu("Network Upload (on if checked)");
		JDialog d = Program.dialog("First you must set up your account");
		Program.click(d, "OK");
		Program.waitFor(() -> !d.isShowing());
		assertFalse(networkUploadItem().isSelected());
		assertEquals(0, WStation.station.WIPUploadLoop);
		Program.waitFor(() -> mainWin.getTitle().endsWith(WStation.station.name));	// the timer's title
	}

	/** An account the server does not know gets an error, and the upload setting stays. */
	@Test
	public void unknownAccountIsAnError() throws Exception
	{
		WStation.station.WIPKey = KEY + 1;
		assertEquals(WIP.WIPError.WIP_RESPSTR_ERROR, Globals.wipUpload.StartIPUpload());
		assertFalse(WStation.station.WIPAccountInactive);
		assertEquals(1, WStation.station.WIPUploadLoop);
	}

	/** F5 turns Network Upload on, the menu item turns it off; each is saved and titled. */
	@Test
	public void networkUploadTurnsOnAndOff() throws Exception
	{
		// Starting from off and inactive shows that turning upload on also clears the inactive
		// flag.
		WStation.station.WIPUploadLoop = 0;
		WStation.station.WIPUploadArchive = 0;
		WStation.station.WIPAccountInactive = true;
		MainWin.checkNetworkUpload(false);

		// Runs the F5 key binding on the event thread as a key press would, without the window
		// needing focus.
		SwingUtilities.invokeAndWait(() -> SwingUtilities.processKeyBindings(new KeyEvent(mainWin.getContentPane(),
				KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, KeyEvent.VK_F5, KeyEvent.CHAR_UNDEFINED)));
		Program.waitFor(() -> mainWin.getTitle().endsWith("Network Upload: On"));	// the timer's title
		assertTrue(networkUploadItem().isSelected());
		assertFalse(WStation.station.WIPAccountInactive);
		// Read back from STATION.CFG, so this checks the saved setting and not just the one in
		// memory.
		assertEquals(1, saved().WIPUploadLoop);
		assertEquals(1, saved().WIPUploadArchive);

		Program.menu("Network Upload (on if checked)");
		Program.waitFor(() -> mainWin.getTitle().endsWith("Network Upload: Off"));
		assertFalse(networkUploadItem().isSelected());
		assertEquals(0, saved().WIPUploadLoop);
		assertEquals(0, saved().WIPUploadArchive);
	}

	/** The timer's 23rd pass with no live window open sends the live data. */
	@Test
	public void timerUploadsLiveData() throws Exception
	{
		int before = server.received().size();
		WStation.station.WIPUploadTimer = 22;
		Program.waitFor(() -> newPackets(before).stream().anyMatch(p -> p.type == 2));
		Program.waitFor(() -> !GVars.gSilentMode);	// the pass is over
		// The live packet must be the first upload of the pass.
		Packet loop = newPackets(before).get(0);
		assertEquals(2, loop.type);
		assertEquals(UploadServiceStandIn.OK_REPLY, loop.reply);
		// Bytes 29 and 30 (20 + 12 - 3), little-endian, must hold the console's outside
		// temperature.
		assertEquals(console.outTemp, le16(loop.bytes, 20 + 12 - 3));
		assertAccount(newPackets(before));
	}

	/**
	 * The Bulletin sends the highs and lows as it opens and as each batch of LOOP packets starts,
	 * and a LOOP packet every 27 packets; meanwhile the timer does not count.
	 */
	@Test
	public void bulletinUploadsLoopAndHighsAndLows() throws Exception
	{
		int before = server.received().size();
		Program.menu("Bulletin");
		Program.waitFor(BulletinWin::isOpen);
		WStation.station.WIPUploadTimer = 22;
		long opened = System.currentTimeMillis();
		Program.waitFor(() -> System.currentTimeMillis() - opened > 3000	// a timer pass
				&& newPackets(before).stream().anyMatch(p -> p.type == 2));
		// Still 22 after a timer pass: the timer does not count while the Bulletin is open.
		assertEquals(22, WStation.station.WIPUploadTimer);
		// Reset before closing, so the first pass after the Bulletin closes is not the upload
		// pass.
		WStation.station.WIPUploadTimer = 0;
		closeBulletin();

		List<Packet> p = newPackets(before);
		assertAccount(p);
		// The highs and lows go first, as the Bulletin opens.
		assertEquals(4, p.get(0).type);
		assertEquals(5, p.get(1).type);
		assertTrue(p.stream().allMatch(k -> k.type == 2 || k.type == 4 || k.type == 5));
		Packet hi1 = p.get(0), loop = p.stream().filter(k -> k.type == 2).findFirst().get();
		assertEquals(console.outTemp, le16(loop.bytes, 20 + 12 - 3));
		assertEquals(console.bar, le16(loop.bytes, 20 + 7 - 3));
		// from the LOOP2 packet read as the batch started, big-endian
		assertEquals(console.wind * 10, be16(loop.bytes, 112));
		assertEquals(console.windGust, be16(loop.bytes, 114));
		assertEquals(console.rainDay, be16(loop.bytes, 118));
		// the day's low and high outside temperature of the console's HILOWS block
		assertEquals(console.outTemp, le16(hi1.bytes, 11 + 47));
		assertEquals(console.outTemp, le16(hi1.bytes, 11 + 49));
	}

	/** A reply of "Account Inactive" to a bulletin upload stops the bulletin's uploads. */
	@Test
	public void inactiveAccountStopsTheBulletinsUploads() throws Exception
	{
		WStation.SetWIPMacAddress(INACTIVE);
		int before = server.received().size();
		Program.menu("Bulletin");
		Program.waitFor(() -> WStation.station.WIPAccountInactive);
		// Counting from zero shows that no upload was made after the inactive reply.
		WStation.station.WIPUploadTimerBull = 0;
		Program.waitFor(() -> WStation.station.WIPUploadTimerBull > 27 + 25);	// another LOOP upload and batch were due
		Program.waitFor(() -> mainWin.getTitle().endsWith("Network Upload: Account Inactive"));
		closeBulletin();

		List<Packet> p = newPackets(before);
		// Exactly one packet: the first upload got the inactive reply and nothing followed it.
		assertEquals(1, p.size());
		assertEquals(UploadServiceStandIn.INACTIVE_REPLY, p.get(0).reply);
		// The inactive reply turns off both upload settings and unchecks the menu item.
		assertEquals(0, WStation.station.WIPUploadLoop);
		assertEquals(0, WStation.station.WIPUploadArchive);
		assertFalse(networkUploadItem().isSelected());
	}

	/**
	 * A Download with archive upload on sends a start packet, then the new records in batches of
	 * seven, as the console holds them, up to its newest.
	 */
	@Test
	public void downloadUploadsTheNewRecords() throws Exception
	{
		int before = server.received().size();
		Program.menu("Download");
		Program.click(Program.dialog("archive data in the console"), "Yes");
		Program.waitFor(() -> GVars.autoStuffOk);	// the download is over

		List<Packet> p = newPackets(before);
		assertAccount(p);
		assertEquals(6, p.get(0).type);
		// Byte 11 of the start packet carries the station's archive period.
		assertEquals(WStation.station.aPeriod, p.get(0).bytes[11]);
		assertTrue(p.size() > 1);
		List<byte[]> held = new ArrayList<byte[]>(console.archive);
		int at = -1;
		for (Packet k : p.subList(1, p.size()))
		{
			assertEquals(7, k.type);
			// A 12-byte header, then byte 11 records of 52 bytes each: seven records make 12 + 364
			// = 376 bytes.
			assertEquals(12 + 52 * k.bytes[11], k.bytes.length);
			for (int r = 0; r < k.bytes[11]; r++)
			{
				byte[] rec = Arrays.copyOfRange(k.bytes, 12 + r * 52, 12 + r * 52 + 52);
				// The first uploaded record fixes where the upload starts in the console's
				// archive; every later one must be the next record held.
				if (at < 0)
					at = held.indexOf(held.stream().filter(h -> Arrays.equals(h, rec)).findFirst().get());
				assertArrayEquals(held.get(at++), rec);
			}
		}
		// The last record uploaded must be the console's newest.
		assertEquals(held.size(), at);
	}

	private static void closeBulletin() throws Exception
	{
		Window w = Program.window(k -> k instanceof BulletinWin);
		// Closing through WINDOW_CLOSING runs the window's own close handling, as a user's close
		// would.
		SwingUtilities.invokeLater(() -> w.dispatchEvent(new WindowEvent(w, WindowEvent.WINDOW_CLOSING)));
		// Also waits for the LOOP stream to stop, so the next test's console commands do not meet
		// LOOP packets.
		Program.waitFor(() -> !BulletinWin.isOpen() && !BulletinData.isLooping());
	}

	private static Station saved() throws Exception
	{
		try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(
				new File(WStation.station.pathName, "STATION.CFG"))))
		{
			return (Station) in.readObject();
		}
	}

	/** The "Network Upload (on if checked) F5" item of the Setup menu. */
	private static JCheckBoxMenuItem networkUploadItem()
	{
		// Every menu-bar element is cast to JMenu; the item is found by its component name, not
		// its text.
		for (MenuElement m : mainWin.getJMenuBar().getSubElements())
			for (Component c : ((JMenu) m).getMenuComponents())
				if ("NetworkUploadMI".equals(c.getName()))
					return (JCheckBoxMenuItem) c;
		throw new AssertionError("no Network Upload item");
	}
}
