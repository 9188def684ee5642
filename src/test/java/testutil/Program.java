package testutil;

import console.ConsoleStandIn;

import database.WeatherRecord;
import globals.GVars;
import globals.Globals;
import globals.ProgConfigData;
import globals.WStation;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.io.File;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;
import java.util.function.Predicate;

import javax.swing.AbstractButton;
import javax.swing.JDialog;
import javax.swing.JOptionPane;
import javax.swing.SwingUtilities;
import javax.swing.text.JTextComponent;

import win.main.MainWin;

/**
 * Starts the program as a user would, on a fresh home folder, and finds and drives its
 * windows. Each test class runs in its own JVM (see the surefire settings), so the
 * program's static state starts clean.
 */
public class Program {

    /** A new empty home folder for the program; call before any program class is used. */
    public static File newHome() throws Exception {
        File home = Files.createTempDirectory("home").toFile();
        System.setProperty("user.home", home.getPath());
        new File(home, "WLink").mkdirs();
        return home;
    }

    /** Writes a station folder as New Station does, and makes it the last one opened. */
    public static void makeStation(String name, int model, String ext) {
        File dir = new File(WStation.programPath(), name);
        for (String sub : new String[] {"", "PLOTS", "DEGDAYS", "DATANOTE"})
            new File(dir, sub).mkdirs();
        WStation.reset();
        WStation.station.pathName = dir.getPath();
        WStation.station.name = name;
        WStation.setModel(model);
        WStation.station.dataFileExt = ext;
        if (model < 5)
            WStation.station.baudRate = 2400;   // the older family's rate, as Station Config sets it
        WStation.save();
        ProgConfigData.pConfig.lastStationOpenedPath = dir.getPath();
        ProgConfigData.save();
        Globals.wdb.setPath(dir.getPath(), ext);
    }

    /** Appends a record to the station's database through the program's own code. */
    public static void addRecord(int year, int month, int day, int hour, int minute,
            int outTenthsF, int hiTenthsF, int lowTenthsF, int rainClicks, int wind) {
        WeatherRecord r = new WeatherRecord();
        r.year = year;
        r.month = month;
        r.day = day;
        r.packedTime = hour * 60 + minute;
        r.outsideTemp = outTenthsF;
        r.hiOutsideTemp = hiTenthsF;
        r.lowOutsideTemp = lowTenthsF;
        r.insideTemp = 700;
        r.barometer = 30000;
        r.insideHum = 40;
        r.outsideHum = 60;
        r.dewPoint = 500;
        r.rain = rainClicks;
        r.windSpeed = (short) wind;
        r.hiWindSpeed = (short) wind;
        r.windDirection = 0;
        r.windChill = outTenthsF;
        r.archiveInterval = 30;
        if (Globals.wdb.appendRecord(r) != 0 || Globals.wdb.flush() != 0)
            throw new IllegalStateException("record not appended");
    }

    /** Starts the console stand-in on a free port of this machine; it is then serial port 1. */
    public static ConsoleStandIn console(ConsoleStandIn c) throws Exception {
        System.setProperty("serialio.ports", "localhost:" + c.start(0));
        return c;
    }

    /** Starts the program on a new home with one station of the model, and waits until it is open. */
    public static MainWin startStation(String name, int model, String ext) throws Exception {
        newHome();
        makeStation(name, model, ext);
        MainWin w = start();
        waitFor(() -> GVars.autoStuffOk);
        return w;
    }

    /** Runs the program's main and returns its main window once it is shown. */
    public static MainWin start() throws Exception {
        Thread t = new Thread(() -> MainWin.main(new String[0]), "main");
        t.setDaemon(true);
        t.start();
        waitFor(() -> window(w -> w instanceof MainWin && w.isShowing()) != null);
        return (MainWin) window(w -> w instanceof MainWin);
    }

    /** Starts the program with no serial port to open, answering the two warnings it gives. */
    public static MainWin startWithoutPort() throws Exception {
        System.setProperty("serialio.ports", "");
        MainWin w = start();
        click(dialog("Port:"), "OK");
        JDialog warning = dialog("Could NOT open serial port");
        click(warning, "OK");
        waitFor(() -> !warning.isShowing());
        return w;
    }

    public static void waitFor(BooleanSupplier done) throws Exception {
        long end = System.currentTimeMillis() + 60000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end)
                throw new AssertionError("timed out");
            Thread.sleep(100);
        }
    }

    public static Window window(Predicate<Window> p) {
        for (Window w : Window.getWindows())
            if (w.isShowing() && p.test(w))
                return w;
        return null;
    }

    /** Waits for a shown dialog whose title or text contains the given words. */
    public static JDialog dialog(String words) throws Exception {
        waitFor(() -> window(w -> w instanceof JDialog && has((JDialog) w, words)) != null);
        // an option pane resets its answer when its shown event arrives: let that pass first
        Thread.sleep(200);
        SwingUtilities.invokeAndWait(() -> { });
        return (JDialog) window(w -> w instanceof JDialog && has((JDialog) w, words));
    }

    private static boolean has(JDialog d, String words) {
        return (d.getTitle() != null && d.getTitle().contains(words)) || text(d).contains(words);
    }

    /** All label, button and option-pane text in a container. */
    public static String text(Container c) {
        StringBuilder sb = new StringBuilder();
        for (Component k : c.getComponents()) {
            if (k instanceof JOptionPane)
                sb.append(((JOptionPane) k).getMessage()).append('\n');
            if (k instanceof javax.swing.JLabel)
                sb.append(((javax.swing.JLabel) k).getText()).append('\n');
            if (k instanceof AbstractButton)
                sb.append(((AbstractButton) k).getText()).append('\n');
            if (k instanceof Container)
                sb.append(text((Container) k));
        }
        return sb.toString();
    }

    /** The first component of the type whose name or text is the given one. */
    public static <T extends Component> T find(Container c, Class<T> type, String nameOrText) {
        for (Component k : c.getComponents()) {
            if (type.isInstance(k) && (nameOrText.equals(k.getName())
                    || (k instanceof AbstractButton && label((AbstractButton) k, nameOrText))))
                return type.cast(k);
            if (k instanceof javax.swing.JMenu) {
                T t = find(((javax.swing.JMenu) k).getPopupMenu(), type, nameOrText);
                if (t != null)
                    return t;
            }
            if (k instanceof Container) {
                T t = find((Container) k, type, nameOrText);
                if (t != null)
                    return t;
            }
        }
        return null;
    }

    /** A label matches with or without the accelerator text that follows it. */
    private static boolean label(AbstractButton b, String text) {
        String t = b.getText() == null ? "" : b.getText().trim();
        return t.equals(text) || t.startsWith(text + " ");
    }

    /** Clicks a button later on the event thread, as a user would. */
    public static void click(AbstractButton b) {
        SwingUtilities.invokeLater(b::doClick);
    }

    /** Clicks the button with this text in the dialog. */
    public static void click(Container c, String text) {
        AbstractButton b = find(c, AbstractButton.class, text);
        if (b == null)
            throw new AssertionError("no button " + text);
        click(b);
    }

    public static void type(JTextComponent field, String text) throws Exception {
        SwingUtilities.invokeAndWait(() -> field.setText(text));
    }

    /** Chooses a menu item of the main window by its text, as a user would. */
    public static void menu(String text) {
        javax.swing.JMenuItem item = find(mainWin().getJMenuBar(), javax.swing.JMenuItem.class, text);
        if (item == null)
            throw new AssertionError("no menu item " + text);
        click(item);
    }

    /**
     * Opens and closes a menu of the main window by its title, as a user would, so the menu's
     * listeners (which enable or disable its items) run; returns the menu.
     */
    public static javax.swing.JMenu openMenu(String title) throws Exception {
        javax.swing.JMenuBar bar = mainWin().getJMenuBar();
        for (int i = 0; i < bar.getMenuCount(); i++) {
            javax.swing.JMenu m = bar.getMenu(i);
            if (m != null && title.equals(m.getText())) {
                SwingUtilities.invokeAndWait(() -> {
                    m.setSelected(true);
                    m.setSelected(false);
                });
                return m;
            }
        }
        throw new AssertionError("no menu " + title);
    }

    /** The program's main window, once a test has started it. */
    public static MainWin mainWin() {
        for (Frame f : Frame.getFrames())
            if (f instanceof MainWin)
                return (MainWin) f;
        return null;
    }
}
