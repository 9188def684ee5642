/*
 * GUI tests that drive the plot window the way a user would, through menus, named buttons, file
 * choosers and the colour dialog, against twelve records written before the program starts. Every
 * test opens the window from the menu and closes it through its own window-closing handling. Each
 * step then polls until the visible state changes: list entries, span and date button text, or
 * fields of the Plot panel. The program session, its station and its configuration are shared by
 * all tests. The default file is deleted after its test, so the other tests open the window
 * without it.
 */
package plot.win;

import static org.junit.Assert.*;

import globals.ProgConfigData;
import globals.WStation;
import java.awt.Color;
import java.awt.Component;
import java.awt.Window;
import java.awt.event.WindowEvent;
import java.io.File;
import javax.swing.JButton;
import javax.swing.JColorChooser;
import javax.swing.JDialog;
import javax.swing.JFileChooser;
import javax.swing.JList;
import javax.swing.JToggleButton;
import javax.swing.ListModel;
import javax.swing.SwingUtilities;
import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Test;
import testutil.Program;

/**
 * Window > Plot on a station whose records (May 1-3 2024, every 6 hours) were written by the
 * program's own database code. Each test opens its own plot window and closes it.
 */
public class PlotWinTest {

    @BeforeClass
    public static void startOnStation() throws Exception {
        Program.newHome();
        Program.makeStation("TEST", 5, "TES");
        // Four records a day at hours 0, 6, 12 and 18 for three days, twelve in all, with the
        // sixth argument different for each record.
        for (int day = 1; day <= 3; day++)
            for (int hour = 0; hour < 24; hour += 6)
                Program.addRecord(2024, 5, day, hour, 0, 600 + day * 10 + hour, 700, 500, 0, 5);
        Program.startWithoutPort();
    }

    /**
     * The window opens asynchronously after the menu click, so this polls until a PlotWin is
     * listed and then returns the first one found.
     */
    private static PlotWin openPlot() throws Exception {
        Program.menu("Plot");
        Program.waitFor(() -> Program.window(w -> w instanceof PlotWin) != null);
        return (PlotWin) Program.window(w -> w instanceof PlotWin);
    }

    private static void close(PlotWin win) throws Exception {
        // The closing event goes through the window's own close handling on the event thread, not
        // straight to dispose, and the wait stops the next step from seeing the window still up.
        SwingUtilities.invokeAndWait(() -> win.dispatchEvent(new WindowEvent(win, WindowEvent.WINDOW_CLOSING)));
        Program.waitFor(() -> !win.isShowing());
    }

    /** A window a failed test left open would be taken for the next test's. */
    @After
    public void closeLeftWindow() throws Exception {
        Window left = Program.window(w -> w instanceof PlotWin);
        if (left != null)
            close((PlotWin) left);
    }

    /** The names in the plot's variable list, as the window shows them. */
    private static String variables(PlotWin win) {
        ListModel m = Program.find(win, JList.class, "LeftVarList").getModel();
        StringBuilder sb = new StringBuilder();
        // Each entry is followed by ';', so an empty list gives "" and two entries give "Inside
        // Temp;Outside Temp;", which the tests compare against.
        for (int i = 0; i < m.getSize(); i++)
            sb.append(m.getElementAt(i)).append(';');
        return sb.toString();
    }

    private static String span(PlotWin win) {
        return Program.find(win, JButton.class, "SpanBTN").getText();
    }

    private static String date(PlotWin win) {
        return Program.find(win, JButton.class, "DateBTN").getText();
    }

    private static void click(PlotWin win, String name) {
        // Looking up AbstractButton by name matches menu items such as "WeekMI" and toggle buttons
        // such as "Outside Temp", as well as plain buttons.
        Program.click(Program.find(win, javax.swing.AbstractButton.class, name));
    }

    /** Picks a file in the file chooser the program shows, as its Open/Save button does. */
    private static void choose(File file) throws Exception {
        // The chooser is shown by the menu action after the click returns, so it is polled for
        // before the file is set and approved on the event thread.
        Program.waitFor(() -> shown(JFileChooser.class) != null);
        JFileChooser fc = shown(JFileChooser.class);
        SwingUtilities.invokeAndWait(() -> {
            fc.setSelectedFile(file);
            fc.approveSelection();
        });
    }

    /** The component of this type in a shown dialog. */
    private static <T extends Component> T shown(Class<T> type) {
        // Only direct children of a showing dialog's content pane are checked, and the first match
        // wins; null means nothing is shown yet, which the callers' polling relies on.
        for (Window w : Window.getWindows())
            if (w.isShowing() && w instanceof JDialog)
                for (Component k : ((JDialog) w).getContentPane().getComponents())
                    if (type.isInstance(k))
                        return type.cast(k);
        return null;
    }

    @Test
    public void chosenVariablesSpanAndLockedAxisAreSavedAndLoadedBack() throws Exception {
        PlotWin win = openPlot();
        Plot plot = Program.find(win, Plot.class, "PlotPanel");
        // Clicking the variable's toggle adds it to the list after Inside Temp, which the window
        // starts with.
        click(win, "Outside Temp");
        Program.waitFor(() -> "Inside Temp;Outside Temp;".equals(variables(win)));
        click(win, "WeekMI");
        Program.waitFor(() -> "WEEK".equals(span(win)));
        // The lock applies to the variable on the left axis, whose varNo is kept so it can be
        // checked after the reload.
        click(win, "LeftLockToggleBTN");
        Program.waitFor(() -> plot.plotVariable[plot.getShowLeftVar()].axisLocked);
        int locked = plot.plotVariable[plot.getShowLeftVar()].varNo;

        click(win, "SavePlotMI");
        File plots = new File(WStation.station.pathName, "PLOTS");
        // The chooser is given "week" and the file that appears is week.plt, so the extension is
        // added on save.
        choose(new File(plots, "week"));
        Program.waitFor(() -> new File(plots, "week.plt").exists());

        // Clearing the variables and moving to DAY makes the reload visibly restore both the list
        // and the WEEK span.
        click(win, "ClearPlotBTN");
        click(win, "DayMI");
        Program.waitFor(() -> "".equals(variables(win)) && "DAY".equals(span(win)));

        click(win, "LoadPlotMI");
        choose(new File(plots, "week.plt"));
        Program.waitFor(() -> "Inside Temp;Outside Temp;".equals(variables(win)));
        assertEquals("WEEK", span(win));
        assertEquals(2, plot.getNumberOfVars());
        assertTrue(Program.find(win, JToggleButton.class, "Outside Temp").isSelected());
        // Each of the two reloaded variables must be locked exactly when it is the one that was
        // locked before saving.
        for (int i = 0; i < 2; i++)
            assertEquals(plot.plotVariable[i].varNo == locked, plot.plotVariable[i].axisLocked);
        close(win);
    }

    @Test
    public void makeDefaultIsWhatTheNextPlotWindowOpensWith() throws Exception {
        // The default is written to vantage.ate in the program directory; deleting it in finally
        // keeps later tests opening without a default.
        File ate = new File(WStation.programPath(), "vantage.ate");
        try {
            PlotWin win = openPlot();
            // without a default file: Inside Temp over the last day
            assertEquals("Inside Temp;", variables(win));
            assertEquals("DAY", span(win));
            // The plot opens on the newest day on file, May 3.
            assertEquals("Fri May 3, 2024", date(win));
            click(win, "Barometer");
            click(win, "ThreeDaysMI");
            Program.waitFor(() -> "3 DAYS".equals(span(win)) && variables(win).contains("Barometer"));
            click(win, "MakeDefaultMI");
            Program.waitFor(ate::exists);
            close(win);

            PlotWin again = openPlot();
            // A new window has to be the one opened, so the variables and span can only have come
            // from the default file.
            assertNotSame(win, again);
            assertEquals("Inside Temp;Barometer;", variables(again));
            assertEquals("3 DAYS", span(again));
            close(again);
        } finally {
            ate.delete();
        }
    }

    @Test
    public void scrollStopsAtTheStartOfTheDatabaseAndZoomStaysWithinTheSpans() throws Exception {
        PlotWin win = openPlot();
        assertEquals("Fri May 3, 2024", date(win));
        // Two steps back reach May 1, the first day on file; a third step shows the
        // start-of-database message and leaves the date where it was.
        click(win, "LeftArrowBTN");
        Program.waitFor(() -> "Thu May 2, 2024".equals(date(win)));
        click(win, "LeftArrowBTN");
        Program.waitFor(() -> "Wed May 1, 2024".equals(date(win)));
        click(win, "LeftArrowBTN");
        Program.click(Program.dialog("You are at the start of the database."), "OK");
        assertEquals("Wed May 1, 2024", date(win));
        click(win, "RightArrowBTN");
        Program.waitFor(() -> "Thu May 2, 2024".equals(date(win)));

        // Zooming in from DAY gives 12 HOURS.
        click(win, "ZoomInBTN");
        Program.waitFor(() -> "12 HOURS".equals(span(win)));
        click(win, "OneHourMI");
        // Zooming out gives 4 HOURS only if zooming in at one hour left the span unchanged;
        // likewise zooming out at YEAR and back in gives MONTH.
        click(win, "ZoomInBTN");
        click(win, "ZoomOutBTN");
        Program.waitFor(() -> "4 HOURS".equals(span(win)));
        click(win, "YearMI");
        click(win, "ZoomOutBTN");
        click(win, "ZoomInBTN");
        Program.waitFor(() -> "MONTH".equals(span(win)));
        close(win);
    }

    @Test
    public void plotColorsChosenInTheColourDialogColourTheVariableAndAreSaved() throws Exception {
        PlotWin win = openPlot();
        Plot plot = Program.find(win, Plot.class, "PlotPanel");
        click(win, "SetPlotColorsMI");
        // The colour dialog is found by its Done button; clicking "Inside Temp" in it opens a
        // colour chooser.
        JDialog colours = Program.dialog("Done");
        Program.click(colours, "Inside Temp");
        Program.waitFor(() -> shown(JColorChooser.class) != null);
        JColorChooser chooser = shown(JColorChooser.class);
        Color pick = new Color(12, 34, 56);
        SwingUtilities.invokeAndWait(() -> chooser.setColor(pick));
        Program.click((java.awt.Container) SwingUtilities.getWindowAncestor(chooser), "OK");
        // The configuration in memory changes as soon as the chooser's OK is pressed; the plot
        // line takes the colour only once Done is clicked.
        Program.waitFor(() -> pick.equals(ProgConfigData.pConfig.plotColor[0]));
        Program.click(colours, "Done");
        Program.waitFor(() -> pick.equals(plot.getLineColor(0)));
        assertEquals(pick, Program.find(win, JToggleButton.class, "Inside Temp").getBackground());
        // Reopening the configuration from the program directory shows the colour was also written
        // to disk.
        assertEquals(pick, ProgConfigData.open(WStation.programPath()).plotColor[0]);
        close(win);
    }
}
