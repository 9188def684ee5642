/*
 * Starts the program once on a station with 144 records, 48 a day for three days. Each test opens
 * Browse, Plot or Strip Charts and opens Choose Date from that window. It picks a day with Ok and
 * checks what the window shows first, then picks another day with Cancel and checks that nothing
 * moved. choose selects the day in the dialog's DateList, presses the button, and waits for the
 * dialog to hide and the event queue to drain. closeWindows sends a closing event to any of the
 * three window types still showing, so the next test's lookup finds only its own window.
 */
package dialogs;

import static org.junit.Assert.*;

import browse.BrowseWin;
import globals.Globals;
import java.awt.Component;
import java.awt.Container;
import java.awt.Window;
import java.awt.event.WindowEvent;
import javax.swing.AbstractButton;
import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenuItem;
import javax.swing.JTable;
import javax.swing.SwingUtilities;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import plot.win.Plot;
import plot.win.PlotWin;
import plot.win.stripchart.StripWin;
import testutil.Program;

/**
 * Choose Date (ChooseDate) in Browse, Plot and Strip Charts, on a monitor station whose records
 * (May 1-3 2024, every 30 minutes) were written by the program's own database code: Ok moves the
 * window to the chosen day; Cancel, with another day selected, leaves it where it was.
 */
public class ChooseDateTest {

    @BeforeClass
    public static void startOnStation() throws Exception {
        Program.newHome();
        Program.makeStation("TEST", 0, "TES");
        // Minutes run 0 to 1410 in steps of 30, giving hours 0 to 23 at :00 and :30. For example,
        // minute 90 becomes hour 1, minute 30, with 600 + 9 = 609 as the sixth argument.
        for (int day = 1; day <= 3; day++)
            for (int minute = 0; minute < 24 * 60; minute += 30)
                Program.addRecord(2024, 5, day, minute / 60, minute % 60, 600 + minute / 10, 700, 500, 0, 5);
        Program.startWithoutPort();
    }

    /** A window a test left open would be taken for the next test's. */
    @After
    public void closeWindows() throws Exception {
        for (Window w : Window.getWindows())
            if (w.isShowing() && (w instanceof BrowseWin || w instanceof PlotWin || w instanceof StripWin))
                SwingUtilities.invokeAndWait(() -> w.dispatchEvent(new WindowEvent(w, WindowEvent.WINDOW_CLOSING)));
    }

    private static Window open(String menu, Class<? extends Window> type) throws Exception {
        Program.menu(menu);
        Program.waitFor(() -> Program.window(type::isInstance) != null);
        return Program.window(type::isInstance);
    }

    /** Selects the day in the Choose Date dialog and presses the button; waits for the window to act. */
    private static void choose(String day, String button) throws Exception {
        JDialog d = Program.dialog("Choose Date");
        JList list = Program.find(d, JList.class, "DateList");
        // Selects the list entry equal to the given MM-dd-yy string and scrolls it into view.
        SwingUtilities.invokeAndWait(() -> list.setSelectedValue(day, true));
        Program.click(d, button);
        Program.waitFor(() -> !d.isShowing());
        // An empty task waits until every event queued before it has run, so whatever the button
        // queued has finished before the test reads the window.
        SwingUtilities.invokeAndWait(() -> {});
    }

    /**
     * Depth-first search; returns the first JTable found, or null when there is none.
     */
    private static JTable table(Container c) {
        for (Component k : c.getComponents()) {
            JTable t = k instanceof JTable ? (JTable) k : k instanceof Container ? table((Container) k) : null;
            if (t != null)
                return t;
        }
        return null;
    }

    @Test
    public void browseShowsTheChosenDayFirst() throws Exception {
        BrowseWin win = (BrowseWin) open("Browse", BrowseWin.class);
        JTable table = table(win);
        int date = table.getColumnModel().getColumnIndex("Date");
        // With 48 records a day, skipping the first 64 of 144 puts row 0 at record 64, which is
        // May 2 at 8:00 AM.
        assertEquals("05-02-24", table.getValueAt(0, date));	// the last 80 records
        JMenuItem item = Program.find(win.getJMenuBar(), JMenuItem.class, "Choose Date");

        Program.click(item);
        choose("05-01-24", "Ok");
        assertEquals("05-01-24", table.getValueAt(0, date));
        // Ok starts the table at the chosen day's first record, midnight.
        assertEquals("12:00 AM", table.getValueAt(0, table.getColumnModel().getColumnIndex("Time")));

        Program.click(item);
        // May 3 is selected but Cancel is pressed, so row 0 must stay on May 1.
        choose("05-03-24", "Cancel");
        assertEquals("05-01-24", table.getValueAt(0, date));
    }

    @Test
    public void plotStartsAtTheChosenDay() throws Exception {
        PlotWin win = (PlotWin) open("Plot", PlotWin.class);
        JButton dateBTN = Program.find(win, JButton.class, "DateBTN");
        Plot plot = Program.find(win, Plot.class, "PlotPanel");
        // Plot opens on the last day with data, May 3 2024, which was a Friday.
        assertEquals("Fri May 3, 2024", dateBTN.getText());

        Program.click(dateBTN);
        choose("05-01-24", "Ok");
        assertEquals("Wed May 1, 2024", dateBTN.getText());
        assertEquals(1, plot.getStartDate().day);

        // The same dialog reached from the menu item rather than the date button; Cancel must
        // leave both the button text and the plot start unchanged.
        Program.click(Program.find(win, AbstractButton.class, "ChooseDateMI"));
        choose("05-02-24", "Cancel");
        assertEquals("Wed May 1, 2024", dateBTN.getText());
        assertEquals(1, plot.getStartDate().day);
    }

    @Test
    public void stripChartStartsAtTheChosenDay() throws Exception {
        // Opening starts an auto update, which needs the console: its messages are dismissed.
        Program.menu("Strip Charts");
        // Each poll clicks OK on the first dialog found that has one, so a series of messages is
        // cleared one per poll. Polling ends only when the strip chart window is up and the main
        // window is no longer showing.
        Program.waitFor(() -> {
            Window d = Program.window(w -> w instanceof JDialog && Program.find((JDialog) w, AbstractButton.class, "OK") != null);
            if (d != null)
                Program.click((JDialog) d, "OK");
            return Program.window(w -> w instanceof StripWin) != null && !Globals.mWin.isShowing();
        });
        StripWin win = (StripWin) Program.window(w -> w instanceof StripWin);
        JLabel top = Program.find(win, JLabel.class, "TopLabel");
        // Checked before choosing, so the later May 1 text is known to come from the Ok press.
        assertFalse(top.getText().contains("May 1, 2024"));
        AbstractButton item = Program.find(win, AbstractButton.class, "ChooseTopDateMI");

        Program.click(item);
        choose("05-01-24", "Ok");
        // The label text is passed as the failure message so a mismatch shows what was displayed.
        assertTrue(top.getText(), top.getText().startsWith("Top Chart:  May 1, 2024 - 12:00 AM"));
        assertEquals(1, win.getPlot(1).getStartDate().day);

        // Kept so the label can be compared exactly after Cancel.
        String shown = top.getText();
        Program.click(item);
        choose("05-03-24", "Cancel");
        assertEquals(shown, top.getText());
        assertEquals(1, win.getPlot(1).getStartDate().day);
    }
}
