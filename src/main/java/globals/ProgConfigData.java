/*
 * Holds the program-wide user settings: display units, plot, strip chart and browse colors, window
 * sizes and positions, degree-day report options and auto-download settings. It persists them as
 * one serialized object in CONFIG.DAT in the program directory. The static pConfig is filled at
 * class load by getInstance through open, which starts from reset defaults and replaces them with
 * the stored object when the file reads without error. The reset methods restore groups of
 * defaults, mostly taken from PlotColors, and the private helpers fit window sizes to the screen
 * and center them. save writes pConfig back.
 */
package globals;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Point;
import java.awt.Toolkit;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

import plot.variables.PlotVariableConstants;

public class ProgConfigData implements Serializable, Constants, PlotColors,
        PlotVariableConstants {

    /**
     * Created when the class is first initialized, so the first use of ProgConfigData already
     * reads CONFIG.DAT; save writes whatever object this field holds.
     */
    public static ProgConfigData pConfig = getInstance();

    public Font programFont=new Font("SansSerif", Font.PLAIN, 11);
    /**
     * Unit selectors. resetUnits sets tempUnit, barUnit, windUnit and rainUnit to 0, while no
     * reset method touches windRunUnit or elevationUnit.
     */
    public int tempUnit;

    public int barUnit;

    public int rainUnit;

    public int windUnit;

    public int windRunUnit;

    public int elevationUnit;

    public int autoDownloadTime;

    /**
     * Has 30 slots, but resetVariableColors fills only slots 0 to 15; the rest stay null unless
     * they are set elsewhere or restored from file.
     */
    public Color[] plotColor  = new Color[30];
    public Color textColor;
    public Color backgroundColor;

    public Color plotWinColor = PLOT_WIN_BACK_COLOR;
    public Color plotWinTextColor = PLOT_WIN_TEXT_COLOR;
    public Color plotAxisColor = PLOT_AXIS_COLOR;
    public Color plotBackColor = PLOT_BACKGROUND_COLOR;

    public Color stripChartWinColor = STRIP_PLOT_WIN_BACK_COLOR;
    public Color stripChartTextColor = STRIP_PLOT_WIN_TEXT_COLOR;
    public Color stripPlotAxisColor = STRIP_PLOT_AXIS_COLOR;
    public Color stripPlotBackColor = STRIP_PLOT_BACKGROUND_COLOR;


    // Browse Window Colors
    public Color BROWSE_BACK_COLOR = Color.cyan;
    /**
     * These are instance fields, not constants, so they are serialized with the object. A restored
     * file brings back its own values for resetBrowseColors to use.
     */
    public Color BROWSE_TEXT_COLOR = Color.black;
    public Color BROWSE_HEADER_BACK_COLOR = Color.white;
    public Color BROWSE_HEADER_TEXT_COLOR = Color.black;
    public Color BROWSE_SLIDER_COLOR = Color.blue;

    public Color browseHeaderColor = BROWSE_HEADER_BACK_COLOR;
    public Color browseHeaderTextColor = BROWSE_HEADER_TEXT_COLOR;
    public Color browseBackColor = BROWSE_BACK_COLOR;
    public Color browseTextColor = BROWSE_TEXT_COLOR;
    public Color browseSliderColor = BROWSE_SLIDER_COLOR;

    public Color customColor[] = new Color[16];

    public double degDayReportThresh;

    public char degreeDayMethod;

    public boolean degDaySort;

    public boolean useThreshBox;

    public boolean degDayReportFormat;

    public long lastFreeSpace;

    public WindowSettings browseWin;

    public WindowSettings bulletinWin;

    public WindowSettings stripChartWin;

    public WindowSettings summaryWin;

    public WindowSettings rainWin;

    public WindowSettings mainWin;

    public WindowSettings plotWin;

    public WindowSettings noaaMonthWin;

    public WindowSettings noaaYearWin;

    public String programDir;

    public boolean[] adHour=new boolean[24];

    public int adOffset=1;

    public boolean autoDownloadOn;

    public int lastDownloadHour;

    public int [] noaaMonthWinSize = new int[5];

    public int screenWidth;

    public int screenHeight;

    public int [] fileBrowserWinSize = new int[5];

    public char [] notUsed = new char[792];

    public String [] columnHdrs;

    public int columnConfigNo = -1;

    public String lastStationOpenedPath;

    /**
     * If an existing configuration file is found, it will be restored. Otherwise default settings are returned.
     */
    public static ProgConfigData getInstance() {
            return open(WStation.programPath());
    }

    /**
     * Clamps the given Dimension in place, so the caller's size object changes too, and then
     * centers it: 796 by 522 on a 1280 by 1024 screen gives (242, 251).
     */
    private Point getWindowLocation(Dimension windowSize) {
        Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
        if( windowSize.height > d.height ) windowSize.height = d.height;
        if( windowSize.width > d.width ) windowSize.width = d.width;
        return new Point((d.width - windowSize.width)/2, (d.height - windowSize.height)/2);
    }

    /**
     * Caps each side at the screen size: 800 by 600 on a 1024 by 576 screen becomes 800 by 576.
     */
    private Dimension getWindowSize(int windowWidth, int windowHeight) {
        Dimension d = Toolkit.getDefaultToolkit().getScreenSize();
        Dimension windowSize = new Dimension(windowWidth, windowHeight);
        if( windowSize.height > d.height ) windowSize.height = d.height;
        if( windowSize.width > d.width ) windowSize.width = d.width;
        return windowSize;
    }
    /**
     * Opens a serialized program configuration.
     * @param path The directory holding the program configuration.
     * @return The restored program configuration, or default settings.
     */
    public static ProgConfigData open( String path )
    {
        FileInputStream fInput=null;
        ObjectInputStream objInput=null;
        // Defaults are built first, so a missing file and every caught read failure return a reset
        // object; pConfig is replaced only after readObject succeeds.
        ProgConfigData pConfig = new ProgConfigData();
        pConfig.reset();
        
        File f = new File(path + File.separator + "CONFIG.DAT");
        System.out.println("\nProgConfigData " + path + File.separator + "CONFIG.DAT");
        if(!f.exists()) return pConfig;
        
        try {
            fInput=new FileInputStream( f );
            objInput=new ObjectInputStream( fInput );
            // Deserialization skips this class's constructor and field initializers, so fields
            // absent from an older file come back as null, zero or false rather than as defaults.
            pConfig=( ProgConfigData )objInput.readObject();
        } catch(FileNotFoundException e) {
            System.out.println(e);
        } catch(IOException ioe) {
            System.out.println(ioe);
        } catch(ClassNotFoundException cnfe) {
            System.out.println(cnfe);
        } finally {
            try {
                if (fInput != null) fInput.close();
                if (objInput != null) objInput.close();
            } catch(IOException e) {
                System.out.println(e);
            }
        }
        return pConfig;
    }

    /**
     * Each reset called here writes its own fields, so their order does not matter. The strip plot
     * axis and background colors are not part of this sequence.
     */
    public void reset() {
        resetWindowSettings();
        resetPlotColors();
        resetPlotWinColors();
        resetStripWinColors();
        resetBrowseColors();
        resetUnits();
        columnConfigNo = -1;
        lastStationOpenedPath = "";
    }

    public void resetBrowseColors() {
        browseBackColor = BROWSE_BACK_COLOR;
        browseTextColor = BROWSE_TEXT_COLOR;
        browseHeaderColor = BROWSE_HEADER_BACK_COLOR;
        browseHeaderTextColor = BROWSE_HEADER_TEXT_COLOR;
        browseSliderColor = BROWSE_SLIDER_COLOR;
    }

    /**
     * Also resets the plotColor entries through resetVariableColors, which resetStripPlotColors
     * calls too, so either method restores the same variable colors.
     */
    public void resetPlotColors() {
        plotAxisColor = PLOT_AXIS_COLOR;
        plotBackColor = PLOT_BACKGROUND_COLOR;
        resetVariableColors();
    }

    public void resetPlotWinColors() {
        plotWinColor = PLOT_WIN_BACK_COLOR;
        plotWinTextColor = PLOT_WIN_TEXT_COLOR;
    }

    public void resetStripPlotColors() {
        stripPlotAxisColor = STRIP_PLOT_AXIS_COLOR;
        stripPlotBackColor = STRIP_PLOT_BACKGROUND_COLOR;
        resetVariableColors();
    }

    public void resetStripWinColors() {
        stripChartWinColor = STRIP_PLOT_WIN_BACK_COLOR;
        stripChartTextColor = STRIP_PLOT_WIN_TEXT_COLOR;
    }

    public void resetUnits() {
        tempUnit = 0;
        barUnit = 0;
        windUnit = 0;
        rainUnit = 0;
    }

    /**
     * The slot index decides which color each variable gets. Slot 14 gets EMC_COLOR and slot 15
     * gets AIR_DENSITY_COLOR, and slots 16 to 29 are left as they are.
     */
    public void resetVariableColors() {
        plotColor[0]  = INSIDE_TEMP_COLOR;
        plotColor[1]  = OUTSIDE_TEMP_COLOR;
        plotColor[2]  = HI_OUTSIDE_TEMP_COLOR;
        plotColor[3]  = LOW_OUTSIDE_TEMP_COLOR;
        plotColor[4]  = BAR_COLOR;
        plotColor[5]  = WIND_COLOR;
        plotColor[6]  = HI_WIND_COLOR;
        plotColor[7]  = WIND_DIR_COLOR;
        plotColor[8]  = WIND_CHILL_COLOR;
        plotColor[9]  = RAIN_COLOR;
        plotColor[10] = INSIDE_HUM_COLOR;
        plotColor[11] = OUTSIDE_HUM_COLOR;
        plotColor[12] = DEW_COLOR;
        plotColor[13] = THI_COLOR;
        plotColor[15] = AIR_DENSITY_COLOR;
        plotColor[14] = EMC_COLOR;
    }

    /**
     * Every window gets a fresh WindowSettings, sized to fit the screen and centered.
     * stripChartWin and plotWin ask for the full screen, so their location works out to (0, 0).
     */
    public void resetWindowSettings() {
        Dimension d = Toolkit.getDefaultToolkit().getScreenSize();

        mainWin = new WindowSettings();
        mainWin.size = getWindowSize( 796, 522 );
        mainWin.point = getWindowLocation( mainWin.size );

        browseWin = new WindowSettings();
        browseWin.size = getWindowSize( 721, 470 );
        browseWin.point = getWindowLocation( browseWin.size );

        bulletinWin = new WindowSettings();
        bulletinWin.size = getWindowSize( 800, 600 );
        bulletinWin.point = getWindowLocation( bulletinWin.size );

        stripChartWin = new WindowSettings();
        stripChartWin.size = getWindowSize( d.width, d.height );
        stripChartWin.point = getWindowLocation( stripChartWin.size );

        summaryWin = new WindowSettings();
        summaryWin.size = getWindowSize( 783, 542 );
        summaryWin.point = getWindowLocation( summaryWin.size );

        rainWin = new WindowSettings();
        rainWin.size = getWindowSize( 795, 482 );
        rainWin.point = getWindowLocation( rainWin.size );

        plotWin = new WindowSettings();
        plotWin.size = getWindowSize( d.width, d.height );
        plotWin.point = getWindowLocation( plotWin.size );

        noaaMonthWin = new WindowSettings();
        noaaMonthWin.size = getWindowSize( 721, 470 );
        noaaMonthWin.point = getWindowLocation( noaaMonthWin.size );

        noaaYearWin = new WindowSettings();
        noaaYearWin.size = getWindowSize( 721, 470 );
        noaaYearWin.point = getWindowLocation( noaaYearWin.size );
    }

    /**
     * Saves the program configuration to the program directory.
     */
    public static boolean save()
    {
        FileOutputStream fOut=null;
        ObjectOutputStream objOut=null;

        try {
            fOut=new FileOutputStream( WStation.programPath() + File.separator + "CONFIG.DAT" );
            objOut=new ObjectOutputStream( fOut );
            objOut.writeObject( pConfig );
        } catch(FileNotFoundException e) {
            System.out.println(e);
            return false;
        } catch(IOException ioe) {
            System.out.println(ioe);
            return false;
        } finally {
            try {
                // objOut closes first so its buffered data is flushed into fOut before the file
                // stream closes. Failures while closing are ignored and the method still returns
                // true.
                if (objOut != null) objOut.close();
                if (fOut != null) fOut.close();
            } catch(IOException e) { }
        }
        return true;
    }
}
