package win.main;
import globals.Constants;
import globals.Globals;
import globals.VersionConstants;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Insets;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Main application frame. Each menu, item and button is built lazily by its getter and cached in
 * its field, so every getter returns the same instance on every call.
 */
public class MainWin extends JFrame implements Constants, VersionConstants, Globals, Runnable

{
	private JMenuItem ivjViewLogMI = null;
	private JMenuItem ivjWalkthroughMI = null;
	private JMenuItem ivjStationConfigMI = null;
	private JMenuItem ivjCommunicationConfigMI = null;
	private JMenuItem ivjSelectUnitsMI = null;
	private JMenuItem ivjSetAlarmsMI = null;
	private JMenuItem ivjSetArchiveMI = null;
	private JMenuItem ivjSetBarometerMI = null;
	private JMenuItem ivjSetHumCalMI = null;
	private JMenuItem ivjSetLatLonMI = null;
	private JMenuItem ivjSetRainCalMI = null;
	private JMenuItem ivjSetTempCalMI = null;
	private JMenuItem ivjSetTimeMI = null;
	private JMenuItem ivjSetTotalRainMI = null;
	private JMenuItem ivjSetTempHumCalMI = null;
	private JMenuItem ivjSoilTempMI = null;
	private JMenuItem ivjStripChartsMI = null;
	private JMenuItem ivjSummaryMI = null;
	private JMenuItem ivjSumMonthMI = null;
	private JMenuItem ivjSumYearMI = null;
	private JMenuItem ivjSunriseSetMI = null;
	private JMenuItem ivjTempHumMI = null;
	
	private JMenu ivjReportsMenu = null;
	private JMenu ivjSetupMenu = null;
	private JMenu ivjWindowMenu = null;
	private JButton ivjStripChartsBTN = null;


	/**
	 * Builds the Reports menu once; later calls return the cached menu. Calling this also creates
	 * every listed item, because each add goes through that item's own getter.
	 */
	private JMenu getReportsMenu() {
		// The field is assigned right after construction, before configuration. If a setter
		// throws, the half-configured menu stays cached and is never rebuilt.
		if (ivjReportsMenu == null) {
			try {
				ivjReportsMenu = new JMenu();
				ivjReportsMenu.setName("ReportsMenu");
				// Style 0 is Font.PLAIN, so this is plain 12-point sansserif; the items use the
				// dialog font instead.
				ivjReportsMenu.setFont(new Font("sansserif", 0, 12));
				ivjReportsMenu.setMnemonic('R');
				ivjReportsMenu.setText("Reports");
				// Starts disabled, so none of its items can be reached until other code enables
				// the menu.
				ivjReportsMenu.setEnabled(false);
				ivjReportsMenu.setActionCommand("Reports");
				// The order of these add calls is the order shown in the menu; the separators
				// split it into NOAA summaries, hour and degree reports, and sun times.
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
				// The "Ctrl+U" in the label is display text only. No accelerator is set here, so
				// the key does nothing unless it is bound elsewhere.
				ivjSelectUnitsMI.setText("Select Units...    Ctrl+U");
				// Listeners receive this action command, not the label. Keep it unchanged when the
				// label text changes.
				ivjSelectUnitsMI.setActionCommand("Select Units...");
			} catch (Throwable exception) {
				handleException(exception);
			}
		}
		return ivjSelectUnitsMI;
	}

	/**
	 * The getter name, the field name and the component name say serial, but the label says
	 * communications. Code that looks the item up by name must use "SerialConfigMI".
	 */
	public JMenuItem getSerialConfigMI() {
		if (ivjCommunicationConfigMI == null) {
			try {
				ivjCommunicationConfigMI = new JMenuItem();
				ivjCommunicationConfigMI.setName("SerialConfigMI");
				ivjCommunicationConfigMI.setFont(new Font("dialog", 0, 12));
				ivjCommunicationConfigMI.setMnemonic('P');
				ivjCommunicationConfigMI.setText("Communications Config...    Ctrl+P");
				// The action command "Serial Port..." differs from the label. Any listener that
				// matches on the command depends on this exact string.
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

	/**
	 * Only a name and text are set here: no font, mnemonic or action command. With no action
	 * command set, Swing reports the label text as the command, so relabelling this item changes
	 * what listeners receive.
	 */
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

	/**
	 * Same as the latitude/longitude item: with no action command set, listeners get the label
	 * text "Set Temp & Hum Cal...".
	 */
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
				// The command "Set Time..." is shorter than the label "Set Time & Date...".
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
	 * Builds the Setup menu once. The add order fixes the visible layout, and the separators split
	 * it into configuration, station calibration and settings, and automatic or network tasks.
	 */
	public JMenu getSetupMenu() {
		if (ivjSetupMenu == null) {
			try {
				ivjSetupMenu = new JMenu();
				ivjSetupMenu.setName("SetupMenu");
				ivjSetupMenu.setFont(new Font("sansserif", 0, 12));
				ivjSetupMenu.setMnemonic('S');
				ivjSetupMenu.setText("Setup");
				// Disabled at creation, like the Reports and Window menus.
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
				// 'S' is also the mnemonic of the Setup menu itself. This item's mnemonic only
				// acts while the menu is open.
				ivjStationConfigMI.setMnemonic('S');
				ivjStationConfigMI.setText("Station Config...    Ctrl+C");
				ivjStationConfigMI.setActionCommand("Station Config...");
			} catch (Throwable exception) {
				handleException(exception);
			}
		}
		return ivjStationConfigMI;
	}

	/**
	 * The icon-only toolbar button for strip charts. The tooltip is its only text label.
	 */
	public JButton getStripChartsBTN() {
		if (ivjStripChartsBTN == null) {
			try {
				ivjStripChartsBTN = new JButton();
				ivjStripChartsBTN.setName("StripChartsBTN");
				ivjStripChartsBTN.setToolTipText("Start Charts");
				ivjStripChartsBTN.setText("");
				// Maximum and minimum sizes are both 43x39 with zero margin, so layout managers
				// that respect these keep the button at a fixed size around its icon.
				ivjStripChartsBTN.setMaximumSize(new Dimension(43, 39));
				// 0 is SwingConstants.CENTER and 3 is SwingConstants.BOTTOM. These positions only
				// matter if text is ever set, since the text is empty.
				ivjStripChartsBTN.setHorizontalTextPosition(0);
				ivjStripChartsBTN.setVerticalTextPosition(3);
				// If the image is not on the classpath, getResource returns null and the ImageIcon
				// constructor throws. The exception handler then runs, the margin and minimum size
				// below are skipped, and the cached button is returned without an icon.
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
				// Like the other labels, "Ctrl+S" is text only; no accelerator is registered by
				// this getter.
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
				// Clearing the icon has no effect on a new item, which has no icon yet.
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
				// "F2" is shown in the label but is not bound as an accelerator here.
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
	 * Builds the Window menu once. It also creates the strip chart and summary items, which share
	 * their cached instances with any other caller of those getters.
	 */
	private JMenu getWindowMenu() {
		if (ivjWindowMenu == null) {
			try {
				ivjWindowMenu = new JMenu();
				ivjWindowMenu.setName("WindowMenu");
				ivjWindowMenu.setFont(new Font("sansserif", 0, 12));
				ivjWindowMenu.setMnemonic('W');
				ivjWindowMenu.setText("Window");
				// Disabled at creation. Enabling it is left to other code.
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
}
