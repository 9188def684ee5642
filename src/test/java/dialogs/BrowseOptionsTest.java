/*
 * Starts the program once on a new home whose station holds three records spanning the change of
 * century, and opens Browse. Each test then opens Export Records from that window and checks or
 * selects entries in the dialog's day, month and year lists. It presses Ok, which brings up a file
 * chooser, answers the chooser, and checks the file written into the home folder. await and find
 * search showing windows depth-first for a component by type and, optionally, by name.
 */
package dialogs;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import browse.BrowseWin;

import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JFileChooser;
import javax.swing.JList;
import javax.swing.JMenuItem;
import javax.swing.ListModel;
import javax.swing.SwingUtilities;

import org.junit.BeforeClass;
import org.junit.Test;

import testutil.Program;

/**
 * Export Records from the Browse window (BrowseWin.exportRecords): the ExportDialog lists of a
 * station written with the program's database code, and the file it writes for the chosen rows.
 */
public class BrowseOptionsTest
{
	/**
	 * Shared by both tests: the save chooser is pointed here, and the exported file is read back
	 * from here.
	 */
	private static File home;

	@BeforeClass
	public static void startAndBrowse() throws Exception
	{
		home = Program.newHome();
		Program.makeStation("TEST", 5, "TES");
		// Dec 31 1999, Jan 1 2000 and Jan 2 2000, so the dialog's month and year lists each get
		// two entries and the day list three.
		Program.addRecord(1999, 12, 31, 10, 0, 700, 710, 690, 0, 3);
		Program.addRecord(2000, 1, 1, 10, 0, 700, 710, 690, 0, 3);
		Program.addRecord(2000, 1, 2, 10, 0, 700, 710, 690, 0, 3);
		Program.startWithoutPort();
		Program.menu("Browse");
		Program.waitFor(() -> Program.window(w -> w instanceof BrowseWin) != null);
	}

	/**
	 * Copies the model's entries in order, so assertArrayEquals checks both the contents and the
	 * order of a list.
	 */
	private static Object[] items(JList list)
	{
		ListModel m = list.getModel();
		Object[] a = new Object[m.getSize()];
		for (int i = 0; i < a.length; i++)
			a[i] = m.getElementAt(i);
		return a;
	}

	/** Waits for a showing window holding a component of the given type and returns it. */
	private static <T extends Component> T await(Class<T> type) throws Exception
	{
		// Up to 200 rounds with a 50 ms pause, about ten seconds, before it fails with
		// AssertionError.
		for (int n = 0; n < 200; n++)
		{
			for (Window w : Window.getWindows())
				if (w.isShowing())
				{
					T c = find(w, type, null);
					if (c != null)
						return c;
				}
			Thread.sleep(50);
		}
		throw new AssertionError("no " + type.getSimpleName() + " shown");
	}

	/**
	 * Returns the first match in depth-first order; a null name accepts a component of any name.
	 */
	private static <T extends Component> T find(Component c, Class<T> type, String name)
	{
		if (type.isInstance(c) && (name == null || name.equals(c.getName())))
			return type.cast(c);
		if (c instanceof Container)
			for (Component k : ((Container) c).getComponents())
			{
				T t = find(k, type, name);
				if (t != null)
					return t;
			}
		return null;
	}

	/** Presses Ok and names the export file "name" in the save dialog that onOk opens. */
	private static void okAndSaveAs(ExportDialog d, String name) throws Exception
	{
		// The Ok press is queued with invokeLater rather than run with invokeAndWait, so the test
		// thread is free to find and answer the chooser while that press is still in progress.
		SwingUtilities.invokeLater(find(d, JButton.class, "OkBTN")::doClick);
		JFileChooser fc = await(JFileChooser.class);
		SwingUtilities.invokeAndWait(() -> {
			// Only "month" or "nothing" is given; the tests then look for the name with ".txt"
			// appended.
			fc.setSelectedFile(new File(home, name));
			fc.approveSelection();
		});
	}

	private static ExportDialog open() throws Exception
	{
		BrowseWin win = (BrowseWin) Program.window(w -> w instanceof BrowseWin);
		Program.click(Program.find(win.getJMenuBar(), JMenuItem.class, "Export Records"));
		Program.waitFor(() -> Program.window(w -> w instanceof ExportDialog) != null);
		return (ExportDialog) Program.window(w -> w instanceof ExportDialog);
	}

	@Test
	public void exportWritesTheChosenMonth() throws Exception
	{
		ExportDialog d = open();
		// Entries run oldest first: days as MM-dd-yy, months as MM-yy, years in full.
		assertArrayEquals(new Object[] {"12-31-99", "01-01-00", "01-02-00"}, items(d.getJList1()));
		assertArrayEquals(new Object[] {"12-99", "01-00"}, items(d.getJList2()));
		assertArrayEquals(new Object[] {"1999", "2000"}, items(d.getJList3()));

		// Index 1 of the month list is "01-00", so only the two January 2000 records should be
		// exported.
		SwingUtilities.invokeAndWait(() -> d.getJList2().setSelectedIndex(1));
		okAndSaveAs(d, "month");
		// The dialog hides once the export has finished, so the file is complete before it is
		// read.
		while (d.isVisible())
			Thread.sleep(50);

		List<String> lines = Files.readAllLines(new File(home, "month.txt").toPath());
		assertEquals(5, lines.size());	// three header lines, one record per day of January
		// Rows 3 and 4 are the first lines after the three header lines; the Dec 31 1999 record is
		// absent.
		assertTrue(lines.get(3).startsWith("01-01-00"));
		assertTrue(lines.get(4).startsWith("01-02-00"));
	}

	@Test
	public void exportWithNothingChosenIsRefused() throws Exception
	{
		ExportDialog d = open();
		// With no row selected, Ok still opens the chooser, and only after a file is named does
		// the refusal message appear.
		okAndSaveAs(d, "nothing");
		Program.click(Program.dialog("Nothing selected to export."), "OK");

		Thread.sleep(500);	// let the Ok press finish
		assertTrue(d.isVisible());
		assertFalse(new File(home, "nothing.txt").exists());
		// Hidden here because the refused export leaves the dialog showing.
		SwingUtilities.invokeAndWait(() -> d.setVisible(false));
	}
}
