/*
 * Builds a monitor station with nine hourly records before the program starts, then drives the
 * Temp Hum Hours, Soil Temp Hours and Chilling Requirement dialogs through the Program helpers.
 * Each test first enters a value the dialog must refuse and checks the dialog stays open, then
 * enters a good value. The results are checked in print.txt, in a dialog label and in the
 * station's fields and STATION.CFG. All three tests share one running program and station, so each
 * begins with enabled(), which closes any report view an earlier test left open.
 */
package dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import browse.FileTextPane;

import database.WeatherRecord;

import globals.Globals;
import globals.Station;
import globals.WStation;

import java.io.File;
import java.io.FileInputStream;
import java.io.ObjectInputStream;
import java.nio.file.Files;

import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

import org.junit.BeforeClass;
import org.junit.Test;

import testutil.Program;

/**
 * Temp Hum Hours, Soil Temp Hours and Chilling Requirement from the program's start, on a monitor
 * station with hourly records (°F, humidity %):
 * Jun 1 2021  2:00 30.0/90, 3:00 34.0/90, 4:00 36.0/70, 5:00 50.0/95
 * Jun 2 2021  2:00 28.0/96, 14:00 70.0/40, 15:00 75.0/85
 * Jun 3 2021  3:00 33.0/99, 13:00 80.0/80
 *
 * By hand: temp <= 35 with hum >= 85 from Jun 1: 2 + 1 + 1 = 4 hours on 3 days; temp >= 70 with
 * hum >= 80: 0 + 1 + 1 = 2 hours on 2 days. Temp >= 50 from Jun 1 to Jun 2: 1 + 2 = 3 hours.
 * Below 45 from Jun 1 to Jun 3: 3 + 1 + 1 = 5 hours.
 */
public class RecordHoursTest
{
	/**
	 * Runs once for the class, so the records must be on file before Program.start reads the
	 * station.
	 */
	@BeforeClass
	public static void startWithRecords() throws Exception
	{
		Program.newHome();
		Program.makeStation("ORCHARD", 0, "ORC");
		// The database is pointed at the new station's directory before any append, so the records
		// land in its files.
		Globals.wdb.setPath(WStation.station.pathName, "ORC");
		add(1, 2, 300, 90);
		add(1, 3, 340, 90);
		add(1, 4, 360, 70);
		add(1, 5, 500, 95);
		add(2, 2, 280, 96);
		add(2, 14, 700, 40);
		add(2, 15, 750, 85);
		add(3, 3, 330, 99);
		add(3, 13, 800, 80);
		// Writes any buffered records out so they are on file when the program starts.
		Globals.wdb.flush();
		Program.start();
		// The tests drive the menus only after the third menu of the bar is enabled.
		Program.waitFor(() -> Program.mainWin().getJMenuBar().getMenu(2).isEnabled());
	}

	private static void add(int day, int hour, int temp, int hum)
	{
		WeatherRecord wR = new WeatherRecord();
		wR.year = 2021; wR.month = 6; wR.day = day;
		// Minutes since midnight: hour 14 gives 840.
		wR.packedTime = hour * 60;
		wR.outsideTemp = temp;
		// High and low equal the reading, so every temperature field of the record agrees.
		wR.hiOutsideTemp = temp;
		wR.lowOutsideTemp = temp;
		wR.outsideHum = (short)hum;
		// A 60-minute interval makes each record count as one hour in the hand totals above.
		wR.archiveInterval = 60;
		assertEquals(0, Globals.wdb.appendRecord(wR));
	}

	/** Checks the Reports item is enabled, after closing any report left in the main pane. */
	private static void enabled(String item) throws Exception
	{
		// A report left in the main pane by an earlier test is closed first.
		if (FileTextPane.isOpen())
		{
			Program.menu("Close View");
			Program.waitFor(() -> !FileTextPane.isOpen());
		}
		Program.openMenu("Reports");
		assertTrue(item, Program.find(Program.mainWin().getJMenuBar(), JMenuItem.class, item).isEnabled());
	}

	private static String printed() throws Exception
	{
		// Carriage returns are dropped so the expected texts, written with \n only, match on any
		// line ending.
		return new String(Files.readAllBytes(new File(WStation.programPath(), "print.txt").toPath()), "UTF-8")
			.replace("\r", "");
	}

	private static void field(JDialog d, String name, String text) throws Exception
	{
		Program.type(Program.find(d, JTextField.class, name), text);
	}

	/** Answers the error message with these words and checks the dialog is still open. */
	private static void refused(JDialog d, String words) throws Exception
	{
		JDialog message = Program.dialog(words);
		Program.click(message, "OK");
		Program.waitFor(() -> !message.isShowing());
		assertTrue(d.isShowing());
	}

	@Test
	public void tempHumHoursCountsHoursWithinEachRangeIntoPrintTxt() throws Exception
	{
		enabled("Temp Hum Hours...");
		Program.menu("Temp Hum Hours...");
		JDialog d = Program.dialog("Temp Hum Hours");
		field(d, "NameTF1", "Frost");
		field(d, "DateTF1", "6/1/2021");
		field(d, "TempTF1", "cold");
		field(d, "HumTF1", "85");
		assertTrue(Program.find(d, JRadioButton.class, "BelowRB1").isSelected());
		field(d, "NameTF2", "Warm");
		field(d, "DateTF2", "6/1/2021");
		field(d, "TempTF2", "70");
		field(d, "HumTF2", "80");
		Program.click(Program.find(d, JRadioButton.class, "AboveRB2"));
		Program.click(d, "Ok");
		// "cold" is refused, and the name Frost appears in the message.
		refused(d, "Temp not valid for Frost");
		field(d, "TempTF1", "35");
		Program.click(d, "Ok");
		Program.waitFor(FileTextPane::isOpen);

		String text = printed();
		// Frost, below 35 with hum at least 85: Jun 1 gives 2 hours (30/90, 34/90; 36 is too
		// warm), Jun 2 gives 1 (28/96), Jun 3 gives 1 (33/99), so 4 hours on 3 days. The day lines
		// run newest first.
		assertTrue(text, text.contains("Name:  Frost\nStart Date:  06-01-21\nTemp below 35.0°F and Hum above 85\n"
			+ "Days Occurred: 3\nTotal for prior 3 days...\n06-02-21  1.0\n06-01-21  2.0\n-----\n\n   Total:   4.0\n"));
		assertTrue(text, text.contains("Name:  Warm\nStart Date:  06-01-21\nTemp above 70.0°F and Hum above 80\n"
			+ "Days Occurred: 2\n"));
		// Warm, above 70 with hum at least 80: Jun 2 15:00 75/85 counts but 14:00 70/40 does not,
		// and Jun 3 80/80 counts, so both limits are inclusive.
		assertTrue(text, text.contains("06-02-21  1.0\n06-01-21  0.0\n-----\n\n   Total:   2.0\n"));
		// The rows are kept in the station.
		assertEquals("Frost", WStation.station.thHourName[0]);
		// 35.0 °F is kept in tenths.
		assertEquals(350, WStation.station.thTempThresh[0]);
		assertTrue(WStation.station.thAboveBelow[1]);
	}

	@Test
	public void soilTempHoursCountsHoursAtOrAboveTheThresholdIntoPrintTxt() throws Exception
	{
		enabled("Soil Temp Hours...");
		Program.menu("Soil Temp Hours...");
		JDialog d = Program.dialog("Soil Temp Hours");
		// The end date starts at the last day on file.
		assertEquals("3", Program.find(d, JTextField.class, "EndDayTF").getText());
		JComboBox<?> start = Program.find(d, JComboBox.class, "StartCBox");
		JComboBox<?> end = Program.find(d, JComboBox.class, "EndCBox");
		// Index 5 is the June start month that the expected output reports as 06-01-21.
		SwingUtilities.invokeAndWait(() -> start.setSelectedIndex(5));
		field(d, "StartDayTF", "1");
		field(d, "StartYearTF", "2021");
		// The end month follows the start month without being set.
		assertEquals(5, end.getSelectedIndex());
		field(d, "EndDayTF", "2");
		field(d, "TempTF", "warm");
		// Kept so the refused entry can be shown to leave the station's start date unchanged.
		long soilStart = WStation.station.soilStartDate;
		Program.click(d, "Ok");
		refused(d, "Temp. is not valid.");
		// a refused entry leaves the station's start date as it was
		assertEquals(soilStart, WStation.station.soilStartDate);
		field(d, "TempTF", "50");
		Program.click(d, "Ok");
		Program.waitFor(FileTextPane::isOpen);

		String text = printed();
		// At or above 50: Jun 1 5:00 exactly 50.0 counts (1), and Jun 2 70.0 and 75.0 count (2),
		// giving 3 hours.
		assertTrue(text, text.contains("\n Total Hours:  3.0\n Start Date: 06-01-21\n End Date: 06-02-21\n"
			+ " Threshold: 50.0 °F\nHours for last 15 days...\n06-02-21   2.0\n06-01-21   1.0\n------\n"));
		assertEquals(500, WStation.station.soilThresh);

		// A blank end day counts to the last day on file.
		enabled("Soil Temp Hours...");
		Program.menu("Soil Temp Hours...");
		JDialog again = Program.dialog("Soil Temp Hours");
		field(again, "EndDayTF", "");
		Program.click(again, "Ok");
		Program.waitFor(FileTextPane::isOpen);
		text = printed();
		// Counting on to Jun 3 adds 13:00 80.0, so 3 becomes 4.
		assertTrue(text, text.contains("\n Total Hours:  4.0\n Start Date: 06-01-21\n End Date: 06-03-21\n"));
	}

	@Test
	public void chillingRequirementCountsHoursBelowTheThresholdAndKeepsIt() throws Exception
	{
		enabled("Chilling Requirement...");
		Program.menu("Chilling Requirement...");
		JDialog d = Program.dialog("Chilling Requirement");
		JComboBox<?> start = Program.find(d, JComboBox.class, "StartCBox");
		SwingUtilities.invokeAndWait(() -> start.setSelectedIndex(5));
		field(d, "StartDayTF", "3");
		field(d, "StartYearTF", "2021");
		field(d, "EndDayTF", "1");
		field(d, "TempTF", "45");
		long chillStart = WStation.station.chillStartDate;
		Program.click(d, "Calculate");
		// Start day 3 after end day 1 in the same month is refused.
		refused(d, "Start date is greater than end date.");
		assertEquals(chillStart, WStation.station.chillStartDate);
		field(d, "StartDayTF", "1");
		field(d, "EndDayTF", "3");
		field(d, "TempTF", "chilly");
		Program.click(d, "Calculate");
		refused(d, "Chill temp. threshold not recognized.");
		field(d, "TempTF", "45");
		Program.click(d, "Calculate");
		JLabel total = Program.find(d, JLabel.class, "JLabel5");
		// Below 45, humidity ignored: Jun 1 30, 34 and 36 (3), Jun 2 28 (1), Jun 3 33 (1) give 5
		// hours.
		Program.waitFor(() -> total.getText().equals("Total Hours: 5.0"));
		Program.click(d, "Done");
		Program.waitFor(() -> !d.isShowing());

		// The threshold and start date were saved with the station.
		try (ObjectInputStream in = new ObjectInputStream(new FileInputStream(
			new File(WStation.station.pathName, "STATION.CFG"))))
		{
			// STATION.CFG holds one serialized Station object.
			Station saved = (Station)in.readObject();
			// The threshold 45 is saved in tenths.
			assertEquals(450, saved.chillReqTemp);
			assertEquals(WStation.station.chillStartDate, saved.chillStartDate);
		}
		// Opening the dialog again fills in the saved start date and threshold.
		Program.menu("Chilling Requirement...");
		JDialog again = Program.dialog("Chilling Requirement");
		assertEquals("1", Program.find(again, JTextField.class, "StartDayTF").getText());
		assertEquals("45.0", Program.find(again, JTextField.class, "TempTF").getText());
		Program.click(again, "Done");
	}
}
