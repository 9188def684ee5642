/*
 * Shows a live weather-station bulletin as a Swing frame. The frame holds a scrolling area of
 * panels built by BulletinFactory for the station model, a bar of three text lines, and menus for
 * panel visibility, per-bar toggles, themes, units and printing. open() suspends any running data
 * loop, downloads or skips the highs and lows, builds the panels, and seeds the barometer graph
 * from the weather database and the rain totals from the serial link. start() then registers this
 * window as a view of the shared bulletin data (bD) and restarts its loop. After that,
 * updateWindow refreshes the visible panels unless a menu is open (menuMode) or the loop is
 * suspended. Printing runs on its own thread, and the theme choice is saved to color.btn after
 * every change.
 */
package bulletin.win;

import bulletin.data.BulletinData;
import bulletin.data.RealtimeWindow;
import bulletin.ui.AbstractUI;
import bulletin.ui.BulletinUI;
import bulletin.ui.CustomUIDialog;
import bulletin.win.panels.AbstractBulletinPanel;
import bulletin.win.panels.Bar;
import bulletin.win.panels.BarGraph;
import bulletin.win.panels.BarPanel;
import bulletin.win.panels.BulletinFactory;

import database.WeatherRecord;

import datetime.DateTime;

import dialogs.SelectUnits;

import globals.Constants;
import globals.Globals;
import globals.ProgConfigData;
import globals.WStation;
import globals.WindowSettings;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseMotionListener;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.print.PageFormat;
import java.awt.print.Paper;
import java.awt.print.Printable;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JRadioButtonMenuItem;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.border.BevelBorder;

import serial.Serial;

/**
 * The frame is its own ActionListener for the panel and bar menu items built at run time, a
 * MouseMotionListener for bar panels, the Printable for print jobs and the Runnable for the print
 * thread. Unqualified names such as bD, serial_2, mWin and wdb are not declared here, so they come
 * through the Constants or Globals interfaces.
 */
public class BulletinWin extends JFrame implements RealtimeWindow, Constants,
		Globals, ActionListener, MouseMotionListener, Printable, Runnable {

	/**
	 * True from menuSelected to menuDeselected of the Panel Display or File menu; updateBulletin
	 * refreshes no panels while it is set.
	 */
	private boolean menuMode = false;

	/**
	 * Starts as a new, never-shown frame so that open() can set a cursor on it even when the
	 * no-argument constructor was used.
	 */
	JFrame parentFrame = new javax.swing.JFrame();

	/**
	 * Set in start() and reset once a day by updateBulletin; the day difference between this and
	 * currentTime decides when the highs and lows are cleared.
	 */
	private DateTime startTime;

	private DateTime currentTime;

	/**
	 * Holds the AbstractBulletinPanel instances in the order they were added. The same components
	 * are children of JPanel1, and this order drives the menu order, the update order and the
	 * print order.
	 */
	private java.util.Vector panels = new java.util.Vector();

	/**
	 * run() prints only when it is executing on this thread.
	 */
	private Thread printThread;

	/**
	 * A copy of the last UI passed to setUI; getUI hands out further copies of it.
	 */
	private AbstractUI abstractUI;

	/**
	 * Print position kept across calls to print(Graphics, PageFormat, int): the page the next call
	 * expects, the first panel of the page being drawn and the panel where the last page stopped.
	 */
	private int pageIndex = 0;

	private int firstPanel = 0;

	private int lastPanel = 0;

	private int panelIndex = 0;

	private PageFormat printPageFormat = null;

	private boolean displayForecast = false;

	private JPanel ivjJFrameContentPane = null;

	private JMenuBar ivjBulletinWinJMenuBar = null;

	IvjEventHandler ivjEventHandler = new IvjEventHandler();

	private JPanel ivjJPanel1 = null;

	private JPanel ivjJPanel2 = null;

	private JScrollPane ivjJScrollPane1 = null;

	private JLabel ivjJLabel1 = null;

	private JMenu ivjJMenu2 = null;

	private JSeparator ivjJSeparator2 = null;

	private JSeparator ivjJSeparator3 = null;

	private JCheckBoxMenuItem ivjExoticMenuCB = null;

	private JMenu ivjJMenu3 = null;

	private JCheckBoxMenuItem ivjNewLookMenuCB = null;

	private JMenuItem ivjCustomMenuItem = null;

	private JMenuItem ivjCloseMI = null;

	private JMenuItem ivjPrintMI = null;

	private JMenuItem ivjSelectUnitsMI = null;

	private JCheckBoxMenuItem ivjClassicMenuCB = null;

	private JMenu ivjFileMenu = null;

	private JLabel ivjJLabel2 = null;

	private JLabel ivjJLabel3 = null;

	private java.awt.FlowLayout ivjJPanel1FlowLayout = null;

	/**
	 * Dispatches the menu events of the bulletin window.
	 */
	class IvjEventHandler implements java.awt.event.ActionListener,
			javax.swing.event.MenuListener {
		/**
		 * Matches the event source by identity against the lazily created menu items; each getter
		 * returns the same instance once it is built, so the comparisons hold. Each match goes
		 * through a connEtoC wrapper that passes any Throwable to handleException.
		 */
		public void actionPerformed(java.awt.event.ActionEvent e) {
			if (e.getSource() == getCustomMenuItem()) {
				connEtoC11(e);
			}
			if (e.getSource() == getCloseMI()) {
				connEtoC1(e);
			}
			if (e.getSource() == getSelectUnitsMI()) {
				connEtoC2(e);
			}
			if (e.getSource() == getPrintMI()) {
				connEtoC9(e);
			}
			if (e.getSource() == getNewLookMenuCB()) {
				connEtoC8(e);
			}
			if (e.getSource() == getExoticMenuCB()) {
				connEtoC10(e);
			}
			if (e.getSource() == getClassicMenuCB()) {
				connEtoC7(e);
			}
		};

		public void menuCanceled(javax.swing.event.MenuEvent e) {
		};

		/**
		 * Both watched menus clear menuMode on close, which lets updateBulletin resume refreshing
		 * panels.
		 */
		public void menuDeselected(javax.swing.event.MenuEvent e) {
			if (e.getSource() == getJMenu2()) {
				connEtoC5(e);
			}
			if (e.getSource() == getFileMenu()) {
				connEtoC6(e);
			}
		};

		/**
		 * Opening either menu sets menuMode, which pauses panel refreshes until the menu closes.
		 */
		public void menuSelected(javax.swing.event.MenuEvent e) {
			if (e.getSource() == getJMenu2()) {
				connEtoC3(e);
			}
			if (e.getSource() == getFileMenu()) {
				connEtoC4(e);
			}
		};
	};

	/**
	 * initialize() builds the frame, its menus and its listeners, but no panels; panels are
	 * created only when open() calls createBulletin.
	 */
	public BulletinWin() {
		super();
		initialize();
	}

	/**
	 * The given frame gets the wait and default cursors while open() runs.
	 */
	public BulletinWin(JFrame parentFrame) {
		super();
		this.parentFrame = parentFrame;
		initialize();
	}

	/**
	 * Unlike the other two constructors, this one does not run initialize(), so no menu bar,
	 * content pane or menu listeners are set up.
	 */
	public BulletinWin(String title) {
		super(title);
	}

	/**
	 * Handles the items built by initializeMenuBar. Radio items show or hide whole panels. Every
	 * other source is cast to a JCheckBoxMenuItem whose name has the form "panelId,barId".
	 */
	public void actionPerformed(ActionEvent e) {
		if (e.getSource() instanceof JRadioButtonMenuItem) {
			jRadioButtonActionPerformed(e);
			return;
		}
		JCheckBoxMenuItem menuItem = (JCheckBoxMenuItem) e.getSource();
		String idStr = menuItem.getName();
		// Splits the item name at its comma; for example, the name "3,7" gives panelNo 3 and barNo
		// 7.
		int panelNo = Integer.parseInt(idStr.substring(0, idStr.indexOf(",")));
		int barNo = Integer.parseInt(idStr.substring(idStr.indexOf(",") + 1, idStr.length()));

		// Every panel whose ID matches is cast to BarPanel, because check items are only built for
		// bar panels.
		for (int i = 0; i < panels.size(); i++) {
			AbstractBulletinPanel barPanel = (AbstractBulletinPanel) panels.elementAt(i);

			if (barPanel.getID() == panelNo) {
				// Checking the item adds a new bar made by the factory from its bar ID. Unchecking
				// removes a bar by the item text, which initializeMenuBar set to the bar's name.
				if (menuItem.isSelected())
					((BarPanel) barPanel).addBar(BulletinFactory.createBar(barNo));
				else
					((BarPanel) barPanel).removeBar(menuItem.getText());

				// Only visible panels are refreshed at once; updateBulletin also skips hidden
				// ones, so a hidden panel shows the change after it is made visible again.
				if (barPanel.isVisible() == true)
					barPanel.updateValues();
			}
		}
	}

	/**
	 * Add panel to the bulletin.
	 */
	public void addPanel(JPanel panel) {
		// A null panel is ignored, so nothing is added to the list or to the layout.
		if (panel == null)
			return;

		// Only bar panels report mouse motion; mouseMoved uses it to show the high and low date
		// text of their bars.
		if (panel instanceof BarPanel)
			panel.addMouseMotionListener(this);

		panels.addElement(panel);
		getJPanel1().add(panel);
		// Recomputes JPanel1's preferred size after each addition so that the scroll pane can
		// scroll over all panels.
		resize();
	}

	public void classicMenuCB_ActionPerformed(java.awt.event.ActionEvent actionEvent) {
		setClassicLook();
	}

	/**
	 * Clear the bulletin data: resets the highs and lows and the times they
	 * were recorded.
	 */
	public static void clearBulletinData() {
		// Static, so it acts on the shared bD for every window. It runs on every construction
		// through initialize() and is also reached once a day from updateBulletin.
		bD.hiOutsideTempTime.setCurrentTime();
		bD.lowOutsideTempTime.setCurrentTime();

		bD.hiDewPointTime.setCurrentTime();
		bD.lowDewPointTime.setCurrentTime();

		bD.hiInsideTempTime.setCurrentTime();
		bD.lowInsideTempTime.setCurrentTime();

		bD.lowWindChillTime.setCurrentTime();

		bD.hiTempHumIndexTime.setCurrentTime();

		bD.hiOutsideHumTime.setCurrentTime();
		bD.lowOutsideHumTime.setCurrentTime();

		bD.hiInsideHumTime.setCurrentTime();
		bD.lowInsideHumTime.setCurrentTime();

		bD.hiWindSpeedTime.setCurrentTime();

		// Highs start at -32768 and lows at 32767, the ends of the signed 16-bit range, so any
		// reading in range lies above the stored high and below the stored low.
		bD.hiWindSpeed = -32768;

		bD.hiOutsideTemp = -32768;
		bD.lowOutsideTemp = 32767;

		bD.hiInsideTemp = -32768;
		bD.lowInsideTemp = 32767;

		bD.hiOutsideHum = -32768;
		bD.lowOutsideHum = 32767;

		bD.hiInsideHum = -32768;
		bD.lowInsideHum = 32767;

		bD.lowWindChill = 32767.0;
		bD.hiTempHumIndex = -32768.0;
		bD.hiDewPoint = -32768.0;
		bD.lowDewPoint = 32767.0;
		bD.lowTempHumIndex = 32767.0;
		bD.hiWindChill = -32768.0;

		bD.periodUpTime.setCurrentTime();
		// Integer division rounds packedTime down to a multiple of 90 (for example, 100 becomes
		// 90), and incMinute then moves it 90 minutes forward.
		bD.periodUpTime.packedTime = (bD.periodUpTime.packedTime / 90) * 90;
		bD.periodUpTime.incMinute(90);

		// The total rain count becomes -1 and the day's rain 0; for a non-Vantage station with
		// rain, open() overwrites both with values read from the station.
		bD.totalRainClicks = -1;
		bD.dayRain = 0.0;
	}

	/**
	 * Close the Bulletin.
	 */
	public void close() {
		// The flag is cleared first, then removeView detaches this window from bD, which reverses
		// addView in start().
		BulletinData.bulletinIsOpen = false;
		Thread currentThread = Thread.currentThread();
		currentThread.setPriority(Thread.MAX_PRIORITY);
		bD.removeView(this);
		setVisible(false);
		// The data loop and serial buffer are shared with the summary and strip-chart windows, so
		// they are suspended only when neither of those is open; the suspended flag is then
		// cleared.
		if (!BulletinData.summaryIsOpen && !BulletinData.stripCSIsOpen) {
			BulletinData.suspendBulletin();
			serial_2.clearReceiveBuffer();
			BulletinData.suspended = false;
		}
		// Saves this window's current size and location to the program configuration before
		// hiding.
		ProgConfigData.pConfig.bulletinWin = new WindowSettings(getSize(), getLocation());
		ProgConfigData.save();
		setVisible(false);
	}

	public void closeMI_ActionPerformed(java.awt.event.ActionEvent actionEvent) {
		close();
	}

	/**
	 * connEtoC1: (CloseMI.action.actionPerformed(java.awt.event.ActionEvent) -->
	 * BulletinWin.closeMI_ActionPerformed(Ljava.awt.event.ActionEvent;)V)
	 * 
	 * @param arg1
	 *            java.awt.event.ActionEvent
	 */
	private void connEtoC1(java.awt.event.ActionEvent arg1) {
		// The connEtoC wrappers all share one pattern: they call the named handler and send any
		// Throwable to handleException, which has an empty body, so an error in a menu action ends
		// that action without any message.
		try {
			this.closeMI_ActionPerformed(arg1);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * connEtoC10: (ExoticMenuCB.action.actionPerformed(java.awt.event.ActionEvent)
	 * --> BulletinWin.exoticMenuCB_ActionPerformed(Ljava.awt.event.ActionEvent;)V)
	 * 
	 * @param arg1
	 *            java.awt.event.ActionEvent
	 */
	private void connEtoC10(java.awt.event.ActionEvent arg1) {
		try {
			this.exoticMenuCB_ActionPerformed(arg1);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * connEtoC11: (CustomMenuItem.action.actionPerformed(java.awt.event.ActionEvent)
	 * --> BulletinWin.customMenuItem_ActionPerformed(Ljava.awt.event.ActionEvent;)V)
	 * 
	 * @param arg1
	 *            java.awt.event.ActionEvent
	 */
	private void connEtoC11(java.awt.event.ActionEvent arg1) {
		try {
			this.customMenuItem_ActionPerformed(arg1);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * connEtoC2: (SelectUnitsMI.action.actionPerformed(java.awt.event.ActionEvent)
	 * --> BulletinWin.selectUnitsMI_ActionPerformed(Ljava.awt.event.ActionEvent;)V)
	 * 
	 * @param arg1
	 *            java.awt.event.ActionEvent
	 */
	private void connEtoC2(java.awt.event.ActionEvent arg1) {
		try {
			this.selectUnitsMI_ActionPerformed(arg1);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * connEtoC3: (JMenu2.menu.menuSelected(javax.swing.event.MenuEvent) -->
	 * BulletinWin.jMenu_MenuSelected(Ljavax.swing.event.MenuEvent;)V)
	 * 
	 * @param arg1
	 *            javax.swing.event.MenuEvent
	 */
	private void connEtoC3(javax.swing.event.MenuEvent arg1) {
		try {
			this.jMenu_MenuSelected(arg1);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * connEtoC4: (FileMenu.menu.menuSelected(javax.swing.event.MenuEvent) -->
	 * BulletinWin.jMenu_MenuSelected(Ljavax.swing.event.MenuEvent;)V)
	 * 
	 * @param arg1
	 *            javax.swing.event.MenuEvent
	 */
	private void connEtoC4(javax.swing.event.MenuEvent arg1) {
		try {
			this.jMenu_MenuSelected(arg1);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * connEtoC5: (JMenu2.menu.menuDeselected(javax.swing.event.MenuEvent) -->
	 * BulletinWin.jMenu_MenuDeselected(Ljavax.swing.event.MenuEvent;)V)
	 * 
	 * @param arg1
	 *            javax.swing.event.MenuEvent
	 */
	private void connEtoC5(javax.swing.event.MenuEvent arg1) {
		try {
			this.jMenu_MenuDeselected(arg1);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * connEtoC6: (FileMenu.menu.menuDeselected(javax.swing.event.MenuEvent) -->
	 * BulletinWin.jMenu_MenuDeselected(Ljavax.swing.event.MenuEvent;)V)
	 * 
	 * @param arg1
	 *            javax.swing.event.MenuEvent
	 */
	private void connEtoC6(javax.swing.event.MenuEvent arg1) {
		try {
			this.jMenu_MenuDeselected(arg1);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * connEtoC7: (ClassicMenuCB.action.actionPerformed(java.awt.event.ActionEvent)
	 * --> BulletinWin.classicMenuCB_ActionPerformed(Ljava.awt.event.ActionEvent;)V)
	 * 
	 * @param arg1
	 *            java.awt.event.ActionEvent
	 */
	private void connEtoC7(java.awt.event.ActionEvent arg1) {
		try {
			this.classicMenuCB_ActionPerformed(arg1);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * connEtoC8: (NewLookMenuCB.action.actionPerformed(java.awt.event.ActionEvent)
	 * --> BulletinWin.newLookMenuCB_ActionPerformed(Ljava.awt.event.ActionEvent;)V)
	 * 
	 * @param arg1
	 *            java.awt.event.ActionEvent
	 */
	private void connEtoC8(java.awt.event.ActionEvent arg1) {
		try {
			this.newLookMenuCB_ActionPerformed(arg1);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * connEtoC9: (PrintMI.action.actionPerformed(java.awt.event.ActionEvent) -->
	 * BulletinWin.printMI_ActionPerformed(Ljava.awt.event.ActionEvent;)V)
	 * 
	 * @param arg1
	 *            java.awt.event.ActionEvent
	 */
	private void connEtoC9(java.awt.event.ActionEvent arg1) {
		try {
			this.printMI_ActionPerformed(arg1);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}

	/**
	 * Create the bulletin panels for the given weather station model.
	 * 
	 * @param model
	 *            int
	 */
	private void createBulletin(int model) {
		// The first model family that matches decides the panel set; if none matches, no panels
		// are added and the title is unchanged. The numbers are the panel IDs that
		// getPanel(String) and the menus look up later (for example, 10 is the barometer), and the
		// add order sets the flow-layout, menu and print order.
		if (WStation.monitor(model)) {
			addPanel(BulletinFactory.createPanel(4, "WIND DIRECTION", model));
			addPanel(BulletinFactory.createPanel(1, "TEMPERATURE", model));
			addPanel(BulletinFactory.createPanel(3, "WIND SPEED", model));
			addPanel(BulletinFactory.createPanel(2, "HUMIDITY", model));
			addPanel(BulletinFactory.createPanel(10, "BAROMETER", model));
			addPanel(BulletinFactory.createPanel(6, "RAIN", model));
			setTitle("Bulletin   " + WStation.station.name + "  " + "(Monitor)");
		} else if (WStation.wizard(model)) {
			addPanel(BulletinFactory.createPanel(4, "WIND DIRECTION", model));
			addPanel(BulletinFactory.createPanel(6, "RAIN", model));
			addPanel(BulletinFactory.createPanel(3, "WIND SPEED", model));
			addPanel(BulletinFactory.createPanel(1, "TEMPERATURE", model));
			setTitle("Bulletin   " + WStation.station.name + "  " + "(Wizard)");
		} else if (WStation.perception(model)) {
			addPanel(BulletinFactory.createPanel(1, "TEMPERATURE", model));
			addPanel(BulletinFactory.createPanel(9, "AIR DENSITY", model));
			addPanel(BulletinFactory.createPanel(8, "EMC", model));
			addPanel(BulletinFactory.createPanel(2, "HUMIDITY", model));
			addPanel(BulletinFactory.createPanel(10, "BAROMETER", model));
			setTitle("Bulletin   " + WStation.station.name + "  " + "(Perception)");
		} else if (WStation.vantage(model)) {
			addPanel(BulletinFactory.createPanel(4, "WIND DIRECTION", model));
			addPanel(BulletinFactory.createPanel(1, "TEMPERATURE", model));
			addPanel(BulletinFactory.createPanel(3, "WIND SPEED", model));
			addPanel(BulletinFactory.createPanel(2, "HUMIDITY", model));
			addPanel(BulletinFactory.createPanel(10, "BAROMETER", model));
			addPanel(BulletinFactory.createPanel(7, "MONTHLY / YEARLY RAIN", model));
			addPanel(BulletinFactory.createPanel(5, "DAILY RAIN", model));
			addPanel(BulletinFactory.createPanel(11, "UV", model));
			addPanel(BulletinFactory.createPanel(12, "SOLAR RAD", model));
			addPanel(BulletinFactory.createPanel(14, "MOON PHASE", model));
			addPanel(BulletinFactory.createPanel(13, "FORECAST", model));
			// Only the Vantage layout shows the second and third text lines, which
			// showForecastText fills.
			getJLabel2().setVisible(true);
			getJLabel3().setVisible(true);
			setTitle("Bulletin   " + WStation.station.name + "  " + "(Vantage)");
		}

		// Replaces the 449 by 302 size set in initialize().
		setSize(800, 600);

		// Center the frame
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension frameSize = getSize();

		// The size is clamped to the screen before centering; for example, an 800 by 600 frame on
		// a 1024 by 768 screen is placed at (512 - 400, 384 - 300) = (112, 84).
		if (frameSize.height > screenSize.height) {
			frameSize.height = screenSize.height;
		}
		if (frameSize.width > screenSize.width) {
			frameSize.width = screenSize.width;
		}
		setLocation((screenSize.width / 2) - (frameSize.width / 2), (screenSize.height / 2) - (frameSize.height / 2));
		// Closing the window goes through close(), so window settings are saved and the shared
		// loop is suspended when no other view needs it.
		this.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent e) {
				close();
			}
		});

		// Hands the shared data object to the static field of the panel base class.
		AbstractBulletinPanel.bD = bD;

		// Must follow panel creation, because the menus are built from the panels list. loadColors
		// comes last, so that its setUI reaches every panel.
		initializeMenuBar();
		loadColors();
	}

	public void customMenuItem_ActionPerformed(java.awt.event.ActionEvent actionEvent) {
		setCustomColors();
	}

	/**
	 * Downloads the highs and lows. Returns the dialog answer (always yes for a
	 * Vantage), -1 on error, or CANCEL_OPTION if the download failed.
	 * 
	 * @return int
	 */
	public int downloadHiLows() {
		// Returns the dialog answer, YES for a Vantage, -1 if the model check fails, or
		// CANCEL_OPTION if the download fails. JOptionPane.CLOSED_OPTION is also -1, so open()
		// treats a closed dialog like a failed model check.
		int answer = JOptionPane.CANCEL_OPTION;

		// Non-Vantage stations ask the user first; a Vantage always downloads without asking.
		if (!WStation.vantage()) {
			answer = JOptionPane.showConfirmDialog(this, "Download the highs and lows?", "Download",
					JOptionPane.YES_NO_CANCEL_OPTION, JOptionPane.QUESTION_MESSAGE);

			// On cancel or close, the loop is restarted if any bulletin, summary or strip-chart
			// window is marked open.
			if (answer == JOptionPane.CLOSED_OPTION || answer == JOptionPane.CANCEL_OPTION) {
				if (BulletinData.bulletinIsOpen || BulletinData.summaryIsOpen || BulletinData.stripCSIsOpen) {
					bD.startLoop();
				}
			}
		} else {
			answer = JOptionPane.YES_OPTION;
		}

		// The message window stays up on the early returns below; open() hides it after this
		// method returns.
		if (answer == JOptionPane.YES_OPTION) {
			mWin.setText("Downloading highs and lows please wait...");
			mWin.setVisible(true);
			// The model check runs only when the loop is not already running.
			if (!BulletinData.isLooping()) {
				if (!serial_2.checkModelNo()) {
					return -1;
				}
			}

			// A failed download returns CANCEL_OPTION, so open() stops.
			if (!setAllHiLows()) {
				return JOptionPane.CANCEL_OPTION;
			}
		} else {
			// A NO answer skips the download but still checks the model when the loop is idle,
			// then falls through and returns NO, and open() carries on.
			if (!BulletinData.isLooping()) {
				if (!serial_2.checkModelNo()) {
					return -1;
				}
			}
		}
		mWin.setVisible(false);

		return answer;
	}

	public void exoticMenuCB_ActionPerformed(java.awt.event.ActionEvent actionEvent) {
		setExoticLook();
	}

	/**
	 * Return the BulletinWinJMenuBar property value.
	 * 
	 * @return javax.swing.JMenuBar
	 */
	private javax.swing.JMenuBar getBulletinWinJMenuBar() {
		// The lazy getters each build their component once and return that same instance
		// afterwards, which the identity tests in IvjEventHandler depend on. The bar shows File,
		// Panel Display and Themes, in that order.
		if (ivjBulletinWinJMenuBar == null) {
			try {
				ivjBulletinWinJMenuBar = new javax.swing.JMenuBar();
				ivjBulletinWinJMenuBar.setName("BulletinWinJMenuBar");
				ivjBulletinWinJMenuBar.setBorderPainted(true);
				ivjBulletinWinJMenuBar.setBackground(java.awt.Color.lightGray);
				ivjBulletinWinJMenuBar.setForeground(java.awt.Color.lightGray);
				ivjBulletinWinJMenuBar.add(getFileMenu());
				ivjBulletinWinJMenuBar.add(getJMenu2());
				ivjBulletinWinJMenuBar.add(getJMenu3());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjBulletinWinJMenuBar;
	}

	/**
	 * Return the ClassicMenuCB property value.
	 * 
	 * @return javax.swing.JCheckBoxMenuItem
	 */
	private javax.swing.JCheckBoxMenuItem getClassicMenuCB() {
		if (ivjClassicMenuCB == null) {
			try {
				ivjClassicMenuCB = new javax.swing.JCheckBoxMenuItem();
				ivjClassicMenuCB.setName("ClassicMenuCB");
				ivjClassicMenuCB.setText("Classic");
				ivjClassicMenuCB.setBackground(java.awt.Color.lightGray);
				ivjClassicMenuCB.setForeground(java.awt.Color.black);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjClassicMenuCB;
	}

	/**
	 * Return the CloseMI property value.
	 * 
	 * @return javax.swing.JMenuItem
	 */
	private javax.swing.JMenuItem getCloseMI() {
		if (ivjCloseMI == null) {
			try {
				ivjCloseMI = new javax.swing.JMenuItem();
				ivjCloseMI.setName("CloseMI");
				ivjCloseMI.setText("Close");
				ivjCloseMI.setBackground(java.awt.Color.lightGray);
				ivjCloseMI.setForeground(java.awt.Color.black);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjCloseMI;
	}

	/**
	 * Return the CustomMenuItem property value.
	 * 
	 * @return javax.swing.JMenuItem
	 */
	private javax.swing.JMenuItem getCustomMenuItem() {
		if (ivjCustomMenuItem == null) {
			try {
				ivjCustomMenuItem = new javax.swing.JMenuItem();
				ivjCustomMenuItem.setName("CustomMenuItem");
				ivjCustomMenuItem.setText("Set Custom Look");
				ivjCustomMenuItem.setBackground(java.awt.Color.lightGray);
				ivjCustomMenuItem.setForeground(java.awt.Color.black);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjCustomMenuItem;
	}

	/**
	 * Return the ExoticMenuCB property value.
	 * 
	 * @return javax.swing.JCheckBoxMenuItem
	 */
	private javax.swing.JCheckBoxMenuItem getExoticMenuCB() {
		if (ivjExoticMenuCB == null) {
			try {
				ivjExoticMenuCB = new javax.swing.JCheckBoxMenuItem();
				ivjExoticMenuCB.setName("ExoticMenuCB");
				ivjExoticMenuCB.setText("Exotic");
				ivjExoticMenuCB.setBackground(java.awt.Color.lightGray);
				ivjExoticMenuCB.setForeground(java.awt.Color.black);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjExoticMenuCB;
	}

	/**
	 * Return the FileMenu property value.
	 * 
	 * @return javax.swing.JMenu
	 */
	private javax.swing.JMenu getFileMenu() {
		// initializeMenuBar appends one submenu per bar panel to this menu, after JSeparator3.
		if (ivjFileMenu == null) {
			try {
				ivjFileMenu = new javax.swing.JMenu();
				ivjFileMenu.setName("FileMenu");
				ivjFileMenu.setMnemonic('F');
				ivjFileMenu.setText("File");
				ivjFileMenu.setBackground(java.awt.Color.lightGray);
				ivjFileMenu.setForeground(java.awt.Color.black);
				ivjFileMenu.add(getCloseMI());
				ivjFileMenu.add(getSelectUnitsMI());
				ivjFileMenu.add(getJSeparator2());
				ivjFileMenu.add(getPrintMI());
				ivjFileMenu.add(getJSeparator3());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjFileMenu;
	}

	/**
	 * Return the JFrameContentPane property value.
	 * 
	 * @return javax.swing.JPanel
	 */
	private javax.swing.JPanel getJFrameContentPane() {
		// Lays out two rows: row 0 is the scroll pane, which takes all extra space through its
		// weights, and row 1 is the text-line panel. The nested getJFrameContentPane() calls
		// return the field already assigned, so they do not build it again.
		if (ivjJFrameContentPane == null) {
			try {
				ivjJFrameContentPane = new javax.swing.JPanel();
				ivjJFrameContentPane.setName("JFrameContentPane");
				ivjJFrameContentPane.setAutoscrolls(true);
				ivjJFrameContentPane.setLayout(new java.awt.GridBagLayout());
				ivjJFrameContentPane.setBackground(java.awt.Color.black);
				ivjJFrameContentPane.setForeground(java.awt.Color.black);
				java.awt.GridBagConstraints constraintsJPanel2 = new java.awt.GridBagConstraints();
				constraintsJPanel2.gridx = 0;
				constraintsJPanel2.gridy = 1;
				constraintsJPanel2.fill = GridBagConstraints.BOTH;
				constraintsJPanel2.ipady = 20;
				constraintsJPanel2.insets = new java.awt.Insets(1, 1, 1, 1);
				getJFrameContentPane().add(getJPanel2(), constraintsJPanel2);

				java.awt.GridBagConstraints constraintsJScrollPane1 = new java.awt.GridBagConstraints();
				constraintsJScrollPane1.gridx = 0;
				constraintsJScrollPane1.gridy = 0;
				constraintsJScrollPane1.fill = GridBagConstraints.BOTH;
				constraintsJScrollPane1.weightx = 1.0;
				constraintsJScrollPane1.weighty = 1.0;
				constraintsJScrollPane1.ipady = 210;
				constraintsJScrollPane1.insets = new java.awt.Insets(1, 1, 1, 1);

				getJFrameContentPane().add(getJScrollPane1(), constraintsJScrollPane1);

			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJFrameContentPane;
	}

	/**
	 * Return the JLabel1 property value.
	 * 
	 * @return javax.swing.JLabel
	 */
	private javax.swing.JLabel getJLabel1() {
		if (ivjJLabel1 == null) {
			try {
				ivjJLabel1 = new javax.swing.JLabel();
				ivjJLabel1.setName("JLabel1");
				ivjJLabel1.setFont(new java.awt.Font("dialog", 0, 12));
				ivjJLabel1.setText("BULLETIN");
				ivjJLabel1.setForeground(java.awt.Color.black);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJLabel1;
	}

	/**
	 * Return the JLabel2 property value.
	 * 
	 * @return javax.swing.JLabel
	 */
	private javax.swing.JLabel getJLabel2() {
		if (ivjJLabel2 == null) {
			try {
				ivjJLabel2 = new javax.swing.JLabel();
				ivjJLabel2.setName("JLabel2");
				ivjJLabel2.setText("");
				ivjJLabel2.setVisible(false);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJLabel2;
	}

	/**
	 * Return the JLabel3 property value.
	 * 
	 * @return javax.swing.JLabel
	 */
	private javax.swing.JLabel getJLabel3() {
		if (ivjJLabel3 == null) {
			try {
				ivjJLabel3 = new javax.swing.JLabel();
				ivjJLabel3.setName("JLabel3");
				ivjJLabel3.setText("");
				ivjJLabel3.setVisible(false);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJLabel3;
	}

	/**
	 * Return the JMenu2 property value.
	 * 
	 * @return javax.swing.JMenu
	 */
	private javax.swing.JMenu getJMenu2() {
		// Empty when built; initializeMenuBar adds one radio item per panel.
		if (ivjJMenu2 == null) {
			try {
				ivjJMenu2 = new javax.swing.JMenu();
				ivjJMenu2.setName("JMenu2");
				ivjJMenu2.setMnemonic('P');
				ivjJMenu2.setText("Panel Display");
				ivjJMenu2.setBackground(java.awt.Color.lightGray);
				ivjJMenu2.setForeground(java.awt.Color.black);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJMenu2;
	}

	/**
	 * Return the JMenu3 property value.
	 * 
	 * @return javax.swing.JMenu
	 */
	private javax.swing.JMenu getJMenu3() {
		// The three theme check items are kept mutually exclusive by the setClassicLook,
		// setNewLook and setExoticLook methods, not by a button group.
		if (ivjJMenu3 == null) {
			try {
				ivjJMenu3 = new javax.swing.JMenu();
				ivjJMenu3.setName("JMenu3");
				ivjJMenu3.setText("Themes");
				ivjJMenu3.setBackground(java.awt.Color.lightGray);
				ivjJMenu3.setForeground(java.awt.Color.black);
				ivjJMenu3.add(getClassicMenuCB());
				ivjJMenu3.add(getNewLookMenuCB());
				ivjJMenu3.add(getExoticMenuCB());
				ivjJMenu3.add(getCustomMenuItem());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJMenu3;
	}

	/**
	 * Return the JPanel1 property value.
	 * 
	 * @return javax.swing.JPanel
	 */
	public javax.swing.JPanel getJPanel1() {
		// Holds every bulletin panel in a flow layout, so panels wrap into rows. resize() later
		// replaces the bounds set here.
		if (ivjJPanel1 == null) {
			try {
				ivjJPanel1 = new javax.swing.JPanel();
				ivjJPanel1.setName("JPanel1");
				ivjJPanel1.setLayout(getJPanel1FlowLayout());
				ivjJPanel1.setBackground(new java.awt.Color(0, 0, 127));
				ivjJPanel1.setBounds(0, 0, 367, 213);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJPanel1;
	}

	/**
	 * Return the JPanel1FlowLayout property value.
	 * 
	 * @return java.awt.FlowLayout
	 */
	private java.awt.FlowLayout getJPanel1FlowLayout() {
		// Builds a new layout on each call, with 2-pixel gaps; the field of the same name is not
		// used here.
		java.awt.FlowLayout ivjJPanel1FlowLayout = null;
		try {
			ivjJPanel1FlowLayout = new java.awt.FlowLayout();
			ivjJPanel1FlowLayout.setVgap(2);
			ivjJPanel1FlowLayout.setHgap(2);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
		return ivjJPanel1FlowLayout;
	}

	/**
	 * Return the JPanel2 property value.
	 * 
	 * @return javax.swing.JPanel
	 */
	private javax.swing.JPanel getJPanel2() {
		if (ivjJPanel2 == null) {
			try {
				ivjJPanel2 = new javax.swing.JPanel();
				ivjJPanel2.setName("JPanel2");
				ivjJPanel2.setPreferredSize(new java.awt.Dimension(10, 40));
				ivjJPanel2.setLayout(new java.awt.GridBagLayout());
				ivjJPanel2.setBackground(java.awt.Color.lightGray);
				ivjJPanel2.setForeground(java.awt.Color.black);
				java.awt.GridBagConstraints constraintsJLabel1 = new java.awt.GridBagConstraints();
				constraintsJLabel1.gridx = 0;
				constraintsJLabel1.gridy = 0;
				constraintsJLabel1.insets = new java.awt.Insets(4, 4, 2, 4);
				getJPanel2().add(getJLabel1(), constraintsJLabel1);

				java.awt.GridBagConstraints constraintsJLabel2 = new java.awt.GridBagConstraints();
				constraintsJLabel2.gridx = 0;
				constraintsJLabel2.gridy = 1;
				constraintsJLabel2.insets = new java.awt.Insets(2, 4, 2, 4);
				getJPanel2().add(getJLabel2(), constraintsJLabel2);

				java.awt.GridBagConstraints constraintsJLabel3 = new java.awt.GridBagConstraints();
				constraintsJLabel3.gridx = 0;
				constraintsJLabel3.gridy = 2;
				constraintsJLabel3.insets = new java.awt.Insets(2, 4, 2, 4);
				getJPanel2().add(getJLabel3(), constraintsJLabel3);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJPanel2;
	}

	/**
	 * Return the JScrollPane1 property value.
	 * 
	 * @return javax.swing.JScrollPane
	 */
	private javax.swing.JScrollPane getJScrollPane1() {
		// The viewport shows JPanel1; the nested getter call returns the field just assigned.
		if (ivjJScrollPane1 == null) {
			try {
				ivjJScrollPane1 = new javax.swing.JScrollPane();
				ivjJScrollPane1.setName("JScrollPane1");
				getJScrollPane1().setViewportView(getJPanel1());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJScrollPane1;
	}

	/**
	 * Return the JSeparator2 property value.
	 * 
	 * @return javax.swing.JSeparator
	 */
	private javax.swing.JSeparator getJSeparator2() {
		if (ivjJSeparator2 == null) {
			try {
				ivjJSeparator2 = new javax.swing.JSeparator();
				ivjJSeparator2.setName("JSeparator2");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJSeparator2;
	}

	/**
	 * Return the JSeparator3 property value.
	 * 
	 * @return javax.swing.JSeparator
	 */
	private javax.swing.JSeparator getJSeparator3() {
		if (ivjJSeparator3 == null) {
			try {
				ivjJSeparator3 = new javax.swing.JSeparator();
				ivjJSeparator3.setName("JSeparator3");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjJSeparator3;
	}

	/**
	 * Return the NewLookMenuCB property value.
	 * 
	 * @return javax.swing.JCheckBoxMenuItem
	 */
	private javax.swing.JCheckBoxMenuItem getNewLookMenuCB() {
		if (ivjNewLookMenuCB == null) {
			try {
				ivjNewLookMenuCB = new javax.swing.JCheckBoxMenuItem();
				ivjNewLookMenuCB.setName("NewLookMenuCB");
				ivjNewLookMenuCB.setText("New Look");
				ivjNewLookMenuCB.setBackground(java.awt.Color.lightGray);
				ivjNewLookMenuCB.setForeground(java.awt.Color.black);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjNewLookMenuCB;
	}

	public int getNumberOfPanels() {
		return panels.size();
	}

	/**
	 * Return the panel at the given index.
	 */
	public synchronized JPanel getPanel(int number) {
		// Vector.elementAt throws ArrayIndexOutOfBoundsException for an index outside 0 to size-1.
		return (JPanel) panels.elementAt(number);
	}

	/**
	 * Return the panel with the given ID, or null if there is none.
	 */
	public synchronized JPanel getPanel(String panelID) {
		// Compares the decimal string of each panel's ID with the argument and returns the first
		// match; for example, "10" finds the barometer panel.
		AbstractBulletinPanel panel = null;
		String idStr = new String();

		for (int i = 0; i < panels.size(); i++) {
			panel = (AbstractBulletinPanel) panels.elementAt(i);
			idStr = String.valueOf(panel.getID());
			if (idStr.equals(panelID)) {
				return panel;
			}
		}

		return null;
	}

	/**
	 * Return the PrintMI property value.
	 * 
	 * @return javax.swing.JMenuItem
	 */
	private javax.swing.JMenuItem getPrintMI() {
		if (ivjPrintMI == null) {
			try {
				ivjPrintMI = new javax.swing.JMenuItem();
				ivjPrintMI.setName("PrintMI");
				ivjPrintMI.setText("Print");
				ivjPrintMI.setBackground(java.awt.Color.lightGray);
				ivjPrintMI.setForeground(java.awt.Color.black);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjPrintMI;
	}

	/**
	 * Return the SelectUnitsMI property value.
	 * 
	 * @return javax.swing.JMenuItem
	 */
	private javax.swing.JMenuItem getSelectUnitsMI() {
		if (ivjSelectUnitsMI == null) {
			try {
				ivjSelectUnitsMI = new javax.swing.JMenuItem();
				ivjSelectUnitsMI.setName("SelectUnitsMI");
				ivjSelectUnitsMI.setText("Select Units");
				ivjSelectUnitsMI.setBackground(java.awt.Color.lightGray);
				ivjSelectUnitsMI.setForeground(java.awt.Color.black);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjSelectUnitsMI;
	}

	/**
	 * Get a copy of the current UI that all panels are using.
	 */
	protected AbstractUI getUI() {
		return abstractUI.copy();
	}

	private void handleException(Throwable exception) {
	}

	/**
	 * Fill the barometer graph with the readings stored in the database since
	 * the graph's start time.
	 */
	private void initBarometer() {
		// Stations without a barometer panel have no panel with ID 10, so nothing is filled.
		BarGraph barGraph = (BarGraph) getPanel(String.valueOf(10));
		if (barGraph == null) {
			return;
		}

		WeatherRecord wR = new WeatherRecord();

		DateTime checkDate = new DateTime();

		DateTime recDate = new DateTime();

		long startRecNo;

		checkDate = (DateTime) barGraph.startTime.copy();

		// For the return codes -2 and -5, the search moves one day ahead. It goes on only if that
		// day equals barGraph.lastTime and gotoRec finds a record for it; short-circuit evaluation
		// skips the second lookup when the dates differ. Otherwise the graph is recalculated with
		// the data it holds.
		if (((startRecNo = wdb.gotoRec(checkDate.month, checkDate.day, checkDate.year)) == -2)
				|| (startRecNo == -5)) {
			checkDate.increment();
			if (!checkDate.equals(barGraph.lastTime)
					|| (startRecNo = wdb.gotoRec(checkDate.month, checkDate.day, checkDate.year)) < 0) {
				barGraph.reCalc(WeatherRecord.getBarUnit());
				return;
			}
		} else {
			// Any other negative result also ends the fill after a recalculation.
			if (startRecNo < 0) {
				barGraph.reCalc(WeatherRecord.getBarUnit());
				return;
			}
		}

		// Unpacks the start time so that its hour field is ready for the slot calculation below.
		barGraph.startTime.unpackTime();

		for (long i = startRecNo; i < wdb.numberOfRecords; i++) {
			// A failed read shows an error dialog, but the loop carries on with wR as it stands.
			if (wdb.getRecord(wR, i) == -1) {
				JOptionPane.showMessageDialog(this, "Error getting record in bargraph.", "Error",
						JOptionPane.ERROR_MESSAGE);
			}

			recDate.setDate(wR.month, wR.day, wR.year);
			recDate.packedTime = wR.packedTime;

			// The first record later than the graph's current time ends the scan, so the scan
			// depends on records being in time order.
			if (recDate.greaterThan(barGraph.currentTime))
				break;

			if (recDate.lessThan(barGraph.startTime)) {
				continue;
			}

			// Unpacks the record time into hour and minute fields for the slot test.
			recDate.unpackTime();

			// the next line assumes the record period is 15
			if ((recDate.min % 15) == 0) {
				// Each hour holds four 15-minute slots. For example, with a start hour of 6, a
				// reading at 8:45 goes to slot (8 - 6) * 4 + 45 / 15 = 11. A record hour below the
				// start hour belongs to the next day.
				barGraph.rawData[((((recDate.hour - barGraph.startTime.hour) + 24) % 24) * 4) + (recDate.min / 15)] = wR.barometer;
			}

		}

		// Recalculates in the current barometer unit whether or not any slot was filled.
		barGraph.reCalc(WeatherRecord.getBarUnit());
	}

	/**
	 * Registers the menu event handlers.
	 */
	private void initConnections() throws java.lang.Exception {
		// Only the statically built menu items go to the shared handler; the panel and bar items
		// built later use this frame as their listener.
		getJMenu2().addMenuListener(ivjEventHandler);
		getFileMenu().addMenuListener(ivjEventHandler);
		getCustomMenuItem().addActionListener(ivjEventHandler);
		getCloseMI().addActionListener(ivjEventHandler);
		getSelectUnitsMI().addActionListener(ivjEventHandler);
		getPrintMI().addActionListener(ivjEventHandler);
		getNewLookMenuCB().addActionListener(ivjEventHandler);
		getExoticMenuCB().addActionListener(ivjEventHandler);
		getClassicMenuCB().addActionListener(ivjEventHandler);
	}

	/**
	 * Set the font of the menus.
	 */
	public void initFonts() {
		Font f = new Font("SansSerif", Font.PLAIN, 11);

		getFileMenu().setFont(f);
		getJMenu2().setFont(f);
		getJMenu3().setFont(f);
		getCloseMI().setFont(f);
		getSelectUnitsMI().setFont(f);
		getPrintMI().setFont(f);
		getClassicMenuCB().setFont(f);
		getNewLookMenuCB().setFont(f);
		getExoticMenuCB().setFont(f);
		getCustomMenuItem().setFont(f);
	}

	/**
	 * Initializes the frame.
	 */
	private void initialize() {
		// The menu bar and content pane are installed before initConnections, so each component
		// the listeners attach to already exists. Any exception here is passed to handleException,
		// and construction goes on.
		try {
			setName("BulletinWin");
			setDefaultCloseOperation(javax.swing.JFrame.DISPOSE_ON_CLOSE);
			setSize(449, 302);
			setForeground(java.awt.Color.black);
			setJMenuBar(getBulletinWinJMenuBar());
			setContentPane(getJFrameContentPane());
			initConnections();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
		getJPanel2().setBorder(
				BorderFactory.createCompoundBorder(
						BorderFactory.createLineBorder(java.awt.Color.darkGray, 1),
						BorderFactory.createBevelBorder(BevelBorder.LOWERED, java.awt.Color.lightGray,
								java.awt.Color.darkGray)));
		setIconImage(new ImageIcon(getClass().getResource("/Images/StartBulletin.gif")).getImage());

		// Every new bulletin window starts from reset highs and lows in the shared data.
		clearBulletinData();
		getJScrollPane1().setBorder(BorderFactory.createLoweredBevelBorder());
		initFonts();

		// The os.name value must equal "Mac OS X" exactly; on that system the Print item is
		// hidden.
		if (System.getProperty("os.name").equals("Mac OS X")) {
			getPrintMI().setVisible(false);
		}
	}

	/**
	 * Add a menu item for every panel, and a menu of its bars for every bar
	 * panel.
	 */
	private void initializeMenuBar() {
		// Each radio item's name is the panel ID in decimal, which getPanel(String) and
		// jRadioButtonActionPerformed read back.
		String idStr = new String();

		for (int i = 0; i < panels.size(); i++) {
			AbstractBulletinPanel panel = (AbstractBulletinPanel) panels.elementAt(i);

			JRadioButtonMenuItem panelMenuItem = new JRadioButtonMenuItem(panel.getName());

			panelMenuItem.setName(String.valueOf(panel.getID()));
			panelMenuItem.setBackground(getFileMenu().getBackground());
			panelMenuItem.setForeground(getFileMenu().getForeground());
			panelMenuItem.setFont(new java.awt.Font("SansSerif", Font.PLAIN, 11));

			panelMenuItem.addActionListener(this);

			// The item starts selected to match the panel's visibility. The radio items are not in
			// a button group, so each one toggles on its own.
			panelMenuItem.setSelected(panel.isVisible());
			getJMenu2().add(panelMenuItem);

			if (panel instanceof BarPanel) {
				JMenu menu1 = new JMenu(((BarPanel) panel).getTitle());
				menu1.setBackground(getFileMenu().getBackground());
				menu1.setForeground(getFileMenu().getForeground());
				for (int j = 0; j < ((BarPanel) panel).getNumberOfBars(); j++) {
					Bar bar = ((BarPanel) panel).getBar(j);
					JCheckBoxMenuItem menuItem = new JCheckBoxMenuItem(bar.getName());
					// The check item name has the form "panelId,barId" (for example, "1,2"), and
					// actionPerformed parses it. Items start checked because every bar is shown at
					// first.
					menuItem.setName(((BarPanel) panel).getID() + "," + String.valueOf(bar.getID()));
					menuItem.setSelected(true);
					menuItem.setBackground(getFileMenu().getBackground());
					menuItem.setForeground(getFileMenu().getForeground());
					menuItem.addActionListener(this);
					menu1.add(menuItem);
				}
				// The bar submenus go into the File menu, not the Panel Display menu.
				getFileMenu().add(menu1);
			}
		}
	}

	/**
	 * Check to see if the Bulletin is open
	 */
	public static boolean isOpen() {
		return (BulletinData.bulletinIsOpen);
	}

	private void jMenu_MenuDeselected(javax.swing.event.MenuEvent menuEvent) {
		menuMode = false;
	}

	private void jMenu_MenuSelected(javax.swing.event.MenuEvent menuEvent) {
		menuMode = true;
	}

	/**
	 * Show or hide the panel of the selected menu item, creating it if needed.
	 */
	private void jRadioButtonActionPerformed(ActionEvent e) {
		JPanel panel;
		JRadioButtonMenuItem menuItem = (JRadioButtonMenuItem) e.getSource();

		// A panel no longer in the list, for example after removePanel, is rebuilt by the factory
		// from the item's ID and text and added again.
		panel = getPanel(menuItem.getName());

		Thread currentThread = Thread.currentThread();
		currentThread.setPriority(Thread.MAX_PRIORITY);

		if (panel == null) {
			panel = BulletinFactory.createPanel(Integer.parseInt(menuItem.getName()), menuItem.getText(),
					WStation.station.model);
			addPanel(panel);
		}

		// The panel's visibility follows the item's selection.
		if (menuItem.isSelected())
			panel.setVisible(true);
		else if (!menuItem.isSelected())
			panel.setVisible(false);

		repaint();
	}

	/**
	 * load the colors
	 */
	public void loadColors() {
		try {
			// The file's first character, read as an int, selects the theme; saveColors writes the
			// theme number the same way, with Writer.write(int), so the two match. A missing file
			// selects the classic look.
			File f = new File(WStation.programPath() + File.separator + "color.btn");

			if (!f.exists()) {
				setUI(BulletinUI.getInstance().getSimpleLookAndFeel());
				getClassicMenuCB().setSelected(true);
				return;
			}

			BufferedReader dIn = new BufferedReader(new InputStreamReader(new FileInputStream(f)));

			// Values other than 1 to 4, including -1 for an empty file, leave the UI unset.
			int configNum = dIn.read();
			switch (configNum) {
			case 1:
				setUI(BulletinUI.getInstance().getSimpleLookAndFeel());
				getClassicMenuCB().setSelected(true);
				break;
			case 2:
				setUI(BulletinUI.getInstance().getNewLookAndFeel());
				getNewLookMenuCB().setSelected(true);
				break;
			case 3:
				setUI(BulletinUI.getInstance().getExoticLookAndFeel());
				getExoticMenuCB().setSelected(true);
				break;
			case 4:
				// For a custom theme, the rest of the first line is the custom color file path; if
				// that file no longer exists, the classic look is used.
				String fileName = dIn.readLine();
				File customFile = new File(fileName);

				if (customFile.exists())
					setUI(BulletinUI.getInstance().getCustomColorInstance(fileName));
				else {
					setUI(BulletinUI.getInstance().getSimpleLookAndFeel());
					getClassicMenuCB().setSelected(true);
				}
				break;
			}
		} catch (java.io.IOException e) {
		}
	}

	/**
	 * Starts the application.
	 * 
	 * @param args
	 *            java.lang.String[] An array of command-line arguments
	 */
	public static void main(java.lang.String[] args) {
		// Runs the bulletin on its own with model 5 and rain forced on. It opens the serial port
		// after building the frame and before open(), and adds a listener that exits the JVM on
		// close, which runs in addition to the one createBulletin adds.
		try {
			// Use the system Look and Feel
			javax.swing.UIManager.setLookAndFeel(javax.swing.UIManager.getSystemLookAndFeelClassName());
			WStation.station.haveRain = true;
			WStation.setModel(5);
			BulletinWin aBulletinWin;

			aBulletinWin = new BulletinWin();
			serial_2.openPort();
			aBulletinWin.addWindowListener(new java.awt.event.WindowAdapter() {
				public void windowClosing(java.awt.event.WindowEvent e) {
					System.exit(0);
				};
			});
			aBulletinWin.open();
			aBulletinWin.updateBulletin();
		} catch (Throwable exception) {
			System.err.println("Exception occurred in main() of javax.swing.JFrame");
			exception.printStackTrace(System.out);
		}
	}

	public void mouseDragged(java.awt.event.MouseEvent e) {
	}

	/**
	 * Event handler for showing the min/max date time of the bars in a BarPanel
	 */
	public void mouseMoved(java.awt.event.MouseEvent e) {
		// Shows the high and low dates of the first bar in the panel that has high/low on and
		// displays its text.
		int i = 0;
		Object src = e.getSource();
		boolean showDateTimeText = false;

		if (src instanceof BarPanel) {
			BarPanel panel = (BarPanel) src;

			for (i = 0; i < panel.getNumberOfBars(); i++) {
				Bar bar = panel.getBar(i);

				if (bar.isHiLowOn() && bar.highLowTextDisplayed()) {
					setTextLine(0, bar.getHiValDateTimeStr() + "    " + bar.getLowValDateTimeStr());
					showDateTimeText = true;
					break;
				}
			}

			// if no bar shows its high/low text then reset the label
			if (i == panel.getNumberOfBars() && !WStation.vantage()) {
				setTextLine(0, "BULLETIN");
			}

		}

		// On a Vantage, the forecast fills the text lines whenever no bar date text was shown,
		// including for events from other sources.
		if (WStation.vantage()) {
			if (!showDateTimeText) {
				showForecastText();
			}
		}
	}

	/**
	 * Set text in the three text lines of the bulletin button bar.
	 */
	synchronized void setTextLine(int index, String str) {
		// Indexes other than 0, 1 and 2 are ignored.
		switch (index) {
		case 0:
			getJLabel1().setText(str);
			break;
		case 1:
			getJLabel2().setText(str);
			break;
		case 2:
			getJLabel3().setText(str);
			break;
		}
	}

	public void newLookMenuCB_ActionPerformed(java.awt.event.ActionEvent actionEvent) {
		setNewLook();
	}

	/**
	 * Open the bulletin. Returns false if it was cancelled or failed.
	 */
	public boolean open() {
		JPanel panel = null;
		int answer = JOptionPane.CANCEL_OPTION;

		Thread currentThread = Thread.currentThread();
		currentThread.setPriority(Thread.NORM_PRIORITY);

		System.out.println("creating bulletin");
		parentFrame.setCursor(waitCursor);

		// A running loop is suspended before the station is queried. On each failure path it is
		// restarted only if it was running before and is not running now.
		boolean wasLooping = BulletinData.isLooping();
		if (wasLooping) {
			mWin.setText("Starting bulletin please wait...");
			mWin.setVisible(true);
			BulletinData.suspendBulletin();
		}

		answer = downloadHiLows();

		mWin.setVisible(false);

		// Cancel, a closed dialog and a failed model check all stop the opening here; a NO answer
		// goes on without downloading.
		if (answer == JOptionPane.CANCEL_OPTION || answer == -1) {
			if (wasLooping && !BulletinData.isLooping()) {
				bD.startLoop();
			}
			parentFrame.setCursor(defaultCursor);
			return false;
		}

		mWin.setText("Starting bulletin please wait...");
		mWin.setVisible(true);

		double dayRainClicks = 0.0;

		createBulletin(WStation.station.model);

		// The graph is filled from the database first. Then the station's barometer calibration is
		// added to the shared live reading, and that value is written into the graph's current
		// slot.
		if (WStation.station.haveBar) {
			initBarometer();
			bD.barometer += WStation.station.barCal;
			panel = getPanel(String.valueOf(10));
			if (panel != null) {
				((BarGraph) panel).rawData[((BarGraph) panel).getCurrentPoint()] = bD.barometer;
				((BarGraph) panel).reCalc(WeatherRecord.getBarUnit());
				((BarGraph) panel).repaint();
			}
		}
		// Non-Vantage stations with rain read the day and total counts through one-element arrays
		// used as out parameters. The day's rain is the count times the inches per click; for
		// example, 25 clicks at 0.01 inch give 0.25.
		if (WStation.station.haveRain && !WStation.vantage()) {
			int[] dayRain = new int[1];
			int[] totalRain = new int[1];
			if (!serial_2.getRain(dayRain, totalRain)) {
				if (wasLooping && !BulletinData.isLooping()) {
					bD.startLoop();
				}
				mWin.setVisible(false);
				parentFrame.setCursor(defaultCursor);
				// A failed rain read stops the opening after createBulletin has already run, so
				// the panels stay in the window.
				return false;
			}

			dayRainClicks = dayRain[0];
			bD.totalRainClicks = totalRain[0];
			bD.dayRain = dayRainClicks * WStation.rainClickIncIn();
		}

		if (WStation.vantage()) {
			bD.setTimeZone(WStation.station.timeZone);
		}
		mWin.setVisible(false);
		parentFrame.setCursor(defaultCursor);

		// The window is shown before start() registers it with bD and starts the loop.
		setVisible(true);
		start();

		return true;
	}

	/**
	 * Print the bulletin.
	 */
	public void print() {

		PrinterJob printerJob = PrinterJob.getPrinterJob();
		// Uses a landscape page with a 612 by 792 point imageable area (8.5 by 11 inches at 72
		// points per inch), starting at the margin value.
		PageFormat pf = printerJob.defaultPage();

		Paper paper = new Paper();

		final double margins = 0.0;
		double pageWidth = (612 - (2 * margins)); // 8.5 inches with no margins
		double pageHeight = (792 - (2 * margins)); // 11 inches with no margins

		pf.setOrientation(PageFormat.LANDSCAPE);

		if (System.getProperty("os.name").equals("Mac OS X")) {
			paper.setImageableArea(margins, 0.0, pageWidth, pageHeight);
		} else {
			paper.setImageableArea(margins, margins, pageWidth, pageHeight);
		}

		// the page format keeps a copy of the paper, so set it after the imageable area
		pf.setPaper(paper);

		printerJob.setPrintable(this, pf);

		// The data loop is suspended and the serial receive buffer cleared for the length of the
		// job. PrinterJob.print() runs without a print dialog here, and a failure is only written
		// to standard output.
		BulletinData.suspendBulletin();
		serial_2.clearReceiveBuffer();
		try {
			printerJob.print();
		} catch (Exception e) {
			System.out.println(e);
		}

		// Resets the print position so that the next job starts from the first panel.
		pageIndex = 0;
		panelIndex = 0;
		lastPanel = 0;
		firstPanel = 0;

		// start() registers the view again and restarts the loop after printing.
		start();
		repaint();
	}

	/**
	 * Method to support java.awt.print.Printable
	 * 
	 * @see java.awt.print.Printable#print
	 */

	public int print(Graphics g, PageFormat pf, int index) throws PrinterException {
		// The print system may ask for the same page more than once. A request for a page below
		// pageIndex steps back one page and starts again from firstPanel; otherwise drawing goes
		// on from lastPanel. For example, page 0 overflows at panel 4, giving pageIndex 1 and
		// lastPanel 4. A repeated call for page 0 redraws from panel 0, and the call for page 1
		// starts at panel 4.
		if (pageIndex > index) {
			pageIndex--;
			panelIndex = firstPanel;
		} else {
			panelIndex = lastPanel;
		}
		firstPanel = panelIndex;

		// Once every panel has been used, the next request reports that no page exists.
		if (panelIndex >= getNumberOfPanels()) {
			return NO_SUCH_PAGE;
		}
		int imageX = (int) pf.getImageableX();
		int imageY = (int) pf.getImageableY();
		int pageHeight = (int) pf.getImageableHeight();
		int pageWidth = (int) pf.getImageableWidth();

		g.setFont(new Font("Dialog", Font.PLAIN, 12));
		FontMetrics fM = g.getFontMetrics();

		DateTime dt = new DateTime();
		dt.setCurrentTime();

		String text = (WStation.station.name + "  " + "Bulletin" + " " + dt.getDateStr() + " " + dt.getTimeStr());

		int textSize = fM.stringWidth(text);
		g.setColor(Color.black);
		// The heading is centered on half the imageable width, two line heights below the top.
		g.drawString(text, pageWidth / 2 - (textSize / 2), imageY + (fM.getHeight() * 2));

		g.setFont(new Font("Dialog", Font.PLAIN, 11));

		// calculate printing point for first panel on the page
		int x = imageX + 15;
		int y = imageY;
		int rowSpacing = 30;

		// Panels start three line heights below the top, under the heading.
		y += fM.getHeight() * 3;

		while (panelIndex < getNumberOfPanels()) {
			AbstractBulletinPanel panel = (AbstractBulletinPanel) getPanel(panelIndex);
			lastPanel = panelIndex;
			if (panel.isVisible()) {
				// A panel that would reach the page width starts a new row, which moves down by
				// this panel's height plus 30.
				if ((Math.abs(x + panel.getWidth() - imageX) >= pageWidth)) {
					x = imageX + 15;
					y += panel.getHeight() + rowSpacing;
				}
				// A panel that would reach the page height ends the page. It is not drawn, so
				// lastPanel points at it for the next page.
				if (y + panel.getHeight() >= pageHeight) {
					pageIndex++;
					return PAGE_EXISTS;
				}

				panel.print(g, x, y);
				x += panel.getWidth();
			}
			// Hidden panels are skipped but still move the index forward.
			panelIndex++;
		}

		// After the last panel, lastPanel equals the panel count, so the following call returns
		// NO_SUCH_PAGE.
		lastPanel = panelIndex;
		pageIndex++;
		return PAGE_EXISTS;
	}

	public void printMI_ActionPerformed(java.awt.event.ActionEvent actionEvent) {
		// Printing runs on a separate thread, so the menu handler returns at once while run()
		// calls print().
		printThread = new Thread(this);
		printThread.setPriority(Thread.MAX_PRIORITY);
		printThread.start();
	}

	public void removeAllPanels() {
		// The count is taken first because the vector shrinks; each pass removes the current first
		// element, looked up by its component name.
		int numPanels = panels.size();

		for (int i = 0; i < numPanels; i++) {
			removePanel(((JPanel) panels.elementAt(0)).getName());
		}
	}

	public void removePanel(String panelID) {
		JPanel panel = getPanel(panelID);

		if (panel == null) {
			return;
		}

		// The panel leaves both the list and JPanel1; the menus and the size set by resize() are
		// not changed.
		panels.remove(panel);
		getJPanel1().remove(panel);
	}

	/**
	 * Resize the panel area to fit the panels.
	 * 
	 */
	private void resize() {
		// Width is the sum of the first panels' widths, stopping after three panels or once it
		// reaches 756. For example, panels 250 wide give 250, 500 and then 750. Height is 230 per
		// row of three, rounded up, plus 255; for example, 7 panels give 3 * 230 + 255 = 945.
		int columns = 0;
		int width = 0;
		int height = 230;

		for (int i = 0; i < panels.size() && columns != 3 && width < 756; columns++, i++) {
			width += ((JPanel) panels.elementAt(i)).getWidth();
		}

		height = (int) (height * Math.ceil(panels.size() / 3.0));
		height += 230 + 25;

		getJPanel1().setSize(width, height);
		getJPanel1().setPreferredSize(getJPanel1().getSize());
		getJPanel1().setBorder(BorderFactory.createLoweredBevelBorder());
	}

	/**
	 * Runs the print job when called on the print thread.
	 */
	public void run() {
		// Calls from any other thread do nothing.
		Thread thisThread = Thread.currentThread();
		if (thisThread == printThread) {
			print();
			return;
		}
	}

	/**
	 * save the colors
	 */
	public void saveColors() {
		try {
			// Writes the theme number as a single character, followed directly by the custom path
			// with no line end, so that loadColors can read the number and then the path. An
			// IOException is ignored.
			File f = new File(WStation.programPath() + File.separator + "color.btn");
			BufferedWriter dOut = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(f)));

			dOut.write(getUI().getCurrentConfig());
			String customPath = getUI().getCustomConfigPath();
			dOut.write(customPath, 0, customPath.length());
			dOut.flush();
			dOut.close();
		} catch (java.io.IOException e) {
		}
	}

	public void selectUnits() {
		SelectUnits d = new SelectUnits(this);
		d.setVisible(true);
	}

	public void selectUnitsMI_ActionPerformed(java.awt.event.ActionEvent actionEvent) {
		selectUnits();
	}

	/**
	 * Download all the highs and lows from the station.
	 */
	private boolean setAllHiLows() {
		// Monitor-type links download seven groups in turn and stop at the first failure. A
		// Vantage link makes one call, and a negative result means failure. Any other link type
		// returns true without downloading.
		if (Serial.commType == Serial.MONITOR_COMM_TYPE) {
			if (bD.getHiLowInsideTemp() == false) {
				return false;
			}
			if (bD.getHiLowOutsideTemp() == false) {
				return false;
			}

			if (bD.getHiLowWindSpeed() == false) {
				return false;
			}
			if (bD.getHiLowWindChill() == false) {
				return false;
			}
			if (bD.getHiLowDewPoint() == false) {
				return false;
			}
			if (bD.getHiLowOutsideHum() == false) {
				return false;
			}
			if (bD.getHiLowInsideHum() == false) {
				return false;
			}
		} else if (Serial.commType == Serial.VANTAGE_PRO_COMM_TYPE) {
			if (bD.getVantageHiLows() < 0) {
				return false;
			}
		}

		return true;
	}

	public void setClassicLook() {
		// Unchecking the selected theme changes nothing, which leaves no theme item checked and
		// the UI as it was; the same holds for the new and exotic looks.
		if (getClassicMenuCB().isSelected()) {
			getNewLookMenuCB().setSelected(false);
			getExoticMenuCB().setSelected(false);
			setUI(BulletinUI.getInstance().getSimpleLookAndFeel());
		}
	}

	/**
	 * Let the user edit the colors in the custom UI dialog.
	 */
	public void setCustomColors() {
		// The dialog gets a copy of the current UI and an array of the current panels.
		AbstractBulletinPanel[] abstractPanels = new AbstractBulletinPanel[panels.size()];
		panels.copyInto(abstractPanels);

		CustomUIDialog customUI = new CustomUIDialog(this, getUI(), abstractPanels, WStation.programPath());
		customUI.setVisible(true);

		// An accepted custom UI clears all three theme checks. On cancel, the stored abstractUI is
		// applied to every panel again, which also rewrites color.btn.
		if (!customUI.isCancelled()) {
			setUI(customUI.getUpdatedUI());
			getClassicMenuCB().setSelected(false);
			getNewLookMenuCB().setSelected(false);
			getExoticMenuCB().setSelected(false);
		} else {
			setUI(abstractUI);
		}
		getJPanel1().revalidate();
		repaint();
	}

	public void setExoticLook() {
		if (getExoticMenuCB().isSelected()) {
			getClassicMenuCB().setSelected(false);
			getNewLookMenuCB().setSelected(false);
			setUI(BulletinUI.getInstance().getExoticLookAndFeel());
		}
	}

	public void setNewLook() {
		if (getNewLookMenuCB().isSelected()) {
			getClassicMenuCB().setSelected(false);
			getExoticMenuCB().setSelected(false);
			setUI(BulletinUI.getInstance().getNewLookAndFeel());
		}
	}

	/**
	 * Set the UI of the bulletin.
	 */
	public void setUI(AbstractUI ui) {
		// A null UI is ignored. Each panel receives the argument itself, while the field keeps a
		// copy of it.
		if (ui == null) {
			return;
		}
		abstractUI = ui.copy();
		// set the background for the bulletin panel
		getJPanel1().setBackground(ui.getWinBackColor());

		// update the UI of every panel
		for (int i = 0; i < panels.size(); i++) {
			AbstractBulletinPanel panel = (AbstractBulletinPanel) panels.elementAt(i);
			panel.setUI(ui);
		}

		// Every theme change is saved at once, including the one loadColors makes while the
		// bulletin is being built.
		saveColors();

		getJPanel1().revalidate();
		repaint();
	}

	/**
	 * Display the forecast text in the three text lines.
	 * 
	 */
	public synchronized void showForecastText() {
		if (WStation.vantage()) {
			// A null forecast leaves the text lines as they are.
			if (bD.forecastStr == null) {
				return;
			}

			for (int i = 0; i < 3; i++) {
				if (i < bD.forecastStr.length) {
					if (i == 0) {
						setTextLine(i, "Forecast: " + bD.forecastStr[i]);
					} else {
						setTextLine(i, bD.forecastStr[i]);
					}
				} else {
					setTextLine(i, "");
				}
			}
		}
	}

	private void start() {
		// currentTime gets its own copy of the start time, so that later updates to it leave
		// startTime unchanged.
		BulletinData.bulletinIsOpen = true;
		startTime = new DateTime();
		startTime.setCurrentTime();
		currentTime = (DateTime) startTime.copy();

		bD.addView(this);
		bD.startLoop();
		System.out.println("starting");
	}

	/**
	 * Updates the bulletin panels and the time of the current sampling period.
	 */
	private synchronized void updateBulletin() {
		// The current time is refreshed before the early returns, so it is kept up to date even
		// while updates are paused.
		currentTime.setCurrentTime();

		if (menuMode)
			return;

		if (BulletinData.isSuspended())
			return;

		// Only visible panels receive new values.
		for (int i = 0; i < panels.size(); i++)
			if (getPanel(i).isVisible())
				((AbstractBulletinPanel) getPanel(i)).updateValues();

		// update the forecast
		if (WStation.vantage()) {
			// The forecast is shown only when no visible bar panel displays high/low text and the
			// bulletin is marked open.
			boolean displayForecast = true;

			for (int i = 0; i < panels.size(); i++) {
				if (getPanel(i).isVisible()) {
					AbstractBulletinPanel panel = (AbstractBulletinPanel) getPanel(i);

					if (panel instanceof BarPanel) {
						if (((BarPanel) panel).highLowTextDisplayed()) {
							displayForecast = false;
						}
					}
				}
			}

			if (displayForecast) // only show the forecast when no high/low text is displayed
			{
				if (isOpen()) {
					showForecastText();
				}
			}
		}

		// Once the two times differ by at least one day, the shared highs and lows are cleared and
		// the start time moves to now.
		if (currentTime.dayDiff(startTime) >= 1) // reset the highs and lows once a day
		{
			bD.clearBulletinData();
			startTime.setCurrentTime();
		}
	}

	/**
	 * The RealtimeWindow method; it hands off to updateBulletin, which is synchronized on this
	 * window like getPanel and setTextLine.
	 */
	public void updateWindow() {
		updateBulletin();
	}
}
