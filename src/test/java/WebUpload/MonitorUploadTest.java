package WebUpload;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import globals.GVars;
import globals.WStation;

import java.awt.Window;
import java.awt.event.WindowEvent;
import java.util.Arrays;
import java.util.List;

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
 * The uploads from the Bulletin and a Download on an older-family station (model 0), whose
 * packets the program builds itself from the bulletin data and the 21-byte archive records.
 */
public class MonitorUploadTest
{
	private static final int KEY = 305419896;	// 0x12345678
	private static UploadServiceStandIn server;
	private static ConsoleStandIn console;

	@BeforeClass
	public static void startProgram() throws Exception
	{
		server = new UploadServiceStandIn("0A1B2C3D4E5F:" + KEY);
		int port = server.start(0);
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(port));
		console = new ConsoleStandIn(0, false);
		console.loopIntervalMs = 10;
		System.setProperty("serialio.ports", "localhost:" + console.start(0));
		Program.newHome();
		Program.makeStation("Meadow", 0, "MEA");
		WStation.station.comPort = 1;
		WStation.SetWIPMacAddress("0A1B2C3D4E5F");
		WStation.station.WIPKey = KEY;
		WStation.station.WIPUploadLoop = 1;
		WStation.station.WIPUploadArchive = 1;
		WStation.save();
		MainWin mainWin = Program.start();
		Program.waitFor(() -> GVars.autoStuffOk && mainWin.getTitle().endsWith("Network Upload: On"));
	}

	@AfterClass
	public static void stop()
	{
		server.stop();
		console.stop();
	}

	@Before
	public void timerAtRest()
	{
		// Each test starts with the timer at zero; the timer test raises it itself.
		WStation.station.WIPUploadTimer = 0;
	}

	@After
	public void closeLeftBulletin() throws Exception
	{
		if (BulletinWin.isOpen())
		{
			Window w = Program.window(k -> k instanceof BulletinWin);
			// Closing goes through the window's own event on the event thread, like a user's
			// click.
			SwingUtilities.invokeLater(() -> w.dispatchEvent(new WindowEvent(w, WindowEvent.WINDOW_CLOSING)));
			// Waiting until the loop stops keeps its late packets out of the next test.
			Program.waitFor(() -> !BulletinWin.isOpen() && !BulletinData.isLooping());
		}
	}

	/**
	 * Answers a question once its dialog has settled: a click before the dialog's own shown event
	 * is taken back by the option pane and reads as a closed dialog.
	 */
	private static List<Packet> newPackets(int before)
	{
		List<Packet> all = server.received();
		return all.subList(before, all.size());
	}

	private static int le16(byte[] b, int at)
	{
		// The high byte passes through short, so the value is signed: bytes 0x18, 0xFC give -1000.
		return (b[at] & 0xFF) | (short) (b[at + 1] << 8);
	}

	/** Every 110 LOOP packets the Bulletin sends a loop and a hi/low packet. */
	@Test
	public void bulletinUploadsLoopAndHighsAndLows() throws Exception
	{
		int before = server.received().size();
		Program.menu("Bulletin");
		Program.click(Program.dialog("Download the highs and lows?"), "Yes");
		Program.waitFor(() -> newPackets(before).size() >= 2);

		List<Packet> p = newPackets(before);
		Packet loop = p.get(0), hiLow = p.get(1);
		assertEquals(2, loop.type);
		assertEquals(4, hiLow.type);
		for (Packet k : p)
		{
			assertEquals("3D4E5F", k.deviceId);
			assertEquals(KEY, k.key);
			assertEquals(UploadServiceStandIn.OK_REPLY, k.reply);
		}
		// the LOOP layout from offset 20: barometer, inside temperature and humidity, outside
		// temperature and humidity
		assertEquals(console.bar, le16(loop.bytes, 20 + 4));
		assertEquals(console.inTemp, le16(loop.bytes, 20 + 6));
		assertEquals(console.inHum, loop.bytes[20 + 8]);
		assertEquals(console.outTemp, le16(loop.bytes, 20 + 9));
		assertEquals(console.outHum, loop.bytes[20 + 30]);
		// the day's low and high outside temperature
		assertEquals(console.outTemp, le16(hiLow.bytes, 11 + 47));
		assertEquals(console.outTemp, le16(hiLow.bytes, 11 + 49));
	}

	/** The timer's 23rd pass reads one LOOP packet and sends the Monitor packets built from it. */
	@Test
	public void timerUploadsLiveData() throws Exception
	{
		int before = server.received().size();
		WStation.station.WIPUploadTimer = 22;
		Program.waitFor(() -> newPackets(before).size() >= 2);
		Program.waitFor(() -> !GVars.gSilentMode);	// the pass is over

		List<Packet> p = newPackets(before);
		assertEquals(2, p.get(0).type);
		assertEquals(4, p.get(1).type);
		assertEquals(UploadServiceStandIn.OK_REPLY, p.get(1).reply);
		assertEquals(console.bar, le16(p.get(0).bytes, 20 + 4));
		assertEquals(console.outTemp, le16(p.get(0).bytes, 20 + 9));
		assertEquals(console.outHum, p.get(0).bytes[20 + 30]);
	}

	/**
	 * A Download sends a start packet, then each new 21-byte record of the console laid out as a
	 * 52-byte archive record, in batches of seven.
	 */
	@Test
	public void downloadUploadsTheNewRecords() throws Exception
	{
		int before = server.received().size();
		Program.menu("Download");
		Program.click(Program.dialog("records in the archive memory"), "Yes");
		Program.waitFor(() -> GVars.autoStuffOk);	// the download is over

		List<Packet> p = newPackets(before);
		assertEquals(6, p.get(0).type);
		int uploaded = 0;
		for (Packet k : p.subList(1, p.size()))
		{
			assertEquals(7, k.type);
			assertEquals("3D4E5F", k.deviceId);
			assertEquals(KEY, k.key);
			// Byte 11 holds the number of records in this packet.
			for (int r = 0; r < k.bytes[11]; r++, uploaded++)
			{
				// Records start at byte 12, 52 bytes apart, so the second is at 64.
				int at = 12 + r * 52;
				// the date and time stamps name a record the console holds
				int date = le16(k.bytes, at);
				// The date packs year minus 2000 above bit 9, month in bits 5 to 8 and day in bits
				// 0 to 4.
				assertEquals(console.now().getYear() - 2000, date >> 9);
				byte[] held = heldRecord(date >> 5 & 0xF, date & 0x1F, le16(k.bytes, at + 2));
				// 52-byte record offset, 21-byte record offset, bytes
				int[][] fields = {{4, 8, 2}, {6, 12, 2}, {8, 19, 2}, {10, 4, 1}, {14, 0, 2}, {20, 6, 2},
						{22, 2, 1}, {23, 3, 1}, {24, 10, 1}, {25, 14, 1}, {27, 11, 1}};
				for (int[] f : fields)
					for (int b = 0; b < f[2]; b++)
						assertEquals(held[f[1] + b], k.bytes[at + f[0] + b]);
				// Offset 4 holds the outside temperature, taken from offset 8 of the 21-byte
				// record.
				assertEquals(console.outTemp, le16(k.bytes, at + 4));
			}
		}
		// Every record the console holds is counted.
		assertEquals(console.archiveCount(), uploaded);
	}

	/** The console's record stamped month, day and hhmm. */
	private static byte[] heldRecord(int month, int day, int hhmm)
	{
		for (int i = 0; i < console.archiveCount(); i++)
		{
			byte[] r = Arrays.copyOfRange(console.archiveMem, i * 21, i * 21 + 21);
			// The month is binary; the day, hour and minute are BCD, so 14:30 gives hhmm 1430.
			if (r[18] == month && bcd(r[17]) == day && bcd(r[15]) * 100 + bcd(r[16]) == hhmm)
				return r;
		}
		throw new AssertionError("no record at " + month + "/" + day + " " + hhmm);
	}

	private static int bcd(byte b)
	{
		// Each nibble is one decimal digit: 0x45 gives 45.
		return (b >> 4 & 0xF) * 10 + (b & 0xF);
	}
}
