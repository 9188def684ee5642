/*
 * Tests the upload-account dialog against an UploadServiceStandIn server, with a ConsoleStandIn
 * console on the serial port. One test fills in the device ID, key and the upload checkbox. It
 * then checks what was written to STATION.CFG, the setup packet the server received and the main
 * window's upload state. The other test types a device ID that is not hex and checks that nothing
 * is changed or sent. Both open the dialog through open(), which needs the station opened by
 * startProgram.
 */
package dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import globals.Station;
import globals.WStation;

import java.awt.Component;
import java.io.File;
import java.io.FileInputStream;
import java.io.ObjectInputStream;
import java.util.List;

import javax.swing.JCheckBox;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JDialog;
import javax.swing.JMenu;
import javax.swing.MenuElement;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import console.ConsoleStandIn;
import testutil.Program;
import upload.UploadServiceStandIn;
import upload.UploadServiceStandIn.Packet;
import win.main.MainWin;

/**
 * Upload-account setup: the WLNetwork dialog as MainWin.showWLNetwork opens it, with the upload
 * service stand-in as the server (reached as the HTTP proxy).
 */
public class WLNetworkTest
{
	private static final int KEY = 305419896;	// 0x12345678
	private static UploadServiceStandIn server;
	private static ConsoleStandIn console;
	private static MainWin mainWin;

	@BeforeClass
	public static void startProgram() throws Exception
	{
		// The server is given the same device ID and key that accountIsSetUpAndSent types, so that
		// account's setup can succeed.
		server = new UploadServiceStandIn("0A1B2C3D4E5F:" + KEY);
		int port = server.start(0);
		// Port 0 lets the server pick a port. The port it returns is set as the JVM-wide HTTP
		// proxy so the program's HTTP requests go to it.
		System.setProperty("http.proxyHost", "127.0.0.1");
		System.setProperty("http.proxyPort", String.valueOf(port));
		console = new ConsoleStandIn(5, false);
		System.setProperty("serialio.ports", "localhost:" + console.start(0));
		Program.newHome();
		Program.makeStation("AccountTest", 5, "wlk");
		// The serial settings are saved before Program.start so the station opens with them.
		WStation.station.comPort = 1;
		WStation.station.baudRate = 19200;
		WStation.save();
		mainWin = Program.start();
		// The tests rely on the station being open; the title shows the station name once it is.
		Program.waitFor(() -> mainWin.getTitle().contains("AccountTest"));	// station opened
	}

	@AfterClass
	public static void stop()
	{
		server.stop();
		console.stop();
	}

	private static WLNetwork open() throws Exception
	{
		// showWLNetwork runs on a thread of its own so the test is not held while the dialog is
		// up; the dialog is then found among the open windows.
		new Thread(mainWin::showWLNetwork).start();
		Program.waitFor(() -> Program.window(w -> w instanceof WLNetwork) != null);
		return (WLNetwork) Program.window(w -> w instanceof WLNetwork);
	}

	private static Station saved() throws Exception
	{
		// Reads the Station serialized in STATION.CFG, so the asserts check what was saved to disk
		// rather than the live WStation.station.
		try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(
				new File(WStation.station.pathName, "STATION.CFG"))))
		{
			return (Station) in.readObject();
		}
	}

	@Test
	public void accountIsSetUpAndSent() throws Exception
	{
		WLNetwork d = open();
		Program.type(Program.find(d, JTextField.class, "DeviceIDTF"), "0A1B2C3D4E5F");
		Program.type(Program.find(d, JTextField.class, "KeyTF"), String.valueOf(KEY));
		// The checkbox is set on the event thread, as Swing components must be.
		SwingUtilities.invokeAndWait(() -> Program.find(d, JCheckBox.class, "JCheckBox1").setSelected(true));
		Program.click(d, "Ok");
		// STATION.CFG is read only after the dialog has closed.
		Program.waitFor(() -> !d.isShowing());

		Station s = saved();
		assertEquals(KEY, s.WIPKey);
		// The ID is read in byte pairs: "0A1B2C3D4E5F" gives 0x0A, 0x1B, 0x2C, 0x3D, 0x4E, 0x5F,
		// so index 3 is 0x3D and index 5 is 0x5F.
		assertEquals(0x3D, s.WIPMacAddr[3]);
		assertEquals(0x5F, s.WIPMacAddr[5]);
		assertEquals(1, s.WIPUploadLoop);
		assertEquals(0, s.WIPUploadArchive);

		List<Packet> p = server.received();
		// The newest packet is the one this test caused; earlier ones may come from other traffic.
		Packet setup = p.get(p.size() - 1);
		assertEquals(1, setup.type);
		assertEquals("3D4E5F", setup.deviceId);
		assertEquals(KEY, setup.key);
		assertEquals(64, setup.bytes.length);
		assertEquals(UploadServiceStandIn.OK_REPLY, setup.reply);
		// the location from the console's EEPROM, big-endian, and its firmware date
		assertEquals(400, (short) ((setup.bytes[11] & 0xFF) << 8 | setup.bytes[12] & 0xFF));
		// The cast to short restores the sign: bytes 0xFB 0xE6 give 64486, which as a short is
		// -1050.
		assertEquals(-1050, (short) ((setup.bytes[13] & 0xFF) << 8 | setup.bytes[14] & 0xFF));
		assertEquals(console.firmware, new String(setup.bytes, 25, 11, "US-ASCII"));

		assertTrue(networkUploadItem().isSelected());
		assertTrue(mainWin.getTitle().endsWith("Upload: On"));
	}

	@Test
	public void deviceIdOfTheWrongFormIsRefused() throws Exception
	{
		// The test order is not fixed, so the counts, key and ID are taken before the test runs
		// and compared afterwards.
		int packets = server.received().size();
		int key = WStation.station.WIPKey;
		String id = WStation.GetWIPMacAddressStr();
		WLNetwork d = open();
		Program.type(Program.find(d, JTextField.class, "DeviceIDTF"), "0A1B2C3D4E5G");
		Program.type(Program.find(d, JTextField.class, "KeyTF"), "17");
		Program.click(d, "Ok");

		JDialog error = Program.dialog("12 hex digits");
		// The error box is closed on the event thread; the dialog behind it must still be showing.
		SwingUtilities.invokeAndWait(error::dispose);
		assertTrue(d.isShowing());
		assertEquals(key, WStation.station.WIPKey);
		assertEquals(id, WStation.GetWIPMacAddressStr());	// the bytes before the G are put back
		assertEquals(packets, server.received().size());
		Program.click(d, "Cancel");
		Program.waitFor(() -> !d.isShowing());
	}

	/** The "Network Upload (on if checked) F5" item of the Setup menu. */
	private static JCheckBoxMenuItem networkUploadItem()
	{
		// Each top-level element of the menu bar is cast to JMenu, so the bar must hold only
		// JMenus.
		for (MenuElement m : mainWin.getJMenuBar().getSubElements())
			for (Component c : ((JMenu) m).getMenuComponents())
				if ("NetworkUploadMI".equals(c.getName()))
					return (JCheckBoxMenuItem) c;
		// The test fails if no menu holds a component named NetworkUploadMI.
		throw new AssertionError("no Network Upload item");
	}
}
