package win.main;

import browse.BrowseWin;
import bulletin.win.BulletinWin;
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
import globals.Constants;
import globals.GVars;
import globals.Globals;
import globals.LogMessage;
import globals.VersionConstants;
import globals.WStation;
import java.awt.Color;
import java.awt.Cursor;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import javax.swing.ImageIcon;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JFrame;
import javax.swing.JOptionPane;

import noaa.NOAAMonth;
import noaa.NOAAYear;

import plot.win.PlotWin;
import plot.win.stripchart.StripWin;

import summary.win.AbstractSummaryWin;
import summary.win.SummaryWin;

public class MainWin extends JFrame implements Constants, VersionConstants, Globals, Runnable {
	private BrowseWin browseWin;
	private boolean isStationOpen = false;
	private Thread timerThread;
	private static JCheckBoxMenuItem ivjNetworkUploadMI = null;

	public void showWLNetwork() {
		// Keep the prior value of GVars.autoStuffOk and put it back afterwards, not just true, so
		// a caller that had already turned automatic tasks off keeps them off after this modal
		// dialog closes.
		boolean temp = GVars.autoStuffOk;
		GVars.autoStuffOk = false;
		WLNetwork dialog = new WLNetwork(this, true);
		dialog.setVisible(true);
		GVars.autoStuffOk = temp;
	}

	public void toggleNetworkUpload() {
		// A WIPKey of 0 means no account has been set up. A checkbox menu item flips its own state
		// when clicked, so it is cleared again here to keep it in step with the stored setting.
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
			// Turning uploads on also clears the inactive-account flag so the next upload is
			// tried.
			WStation.station.WIPAccountInactive = false;
			getNetworkUploadMI().setSelected(true);
		}
		// The setting is saved on every path, including when nothing changed because no account
		// exists.
		WStation.save();
	}

	/**
	 * Static, so it can be called without a window reference; ivjNetworkUploadMI must already be
	 * set or this throws.
	 */
	public static void checkNetworkUpload(boolean checked) {
		ivjNetworkUploadMI.setSelected(checked);
	}

	public void showLatLon() {
		// Over a modem link, dial before any command that talks to the station. A dial result of
		// -1 leaves the method without opening the dialog. After a successful dial the phone
		// button is shown so the call can be hung up. The same block appears in the other station
		// commands below.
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

	public void showNewStation() {
		// Automatic tasks stay off while the new-station dialog and walkthrough run, and are
		// turned back on unconditionally at the end.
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

	public void showOpenStation() {
		GVars.autoStuffOk = false;
		OpenStation dialog = new OpenStation(this);
		System.out.println("1");
		// When no station is open yet and only one exists, it is opened directly without showing
		// the dialog.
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

	public void showPlot() {
		// With an empty database there is nothing to plot, so no plot window is created.
		if (wdb.numberOfRecords == 0) {
			JOptionPane.showMessageDialog(this, "You have no data to plot.", "Note", -1);
			return;
		}
		PlotWin plotWin = new PlotWin();
		plotWin.setVisible(true);
	}

	public void showRainCal() {
		String rainIncStr = new String();
		double rainClickInc = 0.0;
		String tmpStr = new String();
		tmpStr = "none";
		if (WStation.station.rainIncStr.equals(tmpStr)) {
			JOptionPane.showMessageDialog(this, "Please first select a rain collector type in Station Config.", "Please Note", JOptionPane.PLAIN_MESSAGE);
			return;
		}
		// Each collector model maps to inches per tip. Models 2 and 3 are 0.2 mm and 1 mm
		// expressed in inches (0.2 / 25.4 = 0.00787402, 1 / 25.4 = 0.03937008).
		switch (WStation.station.rainCModel) {
		// Model 0 returns early when WStation.vantage() is true. Otherwise its break sits inside
		// the else branch, so it never falls into case 1.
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
			rainClickInc = 0.00787402;
			break;
		case 3:
			rainIncStr = "1";
			rainClickInc = 0.03937008;
			break;
		case 4:
			rainIncStr = String.valueOf(WStation.station.rainClickInc);
			rainClickInc = WStation.station.rainClickInc;
			break;
		case 5:
			// user-defined increment given in millimetres
			rainIncStr = String.valueOf(WStation.station.rainClickInc);
			// Millimetres to inches, e.g. 0.5 mm / 25.4 = 0.019685 in.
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
		// 0 is the Yes button.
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
				// When WStation.vantage() is true, the model code itself is sent and the computed
				// increment is not used.
				serial_2.setVantageRainCal((short) WStation.station.rainCModel);
			} else {
				// The cal number is tips per inch, rounded to the nearest whole number by adding
				// 0.5 before the cast. For example, 1 / 0.01 = 100, and 1 / 0.00787402 = 127.0
				// gives 127. A zero increment from case 4 or 5 would divide to infinity.
				serial_2.setRainCal((short) ((1 / rainClickInc) + 0.5));
			}
		}
	}

	public void showRainDB() {
		if (RainDatabaseWin.isOpen()) {
			JOptionPane.showMessageDialog(this, "Rain database is already open", "Please Note", JOptionPane.INFORMATION_MESSAGE);
			return;
		}
		RainDatabaseWin rainWin = new RainDatabaseWin();
		rainWin.open();
	}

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

	public void showSerialConfig() {
		// Hang up an active modem call before the port settings can change.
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
			// The previous view is closed before print.txt is shown, so the report is read from
			// the freshly written file.
			closeView();
			showFile(WStation.programPath(), "print.txt");
		}
	}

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
		// Only one summary window is allowed; the modem may still have been dialled above.
		if (SummaryWin.isOpen())
			return;
		AbstractSummaryWin summaryWin = new SummaryWin(this);
		summaryWin.setTitle("SUMMARY");
		summaryWin.open();
	}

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
		// The browse table is refreshed only after a download that was not cancelled. A cancel
		// returns false, the same as a failed start.
		if (BrowseWin.isOpen() && !d.canceled())
			browseWin.updateTable();
		return !d.canceled();
	}

	private void startTimer() {
		timerThread = new Thread(this);
		// The timer thread runs at minimum priority so its polling does not compete with the UI.
		timerThread.setPriority(Thread.MIN_PRIORITY);
		timerThread.start();
	}

	/**
	 * On each step, Yes (0) opens that setup dialog, No (1) skips it, and Cancel (2) ends the
	 * walkthrough. Steps depend on the station type and on whether rain is fitted.
	 */
	public void startWalkthrough() {
		int answer = 0;
		GVars.autoStuffOk = false;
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
		answer = JOptionPane.showConfirmDialog(this, "\n" + "You are now done with walkthrough would you like to go back?" + "\n\n", "Walkthrough", JOptionPane.YES_NO_OPTION,
				JOptionPane.QUESTION_MESSAGE);
		// Answering Yes runs the whole walkthrough again from the first step.
		if (answer == 0)
			startWalkthrough();
		GVars.autoStuffOk = true;
	}

	private void timer() {
		// This loop never ends. Each pass sleeps 2.5 s, and an interrupt is ignored.
		while (true) {
			setFrameTitle();
			// Uploads pause while the bulletin, an updating strip chart or the summary window is
			// in use, and the counter does not advance during that time.
			if ((WStation.station.WIPUploadLoop == 1) && (!BulletinWin.isOpen()) && (!StripWin.isUpdating()) && (!SummaryWin.isOpen())) {
				WStation.station.WIPUploadTimer++;
				// 23 passes at 2.5 s each come to about 57.5 s between loop uploads.
				if (WStation.station.WIPUploadTimer == 23) {
					WStation.station.WIPUploadTimer = 0;
					// Because setCursor is overridden, the wait cursor also disables the menus and
					// buttons until the default cursor is set again.
					setCursor(waitCursor);
					if (wipUpload.ServiceWIPLoop() < 0) {
						LogMessage.log(WStation.station.name + ": Upload Loop data failed.");
					}
					setCursor(defaultCursor);
				}
			}
			// The auto clear, auto download and auto upload checks run on every pass, whether or
			// not a loop upload happened.
			checkAutoClear();
			checkAutoDownload();
			checkAutoUpload();
			try {
				Thread.sleep(2500);
			} catch (InterruptedException e) {
			}
		}
	}

	public void viewLog() {
		closeView();
		showFile(WStation.programPath(), "log.txt");
	}

	/**
	 * This overrides the frame method: it enables or disables the menus and toolbar buttons rather
	 * than the frame itself.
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
	 * Every cursor other than the wait cursor re-enables all controls, so nested wait periods do
	 * not stack.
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
     * The four lines are drawn stacked downward from (100, 60), each one font height apart.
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
