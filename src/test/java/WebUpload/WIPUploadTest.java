package WebUpload;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import globals.Globals;
import globals.WStation;

import java.awt.Component;
import java.util.Arrays;
import java.util.List;

import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenu;
import javax.swing.MenuElement;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import console.ConsoleStandIn;
import testutil.Program;
import upload.UploadServiceStandIn;
import upload.UploadServiceStandIn.Packet;
import win.main.MainWin;

/**
 * Uploads through the program's own WIP code to the upload service stand-in, reached as the
 * HTTP proxy. The station holds the account as the WLNetwork dialog stores it.
 */
public class WIPUploadTest
{
	private static final int KEY = 305419896;	// 0x12345678
	private static UploadServiceStandIn server;
	private static ConsoleStandIn console;
	private static MainWin mainWin;

	@BeforeClass
	public static void startProgram() throws Exception
	{
		server = new UploadServiceStandIn("0A1B2C3D4E5F:" + KEY, "0A1B2CABCDEF:" + KEY + ":inactive");
		int port = server.start(0);
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(port));
		console = new ConsoleStandIn(5, false);
		System.setProperty("serialio.ports", "localhost:" + console.start(0));
		Program.newHome();
		Program.makeStation("UploadTest", 5, "wlk");
		WStation.station.comPort = 1;
		WStation.station.baudRate = 19200;
		WStation.save();
		mainWin = Program.start();
		Program.waitFor(() -> mainWin.getTitle().contains("UploadTest"));	// station opened
	}

	@AfterClass
	public static void stop()
	{
		server.stop();
		console.stop();
	}

	@Before
	public void account()
	{
		WStation.SetWIPMacAddress("0A1B2C3D4E5F");
		WStation.station.WIPKey = KEY;
		WStation.station.WIPUploadLoop = 1;
		WStation.station.WIPUploadArchive = 1;
		WStation.station.WIPAccountInactive = false;
		WStation.station.aPeriod = 30;
		MainWin.checkNetworkUpload(true);
	}

	private static List<Packet> newPackets(int before)
	{
		List<Packet> all = server.received();
		return all.subList(before, all.size());
	}

	/** Live data, as the timer sends it every 23rd pass: a LOOP packet, then the highs and lows. */
	@Test
	public void liveDataGoesUp() throws Exception
	{
		int before = server.received().size();
		assertEquals(0, Globals.wipUpload.ServiceWIPLoop());

		List<Packet> p = newPackets(before);
		assertEquals(3, p.size());
		for (Packet k : p)
		{
			assertEquals("PUT", k.method);
			assertEquals(WIP.GetServerURL(), k.uri);
			assertEquals("3D4E5F", k.deviceId);
			assertEquals(KEY, k.key);
			assertEquals(UploadServiceStandIn.OK_REPLY, k.reply);
		}
		Packet loop = p.get(0);
		assertEquals(2, loop.type);
		assertEquals(120, loop.bytes.length);
		// LOOP bytes from offset 3 on go out from offset 20, as the console sent them
		assertEquals(console.bar, le16(loop.bytes, 20 + 7 - 3));
		assertEquals(console.outTemp, le16(loop.bytes, 20 + 12 - 3));
		assertEquals(console.outHum, loop.bytes[20 + 33 - 3]);
		assertEquals(4, p.get(1).type);
		assertEquals(5, p.get(2).type);
	}

	/** Download with archive upload on: start packet, then the records in batches of seven. */
	@Test
	public void archiveRecordsGoUpInBatchesOfSeven() throws Exception
	{
		int before = server.received().size();
		assertEquals(WIP.WIPError.WIP_NO_ERROR, Globals.wipUpload.StartIPUpload());
		byte[] page = new byte[52 * 8];
		for (int i = 0; i < page.length; i++)
			page[i] = (byte) i;
		for (int r = 0; r < 8; r++)	// a full batch of 7, then 1 sent at close
			Globals.wipUpload.PutRecordForIPUpload(page, r * 52);
		Globals.wipUpload.CloseIPUpload();

		List<Packet> p = newPackets(before);
		assertEquals(3, p.size());
		assertEquals(6, p.get(0).type);
		assertEquals(30, p.get(0).bytes[11]);	// archive period
		assertEquals(7, p.get(1).type);
		assertEquals(7, p.get(1).bytes[11]);	// records in the batch
		assertArrayEquals(Arrays.copyOfRange(page, 0, 7 * 52), Arrays.copyOfRange(p.get(1).bytes, 12, 12 + 7 * 52));
		assertEquals(12 + 52, p.get(2).bytes.length);
		assertArrayEquals(Arrays.copyOfRange(page, 7 * 52, 8 * 52), Arrays.copyOfRange(p.get(2).bytes, 12, 12 + 52));
	}

	private static int le16(byte[] b, int at)
	{
		return (b[at] & 0xFF) | (short) (b[at + 1] << 8);
	}

	/** The server holds the account inactive: uploads are turned off and stop. */
	@Test
	public void inactiveAccountStopsUploads() throws Exception
	{
		WStation.SetWIPMacAddress("0A1B2CABCDEF");
		int before = server.received().size();

		assertEquals(WIP.WIPError.WIP_INACTIVE_ACCT, Globals.wipUpload.StartIPUpload());
		assertEquals(UploadServiceStandIn.INACTIVE_REPLY, newPackets(before).get(0).reply);
		assertTrue(WStation.station.WIPAccountInactive);
		assertEquals(0, WStation.station.WIPUploadLoop);
		assertEquals(0, WStation.station.WIPUploadArchive);
		assertFalse(networkUploadItem().isSelected());
		mainWin.setFrameTitle();
		assertTrue(mainWin.getTitle().endsWith("Upload: Account Inactive"));

		// the next live-data upload is not even read from the station
		assertEquals(-1, Globals.wipUpload.ServiceWIPLoop());
		assertEquals(1, newPackets(before).size());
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

	/** The "Network Upload (on if checked) F5" item of the Setup menu. */
	static JCheckBoxMenuItem networkUploadItem()
	{
		for (MenuElement m : mainWin.getJMenuBar().getSubElements())
			for (Component c : ((JMenu) m).getMenuComponents())
				if ("NetworkUploadMI".equals(c.getName()))
					return (JCheckBoxMenuItem) c;
		throw new AssertionError("no Network Upload item");
	}
}
