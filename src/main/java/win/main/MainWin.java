/*
 * Builds the program's main frame (a menu bar, a toolbar of icon buttons and a center panel that
 * can hold one text view) and routes every click to a worker thread. IvjEventHandler passes clicks
 * through the connEtoC wrappers into jMenuItem_ActionPerformed or jToolBarButton_ActionPerformed.
 * Those store the source and start a thread on this Runnable, whose run() performs the action.
 * AcceleratorHandler instead calls the same show and start methods directly for keyboard
 * shortcuts. State is shared through static globals (WStation.station, ProgConfigData.pConfig,
 * GVars flags) and through objects such as wdb, rainDB, serial_2, the modems and mWin, which reach
 * the class through its implemented interfaces. main() builds the frame, shows it and calls
 * openProgram(), which opens the last station and starts a timer thread that refreshes the title
 * and runs the automatic clear, download and upload checks every 2.5 seconds; GVars.autoStuffOk is
 * the flag that code clears to hold those checks off.
 */
package win.main;

import browse.BrowseWin;
import browse.FileTextPane;

import bulletin.data.BulletinData;
import bulletin.win.BulletinWin;

import datetime.DateTime;

import dialogs.ACTimeOut;
import dialogs.TimeOutDialog;
import globals.Constants;
import globals.GVars;
import globals.Globals;
import globals.VersionConstants;
import globals.WStation;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Calendar;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import plot.win.stripchart.StripWin;
import summary.win.SummaryWin;
import dialogs.ADTimeOut;
import dialogs.AutoDownload;
import globals.Func;
import globals.LogMessage;
import globals.ProgConfigData;
import globals.Station;
import globals.WindowSettings;
import internet.DataTransferSession;
import java.util.Vector;
import javax.swing.JOptionPane;
import javax.swing.event.MenuEvent;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.ObjectInputStream;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JMenu;
import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.GridLayout;
import java.awt.Insets;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JMenuBar;
import javax.swing.JPanel;
import javax.swing.JScrollBar;
import javax.swing.JSeparator;
import javax.swing.JToolBar;
import database.WeatherRecord;
import java.awt.Toolkit;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.PrintStream;
import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.KeyStroke;
import javax.swing.UIManager;
import serial.Serial;
import database.converter.MacConverterDialog;
import dialogs.About;
import dialogs.AutoClear;
import dialogs.ChillingRequirement;
import dialogs.Clear;
import dialogs.ClearVantage;
import dialogs.DegreeDays;
import dialogs.SetAlarms;
import dialogs.SetArchive;
import dialogs.SetBarometer;
import dialogs.SetHumCal;
import dialogs.SetTransceiverDialog;
import dialogs.SetVantageAlarms;
import dialogs.SetVantageBar;
import filesystem.DeleteStation;
import globals.BrowserLauncher;
import internet.InternetSettings;
import javax.swing.filechooser.FileSystemView;
import database.rain.RainDatabaseWin;
import dialogs.ChooseMonth;
import dialogs.ChooseNoaaDate;
import dialogs.ChooseYear;
import dialogs.CommunicationConfig;
import dialogs.NOAAReportSetup;
import dialogs.SelectUnits;
import dialogs.SetLatLon;
import dialogs.SetTempCal;
import dialogs.SetTempHumCal;
import dialogs.SetTimeDate;
import dialogs.SetTotalRainfall;
import dialogs.SoilTempHours;
import dialogs.StationConfig;
import dialogs.SunriseSet;
import dialogs.TempHumHours;
import dialogs.VantageSunriseSet;
import dialogs.WLNetwork;
import download.Download;
import filesystem.NewStation;
import filesystem.OpenStation;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.FontMetrics;
import noaa.NOAAMonth;
import noaa.NOAAYear;
import plot.win.PlotWin;
import summary.win.AbstractSummaryWin;

/**
 * Implements Runnable so that one run() serves three kinds of thread: the timer, the menu-item
 * threads and the toolbar threads. run() tells them apart by comparing Thread.currentThread() with
 * the timerThread, menuItemThread and toolBarThread fields. Names such as wdb, rainDB, serial_2,
 * modem, macModem, mWin, waitCursor and defaultCursor are not declared in this class; they are
 * inherited from the implemented interfaces.
 */
public class MainWin extends JFrame implements Constants, VersionConstants, Globals, Runnable {
	/**
	 * Read only by setFrameTitle, which adds a staging marker to the title while network upload is
	 * on. It is static and starts false, so one setting covers the whole process.
	 */
	public static boolean stagingServer = false;

	/**
	 * The latest windows opened from this frame. hangUp closes the bulletin, strip chart and
	 * summary views through these references, and startDownload refreshes the browse table through
	 * browseWin. Each show method overwrites its field when it opens a new window, so a field
	 * refers only to the most recent one.
	 */
	private BulletinWin bulletinWin;
	/**
	 * The single text view in the center panel. showFile sets it and removeFileTextPane sets it
	 * back to null. print and removeFileTextPane dereference it, so callers first check
	 * FileTextPane.isOpen().
	 */
	private FileTextPane textPane;
	private StripWin stripWin;
	private SummaryWin summaryWin;
	private BrowseWin browseWin;

	/**
	 * Receives the keyboard shortcuts registered in initAccelerators and calls the matching action
	 * straight away. Keyboard actions are delivered on the Swing event thread, so these calls do
	 * not go through run() on a new thread, and a long step such as startDownload keeps the event
	 * thread busy until it returns. The no-station and open-window checks that run() applies to
	 * toolbar buttons are not part of this path.
	 */
	class AcceleratorHandler implements ActionListener {
		/**
		 * Each test compares the event source with an item from a lazy getter. The getters return
		 * the same object on every call and each item has its own field, so at most one branch
		 * matches a given event.
		 */
		public void actionPerformed(ActionEvent evt) {
			Object src = evt.getSource();
			if (src == getOpenStationMI())
				showOpenStation();
			// Ctrl+L reaches startDownload here without the check for open bulletin, strip chart
			// or summary windows that the toolbar path in run() makes.
			if (src == getDownloadMI())
				startDownload();
			if (src == getViewLogMI())
				viewLog();
			if (src == getCloseViewMI())
				closeView();
			if (src == getHangupMI())
				hangUp();
			if (src == getWalkthroughMI())
				startWalkthrough();
			if (src == getInetSettingsMI())
				showInternetSettings();
			if (src == getWeatherLinkNetworkMI())
				showWLNetwork();
			// F5 arrives here without Swing flipping the check item first, so toggleNetworkUpload
			// sets the check mark from the station state itself.
			if (src == getNetworkUploadMI())
				toggleNetworkUpload();
			if (src == getStationConfigMI())
				showStationConfig();
			if (src == getSerialConfigMI())
				showSerialConfig();
			if (src == getSelectUnitsMI())
				showSelectUnits();
			if (src == getSetTimeMI())
				showTimeDate();
			if (src == getSetAlarmsMI())
				showAlarms();
			if (src == getAutoDownloadMI())
				showAutoDownload();
			if (src == getCurrentMonthMI())
				showNOAAMonth();
			if (src == getCurrentYearMI())
				showNOAAYear();
			if (src == getYearlyRainfallMI())
				showRainDB();
			if (src == getDegDaysMI())
				showDegreeDays();
			if (src == getSunriseSetMI())
				showSunRS();
			if (src == getBulletinMI())
				showBulletin();
			if (src == getBrowseMI())
				showBrowse();
			if (src == getPlotMI())
				showPlot();
			if (src == getStripChartsMI())
				showCharts();
			if (src == getSummaryMI())
				showSummary();
			if (src == getHelpHomeMI())
				showHelp();
		}
	}
	
	/**
	 * Becomes true once a station has been opened or created in this session. run() reads it to
	 * refuse the data toolbar buttons while no station is open, and showOpenStation reads it to
	 * decide whether a lone station may be opened without the dialog. showDeleteStation sets it
	 * back to false when the remaining current station carries the default name.
	 */
	private boolean isStationOpen = false;
	/**
	 * These fields pass work from the listeners to run(). A listener stores the event source, then
	 * starts a new thread on this object, and run() matches the current thread against the stored
	 * thread to choose its branch. timerThread is set once, by startTimer.
	 */
	private Thread menuItemThread;
	private Object menuItemSrc;
	private Thread toolBarThread;
	private Object toolBarSrc;
	private Thread timerThread;

	private AcceleratorHandler acceleratorHandler = new AcceleratorHandler();
	private javax.swing.JPanel ivjJFrameContentPane = null;
	private javax.swing.JPanel ivjMainWinPane = null;
	private javax.swing.JSeparator ivjJSeparator1 = null;
	private javax.swing.JSeparator ivjJSeparator2 = null;
	private javax.swing.JSeparator ivjJSeparator3 = null;
	private javax.swing.JSeparator ivjJSeparator4 = null;
	private javax.swing.JSeparator ivjJSeparator5 = null;
	private javax.swing.JSeparator ivjJSeparator6 = null;
	private javax.swing.JMenuBar ivjMainWinJMenuBar = null;
	private javax.swing.JSeparator ivjJSeparator7 = null;
	private javax.swing.JSeparator ivjJSeparator8 = null;
	private javax.swing.JToolBar ivjJToolBar1 = null;
	private java.awt.BorderLayout ivjJFrameContentPaneBorderLayout = null;
	/**
	 * One listener instance serves every toolbar button and menu item wired in initConnections. It
	 * is also the MenuListener on the Setup and Reports menus.
	 */
	IvjEventHandler ivjEventHandler = new IvjEventHandler();
	private javax.swing.JScrollBar ivjJScrollBar1 = null;
	private javax.swing.JPanel ivjJPanel1 = null;
	private javax.swing.JMenuItem ivjCloseViewMI = null;
	private javax.swing.JMenuItem ivjDeleteStationMI = null;
	private javax.swing.JMenuItem ivjDownloadMI = null;
	private javax.swing.JMenuItem ivjExitMI = null;
	private javax.swing.JMenuItem ivjHangupMI = null;
	private javax.swing.JMenuItem ivjNewStationMI = null;
	private javax.swing.JMenuItem ivjOpenStationMI = null;
	private javax.swing.JMenuItem ivjPrintMI = null;
	private javax.swing.JMenuItem ivjViewLogMI = null;
	private javax.swing.JMenuItem ivjWalkthroughMI = null;
	private javax.swing.JMenuItem ivjInetSettingsMI = null;
	private javax.swing.JMenuItem ivjWeatherLinkNetworkMI = null;
	/**
	 * This field is static, so the Network Upload check state is shared by every MainWin instance.
	 *
	 * This field is static, so every MainWin shares one checkbox item and its checked state. A
	 * Swing component has only one parent, so adding the item to a second window's menu removes it
	 * from the first.
	 */
	private static javax.swing.JCheckBoxMenuItem ivjNetworkUploadMI = null;
	private javax.swing.JMenuItem ivjStationConfigMI = null;
	private javax.swing.JMenuItem ivjCommunicationConfigMI = null;
	private javax.swing.JMenuItem ivjSelectUnitsMI = null;
	private javax.swing.JMenuItem ivjAutoClearMI = null;
	private javax.swing.JMenuItem ivjAutoDownloadMI = null;
	private javax.swing.JMenuItem ivjClearMI = null;
	private javax.swing.JMenuItem ivjSetAlarmsMI = null;
	private javax.swing.JMenuItem ivjSetArchiveMI = null;
	private javax.swing.JMenuItem ivjSetBarometerMI = null;
	private javax.swing.JMenuItem ivjSetHumCalMI = null;
	private javax.swing.JMenuItem ivjSetLatLonMI = null;
	private javax.swing.JMenuItem ivjSetRainCalMI = null;
	private javax.swing.JMenuItem ivjSetTempCalMI = null;
	private javax.swing.JMenuItem ivjSetTimeMI = null;
	private javax.swing.JMenuItem ivjSetTotalRainMI = null;
	private javax.swing.JMenuItem ivjSetTempHumCalMI = null;
	private javax.swing.JMenuItem ivjAboutMI = null;
	private javax.swing.JMenuItem ivjBrowseMI = null;
	private javax.swing.JMenuItem ivjBulletinMI = null;
	private javax.swing.JMenuItem ivjChillReqMI = null;
	private javax.swing.JMenuItem ivjCurrentMonthMI = null;
	private javax.swing.JMenuItem ivjCurrentYearMI = null;
	private javax.swing.JMenuItem ivjDegDaysMI = null;
	private javax.swing.JMenuItem ivjNOAASetupMI = null;
	private javax.swing.JMenuItem ivjPlotMI = null;
	private javax.swing.JMenuItem ivjSoilTempMI = null;
	private javax.swing.JMenuItem ivjStripChartsMI = null;
	private javax.swing.JMenuItem ivjSummaryMI = null;
	private javax.swing.JMenuItem ivjSumMonthMI = null;
	private javax.swing.JMenuItem ivjSumYearMI = null;
	private javax.swing.JMenuItem ivjSunriseSetMI = null;
	private javax.swing.JMenuItem ivjTempHumMI = null;
	private javax.swing.JMenuItem ivjYearlyRainfallMI = null;
	private javax.swing.JMenu ivjFileMenu = null;
	private javax.swing.JMenu ivjHelpMenu = null;
	private javax.swing.JMenu ivjReportsMenu = null;
	private javax.swing.JMenu ivjSetupMenu = null;
	private javax.swing.JMenu ivjWindowMenu = null;
	private javax.swing.JButton ivjBrowseBTN = null;
	private javax.swing.JButton ivjBulletinBTN = null;
	private javax.swing.JButton ivjCurrentNoaaMoBTN = null;
	private javax.swing.JButton ivjDownloadBTN = null;
	private javax.swing.JButton ivjExitBTN = null;
	private javax.swing.JButton ivjHelpBTN = null;
	private javax.swing.JButton ivjOpenStationBTN = null;
	private javax.swing.JButton ivjPhoneBTN = null;
	private javax.swing.JButton ivjPlotBTN = null;
	private javax.swing.JButton ivjPrintBTN = null;
	private javax.swing.JButton ivjStripChartsBTN = null;
	private javax.swing.JButton ivjRainDatabaseBTN = null;
	private javax.swing.JSeparator ivjJSeparator9 = null;
	private javax.swing.JMenuItem ivjHelpHomeMI = null;
	private java.awt.GridLayout ivjJPanel1GridLayout = null;
	private JMenuItem ivjConvertFilesMI;
	private JMenuItem ivjConfigureConsoleMI;

/**
 * Maps each event source to its connEtoC wrapper. Toolbar buttons go to wrappers that call
 * jToolBarButton_ActionPerformed and menu items to wrappers that call jMenuItem_ActionPerformed.
 * Either way the action itself runs later, in run() on a new thread.
 */
class IvjEventHandler implements java.awt.event.ActionListener, javax.swing.event.MenuListener {
/**
 * The tests are independent ifs rather than else-ifs. Every source is a distinct component, so
 * only one can match, and the wrapper numbers carry no meaning about order.
 */
public void actionPerformed(java.awt.event.ActionEvent e) {
if (e.getSource() == MainWin.this.getExitBTN()) 
connEtoC25(e);
if (e.getSource() == MainWin.this.getHelpBTN()) 
connEtoC26(e);
if (e.getSource() == MainWin.this.getPrintBTN()) 
connEtoC27(e);
if (e.getSource() == MainWin.this.getCurrentNoaaMoBTN()) 
connEtoC28(e);
if (e.getSource() == MainWin.this.getRainDatabaseBTN()) 
connEtoC29(e);
if (e.getSource() == MainWin.this.getBrowseBTN()) 
connEtoC30(e);
if (e.getSource() == MainWin.this.getPlotBTN()) 
connEtoC31(e);
if (e.getSource() == MainWin.this.getStripChartsBTN()) 
connEtoC32(e);
if (e.getSource() == MainWin.this.getBulletinBTN()) 
connEtoC33(e);
if (e.getSource() == MainWin.this.getDownloadBTN()) 
connEtoC34(e);
if (e.getSource() == MainWin.this.getOpenStationBTN()) 
connEtoC35(e);
if (e.getSource() == MainWin.this.getPlotMI()) 
connEtoC37(e);
if (e.getSource() == MainWin.this.getBulletinMI()) 
connEtoC36(e);
if (e.getSource() == MainWin.this.getStripChartsMI()) 
connEtoC38(e);
if (e.getSource() == MainWin.this.getNOAASetupMI()) 
connEtoC17(e);
if (e.getSource() == MainWin.this.getSumMonthMI()) 
connEtoC18(e);
if (e.getSource() == MainWin.this.getSumYearMI()) 
connEtoC19(e);
if (e.getSource() == MainWin.this.getDegDaysMI()) 
connEtoC20(e);
if (e.getSource() == MainWin.this.getTempHumMI()) 
connEtoC21(e);
if (e.getSource() == MainWin.this.getSoilTempMI()) 
connEtoC22(e);
if (e.getSource() == MainWin.this.getChillReqMI()) 
connEtoC23(e);
if (e.getSource() == MainWin.this.getSunriseSetMI()) 
connEtoC24(e);
if (e.getSource() == MainWin.this.getWalkthroughMI()) 
connEtoC1(e);
if (e.getSource() == MainWin.this.getStationConfigMI()) 
connEtoC2(e);
if (e.getSource() == MainWin.this.getSerialConfigMI()) 
connEtoC3(e);
if (e.getSource() == MainWin.this.getSelectUnitsMI()) 
connEtoC4(e);
if (e.getSource() == MainWin.this.getSetTimeMI()) 
connEtoC5(e);
if (e.getSource() == MainWin.this.getSetArchiveMI()) 
connEtoC6(e);
if (e.getSource() == MainWin.this.getSetBarometerMI()) 
connEtoC7(e);
if (e.getSource() == MainWin.this.getSetRainCalMI()) 
connEtoC8(e);
if (e.getSource() == MainWin.this.getSetTempCalMI()) 
connEtoC9(e);
if (e.getSource() == MainWin.this.getSetHumCalMI()) 
connEtoC10(e);
if (e.getSource() == MainWin.this.getSetTotalRainMI()) 
connEtoC11(e);
if (e.getSource() == MainWin.this.getSetAlarmsMI()) 
connEtoC12(e);
if (e.getSource() == MainWin.this.getClearMI()) 
connEtoC13(e);
if (e.getSource() == MainWin.this.getAutoDownloadMI()) 
connEtoC14(e);
if (e.getSource() == MainWin.this.getAutoClearMI()) 
connEtoC16(e);
if (e.getSource() == MainWin.this.getDownloadMI()) 
connEtoC47(e);
if (e.getSource() == MainWin.this.getNewStationMI()) 
connEtoC48(e);
if (e.getSource() == MainWin.this.getOpenStationMI()) 
connEtoC49(e);
if (e.getSource() == MainWin.this.getDeleteStationMI()) 
connEtoC50(e);
if (e.getSource() == MainWin.this.getExitMI()) 
connEtoC51(e);
if (e.getSource() == MainWin.this.getCurrentYearMI()) 
connEtoC57(e);
if (e.getSource() == MainWin.this.getCurrentMonthMI()) 
connEtoC45(e);
if (e.getSource() == MainWin.this.getYearlyRainfallMI()) 
connEtoC59(e);
if (e.getSource() == MainWin.this.getViewLogMI()) 
connEtoC60(e);
if (e.getSource() == MainWin.this.getCloseViewMI()) 
connEtoC61(e);
if (e.getSource() == MainWin.this.getSummaryMI()) 
connEtoC62(e);
if (e.getSource() == MainWin.this.getBrowseMI()) 
connEtoC39(e);
if (e.getSource() == MainWin.this.getSetTempHumCalMI()) 
connEtoC44(e);
if (e.getSource() == MainWin.this.getSetLatLonMI()) 
connEtoC63(e);
if (e.getSource() == MainWin.this.getPrintMI())
	connEtoC58(e);
if (e.getSource() == MainWin.this.getPhoneBTN())
	connEtoC66(e);
if (e.getSource() == MainWin.this.getHangupMI())
	connEtoC67(e);
if (e.getSource() == MainWin.this.getInetSettingsMI())
	connEtoC15(e);
if (e.getSource() == MainWin.this.getWeatherLinkNetworkMI())
	connEtoC68(e);
if (e.getSource() == MainWin.this.getNetworkUploadMI())
	connEtoC69(e);
if (e.getSource() == MainWin.this.getHelpHomeMI())
	connEtoC40(e);
if (e.getSource() == MainWin.this.getAboutMI()) 
connEtoC41(e);
if (e.getSource() == MainWin.this.getConvertFilesMI()) 
connEtoC43(e);

if (e.getSource() == MainWin.this.getConfigureConsoleMI())
	connEtoC46(e);

};

/**
 * Cancel and deselect need no work; only the opening of a menu triggers anything.
 */
public void menuCanceled(javax.swing.event.MenuEvent e) {};

public void menuDeselected(javax.swing.event.MenuEvent e) {};

/**
 * Called on the event thread just before the menu pops up. setUp_MenuSelected and
 * reports_MenuSelected therefore set each item's enabled state from the current station and open
 * windows at the moment the user looks at the menu.
 */
public void menuSelected(javax.swing.event.MenuEvent e) {
if (e.getSource() == MainWin.this.getSetupMenu()) 
connEtoC54(e);
if (e.getSource() == MainWin.this.getReportsMenu()) 
connEtoC55(e);
}
};

// Constructor
public MainWin() {
  // The constructor main() uses; initialize() builds the menus, content, listeners, fonts and
  // shortcuts.
  super();
  initialize();

}
// Convenience ctor
public MainWin(String title) {
// Sets only the title. initialize() is not called here, so a frame made this way has no menu bar,
// content pane, listeners, fonts or shortcuts until something builds them.
super(title);
}

/**
 * Makes the station stored at newPath the global current station and reattaches the data files and
 * the serial port to it. If WStation.open fails it returns false at once, leaving the weather
 * database, rain database and port as they were. The station has to be opened first because the
 * data file extension and the comm type both come from the newly loaded WStation.station. The rain
 * database is closed before it is reopened on the new path.
 */
public boolean changeStations(String newPath) {
  String wstPath = newPath;

  // Open the selected station -----
  if (WStation.open(wstPath) == false)
    return false;

  // Open the appropriate associated data file -----
  wdb.setPath(wstPath, WStation.station.dataFileExt);

  // Close any rain data base -----
  rainDB.close();

  // Open rain data base -----
  rainDB.open(wstPath);

  // Open the station's own port -----
  if (WStation.vantage())
    Serial.commType = Serial.VANTAGE_PRO_COMM_TYPE;
  else
    Serial.commType = Serial.MONITOR_COMM_TYPE;
  // The port is reset after commType is assigned, so the reset runs with the comm type just chosen
  // for this station.
  serial_2.reset();

  return true;
}

/**
 * Shows the ACTimeOut dialog once a day in the ten minutes that follow the station's
 * autoClearTime, dialing first if the station uses a modem. It returns early for a negative
 * autoClearTime, for stations where WStation.vantage() is true, and when lastClearDate already
 * equals today's packed date. packedTime and autoClearTime are compared on the minutes-of-day
 * scale that checkAutoDownload's i*60 arithmetic also relies on. It runs on the timer thread on
 * every tick.
 */
private void checkAutoClear() {
  DateTime dt = new DateTime();
  Calendar.getInstance();
  boolean bWasConnected = false;

  // Need to have a valid clear time
  if (WStation.station.autoClearTime < 0)
    return;

  // Only try this for certain types of connections -----
  if (WStation.vantage()) return;

  // See if it's time to Clear
  dt.setCurrentTime();

  // Already done it for today?
  if (dt.getPackedDate() == WStation.station.lastClearDate)
    return;

  // If within 10 minutes of passing clear time, do clear
  int dif = dt.packedTime - WStation.station.autoClearTime;
  // Example: autoClearTime 360 with packedTime 365 gives dif 5, which is inside the window.
  // packedTime 355 gives -5 (too early) and 372 gives 12 (missed for today).
  if (dif < 0)
    return;                // not yet time to do it
  if (dif >= 10)
    return;                // too late today

  // The date is stored before any dialing. A failed dial therefore still counts as today's
  // attempt, and nothing retries until the date changes.
  WStation.station.lastClearDate = dt.getPackedDate();

  // Clearing autoStuffOk makes checkAutoDownload and checkAutoUpload, and any dialog code that
  // tests the flag, stand down while this runs. At the end it is set to true, not restored to its
  // earlier value.
  GVars.autoStuffOk = false ;
  // BulletinData.suspendBulletin runs only while a bulletin, an updating strip chart or a summary
  // window is open. The same three-way test guards the matching startLoop call after the dialog.
  if ( BulletinWin.isOpen() || StripWin.isUpdating() || SummaryWin.isOpen() )
   BulletinData.suspendBulletin();

  // Silent mode stays on until the end of the method. Both early returns on a failed dial switch
  // it off and set autoStuffOk back to true before leaving.
  GVars.gSilentMode = true;


  // Connect if necessary
  if (WStation.station.connected)
    bWasConnected = true;
  else if (WStation.station.modem) {
	  // Dialing uses macModem when os.name is exactly "Mac OS X" and modem otherwise. A return of
	  // -1 from dial() means no link, and today's clear is abandoned because lastClearDate is
	  // already set.
	  if (System.getProperty("os.name").equals("Mac OS X")) {
	      if (macModem.dial() == -1) {
	    	  	GVars.autoStuffOk = true ;
	    	    GVars.gSilentMode = false;
	    	  	return;
	    	  }
	     // After a successful dial the phone button is shown; run() maps a click on it to hangUp.
	     getPhoneBTN().setVisible(true);
    } else {
		if (modem.dial() == -1) {
		  	GVars.autoStuffOk = true ;
		  	GVars.gSilentMode = false;
		  	getPhoneBTN().setVisible(false);
		    return;
		}
     getPhoneBTN().setVisible(true);
	}
  }
  TimeOutDialog d = new ACTimeOut();
  d.setVisible(true);

  // Only a link that this method dialed is dropped. bWasConnected keeps a connection that already
  // existed open.
  if ( (!bWasConnected) && WStation.station.connected )
    hangUp();

  if ( BulletinWin.isOpen() || StripWin.isUpdating() || SummaryWin.isOpen() )
      bD.startLoop();
	GVars.gSilentMode = false;
	GVars.autoStuffOk = true ;
}


   /***************************************************
    * method checkAutoDownload                        *
    *                                                 *
    * perform automatic downloads if requested        * 
    ***************************************************/
    private void checkAutoDownload() {
    // Runs the scheduled downloads for each station in the download list when the clock is within
    // ten minutes after an enabled hour. For each station it gives the user ten seconds to cancel
    // through an ADTimeOut prompt, then opens the station, downloads and hangs up. Afterwards it
    // reopens the station that was current before. autoStuffOk gates entry and stays cleared for
    // the whole run. The hour that ran is saved as lastDownloadHour, and the scan skips an hour
    // equal to that value.
    TimeOutDialog ad;
    String tmpStr, tmpStr2;
    int i, hourOfDownload=0, minuteDiff;
    DateTime now = new DateTime();
	String oldPathName = new String();
	Vector downloadList = new Vector();
	DateTime checkTime = new DateTime();
	
	checkTime.setCurrentTime();
	tmpStr = new String();
	tmpStr2 = new String();
	// Returns at once while another job or dialog has the flag cleared, which includes a run of
	// this method started before.
	if (!GVars.autoStuffOk)
	 return;
	now.setCurrentTime();

	/** 
	 * figure out what hour we are in for auto download
	 * if none is due, return
	 */
	for (i = 0; i < 24; i++) {
	 // An hour qualifies when adHour marks it and it differs from lastDownloadHour. Example: with
	 // adOffset 15, hour 6 targets 6*60+15 = 375. At packedTime 380, minuteDiff is 5 and hour 6 is
	 // chosen; at 385 it is 10 and the hour is passed over.
	 if (ProgConfigData.pConfig.adHour[i] && ProgConfigData.pConfig.lastDownloadHour != i) {
	  minuteDiff = now.packedTime - ((i*60)+ProgConfigData.pConfig.adOffset);
	  if (minuteDiff >= 0 && minuteDiff < 10) {
	   hourOfDownload = i;
	   break;
	  }
	 }
	}
	// The loop breaks only on a match, so i reaching 24 means no hour is due.
	if (i == 24)
	 return;
 
	// The list is read before any flag changes, so a missing or unreadable list leaves autoStuffOk
	// and silent mode untouched.
	if (!AutoDownload.readDownloadList(downloadList)) {
	 LogMessage.log("Could not open Auto Download list file downloadlist.txt.");	
	 return;
	}

	// One ADTimeOut prompt is created here and reused for every station in the list.
	ad = new ADTimeOut();
	GVars.autoStuffOk = false;	// disable timer task while in here

	// The current path is saved because the loop opens each listed station in turn; changeStations
	// restores it after the loop.
	oldPathName = Station.pathName;
	/** if a bulletin is open stop the loop */
	if (BulletinWin.isOpen() || StripWin.isUpdating() ||
		SummaryWin.isOpen())
	 bD.suspendBulletin();

	DateTime dt = new DateTime();
	// dt holds the scheduled slot time (hour times 60 plus the offset), not the current time, so
	// the prompt names the slot even if it appears a few minutes later.
	dt.packedTime = (hourOfDownload*60)+ProgConfigData.pConfig.adOffset;

	for (i = 0; i < downloadList.size(); i++) {
	 // A listed station that fails to open is reported in a dialog and in the log, and the loop
	 // moves on to the next entry.
	 if (!WStation.open((String)downloadList.elementAt(i))) {
	  tmpStr = "Could not open station";
	  JOptionPane.showMessageDialog(this,
		tmpStr,"Error", JOptionPane.ERROR_MESSAGE);
	  LogMessage.log(tmpStr);
	  continue;
	 }

	 tmpStr = "You have 10 seconds to cancel the ";
	 tmpStr2 = dt.getTimeStr() + "  " +
		 "Auto Download of " + WStation.station.name;
	 ad.getJLabel1().setText(tmpStr);
	 ad.getJLabel2().setText(tmpStr2);
	 // The prompt's countdown is armed before it is shown. canceled() is read once setVisible
	 // returns.
	 ad.startTimer();	  	/** start timer for ten sec */
	 ad.setVisible(true);
	 if (ad.canceled()) {
	  tmpStr = "Download of " + WStation.station.name + " was canceled.";
	  LogMessage.log(tmpStr);
	  continue;
	 }

	 /** go ahead with download */
	 GVars.gSilentMode = true;
	 // changeStations is given Station.pathName, the global current path, rather than the list
	 // entry. If it fails, the station is reported and skipped.
	 if (!changeStations(Station.pathName)) {
	  tmpStr = "Could not open station in " + (String)downloadList.get(i);
	  JOptionPane.showMessageDialog(this, tmpStr,
		"Error", JOptionPane.ERROR_MESSAGE);
	  LogMessage.log(tmpStr);
	  continue;
	 }

	 Func.delay(1);
	 // startDownload returns false on a failed dial, a failed start and a user cancel alike, so
	 // all three are logged with the "canceled" wording.
	 if (startDownload()) {
	  tmpStr = "Downloaded " + WStation.station.name + " ok.";
	  LogMessage.log(tmpStr);
	 } else {
      tmpStr = "Download of " + WStation.station.name + " was canceled.";
	  LogMessage.log(tmpStr);
	 }
	 // Each station is hung up before the next one is dialed, so only one modem link is up at a
	 // time.
	 if (WStation.station.connected)
	  hangUp();
	} /** end for */

	// The same three-way window test decides whether the startLoop call below runs.
	changeStations(oldPathName);
	if (BulletinWin.isOpen() || SummaryWin.isOpen() ||
		StripWin.isUpdating())
	 bD.startLoop(); /** restart bulletin */
	GVars.autoStuffOk = true;
	GVars.gSilentMode = false;
	/** set current hour as the last download */
	ProgConfigData.pConfig.lastDownloadHour = hourOfDownload;
	// Saving through ProgConfigData keeps lastDownloadHour across program restarts.
	ProgConfigData.save();	/** save hour as the last download */
   }



   /***************************************************
    * method checkAutoUpload                          *
    *                                                 *
    * perform automatic uploads if requested          * 
    ***************************************************/
    private void checkAutoUpload() {
    // Starts any of the station's three scheduled uploads whose next date and time have arrived. A
    // slot is skipped when its uploadTimeIndex is 0, when its next date and next time are both 0,
    // or when neither local transfer nor internet upload is enabled. Each due slot gets its own
    // DataTransferSession. The wait cursor is set around the upload, and through the setCursor
    // override this also disables the window's controls for that span.
    int i;
	DateTime currentTime = new DateTime();
	DateTime nextDate = new DateTime();
	boolean saveAutoStuffOk, resumeLoop = false;
	DataTransferSession transferSession;
	
	currentTime.setCurrentTime();
	// 5 is Thread.NORM_PRIORITY. The timer thread that calls this method starts at MIN_PRIORITY,
	// so this raises it to normal priority.
	Thread.currentThread().setPriority(5); /** normal priority */
	if (!GVars.autoStuffOk) return;
	// autoStuffOk must be true to get past the line above. It is saved and cleared so that other
	// checks stand down, and the saved value is put back at the end.
	saveAutoStuffOk = GVars.autoStuffOk;
	GVars.autoStuffOk = false;	// disable timer task while in here

	for (i = 0; i < 3; i++) {
     	 if (WStation.station.uploadTimeIndex[i] == 0 ||
		    (WStation.station.nextUploadDate[i] == 0 &&
     	   		WStation.station.nextUploadTime[i] == 0) ||
	 			(!WStation.station.localTransferEnabled &&
		    	!WStation.station.internetEnabled))
         continue;
       // The packed date and time are unpacked into one DateTime so that lessThan compares the
       // full moment, not the date alone.
       nextDate.unpackDate(WStation.station.nextUploadDate[i]);
       nextDate.unpackTime(WStation.station.nextUploadTime[i]);
       if (currentTime.lessThan(nextDate))	/** not up yet */
     	 continue;
	  // resumeLoop records that a slot made the suspendBulletin call, so startLoop after the loop
	  // runs only in that case. Once set, it stays true for the rest of the loop.
	  if (bD.isLooping()) {
	   bD.suspendBulletin();
	   resumeLoop = true;
	  }
	  // A new session is created for each due slot and bound to this frame.
	  transferSession = new DataTransferSession(this);
	  setCursor(waitCursor);
       transferSession.upload(i);
	  setCursor(defaultCursor);
    } /** end for */
	if (resumeLoop)
	 bD.startLoop();
	Thread.currentThread().setPriority(5); /** normal priority */
    GVars.autoStuffOk = saveAutoStuffOk;
   }



   /***************************************************
    * method closeProgram                             *
    *                                                 *
    * Close the program with various cleanup during   * 
    ***************************************************/
    public void closeProgram() {

     // Shuts the program down from the Exit item or button. It closes the serial port if it is
     // open, closes the rain and weather databases, stores the frame's size, position and the
     // current station path in the program config, saves the config and exits. Saving has to come
     // before System.exit, which does not return.
     if (serial_2.isOpen())
      serial_2.closePort();

     rainDB.close();	/** close monthly rain database */

     wdb.closeDatabase();	/** close windata3 database */

     /** get main window size and position */
     ProgConfigData.pConfig.mainWin = new WindowSettings(this.getSize(), this.getLocation());

	 ProgConfigData.pConfig.lastStationOpenedPath = WStation.stationPath();
     ProgConfigData.save();	/** save windows screen settings */
     System.exit(0);
   }



    /***************************************************
    * method closeView                              *
    *                                                 *
    * close currently open file view                  * 
    ***************************************************/
    public void closeView() {

	// Removes the text view only when FileTextPane reports one open; with nothing shown the method
	// just repaints. The report and log methods call it before showFile, so the center panel holds
	// at most one text pane.
	if (FileTextPane.isOpen())
 	 removeFileTextPane();

   repaint();
   }



   /**
    * Each connEtoC wrapper forwards one event to jMenuItem_ActionPerformed or
    * jToolBarButton_ActionPerformed and passes any Throwable to handleException. Those methods
    * only start a thread, so errors raised later inside run() are not caught here; they end the
    * new thread instead.
    */
   private void connEtoC1(ActionEvent e) {
     
		try {
			jMenuItem_ActionPerformed(e);
		} catch (java.lang.Throwable ivjExc) {

			handleException(ivjExc);

		}
	}



   private void connEtoC10(ActionEvent e) {
     
		try {
			jMenuItem_ActionPerformed(e);
		} catch (java.lang.Throwable ivjExc) {

			handleException(ivjExc);

		}
	}



   private void connEtoC11(ActionEvent e) {
     
		try {
			jMenuItem_ActionPerformed(e);
		} catch (java.lang.Throwable ivjExc) {

			handleException(ivjExc);

		}
	}



   private void connEtoC12(ActionEvent e) {
     
		try {
			jMenuItem_ActionPerformed(e);
		} catch (java.lang.Throwable ivjExc) {

			handleException(ivjExc);

		}
	}



   private void connEtoC13(ActionEvent e) {
     
		try {
			jMenuItem_ActionPerformed(e);
		} catch (java.lang.Throwable ivjExc) {

			handleException(ivjExc);

		}
	}



   private void connEtoC14(ActionEvent e) {
     
		try {
			jMenuItem_ActionPerformed(e);
		} catch (java.lang.Throwable ivjExc) {

			handleException(ivjExc);

		}
	}



   private void connEtoC15(ActionEvent e) {
     
		try {
			jMenuItem_ActionPerformed(e);
		} catch (java.lang.Throwable ivjExc) {

			handleException(ivjExc);

		}
	}



   private void connEtoC16(ActionEvent e) {
     
		try {
			jMenuItem_ActionPerformed(e);
		} catch (java.lang.Throwable ivjExc) {

			handleException(ivjExc);

		}
	}



   private void connEtoC17(ActionEvent e) {
     
		try {
			jMenuItem_ActionPerformed(e);
		} catch (java.lang.Throwable ivjExc) {

			handleException(ivjExc);

		}
	}



   private void connEtoC18(ActionEvent e) {
     
		try {
			jMenuItem_ActionPerformed(e);
		} catch (java.lang.Throwable ivjExc) {

			handleException(ivjExc);

		}
	}



   private void connEtoC19(ActionEvent e) {
     
		try {
			jMenuItem_ActionPerformed(e);
		} catch (java.lang.Throwable ivjExc) {

			handleException(ivjExc);

		}
	}



   private void connEtoC2(ActionEvent e) {
     
		try {
			jMenuItem_ActionPerformed(e);
		} catch (java.lang.Throwable ivjExc) {

			handleException(ivjExc);

		}
	}



   private void connEtoC20(ActionEvent e) {
     
		try {
			jMenuItem_ActionPerformed(e);
		} catch (java.lang.Throwable ivjExc) {

			handleException(ivjExc);

		}
	}



   private void connEtoC21(ActionEvent e) {
     
		try {
			jMenuItem_ActionPerformed(e);
		} catch (java.lang.Throwable ivjExc) {

			handleException(ivjExc);

		}
	}



   private void connEtoC22(ActionEvent e) {
     
		try {
			jMenuItem_ActionPerformed(e);
		} catch (java.lang.Throwable ivjExc) {

			handleException(ivjExc);

		}
	}



   private void connEtoC23(ActionEvent e) {
     
		try {
			jMenuItem_ActionPerformed(e);
		} catch (java.lang.Throwable ivjExc) {

			handleException(ivjExc);

		}
	}



   private void connEtoC23(MenuEvent e) {
     
		try {
			setUp_MenuSelected(e);
		} catch (java.lang.Throwable ivjExc) {

			handleException(ivjExc);

		}
	}



   private void connEtoC24(ActionEvent e) {
     
		try {
			jMenuItem_ActionPerformed(e);
		} catch (java.lang.Throwable ivjExc) {

			handleException(ivjExc);

		}
	}



   /**
    * Toolbar wrappers such as this one (the exit button) route through
    * jToolBarButton_ActionPerformed, so run() applies its toolbar checks before acting.
    */
   private void connEtoC25(ActionEvent e) {
     
		try {
			jToolBarButton_ActionPerformed(e);
		} catch (java.lang.Throwable ivjExc) {

			handleException(ivjExc);

		}
	}



   private void connEtoC25(MenuEvent e) {
     
		try {
			reports_MenuSelected(e);
		} catch (java.lang.Throwable ivjExc) {

			handleException(ivjExc);

		}
	}



   private void connEtoC26(ActionEvent e) {
     
		try {
			jToolBarButton_ActionPerformed(e);
		} catch (java.lang.Throwable ivjExc) {

			handleException(ivjExc);

		}
	}



   private void connEtoC27(ActionEvent e) {
     
		try {
			jToolBarButton_ActionPerformed(e);
		} catch (java.lang.Throwable ivjExc) {

			handleException(ivjExc);

		}
	}



   private void connEtoC28(ActionEvent e) {
     
		try {
			jToolBarButton_ActionPerformed(e);
		} catch (java.lang.Throwable ivjExc) {

			handleException(ivjExc);

		}
	}



   private void connEtoC29(ActionEvent e) {
     
		try {
			jToolBarButton_ActionPerformed(e);
		} catch (java.lang.Throwable ivjExc) {

			handleException(ivjExc);

		}
	}



   private void connEtoC3(ActionEvent e) {
     
		try {
			jMenuItem_ActionPerformed(e);
		} catch (java.lang.Throwable ivjExc) {

			handleException(ivjExc);

		}
	}



   private void connEtoC30(ActionEvent e) {
     
		try {
			jToolBarButton_ActionPerformed(e);
		} catch (java.lang.Throwable ivjExc) {

			handleException(ivjExc);

		}
	}



   private void connEtoC31(ActionEvent e) {
     
		try {
			jToolBarButton_ActionPerformed(e);
		} catch (java.lang.Throwable ivjExc) {

			handleException(ivjExc);

		}
	}



   private void connEtoC32(ActionEvent e) {
     
		try {
			jToolBarButton_ActionPerformed(e);
		} catch (java.lang.Throwable ivjExc) {

			handleException(ivjExc);

		}
	}



   private void connEtoC33(ActionEvent e) {
     
		try {
			jToolBarButton_ActionPerformed(e);
		} catch (java.lang.Throwable ivjExc) {

			handleException(ivjExc);

		}
	}



   /**
    * Download button: in run(), the toolbar path refuses it while no station is open or while a
    * bulletin, strip chart or summary window is open.
    */
   private void connEtoC34(ActionEvent e) {
     
		try {
			jToolBarButton_ActionPerformed(e);
		} catch (java.lang.Throwable ivjExc) {

			handleException(ivjExc);

		}
	}



   /**
    * Open-station button: it is not among the buttons run() refuses without a station, so it works
    * before any station exists.
    */
   private void connEtoC35(ActionEvent e) {
     
		try {
			jToolBarButton_ActionPerformed(e);
		} catch (java.lang.Throwable ivjExc) {

			handleException(ivjExc);

		}
	}



   private void connEtoC36(ActionEvent e) {
     
		try {
			jMenuItem_ActionPerformed(e);
		} catch (java.lang.Throwable ivjExc) {

			handleException(ivjExc);

		}
	}



   private void connEtoC37(ActionEvent e) {
     
		try {
			jMenuItem_ActionPerformed(e);
		} catch (java.lang.Throwable ivjExc) {

			handleException(ivjExc);

		}
	}



   private void connEtoC38(ActionEvent e) {
     
		try {
			jMenuItem_ActionPerformed(e);
		} catch (java.lang.Throwable ivjExc) {

			handleException(ivjExc);

		}
	}



   private void connEtoC39(ActionEvent e) {
     
		try {
			jMenuItem_ActionPerformed(e);
		} catch (java.lang.Throwable ivjExc) {

			handleException(ivjExc);

		}
	}



   private void connEtoC4(ActionEvent e) {
     
		try {
			jMenuItem_ActionPerformed(e);
		} catch (java.lang.Throwable ivjExc) {

			handleException(ivjExc);

		}
	}



   private void connEtoC40(ActionEvent e) {
     
		try {
			jMenuItem_ActionPerformed(e);
		} catch (java.lang.Throwable ivjExc) {

			handleException(ivjExc);

		}
	}



   private void connEtoC41(ActionEvent e) {
     
		try {
			jMenuItem_ActionPerformed(e);
		} catch (java.lang.Throwable ivjExc) {

			handleException(ivjExc);

		}
	}



   private void connEtoC42(ActionEvent e) {
     
		try {
			jMenuItem_ActionPerformed(e);
		} catch (java.lang.Throwable ivjExc) {

			handleException(ivjExc);

		}
	}



   private void connEtoC43(ActionEvent e) {
     
		try {
			jMenuItem_ActionPerformed(e);
		} catch (java.lang.Throwable ivjExc) {

			handleException(ivjExc);

		}
	}



   private void connEtoC44(ActionEvent e) {
     
		try {
			jMenuItem_ActionPerformed(e);
		} catch (java.lang.Throwable ivjExc) {

			handleException(ivjExc);

		}
	}



   private void connEtoC45(ActionEvent e) {
     
		try {
			jMenuItem_ActionPerformed(e);
		} catch (java.lang.Throwable ivjExc) {

			handleException(ivjExc);

		}
	}



   private void connEtoC46(ActionEvent e) {
     
		try {
			jMenuItem_ActionPerformed(e);
		} catch (java.lang.Throwable ivjExc) {

			handleException(ivjExc);

		}
	}



   private void connEtoC47(ActionEvent e) {
     
		try {
			jMenuItem_ActionPerformed(e);
		} catch (java.lang.Throwable ivjExc) {

			handleException(ivjExc);

		}
	}



   private void connEtoC48(ActionEvent e) {
     
		try {
			jMenuItem_ActionPerformed(e);
		} catch (java.lang.Throwable ivjExc) {

			handleException(ivjExc);

		}
	}



   private void connEtoC49(ActionEvent e) {
     
		try {
			jMenuItem_ActionPerformed(e);
		} catch (java.lang.Throwable ivjExc) {

			handleException(ivjExc);

		}
	}



   private void connEtoC5(ActionEvent e) {
     
		try {
			jMenuItem_ActionPerformed(e);
		} catch (java.lang.Throwable ivjExc) {

			handleException(ivjExc);

		}
	}



   private void connEtoC50(ActionEvent e) {
     
		try {
			jMenuItem_ActionPerformed(e);
		} catch (java.lang.Throwable ivjExc) {

			handleException(ivjExc);

		}
	}



   /**
    * Exit menu item: run() calls closeProgram on the new thread, and that call ends the process.
    */
   private void connEtoC51(ActionEvent e) {
     
		try {
			jMenuItem_ActionPerformed(e);
		} catch (java.lang.Throwable ivjExc) {

			handleException(ivjExc);

		}
	}



   /**
    * Menu-selection wrappers call the enable logic directly on the event thread instead of
    * starting a thread, so the items are updated before the popup is drawn.
    */
   private void connEtoC54(MenuEvent e) {
     
		try {
			setUp_MenuSelected(e);
		} catch (java.lang.Throwable ivjExc) {

			handleException(ivjExc);

		}
	}



   private void connEtoC55(MenuEvent e) {
     
		try {
			reports_MenuSelected(e);
		} catch (java.lang.Throwable ivjExc) {

			handleException(ivjExc);

		}
	}



   private void connEtoC57(ActionEvent e) {
     
		try {
			jMenuItem_ActionPerformed(e);
		} catch (java.lang.Throwable ivjExc) {

			handleException(ivjExc);

		}
	}



   private void connEtoC58(ActionEvent e) {
     
		try {
			jMenuItem_ActionPerformed(e);
		} catch (java.lang.Throwable ivjExc) {

			handleException(ivjExc);

		}
	}



   private void connEtoC59(ActionEvent e) {
     
		try {
			jMenuItem_ActionPerformed(e);
		} catch (java.lang.Throwable ivjExc) {

			handleException(ivjExc);

		}
	}



   private void connEtoC6(ActionEvent e) {
     
		try {
			jMenuItem_ActionPerformed(e);
		} catch (java.lang.Throwable ivjExc) {

			handleException(ivjExc);

		}
	}



   private void connEtoC60(ActionEvent e) {
     
		try {
			jMenuItem_ActionPerformed(e);
		} catch (java.lang.Throwable ivjExc) {

			handleException(ivjExc);

		}
	}




   private void connEtoC61(ActionEvent e) {
     
		try {
			jMenuItem_ActionPerformed(e);
		} catch (java.lang.Throwable ivjExc) {

			handleException(ivjExc);

		}
	}




   private void connEtoC62(ActionEvent e) {
     
		try {
			jMenuItem_ActionPerformed(e);
		} catch (java.lang.Throwable ivjExc) {

			handleException(ivjExc);

		}
	}




   private void connEtoC63(ActionEvent e) {
     
		try {
			jMenuItem_ActionPerformed(e);
		} catch (java.lang.Throwable ivjExc) {

			handleException(ivjExc);

		}
	}




   /**
    * Phone button: it goes through the toolbar path, and run() maps it to hangUp.
    */
   private void connEtoC66(ActionEvent e) {
     
		try {
			jToolBarButton_ActionPerformed(e);
		} catch (java.lang.Throwable ivjExc) {

			handleException(ivjExc);

		}
	}




   private void connEtoC67(ActionEvent e) {
     
		try {
			jMenuItem_ActionPerformed(e);
		} catch (java.lang.Throwable ivjExc) {

			handleException(ivjExc);

		}
	}




   private void connEtoC68(ActionEvent e) {
     
		try {
			jMenuItem_ActionPerformed(e);
		} catch (java.lang.Throwable ivjExc) {

			handleException(ivjExc);

		}
	}



   /**
    * Network-upload check item: Swing has already flipped the check mark when this runs, and
    * toggleNetworkUpload then sets it again from the station state.
    */
   private void connEtoC69(ActionEvent e) {
     
		try {
			jMenuItem_ActionPerformed(e);
		} catch (java.lang.Throwable ivjExc) {

			handleException(ivjExc);

		}
	}



   private void connEtoC7(ActionEvent e) {
     
		try {
			jMenuItem_ActionPerformed(e);
		} catch (java.lang.Throwable ivjExc) {

			handleException(ivjExc);

		}
	}



   private void connEtoC8(ActionEvent e) {
     
		try {
			jMenuItem_ActionPerformed(e);
		} catch (java.lang.Throwable ivjExc) {

			handleException(ivjExc);

		}
	}



   private void connEtoC9(ActionEvent e) {
     
		try {
			jMenuItem_ActionPerformed(e);
		} catch (java.lang.Throwable ivjExc) {

			handleException(ivjExc);

		} 
      }



   public void convertFilesMI_ActionPerformed(ActionEvent e) {

}
		
	/**
	 * Returns true if some subdirectory of the given path holds a readable STATION.CFG.
	 * Creates the directory if it does not exist.
	 */
	public boolean findStations(String path) {
		// Looks one level below path for a subdirectory that holds a STATION.CFG which
		// deserializes. The first such file makes the method return true. A path that does not
		// exist is created with mkdir, which makes only the last directory level, and counts as
		// having no stations. Read errors and unknown classes are printed, and the scan moves on,
		// so one bad file does not hide a good one in another folder.
		File f;
		ObjectInputStream objIn;
		FileInputStream fileIn;
		
		f=new File(path);
		if (!f.exists()) {
			f.mkdir();
			return false;
		}
	
		objIn=null;
		fileIn=null;
		String[] stationNames;
		// File.list returns bare names, so each name is joined back onto path with File.separator.
		stationNames=f.list();
		for (int i=0; i < stationNames.length; i++) {
			f=new File(path+File.separator+stationNames[i]);
			if (f.isDirectory()) {
				File f2=new File(path+File.separator+stationNames[i]+File.separator+"STATION.CFG");
				if ( f2.exists()) {
				try {
					fileIn = new FileInputStream(f2);
					objIn = new ObjectInputStream(fileIn);
					// Only the first object is read, and it is then discarded; a read that
					// succeeds is the whole test.
					objIn.readObject();
					objIn.close();
					fileIn.close();
					return true;
				} catch (FileNotFoundException e) {
					System.out.println(e);
				} catch (IOException e2) {
						System.out.println(e2);
				} catch (ClassNotFoundException e3) {
					System.out.println(e3); 
					}
				}
			}
		}
		return false;
	}
	/**
	 * Return the AboutMI property value.
	 * @return javax.swing.JMenuItem
	 */
	public JMenuItem getAboutMI() {
		// Every component getter follows one lazy pattern. The first call builds the component,
		// sets its name, text and font, and stores it in its ivj field; later calls return that
		// same object. That identity is what the event handlers and run() compare against. A
		// failure during setup goes to handleException, and the partly set up or null field is
		// returned anyway.
		if (ivjAboutMI == null) {
			try {
				ivjAboutMI = new javax.swing.JMenuItem();
				ivjAboutMI.setName("AboutMI");
				ivjAboutMI.setText("About WeatherLink...");
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjAboutMI;
	}
	/**
	 * Return the AutoClearMI property value.
	 * @return javax.swing.JMenuItem
	 */
	public JMenuItem getAutoClearMI() {
		if (ivjAutoClearMI == null) {
			try {
				ivjAutoClearMI = new javax.swing.JMenuItem();
				ivjAutoClearMI.setName("AutoClearMI");
				ivjAutoClearMI.setFont(new java.awt.Font("dialog", 0, 12));
				ivjAutoClearMI.setMnemonic('E');
				ivjAutoClearMI.setText("Auto Clear...");
				ivjAutoClearMI.setActionCommand("Auto Clear...");
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjAutoClearMI;
	}
	/**
	 * Return the AutoDownloadMI property value.
	 * @return javax.swing.JMenuItem
	 */
	public JMenuItem getAutoDownloadMI() {
		// The "Ctrl+J" in the label is text only; the key itself is bound in initAccelerators. The
		// same holds for every shortcut shown in the menu labels.
		if (ivjAutoDownloadMI == null) {
			try {
				ivjAutoDownloadMI = new javax.swing.JMenuItem();
				ivjAutoDownloadMI.setName("AutoDownloadMI");
				ivjAutoDownloadMI.setFont(new java.awt.Font("dialog", 0, 12));
				ivjAutoDownloadMI.setMnemonic('D');
				ivjAutoDownloadMI.setText("Auto Download...    Ctrl+J");
				ivjAutoDownloadMI.setActionCommand("Auto Download...");
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjAutoDownloadMI;
	}
	/**
	 * Return the BrowseBTN property value.
	 * @return javax.swing.JButton
	 */
	public JButton getBrowseBTN() {
		// Toolbar buttons carry only an icon from the /Images resource folder and a tooltip. Their
		// minimum and maximum sizes are set to the same value, so the toolbar does not stretch
		// them. If the resource is absent, getResource returns null, the ImageIcon constructor
		// throws, and the catch logs it with the button partly set up.
		if (ivjBrowseBTN == null) {
			try {
				ivjBrowseBTN = new javax.swing.JButton();
				ivjBrowseBTN.setName("BrowseBTN");
				ivjBrowseBTN.setToolTipText("Browse station data.");
				ivjBrowseBTN.setText("");
				ivjBrowseBTN.setMaximumSize(new java.awt.Dimension(41, 39));
				ivjBrowseBTN.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
				ivjBrowseBTN.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
				javax.swing.ImageIcon iconBrowseBTN = new ImageIcon(getClass().getResource("/Images/BrowseData.gif"));
				ivjBrowseBTN.setIcon(iconBrowseBTN);
				ivjBrowseBTN.setMargin(new java.awt.Insets(0, 0, 0, 0));
				ivjBrowseBTN.setMinimumSize(new java.awt.Dimension(41, 39));
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjBrowseBTN;
	}
	/**
	 * Return the BrowseMI property value.
	 * @return javax.swing.JMenuItem
	 */
	private JMenuItem getBrowseMI() {
		if (ivjBrowseMI == null) {
			try {
				ivjBrowseMI = new javax.swing.JMenuItem();
				ivjBrowseMI.setName("BrowseMI");
				ivjBrowseMI.setFont(new java.awt.Font("dialog", 0, 12));
				ivjBrowseMI.setMnemonic('W');
				ivjBrowseMI.setText("Browse           Ctrl+W");
				ivjBrowseMI.setActionCommand("Browse");
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjBrowseMI;
	}
	/**
	 * Return the BulletinBTN property value.
	 * @return javax.swing.JButton
	 */
	public JButton getBulletinBTN() {
		if (ivjBulletinBTN == null) {
			try {
				ivjBulletinBTN = new javax.swing.JButton();
				ivjBulletinBTN.setName("BulletinBTN");
				ivjBulletinBTN.setToolTipText("Start bulletin.");
				ivjBulletinBTN.setText("");
				ivjBulletinBTN.setMaximumSize(new java.awt.Dimension(43, 39));
				ivjBulletinBTN.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
				ivjBulletinBTN.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
				javax.swing.ImageIcon iconBulletinBTN = new ImageIcon(getClass().getResource("/Images/StartBulletin.gif"));
				ivjBulletinBTN.setIcon(iconBulletinBTN);
				ivjBulletinBTN.setMargin(new java.awt.Insets(0, 0, 0, 0));
				ivjBulletinBTN.setMinimumSize(new java.awt.Dimension(43, 39));
				ivjBulletinBTN.setEnabled(true);
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjBulletinBTN;
	}
	/**
	 * Return the BulletinMI property value.
	 * @return javax.swing.JMenuItem
	 */
	public JMenuItem getBulletinMI() {
		if (ivjBulletinMI == null) {
			try {
				ivjBulletinMI = new javax.swing.JMenuItem();
				ivjBulletinMI.setName("BulletinMI");
				ivjBulletinMI.setFont(new java.awt.Font("dialog", 0, 12));
				ivjBulletinMI.setMnemonic('B');
				ivjBulletinMI.setText("Bulletin            Ctrl+B");
				ivjBulletinMI.setActionCommand("Bulletin");
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjBulletinMI;
	}
	/**
	 * Return the ChillReqMI property value.
	 * @return javax.swing.JMenuItem
	 */
	public JMenuItem getChillReqMI() {
		if (ivjChillReqMI == null) {
			try {
				ivjChillReqMI = new javax.swing.JMenuItem();
				ivjChillReqMI.setName("ChillReqMI");
				ivjChillReqMI.setFont(new java.awt.Font("dialog", 0, 12));
				ivjChillReqMI.setMnemonic('C');
				ivjChillReqMI.setText("Chilling Requirement...");
				ivjChillReqMI.setActionCommand("Chilling Requirement...");
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjChillReqMI;
	} 
	/**
	 * Return the ClearMI property value.
	 * @return javax.swing.JMenuItem
	 */
	public JMenuItem getClearMI() {
		if (ivjClearMI == null) {
			try {
				ivjClearMI = new javax.swing.JMenuItem();
				ivjClearMI.setName("ClearMI");
				ivjClearMI.setFont(new java.awt.Font("dialog", 0, 12));
				ivjClearMI.setMnemonic('C');
				ivjClearMI.setText("Clear...");
				ivjClearMI.setActionCommand("Clear...");
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjClearMI;
	}
	/**
	 * Return the CloseViewMI property value.
	 * @return javax.swing.JMenuItem
	 */
	public JMenuItem getCloseViewMI() {
		// Action commands such as "Close" are not read by the dispatch code in this class, which
		// routes by comparing event sources by identity.
		if (ivjCloseViewMI == null) {
			try {
				ivjCloseViewMI = new javax.swing.JMenuItem();
				ivjCloseViewMI.setName("CloseViewMI");
				ivjCloseViewMI.setFont(new java.awt.Font("sansserif", 0, 12));
				ivjCloseViewMI.setMnemonic('C');
				ivjCloseViewMI.setText("Close View        Ctrl+Z");
				ivjCloseViewMI.setEnabled(true);
				ivjCloseViewMI.setActionCommand("Close");
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjCloseViewMI;
	}
	/**
	 * Return the ConfigureConsoleMI property value.
	 * @return javax.swing.JMenuItem
	 */
	private JMenuItem getConfigureConsoleMI() {
		// No font or mnemonic is set here; initFonts gives this item the program font later, as it
		// does for the other items.
		if (ivjConfigureConsoleMI == null) {
			try {
				ivjConfigureConsoleMI = new javax.swing.JMenuItem();
				ivjConfigureConsoleMI.setName("ConfigureConsoleMI");
				ivjConfigureConsoleMI.setText("Set Transceiver...");
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjConfigureConsoleMI;
	}
	/**
	 * Return the ConvertFilesMI property value.
	 * @return javax.swing.JMenuItem
	 */
	private JMenuItem getConvertFilesMI() {
		if (ivjConvertFilesMI == null) {
			try {
				ivjConvertFilesMI = new javax.swing.JMenuItem();
				ivjConvertFilesMI.setName("ConvertFilesMI");
				ivjConvertFilesMI.setText("Convert Database Files");
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjConvertFilesMI;
	}
	/**
	 * Return the CurrentMonthMI property value.
	 * @return javax.swing.JMenuItem
	 */
	private JMenuItem getCurrentMonthMI() {
		if (ivjCurrentMonthMI == null) {
			try {
				ivjCurrentMonthMI = new javax.swing.JMenuItem();
				ivjCurrentMonthMI.setName("CurrentMonthMI");
				ivjCurrentMonthMI.setIcon(null);
				ivjCurrentMonthMI.setFont(new java.awt.Font("dialog", 0, 12));
				ivjCurrentMonthMI.setMnemonic('A');
				ivjCurrentMonthMI.setText("NOAA this Month    F7   ");
				ivjCurrentMonthMI.setActionCommand("NOAA this Month");
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjCurrentMonthMI;
	}
	/**
	 * Return the CurrentNoaaMoBTN property value.
	 * @return javax.swing.JButton
	 */
	public JButton getCurrentNoaaMoBTN() {
		if (ivjCurrentNoaaMoBTN == null) {
			try {
				ivjCurrentNoaaMoBTN = new javax.swing.JButton();
				ivjCurrentNoaaMoBTN.setName("CurrentNoaaMoBTN");
				ivjCurrentNoaaMoBTN.setToolTipText("NOAA Summary of month.");
				ivjCurrentNoaaMoBTN.setText("");
				ivjCurrentNoaaMoBTN.setMaximumSize(new java.awt.Dimension(41, 39));
				ivjCurrentNoaaMoBTN.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
				ivjCurrentNoaaMoBTN.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
				javax.swing.ImageIcon iconCurrNoaaBTN = new ImageIcon(getClass().getResource("/Images/NOAA.gif"));
				ivjCurrentNoaaMoBTN.setIcon(iconCurrNoaaBTN);
				ivjCurrentNoaaMoBTN.setMargin(new java.awt.Insets(0, 0, 0, 0));
				ivjCurrentNoaaMoBTN.setMinimumSize(new java.awt.Dimension(41, 39));
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjCurrentNoaaMoBTN;
	}
	/**
	 * Return the CurrentYearMI property value.
	 * @return javax.swing.JMenuItem
	 */
	public JMenuItem getCurrentYearMI() {
		if (ivjCurrentYearMI == null) {
			try {
				ivjCurrentYearMI = new javax.swing.JMenuItem();
				ivjCurrentYearMI.setName("CurrentYearMI");
				ivjCurrentYearMI.setIcon(null);
				ivjCurrentYearMI.setFont(new java.awt.Font("dialog", 0, 12));
				ivjCurrentYearMI.setMnemonic('E');
				ivjCurrentYearMI.setText("NOAA this Year    F8");
				ivjCurrentYearMI.setActionCommand("NOAA this Year");
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjCurrentYearMI;
	}
	/**
	 * Return the DegDaysMI property value.
	 * @return javax.swing.JMenuItem
	 */
	public JMenuItem getDegDaysMI() {
		if (ivjDegDaysMI == null) {
			try {
				ivjDegDaysMI = new javax.swing.JMenuItem();
				ivjDegDaysMI.setName("DegDaysMI");
				ivjDegDaysMI.setFont(new java.awt.Font("dialog", 0, 12));
				ivjDegDaysMI.setMnemonic('D');
				ivjDegDaysMI.setText("Degree-Days...    Ctrl+G");
				ivjDegDaysMI.setActionCommand("Degree-Days...");
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjDegDaysMI;
	}
	/**
	 * Return the DeleteStationMI property value.
	 * @return javax.swing.JMenuItem
	 */
	public JMenuItem getDeleteStationMI() {
		if (ivjDeleteStationMI == null) {
			try {
				ivjDeleteStationMI = new javax.swing.JMenuItem();
				ivjDeleteStationMI.setName("DeleteStationMI");
				ivjDeleteStationMI.setFont(new java.awt.Font("sansserif", 0, 12));
				ivjDeleteStationMI.setMnemonic('D');
				ivjDeleteStationMI.setText("Delete Station");
				ivjDeleteStationMI.setActionCommand("Delete Station");
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjDeleteStationMI;
	}
	/**
	 * Return the DownloadBTN property value.
	 * @return javax.swing.JButton
	 */
	public JButton getDownloadBTN() {
		if (ivjDownloadBTN == null) {
			try {
				ivjDownloadBTN = new javax.swing.JButton();
				ivjDownloadBTN.setName("DownloadBTN");
				ivjDownloadBTN.setToolTipText("Download weather");
				ivjDownloadBTN.setText("");
				ivjDownloadBTN.setMaximumSize(new java.awt.Dimension(43, 39));
				ivjDownloadBTN.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
				ivjDownloadBTN.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
				javax.swing.ImageIcon iconDownloadBTN = new ImageIcon(getClass().getResource("/Images/DownloadWeather.gif"));
				ivjDownloadBTN.setIcon(iconDownloadBTN);
				ivjDownloadBTN.setMargin(new java.awt.Insets(0, 0, 0, 0));
				ivjDownloadBTN.setMinimumSize(new java.awt.Dimension(43, 39));
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjDownloadBTN;
	}
	/**
	 * Return the DownloadMI property value.
	 * @return javax.swing.JMenuItem
	 */
	public JMenuItem getDownloadMI() {
		// Starts disabled. setDefaultMenu(false) enables it when a station opens, and openProgram
		// also enables it when the serial port is open.
		if (ivjDownloadMI == null) {
			try {
				ivjDownloadMI = new javax.swing.JMenuItem();
				ivjDownloadMI.setName("DownloadMI");
				ivjDownloadMI.setFont(new java.awt.Font("sansserif", 0, 12));
				ivjDownloadMI.setMnemonic('L');
				ivjDownloadMI.setText("Download    Ctrl+L");
				ivjDownloadMI.setEnabled(false);
				ivjDownloadMI.setActionCommand("Download");
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjDownloadMI;
	}
	/**
	 * Return the ExitBTN property value.
	 * @return javax.swing.JButton
	 */
	private JButton getExitBTN() {
		if (ivjExitBTN == null) {
			try {
				ivjExitBTN = new javax.swing.JButton();
				ivjExitBTN.setName("ExitBTN");
				ivjExitBTN.setToolTipText("Exit program.");
				ivjExitBTN.setText("");
				ivjExitBTN.setMaximumSize(new java.awt.Dimension(37, 39));
				ivjExitBTN.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
				ivjExitBTN.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
				javax.swing.ImageIcon iconExitBTN = new ImageIcon(getClass().getResource("/Images/ExitProgram.gif"));
				ivjExitBTN.setIcon(iconExitBTN);
				ivjExitBTN.setMargin(new java.awt.Insets(0, 0, 0, 0));
				ivjExitBTN.setMinimumSize(new java.awt.Dimension(37, 39));
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjExitBTN;
	}
	/**
	 * Return the ExitMI property value.
	 * @return javax.swing.JMenuItem
	 */
	public JMenuItem getExitMI() {
		if (ivjExitMI == null) {
			try {
				ivjExitMI = new javax.swing.JMenuItem();
				ivjExitMI.setName("ExitMI");
				ivjExitMI.setFont(new java.awt.Font("sansserif", 0, 12));
				ivjExitMI.setMnemonic('X');
				ivjExitMI.setText("Exit");
				ivjExitMI.setActionCommand("Exit");
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjExitMI;
	}
	/**
	 * Return the FileMenu property value.
	 * @return javax.swing.JMenu
	 */
	private JMenu getFileMenu() {
		// Fixes the File menu order. Calling the item getters here is what first creates those
		// items during initialize().
		if (ivjFileMenu == null) {
			try {
				ivjFileMenu = new javax.swing.JMenu();
				ivjFileMenu.setName("FileMenu");
				ivjFileMenu.setFont(new java.awt.Font("sansserif", 0, 12));
				ivjFileMenu.setMnemonic('F');
				ivjFileMenu.setText("File");
				ivjFileMenu.setActionCommand("File");
				ivjFileMenu.add(getNewStationMI());
				ivjFileMenu.add(getOpenStationMI());
				ivjFileMenu.add(getDeleteStationMI());
				ivjFileMenu.add(getConvertFilesMI());
				ivjFileMenu.add(getJSeparator1());
				ivjFileMenu.add(getDownloadMI());
				ivjFileMenu.add(getViewLogMI());
				ivjFileMenu.add(getJSeparator2());
				ivjFileMenu.add(getPrintMI());
				ivjFileMenu.add(getCloseViewMI());
				ivjFileMenu.add(getJSeparator3());
				ivjFileMenu.add(getHangupMI());
				ivjFileMenu.add(getExitMI());
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjFileMenu;
	}
	/**
	 * Return the HangupMI property value.
	 * @return javax.swing.JMenuItem
	 */
	public JMenuItem getHangupMI() {
		if (ivjHangupMI == null) {
			try {
				ivjHangupMI = new javax.swing.JMenuItem();
				ivjHangupMI.setName("HangupMI");
				ivjHangupMI.setFont(new java.awt.Font("sansserif", 0, 12));
				ivjHangupMI.setMnemonic('H');
				ivjHangupMI.setText("Hang Up            Ctrl+H");
				ivjHangupMI.setActionCommand("Hang Up");
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjHangupMI;
	}
	/**
	 * Return the HelpBTN property value.
	 * @return javax.swing.JButton
	 */
	public JButton getHelpBTN() {
		if (ivjHelpBTN == null) {
			try {
				ivjHelpBTN = new javax.swing.JButton();
				ivjHelpBTN.setName("HelpBTN");
				ivjHelpBTN.setToolTipText("Get help");
				ivjHelpBTN.setText("");
				ivjHelpBTN.setMaximumSize(new java.awt.Dimension(37, 39));
				ivjHelpBTN.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
				ivjHelpBTN.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
				javax.swing.ImageIcon iconHelpBTN = new ImageIcon(getClass().getResource("/Images/Help.gif"));
				ivjHelpBTN.setIcon(iconHelpBTN);
				ivjHelpBTN.setMargin(new java.awt.Insets(0, 0, 0, 0));
				ivjHelpBTN.setMinimumSize(new java.awt.Dimension(37, 39));
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjHelpBTN;
	}
	/**
	 * Return the HelpHomeMI property value.
	 * @return javax.swing.JMenuItem
	 */
	public JMenuItem getHelpHomeMI() {
		// F1 is bound to this item in initAccelerators, though the label does not show it.
		if (ivjHelpHomeMI == null) {
			try {
				ivjHelpHomeMI = new javax.swing.JMenuItem();
				ivjHelpHomeMI.setName("HelpHomeMI");
				ivjHelpHomeMI.setText("Help Home Page");
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjHelpHomeMI;
	}
	/**
	 * Return the HelpMenu property value.
	 * @return javax.swing.JMenu
	 */
	private JMenu getHelpMenu() {
		if (ivjHelpMenu == null) {
			try {
				ivjHelpMenu = new javax.swing.JMenu();
				ivjHelpMenu.setName("HelpMenu");
				ivjHelpMenu.setText("Help");
				ivjHelpMenu.add(getHelpHomeMI());
				ivjHelpMenu.add(getJSeparator9());
				ivjHelpMenu.add(getAboutMI());
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjHelpMenu;
	}	

	private JMenuItem getInetSettingsMI()
	{
		if (ivjInetSettingsMI == null)
		{
			try
			{
				ivjInetSettingsMI = new javax.swing.JMenuItem();
				ivjInetSettingsMI.setName("InetSettingsMI");
				ivjInetSettingsMI.setText("Internet Settings...    Ctrl+E");
			}
			catch (Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjInetSettingsMI;
	}

	private JMenuItem getWeatherLinkNetworkMI()
	{
		if (ivjWeatherLinkNetworkMI == null)
		{
			try
			{
				ivjWeatherLinkNetworkMI = new javax.swing.JMenuItem();
				ivjWeatherLinkNetworkMI.setName("WeatherLinkNetworkMI");
				ivjWeatherLinkNetworkMI.setText("WeatherLink Network...   Ctrl+N");
			}
			catch (Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjWeatherLinkNetworkMI;
	}
	
	/**
	 * Builds a JCheckBoxMenuItem but returns it typed as JMenuItem. setSelected is inherited from
	 * AbstractButton, so callers can still set the check mark through this type.
	 */
	private JMenuItem getNetworkUploadMI()
	{
		if (ivjNetworkUploadMI == null)
		{
			try
			{
				ivjNetworkUploadMI = new javax.swing.JCheckBoxMenuItem();
				ivjNetworkUploadMI.setName("NetworkUploadMI");
				ivjNetworkUploadMI.setText("Network Upload (on if checked)   F5");
			}
			catch (Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjNetworkUploadMI;
	}

	/**
	 * Lays out the frame: the toolbar at NORTH, the view panel at CENTER and a null-layout panel
	 * at SOUTH. The calls to getJFrameContentPane() inside do not recurse further, because the
	 * field is assigned before them and they return the panel being built.
	 */
	private JPanel getJFrameContentPane()
	{
		if (ivjJFrameContentPane == null)
		{
			try
			{
				ivjJFrameContentPane = new javax.swing.JPanel();
				ivjJFrameContentPane.setName("JFrameContentPane");
				ivjJFrameContentPane.setLayout(getJFrameContentPaneBorderLayout());
				// The 635x48 minimum matches the toolbar's fixed size.
				ivjJFrameContentPane.setMaximumSize(new Dimension(Integer.MAX_VALUE, Integer.MAX_VALUE));	
				ivjJFrameContentPane.setMinimumSize(new Dimension(635, 48));
				ivjJFrameContentPane.setBounds(0, 0, 0, 0);
				getJFrameContentPane().add(getMainWinPane(), BorderLayout.SOUTH);
				getJFrameContentPane().add(getJToolBar1(), BorderLayout.NORTH);
				getJFrameContentPane().add(getJPanel1(), BorderLayout.CENTER);
			}
			catch (Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjJFrameContentPane;
	}

	/**
	 * Builds a fresh BorderLayout with zero gaps each time it is called. The local variable has
	 * the same name as the field and hides it.
	 */
	private BorderLayout getJFrameContentPaneBorderLayout()
	{
		BorderLayout ivjJFrameContentPaneBorderLayout = null;
		try
		{
			/* Create part */
			ivjJFrameContentPaneBorderLayout = new BorderLayout();
			ivjJFrameContentPaneBorderLayout.setVgap(0);
			ivjJFrameContentPaneBorderLayout.setHgap(0);
		}
		catch (Throwable ivjExc)
		{
			handleException(ivjExc);
		}
		return ivjJFrameContentPaneBorderLayout;
	}

	/**
	 * The center panel that holds the text view from showFile; initialize() gives it a lowered
	 * bevel border.
	 */
	private JPanel getJPanel1()
	{
		if (ivjJPanel1 == null)
		{
			try
			{
				ivjJPanel1 = new JPanel()
				{
					protected void paintComponent(Graphics g)
					{
						super.paintComponent(g);
					}
				};
				ivjJPanel1.setName("JPanel1");
				ivjJPanel1.setLayout(getJPanel1GridLayout());
			}
			catch (Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjJPanel1;
	}

	/**
	 * GridLayout() starts with one row, and with a nonzero row count the column setting is
	 * ignored, so the columns follow the number of components. The single pane added by showFile
	 * therefore fills the panel.
	 */
	private GridLayout getJPanel1GridLayout()
	{
		GridLayout ivjJPanel1GridLayout = null;
		try
		{
			/* Create part */
			ivjJPanel1GridLayout = new GridLayout();
			ivjJPanel1GridLayout.setColumns(1);
		}
		catch (Throwable ivjExc)
		{
			handleException(ivjExc);
		}
		return ivjJPanel1GridLayout;
	}

	private JScrollBar getJScrollBar1()
	{
		if (ivjJScrollBar1 == null)
		{
			try
			{
				ivjJScrollBar1 = new javax.swing.JScrollBar();
				ivjJScrollBar1.setName("JScrollBar1");
				ivjJScrollBar1.setBounds(145, 358, 17, 61);
			}
			catch (Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjJScrollBar1;
	}

	private JSeparator getJSeparator1()
	{
		if (ivjJSeparator1 == null)
		{
			try
			{
				ivjJSeparator1 = new javax.swing.JSeparator();
				ivjJSeparator1.setName("JSeparator1");
				ivjJSeparator1.setFont(new Font("dialog", 0, 12));
			}
			catch (Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjJSeparator1;
	}

	private JSeparator getJSeparator2()
	{
		if (ivjJSeparator2 == null)
		{
			try
			{
				ivjJSeparator2 = new javax.swing.JSeparator();
				ivjJSeparator2.setName("JSeparator2");
				ivjJSeparator2.setFont(new Font("dialog", 0, 12));
			}
			catch (Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjJSeparator2;
	}

	private JSeparator getJSeparator3()
	{
		if (ivjJSeparator3 == null)
		{
			try
			{
				ivjJSeparator3 = new javax.swing.JSeparator();
				ivjJSeparator3.setName("JSeparator3");
				ivjJSeparator3.setFont(new Font("dialog", 0, 12));
			}
			catch (Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjJSeparator3;
	}

	private JSeparator getJSeparator4()
	{
		if (ivjJSeparator4 == null)
		{
			try
			{
				ivjJSeparator4 = new javax.swing.JSeparator();
				ivjJSeparator4.setName("JSeparator4");
				ivjJSeparator4.setFont(new Font("dialog", 0, 12));
			}
			catch (Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjJSeparator4;
	}

	private JSeparator getJSeparator5()
	{
		if (ivjJSeparator5 == null)
		{
			try
			{
				ivjJSeparator5 = new javax.swing.JSeparator();
				ivjJSeparator5.setName("JSeparator5");
				ivjJSeparator5.setFont(new Font("dialog", 0, 12));
			}
			catch (Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjJSeparator5;
	}

	private JSeparator getJSeparator6()
	{
		if (ivjJSeparator6 == null)
		{
			try
			{
				ivjJSeparator6 = new javax.swing.JSeparator();
				ivjJSeparator6.setName("JSeparator6");
				ivjJSeparator6.setFont(new Font("dialog", 0, 12));
			}
			catch (Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjJSeparator6;
	}

	private JSeparator getJSeparator7()
	{
		if (ivjJSeparator7 == null)
		{
			try
			{
				ivjJSeparator7 = new javax.swing.JSeparator();
				ivjJSeparator7.setName("JSeparator7");
				ivjJSeparator7.setFont(new Font("dialog", 0, 12));
			}
			catch (Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjJSeparator7;
	}

	private JSeparator getJSeparator8()
	{
		if (ivjJSeparator8 == null)
		{
			try
			{
				ivjJSeparator8 = new javax.swing.JSeparator();
				ivjJSeparator8.setName("JSeparator8");
				ivjJSeparator8.setFont(new Font("dialog", 0, 12));
			}
			catch (Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjJSeparator8;
	}
	
	private JSeparator getJSeparator9()
	{
		if (ivjJSeparator9 == null)
		{
			try
			{
				ivjJSeparator9 = new javax.swing.JSeparator();
				ivjJSeparator9.setName("JSeparator9");
			}
			catch (Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjJSeparator9;
	}
	
	/**
	 * Runs of empty addSeparator calls act as spacing: one before the data buttons, thirteen
	 * between them and the phone, print, help and exit group, and eight after. The phone button is
	 * added with its name as a constraint. initialize() hides it, and it stays hidden until a dial
	 * succeeds.
	 */
	private JToolBar getJToolBar1()
	{
		if (ivjJToolBar1 == null)
		{
			try
			{
				ivjJToolBar1 = new javax.swing.JToolBar();
				ivjJToolBar1.setName("JToolBar1");
				ivjJToolBar1.setAlignmentY(0.11363637F);
				ivjJToolBar1.setMaximumSize(new Dimension(635, 48));
				ivjJToolBar1.setMinimumSize(new Dimension(635, 48));
				ivjJToolBar1.addSeparator();
				ivjJToolBar1.add(getOpenStationBTN());
				ivjJToolBar1.add(getDownloadBTN());
				ivjJToolBar1.add(getBulletinBTN());
				ivjJToolBar1.add(getStripChartsBTN());
				ivjJToolBar1.add(getPlotBTN());
				ivjJToolBar1.add(getBrowseBTN());
				ivjJToolBar1.add(getRainDatabaseBTN());
				ivjJToolBar1.add(getCurrentNoaaMoBTN());							
		
				ivjJToolBar1.addSeparator();
				ivjJToolBar1.addSeparator();
				ivjJToolBar1.addSeparator();
				ivjJToolBar1.addSeparator();
				ivjJToolBar1.addSeparator();
				ivjJToolBar1.addSeparator();
				ivjJToolBar1.addSeparator();			
				ivjJToolBar1.addSeparator();
				ivjJToolBar1.addSeparator();
				ivjJToolBar1.addSeparator();
				ivjJToolBar1.addSeparator();
				ivjJToolBar1.addSeparator();
				ivjJToolBar1.addSeparator();				
				
				// getJToolBar1() here returns the toolbar being built, because the field is
				// already set.
				getJToolBar1().add(getPhoneBTN(), getPhoneBTN().getName());
				ivjJToolBar1.add(getPrintBTN());
				ivjJToolBar1.add(getHelpBTN());
				ivjJToolBar1.add(getExitBTN());
				
				ivjJToolBar1.addSeparator();
				ivjJToolBar1.addSeparator();
				ivjJToolBar1.addSeparator();
				ivjJToolBar1.addSeparator();
				ivjJToolBar1.addSeparator();
				ivjJToolBar1.addSeparator();
				ivjJToolBar1.addSeparator();
				ivjJToolBar1.addSeparator();
			}
			catch (Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjJToolBar1;
	}

	private JMenuBar getMainWinJMenuBar()
	{
		if (ivjMainWinJMenuBar == null)
		{
			try
			{
				ivjMainWinJMenuBar = new javax.swing.JMenuBar();
				ivjMainWinJMenuBar.setName("MainWinJMenuBar");
				ivjMainWinJMenuBar.add(getFileMenu());
				ivjMainWinJMenuBar.add(getSetupMenu());
				ivjMainWinJMenuBar.add(getReportsMenu());
				ivjMainWinJMenuBar.add(getWindowMenu());
				ivjMainWinJMenuBar.add(getHelpMenu());
			}
			catch (Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjMainWinJMenuBar;
	}

	private JPanel getMainWinPane()
	{
		if (ivjMainWinPane == null)
		{
			try
			{
				ivjMainWinPane = new javax.swing.JPanel();
				ivjMainWinPane.setName("MainWinPane");
				ivjMainWinPane.setLayout(null);
				ivjMainWinPane.setMinimumSize(new Dimension(0, 0));
			}
			catch (Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjMainWinPane;
	}

	/**
	 * Mnemonic 78 is KeyEvent.VK_N; other getters pass the same kind of value as a char literal.
	 */
	public JMenuItem getNewStationMI()
	{
		if (ivjNewStationMI == null)
		{
			try
			{
				ivjNewStationMI = new javax.swing.JMenuItem();
				ivjNewStationMI.setName("NewStationMI");
				ivjNewStationMI.setFont(new Font("sansserif", 0, 12));
				ivjNewStationMI.setMnemonic(78);
				ivjNewStationMI.setText("New Station");
				ivjNewStationMI.setActionCommand("New Station");
			}
			catch (Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjNewStationMI;
	}

	/**
	 * 83 is KeyEvent.VK_S.
	 */
	public JMenuItem getNOAASetupMI()
	{
		if (ivjNOAASetupMI == null)
		{
			try
			{
				ivjNOAASetupMI = new javax.swing.JMenuItem();
				ivjNOAASetupMI.setName("NOAASetupMI");
				ivjNOAASetupMI.setIcon(null);
				ivjNOAASetupMI.setFont(new Font("dialog", 0, 12));
				ivjNOAASetupMI.setMnemonic(83);
				ivjNOAASetupMI.setText("NOAA Setup...");
				ivjNOAASetupMI.setActionCommand("NOAA Setup...");
			}
			catch (Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjNOAASetupMI;
	}

	/**
	 * Text positions 0 and 3 are SwingConstants.CENTER and SwingConstants.BOTTOM, the values the
	 * earlier buttons pass by name.
	 */
	public JButton getOpenStationBTN()
	{
		if (ivjOpenStationBTN == null)
		{
			try
			{
				ivjOpenStationBTN = new JButton();
				ivjOpenStationBTN.setName("OpenStationBTN");
				ivjOpenStationBTN.setToolTipText("OpenStation");
				ivjOpenStationBTN.setText("");
				ivjOpenStationBTN.setMaximumSize(new Dimension(43, 39));
				ivjOpenStationBTN.setHorizontalTextPosition(0);
				ivjOpenStationBTN.setVerticalTextPosition(3);
				ivjOpenStationBTN.setIcon(new ImageIcon(this.getClass().getResource("/Images/OpenStation.gif")));
				ivjOpenStationBTN.setMargin(new Insets(0, 0, 0, 0));
				ivjOpenStationBTN.setMinimumSize(new Dimension(43, 39));
			}
			catch (Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjOpenStationBTN;
	}

	public JMenuItem getOpenStationMI()
	{
		if (ivjOpenStationMI == null)
		{
			try
			{
				ivjOpenStationMI = new javax.swing.JMenuItem();
				ivjOpenStationMI.setName("OpenStationMI");
				ivjOpenStationMI.setFont(new Font("sansserif", 0, 12));
				ivjOpenStationMI.setMnemonic('O');
				ivjOpenStationMI.setText("Open Station    Ctrl+O");
				ivjOpenStationMI.setActionCommand("Open Station");
			}
			catch (Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjOpenStationMI;
	}

	/**
	 * Unlike the other buttons it has no tooltip or size limits. Its visibility is the only state
	 * the rest of the class changes: a successful dial shows it and hangUp hides it.
	 */
	private JButton getPhoneBTN()
	{
		if (ivjPhoneBTN == null)
		{
			try
			{
				ivjPhoneBTN = new JButton();
				ivjPhoneBTN.setName("PhoneBTN");
				ivjPhoneBTN.setText("");
				ivjPhoneBTN.setHorizontalTextPosition(0);
				ivjPhoneBTN.setVerticalTextPosition(3);
				ivjPhoneBTN.setIcon(new ImageIcon(this.getClass().getResource("/Images/Phone.gif")));
				ivjPhoneBTN.setMargin(new Insets(0, 0, 0, 0));
			}
			catch (Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjPhoneBTN;
	}

	public JButton getPlotBTN()
	{
		if (ivjPlotBTN == null)
		{
			try
			{
				ivjPlotBTN = new JButton();
				ivjPlotBTN.setName("PlotBTN");
				ivjPlotBTN.setToolTipText("Make Plot.");
				ivjPlotBTN.setText("");
				ivjPlotBTN.setMaximumSize(new Dimension(41, 39));
				ivjPlotBTN.setHorizontalTextPosition(0);
				ivjPlotBTN.setVerticalTextPosition(3);
				ivjPlotBTN.setIcon(new ImageIcon(this.getClass().getResource("/Images/MakePlot.gif")));
				ivjPlotBTN.setMargin(new Insets(0, 0, 0, 0));
				ivjPlotBTN.setMinimumSize(new Dimension(41, 39));
			}
			catch (Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjPlotBTN;
	}

	/**
	 * 80 is KeyEvent.VK_P; the Print item in the File menu uses the same mnemonic.
	 */
	public JMenuItem getPlotMI()
	{
		if (ivjPlotMI == null)
		{
			try
			{
				ivjPlotMI = new javax.swing.JMenuItem();
				ivjPlotMI.setName("PlotMI");
				ivjPlotMI.setFont(new Font("dialog", 0, 12));
				ivjPlotMI.setMnemonic(80);
				ivjPlotMI.setText("Plot                  Ctrl+Q");
				ivjPlotMI.setActionCommand("Plot");
			}
			catch (Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjPlotMI;
	}

	public JButton getPrintBTN()
	{
		if (ivjPrintBTN == null)
		{
			try
			{
				ivjPrintBTN = new JButton();
				ivjPrintBTN.setName("PrintBTN");
				ivjPrintBTN.setToolTipText("Print");
				ivjPrintBTN.setText("");
				ivjPrintBTN.setMaximumSize(new Dimension(43, 39));
				ivjPrintBTN.setHorizontalTextPosition(0);
				ivjPrintBTN.setVerticalTextPosition(3);
				ivjPrintBTN.setIcon(new ImageIcon(this.getClass().getResource("/Images/Print.gif")));
				ivjPrintBTN.setMargin(new Insets(0, 0, 0, 0));
				ivjPrintBTN.setMinimumSize(new Dimension(43, 39));
			}
			catch (Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjPrintBTN;
	}

	public JMenuItem getPrintMI()
	{
		if (ivjPrintMI == null)
		{
			try
			{
				ivjPrintMI = new javax.swing.JMenuItem();
				ivjPrintMI.setName("PrintMI");
				ivjPrintMI.setFont(new Font("sansserif", 0, 12));
				ivjPrintMI.setMnemonic(80);
				ivjPrintMI.setText("Print");
				ivjPrintMI.setEnabled(true);
				ivjPrintMI.setActionCommand("Print");
			}
			catch (Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjPrintMI;
	}

	public JButton getRainDatabaseBTN()
	{
		if (ivjRainDatabaseBTN == null)
		{
			try
			{
				ivjRainDatabaseBTN = new JButton();
				ivjRainDatabaseBTN.setName("RainDatabaseBTN");
				ivjRainDatabaseBTN.setToolTipText("Browse rain database.");
				ivjRainDatabaseBTN.setText("");
				ivjRainDatabaseBTN.setMaximumSize(new Dimension(41, 39));
				ivjRainDatabaseBTN.setHorizontalTextPosition(0);
				ivjRainDatabaseBTN.setVerticalTextPosition(3);
				ivjRainDatabaseBTN.setIcon(new ImageIcon(this.getClass().getResource("/Images/BrowseRainData.gif")));
				ivjRainDatabaseBTN.setMargin(new Insets(0, 0, 0, 0));
				ivjRainDatabaseBTN.setMinimumSize(new Dimension(41, 39));
			}
			catch (Throwable ivjExc)
			{
				handleException(ivjExc);
			}
		}
		return ivjRainDatabaseBTN;
	}


	/**
	 * Disabled until a station opens. Which items inside it are enabled is decided each time it
	 * opens, by reports_MenuSelected.
	 */
	private JMenu getReportsMenu() {
		if (ivjReportsMenu == null) {
			try {
				ivjReportsMenu = new JMenu();
				ivjReportsMenu.setName("ReportsMenu");
				ivjReportsMenu.setFont(new Font("sansserif", 0, 12));
				ivjReportsMenu.setMnemonic('R');
				ivjReportsMenu.setText("Reports");
				ivjReportsMenu.setEnabled(false);
				ivjReportsMenu.setActionCommand("Reports");
				ivjReportsMenu.add(getNOAASetupMI());
				ivjReportsMenu.add(getCurrentMonthMI());
				ivjReportsMenu.add(getSumMonthMI());
				ivjReportsMenu.add(getCurrentYearMI());
				ivjReportsMenu.add(getSumYearMI());
				ivjReportsMenu.add(getJSeparator7());
				ivjReportsMenu.add(getYearlyRainfallMI());
				ivjReportsMenu.add(getDegDaysMI());
				ivjReportsMenu.add(getTempHumMI());
				ivjReportsMenu.add(getSoilTempMI());
				ivjReportsMenu.add(getChillReqMI());
				ivjReportsMenu.add(getJSeparator8());
				ivjReportsMenu.add(getSunriseSetMI());
			} catch (Throwable exception) {
				handleException(exception);
			}
		}
		return ivjReportsMenu;
	}

	public JMenuItem getSelectUnitsMI() {
		if (ivjSelectUnitsMI == null) {
			try {
				ivjSelectUnitsMI = new JMenuItem();
				ivjSelectUnitsMI.setName("SelectUnitsMI");
				ivjSelectUnitsMI.setFont(new Font("dialog", 0, 12));
				ivjSelectUnitsMI.setMnemonic('U');
				ivjSelectUnitsMI.setText("Select Units...    Ctrl+U");
				ivjSelectUnitsMI.setActionCommand("Select Units...");
			} catch (Throwable exception) {
				handleException(exception);
			}
		}
		return ivjSelectUnitsMI;
	}

	/**
	 * The item is held in ivjCommunicationConfigMI, while its component name and action command
	 * keep the serial-port wording. Routing compares objects, so neither string affects dispatch.
	 */
	public JMenuItem getSerialConfigMI() {
		if (ivjCommunicationConfigMI == null) {
			try {
				ivjCommunicationConfigMI = new JMenuItem();
				ivjCommunicationConfigMI.setName("SerialConfigMI");
				ivjCommunicationConfigMI.setFont(new Font("dialog", 0, 12));
				ivjCommunicationConfigMI.setMnemonic('P');
				ivjCommunicationConfigMI.setText("Communications Config...    Ctrl+P");
				ivjCommunicationConfigMI.setActionCommand("Serial Port...");
			} catch (Throwable exception) {
				handleException(exception);
			}
		}
		return ivjCommunicationConfigMI;
	}

	public JMenuItem getSetAlarmsMI() {
		if (ivjSetAlarmsMI == null) {
			try {
				ivjSetAlarmsMI = new JMenuItem();
				ivjSetAlarmsMI.setName("SetAlarmsMI");
				ivjSetAlarmsMI.setFont(new Font("dialog", 0, 12));
				ivjSetAlarmsMI.setMnemonic('A');
				ivjSetAlarmsMI.setText("Set Alarms...    Ctrl+A");
				ivjSetAlarmsMI.setActionCommand("Set Alarms...");
			} catch (Throwable exception) {
				handleException(exception);
			}
		}
		return ivjSetAlarmsMI;
	}

	public JMenuItem getSetArchiveMI() {
		if (ivjSetArchiveMI == null) {
			try {
				ivjSetArchiveMI = new JMenuItem();
				ivjSetArchiveMI.setName("SetArchiveMI");
				ivjSetArchiveMI.setFont(new Font("dialog", 0, 12));
				ivjSetArchiveMI.setMnemonic('V');
				ivjSetArchiveMI.setText("Set Archive Interval...");
				ivjSetArchiveMI.setActionCommand("Set Archive Interval...");
			} catch (Throwable exception) {
				handleException(exception);
			}
		}
		return ivjSetArchiveMI;
	}

	public JMenuItem getSetBarometerMI() {
		if (ivjSetBarometerMI == null) {
			try {
				ivjSetBarometerMI = new JMenuItem();
				ivjSetBarometerMI.setName("SetBarometerMI");
				ivjSetBarometerMI.setFont(new Font("dialog", 0, 12));
				ivjSetBarometerMI.setMnemonic('B');
				ivjSetBarometerMI.setText("Set Barometer...");
				ivjSetBarometerMI.setActionCommand("Set Barometer...");
			} catch (Throwable exception) {
				handleException(exception);
			}
		}
		return ivjSetBarometerMI;
	}

	public JMenuItem getSetHumCalMI() {
		if (ivjSetHumCalMI == null) {
			try {
				ivjSetHumCalMI = new JMenuItem();
				ivjSetHumCalMI.setName("SetHumCalMI");
				ivjSetHumCalMI.setFont(new Font("dialog", 0, 12));
				ivjSetHumCalMI.setMnemonic('H');
				ivjSetHumCalMI.setText("Set Hum Cal...");
				ivjSetHumCalMI.setActionCommand("Set Hum Cal...");
			} catch (Throwable exception) {
				handleException(exception);
			}
		}
		return ivjSetHumCalMI;
	}

	private JMenuItem getSetLatLonMI() {
		if (ivjSetLatLonMI == null) {
			try {
				ivjSetLatLonMI = new JMenuItem();
				ivjSetLatLonMI.setName("SetLatLonMI");
				ivjSetLatLonMI.setText("Set Latitude/Longitude...");
			} catch (Throwable exception) {
				handleException(exception);
			}
		}
		return ivjSetLatLonMI;
	}

	public JMenuItem getSetRainCalMI() {
		if (ivjSetRainCalMI == null) {
			try {
				ivjSetRainCalMI = new JMenuItem();
				ivjSetRainCalMI.setName("SetRainCalMI");
				ivjSetRainCalMI.setFont(new Font("dialog", 0, 12));
				ivjSetRainCalMI.setMnemonic('R');
				ivjSetRainCalMI.setText("Set Rain Cal...");
				ivjSetRainCalMI.setActionCommand("Set Rain Cal...");
			} catch (Throwable exception) {
				handleException(exception);
			}
		}
		return ivjSetRainCalMI;
	}

	public JMenuItem getSetTempCalMI() {
		if (ivjSetTempCalMI == null) {
			try {
				ivjSetTempCalMI = new JMenuItem();
				ivjSetTempCalMI.setName("SetTempCalMI");
				ivjSetTempCalMI.setFont(new Font("dialog", 0, 12));
				ivjSetTempCalMI.setMnemonic('M');
				ivjSetTempCalMI.setText("Set Temp Cal...");
				ivjSetTempCalMI.setActionCommand("Set Temp Cal...");
			} catch (Throwable exception) {
				handleException(exception);
			}
		}
		return ivjSetTempCalMI;
	}

	private JMenuItem getSetTempHumCalMI() {
		if (ivjSetTempHumCalMI == null) {
			try {
				ivjSetTempHumCalMI = new JMenuItem();
				ivjSetTempHumCalMI.setName("SetTempHumCalMI");
				ivjSetTempHumCalMI.setText("Set Temp & Hum Cal...");
			} catch (Throwable exception) {
				handleException(exception);
			}
		}
		return ivjSetTempHumCalMI;
	}

	public JMenuItem getSetTimeMI() {
		if (ivjSetTimeMI == null) {
			try {
				ivjSetTimeMI = new JMenuItem();
				ivjSetTimeMI.setName("SetTimeMI");
				ivjSetTimeMI.setFont(new Font("dialog", 0, 12));
				ivjSetTimeMI.setMnemonic('T');
				ivjSetTimeMI.setText("Set Time & Date...    Ctrl+T");
				ivjSetTimeMI.setActionCommand("Set Time...");
			} catch (Throwable exception) {
				handleException(exception);
			}
		}
		return ivjSetTimeMI;
	}

	public JMenuItem getSetTotalRainMI() {
		if (ivjSetTotalRainMI == null) {
			try {
				ivjSetTotalRainMI = new JMenuItem();
				ivjSetTotalRainMI.setName("SetTotalRainMI");
				ivjSetTotalRainMI.setFont(new Font("dialog", 0, 12));
				ivjSetTotalRainMI.setMnemonic('N');
				ivjSetTotalRainMI.setText("Set Total Rain...");
				ivjSetTotalRainMI.setActionCommand("Set Total Rain...");
			} catch (Throwable exception) {
				handleException(exception);
			}
		}
		return ivjSetTotalRainMI;
	}

	/**
	 * Disabled until setDefaultMenu(false) runs. setUp_MenuSelected sets item states each time the
	 * menu opens, but it never changes the station config, select units, auto download and
	 * internet settings items, so those stay enabled.
	 */
	public JMenu getSetupMenu() {
		if (ivjSetupMenu == null) {
			try {
				ivjSetupMenu = new JMenu();
				ivjSetupMenu.setName("SetupMenu");
				ivjSetupMenu.setFont(new Font("sansserif", 0, 12));
				ivjSetupMenu.setMnemonic('S');
				ivjSetupMenu.setText("Setup");
				ivjSetupMenu.setEnabled(false);
				ivjSetupMenu.setActionCommand("Setup");
				ivjSetupMenu.add(getWalkthroughMI());
				ivjSetupMenu.add(getJSeparator4());
				ivjSetupMenu.add(getStationConfigMI());
				ivjSetupMenu.add(getSerialConfigMI());
				ivjSetupMenu.add(getConfigureConsoleMI());
				ivjSetupMenu.add(getSelectUnitsMI());
				ivjSetupMenu.add(getJSeparator5());
				ivjSetupMenu.add(getSetTimeMI());
				ivjSetupMenu.add(getSetArchiveMI());
				ivjSetupMenu.add(getSetBarometerMI());
				ivjSetupMenu.add(getSetRainCalMI());
				ivjSetupMenu.add(getSetTempCalMI());
				ivjSetupMenu.add(getSetTempHumCalMI());
				ivjSetupMenu.add(getSetHumCalMI());
				ivjSetupMenu.add(getSetLatLonMI());
				ivjSetupMenu.add(getSetTotalRainMI());
				ivjSetupMenu.add(getSetAlarmsMI());
				ivjSetupMenu.add(getClearMI());
				ivjSetupMenu.add(getJSeparator6());
				ivjSetupMenu.add(getAutoClearMI());
				ivjSetupMenu.add(getAutoDownloadMI());
				ivjSetupMenu.add(getInetSettingsMI());
				ivjSetupMenu.add(getWeatherLinkNetworkMI());
				ivjSetupMenu.add(getNetworkUploadMI());
			} catch (Throwable exception) {
				handleException(exception);
			}
		}
		return ivjSetupMenu;
	}

	

	public JMenuItem getSoilTempMI() {
		if (ivjSoilTempMI == null) {
			try {
				ivjSoilTempMI = new JMenuItem();
				ivjSoilTempMI.setName("SoilTempMI");
				ivjSoilTempMI.setFont(new Font("dialog", 0, 12));
				ivjSoilTempMI.setMnemonic('I');
				ivjSoilTempMI.setText("Soil Temp Hours...");
				ivjSoilTempMI.setActionCommand("Soil Temp Hours...");
			} catch (Throwable exception) {
				handleException(exception);
			}
		}
		return ivjSoilTempMI;
	}

	public JMenuItem getStationConfigMI() {
		if (ivjStationConfigMI == null) {
			try {
				ivjStationConfigMI = new JMenuItem();
				ivjStationConfigMI.setName("StationConfigMI");
				ivjStationConfigMI.setFont(new Font("dialog", 0, 12));
				ivjStationConfigMI.setMnemonic('S');
				ivjStationConfigMI.setText("Station Config...    Ctrl+C");
				ivjStationConfigMI.setActionCommand("Station Config...");
			} catch (Throwable exception) {
				handleException(exception);
			}
		}
		return ivjStationConfigMI;
	}

	public JButton getStripChartsBTN() {
		if (ivjStripChartsBTN == null) {
			try {
				ivjStripChartsBTN = new JButton();
				ivjStripChartsBTN.setName("StripChartsBTN");
				ivjStripChartsBTN.setToolTipText("Start Charts");
				ivjStripChartsBTN.setText("");
				ivjStripChartsBTN.setMaximumSize(new Dimension(43, 39));
				ivjStripChartsBTN.setHorizontalTextPosition(0);
				ivjStripChartsBTN.setVerticalTextPosition(3);
				ivjStripChartsBTN.setIcon(new ImageIcon(getClass().getResource("/Images/StripCharts.gif")));
				ivjStripChartsBTN.setMargin(new Insets(0, 0, 0, 0));
				ivjStripChartsBTN.setMinimumSize(new Dimension(43, 39));
			} catch (Throwable exception) {
				handleException(exception);
			}
		}
		return ivjStripChartsBTN;
	}

	public JMenuItem getStripChartsMI() {
		if (ivjStripChartsMI == null) {
			try {
				ivjStripChartsMI = new JMenuItem();
				ivjStripChartsMI.setName("StripChartsMI");
				ivjStripChartsMI.setFont(new Font("dialog", 0, 12));
				ivjStripChartsMI.setMnemonic('S');
				ivjStripChartsMI.setText("Strip Charts     Ctrl+S");
				ivjStripChartsMI.setActionCommand("Strip Charts");
			} catch (Throwable exception) {
				handleException(exception);
			}
		}
		return ivjStripChartsMI;
	}

	public JMenuItem getSummaryMI() {
		if (ivjSummaryMI == null) {
			try {
				ivjSummaryMI = new JMenuItem();
				ivjSummaryMI.setName("SummaryMI");
				ivjSummaryMI.setFont(new Font("dialog", 0, 12));
				ivjSummaryMI.setMnemonic('M');
				ivjSummaryMI.setText("Summary         Ctrl+Y");
				ivjSummaryMI.setActionCommand("Summary");
			} catch (Throwable exception) {
				handleException(exception);
			}
		}
		return ivjSummaryMI;
	}

	public JMenuItem getSumMonthMI() {
		if (ivjSumMonthMI == null) {
			try {
				ivjSumMonthMI = new JMenuItem();
				ivjSumMonthMI.setName("SumMonthMI");
				ivjSumMonthMI.setIcon(null);
				ivjSumMonthMI.setFont(new Font("dialog", 0, 12));
				ivjSumMonthMI.setMnemonic('M');
				ivjSumMonthMI.setText("NOAA Summarize Month...");
				ivjSumMonthMI.setActionCommand("NOAA Summarize Month...");
			} catch (Throwable exception) {
				handleException(exception);
			}
		}
		return ivjSumMonthMI;
	}

	public JMenuItem getSumYearMI() {
		if (ivjSumYearMI == null) {
			try {
				ivjSumYearMI = new JMenuItem();
				ivjSumYearMI.setName("SumYearMI");
				ivjSumYearMI.setIcon(null);
				ivjSumYearMI.setFont(new Font("dialog", 0, 12));
				ivjSumYearMI.setMnemonic('Y');
				ivjSumYearMI.setText("NOAA Summarize Year...");
				ivjSumYearMI.setActionCommand("NOAA Summarize Year...");
			} catch (Throwable exception) {
				handleException(exception);
			}
		}
		return ivjSumYearMI;
	}

	public JMenuItem getSunriseSetMI() {
		if (ivjSunriseSetMI == null) {
			try {
				ivjSunriseSetMI = new JMenuItem();
				ivjSunriseSetMI.setName("SunriseSetMI");
				ivjSunriseSetMI.setFont(new Font("dialog", 0, 12));
				ivjSunriseSetMI.setMnemonic('N');
				ivjSunriseSetMI.setText("Sunrise & Sunset...    F2");
				ivjSunriseSetMI.setActionCommand("Sunrise & Sunset...");
			} catch (Throwable exception) {
				handleException(exception);
			}
		}
		return ivjSunriseSetMI;
	}

	public JMenuItem getTempHumMI() {
		if (ivjTempHumMI == null) {
			try {
				ivjTempHumMI = new JMenuItem();
				ivjTempHumMI.setName("TempHumMI");
				ivjTempHumMI.setFont(new Font("dialog", 0, 12));
				ivjTempHumMI.setMnemonic('U');
				ivjTempHumMI.setText("Temp Hum Hours...");
				ivjTempHumMI.setActionCommand("Temp Hum Hours...");
			} catch (Throwable exception) {
				handleException(exception);
			}
		}
		return ivjTempHumMI;
	}

	public JMenuItem getViewLogMI() {
		if (ivjViewLogMI == null) {
			try {
				ivjViewLogMI = new JMenuItem();
				ivjViewLogMI.setName("ViewLogMI");
				ivjViewLogMI.setFont(new Font("sansserif", 0, 12));
				ivjViewLogMI.setMnemonic('V');
				ivjViewLogMI.setText("View Log    Ctrl+V");
				ivjViewLogMI.setActionCommand("View Log");
			} catch (Throwable exception) {
				handleException(exception);
			}
		}
		return ivjViewLogMI;
	}

	public JMenuItem getWalkthroughMI() {
		if (ivjWalkthroughMI == null) {
			try {
				ivjWalkthroughMI = new JMenuItem();
				ivjWalkthroughMI.setName("WalkthroughMI");
				ivjWalkthroughMI.setIcon(null);
				ivjWalkthroughMI.setFont(new Font("dialog", 0, 12));
				ivjWalkthroughMI.setMnemonic('K');
				ivjWalkthroughMI.setText("Walkthrough...    Ctrl+K");
				ivjWalkthroughMI.setActionCommand("Walkthrough...");
			} catch (Throwable exception) {
				handleException(exception);
			}
		}
		return ivjWalkthroughMI;
	}

	/**
	 * Disabled until a station opens, like Setup and Reports; setDefaultMenu switches all three
	 * together.
	 */
	private JMenu getWindowMenu() {
		if (ivjWindowMenu == null) {
			try {
				ivjWindowMenu = new JMenu();
				ivjWindowMenu.setName("WindowMenu");
				ivjWindowMenu.setFont(new Font("sansserif", 0, 12));
				ivjWindowMenu.setMnemonic('W');
				ivjWindowMenu.setText("Window");
				ivjWindowMenu.setEnabled(false);
				ivjWindowMenu.setActionCommand("Window");
				ivjWindowMenu.add(getBulletinMI());
				ivjWindowMenu.add(getBrowseMI());
				ivjWindowMenu.add(getPlotMI());
				ivjWindowMenu.add(getStripChartsMI());
				ivjWindowMenu.add(getSummaryMI());
			} catch (Throwable exception) {
				handleException(exception);
			}
		}
		return ivjWindowMenu;
	}

	public JMenuItem getYearlyRainfallMI() {
		if (ivjYearlyRainfallMI == null) {
			try {
				ivjYearlyRainfallMI = new javax.swing.JMenuItem();
				ivjYearlyRainfallMI.setName("YearlyRainfallMI");
				ivjYearlyRainfallMI.setFont(new java.awt.Font("dialog", 0, 12));
				ivjYearlyRainfallMI.setMnemonic(KeyEvent.VK_R);
				ivjYearlyRainfallMI.setText("Yearly Rainfall    Ctrl+R");
				ivjYearlyRainfallMI.setActionCommand("Yearly Rainfall");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}

		return ivjYearlyRainfallMI;
	}

	/**
	 * Logs through LogMessage and prints the stack trace to standard error, then returns. Callers
	 * carry on, so a getter whose setup failed hands back a partly configured or null component.
	 */
	private void handleException(Throwable exception) {
		LogMessage.log("Unexpected error: " + exception);
		exception.printStackTrace(System.err);
	}

	/** 
	 ** hang up and close stuff
	 **/
	public void hangUp() {
		// Drops the modem link and the live views that depend on it; it does nothing when the
		// station is not connected. Bulletin and summary windows are closed whenever they are
		// open. mWin shows a message for the length of the hang-up call.
		if (!WStation.station.connected)
			return;

		if (BulletinWin.isOpen()) {
			bulletinWin.close();
		}

		// A strip chart that is open but not updating keeps its window.
		if (StripWin.isOpen() && StripWin.isUpdating())
			stripWin.close();

		// The summary view is closed and followed by a one-unit delay before
		// the status window is shown and the line is dropped.
		if (SummaryWin.isOpen()) {
			summaryWin.close();
			Func.delay(1);
		}

		mWin.setText("hanging up...");
		mWin.setVisible(true);

		// The same platform test as dialing: macModem when os.name is "Mac OS X", modem otherwise.
		if (System.getProperty("os.name").equals("Mac OS X"))
			macModem.hangUp();
		else
			modem.hangUp();

		// Hiding the phone button ties its visibility to a dialed link being up.
		getPhoneBTN().setVisible(false);
		mWin.setVisible(false);
	}

	/**
	 * Enable accelerator keys
	 */
	public void initAccelerators() {
		// file menu
		getOpenStationMI().registerKeyboardAction(acceleratorHandler, KeyStroke.getKeyStroke(KeyEvent.VK_O, KeyEvent.CTRL_MASK, false), JComponent.WHEN_IN_FOCUSED_WINDOW);
		// Binds each shortcut to acceleratorHandler on the item itself, with
		// WHEN_IN_FOCUSED_WINDOW. The false argument makes the binding fire on key press rather
		// than release. Letter shortcuts use CTRL_MASK, and the function keys F1, F2, F5, F7 and
		// F8 take no modifier.
		getDownloadMI().registerKeyboardAction(acceleratorHandler, KeyStroke.getKeyStroke(KeyEvent.VK_L, KeyEvent.CTRL_MASK, false), JComponent.WHEN_IN_FOCUSED_WINDOW);
		getViewLogMI().registerKeyboardAction(acceleratorHandler, KeyStroke.getKeyStroke(KeyEvent.VK_V, KeyEvent.CTRL_MASK, false), JComponent.WHEN_IN_FOCUSED_WINDOW);
		getCloseViewMI().registerKeyboardAction(acceleratorHandler, KeyStroke.getKeyStroke(KeyEvent.VK_Z, KeyEvent.CTRL_MASK, false), JComponent.WHEN_IN_FOCUSED_WINDOW);
		getHangupMI().registerKeyboardAction(acceleratorHandler, KeyStroke.getKeyStroke(KeyEvent.VK_H, KeyEvent.CTRL_MASK, false), JComponent.WHEN_IN_FOCUSED_WINDOW);
		// setup menu
		getWalkthroughMI().registerKeyboardAction(acceleratorHandler, KeyStroke.getKeyStroke(KeyEvent.VK_K, KeyEvent.CTRL_MASK, false), JComponent.WHEN_IN_FOCUSED_WINDOW);
		getInetSettingsMI().registerKeyboardAction(acceleratorHandler, KeyStroke.getKeyStroke(KeyEvent.VK_E, KeyEvent.CTRL_MASK, false), JComponent.WHEN_IN_FOCUSED_WINDOW);
		getWeatherLinkNetworkMI().registerKeyboardAction(acceleratorHandler, KeyStroke.getKeyStroke(KeyEvent.VK_N, KeyEvent.CTRL_MASK, false), JComponent.WHEN_IN_FOCUSED_WINDOW);
		getNetworkUploadMI().registerKeyboardAction(acceleratorHandler, KeyStroke.getKeyStroke(KeyEvent.VK_F5, 0, false), JComponent.WHEN_IN_FOCUSED_WINDOW);
		getStationConfigMI().registerKeyboardAction(acceleratorHandler, KeyStroke.getKeyStroke(KeyEvent.VK_C, KeyEvent.CTRL_MASK, false), JComponent.WHEN_IN_FOCUSED_WINDOW);
		getSerialConfigMI().registerKeyboardAction(acceleratorHandler, KeyStroke.getKeyStroke(KeyEvent.VK_I, KeyEvent.CTRL_MASK, false), JComponent.WHEN_IN_FOCUSED_WINDOW);
		getSerialConfigMI().registerKeyboardAction(acceleratorHandler, KeyStroke.getKeyStroke(KeyEvent.VK_P, KeyEvent.CTRL_MASK, false), JComponent.WHEN_IN_FOCUSED_WINDOW);
		getSelectUnitsMI().registerKeyboardAction(acceleratorHandler, KeyStroke.getKeyStroke(KeyEvent.VK_U, KeyEvent.CTRL_MASK, false), JComponent.WHEN_IN_FOCUSED_WINDOW);
		getSetTimeMI().registerKeyboardAction(acceleratorHandler, KeyStroke.getKeyStroke(KeyEvent.VK_T, KeyEvent.CTRL_MASK, false), JComponent.WHEN_IN_FOCUSED_WINDOW);
		getSetAlarmsMI().registerKeyboardAction(acceleratorHandler, KeyStroke.getKeyStroke(KeyEvent.VK_A, KeyEvent.CTRL_MASK, false), JComponent.WHEN_IN_FOCUSED_WINDOW);
		getAutoDownloadMI().registerKeyboardAction(acceleratorHandler, KeyStroke.getKeyStroke(KeyEvent.VK_J, KeyEvent.CTRL_MASK, false), JComponent.WHEN_IN_FOCUSED_WINDOW);
		// reports menu
		getCurrentMonthMI().registerKeyboardAction(acceleratorHandler, KeyStroke.getKeyStroke(KeyEvent.VK_F7, 0, false), JComponent.WHEN_IN_FOCUSED_WINDOW);
		getCurrentYearMI().registerKeyboardAction(acceleratorHandler, KeyStroke.getKeyStroke(KeyEvent.VK_F8, 0, false), JComponent.WHEN_IN_FOCUSED_WINDOW);
		getYearlyRainfallMI().registerKeyboardAction(acceleratorHandler, KeyStroke.getKeyStroke(KeyEvent.VK_R, KeyEvent.CTRL_MASK, false), JComponent.WHEN_IN_FOCUSED_WINDOW);
		getDegDaysMI().registerKeyboardAction(acceleratorHandler, KeyStroke.getKeyStroke(KeyEvent.VK_G, KeyEvent.CTRL_MASK, false), JComponent.WHEN_IN_FOCUSED_WINDOW);
		getSunriseSetMI().registerKeyboardAction(acceleratorHandler, KeyStroke.getKeyStroke(KeyEvent.VK_F2, 0, false), JComponent.WHEN_IN_FOCUSED_WINDOW);
		// window menu
		getBulletinMI().registerKeyboardAction(acceleratorHandler, KeyStroke.getKeyStroke(KeyEvent.VK_B, KeyEvent.CTRL_MASK, false), JComponent.WHEN_IN_FOCUSED_WINDOW);
		getBrowseMI().registerKeyboardAction(acceleratorHandler, KeyStroke.getKeyStroke(KeyEvent.VK_W, KeyEvent.CTRL_MASK, false), JComponent.WHEN_IN_FOCUSED_WINDOW);
		getPlotMI().registerKeyboardAction(acceleratorHandler, KeyStroke.getKeyStroke(KeyEvent.VK_Q, KeyEvent.CTRL_MASK, false), JComponent.WHEN_IN_FOCUSED_WINDOW);
		getStripChartsMI().registerKeyboardAction(acceleratorHandler, KeyStroke.getKeyStroke(KeyEvent.VK_S, KeyEvent.CTRL_MASK, false), JComponent.WHEN_IN_FOCUSED_WINDOW);
		getSummaryMI().registerKeyboardAction(acceleratorHandler, KeyStroke.getKeyStroke(KeyEvent.VK_Y, KeyEvent.CTRL_MASK, false), JComponent.WHEN_IN_FOCUSED_WINDOW);
		// help menu
		getHelpHomeMI().registerKeyboardAction(acceleratorHandler, KeyStroke.getKeyStroke(KeyEvent.VK_F1, 0, false), JComponent.WHEN_IN_FOCUSED_WINDOW);
	}

	/**
	 * Wires every toolbar button and menu item to the single ivjEventHandler. The Setup and
	 * Reports menus also get it as their MenuListener. The order of the calls has no effect.
	 */
	private void initConnections() throws java.lang.Exception {
		getExitBTN().addActionListener(ivjEventHandler);
		getHelpBTN().addActionListener(ivjEventHandler);
		getPrintBTN().addActionListener(ivjEventHandler);
		getCurrentNoaaMoBTN().addActionListener(ivjEventHandler);
		getRainDatabaseBTN().addActionListener(ivjEventHandler);
		getBrowseBTN().addActionListener(ivjEventHandler);
		getPlotBTN().addActionListener(ivjEventHandler);
		getStripChartsBTN().addActionListener(ivjEventHandler);
		getBulletinBTN().addActionListener(ivjEventHandler);
		getDownloadBTN().addActionListener(ivjEventHandler);
		getOpenStationBTN().addActionListener(ivjEventHandler);
		getPlotMI().addActionListener(ivjEventHandler);
		getBulletinMI().addActionListener(ivjEventHandler);
		getStripChartsMI().addActionListener(ivjEventHandler);
		getNOAASetupMI().addActionListener(ivjEventHandler);
		getSumMonthMI().addActionListener(ivjEventHandler);
		getSumYearMI().addActionListener(ivjEventHandler);
		getDegDaysMI().addActionListener(ivjEventHandler);
		getTempHumMI().addActionListener(ivjEventHandler);
		getSoilTempMI().addActionListener(ivjEventHandler);
		getChillReqMI().addActionListener(ivjEventHandler);
		getSunriseSetMI().addActionListener(ivjEventHandler);
		getWalkthroughMI().addActionListener(ivjEventHandler);
		getStationConfigMI().addActionListener(ivjEventHandler);
		getSerialConfigMI().addActionListener(ivjEventHandler);
		getSelectUnitsMI().addActionListener(ivjEventHandler);
		getSetTimeMI().addActionListener(ivjEventHandler);
		getSetArchiveMI().addActionListener(ivjEventHandler);
		getSetBarometerMI().addActionListener(ivjEventHandler);
		getSetRainCalMI().addActionListener(ivjEventHandler);
		getSetTempCalMI().addActionListener(ivjEventHandler);
		getSetHumCalMI().addActionListener(ivjEventHandler);
		getSetTotalRainMI().addActionListener(ivjEventHandler);
		getSetAlarmsMI().addActionListener(ivjEventHandler);
		getClearMI().addActionListener(ivjEventHandler);
		getAutoDownloadMI().addActionListener(ivjEventHandler);
		getAutoClearMI().addActionListener(ivjEventHandler);
		getDownloadMI().addActionListener(ivjEventHandler);
		getNewStationMI().addActionListener(ivjEventHandler);
		getOpenStationMI().addActionListener(ivjEventHandler);
		getDeleteStationMI().addActionListener(ivjEventHandler);
		getExitMI().addActionListener(ivjEventHandler);
		getSetupMenu().addMenuListener(ivjEventHandler);
		getReportsMenu().addMenuListener(ivjEventHandler);
		getCurrentYearMI().addActionListener(ivjEventHandler);
		getCurrentMonthMI().addActionListener(ivjEventHandler);
		getYearlyRainfallMI().addActionListener(ivjEventHandler);
		getViewLogMI().addActionListener(ivjEventHandler);
		getCloseViewMI().addActionListener(ivjEventHandler);
		getSummaryMI().addActionListener(ivjEventHandler);
		getBrowseMI().addActionListener(ivjEventHandler);
		getSetTempHumCalMI().addActionListener(ivjEventHandler);
		getSetLatLonMI().addActionListener(ivjEventHandler);
		getPrintMI().addActionListener(ivjEventHandler);
		getPhoneBTN().addActionListener(ivjEventHandler);
		getHangupMI().addActionListener(ivjEventHandler);
		getInetSettingsMI().addActionListener(ivjEventHandler);
		getWeatherLinkNetworkMI().addActionListener(ivjEventHandler);
		getNetworkUploadMI().addActionListener(ivjEventHandler);
		getHelpHomeMI().addActionListener(ivjEventHandler);
		getAboutMI().addActionListener(ivjEventHandler);
		getConvertFilesMI().addActionListener(ivjEventHandler);
		getConfigureConsoleMI().addActionListener(ivjEventHandler);
	}

	/**
	 * Applies the configured program font to the five menus and their items. Toolbar buttons keep
	 * the Button.font set in main(). The method reads ProgConfigData.pConfig, which must therefore
	 * be loaded before a MainWin is constructed, since the constructor reaches here through
	 * initialize().
	 */
	public void initFonts() {
		Font f = ProgConfigData.pConfig.programFont;
		getFileMenu().setFont(f);
		getSetupMenu().setFont(f);
		getReportsMenu().setFont(f);
		getWindowMenu().setFont(f);
		getHelpMenu().setFont(f);

		getNewStationMI().setFont(f);
		getOpenStationMI().setFont(f);
		getDeleteStationMI().setFont(f);
		getViewLogMI().setFont(f);
		getDownloadMI().setFont(f);
		getExitMI().setFont(f);
		getHangupMI().setFont(f);
		getCloseViewMI().setFont(f);
		getPrintMI().setFont(f);

		getWalkthroughMI().setFont(f);
		getInetSettingsMI().setFont(f);
		getWeatherLinkNetworkMI().setFont(f);
		getNetworkUploadMI().setFont(f);
		getConvertFilesMI().setFont(f);
		getStationConfigMI().setFont(f);
		getSerialConfigMI().setFont(f);
		getConfigureConsoleMI().setFont(f);

		getSelectUnitsMI().setFont(f);
		getSetTimeMI().setFont(f);
		getSetArchiveMI().setFont(f);
		getSetBarometerMI().setFont(f);
		getSetRainCalMI().setFont(f);
		getSetTempCalMI().setFont(f);
		getSetTempHumCalMI().setFont(f);
		getSetHumCalMI().setFont(f);
		getSetLatLonMI().setFont(f);
		getSetTotalRainMI().setFont(f);
		getSetAlarmsMI().setFont(f);
		getClearMI().setFont(f);
		getAutoClearMI().setFont(f);
		getAutoDownloadMI().setFont(f);

		getNOAASetupMI().setFont(f);
		getCurrentMonthMI().setFont(f);
		getSumMonthMI().setFont(f);
		getCurrentYearMI().setFont(f);
		getSumYearMI().setFont(f);
		getYearlyRainfallMI().setFont(f);
		getDegDaysMI().setFont(f);
		getTempHumMI().setFont(f);
		getSoilTempMI().setFont(f);
		getChillReqMI().setFont(f);
		getSunriseSetMI().setFont(f);

		getBulletinMI().setFont(f);
		getBrowseMI().setFont(f);
		getPlotMI().setFont(f);
		getStripChartsMI().setFont(f);
		getSummaryMI().setFont(f);

		getHelpHomeMI().setFont(f);
		getAboutMI().setFont(f);
	}

	/**
	 * initialize the class
	 */
	private void initialize() {
		// Order matters. The menu bar and content pane come first, because their getters create
		// the items; then the listeners; then centering; then the phone button is hidden and the
		// icon set. Fonts and shortcuts come last because both act on items the first step
		// created.
		try {
			setName("MainWin");
			setBounds(new java.awt.Rectangle(0, 0, 789, 484));
			// setSize replaces the 789x484 size from setBounds, so the frame starts at 700x300
			// before centering.
			setSize(700, 300);
			setJMenuBar(getMainWinJMenuBar());
			setContentPane(getJFrameContentPane());
			// Failures building the menu bar, content pane or listeners go to handleException,
			// which logs them, and setup continues with whatever was built.
			initConnections();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
		// center the frame on the screen
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		// Example: on a 1280x800 screen, the 700x300 frame lands at (640-350, 400-150) = (290,
		// 250). Clamping matters only when the frame is larger than the screen.
		Dimension frameSize = getSize();
		if (frameSize.height > screenSize.height) {
			frameSize.height = screenSize.height;
		}
		if (frameSize.width > screenSize.width) {
			frameSize.width = screenSize.width;
		}

		setLocation((screenSize.width / 2) - (frameSize.width / 2), (screenSize.height / 2) - (frameSize.height / 2));

		getJPanel1().setBorder(BorderFactory.createLoweredBevelBorder());
		getPhoneBTN().setVisible(false);
		setIconImage(new ImageIcon(this.getClass().getResource("/Images/OpenStation.gif")).getImage());

		initFonts();
		initAccelerators();
	}

	/**
	 * jMenuItem_ActionPerformed() - 
	 * all menu items pass through this method
	 */
	public void jMenuItem_ActionPerformed(ActionEvent actionEvent) {
		// Records the source and starts a new thread on this object at maximum priority; run()
		// takes the menu branch because menuItemThread is that thread. The listener returns at
		// once, so the event thread stays free while dialogs, dialing or downloads run.
		menuItemSrc = actionEvent.getSource();
		menuItemThread = new Thread(this);
		menuItemThread.setPriority(Thread.MAX_PRIORITY);
		menuItemThread.start();
	}

	/**
	 * jToolBarButton_ActionPerformed() - 
	 * all tool bar items pass through this method
	 */
	public void jToolBarButton_ActionPerformed(ActionEvent actionEvent) {
		// The same handoff for toolbar buttons, through toolBarSrc and toolBarThread, so run()
		// takes the toolbar branch with its checks.
		toolBarSrc = actionEvent.getSource();
		toolBarThread = new Thread(this);
		toolBarThread.setPriority(Thread.MAX_PRIORITY);
		toolBarThread.start();
	}

	/**
	 * Starts the application.
	 * @param args an array of command-line arguments
	 */
	public static void main(java.lang.String[] args) {
		// Startup order: splash, look and feel, frame construction, centering, window-close
		// handler, showing the frame, hiding the splash, then openProgram on the main thread. A
		// serial port that is still closed afterwards only produces a warning.
		try {

			Splash splash = new Splash();
			splash.setVisible(true);
			// The system look and feel is set before any MainWin exists, so the frame's components
			// are created with it.
			UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());
			Font f = new Font("Helvetica", Font.PLAIN, 12);
			UIManager.put("Button.font", f);

			System.out.println("\n");
			System.out.println("user.dir:    " + System.getProperty("user.dir"));
			System.out.println("os:          " + System.getProperty("os.name"));
			System.out.println("\n");

			MainWin aMainWin;

			aMainWin = new MainWin();

			// center the frame on the screen
			Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
			Dimension frameSize = aMainWin.getSize();
			if (frameSize.height > screenSize.height) {
				frameSize.height = screenSize.height;
			}
			if (frameSize.width > screenSize.width) {
				frameSize.width = screenSize.width;
			}
			// Centers again as initialize() did. Example: (1280-700)/2 = 290, which is the same
			// result as 640-350; the two formulas differ only by rounding when the widths are odd.
			aMainWin.setLocation((screenSize.width - frameSize.width) / 2, (screenSize.height - frameSize.height) / 2);

			System.out.println("\nA\n");

			// Closing the window closes the port if it is open, writes the last station path and
			// the frame's position and size into the existing pConfig.mainWin, saves and exits.
			// closeProgram, by contrast, also closes both databases and replaces mainWin with a
			// new WindowSettings.
			aMainWin.addWindowListener(new WindowAdapter() {
				public void windowClosing(WindowEvent e) {
					JFrame frame = (JFrame) e.getSource();
					if (serial_2.isOpen())
						serial_2.closePort();

					ProgConfigData.pConfig.lastStationOpenedPath = WStation.stationPath();
					ProgConfigData.pConfig.mainWin.point = frame.getLocation();
					ProgConfigData.pConfig.mainWin.size = frame.getSize();
					ProgConfigData.save();
					System.exit(0);
				}
			});

			System.out.println("\nB\n");
			aMainWin.setVisible(true);
			splash.setVisible(false);

			System.out.println("\nC\n");

			// openProgram runs after the frame is visible, so its welcome and station dialogs have
			// a parent on screen.
			aMainWin.openProgram();

			System.out.println("\nD\n");

			// check serial port
			if (!serial_2.isOpen()) {
				String errMsg = "Could NOT open serial port."
						+ "  " + "Please make sure your serial adapter drivers are installed and the\n"
						+ "serial adapter is properly connected to your computer.";
				JOptionPane.showMessageDialog(null, errMsg, "WARNING", JOptionPane.WARNING_MESSAGE);
			}

			System.out.println("Main done...");
		} catch (Throwable exception) {

			// Any startup Throwable lands here. If its text contains
			// ArrayIndexOutOfBoundsException, it is treated as a serial-adapter problem and the
			// driver hint is shown; anything else is shown as is. Either way the process exits
			// with status 0.
			if (exception.toString().indexOf("ArrayIndexOutOfBoundsException") >= 0) {
				String errMsg = "Please make sure your serial adapter drivers are installed and the\n"
						+ "serial adapter is properly connected to your computer.  Please restart the program.";
				JOptionPane.showMessageDialog(null, errMsg, "Error", JOptionPane.ERROR_MESSAGE);
			} else {
				JOptionPane.showMessageDialog(null, exception.toString(), "Error", JOptionPane.ERROR_MESSAGE);
			}

			System.out.println("exception: " + exception.getMessage());
			System.err.println("Exception occurred in main() of MainWin");
			System.exit(0);
		}
	}

	/**
	 * Opens a station at startup in one of three ways. With no station folders, it offers to
	 * create a new station. If the last opened path fails to load, it shows the open-station
	 * dialog. Otherwise it sets up that station directly: database path and dates, comm type, port
	 * reset, download icon, menus and title. A shared tail then finishes any station that ended up
	 * open, and the timer starts in every case.
	 */
	public void openProgram() {
		if (!findStations(WStation.programPath())) {
			int answer = -1;
			// YES_OPTION starts the new-station dialog. No leaves the frame with no station, and
			// run() keeps refusing the data toolbar buttons.
			answer = JOptionPane.showConfirmDialog(this, "Welcome to the weatherlink software.  Would you like to create a new "
					+ "station on your disk now?", null, JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
			if (answer == JOptionPane.YES_OPTION)
				showNewStation();
		} else if (!WStation.open(ProgConfigData.pConfig.lastStationOpenedPath)) {
			showOpenStation();
		} else {
			Station aStation = WStation.station;
			// Station.pathName is set from the config here, because the database path and the rain
			// database in the tail read it.
			Station.pathName = ProgConfigData.pConfig.lastStationOpenedPath;
			wdb.setPath(Station.pathName, WStation.station.dataFileExt);
			wdb.getFirstAndLastDates();
			System.out.println("\nOpening Station: " + WStation.station.name);
			System.out.println("at: " + wdb.getPath());

			// set console connection gui					
			if (WStation.vantage())
				Serial.commType = Serial.VANTAGE_PRO_COMM_TYPE;
			else
				Serial.commType = Serial.MONITOR_COMM_TYPE;

			serial_2.reset();

			if (WStation.vantage())
				getDownloadBTN().setIcon(new ImageIcon(this.getClass().getResource("/Images/DownloadVantage.gif")));
			else
				getDownloadBTN().setIcon(new ImageIcon(this.getClass().getResource("/Images/DownloadWeather.gif")));

			//  enable menus
			setDefaultMenu(false);

			// From here the toolbar data buttons work and the timer's checks may run, since
			// autoStuffOk is set next.
			isStationOpen = true;

			//  enable auto stuff
			GVars.autoStuffOk = true;

			setFrameTitle();
		}

		// isStationOpen may have been set by any of the three branches, including by the dialogs
		// in the first two, so this tail runs however the station was opened.
		if (isStationOpen) {

			rainDB.open(Station.pathName);

			// Units come from the program config and are set on WeatherRecord statically, so they
			// apply to every record.
			WeatherRecord.setTempUnit(ProgConfigData.pConfig.tempUnit);
			WeatherRecord.setBarUnit(ProgConfigData.pConfig.barUnit);
			WeatherRecord.setWindSpdUnit(ProgConfigData.pConfig.windUnit);
			WeatherRecord.setRainUnit(ProgConfigData.pConfig.rainUnit);
			WeatherRecord.setElevationUnit(ProgConfigData.pConfig.elevationUnit);

			// enable menus based on serial adapter present
			if (serial_2.isOpen()) {
				getDownloadMI().setEnabled(true);
			}

			PrintStream out = System.out;
			StringBuilder builder = new StringBuilder();
			Station aStation = WStation.station;
			out.println(builder.append(Station.pathName).append(" ").append(WStation.station.dataFileExt).toString());
			wdb.setPath(Station.pathName, WStation.station.dataFileExt);
		}
		// The timer starts whether or not a station opened, and its loop never ends; openProgram
		// is the only caller of startTimer.
		startTimer();
	}

	/*
	 *  print
	 */
	public void print() {

		// Only the text view can print; other open windows are not considered.
		if (FileTextPane.isOpen()) {
			textPane.print();
		} else {
			JOptionPane.showMessageDialog(this, "You have nothing to print.", "",
					JOptionPane.INFORMATION_MESSAGE);
		}
	}

	/**
	 * Requires a non-null textPane; closeView checks FileTextPane.isOpen() before calling it. The
	 * pane is closed, removed and dropped, and the panel is repainted so the emptied area is
	 * redrawn.
	 */
	public void removeFileTextPane() {
		textPane.close();
		getJPanel1().remove(textPane);
		textPane = null;
		getJPanel1().repaint();
	}

	/**
	 * Reports SubMenu Selected
	 **/
	public void reports_MenuSelected(MenuEvent e) {
		// Stations where monitor() or wizard() is true get every report enabled. perception()
		// turns off NOAA setup, degree-days, soil temperature and chilling requirement. vantage()
		// stations match neither test and keep whatever state those items had. The last two lines
		// override by hardware for every type: Yearly Rainfall follows haveRain and Temp Hum Hours
		// follows haveHumOut. Example: a perception() station without rain ends with Yearly
		// Rainfall disabled. The sunrise item is never changed here.
		if (WStation.monitor() || WStation.wizard()) {
			getNOAASetupMI().setEnabled(true);
			getCurrentMonthMI().setEnabled(true);
			getSumMonthMI().setEnabled(true);
			getCurrentYearMI().setEnabled(true);
			getSumYearMI().setEnabled(true);
			getYearlyRainfallMI().setEnabled(true);
			getDegDaysMI().setEnabled(true);
			getTempHumMI().setEnabled(true);
			getSoilTempMI().setEnabled(true);
			getChillReqMI().setEnabled(true);
		}
		if (WStation.perception()) {
			getNOAASetupMI().setEnabled(false);
			getCurrentMonthMI().setEnabled(true);
			getSumMonthMI().setEnabled(true);
			getCurrentYearMI().setEnabled(true);
			getSumYearMI().setEnabled(true);
			getDegDaysMI().setEnabled(false);
			getSoilTempMI().setEnabled(false);
			getChillReqMI().setEnabled(false);
		}
		getYearlyRainfallMI().setEnabled(WStation.station.haveRain);
		getTempHumMI().setEnabled(WStation.station.haveHumOut);
	}

	/**
	 * Run passes all threads here
	 **/
	 public void run(){
		// Shared body of the timer, menu and toolbar threads. Each thread compares itself with the
		// three thread fields and runs only its own branch. The timer branch never finishes,
		// because timer() loops forever.
		Thread thisThread = Thread.currentThread();
		/* TIMER */
		if(timerThread == thisThread){
			timer();
		}
		/* MenuItem Actions */
		if (menuItemThread == thisThread) {
			// Independent ifs against the stored source; each item matches exactly one branch.
			if (menuItemSrc == getNewStationMI())
				showNewStation();
			if (menuItemSrc == getOpenStationMI())
				showOpenStation();
			if (menuItemSrc == getDeleteStationMI())
				showDeleteStation();
			if (menuItemSrc == getViewLogMI())
				viewLog();
			if (menuItemSrc == getDownloadMI())
				startDownload();
			if (menuItemSrc == getExitMI())
				closeProgram();
			if (menuItemSrc == getHangupMI())
				hangUp();
			if (menuItemSrc == getCloseViewMI())
				closeView();
			if (menuItemSrc == getPrintMI())
				print();
			if (menuItemSrc == getWalkthroughMI())
				startWalkthrough();
			// The title is refreshed after the configuration dialog, so it reflects any change the
			// dialog made to the station.
			if (menuItemSrc == getStationConfigMI()){
				showStationConfig();
				setFrameTitle();
			}
			if (menuItemSrc == getConvertFilesMI())
				showConvertFiles();
			if (menuItemSrc == getSerialConfigMI())
				showSerialConfig();
			if (menuItemSrc == getConfigureConsoleMI())
				showConfigureConsole();
			if (menuItemSrc == getSelectUnitsMI())
				showSelectUnits();
			if (menuItemSrc == getSetTimeMI())
				showTimeDate();
			if (menuItemSrc == getSetArchiveMI())
				showArchive();
			if (menuItemSrc == getSetBarometerMI())
				showBarometer();
			if (menuItemSrc == getSetRainCalMI())
				showRainCal();
			if (menuItemSrc == getSetTempCalMI())
				showTempCal();
			if (menuItemSrc == getSetHumCalMI())
				showHumCal();
			if (menuItemSrc == getSetTotalRainMI())
				showRainfall();
			if (menuItemSrc == getSetAlarmsMI())
				showAlarms();
			if (menuItemSrc == getClearMI())
				showClear();
			if (menuItemSrc == getAutoClearMI())
				showAutoClear();
			if (menuItemSrc == getAutoDownloadMI())
				showAutoDownload();
			if (menuItemSrc == getInetSettingsMI())
				showInternetSettings();
			if (menuItemSrc == getWeatherLinkNetworkMI())
				showWLNetwork();
			if (menuItemSrc == getNetworkUploadMI())
				toggleNetworkUpload();
			if (menuItemSrc == getNOAASetupMI())
				showNOAASetup();
			if (menuItemSrc == getCurrentMonthMI())
				showNOAAMonth();
			if (menuItemSrc == getSumMonthMI())
				showSummarizeMonth();
			if (menuItemSrc == getCurrentYearMI())
				showNOAAYear();
			if (menuItemSrc == getSumYearMI())
				showSummarizeYear();
			if (menuItemSrc == getYearlyRainfallMI())
				showRainDB();
			if (menuItemSrc == getDegDaysMI())
				showDegreeDays();
			if (menuItemSrc == getTempHumMI())
				showTempHumHours();
			if (menuItemSrc == getSoilTempMI())
				showSoilTempHours();
			if (menuItemSrc == getChillReqMI())
				showChillingR();
			if (menuItemSrc == getSunriseSetMI())
				showSunRS();
			if (menuItemSrc == getAboutMI())
				showAbout();
			if (menuItemSrc == getBulletinMI())
				showBulletin();
			if (menuItemSrc == getBrowseMI())
				showBrowse();
			if (menuItemSrc == getPlotMI())
				showPlot();
			if (menuItemSrc == getStripChartsMI())
				showCharts();
			if (menuItemSrc == getSummaryMI())
				showSummary();
			if (menuItemSrc == getSetTempHumCalMI())
				showTempAndHumCal();
			if (menuItemSrc == getSetLatLonMI())
				showLatLon();
			if (menuItemSrc == getHelpHomeMI())
				showHelp();
		}
		/* ToolBar */
		if (toolBarThread == thisThread) {
			// Without an open station, the seven data buttons are refused with a note. The
			// open-station, print, help, exit and phone buttons still work.
			if (!isStationOpen) {
				if ((toolBarSrc == getDownloadBTN())
						|| (toolBarSrc == getBulletinBTN())
						|| (toolBarSrc == getStripChartsBTN())
						|| (toolBarSrc == getPlotBTN())
						|| (toolBarSrc == getBrowseBTN())
						|| (toolBarSrc == getRainDatabaseBTN())
						|| (toolBarSrc == getCurrentNoaaMoBTN())) {
					JOptionPane.showMessageDialog(this,
							"No station open.  Need to create or open a station.",
							"Please Note", JOptionPane.PLAIN_MESSAGE);
					return;
				}
			}
			// A toolbar download is refused while a bulletin, strip chart or summary window is
			// open, whether or not the strip chart is updating.
			if (toolBarSrc == getDownloadBTN()) {
				if ((BulletinWin.isOpen()) || (StripWin.isOpen())
						|| (SummaryWin.isOpen())) {
					JOptionPane
							.showMessageDialog(
									this,
									"Bulletin, Summary, and Strip Chart Windows must be closed.",
									"Error", JOptionPane.ERROR_MESSAGE);
					return;
				}
			}
			if (toolBarSrc == getOpenStationBTN())
				showOpenStation();
			if (toolBarSrc == getDownloadBTN())
				startDownload();
			if (toolBarSrc == getBulletinBTN())
				showBulletin();
			if (toolBarSrc == getStripChartsBTN())
				showCharts();
			if (toolBarSrc == getPlotBTN())
				showPlot();
			if (toolBarSrc == getBrowseBTN())
				showBrowse();
			if (toolBarSrc == getRainDatabaseBTN())
				showRainDB();
			if (toolBarSrc == getCurrentNoaaMoBTN())
				showNOAAMonth();
			if (toolBarSrc == getPrintBTN())
				print();
			if (toolBarSrc == getHelpBTN())
				showHelp();
			if (toolBarSrc == getExitBTN())
				closeProgram();
			if (toolBarSrc == getPhoneBTN())
				hangUp();
		}
	}
	
	/**
	 * Set default menu.
	 * 
	 * @param setDefault
	 */
	public void setDefaultMenu(boolean setDefault) {
		// true puts the frame in its no-station state, with the Setup, Reports and Window menus
		// and the Download item disabled; false enables them. The File and Help menus are not
		// touched.
		getSetupMenu().setEnabled(!setDefault);
		getReportsMenu().setEnabled(!setDefault);
		getWindowMenu().setEnabled(!setDefault);
		getDownloadMI().setEnabled(!setDefault);
	}

	/** 
	 * Main Frame Titlebar Text 
	 */
	public void setFrameTitle() {
		// timer() rebuilds the title every 2.5 seconds, so the date and time in it stay current.
		// The suffix is chosen in order: an inactive account comes first, then an active upload
		// loop (with the staging marker when stagingServer is set), then a nonzero WIPKey with the
		// loop off. WIPKey 0 with no loop and an active account gives no suffix.
		String titleStr = "";
		String wipStr = "";
		DateTime dt = new DateTime();
		dt.setCurrentTime();

		titleStr = String.format("WeatherLink %s  %s  %s",
				dt.getDateStr(), dt.getTimeStr(), WStation.station.name);
		if (WStation.station.WIPAccountInactive) {
			wipStr = " - WeatherLink Network Upload: Account Inactive";
		} else if (WStation.station.WIPUploadLoop == 1) {
			wipStr = " - WeatherLink Network Upload: On";
			if(stagingServer){
				wipStr = wipStr + " -- " + "Staging";
			}
		} else if (WStation.station.WIPKey != 0) { 
			wipStr = " - WeatherLink Network Upload: Off";
		}
		setTitle(titleStr + wipStr);
	}
	
	/**
	 * Setup MENU Selected.
	 */
	public void setUp_MenuSelected(MenuEvent e) {
		// Recomputed each time the Setup menu opens. While a bulletin, strip chart or summary
		// window is open, every item this method controls except the two network items is
		// disabled. Otherwise each item also needs the station type or hardware it applies to.
		// Example: a vantage() station with a barometer and no windows open enables Set
		// Transceiver, Set Temp & Hum Cal, Set Lat/Lon and Set Barometer, and disables Set Temp
		// Cal, Set Hum Cal and Auto Clear.
		boolean enable = true;

		if (BulletinWin.isOpen() || StripWin.isOpen() || SummaryWin.isOpen()) {
			enable = false;
		}
		getWalkthroughMI().setEnabled(enable);
		getSerialConfigMI().setEnabled(enable);
		getConfigureConsoleMI().setEnabled(enable && WStation.vantage());
		getSetTimeMI().setEnabled(enable);
		getSetArchiveMI().setEnabled(enable);
		getSetBarometerMI().setEnabled(enable && WStation.station.haveBar);
		getSetRainCalMI().setEnabled(enable && WStation.station.haveRain);
		getSetTempCalMI().setEnabled(enable && !WStation.vantage());
		getSetHumCalMI().setEnabled(enable && WStation.station.haveHumOut && !WStation.vantage());
		getSetTotalRainMI().setEnabled(enable && WStation.station.haveRain);
		getSetAlarmsMI().setEnabled(enable);
		getClearMI().setEnabled(enable);
		getAutoClearMI().setEnabled(enable && !WStation.vantage());
		getSetTempHumCalMI().setEnabled(enable && WStation.vantage());
		getSetLatLonMI().setEnabled(enable && WStation.vantage());
		// The two network items stay enabled even while live windows are open.
		getWeatherLinkNetworkMI().setEnabled(true);
		getNetworkUploadMI().setEnabled(true);
	}

	/**
	 * ABOUT
	 */
	public void showAbout() {
		About dialog = new About(this);
		dialog.setVisible(true);
	}

	/**
	 * ALARMS
	 */
	public void showAlarms() {
		// Dial-if-needed pattern shared by the dialogs that talk to the station. When the station
		// is not connected and uses a modem, it dials with macModem if os.name is "Mac OS X" and
		// with modem otherwise. A -1 from dial() abandons the action; success shows the phone
		// button. Directly wired stations skip the dial. The link stays up afterwards until
		// hangUp.
		if (!WStation.station.connected)
			if (WStation.station.modem) {
				if (System.getProperty("os.name").equals("Mac OS X")) {
					if (macModem.dial() == -1)
						return;
					getPhoneBTN().setVisible(true);
				} else {
					if (modem.dial() == -1)
						return;
					getPhoneBTN().setVisible(true);
				}
			}
		// vantage() stations get their own alarms dialog. Other stations see the mWin wait message
		// until the SetAlarms dialog's setVisible returns.
		if (WStation.vantage()) {
			SetVantageAlarms dialog = new SetVantageAlarms(this);
			dialog.setVisible(true);
		} else {
			mWin.setText("Retrieving alarms please wait...");
			mWin.setVisible(true);
			SetAlarms dialog = new SetAlarms(this);
			dialog.setVisible(true);
			mWin.setVisible(false);
		}
	}

	/**
	 * ARCHIVE
	 * 
	 **/
	public void showArchive() {
		// Dials as in showAlarms, then opens SetArchive; one dialog serves every station type.
		if (!WStation.station.connected)
			if (WStation.station.modem) {
				if (System.getProperty("os.name").equals("Mac OS X")) {
					if (macModem.dial() == -1)
						return;
					getPhoneBTN().setVisible(true);
				} else {
					if (modem.dial() == -1)
						return;
					getPhoneBTN().setVisible(true);
				}
			}
		SetArchive dialog = new SetArchive(this);
		dialog.setVisible(true);
	}

	/**
	 * AUTO CLEAR SETTINGS
	 */
	public void showAutoClear() {
		// Dials as in showAlarms. The Setup menu enables this item only when vantage() is false,
		// and the walkthrough calls it under the same condition.
		if (!WStation.station.connected)
			if (WStation.station.modem) {
				if (System.getProperty("os.name").equals("Mac OS X")) {
					if (macModem.dial() == -1)
						return;
					getPhoneBTN().setVisible(true);
				} else {
					if (modem.dial() == -1)
						return;
					getPhoneBTN().setVisible(true);
				}
			}
		AutoClear dialog = new AutoClear(this);
		dialog.setVisible(true);
	}

	/**
	 * AUTO DOWNLOAD
	 */
	public void showAutoDownload() {
		// No connection is made here; the dialog opens directly.
		AutoDownload dialog = new AutoDownload(this);
		dialog.setVisible(true);
	}

	/**
	 * BAROMETER
	 * 
	 **/
	public void showBarometer() {
		// Dials as in showAlarms, then picks the barometer dialog by station type.
		if (!WStation.station.connected)
			if (WStation.station.modem) {
				if (System.getProperty("os.name").equals("Mac OS X")) {
					if (macModem.dial() == -1)
						return;
					getPhoneBTN().setVisible(true);
				} else {
					if (modem.dial() == -1)
						return;
					getPhoneBTN().setVisible(true);
				}
			}
		if (WStation.vantage()) {
			SetVantageBar dialog = new SetVantageBar(this);
			dialog.setVisible(true);
		} else {
			SetBarometer dialog = new SetBarometer(this);
			dialog.setVisible(true);
		}
	}

	/**
	 * BROWSE DATA
	 */
	public void showBrowse() {
		// Refuses when the database holds no records. A new BrowseWin is created each time and
		// kept in browseWin, which startDownload uses to refresh the table after a download.
		if (wdb.numberOfRecords == 0) {
			JOptionPane.showMessageDialog(this, "You have no data to browse.",
					"Note", JOptionPane.PLAIN_MESSAGE);
			return;
		}
		browseWin = new BrowseWin();
		browseWin.open();
	}

	/**
	 * BULLETIN
	 * 
	 **/
	public void showBulletin() {
		// Opens at most one bulletin window. If open() reports failure, the new window is hidden
		// and bulletinWin still refers to it.
		if (!WStation.station.connected)
			if (WStation.station.modem) {
				if (System.getProperty("os.name").equals("Mac OS X")) {
					if (macModem.dial() == -1)
						return;
					getPhoneBTN().setVisible(true);
				} else {
					if (modem.dial() == -1)
						return;
					getPhoneBTN().setVisible(true);
				}
			}
		if (BulletinWin.isOpen())
			return;
		bulletinWin = new BulletinWin(this);
		if (!bulletinWin.open())
			bulletinWin.setVisible(false);
	}

	/**
	 * STRIP CHARTS
	 */
	public void showCharts() {
		// Only one strip chart set is opened; a second request shows a note instead.
		if (!WStation.station.connected)
			if (WStation.station.modem) {
				if (System.getProperty("os.name").equals("Mac OS X")) {
					if (macModem.dial() == -1)
						return;
					getPhoneBTN().setVisible(true);
				} else {
					if (modem.dial() == -1)
						return;
					getPhoneBTN().setVisible(true);
				}
			}
		if (StripWin.isOpen()) {
			JOptionPane.showMessageDialog(this, "Strip charts are open",
					"Please Note", JOptionPane.PLAIN_MESSAGE);
			return;
		}
		stripWin = new StripWin(this);
		stripWin.open();
	}

	/**
	 * CHILLING REQUIREMENT
	 */
	public void showChillingR() {
		ChillingRequirement dialog = new ChillingRequirement(this);
		dialog.setVisible(true);
	}

	/**
	 * CLEAR
	 */
	public void showClear() {
		// Dials as in showAlarms, then picks the clear dialog by station type.
		if (!WStation.station.connected)
			if (WStation.station.modem) {
				if (System.getProperty("os.name").equals("Mac OS X")) {
					if (macModem.dial() == -1)
						return;
					getPhoneBTN().setVisible(true);
				} else {
					if (modem.dial() == -1)
						return;
					getPhoneBTN().setVisible(true);
				}
			}
		if (WStation.vantage()) {
			ClearVantage dialog = new ClearVantage(this);
			dialog.setVisible(true);
		} else {
			Clear dialog = new Clear(this);
			dialog.setVisible(true);
		}
	}

	/**
	 * CONFIGURE VANTAGE CONSOLE
	 * 
	 **/
	public void showConfigureConsole() {
		// Dials as in showAlarms. The Setup menu enables this item only for vantage() stations,
		// and the walkthrough offers it only to them.
		if (!WStation.station.connected)
			if (WStation.station.modem) {
				if (System.getProperty("os.name").equals("Mac OS X")) {
					if (macModem.dial() == -1)
						return;
					getPhoneBTN().setVisible(true);
				} else {
					if (modem.dial() == -1)
						return;
					getPhoneBTN().setVisible(true);
				}
			}
		SetTransceiverDialog d = new SetTransceiverDialog(this);
		d.setVisible(true);
	}

	/**
	 * CONVERT FILES
	 */
	public void showConvertFiles() {
		MacConverterDialog d = new MacConverterDialog(this);
		d.setVisible(true);
	}

	/**
	 * DEGREE DAYS
	 */
	public void showDegreeDays() {
		// The dialog decides whether a report should be shown. If so, the current text view is
		// replaced by degdays.txt from the program directory. showSoilTempHours and
		// showTempHumHours do the same with print.txt.
		DegreeDays dialog = new DegreeDays(this);
		dialog.setVisible(true);
		if (dialog.showReport()) {
			closeView();
			showFile(WStation.programPath(), "degdays.txt");
		}
	}

	/**
	 * DELETE STATION
	 */
	public void showDeleteStation() {
		// Holds the automatic jobs off while the dialog runs. If the current station's name
		// afterwards equals the default-station name, the frame falls back to its no-station
		// state.
		GVars.autoStuffOk = false;
		DeleteStation dialog = new DeleteStation(this);
		dialog.setVisible(true);
		if (WStation.station.name.equals("(Default) Station")) {
			setDefaultMenu(true);
			isStationOpen = false;
		}
		GVars.autoStuffOk = true;
		setFrameTitle();
		repaint();
	}

	/**
	 * Adds a new FileTextPane sized to the center panel and loads fileName from path into it. It
	 * does not remove an existing pane, so callers run closeView first.
	 */
	private void showFile(String path, String fileName) {
		textPane = new FileTextPane();
		textPane.setSize(getJPanel1().getSize());
		getJPanel1().add(textPane);
		textPane.setPage(path, fileName);
	}

	public void showHelp() {
		String osName = new String(System.getProperty("os.name"));
		String url;
		
		if (osName.equals("Windows 95") || osName.equals("Windows 98")
				|| osName.equals("Windows 2000") || osName.equals("Windows NT")) {
			try {
				url = WStation.programPath() + File.separator + "WebHelp"
						+ File.separator + "HelpFile.htm";
				BrowserLauncher.openURL(url);
			} catch (IOException e) {
				JOptionPane.showMessageDialog(this, e.toString(), "Error",
						JOptionPane.ERROR_MESSAGE);
			}
		}
		else {
			
			url = "file://"
					+ FileSystemView.getFileSystemView().getHomeDirectory()
					+ File.separator + "WLink" + File.separator + "WebHelp"
					+ File.separator + "HelpFile.htm";
			url = url.replaceAll(" ", "%20");
			try {
				BrowserLauncher.openURL(url);
			} catch (IOException e) {
				JOptionPane.showMessageDialog(this, e.toString(), "Error",
						JOptionPane.ERROR_MESSAGE);
			} catch (Exception e) {
				JOptionPane.showMessageDialog(this, e.toString(), "Error",
						JOptionPane.ERROR_MESSAGE);
			}
		}
	}

	/**
	 * Same path rules as showHelp, pointing at the help index page. In the Windows branch the
	 * error dialog has no parent.
	 */
	public void showHelpIndex() {
		String osName = new String(System.getProperty("os.name"));
		String url;
		
		if (osName.equals("Windows 95") || osName.equals("Windows 98")
				|| osName.equals("Windows 2000") || osName.equals("Windows NT")) {
			try {
				url = WStation.programPath() + File.separator + "WebHelp"
						+ File.separator + "idxdhtml.htm";
				BrowserLauncher.openURL(url);
			} catch (IOException e) {
				JOptionPane.showMessageDialog(null, e.toString(), "Error",
						JOptionPane.ERROR_MESSAGE);
			}
		}
			
		else {
			url = "file://"
					+ FileSystemView.getFileSystemView().getHomeDirectory()
					+ File.separator + "WLink" + File.separator + "WebHelp"
					+ File.separator + "idxdhtml.htm";
			url = url.replaceAll(" ", "%20");
			try {
				BrowserLauncher.openURL(url);
			} catch (IOException e) {
				JOptionPane.showMessageDialog(this, e.toString(), "Error",
						JOptionPane.ERROR_MESSAGE);
			} catch (Exception e) {
				JOptionPane.showMessageDialog(this, e.toString(), "Error",
						JOptionPane.ERROR_MESSAGE);
			}
		}
	}

	/**
	 * HUMIDITY CALIBRATION
	 * 
	 **/
	public void showHumCal() {
		// Dials as in showAlarms, then opens the humidity calibration dialog.
		if (!WStation.station.connected)
			if (WStation.station.modem) {
				if (System.getProperty("os.name").equals("Mac OS X")) {
					if (macModem.dial() == -1)
						return;
					getPhoneBTN().setVisible(true);
				} else {
					if (modem.dial() == -1)
						return;
					getPhoneBTN().setVisible(true);
				}
			}
		SetHumCal d = new SetHumCal(this);
		d.setVisible(true);
	}

	/**
	 * INTERNET SETTINGS
	 */
	public void showInternetSettings() {
		// Saves autoStuffOk and restores it instead of forcing it to true, so a flag that was
		// already off when the dialog opened stays off.
		boolean temp = GVars.autoStuffOk;
		GVars.autoStuffOk = false;
		InternetSettings dialog = new InternetSettings(this);
		dialog.setVisible(true);
		GVars.autoStuffOk = temp;
	}

	/**
	 * The same save-and-restore of autoStuffOk as showInternetSettings, around the network account
	 * dialog.
	 */
	public void showWLNetwork() {
		boolean temp = GVars.autoStuffOk;
		GVars.autoStuffOk = false;
		WLNetwork dialog = new WLNetwork(this, true);
		dialog.setVisible(true);
		GVars.autoStuffOk = temp;
	}

	/**
	 * Three cases. With no account key (WIPKey 0), it shows a notice and unchecks the item. If the
	 * upload loop is on, it turns loop and archive upload off. Otherwise it turns both on and
	 * clears the inactive flag. The check mark is set from the result in every case, because a
	 * click has already flipped it and an F5 press has not. The station is saved in every case.
	 */
	public void toggleNetworkUpload() {
		if (WStation.station.WIPKey == 0) {
			String msg = "First you must set up your account using the "
					+ "WeatherLink Network menu option.";
			JOptionPane.showMessageDialog(null, msg, "Information", JOptionPane.INFORMATION_MESSAGE);
			getNetworkUploadMI().setSelected(false);
		} else if (WStation.station.WIPUploadLoop == 1) {
			WStation.station.WIPUploadLoop = 0;
			WStation.station.WIPUploadArchive = 0;
			getNetworkUploadMI().setSelected(false);
		} else {
			WStation.station.WIPUploadLoop = 1;
			WStation.station.WIPUploadArchive = 1;
			WStation.station.WIPAccountInactive = false;
			getNetworkUploadMI().setSelected(true);
		}
		WStation.save();
	}

	/**
	 * Static, so code without a MainWin reference can set the check mark. getNetworkUploadMI must
	 * have built the item first, or ivjNetworkUploadMI is still null.
	 */
	public static void checkNetworkUpload(boolean checked) {
		ivjNetworkUploadMI.setSelected(checked);
	}

	/**
	 * Dials as in showAlarms. From here on the test is written as one combined condition instead
	 * of nested ifs, with the same effect.
	 */
	public void showLatLon() {
		if (!WStation.station.connected && WStation.station.modem == true) {
			if (System.getProperty("os.name").equals("Mac OS X") == true) {
				if (macModem.dial() == -1)
					return;
				getPhoneBTN().setVisible(true);
			} else {
				if (modem.dial() == -1)
					return;
				getPhoneBTN().setVisible(true);
			}
		}
		SetLatLon dialog = new SetLatLon(this);
		dialog.setVisible(true);
	}

	/**
	 * Automatic jobs are held off during the dialog and during the walkthrough that follows a
	 * successful creation; the walkthrough's finally turns the flag back on before this method
	 * does. isStationOpen becomes true only after the walkthrough returns, so data toolbar buttons
	 * pressed during it are still refused. The network upload check mark is cleared whether or not
	 * a station was created.
	 */
	public void showNewStation() {
		GVars.autoStuffOk = false;
		NewStation dialog = new NewStation(this);
		dialog.setVisible(true);
		if (dialog.newStationCreated()) {
			setDefaultMenu(false);
			startWalkthrough();
			isStationOpen = true;
			if (WStation.vantage())
				getDownloadBTN().setIcon(new ImageIcon(getClass().getResource("/Images/DownloadVantage.gif")));
			else
				getDownloadBTN().setIcon(new ImageIcon(getClass().getResource("/Images/DownloadWeather.gif")));
		}
		GVars.autoStuffOk = true;
		setFrameTitle();
		checkNetworkUpload(false);
	}

	public void showNOAAMonth() {
		NOAAMonth noaaMonth = new NOAAMonth();
		noaaMonth.open();
	}

	public void showNOAASetup() {
		NOAAReportSetup dialog = new NOAAReportSetup(this);
		dialog.setVisible(true);
	}

	public void showNOAAYear() {
		NOAAYear noaaYear = new NOAAYear();
		noaaYear.open();
	}

	/**
	 * When no station is open yet and the list holds exactly one station, that station is selected
	 * and opened without showing the dialog; otherwise the user picks. Only a successful open
	 * changes the icon, the menus and isStationOpen. The flag and title are refreshed either way.
	 */
	public void showOpenStation() {
		GVars.autoStuffOk = false;
		OpenStation dialog = new OpenStation(this);
		System.out.println("1");
		if (!isStationOpen) {
			if (dialog.listData.size() == 1) {
				dialog.getStationList().setSelectedIndex(0);
				dialog.stationOpened = dialog.openStation();
			} else
				dialog.setVisible(true);
		} else
			dialog.setVisible(true);
		if (dialog.stationOpened) {
			if (WStation.vantage())
				getDownloadBTN().setIcon(new ImageIcon(getClass().getResource("/Images/DownloadVantage.gif")));
			else
				getDownloadBTN().setIcon(new ImageIcon(getClass().getResource("/Images/DownloadWeather.gif")));
			setDefaultMenu(false);
			isStationOpen = true;
		}
		System.out.println("3");
		GVars.autoStuffOk = true;
		setFrameTitle();
	}

	/**
	 * -1 is JOptionPane.PLAIN_MESSAGE.
	 */
	public void showPlot() {
		if (wdb.numberOfRecords == 0) {
			JOptionPane.showMessageDialog(this, "You have no data to plot.", "Note", -1);
			return;
		}
		PlotWin plotWin = new PlotWin();
		plotWin.setVisible(true);
	}

	/**
	 * Works out the inches per tip from the station's rain collector model, asks for confirmation,
	 * dials if needed and sends a calibration to the station. vantage() stations receive the model
	 * number itself; other stations receive tips per inch, rounded to the nearest whole number. A
	 * station whose rainIncStr is "none" is sent to Station Config first.
	 */
	public void showRainCal() {
		String rainIncStr = new String();
		double rainClickInc = 0.0;
		String tmpStr = new String();
		tmpStr = "none";
		if (WStation.station.rainIncStr.equals(tmpStr)) {
			JOptionPane.showMessageDialog(this, "Please first select a rain collector type in Station Config.", "Please Note", JOptionPane.PLAIN_MESSAGE);
			return;
		}
		// Models 0 to 3 are fixed sizes (0.1 in, 0.01 in, 0.2 mm, 1 mm), models 4 and 5 take the
		// station's own increment in inches or millimetres, and any other code falls back to 0.01
		// in. Model 0 is refused on vantage() stations.
		switch (WStation.station.rainCModel) {
		case 0:
			if (WStation.vantage()) {
				JOptionPane.showMessageDialog(this, "The rain collector type selected in the station setup is not supported on the\n" + "Vantage Pro station.  Please select a .01 in or .2 mm rain collector. ", "Error", JOptionPane.ERROR_MESSAGE);
				return;
			} else {
				rainIncStr = ".1";
				rainClickInc = 0.10;
				break;
			}
		case 1:
			rainIncStr = ".01";
			rainClickInc = 0.01;
			break;
		case 2:
			rainIncStr = ".2";
			// 0.2 mm divided by 25.4 mm per inch is 0.00787402 in.
			rainClickInc = 0.00787402;
			break;
		case 3:
			rainIncStr = "1";
			// 1 mm divided by 25.4 is 0.03937008 in.
			rainClickInc = 0.03937008;
			break;
		case 4:
			rainIncStr = String.valueOf(WStation.station.rainClickInc);
			rainClickInc = WStation.station.rainClickInc;
			break;
		case 5:
			// user-defined increment given in millimetres
			rainIncStr = String.valueOf(WStation.station.rainClickInc);
			// Example: a 0.5 mm increment becomes 0.5/25.4 = 0.019685 in.
			rainClickInc = (WStation.station.rainClickInc / 25.4);
			break;
		default:
			rainIncStr = ".01";
			rainClickInc = 0.01;
			break;
		}
		int answer = -1;
		answer = JOptionPane.showConfirmDialog(this, "Set the rain cal number for a " + WStation.station.rainIncStr + " in collector?", "Set Rain Cal", JOptionPane.YES_NO_OPTION,
				JOptionPane.QUESTION_MESSAGE);
		// 0 is JOptionPane.YES_OPTION. No dialing happens before the user confirms.
		if (answer == 0) {
			if (!WStation.station.connected && WStation.station.modem == true) {
				if (System.getProperty("os.name").equals("Mac OS X") == true) {
					if (macModem.dial() == -1)
						return;
					getPhoneBTN().setVisible(true);
				} else {
					if (modem.dial() == -1)
						return;
					getPhoneBTN().setVisible(true);
				}
			}
			if (WStation.vantage()) {
				// The model code itself is sent, narrowed to short.
				serial_2.setVantageRainCal((short) WStation.station.rainCModel);
			} else {
				// Adding 0.5 before the cast rounds half up. Example: model 1 gives 100.5, sent as
				// 100; model 2 gives 127.0+0.5, sent as 127; model 3 gives 25.4+0.5 = 25.9, sent
				// as 25; model 0 gives 10.
				serial_2.setRainCal((short) ((1 / rainClickInc) + 0.5));
			}
		}
	}

	/**
	 * Only one rain database window at a time; a second request shows a note.
	 */
	public void showRainDB() {
		if (RainDatabaseWin.isOpen()) {
			JOptionPane.showMessageDialog(this, "Rain database is already open", "Please Note", JOptionPane.INFORMATION_MESSAGE);
			return;
		}
		RainDatabaseWin rainWin = new RainDatabaseWin();
		rainWin.open();
	}

	/**
	 * Dials as in showAlarms, then opens the total rainfall dialog.
	 */
	public void showRainfall() {
		if (!WStation.station.connected && WStation.station.modem == true) {
			if (System.getProperty("os.name").equals("Mac OS X") == true) {
				if (macModem.dial() == -1)
					return;
				getPhoneBTN().setVisible(true);
			} else {
				if (modem.dial() == -1)
					return;
				getPhoneBTN().setVisible(true);
			}
		}
		SetTotalRainfall dialog = new SetTotalRainfall(this);
		dialog.setVisible(true);
	}

	public void showSelectUnits() {
		SelectUnits dialog = new SelectUnits(this);
		dialog.setVisible(true);
	}

	/**
	 * An active modem link is hung up before the communications dialog opens; a direct link is
	 * left as it is.
	 */
	public void showSerialConfig() {
		if (WStation.station.connected && WStation.station.modem == true) {
			hangUp();
		}
		CommunicationConfig dialog = new CommunicationConfig(this);
		dialog.setVisible(true);
	}

	public void showSoilTempHours() {
		SoilTempHours dialog = new SoilTempHours(this);
		dialog.setVisible(true);
		if (dialog.showReport()) {
			closeView();
			showFile(WStation.programPath(), "print.txt");
		}
	}

	/**
	 * The download icon is chosen again after the dialog closes, so a station type change made
	 * there shows up on the toolbar.
	 */
	public void showStationConfig() {
		StationConfig dialog = new StationConfig(this);
		dialog.setVisible(true);
		if (WStation.vantage())
			getDownloadBTN().setIcon(new ImageIcon(getClass().getResource("/Images/DownloadVantage.gif")));
		else
			getDownloadBTN().setIcon(new ImageIcon(getClass().getResource("/Images/DownloadWeather.gif")));
	}

	public void showSummarizeMonth() {
		ChooseNoaaDate dialog = new ChooseMonth(this);
		dialog.setVisible(true);
	}

	public void showSummarizeYear() {
		ChooseNoaaDate dialog = new ChooseYear(this);
		dialog.setVisible(true);
	}

	/**
	 * Dials as in showAlarms, then opens at most one summary window, titled SUMMARY.
	 */
	public void showSummary() {
		if (!WStation.station.connected && WStation.station.modem == true) {
			if (System.getProperty("os.name").equals("Mac OS X") == true) {
				if (macModem.dial() == -1)
					return;
				getPhoneBTN().setVisible(true);
			} else {
				if (modem.dial() == -1)
					return;
				getPhoneBTN().setVisible(true);
			}
		}
		if (SummaryWin.isOpen())
			return;
		summaryWin = new SummaryWin(this);
		summaryWin.setTitle("SUMMARY");
		summaryWin.open();
	}

	/**
	 * Only the vantage() variant dials; the other sunrise dialog opens without a connection.
	 */
	public void showSunRS() {
		if (WStation.vantage()) {
			if (!WStation.station.connected && WStation.station.modem == true) {
				if (System.getProperty("os.name").equals("Mac OS X") == true) {
					if (macModem.dial() == -1)
						return;
					getPhoneBTN().setVisible(true);
				} else {
					if (modem.dial() == -1)
						return;
					getPhoneBTN().setVisible(true);
				}
			}
			VantageSunriseSet dialog = new VantageSunriseSet(this);
			dialog.setVisible(true);
		} else {
			SunriseSet dialog = new SunriseSet(this);
			dialog.setVisible(true);
		}
	}

	/**
	 * Dials as in showAlarms; the Setup menu enables this item only for vantage() stations.
	 */
	public void showTempAndHumCal() {
		if (!WStation.station.connected && WStation.station.modem == true) {
			if (System.getProperty("os.name").equals("Mac OS X") == true) {
				if (macModem.dial() == -1)
					return;
				getPhoneBTN().setVisible(true);
			} else {
				if (modem.dial() == -1)
					return;
				getPhoneBTN().setVisible(true);
			}
		}
		SetTempHumCal dialog = new SetTempHumCal(this);
		dialog.setVisible(true);
	}

	/**
	 * Dials as in showAlarms; the Setup menu enables this item only when vantage() is false.
	 */
	public void showTempCal() {
		if (!WStation.station.connected && WStation.station.modem == true) {
			if (System.getProperty("os.name").equals("Mac OS X") == true) {
				if (macModem.dial() == -1)
					return;
				getPhoneBTN().setVisible(true);
			} else {
				if (modem.dial() == -1)
					return;
				getPhoneBTN().setVisible(true);
			}
		}
		SetTempCal dialog = new SetTempCal(this);
		dialog.setVisible(true);
	}

	public void showTempHumHours() {
		TempHumHours dialog = new TempHumHours(this);
		dialog.setVisible(true);
		if (dialog.showReport()) {
			closeView();
			showFile(WStation.programPath(), "print.txt");
		}
	}

	/**
	 * Dials as in showAlarms, then opens the time and date dialog.
	 */
	public void showTimeDate() {
		if (!WStation.station.connected && WStation.station.modem == true) {
			if (System.getProperty("os.name").equals("Mac OS X") == true) {
				if (macModem.dial() == -1)
					return;
				getPhoneBTN().setVisible(true);
			} else {
				if (modem.dial() == -1)
					return;
				getPhoneBTN().setVisible(true);
			}
		}
		SetTimeDate dialog = new SetTimeDate(this);
		dialog.setVisible(true);
	}

	/**
	 * Returns true only when the download ran and was not cancelled. A failed dial, a failed start
	 * and a cancel all give false, which checkAutoDownload logs as cancelled. It is reached from a
	 * menu thread, from the timer thread during auto download, and on the event thread through
	 * Ctrl+L. A download that finishes uncancelled refreshes an open browse window through
	 * browseWin.
	 */
	public boolean startDownload() {
		if (!WStation.station.connected && WStation.station.modem == true) {
			if (System.getProperty("os.name").equals("Mac OS X") == true) {
				if (macModem.dial() == -1)
					return false;
				getPhoneBTN().setVisible(true);
			} else {
				if (modem.dial() == -1)
					return false;
				getPhoneBTN().setVisible(true);
			}
		}
		Download d = new Download(this);
		if (!d.startDownload()) {
			return false;
		}
		if (BrowseWin.isOpen() && !d.canceled())
			browseWin.updateTable();
		return !d.canceled();
	}

	/**
	 * The thread is stored in timerThread before start, so run() recognizes it. MIN_PRIORITY keeps
	 * it behind the action threads, which start at maximum priority.
	 */
	private void startTimer() {
		timerThread = new Thread(this);
		timerThread.setPriority(Thread.MIN_PRIORITY);
		timerThread.start();
	}

	/**
	 * Leads the user through the setup dialogs with Yes/No/Cancel prompts: 0 (YES_OPTION) opens
	 * the step's dialog, 1 (NO_OPTION) skips it and 2 (CANCEL_OPTION) ends the walk. Steps that do
	 * not apply are left out by station type or hardware: the console step only when vantage() is
	 * true, the barometer step for monitor(), perception() or vantage(), both rain steps only with
	 * haveRain, and auto clear only when vantage() is false. Message type -1 is
	 * JOptionPane.PLAIN_MESSAGE.
	 */
	public void startWalkthrough() {
		int answer = 0;
		GVars.autoStuffOk = false;
		// Cancel ends the walkthrough at any step; the automatic jobs are turned back on either way.
		try {
		answer = JOptionPane.showConfirmDialog(this, "\n" + "Please specify what accessories you have on your station, and some \n"
				+ "default options that affect program operation." + "\n\n", "Walkthrough", JOptionPane.YES_NO_CANCEL_OPTION, -1);
		if (answer == 0)
			showStationConfig();
		else if (answer == 2)
			return;
		answer = JOptionPane.showConfirmDialog(this, "\n" + "Please choose the units for your weather variables." + "\n\n", "Walkthrough", JOptionPane.YES_NO_CANCEL_OPTION, -1);
		if (answer == 0)
			showSelectUnits();
		else if (answer == 2)
			return;
		answer = JOptionPane.showConfirmDialog(this, "\n" + "   Please enter the communications port you are using.    " + "\n\n", "Walkthrough", JOptionPane.YES_NO_CANCEL_OPTION, -1);
		if (answer == 0)
			showSerialConfig();
		else if (answer == 2)
			return;
		if (WStation.vantage()) {
			answer = JOptionPane.showConfirmDialog(this, "\n" + "   Please configure the console transmitter, time zone,\n"
					+ "daylight savings, rain season, and temperature logging settings" + "\n\n", "Walkthrough", JOptionPane.YES_NO_CANCEL_OPTION, -1);
			if (answer == 0)
				showConfigureConsole();
			else if (answer == 2)
				return;
		}
		if (WStation.monitor() || WStation.perception() || WStation.vantage()) {
			answer = JOptionPane.showConfirmDialog(this, "\n" + "Set the barometer for the weather station" + "\n\n", "Walkthrough", JOptionPane.YES_NO_CANCEL_OPTION, -1);
			if (answer == 0)
				showBarometer();
			else if (answer == 2)
				return;
		}
		if (WStation.station.haveRain) {
			answer = JOptionPane.showConfirmDialog(this, "\n" + "Set the rain calibration number on your weather station." + "\n\n", "Walkthrough", JOptionPane.YES_NO_CANCEL_OPTION, -1);
			if (answer == 0)
				showRainCal();
			else if (answer == 2)
				return;
			answer = JOptionPane.showConfirmDialog(this, "\n" + "Enter the total rain on your station." + "\n\n", "Walkthrough", JOptionPane.YES_NO_CANCEL_OPTION, -1);
			if (answer == 0)
				showRainfall();
			else if (answer == 2)
				return;
		}
		answer = JOptionPane.showConfirmDialog(this, "\n" + "Set the time on your weather station." + "\n\n", "Walkthrough", JOptionPane.YES_NO_CANCEL_OPTION, -1);
		if (answer == 0)
			showTimeDate();
		else if (answer == 2)
			return;
		answer = JOptionPane.showConfirmDialog(this,
				"\n" + "Set the archive interval on your weather station. We suggest using the \n" + "largest interval that still meets your needs. The default is 30 minutes." + "\n\n", "Walkthrough", JOptionPane.YES_NO_CANCEL_OPTION, -1);
		if (answer == 0)
			showArchive();
		else if (answer == 2)
			return;
		answer = JOptionPane.showConfirmDialog(this, "\n" + "Would you like to set any alarms on your weather station." + "\n\n", "Walkthrough", JOptionPane.YES_NO_CANCEL_OPTION, -1);
		if (answer == 0)
			showAlarms();
		else if (answer == 2)
			return;
		if (!WStation.vantage()) {
			answer = JOptionPane.showConfirmDialog(this, "\n" + "Choose which variables you would like the station to auto clear." + "\n\n", "Walkthrough", JOptionPane.YES_NO_CANCEL_OPTION, -1);
			if (answer == 0)
				showAutoClear();
			else if (answer == 2)
				return;
		}
		answer = JOptionPane.showConfirmDialog(this, "\n" + "Specify the time(s) to have your station automatically downloaded." + "\n\n", "Walkthrough", JOptionPane.YES_NO_CANCEL_OPTION, -1);
		if (answer == 0)
			showAutoDownload();
		else if (answer == 2)
			return;
		answer = JOptionPane.showConfirmDialog(this, "\n" + "Would you like to set up your internet settings?" + "\n\n", "Walkthrough", JOptionPane.YES_NO_CANCEL_OPTION, -1);
		if (answer == 0)
			showInternetSettings();
		else if (answer == 2)
			return;
		// Yes on the last prompt starts the walk again by recursion. Each nested call's finally
		// also sets autoStuffOk, so the flag is back on as soon as the inner call ends.
		answer = JOptionPane.showConfirmDialog(this, "\n" + "You are now done with walkthrough would you like to go back?" + "\n\n", "Walkthrough", JOptionPane.YES_NO_OPTION,
				JOptionPane.QUESTION_MESSAGE);
		if (answer == 0)
			startWalkthrough();
		} finally {
		GVars.autoStuffOk = true;
		}
	}

	/**
	 * Runs for the life of the program on the timer thread. Each tick refreshes the title, counts
	 * toward a network upload, runs the three scheduled checks and sleeps 2.5 seconds. An
	 * interrupt only cuts one sleep short.
	 */
	private void timer() {
		while (true) {
			setFrameTitle();
			// Ticks count toward an upload only while the loop is on and no bulletin, updating
			// strip chart or summary window is open; ticks spent with such a window open add
			// nothing.
			if ((WStation.station.WIPUploadLoop == 1) && (!BulletinWin.isOpen()) && (!StripWin.isUpdating()) && (!SummaryWin.isOpen())) {
				WStation.station.WIPUploadTimer++;
				// 23 ticks of 2500 ms give 57.5 seconds of sleep between uploads, plus the time
				// the checks take. The counter lives on the station object and is reset before
				// each upload is attempted.
				if (WStation.station.WIPUploadTimer == 23) {
					WStation.station.WIPUploadTimer = 0;
					setCursor(waitCursor);
					// A negative return is logged with the station name. The counter was already
					// reset, so the next attempt waits another 23 ticks.
					if (wipUpload.ServiceWIPLoop() < 0) {
						LogMessage.log(WStation.station.name + ": Upload Loop data failed.");
					}
					setCursor(defaultCursor);
				}
			}
			// The three checks run in a fixed order on every tick, each handling its own schedule,
			// flags and silent mode.
			checkAutoClear();
			checkAutoDownload();
			checkAutoUpload();
			try {
				Thread.sleep(2500);
			} catch (InterruptedException e) {
			}
		}
	}

	/**
	 * Replaces the text view with log.txt from the program directory.
	 */
	public void viewLog() {
		closeView();
		showFile(WStation.programPath(), "log.txt");
	}

	/**
	 * Overrides the frame's setEnabled to switch the five menus and every toolbar button except
	 * the phone button. super.setEnabled is not called, so the frame itself keeps its enabled
	 * state. setCursor calls this on every cursor change.
	 */
	public void setEnabled(boolean enabled) {
		getFileMenu().setEnabled(enabled);
		getSetupMenu().setEnabled(enabled);
		getReportsMenu().setEnabled(enabled);
		getWindowMenu().setEnabled(enabled);
		getHelpMenu().setEnabled(enabled);
		getOpenStationBTN().setEnabled(enabled);
		getDownloadBTN().setEnabled(enabled);
		getBulletinBTN().setEnabled(enabled);
		getStripChartsBTN().setEnabled(enabled);
		getPlotBTN().setEnabled(enabled);
		getBrowseBTN().setEnabled(enabled);
		getRainDatabaseBTN().setEnabled(enabled);
		getCurrentNoaaMoBTN().setEnabled(enabled);
		getHelpBTN().setEnabled(enabled);
		getPrintBTN().setEnabled(enabled);
		getExitBTN().setEnabled(enabled);
	}

	/**
	 * 3 is Cursor.WAIT_CURSOR, and any other cursor re-enables the controls. The wait cursor set
	 * around uploads therefore disables them for exactly that span.
	 */
	public void setCursor(Cursor cursor) {
		super.setCursor(cursor);
		// the wait cursor disables the window's controls
		if (cursor.getType() == 3)
			setEnabled(false);
		else
			setEnabled(true);
	}

    /**
     * Draws four fixed text lines in bold 12-point Arial, starting at (100, 60), each one line
     * height below the last. The height comes from metrics taken before setFont, so the spacing
     * follows the font the Graphics held on entry.
     */
    public void  drawBetaMessage(Graphics g) {
		FontMetrics fM = g.getFontMetrics();
		g.setColor(Color.black);		
		g.setFont(new Font("Arial", Font.BOLD, 12));
		String betaLine1 = "Thank you for participating in the WeatherLink for Macintosh 5.0.2 beta test.";
		String betaLine2 = "Please e-mail suggestions, feedback and bug reports to beta@weather-vendor.example";
		String betaLine3 = "The final version will be available for download at";
		String betaLine4 = "http://www.weather-vendor.example/support/weather/software.asp";
		int x = 100;
		int y = 60;
		g.drawString(betaLine1, x, y);
		y += fM.getHeight();
		g.drawString(betaLine2, x, y);
		y += fM.getHeight();
		g.drawString(betaLine3, x, y);
		y += fM.getHeight();
		g.drawString(betaLine4, x, y);	
	}

}
