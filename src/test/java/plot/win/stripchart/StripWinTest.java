/*
 * GUI tests for the strip chart window, with no console, on a station holding twelve records
 * written before the program starts. Every test opens the window from the menu, builds or changes
 * its three charts through named menus and buttons, then closes it. Charts are read back by number
 * (1 top, 2 middle, 3 bottom) as variable names plus a span code. The tests show that code is 3
 * for 12 hours, 4 for a day, 5 for three days and 6 for a week. Program state and configuration
 * are shared by all tests, and the default chart file is deleted after its test.
 */
package plot.win.stripchart;

import static org.junit.Assert.*;

import globals.Globals;
import globals.ProgConfigData;
import globals.WStation;
import java.awt.Color;
import java.awt.Component;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.io.File;
import javax.swing.AbstractButton;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JColorChooser;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.ListModel;
import javax.swing.SwingUtilities;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import testutil.Program;

/**
 * Window > Strip Charts without a console, on a monitor station whose records (May 1-3 2024,
 * every 6 hours) were written by the program's own database code. Each test opens its own
 * window and closes it.
 */
public class StripWinTest {

    @BeforeClass
    public static void startOnStation() throws Exception {
        // Four records a day at hours 0, 6, 12 and 18 for three days, twelve in all.
        Program.newHome();
        Program.makeStation("TEST", 0, "TES");
        for (int day = 1; day <= 3; day++)
            for (int hour = 0; hour < 24; hour += 6)
                Program.addRecord(2024, 5, day, hour, 0, 600 + day * 10 + hour, 700, 500, 0, 5);
        Program.startWithoutPort();
    }

    /**
     * Window > Strip Charts. Opening starts an auto update, which needs the console: without one
     * it stops after its messages, which are dismissed here.
     */
    private static StripWin openCharts() throws Exception {
        // Each poll clicks OK on any dialog that has one, so the messages from the failed update
        // are dismissed. Opening counts as done once a StripWin is listed and Globals.mWin is no
        // longer showing, and the update must have stopped by then.
        Program.menu("Strip Charts");
        Program.waitFor(() -> {
            Window d = Program.window(w -> w instanceof JDialog && Program.find((JDialog) w, AbstractButton.class, "OK") != null);
            if (d != null)
                Program.click((JDialog) d, "OK");
            return Program.window(w -> w instanceof StripWin) != null && !Globals.mWin.isShowing();
        });
        StripWin win = (StripWin) Program.window(w -> w instanceof StripWin);
        assertFalse(StripWin.isUpdating());
        return win;
    }

    private static void close(StripWin win) throws Exception {
        SwingUtilities.invokeAndWait(() -> win.dispatchEvent(new WindowEvent(win, WindowEvent.WINDOW_CLOSING)));
        // Both the window hiding and StripWin.isOpen() turning false are awaited, so the
        // class-wide open state is cleared before the next test opens charts.
        Program.waitFor(() -> !win.isShowing() && !StripWin.isOpen());
    }

    /** A window a failed test left open would be taken for the next test's. */
    @After
    public void closeLeftWindow() throws Exception {
        Window left = Program.window(w -> w instanceof StripWin);
        if (left != null)
            close((StripWin) left);
    }

    private static void click(StripWin win, String name) {
        Program.click(Program.find(win, AbstractButton.class, name));
    }

    /** Ticks a variable in a chart's Add / Remove menu ("TopVarMenu", "MiddleVarMenu", "BottomVarMenu"). */
    private static void add(StripWin win, String menu, String variable) {
        // Clicking a check box item toggles it, so calling this for a variable already on the
        // chart takes it off again.
        JMenu m = Program.find(win, JMenu.class, menu);
        for (Component k : m.getMenuComponents())
            if (variable.equals(((JCheckBoxMenuItem) k).getText()))
                Program.click((JCheckBoxMenuItem) k);
    }

    private static String text(StripWin win, String label) {
        return Program.find(win, JLabel.class, label).getText();
    }

    private static String list(StripWin win, String name) {
        ListModel m = Program.find(win, JList.class, name).getModel();
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < m.getSize(); i++)
            sb.append(m.getElementAt(i)).append(';');
        return sb.toString();
    }

    /** The chart's variables and span, e.g. "Inside Temp;@4". */
    private static String chart(StripWin win, int n) {
        // Variable names each end with ';' and '@' plus the span code follows, so a chart with no
        // variables over a day reads "@4".
        StripPlot p = win.getPlot(n);
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < p.getNumberOfVars(); i++)
            sb.append(p.plotVariable[i].getName()).append(';');
        return sb.append('@').append(p.getPlotSpan()).toString();
    }

    /** Picks a file in the file chooser the program shows, as its Open/Save button does. */
    private static void choose(File file) throws Exception {
        Program.waitFor(() -> shown(JFileChooser.class) != null);
        JFileChooser fc = shown(JFileChooser.class);
        // The file is set and approved on the event thread, as the chooser's own button would do
        // it.
        SwingUtilities.invokeAndWait(() -> {
            fc.setSelectedFile(file);
            fc.approveSelection();
        });
    }

    /**
     * Only direct children of showing dialogs' content panes are searched; null until the chooser
     * or colour chooser is up, which the callers poll for.
     */
    private static <T extends Component> T shown(Class<T> type) {
        for (Window w : Window.getWindows())
            if (w.isShowing() && w instanceof JDialog)
                for (Component k : ((JDialog) w).getContentPane().getComponents())
                    if (type.isInstance(k))
                        return type.cast(k);
        return null;
    }

    @Test
    public void chartsBuiltFromTheMenusAreSavedAndLoadedBack() throws Exception {
        StripWin win = openCharts();
        // The middle chart gets Outside Temp over a week (@6) and the bottom chart Barometer and
        // Wind Speed over three days (@5), while the top one keeps its starting Inside Temp over a
        // day.
        add(win, "MiddleVarMenu", "Outside Temp");
        click(win, "SpanWeekMiddleMI");
        add(win, "BottomVarMenu", "Barometer");
        add(win, "BottomVarMenu", "Wind Speed");
        click(win, "Span3DaysBottomMI");
        Program.waitFor(() -> "Barometer;Wind Speed;@5".equals(chart(win, 3)));
        assertEquals("Outside Temp;@6", chart(win, 2));
        assertEquals("Outside Temp;", list(win, "MiddleList"));
        assertTrue(text(win, "MiddleSpanLabel").endsWith("WEEK"));

        click(win, "SaveChartMI");
        // The chart file is saved in the program directory under the exact name given.
        File str = new File(WStation.programPath(), "three.str");
        choose(str);
        Program.waitFor(str::exists);

        // Clearing empties all three charts; the middle and bottom spans are set back to a day so
        // the reload has to restore them.
        click(win, "ClearPlotsMI");
        click(win, "SpanDayMiddleMI");
        click(win, "SpanDayBottomMI");
        Program.waitFor(() -> "@4".equals(chart(win, 1)) && "@4".equals(chart(win, 2)) && "@4".equals(chart(win, 3)));
        assertEquals("", list(win, "BottomList"));

        click(win, "LoadChartMI");
        choose(str);
        Program.waitFor(() -> "Barometer;Wind Speed;@5".equals(chart(win, 3)));
        // Loading restores the top chart too, which was empty after clearing.
        assertEquals("Inside Temp;@4", chart(win, 1));
        assertEquals("Outside Temp;@6", chart(win, 2));
        assertEquals("Barometer;Wind Speed;", list(win, "BottomList"));
        assertTrue(text(win, "BottomSpanLabel").endsWith("3 DAYS"));
        close(win);
    }

    @Test
    public void makeDefaultIsWhatTheNextChartWindowOpensWith() throws Exception {
        // monitor.str in the program directory is what the next window opens with; it is deleted
        // in finally so other tests start from the built-in layout.
        File str = new File(WStation.programPath(), "monitor.str");
        try {
            StripWin win = openCharts();
            // without a default file: Inside Temp on the top chart over a day
            assertEquals("Inside Temp;@4", chart(win, 1));
            assertEquals("@4", chart(win, 2));
            // Adding Rain and choosing 12 hours turns the top chart into "Inside Temp;Rain;@3".
            add(win, "TopVarMenu", "Rain");
            click(win, "Span12TopMI");
            Program.waitFor(() -> "Inside Temp;Rain;@3".equals(chart(win, 1)));
            click(win, "MakeDefaultMI");
            Program.waitFor(str::exists);
            close(win);

            StripWin again = openCharts();
            // A new window is checked so the layout can only have come from the saved default.
            assertNotSame(win, again);
            assertEquals("Inside Temp;Rain;@3", chart(again, 1));
            assertEquals("Inside Temp;Rain;", list(again, "TopList"));
            close(again);
        } finally {
            str.delete();
        }
    }

    @Test
    public void synchronisedChartsScrollAndTakeTheSpanTogether() throws Exception {
        StripWin win = openCharts();
        add(win, "MiddleVarMenu", "Outside Temp");
        add(win, "BottomVarMenu", "Outside Temp");
        // One step back moves the top chart, which spans a day, to start at midnight on May 3.
        click(win, "TopLArrowBTN");
        Program.waitFor(() -> text(win, "TopLabel").contains("May 3, 2024 - 12:00 AM  to  May 4"));

        // Synchronize: the middle and bottom charts take the top chart's span and start
        click(win, "Span3DaysTopMI");
        // After synchronising, the middle and bottom charts take the three-day span. Their labels
        // agree with the top one's from the fourth character of the top label and the seventh of
        // the middle label on.
        click(win, "SynchTopMI");
        Program.waitFor(() -> "Outside Temp;@5".equals(chart(win, 2)) && "Outside Temp;@5".equals(chart(win, 3)));
        assertEquals(text(win, "TopLabel").substring(3), text(win, "MiddleLabel").substring(6));

        // Synchronize Lock on top and middle: scrolling the top chart moves the middle one, not the bottom
        click(win, "SynchScrollTopCB");
        click(win, "SynchScrollMiddleCB");
        // The bottom chart is not locked, so its label is kept to prove that scrolling the top
        // chart leaves it alone.
        String bottom = text(win, "BottomLabel");
        click(win, "TopLArrowBTN");
        // The locked middle chart moves with the top one to start on May 2.
        Program.waitFor(() -> text(win, "TopLabel").contains("May 2, 2024  to"));
        assertEquals(text(win, "TopLabel").substring(3), text(win, "MiddleLabel").substring(6));
        assertEquals(bottom, text(win, "BottomLabel"));
        click(win, "TopLArrowBTN");
        close(win);
    }

    @Test
    public void aSecondStripChartWindowIsRefused() throws Exception {
        StripWin win = openCharts();
        // While charts are open the menu item shows a message instead of a window, and exactly one
        // StripWin remains showing.
        Program.menu("Strip Charts");
        Program.click(Program.dialog("Strip charts are open"), "OK");
        int shown = 0;
        for (Window w : Window.getWindows())
            if (w instanceof StripWin && w.isShowing())
                shown++;
        assertEquals(1, shown);
        close(win);
    }

    @Test
    public void stripColoursChosenInTheColourDialogColourTheChartsAndAreSaved() throws Exception {
        StripWin win = openCharts();
        click(win, "SetPlotColorsMI");
        JDialog colours = Program.dialog("Done");
        // "Plot Background" sets the strip charts' background colour; the configuration in memory
        // changes at the chooser's OK, and the charts show it after Done.
        Program.click(colours, "Plot Background");
        Program.waitFor(() -> shown(JColorChooser.class) != null);
        JColorChooser chooser = shown(JColorChooser.class);
        Color pick = new Color(21, 43, 65);
        SwingUtilities.invokeAndWait(() -> chooser.setColor(pick));
        Program.click((java.awt.Container) SwingUtilities.getWindowAncestor(chooser), "OK");
        Program.waitFor(() -> pick.equals(ProgConfigData.pConfig.stripPlotBackColor));
        Program.click(colours, "Done");
        Program.waitFor(() -> pick.equals(win.getPlot(2).getBackColor()));
        // The top chart's component background and the middle chart's back colour both take the
        // pick, and reopening the configuration from disk shows it was saved.
        assertEquals(pick, win.getPlot(1).getBackground());
        assertEquals(pick, ProgConfigData.open(WStation.programPath()).stripPlotBackColor);
        // the plot colours of the plot window are not touched
        assertNotEquals(pick, ProgConfigData.pConfig.plotBackColor);
        close(win);
    }
}
