package database.rain;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import database.WeatherRecord;

import globals.Globals;
import globals.WStation;

import java.awt.Component;
import java.awt.Container;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JDialog;
import javax.swing.JMenuItem;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.table.TableModel;

import org.junit.Test;

import testutil.Program;

/**
 * Yearly Rainfall (rain.db) from the program's start, on a monitor station whose records hold
 * 1.50 + 0.50 in on Jun 5 and 20 2020, 0.25 in on Jul 4 2020 and 1.00 in on Jun 10 2021.
 *
 * By hand: created from the records, 2020 has Jun 2.0, Jul 0.25 (total 2.25) and 2021 Jun 1.0.
 * Adding 2019 with 1.0 in every month but Jun 3.0 (total 14.0), then editing 2021 Jul to 0.75:
 * Jun min 1.0 / max 3.0 / avg 2.0, Jul 0.25 / 1.0 / 2.0 / 3 = 0.67, year 14.0 (only 2019 is
 * complete). After deleting 2020: Jul 0.75 / 1.0 / 0.88.
 */
public class RainDatabaseWinTest
{
	/**
	 * One noon record holding a rain amount; clicks read here as hundredths of an inch, so Jun 5
	 * and 20 2020, 150 + 50, give 2.0.
	 */
	private static void add(int year, int month, int day, int clicks)
	{
		WeatherRecord wR = new WeatherRecord();
		wR.year = year; wR.month = month; wR.day = day;
		wR.packedTime = 12 * 60;
		wR.rain = 0x1000 | clicks;
		wR.outsideTemp = 600;
		wR.hiOutsideTemp = 600;
		wR.lowOutsideTemp = 600;
		wR.archiveInterval = 60;
		// appendRecord returns 0 on success.
		assertEquals(0, Globals.wdb.appendRecord(wR));
	}

	/**
	 * Collected depth-first, so the rain table comes first and the summary table second.
	 */
	private static List<JTable> tables(Container c, List<JTable> found)
	{
		for (Component k : c.getComponents())
		{
			if (k instanceof JTable)
				found.add((JTable)k);
			else if (k instanceof Container)
				tables((Container)k, found);
		}
		return found;
	}

	/**
	 * Cells from up to but not including to, as strings; an empty cell would read "null".
	 */
	private static String[] row(TableModel m, int r, int from, int to)
	{
		String[] a = new String[to - from];
		for (int c = from; c < to; c++)
			a[c - from] = String.valueOf(m.getValueAt(r, c));
		return a;
	}

	/** Year, Jun, Jul and Total of a row of the rain table. */
	private static String[] year(TableModel m, int r)
	{
		// Column 0 is the year, column m is month m (Jun 6, Jul 7) and 13 the total.
		return new String[] {row(m, r, 0, 1)[0], row(m, r, 6, 7)[0], row(m, r, 7, 8)[0], row(m, r, 13, 14)[0]};
	}

	/** Label, Jan, Jun, Jul and Year of a row of the summary table. */
	private static String[] stats(TableModel m, int r)
	{
		return new String[] {row(m, r, 0, 1)[0], row(m, r, 1, 2)[0], row(m, r, 6, 7)[0], row(m, r, 7, 8)[0],
			row(m, r, 13, 14)[0]};
	}

	private static void choose(RainDatabaseWin win, String item) throws Exception
	{
		Program.click(Program.find(win.getJMenuBar(), JMenuItem.class, item));
	}

	@Test
	public void createdFromRecordsThenYearsAddedEditedAndDeleted() throws Exception
	{
		Program.newHome();
		Program.makeStation("RAINY", 0, "RAI");
		// Records go to the station's RAI files, flushed before the program starts so it reads
		// them.
		Globals.wdb.setPath(WStation.station.pathName, "RAI");
		add(2020, 6, 5, 150);
		add(2020, 6, 20, 50);
		add(2020, 7, 4, 25);
		add(2021, 6, 10, 100);
		Globals.wdb.flush();
		File db = new File(WStation.station.pathName, "rain.db");
		Program.start();
		Program.waitFor(() -> Program.mainWin().getJMenuBar().getMenu(2).isEnabled());
		Program.openMenu("Reports");
		assertTrue(Program.find(Program.mainWin().getJMenuBar(), JMenuItem.class, "Yearly Rainfall").isEnabled());

		// No rain.db yet: the program offers to build one from the records.
		assertFalse(db.exists());
		Program.menu("Yearly Rainfall");
		Program.click(Program.dialog("A rain database was not found."), "Yes");
		Program.waitFor(() -> Program.window(w -> w instanceof RainDatabaseWin) != null);
		RainDatabaseWin win = (RainDatabaseWin)Program.window(w -> w instanceof RainDatabaseWin);
		assertTrue(db.exists());
		List<JTable> t = tables(win.getContentPane(), new ArrayList<JTable>());
		TableModel rain = t.get(0).getModel();
		TableModel summary = t.get(1).getModel();
		assertEquals(2, rain.getRowCount());
		// A month with no records shows "-----"; the total is 2.0 + 0.25 = 2.25.
		assertArrayEquals(new String[] {"2020", "-----", "-----", "-----", "-----", "-----", "2.0", "0.25", "-----",
			"-----", "-----", "-----", "-----", "2.25"}, row(rain, 0, 0, 14));
		assertArrayEquals(new String[] {"2021", "1.0", "-----", "1.0"}, year(rain, 1));

		// Add Year 2019, a complete year.
		choose(win, "Add Year");
		JDialog addYear = Program.dialog("Add Year");
		String[] months = {"Jan", "Feb", "Mar", "Apr", "May", "Jun", "Jul", "Aug", "Sep", "Oct", "Nov", "Dec"};
		Program.type(Program.find(addYear, JTextField.class, "YearTF"), "2019");
		for (String month : months)
			Program.type(Program.find(addYear, JTextField.class, month + "TF"), month.equals("Jun") ? "3" : "1");
		Program.click(addYear, "Ok");
		Program.waitFor(() -> rain.getRowCount() == 3);
		// Eleven months of 1.0 and June 3.0 give a total of 14.0.
		assertArrayEquals(new String[] {"2019", "3.0", "1.0", "14.0"}, year(rain, 0));

		// Edit 2021: a value that isn't a number is refused, then Jul becomes 0.75.
		SwingUtilities.invokeAndWait(() -> t.get(0).setRowSelectionInterval(2, 2));
		choose(win, "Edit");
		JDialog edit = Program.dialog("Edit 2021");
		JTextField jul = Program.find(edit, JTextField.class, "JulTF");
		Program.type(jul, "lots");
		Program.click(edit, "Ok");
		JDialog refused = Program.dialog("lots is not recognized");
		Program.click(refused, "OK");
		Program.waitFor(() -> !refused.isShowing());
		assertTrue(edit.isShowing());
		Program.type(jul, "0.75");
		Program.click(edit, "Ok");
		// Waits for the cell, which changes only after the dialog closes.
		Program.waitFor(() -> "0.75".equals(rain.getValueAt(2, 7)));
		assertArrayEquals(new String[] {"2021", "1.0", "0.75", "1.75"}, year(rain, 2));
		// The year column is 14.0 on every row because only 2019 is a complete year.
		assertArrayEquals(new String[] {"MIN:", "1.0", "1.0", "0.25", "14.0"}, stats(summary, 0));
		assertArrayEquals(new String[] {"MAX:", "1.0", "3.0", "1.0", "14.0"}, stats(summary, 1));
		// Jul averages (0.25 + 1.0 + 0.75) / 3 = 0.67; Jan has only 2019's 1.0.
		assertArrayEquals(new String[] {"AVG:", "1.0", "2.0", "0.67", "14.0"}, stats(summary, 2));

		// Delete 2020 after confirming.
		SwingUtilities.invokeAndWait(() -> t.get(0).setRowSelectionInterval(1, 1));
		choose(win, "Delete");
		Program.click(Program.dialog("Delete year 2020 ?"), "Yes");
		Program.waitFor(() -> rain.getRowCount() == 2);
		assertEquals("2021", rain.getValueAt(1, 0));
		assertArrayEquals(new String[] {"MIN:", "1.0", "1.0", "0.75", "14.0"}, stats(summary, 0));
		// Without 2020, Jul averages (1.0 + 0.75) / 2 = 0.875, shown as 0.88.
		assertArrayEquals(new String[] {"AVG:", "1.0", "2.0", "0.88", "14.0"}, stats(summary, 2));

		// rain.db holds what the window shows.
		RainDatabase saved = new RainDatabase();
		assertTrue(saved.open(WStation.station.pathName));
		assertEquals(2, saved.numberOfRecords());
		assertEquals(2019, saved.getYear(0));
		// Month indexes start at 0, so 5 is June; index 12 holds the year total, 1.0 + 0.75 =
		// 1.75.
		assertEquals(3.0, saved.getMonthRain(0, 5), 0);
		assertEquals(2021, saved.getYear(1));
		assertEquals(0.75, saved.getMonthRain(1, 6), 0);
		assertEquals(1.75, saved.getMonthRain(1, 12), 0);
	}
}
