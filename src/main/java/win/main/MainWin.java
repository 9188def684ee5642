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

public class MainWin extends JFrame implements Constants, VersionConstants, Globals, Runnable {
	/**
	 * A public static flag that any code can set, and it applies to the whole program.
	 */
	public static boolean stagingServer = false;

	private BulletinWin bulletinWin;
	private FileTextPane textPane;
	private StripWin stripWin;
	private BrowseWin browseWin;

	/**
	 * Handles keyboard accelerators by mapping each menu item source to its action. Only the items
	 * listed here respond to an accelerator.
	 */
	class AcceleratorHandler implements ActionListener {
		public void actionPerformed(ActionEvent evt) {
			Object src = evt.getSource();
			if (src == getOpenStationMI())
				showOpenStation();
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
	
	private boolean isStationOpen = false;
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
 * Dispatches menu and toolbar events by comparing the source with each component's getter. The
 * getters are expected to return the same instance on every call, or the comparisons fail.
 */
class IvjEventHandler implements java.awt.event.ActionListener, javax.swing.event.MenuListener {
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

public void menuCanceled(javax.swing.event.MenuEvent e) {};

public void menuDeselected(javax.swing.event.MenuEvent e) {};

/**
 * The Setup and Reports menus run their handlers each time they are opened.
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
  // initialize builds the menus, toolbar and handlers. The titled constructor skips it.
  super();
  initialize();

}
// Convenience ctor
public MainWin(String title) {
// Unlike the no-argument constructor, this one does not call initialize.
super(title);
}

/**
 * Switches the program to another station. It returns false and changes nothing else if the
 * station file cannot be opened. On success, the data file path uses that station's extension, and
 * the rain database is closed and reopened for the new path.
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

  return true;
}

/**
 * Runs an automatic console clear once a day: only if autoClearTime is set (not negative), only
 * for non-Vantage stations, only once per packed date, and only within the 10 time units after the
 * clear time. The flags it changes are reset on every exit path after they are set.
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
  // Example: with autoClearTime 600 and packedTime 605, dif is 5 and the clear runs. At 599 it is
  // too early, and at 610 or later it is skipped until the next day.
  if (dif < 0)
    return;                // not yet time to do it
  if (dif >= 10)
    return;                // too late today

  // The date is recorded before dialing, so a failed dial still counts as today's attempt and is
  // not retried on the next tick within the window.
  WStation.station.lastClearDate = dt.getPackedDate();

  // While autoStuffOk is false, other automatic work is held off. Every return below this point
  // must set it back to true, as the dial-failure branches do.
  GVars.autoStuffOk = false ;
  // Live bulletin, strip chart or summary polling would compete for the station connection during
  // the clear, so it is suspended here. The same condition below restarts it.
  if ( BulletinWin.isOpen() || StripWin.isUpdating() || SummaryWin.isOpen() )
   BulletinData.suspendBulletin();

  // Silent mode keeps the unattended clear from prompting the user. It has to be turned off again
  // on every exit.
  GVars.gSilentMode = true;


  // Connect if necessary
  if (WStation.station.connected)
    bWasConnected = true;
  else if (WStation.station.modem) {
	  // Mac OS X uses a separate dialer object, macModem, and other systems use modem. Both return
	  // -1 on failure.
	  if (System.getProperty("os.name").equals("Mac OS X")) {
	      // On a failed dial, the flags set above are restored before returning, so automatic work
	      // and normal prompting resume.
	      if (macModem.dial() == -1) {
	    	  	GVars.autoStuffOk = true ;
	    	    GVars.gSilentMode = false;
	    	  	return;
	    	  }
	     // The phone button is shown only after a successful dial, so the user can see a line is
	     // held.
	     getPhoneBTN().setVisible(true);
    } else {
		if (modem.dial() == -1) {
		  	GVars.autoStuffOk = true ;
		  	GVars.gSilentMode = false;
		  	// Unlike the Mac branch, this failure path also hides the phone button.
		  	getPhoneBTN().setVisible(false);
		    return;
		}
     getPhoneBTN().setVisible(true);
	}
  }
  // The dialog performs the clear and blocks until it times out or completes. Everything after it
  // runs once the clear has finished.
  TimeOutDialog d = new ACTimeOut();
  d.setVisible(true);

  // Only a connection this method opened itself is hung up. A link that was already up is left as
  // it was.
  if ( (!bWasConnected) && WStation.station.connected )
    hangUp();

  // This restarts the loop only if one of the live windows is still open or updating after the
  // clear. It mirrors the suspend condition above.
  if ( BulletinWin.isOpen() || StripWin.isUpdating() || SummaryWin.isOpen() )
      bD.startLoop();
	GVars.gSilentMode = false;
	GVars.autoStuffOk = true ;
}

}
