package dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import globals.Constants;
import globals.WStation;

import java.awt.Component;
import java.io.File;
import java.nio.file.Files;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JDialog;
import javax.swing.JMenuItem;
import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.table.TableModel;

import org.junit.Test;

import testutil.Program;

/**
 * Sunrise & Sunset from the program's start for a monitor station (no console needed), for
 * St. John's, Newfoundland, 47°34' N 52°43' W, on June 21 2021 with daylight saving time
 * (GMT-3:30 + 1 h). Worked out apart from the program with the NOAA solar calculator's equations
 * (solar position at the event time, 90.833° zenith): sunrise 5:03.3 and sunset 21:02.2 local
 * time. The same working gives 5:25 and 20:31 EDT for New York (40°47' N 73°58' W) that day, the
 * almanac's times there.
 */
public class SunriseSetTest
{
	/** A control of the dialog by its field name; the dialog's fields carry no component names. */
	private static <T extends Component> T control(JDialog d, String field, Class<T> type) throws Exception
	{
		// The controls are found by their private field names, so renaming a field in SunriseSet
		// breaks this test.
		java.lang.reflect.Field f = SunriseSet.class.getDeclaredField(field);
		f.setAccessible(true);
		return type.cast(f.get(d));
	}

	/** Minutes after midnight of a time such as "9:02 PM". */
	private static int minutes(String time)
	{
		String[] hm = time.substring(0, time.indexOf(' ')).split(":");
		// % 12 makes 12 AM hour 0 and 12 PM hour 12; for example "9:02 PM" gives 21.
		int h = Integer.parseInt(hm[0]) % 12 + (time.endsWith("PM") ? 12 : 0);
		// "9:02 PM" is 21 * 60 + 2 = 1262 minutes.
		return h * 60 + Integer.parseInt(hm[1]);
	}

	@Test
	public void sunriseAndSunsetForAKnownPlaceAndDateWithinAMinute() throws Exception
	{
		Program.newHome();
		Program.makeStation("HARBOUR", 0, "HAR");
		Program.start();
		Program.waitFor(() -> Program.mainWin().getJMenuBar().getMenu(2).isEnabled());
		Program.openMenu("Reports");
		assertTrue(Program.find(Program.mainWin().getJMenuBar(), JMenuItem.class, "Sunrise & Sunset...").isEnabled());

		Program.menu("Sunrise & Sunset...");
		Program.waitFor(() -> Program.window(w -> w instanceof SunriseSet) != null);
		JDialog d = (JDialog)Program.window(w -> w instanceof SunriseSet);
		Program.type(control(d, "dateTF", JTextField.class), "6/21/2021");
		Program.type(control(d, "latDegTF", JTextField.class), "47");
		Program.type(control(d, "latMinTF", JTextField.class), "34");
		Program.type(control(d, "longDegTF", JTextField.class), "52");
		Program.type(control(d, "longMinTF", JTextField.class), "43");
		assertTrue(control(d, "northRB", JRadioButton.class).isSelected());
		assertTrue(control(d, "westRB", JRadioButton.class).isSelected());
		assertTrue(control(d, "dayRB", JRadioButton.class).isSelected());
		JComboBox<?> zone = control(d, "timeZoneComboBox", JComboBox.class);
		// Entry 13 of the zone list must be Newfoundland; the next line checks this.
		SwingUtilities.invokeAndWait(() -> zone.setSelectedItem(Constants.timeZoneStr[13]));
		assertEquals("(GMT-03:30) Newfoundland", zone.getSelectedItem());
		JCheckBox dst = control(d, "daylightSavingsCB", JCheckBox.class);
		if (!dst.isSelected())
			Program.click(dst);
		Program.click(d, "Ok");
		Program.waitFor(() -> Program.window(w -> w instanceof SunriseSunsetWin) != null);
		SunriseSunsetWin win = (SunriseSunsetWin)Program.window(w -> w instanceof SunriseSunsetWin);
		// The zone and place are kept in the station; the half hour counts westward.
		assertEquals(-3.5, WStation.station.timeZone, 0);
		assertEquals(13, WStation.station.iZone);
		assertEquals(52, WStation.station.longDeg);

		TableModel m = table(win.getContentPane()).getModel();
		assertEquals(1, m.getRowCount());
		assertEquals("06-21-21", m.getValueAt(0, 0));
		// 5:03.3 is 5 * 60 + 3.3 = 303.3 minutes; a one-minute tolerance allows for the shown time
		// being cut to whole minutes.
		assertEquals(303.3, minutes((String)m.getValueAt(0, 4)), 1.0);
		assertEquals(1262.2, minutes((String)m.getValueAt(0, 5)), 1.0);
		// Day length is 21:02.2 - 5:03.3 = 958.9 minutes, which shows as 15:59.
		assertEquals("15:59", m.getValueAt(0, 9));
		// sunrise.txt holds the same row.
		String text = new String(Files.readAllBytes(new File(WStation.programPath(), "sunrise.txt").toPath()), "UTF-8");
		assertTrue(text, text.startsWith("47\u00b034'0\" N\n52\u00b043'0\" W\n   Time Zone:  (GMT-03:30) Newfoundland\n"
			+ "   Daylight Savings Time:   ON\n"));
		String row = text.substring(text.indexOf("06-21-21")).trim();
		// The date and the first time share a cell there.
		String[] cells = row.split("\\t+");
		// Because of the shared cell, table column 4 is cells[3] and column 5 is cells[4].
		assertEquals(m.getValueAt(0, 4), cells[3]);
		assertEquals(m.getValueAt(0, 5), cells[4]);
		SwingUtilities.invokeAndWait(win::close);
	}

	private static JTable table(java.awt.Container c)
	{
		// The search is depth first and returns the first JTable found, or null if there is none.
		for (Component k : c.getComponents())
		{
			if (k instanceof JTable)
				return (JTable)k;
			if (k instanceof java.awt.Container && table((java.awt.Container)k) != null)
				return table((java.awt.Container)k);
		}
		return null;
	}
}
