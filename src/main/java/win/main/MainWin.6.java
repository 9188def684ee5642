package win.main;
import browse.FileTextPane;
import bulletin.win.BulletinWin;

import database.WeatherRecord;
import globals.Constants;
import globals.Func;
import globals.GVars;
import globals.Globals;
import globals.ProgConfigData;
import globals.Station;
import globals.VersionConstants;
import globals.WStation;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.PrintStream;

import javax.swing.BorderFactory;
import javax.swing.ImageIcon;
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JMenuItem;
import javax.swing.JOptionPane;
import javax.swing.KeyStroke;
import javax.swing.UIManager;
import plot.win.stripchart.StripWin;

import serial.Serial;
import summary.win.SummaryWin;

public class MainWin
	extends JFrame
	implements
		Constants,
		VersionConstants,
		Globals,
		Runnable
{
	private BulletinWin bulletinWin;
	private FileTextPane textPane;
	private StripWin stripWin;

	private boolean isStationOpen = false;

	private Thread menuItemThread;
	private Object menuItemSrc;
	private Thread toolBarThread;
	private Object toolBarSrc;
	private AcceleratorHandler acceleratorHandler = new AcceleratorHandler();

	IvjEventHandler ivjEventHandler = new IvjEventHandler();

	private JMenuItem ivjYearlyRainfallMI = null;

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

	private void handleException(Throwable exception) {
	}

	/** 
	 ** hang up and close stuff
	 **/
	public void hangUp() {
		// Hang-up is a no-op unless a station connection is live, so it is safe to call repeatedly
		// or when already idle.
		if (!WStation.station.connected)
			return;

		// Open views are closed before the modem hangs up, since the bulletin and an updating
		// strip chart depend on the live link.
		if (BulletinWin.isOpen()) {
			bulletinWin.close();
		}

		// A strip chart left open but not updating is kept, because it no longer reads from the
		// connection.
		if (StripWin.isOpen() && StripWin.isUpdating())
			stripWin.close();

		// The summary view is closed through closeView() and followed by a one-unit delay before
		// the status window is shown and the line is dropped.
		if (SummaryWin.isOpen()) {
			closeView();
			Func.delay(1);
		}

		mWin.setText("hanging up...");
		mWin.setVisible(true);

		// Only an exact "Mac OS X" os.name selects the Mac modem; any other value, including later
		// macOS names, falls through to the generic modem.
		if (System.getProperty("os.name").equals("Mac OS X"))
			macModem.hangUp();
		else
			modem.hangUp();

		// The phone button is hidden once the call ends, matching its hidden state at start-up in
		// initialize().
		getPhoneBTN().setVisible(false);
		mWin.setVisible(false);
	}

	/**
	 * Enable accelerator keys
	 */
	public void initAccelerators() {
		// file menu
		getOpenStationMI().registerKeyboardAction(acceleratorHandler, KeyStroke.getKeyStroke(KeyEvent.VK_O, KeyEvent.CTRL_MASK, false), JComponent.WHEN_IN_FOCUSED_WINDOW);
		// All accelerators use WHEN_IN_FOCUSED_WINDOW and share one handler, so a key works
		// whenever this frame has focus, whichever component owns it.
		getDownloadMI().registerKeyboardAction(acceleratorHandler, KeyStroke.getKeyStroke(KeyEvent.VK_L, KeyEvent.CTRL_MASK, false), JComponent.WHEN_IN_FOCUSED_WINDOW);
		getViewLogMI().registerKeyboardAction(acceleratorHandler, KeyStroke.getKeyStroke(KeyEvent.VK_V, KeyEvent.CTRL_MASK, false), JComponent.WHEN_IN_FOCUSED_WINDOW);
		getCloseViewMI().registerKeyboardAction(acceleratorHandler, KeyStroke.getKeyStroke(KeyEvent.VK_Z, KeyEvent.CTRL_MASK, false), JComponent.WHEN_IN_FOCUSED_WINDOW);
		getHangupMI().registerKeyboardAction(acceleratorHandler, KeyStroke.getKeyStroke(KeyEvent.VK_H, KeyEvent.CTRL_MASK, false), JComponent.WHEN_IN_FOCUSED_WINDOW);
		// setup menu
		getWalkthroughMI().registerKeyboardAction(acceleratorHandler, KeyStroke.getKeyStroke(KeyEvent.VK_K, KeyEvent.CTRL_MASK, false), JComponent.WHEN_IN_FOCUSED_WINDOW);
		getInetSettingsMI().registerKeyboardAction(acceleratorHandler, KeyStroke.getKeyStroke(KeyEvent.VK_E, KeyEvent.CTRL_MASK, false), JComponent.WHEN_IN_FOCUSED_WINDOW);
		getWeatherLinkNetworkMI().registerKeyboardAction(acceleratorHandler, KeyStroke.getKeyStroke(KeyEvent.VK_N, KeyEvent.CTRL_MASK, false), JComponent.WHEN_IN_FOCUSED_WINDOW);
		// F-keys are registered with a zero modifier mask, so they fire without Ctrl.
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
	 * Every button, menu item and the setup and reports menus share one event handler; a new
	 * control needs a line here or it does nothing.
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
		try {
			setName("MainWin");
			// setSize right after setBounds overrides the bounds size, so the frame starts at 700
			// by 300 at the origin before centering.
			setBounds(new java.awt.Rectangle(0, 0, 789, 484));
			setSize(700, 300);
			setJMenuBar(getMainWinJMenuBar());
			setContentPane(getJFrameContentPane());
			// Failures building the menu bar, content pane or listeners go to handleException,
			// which does nothing, so setup continues with whatever was built.
			initConnections();
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
		// center the frame on the screen
		Dimension screenSize = Toolkit.getDefaultToolkit().getScreenSize();
		Dimension frameSize = getSize();
		// The frame size is clamped to the screen only for the centering arithmetic, so an
		// oversized frame is placed at the top-left corner instead of off-screen.
		if (frameSize.height > screenSize.height) {
			frameSize.height = screenSize.height;
		}
		if (frameSize.width > screenSize.width) {
			frameSize.width = screenSize.width;
		}

		// Example: a 1024 by 768 screen and a 700 by 300 frame give a location of 162, 234.
		setLocation((screenSize.width / 2) - (frameSize.width / 2), (screenSize.height / 2) - (frameSize.height / 2));

		getJPanel1().setBorder(BorderFactory.createLoweredBevelBorder());
		getPhoneBTN().setVisible(false);
		setIconImage(new ImageIcon(this.getClass().getResource("/Images/OpenStation.gif")).getImage());

		// Fonts and accelerators are applied last, after initConnections has created the menu
		// items they touch.
		initFonts();
		initAccelerators();
	}

	/**
	 * jMenuItem_ActionPerformed() - 
	 * all menu items pass through this method
	 */
	public void jMenuItem_ActionPerformed(ActionEvent actionEvent) {
		// The source is stored in a field for run() to read; a second click before the worker
		// reads it replaces the stored source.
		menuItemSrc = actionEvent.getSource();
		menuItemThread = new Thread(this);
		// The menu work runs off the event thread so the window keeps repainting during long
		// serial or file operations.
		menuItemThread.setPriority(Thread.MAX_PRIORITY);
		menuItemThread.start();
	}

	/**
	 * jToolBarButton_ActionPerformed() - 
	 * all tool bar items pass through this method
	 */
	public void jToolBarButton_ActionPerformed(ActionEvent actionEvent) {
		// Toolbar clicks keep their own source and thread fields, so a toolbar action and a menu
		// action can be pending at the same time.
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
		try {

			Splash splash = new Splash();
			splash.setVisible(true);
			// The look and feel and button font are set before the first frame is built, so every
			// component picks them up.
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
			// The window is centered again here, after construction, using the same screen clamp
			// as initialize().
			aMainWin.setLocation((screenSize.width - frameSize.width) / 2, (screenSize.height - frameSize.height) / 2);

			System.out.println("\nA\n");

			aMainWin.addWindowListener(new WindowAdapter() {
				public void windowClosing(WindowEvent e) {
					JFrame frame = (JFrame) e.getSource();
					// The serial port is closed before the config is saved and the process exits.
					if (serial_2.isOpen())
						serial_2.closePort();

					// The station path, window position and size are saved so the next start
					// reopens the same station where the window was.
					ProgConfigData.pConfig.lastStationOpenedPath = WStation.stationPath();
					ProgConfigData.pConfig.mainWin.point = frame.getLocation();
					ProgConfigData.pConfig.mainWin.size = frame.getSize();
					ProgConfigData.save();
					System.exit(0);
				}
			});

			System.out.println("\nB\n");
			// The main window is shown before the splash is hidden, so the screen is never blank
			// between them.
			aMainWin.setVisible(true);
			splash.setVisible(false);

			System.out.println("\nC\n");

			// openProgram runs after the window is visible, so its dialogs have a parent on
			// screen.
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

			// An ArrayIndexOutOfBoundsException during start-up is reported as a serial adapter
			// problem; any other error shows its own text.
			if (exception.toString().indexOf("ArrayIndexOutOfBoundsException") >= 0) {
				String errMsg = "Please make sure your serial adapter drivers are installed and the\n"
						+ "serial adapter is properly connected to your computer.  Please restart the program.";
				JOptionPane.showMessageDialog(null, errMsg, "Error", JOptionPane.ERROR_MESSAGE);
			} else {
				JOptionPane.showMessageDialog(null, exception.toString(), "Error", JOptionPane.ERROR_MESSAGE);
			}

			System.out.println("exception: " + exception.getMessage());
			System.err.println("Exception occurred in main() of MainWin");
			// Start-up failures end the process with status 0.
			System.exit(0);
		}
	}

	public void openProgram() {
		// With no stations under the program path the user is offered a new one; declining leaves
		// no station open.
		if (!findStations(WStation.programPath())) {
			int answer = -1;
			answer = JOptionPane.showConfirmDialog(this, "Welcome to the weatherlink software.  Would you like to create a new "
					+ "station on your disk now?", null, JOptionPane.YES_NO_OPTION, JOptionPane.QUESTION_MESSAGE);
			if (answer == JOptionPane.YES_OPTION)
				showNewStation();
		} else if (!WStation.open(ProgConfigData.pConfig.lastStationOpenedPath)) {
			showOpenStation();
		} else {
			Station aStation = WStation.station;
			// The shared path is set from the saved config before the database path is derived
			// from it.
			Station.pathName = ProgConfigData.pConfig.lastStationOpenedPath;
			wdb.setPath(Station.pathName, WStation.station.dataFileExt);
			wdb.getFirstAndLastDates();
			System.out.println("\nOpening Station: " + WStation.station.name);
			System.out.println("at: " + wdb.getPath());

			// set console connection gui					
			if (WStation.vantage())
				Serial.commType = 3;
			else
				Serial.commType = 0;

			serial_2.reset();

			if (WStation.vantage())
				getDownloadBTN().setIcon(new ImageIcon(this.getClass().getResource("/Images/DownloadVantage.gif")));
			else
				getDownloadBTN().setIcon(new ImageIcon(this.getClass().getResource("/Images/DownloadWeather.gif")));

			//  enable menus
			setDefaultMenu(false);

			// Only this branch marks a station open, which gates the rain database, units and
			// download item below.
			isStationOpen = true;

			//  enable auto stuff
			GVars.autoStuffOk = true;

			setFrameTitle();
		}

		// The new-station and open-station branches leave the flag as it was, so this block runs
		// only if it was already set.
		if (isStationOpen) {

			rainDB.open(Station.pathName);

			// Record units are pushed from config before any record is shown, so displays use the
			// user's chosen units.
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
		// The timer is started on every path, including when no station is open.
		startTimer();
	}

	/*
	 *  print
	 */
	public void print() {

		// Printing only covers the file text pane; other open views give the nothing-to-print
		// message.
		if (FileTextPane.isOpen()) {
			textPane.print();
		} else {
			JOptionPane.showMessageDialog(this, "You have nothing to print.", "",
					JOptionPane.INFORMATION_MESSAGE);
		}
	}

	/**
	 * The pane is closed and removed before the field is cleared; a second call with no pane open
	 * would dereference null.
	 */
	public void removeFileTextPane() {
		textPane.close();
		getJPanel1().remove(textPane);
		textPane = null;
		getJPanel1().repaint();
	}

}
