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
	private static MainWin mainWin;

	@BeforeClass
	public static void startProgram() throws Exception
	{
		server = new UploadServiceStandIn("0A1B2C3D4E5F:" + KEY, "0A1B2CABCDEF:" + KEY + ":inactive");
		int port = server.start(0);
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(port));
		System.setProperty("serialio.ports", "");
		Program.newHome();
		Program.makeStation("Upload", 1, "wlk");
		WStation.station.comPort = 9;	// no port: the upload needs no console
		WStation.save();
		mainWin = Program.start();
	}

	@AfterClass
	public static void stop()
	{
		server.stop();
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

	/** Download with archive upload on: start packet, then the records in a batch of seven. */
	@Test
	public void archiveRecordsGoUpInBatchesOfSeven() throws Exception
	{
		int before = server.received().size();
		assertEquals(WIP.WIPError.WIP_NO_ERROR, Globals.wipUpload.StartIPUpload());
		byte[] rec = new byte[21 * 8];
		for (int i = 0; i < rec.length; i++)
			rec[i] = (byte) i;
		for (int r = 0; r < 8; r++)	// 8 records: a full batch of 7, then 1 sent at close
			assertEquals(0, Globals.wipUpload.PutMonitorRecordForIPUpload(
					(7 << 5) + 4 + (24 << 9), 1230, rec, r * 21));
		Globals.wipUpload.CloseIPUpload();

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
		assertEquals(6, p.get(0).type);
		assertEquals(30, p.get(0).bytes[11]);	// archive period
		assertEquals(7, p.get(1).type);
		assertEquals(12 + 7 * 52, p.get(1).bytes.length);
		assertEquals(7, p.get(1).bytes[11]);	// records in the batch
		// first record: date 7/4/2024 and time 12:30 low byte first, outside temp from bytes 12-13
		byte[] r0 = Arrays.copyOfRange(p.get(1).bytes, 12, 12 + 52);
		assertEquals((7 << 5) + 4 + (24 << 9), (r0[0] & 0xFF) | (r0[1] & 0xFF) << 8);
		assertEquals(1230, (r0[2] & 0xFF) | (r0[3] & 0xFF) << 8);
		assertArrayEquals(new byte[] {12, 13}, Arrays.copyOfRange(r0, 6, 8));
		assertEquals(7, p.get(2).type);
		assertEquals(1, p.get(2).bytes[11]);
		assertEquals(7 * 21 + 12, p.get(2).bytes[12 + 6] & 0xFF);	// 8th record's outside temp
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
