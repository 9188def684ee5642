package noaa;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import database.WeatherRecord;

import globals.Globals;
import globals.WStation;

import java.awt.Component;
import java.awt.Container;
import java.awt.event.KeyEvent;
import java.io.File;
import java.nio.file.Files;

import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuItem;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.table.TableModel;

import org.junit.BeforeClass;
import org.junit.Test;

import testutil.Program;

/**
 * NOAA monthly report (F7 "NOAA this Month", "NOAA Summarize Month", the HTML page) for a monitor
 * station with records on Apr 3, 10 and 20 2021; °F, inches, mph, bases 65 °F, (High + Low) / 2.
 *
 * Worked out by hand (max at / min at, mean, heat, cool, rain, wind avg, dom dir):
 * Apr 3   70.0 3:00 PM / 40.0 6:00 AM   55.0  10.0   0.0  0.35  10.0  E
 * Apr 10  92.0 2:00 PM / 76.0 9:00 AM   84.0   0.0  19.0  1.20  15.0  S
 * Apr 20  30.0 noon    / -2.0 noon      14.0  51.0   0.0  0.00   0.0  N
 * Month: mean (55 + 84 + 14) / 3 = 51.0, high 92.0 on the 10th, low -2.0 on the 20th, heat 61.0,
 * cool 19.0, rain 1.55 (most 1.20 on 04-10-21), wind avg 25 / 3 days with data = 8.3, high wind 25.0 on
 * the 10th, dominant direction E (E and S have two readings each; the first in compass order
 * wins). Max >= 90: 1, max <= 32: 1, min <= 32: 1, min <= 0: 1; days of rain > .01: 2, > .1: 2,
 * > 1: 1.
 */
public class NOAAMonthTest
{
	/**
	 * Day, mean, max, time, min, time, heat, cool, rain, wind avg, high wind, time, dir. Rain 10 +
	 * 25 clicks = 0.35; wind (5 + 15) / 2 = 10.0.
	 */
	private static final String[] DAY3 = {"3", "55.0", "70.0", "3:00 PM", "40.0", "6:00 AM", "10.0", "0.0", "0.35",
		"10.0", "20.0", "3:00 PM", "E"};
	private static final String[] DAY10 = {"10", "84.0", "92.0", "2:00 PM", "76.0", "9:00 AM", "0.0", "19.0", "1.2",
		"15.0", "25.0", "2:00 PM", "S"};
	/**
	 * The high-wind day is "10" here, but "10.0" in the text export.
	 */
	private static final String[] MONTH = {"MONTH", "51.0", "92.0", "10", "-2.0", "20", "61.0", "19.0", "1.55",
		"8.3", "25.0", "10", "E"};

	@BeforeClass
	public static void startWithRecords() throws Exception
	{
		Program.newHome();
		Program.makeStation("MONTHLY", 0, "MON");
		// Records go into this station's database. They are flushed before start so the program
		// reads them.
		Globals.wdb.setPath(WStation.station.pathName, "MON");
		add(3, 6, 500, 400, 450, 10, 5, 8, 4);
		add(3, 15, 700, 550, 620, 25, 15, 20, 4);
		add(10, 9, 850, 760, 800, 0, 10, 12, 8);
		add(10, 14, 920, 800, 880, 120, 20, 25, 8);
		// One noon record: max and min both at noon; mean 14.0 gives heat 51.0 and a min <= 0.
		add(20, 12, 300, -20, 100, 0, 0, 0, 0);
		Globals.wdb.flush();
		Program.start();
		JMenu reports = Program.mainWin().getJMenuBar().getMenu(2);
		Program.waitFor(reports::isEnabled);
	}

	/** One April 2021 record; temperatures in tenths °F, rain in 0.01 in clicks, direction 0-15. */
	private static void add(int day, int hour, int hi, int low, int out, int rain, int wind, int hiWind, int dir)
	{
		WeatherRecord wR = new WeatherRecord();
		wR.year = 2021; wR.month = 4; wR.day = day;
		// Minutes since midnight: 15 * 60 = 900 shows as 3:00 PM.
		wR.packedTime = hour * 60;
		wR.hiOutsideTemp = hi;
		wR.lowOutsideTemp = low;
		wR.outsideTemp = out;
		wR.rain = 0x1000 | rain;
		wR.windSpeed = (short)wind;
		wR.hiWindSpeed = (short)hiWind;
		wR.windDirection = (short)dir;
		wR.outsideHum = 50;
		wR.archiveInterval = 60;
		// The test treats 0 as a successful append.
		assertEquals(0, Globals.wdb.appendRecord(wR));
	}

	private static JTable table(Container c)
	{
		// Depth-first search; returns the first JTable found.
		for (Component k : c.getComponents())
		{
			if (k instanceof JTable)
				return (JTable)k;
			if (k instanceof Container && table((Container)k) != null)
				return table((Container)k);
		}
		return null;
	}

	private static String[] row(TableModel m, int r)
	{
		String[] a = new String[m.getColumnCount()];
		for (int c = 0; c < a.length; c++)
			a[c] = String.valueOf(m.getValueAt(r, c));
		return a;
	}

	/**
	 * Presses F7 in the main window: the key goes through the window's key bindings as Swing
	 * delivers it once the window has the focus (which tests sharing one X display cannot rely on).
	 */
	private static void pressF7() throws Exception
	{
		// processKeyBindings returns false when no binding takes F7, and the assert then fails.
		SwingUtilities.invokeAndWait(() -> assertTrue(SwingUtilities.processKeyBindings(new KeyEvent(
			Program.mainWin().getRootPane(), KeyEvent.KEY_PRESSED, System.currentTimeMillis(), 0, KeyEvent.VK_F7,
			KeyEvent.CHAR_UNDEFINED))));
	}

	/** The main window's menu item, enabled or not as the Reports menu left it on opening. */
	private static JMenuItem item(String text) throws Exception
	{
		Program.openMenu("Reports");
		return Program.find(Program.mainWin().getJMenuBar(), JMenuItem.class, text);
	}

	private static String monthLine(File f) throws Exception
	{
		// Tabs and padding collapse to single spaces so the line compares as one string.
		for (String line : Files.readAllLines(f.toPath(), java.nio.charset.StandardCharsets.ISO_8859_1))
			if (line.startsWith("MONTH\t"))
				return line.replaceAll("\\s+", " ").trim();
		return null;
	}

	@Test
	public void thisMonthShowsDaysAndMonthAndWritesTextAndHtml() throws Exception
	{
		File text = new File(WStation.programPath(), "NOAAMO.txt");
		assertTrue(item("NOAA this Month").isEnabled());
		Program.menu("NOAA this Month");
		Program.waitFor(() -> Program.window(w -> w instanceof NOAAMonth) != null);
		NOAAMonth win = (NOAAMonth)Program.window(w -> w instanceof NOAAMonth);
		TableModel m = table(win.getContentPane()).getModel();
		// 31 day rows plus MONTH, even for April. Row 2 is the 3rd, row 9 the 10th, row 31 MONTH.
		assertEquals(32, m.getRowCount());
		assertArrayEquals(DAY3, row(m, 2));
		assertArrayEquals(DAY10, row(m, 9));
		// The 11th has no records, so its row is blank.
		assertEquals("", m.getValueAt(10, 1));
		assertArrayEquals(MONTH, row(m, 31));
		String labels = Program.text(win.getContentPane()).replaceAll("\\s+", " ");
		assertTrue(labels, labels.contains("APR 2021"));
		// Day counts are shown with one decimal.
		assertTrue(labels, labels.contains("MAX: >= 90.0: 1.0 MAX: <= 32.0: 1.0 MAX RAIN: 1.2 ON 04-10-21"));
		assertTrue(labels, labels.contains("MIN: <= 32.0: 1.0 MIN: <= 0.0: 1.0"));
		assertTrue(labels, labels.contains("> .01: 2.0 > .1: 2.0 > 1: 1.0"));
		SwingUtilities.invokeAndWait(win::close);
		Program.waitFor(() -> !win.isShowing());

		// F7 and the toolbar button open the same report.
		pressF7();
		Program.waitFor(() -> Program.window(w -> w instanceof NOAAMonth) != null);
		NOAAMonth byKey = (NOAAMonth)Program.window(w -> w instanceof NOAAMonth);
		SwingUtilities.invokeAndWait(byKey::dispose);
		Program.click(Program.find(Program.mainWin().getContentPane(), javax.swing.JButton.class, "CurrentNoaaMoBTN"));
		Program.waitFor(() -> Program.window(w -> w instanceof NOAAMonth) != null);
		SwingUtilities.invokeAndWait(() -> Program.window(w -> w instanceof NOAAMonth).dispose());

		// The text export holds the same month row.
		assertEquals("MONTH 51.0 92.0 10 -2.0 20 61.0 19.0 1.55 8.3 25.0 10.0 E", monthLine(text));

		// The page the scheduled upload sends (DataTransferSession) covers the newest month too.
		File html = new File(WStation.programPath(), "NOAAMO.html");
		// A new NOAAMonth writes the newest month, which is April here.
		new NOAAMonth().createHTMLFile(html.getPath());
		String page = new String(Files.readAllBytes(html.toPath()), "ISO-8859-1").toLowerCase();
		assertTrue(page.contains("noaa monthly report for&nbsp;&nbsp;&nbsp;apr&nbsp;&nbsp;2021"));
		StringBuilder cells = new StringBuilder();
		for (String cell : MONTH)
			cells.append(">" + cell + "</font></td>");
		// Drops the font attributes so the cells compare by text alone.
		assertTrue(page.replaceAll("<td><font[^>]*", "").contains(cells.toString().toLowerCase()));
	}

	@Test
	public void summarizeMonthExportsTheChosenMonthUnderTheGivenName() throws Exception
	{
		assertTrue(item("NOAA Summarize Month...").isEnabled());
		Program.menu("NOAA Summarize Month...");
		JDialog choose = Program.dialog("Choose Month");
		JList list = Program.find(choose, JList.class, "DateList");
		// One entry per month on file, dated by its first record.
		assertEquals(1, list.getModel().getSize());
		assertEquals("04-03-21", list.getModel().getElementAt(0));
		JTextField export = Program.find(choose, JTextField.class, "ExportFileTF");
		// The default name before the user types one.
		assertEquals("NOAAMO.TXT", export.getText());
		SwingUtilities.invokeAndWait(() -> list.setSelectedIndex(0));
		Program.type(export, "APRIL.TXT");
		Program.click(choose, "Ok");
		Program.waitFor(() -> Program.window(w -> w instanceof NOAAMonth) != null);
		NOAAMonth win = (NOAAMonth)Program.window(w -> w instanceof NOAAMonth);
		assertArrayEquals(MONTH, row(table(win.getContentPane()).getModel(), 31));
		assertEquals("MONTH 51.0 92.0 10 -2.0 20 61.0 19.0 1.55 8.3 25.0 10.0 E",
			monthLine(new File(WStation.programPath(), "APRIL.TXT")));
		SwingUtilities.invokeAndWait(win::close);
	}
}
