package win.main;
import globals.Constants;
import globals.Globals;
import globals.VersionConstants;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.ObjectInputStream;
import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JMenu;
import javax.swing.JMenuItem;

/**
 * Main window. Implementing the constant interfaces lets their constants be used here without
 * qualification; Runnable lets the frame itself serve as a thread body.
 */
public class MainWin extends JFrame implements
		Constants,
		VersionConstants,
		Globals,
		Runnable

	{
	/**
	 * Every component field starts null and is built on first request by its getter, so each
	 * getter is the single place that configures that component.
	 */
	private JMenuItem ivjCloseViewMI = null;
	private JMenuItem ivjDeleteStationMI = null;
	private JMenuItem ivjDownloadMI = null;
	private JMenuItem ivjExitMI = null;
	private JMenuItem ivjHangupMI = null;
	private JMenuItem ivjAutoClearMI = null;
	private JMenuItem ivjAutoDownloadMI = null;
	private JMenuItem ivjClearMI = null;
	private JMenuItem ivjAboutMI = null;
	private JMenuItem ivjBrowseMI = null;
	private JMenuItem ivjBulletinMI = null;
	private JMenuItem ivjChillReqMI = null;
	private JMenuItem ivjCurrentMonthMI = null;
	private JMenuItem ivjCurrentYearMI = null;
	private JMenuItem ivjDegDaysMI = null;
	private JMenu ivjFileMenu = null;
	private JMenu ivjHelpMenu = null;
	private JButton ivjBrowseBTN = null;
	private JButton ivjBulletinBTN = null;
	private JButton ivjCurrentNoaaMoBTN = null;
	private JButton ivjDownloadBTN = null;
	private JButton ivjExitBTN = null;
	private JButton ivjHelpBTN = null;
	private JMenuItem ivjHelpHomeMI = null;
	private JMenuItem ivjConvertFilesMI = null;
	private JMenuItem ivjConfigureConsoleMI = null;
		
	/**
	 * Returns true if some subdirectory of the given path holds a readable STATION.CFG.
	 * Creates the directory if it does not exist.
	 */
	public boolean findStations(String path) {
		File f;
		ObjectInputStream objIn;
		FileInputStream fileIn;
		
		// A missing directory is created empty and reported as having no stations, so later saves
		// into this path find it in place.
		f=new File(path);
		if (!f.exists()) {
			f.mkdir();
			return false;
		}
	
		objIn=null;
		fileIn=null;
		String[] stationNames;
		// Each child entry is checked in turn; plain files and subdirectories without STATION.CFG
		// are skipped.
		stationNames=f.list();
		for (int i=0; i < stationNames.length; i++) {
			f=new File(path+File.separator+stationNames[i]);
			if (f.isDirectory()) {
				// Only a file named exactly STATION.CFG inside a direct subdirectory counts;
				// deeper nesting is not searched.
				File f2=new File(path+File.separator+stationNames[i]+File.separator+"STATION.CFG");
				if ( f2.exists()) {
				try {
					// The config is deserialized only to prove it is readable; the object itself
					// is discarded.
					fileIn = new FileInputStream(f2);
					objIn = new ObjectInputStream(fileIn);
					objIn.readObject();
					objIn.close();
					fileIn.close();
					// Stops at the first station that reads back successfully, so the result says
					// whether any station exists, not how many.
					return true;
				} catch (FileNotFoundException e) {
					// A config that cannot be opened or deserialized is printed and skipped, and
					// the scan moves on to the next subdirectory instead of failing.
					System.out.println(e);
				} catch (IOException e2) {
						System.out.println(e2);
				} catch (ClassNotFoundException e3) {
					System.out.println(e3); 
					}
				}
			}
		}
		// Reached when the directory is empty or no subdirectory holds a readable config.
		return false;
	}
	/**
	 * Return the AboutMI property value.
	 * @return javax.swing.JMenuItem
	 */
	public JMenuItem getAboutMI() {
		// Built once; every later call returns the same item, so listeners and menu placement
		// attach to one instance.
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
				// Style 0 is Font.PLAIN, so the item uses plain 12-point dialog text.
				ivjAutoClearMI.setFont(new java.awt.Font("dialog", 0, 12));
				ivjAutoClearMI.setMnemonic('E');
				ivjAutoClearMI.setText("Auto Clear...");
				// Listeners can match on the action command, which stays fixed even though the
				// visible text may change.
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
		if (ivjAutoDownloadMI == null) {
			try {
				ivjAutoDownloadMI = new javax.swing.JMenuItem();
				ivjAutoDownloadMI.setName("AutoDownloadMI");
				ivjAutoDownloadMI.setFont(new java.awt.Font("dialog", 0, 12));
				ivjAutoDownloadMI.setMnemonic('D');
				// The shortcut in the label is display text only; padding spaces align it, and the
				// action command leaves it out so command matching does not depend on it.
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
		if (ivjBrowseBTN == null) {
			try {
				ivjBrowseBTN = new javax.swing.JButton();
				ivjBrowseBTN.setName("BrowseBTN");
				ivjBrowseBTN.setToolTipText("Browse station data.");
				ivjBrowseBTN.setText("");
				// Minimum and maximum are both 41x39, pinning the button to its icon size whatever
				// the layout offers.
				ivjBrowseBTN.setMaximumSize(new java.awt.Dimension(41, 39));
				ivjBrowseBTN.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
				ivjBrowseBTN.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
				// The leading slash resolves the image from the classpath root, not relative to
				// this class's package.
				javax.swing.ImageIcon iconBrowseBTN = new ImageIcon(getClass().getResource("/Images/BrowseData.gif"));
				ivjBrowseBTN.setIcon(iconBrowseBTN);
				// Zero margins let the icon fill the fixed button area without extra border
				// padding.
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
				// The spaces before Ctrl+W only line the shortcut text up with the other items;
				// they are not part of the command "Browse".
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
				// Bulletin and Download buttons are 43 wide, Browse and NOAA 41, Exit and Help 37;
				// each button keeps equal minimum and maximum sizes.
				ivjBulletinBTN.setMaximumSize(new java.awt.Dimension(43, 39));
				ivjBulletinBTN.setHorizontalTextPosition(javax.swing.SwingConstants.CENTER);
				ivjBulletinBTN.setVerticalTextPosition(javax.swing.SwingConstants.BOTTOM);
				javax.swing.ImageIcon iconBulletinBTN = new ImageIcon(getClass().getResource("/Images/StartBulletin.gif"));
				ivjBulletinBTN.setIcon(iconBulletinBTN);
				ivjBulletinBTN.setMargin(new java.awt.Insets(0, 0, 0, 0));
				ivjBulletinBTN.setMinimumSize(new java.awt.Dimension(43, 39));
				// Enabled explicitly at creation; other code may toggle it later.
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
				// Clear, Chilling Requirement and Close View all use mnemonic C; this matters only
				// for items that share a menu.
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
		if (ivjCloseViewMI == null) {
			try {
				ivjCloseViewMI = new javax.swing.JMenuItem();
				ivjCloseViewMI.setName("CloseViewMI");
				ivjCloseViewMI.setFont(new java.awt.Font("sansserif", 0, 12));
				ivjCloseViewMI.setMnemonic('C');
				ivjCloseViewMI.setText("Close View        Ctrl+Z");
				ivjCloseViewMI.setEnabled(true);
				// The command is "Close" although the label reads "Close View", so listeners must
				// compare against "Close".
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
				// No icon is set, so only the text shows in the menu.
				ivjCurrentMonthMI.setIcon(null);
				ivjCurrentMonthMI.setFont(new java.awt.Font("dialog", 0, 12));
				ivjCurrentMonthMI.setMnemonic('A');
				// The label carries the F7 hint, but this code registers no key binding for it.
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
		if (ivjDownloadMI == null) {
			try {
				ivjDownloadMI = new javax.swing.JMenuItem();
				ivjDownloadMI.setName("DownloadMI");
				ivjDownloadMI.setFont(new java.awt.Font("sansserif", 0, 12));
				ivjDownloadMI.setMnemonic('L');
				ivjDownloadMI.setText("Download    Ctrl+L");
				// Starts disabled, so Download cannot be chosen until other code enables it.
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
		if (ivjFileMenu == null) {
			try {
				ivjFileMenu = new javax.swing.JMenu();
				ivjFileMenu.setName("FileMenu");
				ivjFileMenu.setFont(new java.awt.Font("sansserif", 0, 12));
				ivjFileMenu.setMnemonic('F');
				ivjFileMenu.setText("File");
				ivjFileMenu.setActionCommand("File");
				// Items appear in the order they are added; separators split the menu into
				// station, transfer, view and session groups.
				ivjFileMenu.add(getNewStationMI());
				ivjFileMenu.add(getOpenStationMI());
				ivjFileMenu.add(getDeleteStationMI());
				ivjFileMenu.add(getConvertFilesMI());
				// Each get call here also builds the child on first use, so building this menu
				// creates all of its items.
				ivjFileMenu.add(getJSeparator1());
				ivjFileMenu.add(getDownloadMI());
				ivjFileMenu.add(getViewLogMI());
				ivjFileMenu.add(getJSeparator2());
				ivjFileMenu.add(getPrintMI());
				ivjFileMenu.add(getCloseViewMI());
				ivjFileMenu.add(getJSeparator3());
				// Hang Up sits in the last group next to Exit.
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
				// The Help menu holds the home page item and About, split by a separator.
				ivjHelpMenu.add(getHelpHomeMI());
				ivjHelpMenu.add(getJSeparator9());
				ivjHelpMenu.add(getAboutMI());
			} catch (Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjHelpMenu;
	}
	}
