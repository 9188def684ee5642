package dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import browse.FileTextPane;

import database.WeatherRecord;

import globals.Globals;
import globals.WStation;

import java.io.File;
import java.nio.file.Files;

import javax.swing.JCheckBox;
import javax.swing.JDialog;
import javax.swing.JList;
import javax.swing.JMenuItem;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

import org.junit.Test;

import testutil.Program;

/**
 * Degree-Days from the program's start on a monitor station with two-hourly records in °F:
 * May 1 2021 8 records, high 80.0 low 40.0; May 2 8 records, high 90.0 low 60.0; May 3 only 4
 * records (8 hours, too few to count), high 100.0 low 70.0.
 *
 * By hand for "Corn" from 5/1/2021, base 50, upper 86, cut-off method (the low is raised to the
 * base, the high cut to the upper): May 1 (80 + 50) / 2 - 50 = 15.0, May 2 (86 + 60) / 2 - 50 =
 * 23.0, May 3 nothing; total 38.0, and 100 - 38 = 62.0 left of a development total of 100.
 */
public class DegreeDaysTest
{
	/**
	 * Writes records for May "day" 2021. Highs and lows are in tenths, so 800 is 80.0.
	 */
	private static void day(int day, int hi, int low, int records)
	{
		for (int i = 0; i < records; i++)
		{
			WeatherRecord wR = new WeatherRecord();
			wR.year = 2021; wR.month = 5; wR.day = day;
			// Times step by 120, matching archiveInterval: 60, 180, ..., 900 for eight records.
			wR.packedTime = (1 + 2 * i) * 60;
			wR.hiOutsideTemp = hi;
			wR.lowOutsideTemp = low;
			// Integer halving: (800 + 400) / 2 = 600.
			wR.outsideTemp = (hi + low) / 2;
			wR.outsideHum = 50;
			wR.archiveInterval = 120;
			// 0 means the append succeeded; the test stops at the first that fails.
			assertEquals(0, Globals.wdb.appendRecord(wR));
		}
	}

	@Test
	public void entryIsKeptInDegdaysAndReportedWithItsTotals() throws Exception
	{
		Program.newHome();
		Program.makeStation("FARM", 0, "FAR");
		// The records are written through Globals.wdb before the program starts.
		Globals.wdb.setPath(WStation.station.pathName, "FAR");
		day(1, 800, 400, 8);
		day(2, 900, 600, 8);
		// Only four records, eight hours, on May 3, so that day adds nothing to the total.
		day(3, 1000, 700, 4);
		Globals.wdb.flush();
		Program.start();
		// Menu 2 being enabled is taken as the sign that start-up has finished.
		Program.waitFor(() -> Program.mainWin().getJMenuBar().getMenu(2).isEnabled());
		Program.openMenu("Reports");
		assertTrue(Program.find(Program.mainWin().getJMenuBar(), JMenuItem.class, "Degree-Days...").isEnabled());

		Program.menu("Degree-Days...");
		Program.waitFor(() -> Program.window(w -> w instanceof DegreeDays) != null);
		JDialog list = (JDialog)Program.window(w -> w instanceof DegreeDays);
		Program.click(list, "Add");
		Program.waitFor(() -> Program.window(w -> w instanceof DegDayEntry && w.isShowing()) != null);
		JDialog entry = (JDialog)Program.window(w -> w instanceof DegDayEntry);
		Program.type(Program.find(entry, JTextField.class, "NameTF"), "Corn");
		Program.type(Program.find(entry, JTextField.class, "StartDateTF"), "5/1/2021");
		Program.type(Program.find(entry, JTextField.class, "BaseTempTF"), "50");
		Program.type(Program.find(entry, JTextField.class, "UpperTempTF"), "86");
		Program.type(Program.find(entry, JTextField.class, "DevTotalTF"), "100");
		assertTrue(Program.find(entry, JRadioButton.class, "GrowMethodRB").isSelected());
		Program.click(entry, "Ok");
		// The entry form comes back empty for the next one; Cancel ends adding.
		Program.waitFor(() -> Program.find(entry, JTextField.class, "NameTF").getText().isEmpty() && entry.isShowing());
		Program.click(entry, "Cancel");
		Program.waitFor(() -> !entry.isShowing());
		// The first entry is kept as DEGDAYS/1.dat under the station's folder.
		assertTrue(new File(WStation.station.pathName, "DEGDAYS" + File.separator + "1.dat").isFile());
		JList names = Program.find(list, JList.class, "DegDayList");
		assertEquals(1, names.getModel().getSize());
		// The name is padded to a fixed width before the start date.
		assertTrue(String.valueOf(names.getModel().getElementAt(0)).startsWith("Corn                         05-01-21"));

		// Report, long format: a select threshold that isn't a number is refused first.
		Program.click(list, "Report");
		JDialog report = Program.dialog("Degree-Day Report");
		Program.click(Program.find(report, JCheckBox.class, "ThreshCB"));
		Program.waitFor(() -> Program.find(report, JCheckBox.class, "ThreshCB").isSelected());
		Program.type(Program.find(report, JTextField.class, "ThreshTF"), "soon");
		Program.click(report, "Ok");
		// The refusal quotes the text typed.
		JDialog refused = Program.dialog("Select threshold soon not understood.");
		Program.click(refused, "OK");
		Program.waitFor(() -> !refused.isShowing());
		assertTrue(report.isShowing());
		// The threshold is unticked so the second Ok goes through.
		Program.click(Program.find(report, JCheckBox.class, "ThreshCB"));
		Program.click(Program.find(report, JRadioButton.class, "LongRB"));
		Program.click(report, "Ok");
		Program.waitFor(FileTextPane::isOpen);
		assertFalse(list.isShowing());

		String text = new String(Files.readAllBytes(new File(WStation.programPath(), "degdays.txt").toPath()), "UTF-8")
			.replace("\r", "");
		assertTrue(text, text.contains("Corn\n---------------------------\nStart Date:  05-01-21\n"));
		// Newest day first. May 3 doesn't appear.
		assertTrue(text, text.contains("Total for previous 7 days -   \n----\n05-02-21 -   23.0\n05-01-21 -   15.0\n----\n"));
		assertTrue(text, text.contains("Total:  38.0\nDevelopment Total:   100.0\nDeg Days Left:  62.0\n"));
	}
}
