package win.main;

import browse.BrowseWin;
import browse.FileTextPane;
import bulletin.win.BulletinWin;
import database.converter.MacConverterDialog;

import datetime.DateTime;
import dialogs.About;
import dialogs.AutoClear;
import dialogs.AutoDownload;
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
import globals.Constants;
import globals.GVars;
import globals.Globals;
import globals.VersionConstants;
import globals.WStation;
import internet.InternetSettings;
import java.io.File;
import java.io.IOException;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.event.MenuEvent;
import javax.swing.filechooser.FileSystemView;
import plot.win.stripchart.StripWin;
import summary.win.SummaryWin;

public class MainWin extends JFrame implements Constants, VersionConstants, Globals, Runnable {

	public static boolean stagingServer = false;
	private BulletinWin bulletinWin;
	private FileTextPane textPane;
	private StripWin stripWin;
	private BrowseWin browseWin;

	
	private boolean isStationOpen = false;
	private Thread menuItemThread;
	private Object menuItemSrc;
	private Thread toolBarThread;
	private Object toolBarSrc;
	private Thread timerThread;

	/**
	 * Reports SubMenu Selected
	 **/
	public void reports_MenuSelected(MenuEvent e) {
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
		// A station for which both this and the block above hold keeps the settings of this block,
		// since it runs second.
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
		// These two lines run after the station-type blocks, so rain and outdoor humidity sensors
		// decide the final state of their items whatever the station type.
		getYearlyRainfallMI().setEnabled(WStation.station.haveRain);
		getTempHumMI().setEnabled(WStation.station.haveHumOut);
	}

	/**
	 * Run passes all threads here
	 **/
	 public void run(){
		// One Runnable serves the timer, menu and toolbar threads; the branch taken depends on
		// which stored Thread field is the current thread, so each thread must be stored in its
		// field before it is started.
		Thread thisThread = Thread.currentThread();
		/* TIMER */
		if(timerThread == thisThread){
			timer();
		}
		/* MenuItem Actions */
		if (menuItemThread == thisThread) {
			// Sources are matched by reference against the menu item getters, so menuItemSrc must
			// be set to the exact item instance before menuItemThread starts.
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
			if (menuItemSrc == getStationConfigMI()){
				showStationConfig();
				// The title shows the station name and upload state, and the configuration dialog
				// may change either, so the title is rebuilt afterwards.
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
			// Only the buttons listed here need an open station; Open Station, Print, Help, Exit
			// and the phone button still work with none open.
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
					// Returning here skips every action below, so no data window or download
					// starts without a station.
					return;
				}
			}
			if (toolBarSrc == getDownloadBTN()) {
				// A download is refused while any Bulletin, Strip Chart or Summary window is open;
				// the menu's Download item is dispatched without this check.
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
		// Passing true disables the Setup, Reports and Window menus and Download, leaving only
		// what works without an open station.
		getSetupMenu().setEnabled(!setDefault);
		getReportsMenu().setEnabled(!setDefault);
		getWindowMenu().setEnabled(!setDefault);
		getDownloadMI().setEnabled(!setDefault);
	}

	/** 
	 * Main Frame Titlebar Text 
	 */
	public void setFrameTitle() {
		String titleStr = "";
		String wipStr = "";
		DateTime dt = new DateTime();
		dt.setCurrentTime();

		titleStr = String.format("WeatherLink %s  %s  %s",
				dt.getDateStr(), dt.getTimeStr(), WStation.station.name);
		// The inactive account takes precedence over the upload flag; only with no key set and
		// upload not on is no upload status added.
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
		boolean enable = true;

		// With any live data window open, station setup items are disabled.
		if (BulletinWin.isOpen() || StripWin.isOpen() || SummaryWin.isOpen()) {
			enable = false;
		}
		getWalkthroughMI().setEnabled(enable);
		getSerialConfigMI().setEnabled(enable);
		// Items are further limited by station type and sensors, e.g. barometer setup needs
		// haveBar and is disabled when a live window is open even if haveBar is true.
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
		// The network items are enabled even while data windows are open.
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
		// The station is dialed only when it is not connected and uses a modem; a directly
		// connected station skips this. The same pattern repeats in the other show methods that
		// talk to the station.
		if (!WStation.station.connected)
			if (WStation.station.modem) {
				if (System.getProperty("os.name").equals("Mac OS X")) {
					// A result of -1 from dial aborts before any dialog opens.
					if (macModem.dial() == -1)
						return;
					// After a successful dial the phone button is shown so the call can be hung
					// up.
					getPhoneBTN().setVisible(true);
				} else {
					if (modem.dial() == -1)
						return;
					getPhoneBTN().setVisible(true);
				}
			}
		if (WStation.vantage()) {
			SetVantageAlarms dialog = new SetVantageAlarms(this);
			dialog.setVisible(true);
		} else {
			// The message window is shown before the dialog is built and hidden once setVisible
			// returns.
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
		AutoDownload dialog = new AutoDownload(this);
		dialog.setVisible(true);
	}

	/**
	 * BAROMETER
	 * 
	 **/
	public void showBarometer() {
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
		// With zero records there is nothing to browse, so no window is created.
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
		// A second bulletin window is never created while one is open.
		if (BulletinWin.isOpen())
			return;
		bulletinWin = new BulletinWin(this);
		// If open fails the new window is hidden rather than left on screen.
		if (!bulletinWin.open())
			bulletinWin.setVisible(false);
	}

	/**
	 * STRIP CHARTS
	 */
	public void showCharts() {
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
		// Only one strip chart window is allowed at a time.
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
		DegreeDays dialog = new DegreeDays(this);
		dialog.setVisible(true);
		if (dialog.showReport()) {
			// The current view is closed before the report is added, so the panel holds one file
			// view.
			closeView();
			// The report is read from degdays.txt in the program path, which the dialog is
			// expected to have written when showReport is true.
			showFile(WStation.programPath(), "degdays.txt");
		}
	}

	/**
	 * DELETE STATION
	 */
	public void showDeleteStation() {
		// Automatic tasks are held off while the station is deleted, then set back to true
		// whatever their earlier value was.
		GVars.autoStuffOk = false;
		DeleteStation dialog = new DeleteStation(this);
		dialog.setVisible(true);
		// When the station left is the default one, the menus drop back to the no-station state.
		if (WStation.station.name.equals("(Default) Station")) {
			setDefaultMenu(true);
			isStationOpen = false;
		}
		GVars.autoStuffOk = true;
		setFrameTitle();
		repaint();
	}

	private void showFile(String path, String fileName) {
		textPane = new FileTextPane();
		// The pane is sized to the panel before it is added so the file fills the view area.
		textPane.setSize(getJPanel1().getSize());
		getJPanel1().add(textPane);
		textPane.setPage(path, fileName);
	}

	public void showHelp() {
		String osName = new String(System.getProperty("os.name"));
		String url;
		
		// Only these exact os.name values use a path under the program folder; every other system,
		// including later Windows releases, takes the branch below.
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
			
			// Other systems load help from WLink/WebHelp under the home directory as a file URL.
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

	public void showHelpIndex() {
		String osName = new String(System.getProperty("os.name"));
		String url;
		
		if (osName.equals("Windows 95") || osName.equals("Windows 98")
				|| osName.equals("Windows 2000") || osName.equals("Windows NT")) {
			try {
				// Same layout as showHelp but opens the help index page.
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
		// The previous value is saved and restored, so automatic tasks resume only if they were
		// allowed before the dialog opened.
		boolean temp = GVars.autoStuffOk;
		GVars.autoStuffOk = false;
		InternetSettings dialog = new InternetSettings(this);
		dialog.setVisible(true);
		// Restored after setVisible returns, once the dialog is done.
		GVars.autoStuffOk = temp;
	}


}
