package noaa;

import static org.junit.Assert.assertFalse;

import globals.WStation;

import java.io.File;

import javax.swing.JDialog;

import org.junit.Test;

import testutil.Program;

/** NOAA this Month (F7) and NOAA this Year from the program's start on a station that has no records yet. */
public class NOAAMonthEmptyTest
{
	@Test
	public void emptyStationSaysNoRecordsAndWritesNothing() throws Exception
	{
		Program.newHome();
		Program.makeStation("EMPTY", 0, "EMP");
		Program.start();
		// The Reports menu turns on once the program is ready.
		Program.waitFor(() -> Program.mainWin().getJMenuBar().getMenu(2).isEnabled());
		Program.menu("NOAA this Month");
		JDialog d = Program.dialog("No records in your database.");
		Program.click(d, "OK");
		Program.waitFor(() -> !d.isShowing());
		assertFalse(new File(WStation.programPath(), "NOAAMO.txt").exists());
		// Gives a report window that might open after the dialog time to appear before the check.
		Thread.sleep(500);
		// No report window was shown.
		assertFalse(Program.window(w -> w instanceof NOAAMonth) != null);

		Program.menu("NOAA this Year");
		JDialog y = Program.dialog("No records in your database.");
		Program.click(y, "OK");
		Program.waitFor(() -> !y.isShowing());
		assertFalse(new File(WStation.programPath(), "NOAAYR.TXT").exists());
		assertFalse(Program.window(w -> w instanceof NOAAYear) != null);
	}
}
