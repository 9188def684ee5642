package noaa;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import database.WeatherRecord;

import globals.Globals;
import globals.WStation;

import java.awt.Component;
import java.awt.Container;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.JTable;
import javax.swing.table.TableModel;

import org.junit.BeforeClass;
import org.junit.Test;

import testutil.Program;

/**
 * NOAA yearly report (Reports > "NOAA this Year", "NOAA Summarize Year", the HTML page) over a station with records
 * on Jan 30-31 and Feb 1-2 2021, in °F, inches and mph, heat and cool bases 65 °F,
 * (High + Low) / 2 method, normals Jan 30.0 °F / 0.50 in and Feb 35.0 °F / 1.00 in.
 *
 * Worked out by hand (day max / min / mean, heat deg days, rain, wind avg):
 * Jan 30  45 / 15 / 30.0, 35.0, 0.05, 50     Feb 1  90 / 48 / 69.0, cool 4.0, 1.20, 110
 * Jan 31  33 /  5 / 19.0, 46.0, 0.35, 30     Feb 2   0 / -8 / -4.0, 69.0, 0.00, 0
 * The month's wind average divides the days' averages by the days with data (NOAACalc):
 * Jan 80/2 = 40.0, Feb 110/2 = 55.0, year (40.0 + 55.0) / 2 = 47.5.
 * Directions: Jan N,E,E,E; Feb S,S,N; year N2 E3 S2, so E.
 */
public class NOAAYearTest
{
	private static File home;

	/**
	 * Month, mean max (45 + 33) / 2, mean min, mean 24.5, departure 24.5 - 30.0, high and date,
	 * low and date, heat 35 + 46, cool, then counts of max >= 90, max <= 32, min <= 32 and min <=
	 * 0. Next come rain 0.40, departure 0.40 - 0.50, most rain and date, and rain days > .01, > .1
	 * and > 1. Last are wind avg, high wind and date, and dir.
	 */
	private static final String[] JAN = {"JAN", "39.0", "10.0", "24.5", "-5.5", "45.0", "01-30-21", "5.0", "01-31-21",
		"81.0", "0.0", "0", "0", "2", "0", "0.4", "-0.1", "0.35", "01-31-21", "2", "1", "0", "40.0", "70.0", "01-31-21", "E"};
	private static final String[] FEB = {"FEB", "45.0", "20.0", "32.5", "-2.5", "90.0", "02-01-21", "-8.0", "02-02-21",
		"69.0", "4.0", "1", "1", "1", "1", "1.2", "0.2", "1.2", "02-01-21", "1", "1", "1", "55.0", "130.0", "02-01-21", "S"};
	/**
	 * Averages of the two months: mean 28.5 against normals (30.0 + 35.0) / 2 gives -4.0. Rain 1.6
	 * against 1.50 gives 0.1; heat 81 + 69 = 150.
	 */
	private static final String[] YEAR = {"YEAR", "42.0", "15.0", "28.5", "-4.0", "90.0", "02-01-21", "-8.0", "02-02-21",
		"150.0", "4.0", "1", "1", "3", "1", "1.6", "0.1", "1.2", "02-01-21", "3", "2", "1", "47.5", "130.0", "02-01-21", "E"};

	@BeforeClass
	public static void startWithRecords() throws Exception
	{
		home = Program.newHome();
		Program.makeStation("YEARLY", 0, "YEA");
		// False selects the (High + Low) / 2 mean.
		WStation.station.bIntegrateMethod = false;
		// Temperature normals are in tenths °F (300 is 30.0) and rain normals in inches; index 0
		// is January.
		WStation.station.normalMeanTemp[0] = 300;
		WStation.station.normalRain[0] = 0.50;
		WStation.station.normalMeanTemp[1] = 350;
		WStation.station.normalRain[1] = 1.00;
		WStation.save();
		// Temperatures are in tenths: Jan 30's max is the larger high, 450, and its min the
		// smaller low, 150.
		add(1, 30, 6, 210, 150, 5, 40, 45, 0);
		add(1, 30, 14, 450, 380, 0, 60, 65, 4);
		add(1, 31, 8, 120, 50, 20, 20, 25, 4);
		add(1, 31, 15, 330, 280, 15, 40, 70, 4);
		add(2, 1, 10, 700, 480, 0, 100, 105, 8);
		add(2, 1, 16, 900, 600, 120, 120, 130, 8);
		add(2, 2, 9, 0, -80, 0, 0, 5, 0);
		Globals.wdb.flush();
		Program.start();
		Program.waitFor(() -> Program.mainWin().getJMenuBar().getMenu(2).isEnabled());
	}

	/** Appends one record through the database; rain in 0.01 in clicks, direction code 0-15. */
	private static void add(int month, int day, int hour, int hi, int low, int rain, int wind, int hiWind, int dir)
	{
		WeatherRecord wR = new WeatherRecord();
		wR.year = 2021; wR.month = month; wR.day = day;
		wR.packedTime = hour * 60;
		// Integer midpoint of high and low.
		wR.outsideTemp = (hi + low) / 2;
		wR.hiOutsideTemp = hi;
		wR.lowOutsideTemp = low;
		wR.rain = 0x1000 | rain;
		wR.windSpeed = (short)wind;
		wR.hiWindSpeed = (short)hiWind;
		wR.windDirection = (short)dir;
		wR.archiveInterval = 30;
		assertEquals(0, Globals.wdb.appendRecord(wR));
	}

	private static JTable table(Container c)
	{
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
			a[c] = (String)m.getValueAt(r, c);
		return a;
	}

	/** The YEAR row of an export file; its cells stand in three blocks: temperature, rain, wind. */
	private static String[] yearRow(File f) throws Exception
	{
		List<String> year = new ArrayList<String>();
		year.add("YEAR");
		for (String line : Files.readAllLines(f.toPath()))
			if (line.startsWith("YEAR\t"))
				for (String cell : line.substring(5).split("\t"))
					year.add(cell);
		return year.toArray(new String[0]);
	}

	private static NOAAYear report() throws Exception
	{
		Program.waitFor(() -> Program.window(w -> w instanceof NOAAYear) != null);
		return (NOAAYear)Program.window(w -> w instanceof NOAAYear);
	}

	@Test
	public void thisYearShowsMonthsAndYearAndWritesTextAndHtml() throws Exception
	{
		Program.menu("NOAA this Year");
		NOAAYear noaaYear = report();
		TableModel m = table(noaaYear.getContentPane()).getModel();
		// Twelve months plus YEAR; months without records, such as March, stay blank.
		assertEquals(13, m.getRowCount());
		assertArrayEquals(JAN, row(m, 0));
		assertArrayEquals(FEB, row(m, 1));
		assertEquals("MAR", m.getValueAt(2, 0));
		assertEquals("", m.getValueAt(2, 1));
		assertArrayEquals(YEAR, row(m, 12));
		SwingUtilities.invokeAndWait(noaaYear::dispose);

		assertArrayEquals(YEAR, yearRow(new File(WStation.programPath(), "NOAAYR.TXT")));

		// The page the scheduled upload sends (DataTransferSession) covers the newest year too.
		File html = new File(home, "NOAAYR.html");
		new NOAAYear().createHTMLFile(html.getPath());
		String page = new String(Files.readAllBytes(html.toPath()), "ISO-8859-1");
		assertTrue(page.contains("NOAA YEARLY REPORT FOR&nbsp;&nbsp;&nbsp;2021"));
		StringBuilder cells = new StringBuilder();
		for (String cell : YEAR)
			cells.append(">" + cell + "</font></td>");
		assertTrue(page.toLowerCase().replaceAll("<td><font[^>]*", "").contains(cells.toString().toLowerCase()));
	}

	@Test
	public void summarizeYearExportsTheChosenYearUnderTheGivenName() throws Exception
	{
		Program.menu("NOAA Summarize Year...");
		JDialog choose = Program.dialog("Choose Year");
		JList list = Program.find(choose, JList.class, "DateList");
		assertEquals(1, list.getModel().getSize());
		assertEquals("2021", list.getModel().getElementAt(0));
		SwingUtilities.invokeAndWait(() -> list.setSelectedIndex(0));
		Program.type(Program.find(choose, JTextField.class, "ExportFileTF"), "Y2021.TXT");
		Program.click(choose, "Ok");
		NOAAYear noaaYear = report();
		assertArrayEquals(YEAR, row(table(noaaYear.getContentPane()).getModel(), 12));
		SwingUtilities.invokeAndWait(noaaYear::dispose);
		assertArrayEquals(YEAR, yearRow(new File(WStation.programPath(), "Y2021.TXT")));
	}
}
