package plot.win.stripchart;
import axis.PlotSpan;
import bulletin.data.RealtimeMonitorCharts;

import globals.Constants;
import globals.Globals;
import globals.PlotColors;
import java.awt.FlowLayout;
import java.awt.GridLayout;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.print.Printable;
import java.util.Vector;
import javax.swing.JButton;
import javax.swing.JCheckBoxMenuItem;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JList;
import javax.swing.JMenu;
import javax.swing.JMenuBar;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import plot.variables.PlotVariableConstants;
import bulletin.data.BulletinData;
import database.WeatherRecord;
import datetime.DateTime;
import dialogs.ChooseDate;
import globals.ProgConfigData;
import globals.WindowSettings;
import java.awt.Color;
import javax.swing.BorderFactory;
import plot.variables.PlotVariable;
import globals.WStation;
import javax.swing.ImageIcon;
import javax.swing.SwingConstants;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.Font;
import java.awt.event.KeyEvent;
import javax.swing.JComponent;
import javax.swing.KeyStroke;
import plot.variables.AirDensity;
import plot.variables.Barometer;
import plot.variables.DewPoint;
import plot.variables.EMC;
import plot.variables.HiOutsideTemp;
import plot.variables.HiWindSpeed;
import plot.variables.InsideHum;
import plot.variables.InsideTemp;
import plot.variables.LowOutsideTemp;
import plot.variables.OutsideHeatIndex;
import plot.variables.OutsideHum;
import plot.variables.OutsideTemp;
import plot.variables.Rain;
import plot.variables.WindChill;
import plot.variables.WindDirection;
import plot.variables.WindSpeed;
import filesystem.FileChooser;
import filesystem.FileType;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.util.StringTokenizer;
import javax.swing.JOptionPane;
import axis.HorizontalAxis;
import axis.VerticalAxis;
import java.awt.FontMetrics;
import java.awt.Graphics;
import java.awt.print.PageFormat;
import java.awt.print.Paper;
import java.awt.print.PrinterException;
import java.awt.print.PrinterJob;
import java.io.FileOutputStream;
import java.io.ObjectOutputStream;
import javax.swing.UIManager;
import serial.Serial;
import dialogs.SelectUnits;
import dialogs.PlotColorChooser;
import java.awt.event.MouseEvent;
import javax.swing.JColorChooser;
import download.Download;
import globals.Func;
import globals.GVars;

/**
 * Besides the Swing interfaces, the class implements PlotSpan, PlotVariableConstants, Constants,
 * Globals and PlotColors. Names used here without any declaration in this class or its imports,
 * such as wdb, serial, serial_2, rainDB, mWin, spanStr, waitCursor and defaultCursor, reach it
 * through those interfaces. ActionListener serves the variable check-box items built by
 * addMenuItem, Printable serves printing and Runnable serves the helper threads.
 */
@SuppressWarnings("serial")
public class StripWin extends JFrame implements PlotSpan, PlotVariableConstants, RealtimeMonitorCharts, Constants, Globals,
		PlotColors, ActionListener, Printable, Runnable {
	/**
	 * Holds the calling frame. It starts as a new, unshown JFrame, so it is never null even when
	 * the no-argument or title constructor is used.
	 *
	 * Used only to show the wait cursor during startUpdate. The frame is never made visible, so
	 * setting its cursor does not change the cursor over this window.
	 */
	private JFrame parentFrame = new JFrame();
	/**
	 * The top, middle, and bottom lists of data
	 */
	private Vector topData = new Vector<>();
	/**
	 * These vectors hold the display names of each chart's variables, in the order they were
	 * checked. A list is given its vector through setListData, so when clearMiddle, clearBottom or
	 * loadChart replaces a vector with a new object, the new vector has to be handed to the list
	 * again before the list shows it.
	 */
	private Vector middleData = new Vector<>();
	private Vector bottomData = new Vector<>();

	/**
	 * lastItem1, lastItem2 and lastItem3 belong to the top, middle and bottom
	 * plots.
	 */
	private String lastItem1 = "";
	private String lastItem2 = "";
	private String lastItem3 = "";

	/**
	 * Byte position in the console's archive memory of the next record to read. updateDatabase
	 * sets it from the console, and updateMonitor reads forward from it in steps of 21 bytes,
	 * wrapping to 0 at 32760, until it equals the console's current pointer. Being static, it is
	 * shared by every StripWin.
	 */
	private static int lastNewPtr;

	private boolean printOn = false;
	/**
	 * Static as well, so turning auto-update on or off in one window is seen by all open
	 * strip-chart windows.
	 *
	 * Static, so every StripWin instance shares one auto-update state. The span setters read it to
	 * decide whether to jump the start date.
	 */
	private static boolean autoUpdate;
	/**
	 * run() compares Thread.currentThread() with autoUpdateThread, updateVantageThread and
	 * printThread to decide what to do, so each field is given its new Thread before start() is
	 * called on it.
	 */
	private Thread autoUpdateThread;
	private Thread updateVantageThread;
	private Thread printThread;
	/**
	 * imageX, imageY, pageWidth, pageHeight, plotPrintHeight and plotPrintWidth carry page
	 * geometry from the Printable callback (print with three arguments, or printMac) to
	 * printChart, printChartDate, printChartMac and printVarBox. They are set at the start of each
	 * callback, before any chart is drawn.
	 */
	private int imageX;
	private int imageY;
	private int pageWidth;
	private int pageHeight;
	private int plotPrintHeight;
	private int plotPrintWidth;
	/**
	 * The ivj component fields start null and are filled by their getters on first call. Code
	 * reads them through the getters so that a component exists before it is used.
	 */
	private JCheckBoxMenuItem ivjAutoUpdateCB = null;

	private JLabel ivjBottomLabel = null;

	private JButton ivjBottomLArrowBTN = null;

	private JList ivjBottomList = null;

	private JButton ivjBottomRArrowBTN = null;

	private JLabel ivjBottomSpanLabel = null;

	private JLabel ivjBottomVarLabel = null;

	private JMenu ivjBottomVarMenu = null;

	private JButton ivjBottomZoomInBTN = null;

	private JButton ivjBottomZoomOutBTN = null;

	private JMenuItem ivjChooseBottomDateMI = null;

	private JMenuItem ivjChooseMiddleDateMI = null;

	private JMenuItem ivjChooseTopDateMI = null;

	private JMenuItem ivjClearBottomMI = null;

	private JMenuItem ivjClearMiddleMI = null;

	private JMenuItem ivjClearPlotsMI = null;

	private JMenuItem ivjClearTopMI = null;

	private JMenuItem ivjCloseMI = null;

	private JPanel ivjJFrameContentPane = null;

	private JMenu ivjJMenu1 = null;

	private JMenu ivjJMenu2 = null;

	private JMenu ivjJMenu3 = null;

	private JMenu ivjJMenu4 = null;

	private JPanel ivjJPanel1 = null;

	private JPanel ivjJPanel10 = null;

	private FlowLayout ivjJPanel10FlowLayout = null;

	private JPanel ivjJPanel11 = null;

	private JPanel ivjJPanel12 = null;

	private JPanel ivjJPanel13 = null;

	private JPanel ivjJPanel14 = null;

	private FlowLayout ivjJPanel14FlowLayout = null;

	private JPanel ivjJPanel15 = null;

	private FlowLayout ivjJPanel15FlowLayout = null;

	private JPanel ivjJPanel2 = null;

	private JPanel ivjJPanel3 = null;

	private JPanel ivjJPanel4 = null;

	private JPanel ivjJPanel5 = null;

	private JPanel ivjJPanel6 = null;

	private JPanel ivjJPanel7 = null;

	private GridLayout ivjJPanel7GridLayout = null;

	private JPanel ivjJPanel8 = null;

	private GridLayout ivjJPanel8GridLayout = null;

	private JPanel ivjJPanel9 = null;

	private GridLayout ivjJPanel9GridLayout = null;

	private JScrollPane ivjJScrollPane1 = null;

	private JScrollPane ivjJScrollPane2 = null;

	private JScrollPane ivjJScrollPane3 = null;

	private JSeparator ivjJSeparator1 = null;

	private JSeparator ivjJSeparator10 = null;

	private JSeparator ivjJSeparator11 = null;

	private JSeparator ivjJSeparator12 = null;

	private JSeparator ivjJSeparator13 = null;

	private JSeparator ivjJSeparator14 = null;

	private JSeparator ivjJSeparator15 = null;

	private JSeparator ivjJSeparator16 = null;

	private JSeparator ivjJSeparator2 = null;

	private JSeparator ivjJSeparator3 = null;

	private JSeparator ivjJSeparator4 = null;

	private JSeparator ivjJSeparator5 = null;

	private JSeparator ivjJSeparator6 = null;

	private JSeparator ivjJSeparator7 = null;

	private JSeparator ivjJSeparator8 = null;

	private JSeparator ivjJSeparator9 = null;

	private JMenuItem ivjLoadChartMI = null;

	private JMenuItem ivjLoadDefaultMI = null;

	private JCheckBoxMenuItem ivjLockBottomCB = null;

	private JCheckBoxMenuItem ivjLockMiddleCB = null;

	private JCheckBoxMenuItem ivjLockTopCB = null;

	private JMenuItem ivjMakeDefaultMI = null;

	private JLabel ivjMiddleLabel = null;

	private JButton ivjMiddleLArrowBTN = null;

	private JList ivjMiddleList = null;

	private JButton ivjMiddleRArrowBTN = null;

	private JLabel ivjMiddleSpanLabel = null;

	private JLabel ivjMiddleVarLabel = null;

	private JMenu ivjMiddleVarMenu = null;

	private JButton ivjMiddleZoomInBTN = null;

	private JButton ivjMiddleZoomOutBTN = null;

	private JMenuItem ivjPrintMI = null;

	private JMenuItem ivjSaveChartMI = null;

	private JMenuItem ivjSelectUnitsMI = null;

	private JMenuItem ivjSetTextColorMI = null;

	private JMenuItem ivjSetWindowColorMI = null;

	private JMenuItem ivjSpan12BottomMI = null;

	private JMenuItem ivjSpan12MiddleMI = null;

	private JMenuItem ivjSpan12TopMI = null;

	private JMenuItem ivjSpan1BottomMI = null;

	private JMenuItem ivjSpan1MiddleMI = null;

	private JMenuItem ivjSpan1TopMI = null;

	private JMenuItem ivjSpan3DaysBottomMI = null;

	private JMenuItem ivjSpan3DaysMiddleMI = null;

	private JMenuItem ivjSpan3DaysTopMI = null;

	private JMenuItem ivjSpan4BottomMI = null;

	private JMenuItem ivjSpan4MiddleMI = null;

	private JMenuItem ivjSpan4TopMI = null;

	private JMenuItem ivjSpan8BottomMI = null;

	private JMenuItem ivjSpan8MiddleMI = null;

	private JMenuItem ivjSpan8TopMI = null;

	private JMenu ivjSpanBottomMenu = null;

	private JMenuItem ivjSpanDayBottomMI = null;

	private JMenuItem ivjSpanDayMiddleMI = null;

	private JMenuItem ivjSpanDayTopMI = null;

	private JMenu ivjSpanMiddleMenu = null;

	private JMenuItem ivjSpanMonthBottomMI = null;

	private JMenuItem ivjSpanMonthMiddleMI = null;

	private JMenuItem ivjSpanMonthTopMI = null;

	private JMenu ivjSpanTopMenu = null;

	private JMenuItem ivjSpanWeekBottomMI = null;

	private JMenuItem ivjSpanWeekMiddleMI = null;

	private JMenuItem ivjSpanWeekTopMI = null;

	private JMenuItem ivjSpanYearBottomMI = null;

	private JMenuItem ivjSpanYearMiddleMI = null;

	private JMenuItem ivjSpanYearTopMI = null;

	private JMenuBar ivjStripCS2JMenuBar = null;

	/**
	 * The three charts. getPlot(1), getPlot(2) and getPlot(3) return them, and their names
	 * StripPlot1, StripPlot2 and StripPlot3 are what setDateLabel, saveChart and loadChart compare
	 * against.
	 */
	private StripPlot ivjStripPlot1 = null;

	private StripPlot ivjStripPlot2 = null;

	private StripPlot ivjStripPlot3 = null;

	private JMenuItem ivjSynchBottomMI = null;

	private JMenuItem ivjSynchMiddleMI = null;

	private JCheckBoxMenuItem ivjSynchScrollBottomCB = null;

	private JCheckBoxMenuItem ivjSynchScrollMiddleCB = null;

	private JCheckBoxMenuItem ivjSynchScrollTopCB = null;

	private JMenuItem ivjSynchTopMI = null;

	private JLabel ivjTopLabel = null;

	private JButton ivjTopLArrowBTN = null;

	private JList ivjTopList = null;

	private JButton ivjTopRArrowBTN = null;

	private JLabel ivjTopSpanLabel = null;

	private JLabel ivjTopVarLabel = null;

	private JMenu ivjTopVarMenu = null;

	private JButton ivjTopZoomInBTN = null;

	private JButton ivjTopZoomOutBTN = null;

	private JMenuItem ivjZoomInAllMI = null;

	private JMenuItem ivjZoomOutAllMI = null;

	/**
	 * One handler instance, registered by initConnections on the buttons, menu items, lists and
	 * plots it wires, so those events arrive through IvjEventHandler.
	 */
	IvjEventHandler ivjEventHandler = new IvjEventHandler();

	/**
	 * Routes Swing events by comparing the event source, by identity, with the components the
	 * getters return. The tests are separate ifs, so each one runs for every event, and a match
	 * calls the connEtoC wrapper for that component. By the time any event arrives,
	 * initConnections has already built all the components tested here.
	 */
	class IvjEventHandler implements java.awt.event.ActionListener, java.awt.event.MouseListener,
			javax.swing.event.ListSelectionListener {
		@Override
		public void actionPerformed(java.awt.event.ActionEvent e) {
			if (e.getSource() == StripWin.this.getAutoUpdateCB())
				connEtoC1(e);
			if (e.getSource() == StripWin.this.getMakeDefaultMI())
				connEtoC2(e);
			if (e.getSource() == StripWin.this.getLoadDefaultMI())
				connEtoC3(e);
			if (e.getSource() == StripWin.this.getSelectUnitsMI())
				connEtoC5(e);
			if (e.getSource() == StripWin.this.getLockTopCB())
				connEtoC6(e);
			if (e.getSource() == StripWin.this.getLockMiddleCB())
				connEtoC7(e);
			if (e.getSource() == StripWin.this.getLockBottomCB())
				connEtoC8(e);
			// A click on Zoom In All or Zoom Out All reaches zoomInAll or zoomOutAll through these
			// two tests. Their keyboard shortcuts skip this handler and go through
			// acceleratorHandler to different methods.
			if (e.getSource() == StripWin.this.getZoomInAllMI())
				connEtoC9(e);
			if (e.getSource() == StripWin.this.getZoomOutAllMI())
				connEtoC10(e);
			if (e.getSource() == StripWin.this.getSaveChartMI())
				connEtoC11(e);
			if (e.getSource() == StripWin.this.getLoadChartMI())
				connEtoC12(e);
			if (e.getSource() == StripWin.this.getPrintMI())
				connEtoC13(e);
			if (e.getSource() == StripWin.this.getClearPlotsMI())
				connEtoC14(e);
			if (e.getSource() == StripWin.this.getCloseMI())
				connEtoC15(e);
			if (e.getSource() == StripWin.this.getChooseTopDateMI())
				connEtoC16(e);
			if (e.getSource() == StripWin.this.getSynchTopMI())
				connEtoC17(e);
			if (e.getSource() == StripWin.this.getSynchScrollTopCB())
				connEtoC18(e);
			if (e.getSource() == StripWin.this.getClearTopMI())
				connEtoC19(e);
			// Each chart's nine Span items have their own connEtoC numbers, but all the numbers of
			// one chart lead to the same span handler, which reads the source again.
			if (e.getSource() == StripWin.this.getSpan1TopMI())
				connEtoC20(e);
			if (e.getSource() == StripWin.this.getSpan4TopMI())
				connEtoC21(e);
			if (e.getSource() == StripWin.this.getSpan8TopMI())
				connEtoC22(e);
			if (e.getSource() == StripWin.this.getSpan12TopMI())
				connEtoC23(e);
			if (e.getSource() == StripWin.this.getSpanDayTopMI())
				connEtoC24(e);
			if (e.getSource() == StripWin.this.getSpan3DaysTopMI())
				connEtoC25(e);
			if (e.getSource() == StripWin.this.getSpanWeekTopMI())
				connEtoC26(e);
			if (e.getSource() == StripWin.this.getSpanMonthTopMI())
				connEtoC27(e);
			if (e.getSource() == StripWin.this.getSpanYearTopMI())
				connEtoC28(e);
			if (e.getSource() == StripWin.this.getChooseMiddleDateMI())
				connEtoC29(e);
			if (e.getSource() == StripWin.this.getSynchMiddleMI())
				connEtoC30(e);
			if (e.getSource() == StripWin.this.getSynchScrollMiddleCB())
				connEtoC31(e);
			if (e.getSource() == StripWin.this.getClearMiddleMI())
				connEtoC32(e);
			if (e.getSource() == StripWin.this.getSpan1MiddleMI())
				connEtoC33(e);
			if (e.getSource() == StripWin.this.getSpan4MiddleMI())
				connEtoC34(e);
			if (e.getSource() == StripWin.this.getSpan8MiddleMI())
				connEtoC35(e);
			if (e.getSource() == StripWin.this.getSpan12MiddleMI())
				connEtoC36(e);
			if (e.getSource() == StripWin.this.getSpanDayMiddleMI())
				connEtoC37(e);
			if (e.getSource() == StripWin.this.getSpan3DaysMiddleMI())
				connEtoC38(e);
			if (e.getSource() == StripWin.this.getSpanWeekMiddleMI())
				connEtoC39(e);
			if (e.getSource() == StripWin.this.getSpanMonthMiddleMI())
				connEtoC40(e);
			if (e.getSource() == StripWin.this.getSpanYearMiddleMI())
				connEtoC41(e);
			if (e.getSource() == StripWin.this.getSpan1BottomMI())
				connEtoC42(e);
			if (e.getSource() == StripWin.this.getSpan4BottomMI())
				connEtoC43(e);
			if (e.getSource() == StripWin.this.getSpan8BottomMI())
				connEtoC44(e);
			if (e.getSource() == StripWin.this.getSpan12BottomMI())
				connEtoC45(e);
			if (e.getSource() == StripWin.this.getSpanDayBottomMI())
				connEtoC46(e);
			if (e.getSource() == StripWin.this.getSpan3DaysBottomMI())
				connEtoC47(e);
			if (e.getSource() == StripWin.this.getSpanWeekBottomMI())
				connEtoC48(e);
			if (e.getSource() == StripWin.this.getSpanMonthBottomMI())
				connEtoC49(e);
			if (e.getSource() == StripWin.this.getSpanYearBottomMI())
				connEtoC50(e);
			if (e.getSource() == StripWin.this.getChooseBottomDateMI())
				connEtoC51(e);
			if (e.getSource() == StripWin.this.getSynchBottomMI())
				connEtoC52(e);
			if (e.getSource() == StripWin.this.getSynchScrollBottomCB())
				connEtoC53(e);
			if (e.getSource() == StripWin.this.getClearBottomMI())
				connEtoC54(e);
			// The arrow and zoom buttons of the three charts follow, four per chart, in the order
			// back, forward, zoom in, zoom out.
			if (e.getSource() == StripWin.this.getTopLArrowBTN())
				connEtoC58(e);
			if (e.getSource() == StripWin.this.getTopRArrowBTN())
				connEtoC59(e);
			if (e.getSource() == StripWin.this.getTopZoomInBTN())
				connEtoC60(e);
			if (e.getSource() == StripWin.this.getTopZoomOutBTN())
				connEtoC61(e);
			if (e.getSource() == StripWin.this.getMiddleLArrowBTN())
				connEtoC62(e);
			if (e.getSource() == StripWin.this.getMiddleRArrowBTN())
				connEtoC63(e);
			if (e.getSource() == StripWin.this.getMiddleZoomInBTN())
				connEtoC64(e);
			if (e.getSource() == StripWin.this.getMiddleZoomOutBTN())
				connEtoC65(e);
			if (e.getSource() == StripWin.this.getBottomLArrowBTN())
				connEtoC66(e);
			if (e.getSource() == StripWin.this.getBottomRArrowBTN())
				connEtoC67(e);
			if (e.getSource() == StripWin.this.getBottomZoomInBTN())
				connEtoC68(e);
			if (e.getSource() == StripWin.this.getBottomZoomOutBTN())
				connEtoC69(e);
			// The colour items use connEtoC70 to connEtoC72 and connEtoC4. The numbering carries
			// no meaning; only the source test decides which wrapper runs.
			if (e.getSource() == StripWin.this.getSetWindowColorMI())
				connEtoC70(e);
			if (e.getSource() == StripWin.this.getSetTextColorMI())
				connEtoC71(e);
			if (e.getSource() == StripWin.this.getUseDefaultColorsMI())
				connEtoC72(e);
			if (e.getSource() == StripWin.this.getSetPlotColorsMI())
				connEtoC4(e);
			if (e.getSource() == StripWin.this.getScrollLeftMI())
				connEtoC73(e);
			if (e.getSource() == StripWin.this.getScrollRightMI())
				connEtoC74(e);
		};

		/**
		 * Routes clicks on the three plots. The press, release, enter and exit methods below are
		 * empty because MouseListener requires them and only clicks are handled.
		 */
		@Override
		public void mouseClicked(java.awt.event.MouseEvent e) {
			if (e.getSource() == StripWin.this.getStripPlot2())
				connEtoC76(e);
			if (e.getSource() == StripWin.this.getStripPlot3())
				connEtoC77(e);
			if (e.getSource() == StripWin.this.getStripPlot1())
				connEtoC75(e);
		};

		@Override
		public void mouseEntered(java.awt.event.MouseEvent e) {
		};

		@Override
		public void mouseExited(java.awt.event.MouseEvent e) {
		};

		@Override
		public void mousePressed(java.awt.event.MouseEvent e) {
		};

		@Override
		public void mouseReleased(java.awt.event.MouseEvent e) {
		};

		/**
		 * Called for every ListSelectionEvent, including those sent while a selection is still
		 * adjusting. The list handlers can therefore run more than once for one user choice, and
		 * each run gives the same result.
		 */
		@Override
		public void valueChanged(javax.swing.event.ListSelectionEvent e) {
			if (e.getSource() == StripWin.this.getTopList())
				connEtoC55();
			if (e.getSource() == StripWin.this.getMiddleList())
				connEtoC56();
			if (e.getSource() == StripWin.this.getBottomList())
				connEtoC57();
		};
	};

	private JMenu ivjSetColorsMenu = null;

	private JMenuItem ivjUseDefaultColorsMI = null;

	private JMenuItem ivjSetPlotColorsMI = null;

	private JMenu ivjFileMenu = null;

	private JSeparator ivjJSeparator17 = null;

	private JMenuItem ivjScrollLeftMI = null;

	private JMenuItem ivjScrollRightMI = null;

	/**
	 * Handles the keys bound in initAccelerators. Unlike IvjEventHandler, it calls the working
	 * methods directly, without a connEtoC wrapper. For some keys it picks a different method than
	 * a click on the same menu item: Down and Up call scrollInAll and scrollOutAll, which follow
	 * the Synchronize Lock boxes, while clicking Zoom In All or Zoom Out All changes all three
	 * charts. Left and Right call scrollBackward and scrollForward, while the Scroll menu items
	 * call jumpBackwardAll and jumpForwardAll.
	 */
	class AcceleratorHandler implements ActionListener {

		@Override
		public void actionPerformed(ActionEvent evt) {
			Object src = evt.getSource();
			if (src == getMakeDefaultMI()) {
				// Ctrl+M writes the default layout file at once, replacing the previous file
				// without asking.
				makeDefault();
			}
			if (src == getZoomInAllMI()) {
				// Down zooms in and Up zooms out, matching the key names shown in the Zoom In All
				// and Zoom Out All item texts.
				scrollInAll();
			}
			if (src == getZoomOutAllMI()) {
				scrollOutAll();
			}
			if (src == getScrollLeftMI()) {
				scrollBackward();
			}
			if (src == getScrollRightMI()) {
				scrollForward();
			}
			if (src == getPrintMI()) {
				// Ctrl+P calls print() on the event-dispatch thread, so the window cannot repaint
				// until the print job returns. The Print menu item instead runs print() on
				// printThread.
				print();
			}
			if (src == getChooseTopDateMI()) {
				// F1, F2 and F3 open the date dialog of the top, middle and bottom chart
				// respectively.
				chooseTopDate();
			}
			if (src == getChooseMiddleDateMI()) {
				chooseMiddleDate();
			}
			if (src == getChooseBottomDateMI()) {
				chooseBottomDate();
			}
		}
	}

	/**
	 * Built once per window, so every accelerated menu item shares this one listener.
	 *
	 * Receives the keyboard shortcuts registered in initAccelerators. It is separate from
	 * ivjEventHandler, which gets the ordinary action and selection events.
	 */
	private AcceleratorHandler acceleratorHandler = new AcceleratorHandler();

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent
	 * )
	 */
	@Override
	public void actionPerformed(ActionEvent e) {
		// Receives only the variable check-box items made by addMenuItem, so the cast to
		// JCheckBoxMenuItem holds. addMenuItem gave each item the name of its parent Add / Remove
		// menu, and that name decides which chart's handler runs. For example, an item in the
		// middle menu carries the name MiddleVarMenu and reaches middleMenuActionPerformed.
		JCheckBoxMenuItem menuItem = (JCheckBoxMenuItem) e.getSource();
		if (menuItem.getName().equals(getTopVarMenu().getName())) {
			topMenuActionPerformed(menuItem);
		}
		if (menuItem.getName().equals(getMiddleVarMenu().getName())) {
			middleMenuActionPerformed(menuItem);
		}
		if (menuItem.getName().equals(getBottomVarMenu().getName())) {
			bottomMenuActionPerformed(menuItem);
		}
	}

	/**
	 * Creates a new stripchart window
	 */
	public StripWin() {
		// Builds the full window through initialize; parentFrame keeps the unshown frame created
		// by its field initializer.
		super();
		initialize();
	}

	/**
	 * Creates a new stripchart window, with argument name "title"
	 */
	public StripWin(String title) {
		super(title);
	}

	/**
	 * Constructs a new stripchart
	 * 
	 * @param parentFrame
	 *            is the calling frame
	 */
	public StripWin(JFrame parentFrame) {
		// Assigns parentFrame before initialize runs, replacing the unshown frame from the field
		// initializer with the caller's frame.
		super();
		this.parentFrame = parentFrame;
		initialize();
	}

    /**
     * Create a new menu item.
     *
     * @param menu The menu to add it to.
     * @param name The name of the new menu item
     */
    public void addMenuItem(JMenu menu, String name) {
        // The item takes the name of the menu it joins, not its own label; actionPerformed uses
        // that name to find the chart. The listener is this window rather than ivjEventHandler, so
        // these items bypass the connEtoC wrappers.
        JCheckBoxMenuItem menuItem = new JCheckBoxMenuItem();

        menuItem.setName(menu.getName());
        menuItem.setText(name);
        menuItem.setFont(ProgConfigData.pConfig.programFont);
        menuItem.setBackground(Color.lightGray);
        menuItem.setForeground(Color.blue);
        menuItem.addActionListener(this);

        menu.add(menuItem);
    }

    /**
     * Add a variable to our splot.
     *
     * @param sPlot StripPlot to add the variable to.
     * @param varNo Number of the variable to add.
     */
    public void addVariable(StripPlot sPlot, int varNo) {
        // When the chart already has a variable, the new one starts at the first variable's start
        // date, so it lines up with what is already drawn; an empty chart uses the plot's own
        // start date instead. getVariable picks the class and applies the configured colours, and
        // the chart's left axis and both grids are then switched on.
        PlotVariable v;

        if (sPlot.plotVariable[0] != null) {
            v = getVariable(varNo, sPlot.plotVariable[0].startDate);
        } else {
            v = getVariable(varNo, sPlot.getStartDate());
        }

        sPlot.drawLeftAxis = true;
        sPlot.setLeftGridOn(true);
        sPlot.setTimeGridOn(true);

        sPlot.addVariable(v);

        // Variable 7, which getVariable builds as WindDirection, gets 8 axis divisions and every
        // other variable gets 5. The divisions are set on the axis after the variable has been
        // handed to the plot.
        if (varNo == 7)
            v.axis.maxDivisions = 8;
        else
            v.axis.maxDivisions = 5;

        v.axis.canEditMaxMin = '\0';

        return;
    } // end addVariable

    /**
     * Does nothing only when asked to turn off while already off. Otherwise it stores the new
     * state, mirrors it in the check box, then starts or stops updating and repaints. Turning on
     * runs startUpdate, which clears autoUpdate and the box again if the first update fails. The
     * method synchronizes on this window, while the flag it guards is static and shared by all
     * windows.
     */
    public synchronized void autoUpdate(boolean bool) {
        if (autoUpdate || bool) {
            autoUpdate = bool;

            getAutoUpdateCB().setSelected(autoUpdate);

            if (autoUpdate)
                startUpdate();
            else if (!autoUpdate)
                stopUpdate();

            repaint();
        }
    } // end autoUpdate

    public void autoUpdateCB_ActionPerformed(ActionEvent event) {
        // Runs autoUpdate on a new thread instead of the event-dispatch thread, because
        // startUpdate may download records. Swing has already toggled the box before this handler
        // runs, and run() passes the box's current state to autoUpdate.
        autoUpdateThread = new Thread(this);
        autoUpdateThread.start();
    } // end autoUpdateCB

    @Override
    public void autoUpdateMonitor() {
        System.out.println("updating strip charts");
        updateMonitor();
    } // end autoUpdateMonitor

    public void bottomLArrowBTN_ActionPerformed(ActionEvent event) {
        // The arrow and zoom handlers of each chart only forward to the jump and zoom methods;
        // those methods also move the charts tied by Synchronize Lock.
        jumpBackwardBottom();
    } // end bLA

    /**
     * Makes the selected list entry the chart's left-axis variable and shows its name, unit and
     * colour. getVarNo turns the display name back into a variable number, and a -1 result ends
     * the handler before any label changes. selectUnits also calls this, so that the unit string
     * follows a change of units.
     */
    public void bottomList_ListSelectionEvents() {
        getJPanel9().getGraphics();
        int varNo = PlotVariable.getVarNo((String) getBottomList().getSelectedValue());

        if (varNo == -1) {
            return;
        }

        // set label
        getBottomVarLabel().setText(((String) getBottomList().getSelectedValue()
                + "   " + WeatherRecord.getUnitStr(varNo)));
        getBottomVarLabel().setForeground(ProgConfigData.pConfig.plotColor[varNo]);
        Color color = ProgConfigData.pConfig.plotColor[varNo];
        getJPanel13().setBorder(BorderFactory.createLineBorder(color, 1));
        // The panel border uses the plot colour, and the background uses that colour darkened
        // three times. Color.darker scales each channel by about 0.7 each time, so a channel of
        // 200 ends at about 68, roughly a third of its value.
        for (int i = 0; i < 3; i++)
            color = color.darker();
        getJPanel13().setBackground(color);

        lastItem1 = (String) getBottomList().getSelectedValue();

        // scaleAxis changes nothing when the selected name is already the left-axis variable or is
        // not found among the plot's variables.
        scaleAxis(getPlot(3), getBottomList());
    } // end bottomListSelectionEvents

    /**
     * Runs when a variable item in the bottom Add / Remove menu is toggled, and the item's new
     * state says whether to add or remove. A checked item appends its label to bottomData and
     * plots variable getVarNo(label). An unchecked item removes the first matching name and the
     * variable, then repaints the variable label and its panel in the window colour so they
     * vanish. Item labels come from PlotVariable.getName, so getVarNo maps them back to the same
     * number.
     */
    public synchronized void bottomMenuActionPerformed(JCheckBoxMenuItem menuItem) {
        if (menuItem.isSelected()) {
            bottomData.addElement(menuItem.getText());
            addVariable(getPlot(3), PlotVariable.getVarNo(menuItem.getText()));

            // The date label is refreshed after adding because getChartDate reads the first
            // variable's dates, and an empty chart had none to show.
            setDateLabel(getPlot(3));
        } else {
            bottomData.removeElement(menuItem.getText());
            getPlot(3).removeVariable(PlotVariable.getVarNo(menuItem.getText()));

            getBottomVarLabel().setForeground(ProgConfigData.pConfig.stripChartWinColor);
            getJPanel13().setBackground(ProgConfigData.pConfig.stripChartWinColor);
            getJPanel13().setBorder(BorderFactory.createLineBorder(ProgConfigData.pConfig.stripChartWinColor, 1));
        }

        // setListData runs after both branches, so the list matches bottomData after every toggle.
        getBottomList().setListData(bottomData);
        getPlot(3).repaint();
    } // end bottomMenuActionPerformed

    public void bottomRArrowBTN_ActionPerformed(ActionEvent event) {
        jumpForwardBottom();
    } // end bRA

    public void bottomZoomInBTN_ActionPerformed(ActionEvent event) {
        zoomInBottom();
    } // end bZIBTN

    public void bottomZoomOutBTN_ActionPerformed(ActionEvent event) {
        zoomOutBottom();
    } // end bZOBTN

    /**
     * Figure out the time of the next archive record from the current time.
     */
    public void calculateNextRecordTime() {
        // Rounds the current time up to the next multiple of the archive interval, in minutes
        // counted from midnight through packedTime. With a 5-minute interval at 10:03, packedTime
        // is 603, the remainder is 3, and 2 minutes are added to reach 10:05. At exactly 10:05 the
        // remainder is 0, so a whole interval is added and the result is 10:10. A non-positive
        // interval returns at once and leaves the previous next-record time in place.
        int remainder;

        if (serial.archiveInterval <= 0) return;

        serial.timeOfNextRecord = new DateTime();

        serial.timeOfNextRecord.setCurrentTime();
        remainder = serial.timeOfNextRecord.packedTime % serial.archiveInterval;
        if (remainder > 0) {
            serial.timeOfNextRecord.incMinute(serial.archiveInterval - remainder);
        } else {
            serial.timeOfNextRecord.incMinute(serial.archiveInterval);
        }
        serial.timeOfNextRecord.unpackTime();
    } // end calculateNextRecordTime

    /**
     * The chosen date is read as soon as setVisible returns, so this relies on ChooseDate blocking
     * until it is closed. Auto update is switched off even when the dialog is cancelled, because a
     * running update would move the start date again with its next record. A null date leaves the
     * chart where it was and only repaints it.
     */
    public void chooseBottomDate() {
        ChooseDate dlg = new ChooseDate(this);

        dlg.setVisible(true);

        if (autoUpdate) autoUpdate(false);

        if (dlg.getSelectedDate() != null) {
            getPlot(3).setStartDate(dlg.getSelectedDate());
            setDateLabel(getPlot(3));
        }

        getPlot(3).repaint();
    } // end chooseBottomDate

    public void chooseBottomDateMI_ActionPerformed(ActionEvent event) {
        chooseBottomDate();
    } // end cBDMIAP

    /**
     * Middle-chart version of chooseBottomDate; F2 reaches it through acceleratorHandler as well
     * as the menu item.
     */
    public void chooseMiddleDate() {
        ChooseDate dlg = new ChooseDate(this);

        dlg.setVisible(true);

        if (autoUpdate) autoUpdate(false);

        if (dlg.getSelectedDate() != null) {
            getPlot(2).setStartDate(dlg.getSelectedDate());
            setDateLabel(getPlot(2));
        }

        getPlot(2).repaint();
    } // end chooseMiddleDate

    public void chooseMiddleDateMI_ActionPerformed(ActionEvent event) {
        chooseMiddleDate();
    } // end cMDMIAP

    /**
     * Top-chart version of chooseBottomDate, reached by F1 or the Choose Date item of the Top
     * Chart menu.
     */
    public void chooseTopDate() {
        ChooseDate dlg = new ChooseDate(this);

        dlg.setVisible(true);

        if (autoUpdate) autoUpdate(false);

        if (dlg.getSelectedDate() != null) {
            getPlot(1).setStartDate(dlg.getSelectedDate());
            setDateLabel(getPlot(1));
        }

        getPlot(1).repaint();
    } // end chooseTopDate

    public void chooseTopDateMI_ActionPerformed(ActionEvent event) {
        chooseTopDate();
    } // end cTDMIAP

    /**
     * Clears the charts top to bottom; each clear method repaints the whole window itself.
     */
    public void clearAll() {
        clearTop();
        clearMiddle();
        clearBottom();
    } // end clearAll

    /**
     * Removes every variable from chart 3 and starts a new, empty bottomData, which is handed to
     * the list so it shows nothing. Unchecking the menu items with setSelected fires no action
     * events, so bottomMenuActionPerformed does not run for them. The cast holds because
     * createAddRemoveMenu adds only check-box items to these menus.
     */
    public void clearBottom() {
        getPlot(3).removeVariables();
        bottomData = new Vector();
        getBottomList().setListData(bottomData);
        int i = 0;
        while (i < getBottomVarMenu().getMenuComponentCount())
            ((JCheckBoxMenuItem) getBottomVarMenu().getMenuComponent(i++)).setSelected(false);

        // make it obvious to the user that the
        // selected variable names are clear
        Color backColor = getJPanel6().getBackground();
        // The label and its panel take the background of JPanel6, the bottom control panel, so
        // they blend into it until a variable is selected again.
        getBottomVarLabel().setForeground(backColor);
        getJPanel13().setBackground(backColor);
        getJPanel13().setBorder(BorderFactory.createLineBorder(backColor, 1));

        repaint();
    } // end clearBottom

    public void clearBottomMI_ActionPerformed(ActionEvent event) {
        clearBottom();
    } // end cBMIAP

    /**
     * Same steps as clearBottom for chart 2. The hiding colour comes from JPanel5, the middle
     * control panel that holds the arrows and zoom buttons.
     */
    public void clearMiddle() {
        getPlot(2).removeVariables();
        middleData = new Vector();
        getMiddleList().setListData(middleData);
        int i = 0;
        while (i < getMiddleVarMenu().getMenuComponentCount())
            ((JCheckBoxMenuItem) getMiddleVarMenu().getMenuComponent(i++)).setSelected(false);

        Color backColor = getJPanel5().getBackground();
        getMiddleVarLabel().setForeground(backColor);
        getJPanel12().setBackground(backColor);
        getJPanel12().setBorder(BorderFactory.createLineBorder(backColor, 1));

        repaint();
    } // end clearMiddle

    public void clearMiddleMI_ActionPerformed(ActionEvent event) {
        clearMiddle();
    } // end cMMIAP

    public void clearPlotsMI_ActionPerformed(ActionEvent event) {
        clearAll();
    } // end cPMIAP

    /**
     * Same steps as clearBottom for chart 1, with JPanel3 as the top control panel whose colour
     * hides the label.
     */
    public void clearTop() {
        getPlot(1).removeVariables();
        topData = new Vector();
        getTopList().setListData(topData);
        int i = 0;
        while (i < getTopVarMenu().getMenuComponentCount())
            ((JCheckBoxMenuItem) getTopVarMenu().getMenuComponent(i++)).setSelected(false);

        Color backColor = getJPanel3().getBackground();
        getTopVarLabel().setForeground(backColor);
        getJPanel11().setBackground(backColor);
        getJPanel11().setBorder(BorderFactory.createLineBorder(backColor, 1));

        repaint();
    } // end clearTop

    public void clearTopMI_ActionPerformed(ActionEvent event) {
        clearTop();
    } // end cTMIAP

    /**
     * Order matters here. The open flag is cleared first, the window is hidden, and
     * autoUpdate(false) stops updating through stopUpdate before the serial traffic is handled.
     * The bulletin loop is suspended and the receive buffer cleared only when neither the bulletin
     * nor the summary window is open. Size and position are then stored in the program
     * configuration for the next opening. From the Close menu the frame is only hidden; from the
     * title bar, DISPOSE_ON_CLOSE disposes it after this listener returns.
     */
    public void close() {
        BulletinData.stripCSIsOpen = false;

        Thread currentThread = java.lang.Thread.currentThread();

        currentThread.setPriority(Thread.MAX_PRIORITY);

        setVisible(false);

        autoUpdate(false);

        System.out.println("closing strip charts");

        if (BulletinData.bulletinIsOpen == false && BulletinData.summaryIsOpen == false) {
            BulletinData.suspendBulletin();

            serial.clearReceiveBuffer();

            BulletinData.suspended = false;
        } // end if

        // keep the window settings for the next use
        ProgConfigData.pConfig.stripChartWin = new WindowSettings(getSize(), getLocation());
        ProgConfigData.save();

        setVisible(false);
    } // end close

    public void closeMI_ActionPerformed(ActionEvent event) {
        close();
    } // end cMIAP

    /**
     * connEtoC1: (AutoUpdateCB.action.actionPerformed(java.awt.event.ActionEvent) --> StripWin.autoUpdateCB_ActionPerformed(Ljava.awt.event.ActionEvent;)V)
     *
     * @param arg1 java.awt.event.ActionEvent
     */
// <editor-fold defaultstate="collapsed" desc="EventHandler (autoUpdateCB_ActionPerformed) >">
    private void connEtoC1(java.awt.event.ActionEvent arg1) {
        // Every connEtoC wrapper follows this shape: it calls one handler and passes any Throwable
        // to handleException. handleException has an empty body, so an exception in a handler ends
        // that event with no message or trace.
        try {
            this.autoUpdateCB_ActionPerformed(arg1);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /**
     * connEtoC10:  (ZoomOutAllMI.action.actionPerformed(java.awt.event.ActionEvent) --> StripWin.zoomOutAllMI_ActionPerformed(Ljava.awt.event.ActionEvent;)V
     *
     * @param arg1 java.awt.event.ActionEvent
     */
    private void connEtoC10(java.awt.event.ActionEvent arg1) {
        // The Zoom Out All menu item widens all three charts regardless of Synchronize Lock; the
        // Up key goes to scrollOutAll instead.
        try {
            this.zoomOutAllMI_ActionPerformed(arg1);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /**
     * connEtoC11:  (SaveChartMI.action.actionPerformed(java.awt.event.ActionEvent) --> StripWin.saveChartMI_ActionPerformed(Ljava.awt.event.ActionEvent;)V)
     *
     * @param arg1 java.awt.event.ActionEvent
     */
    private void connEtoC11(java.awt.event.ActionEvent arg1) {
        try {
            // Save Chart opens a save dialog; nothing is written when the dialog is cancelled.
            this.saveChartMI_ActionPerformed(arg1);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /**
     * connEtoC12:  (LoadChartMI.action.actionPerformed(java.awt.event.ActionEvent) --> StripWin.loadChartMI_ActionPerformed(Ljava.awt.event.ActionEvent;)V)
     *
     * @param arg1 java.awt.event.ActionEvent
     */
    private void connEtoC12(java.awt.event.ActionEvent arg1) {
        try {
            // Load Chart asks for a .str file and turns auto update off only once a file has been
            // chosen.
            this.loadChartMI_ActionPerformed(arg1);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /**
     * connEtoC13:  (PrintMI.action.actionPerformed(java.awt.event.ActionEvent) --> StripWin.printMI_ActionPerformed(Ljava.awt.event.ActionEvent;)V)
     *
     * @param arg1 java.awt.event.ActionEvent
     */
    private void connEtoC13(java.awt.event.ActionEvent arg1) {
        try {
            // Print from the menu is handed to a new thread by printMI_ActionPerformed, so the
            // event thread stays free during the print job.
            this.printMI_ActionPerformed(arg1);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /**
     * connEtoC14:  (ClearPlotsMI.action.actionPerformed(java.awt.event.ActionEvent) --> StripWin.clearPlotsMI_ActionPerformed(Ljava.awt.event.ActionEvent;)V)
     *
     * @param arg1 java.awt.event.ActionEvent
     */
    private void connEtoC14(java.awt.event.ActionEvent arg1) {
        try {
            // Clear Plots empties all three charts, their lists and their Add / Remove check
            // marks.
            this.clearPlotsMI_ActionPerformed(arg1);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /**
     * connEtoC15:  (CloseMI.action.actionPerformed(java.awt.event.ActionEvent) --> StripWin.closeMI_ActionPerformed(Ljava.awt.event.ActionEvent;)V)
     *
     * @param arg1 java.awt.event.ActionEvent
     */
    private void connEtoC15(java.awt.event.ActionEvent arg1) {
        try {
            // Close from the menu calls close() directly; the title-bar close reaches the same
            // method through the window listener added in initialize.
            this.closeMI_ActionPerformed(arg1);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /**
     * connEtoC16:  (ChooseTopDateMI.action.actionPerformed(java.awt.event.ActionEvent) --> StripWin.chooseTopDateMI_ActionPerformed(Ljava.awt.event.ActionEvent;)V)
     *
     * @param arg1 java.awt.event.ActionEvent
     */
    private void connEtoC16(java.awt.event.ActionEvent arg1) {
        try {
            // F1 calls chooseTopDate through acceleratorHandler; the menu item reaches it through
            // this wrapper.
            this.chooseTopDateMI_ActionPerformed(arg1);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /**
     * connEtoC17:  (SynchTopMI.action.actionPerformed(java.awt.event.ActionEvent) --> StripWin.synchTopMI_ActionPerformed(Ljava.awt.event.ActionEvent;)V)
     *
     * @param arg1 java.awt.event.ActionEvent
     */
    private void connEtoC17(java.awt.event.ActionEvent arg1) {
        try {
            // Synchronize copies the top chart's span and its first variable's start date to the
            // other two charts.
            this.synchTopMI_ActionPerformed(arg1);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /**
     * connEtoC18:  (SynchScrollTopCB.action.actionPerformed(java.awt.event.ActionEvent) --> StripWin.synchScrollTopCB_ActionPerformed(Ljava.awt.event.ActionEvent;)V)
     *
     * @param arg1 java.awt.event.ActionEvent
     */
    private void connEtoC18(java.awt.event.ActionEvent arg1) {
        try {
            // The top Synchronize Lock box only changes the plot's border here; the jump and zoom
            // methods read the box's state each time they run.
            this.synchScrollTopCB_ActionPerformed(arg1);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /**
     * connEtoC19:  (ClearTopMI.action.actionPerformed(java.awt.event.ActionEvent) --> StripWin.clearTopMI_ActionPerformed(Ljava.awt.event.ActionEvent;)V)
     *
     * @param arg1 java.awt.event.ActionEvent
     */
    private void connEtoC19(java.awt.event.ActionEvent arg1) {
        try {
            this.clearTopMI_ActionPerformed(arg1);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /**
     * connEtoC2:  (MakeDefaultMI.action.actionPerformed(java.awt.event.ActionEvent) --> StripWin.makeDefaultMI_ActionPerformed(Ljava.awt.event.ActionEvent;)V)
     *
     * @param arg1 java.awt.event.ActionEvent
     */
// <editor-fold defaultstate="collapsed" desc="EventHandler (makeDefaultMI_ActionPerformed) >">
    private void connEtoC2(java.awt.event.ActionEvent arg1) {
        try {
            // Make Default saves the current layout under the file name chosen by
            // getDefaultFileName, in the program directory.
            this.makeDefaultMI_ActionPerformed(arg1);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /**
     * connEtoC20: (TenMinuteMI.action.actionPerformed(java.awt.event.ActionEvent) --> StripWin.spanTopMI_ActionPerformed(Ljava.awt.event.ActionEvent;)V)
     *
     * @param arg1 java.awt.event.ActionEvent
     */
// <editor-fold defaultstate="collapsed" desc="EventHandler (spanTopMI_ActionPerformed) >">
    private void connEtoC20(java.awt.event.ActionEvent arg1) {
        try {
            // Whichever top span item fired, the same handler runs and reads the source itself, so
            // these nine wrappers differ only in which test in IvjEventHandler reaches them.
            this.spanTopMI_ActionPerformed(arg1);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /**
     * connEtoC21: (OneHourMI.action.actionPerformed(java.awt.event.ActionEvent) --> StripWin.spanTopMI_ActionPerformed(Ljava.awt.event.ActionEvent;)V)
     *
     * @param arg1 java.awt.event.ActionEvent
     */
// <editor-fold defaultstate="collapsed" desc="EventHandler (spanTopMI_ActionPerformed) >">
    private void connEtoC21(java.awt.event.ActionEvent arg1) {
        try {
            this.spanTopMI_ActionPerformed(arg1);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /**
     * connEtoC22: (TwoHourMI.action.actionPerformed(java.awt.event.ActionEvent) --> StripWin.spanTopMI_ActionPerformed(Ljava.awt.event.ActionEvent;)V)
     *
     * @param arg1 java.awt.event.ActionEvent
     */
// <editor-fold defaultstate="collapsed" desc="EventHandler (spanTopMI_ActionPerformed) >">
    private void connEtoC22(java.awt.event.ActionEvent arg1) {
        try {
            this.spanTopMI_ActionPerformed(arg1);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /**
     * connEtoC23: (FourHourMI.action.actionPerformed(java.awt.event.ActionEvent) --> StripWin.spanTopMI_ActionPerformed(Ljava.awt.event.ActionEvent;)V)
     *
     * @param arg1 java.awt.event.ActionEvent
     */
// <editor-fold defaultstate="collapsed" desc="EventHandler (spanTopMI_ActionPerformed) >">
    private void connEtoC23(java.awt.event.ActionEvent arg1) {
        try {
            this.spanTopMI_ActionPerformed(arg1);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /**
     * connEtoC24: (EightHourMI.action.actionPerformed(java.awt.event.ActionEvent) --> StripWin.spanTopMI_ActionPerformed(Ljava.awt.event.ActionEvent;)V)
     *
     * @param arg1 java.awt.event.ActionEvent
     */
// <editor-fold defaultstate="collapsed" desc="EventHandler (spanTopMI_ActionPerformed) >">
    private void connEtoC24(java.awt.event.ActionEvent arg1) {
        try {
            this.spanTopMI_ActionPerformed(arg1);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /**
     * connEtoC25: (SixteenHourMI.action.actionPerformed(java.awt.event.ActionEvent) --> StripWin.spanTopMI_ActionPerformed(Ljava.awt.event.ActionEvent;)V)
     *
     * @param arg1 java.awt.event.ActionEvent
     */
// <editor-fold defaultstate="collapsed" desc="EventHandler (spanTopMI_ActionPerformed) >">
    private void connEtoC25(java.awt.event.ActionEvent arg1) {
        try {
            this.spanTopMI_ActionPerformed(arg1);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /**
     * connEtoC26: (OneDayMI.action.actionPerformed(java.awt.event.ActionEvent) --> StripWin.spanTopMI_ActionPerformed(Ljava.awt.event.ActionEvent;)V)
     *
     * @param arg1 java.awt.event.ActionEvent
     */
// <editor-fold defaultstate="collapsed" desc="EventHandler (spanTopMI_ActionPerformed) >">
    private void connEtoC26(java.awt.event.ActionEvent arg1) {
        try {
            this.spanTopMI_ActionPerformed(arg1);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /**
     * connEtoC27: (TwoDayMI.action.actionPerformed(java.awt.event.ActionEvent) --> StripWin.spanTopMI_ActionPerformed(Ljava.awt.event.ActionEvent;)V)
     *
     * @param arg1 java.awt.event.ActionEvent
     */
// <editor-fold defaultstate="collapsed" desc="EventHandler (spanTopMI_ActionPerformed) >">
    private void connEtoC27(java.awt.event.ActionEvent arg1) {
        try {
            this.spanTopMI_ActionPerformed(arg1);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /**
     * connEtoC28: (FourDayMI.action.actionPerformed(java.awt.event.ActionEvent) --> StripWin.spanTopMI_ActionPerformed(Ljava.awt.event.ActionEvent;)V)
     *
     * @param arg1 java.awt.event.ActionEvent
     */
// <editor-fold defaultstate="collapsed" desc="EventHandler (spanTopMI_ActionPerformed) >">
    private void connEtoC28(java.awt.event.ActionEvent arg1) {
        try {
            this.spanTopMI_ActionPerformed(arg1);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /**
     * connEtoC29:  (ChooseMiddleDateMI.action.actionPerformed(java.awt.event.ActionEvent) --> StripWin.chooseMiddleDateMI_ActionPerformed(Ljava.awt.event.ActionEvent;)V)
     *
     * @param arg1 java.awt.event.ActionEvent
     */
// <editor-fold defaultstate="collapsed" desc="EventHandler (chooseMiddleDateMI_ActionPerformed) >">
    private void connEtoC29(java.awt.event.ActionEvent arg1) {
        try {
            this.chooseMiddleDateMI_ActionPerformed(arg1);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /**
     * connEtoC3:  (LoadDefaultMI.action.actionPerformed(java.awt.event.ActionEvent) --> StripWin.loadDefaultMI_ActionPerformed(Ljava.awt.event.ActionEvent;)V)
     *
     * @param arg1 java.awt.event.ActionEvent
     */
// <editor-fold defaultstate="collapsed" desc="EventHandler (loadDefaultMI_ActionPerformed) >">
    private void connEtoC3(java.awt.event.ActionEvent arg1) {
        try {
            // Load Default turns auto update off and reloads the default layout, falling back to
            // variable 0 on the top chart when the file cannot be loaded.
            this.loadDefaultMI_ActionPerformed(arg1);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /**
     * connEtoC30: (SynchMiddleMI.action.actionPerformed(java.awt.event.ActionEvent) --> StripWin.synchMiddleMI_ActionPerformed(Ljava.awt.event.ActionEvent;)V)
     *
     * @param arg1 java.awt.event.ActionEvent
     */
// <editor-fold defaultstate="collapsed" desc="EventHandler (synchMiddleMI_ActionPerformed) >">
    private void connEtoC30(java.awt.event.ActionEvent arg1) {
        try {
            // synchMiddle reads the first variable of the middle chart, so this needs at least one
            // variable plotted there.
            this.synchMiddleMI_ActionPerformed(arg1);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /**
     * connEtoC31:  (SynchScrollMiddleCB.action.actionPerformed(java.awt.event.ActionEvent) -->  StripWin.synchScrollMiddleCB_ActionPerformed(Ljava.awt.event.ActionEvent;)V)
     *
     * @param arg1 java.awt.event.ActionEvent
     */
// <editor-fold defaultstate="collapsed" desc="EventHandler (synchScrollMiddleCB_ActionPerformed) >">
    private void connEtoC31(java.awt.event.ActionEvent arg1) {
        try {
            this.synchScrollMiddleCB_ActionPerformed(arg1);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /**
     * connEtoC32:  (ClearMiddleMI.action.actionPerformed(java.awt.event.ActionEvent) --> StripWin.clearMiddleMI_ActionPerformed(Ljava.awt.event.ActionEvent;)V)
     *
     * @param arg1 java.awt.event.ActionEvent
     */
// <editor-fold defaultstate="collapsed" desc="EventHandler (clearMiddleMI_ActionPerformed) >">
    private void connEtoC32(java.awt.event.ActionEvent arg1) {
        try {
            this.clearMiddleMI_ActionPerformed(arg1);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /**
     * connEtoC33:  (TenMinuteMI.action.actionPerformed(java.awt.event.ActionEvent) --> StripWin.spanMiddleMI_ActionPerformed(Ljava.awt.event.ActionEvent;)V)
     *
     * @param arg1 java.awt.event.ActionEvent
     */
// <editor-fold defaultstate="collapsed" desc="EventHandler (spanMiddleMI_ActionPerformed) >">
    private void connEtoC33(java.awt.event.ActionEvent arg1) {
        try {
            // connEtoC33 to connEtoC41 share spanMiddleMI_ActionPerformed in the same way the top
            // span wrappers share theirs.
            this.spanMiddleMI_ActionPerformed(arg1);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /**
     * connEtoC34:  (OneHourMI.action.actionPerformed(java.awt.event.ActionEvent) --> StripWin.spanMiddleMI_ActionPerformed(Ljava.awt.event.ActionEvent;)V)
     *
     * @param arg1 java.awt.event.ActionEvent
     */
// <editor-fold defaultstate="collapsed" desc="EventHandler (spanMiddleMI_ActionPerformed) >">
    private void connEtoC34(java.awt.event.ActionEvent arg1) {
        try {
            this.spanMiddleMI_ActionPerformed(arg1);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /**
     * connEtoC35:  (TwoHourMI.action.actionPerformed(java.awt.event.ActionEvent) --> StripWin.spanMiddleMI_ActionPerformed(Ljava.awt.event.ActionEvent;)V)
     *
     * @param arg1 java.awt.event.ActionEvent
     */
// <editor-fold defaultstate="collapsed" desc="EventHandler (spanMiddleMI_ActionPerformed) >">
    private void connEtoC35(java.awt.event.ActionEvent arg1) {
        try {
            this.spanMiddleMI_ActionPerformed(arg1);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /**
     * connEtoC36:  (FourHourMI.action.actionPerformed(java.awt.event.ActionEvent) --> StripWin.spanMiddleMI_ActionPerformed(Ljava.awt.event.ActionEvent;)V)
     *
     * @param arg1 java.awt.event.ActionEvent
     */
// <editor-fold defaultstate="collapsed" desc="EventHandler (spanMiddleMI_ActionPerformed) >">
    private void connEtoC36(java.awt.event.ActionEvent arg1) {
        try {
            this.spanMiddleMI_ActionPerformed(arg1);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /**
     * connEtoC37:  (EightHourMI.action.actionPerformed(java.awt.event.ActionEvent) --> StripWin.spanMiddleMI_ActionPerformed(Ljava.awt.event.ActionEvent;)V)
     *
     * @param arg1 java.awt.event.ActionEvent
     */
// <editor-fold defaultstate="collapsed" desc="EventHandler (spanMiddleMI_ActionPerformed) >">
    private void connEtoC37(java.awt.event.ActionEvent arg1) {
        try {
            this.spanMiddleMI_ActionPerformed(arg1);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /**
     * connEtoC38:  (SixteenHourMI.action.actionPerformed(java.awt.event.ActionEvent) --> StripWin.spanMiddleMI_ActionPerformed(Ljava.awt.event.ActionEvent;)V)
     *
     * @param arg1 java.awt.event.ActionEvent
     */
// <editor-fold defaultstate="collapsed" desc="EventHandler (spanMiddleMI_ActionPerformed) >">
    private void connEtoC38(java.awt.event.ActionEvent arg1) {
        try {
            this.spanMiddleMI_ActionPerformed(arg1);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /**
     * connEtoC39: (OneDayMI.action.actionPerformed(java.awt.event.ActionEvent) --> StripWin.spanMiddleMI_ActionPerformed(Ljava.awt.event.ActionEvent;)V)
     *
     * @param arg1 java.awt.event.ActionEvent
     */
// <editor-fold defaultstate="collapsed" desc="EventHandler (spanMiddleMI_ActionPerformed) >">
    private void connEtoC39(java.awt.event.ActionEvent arg1) {
        try {
            this.spanMiddleMI_ActionPerformed(arg1);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /**
     * connEtoC4: (SetPlotColorsMI.action.actionPerformed(java.awt.event.ActionEvent) --> StripWin.setPlotColorsMI_ActionPerformed(Ljava.awt.event.ActionEvent;)V)
     *
     * @param arg1 java.awt.event.ActionEvent
     */
// <editor-fold defaultstate="collapsed" desc="EventHandler (setPlotColorsMI_ActionPerformed) >">
    private void connEtoC4(java.awt.event.ActionEvent arg1) {
        try {
            // Set Plot Colors opens the colour dialog and reapplies the foreground and background
            // colours once it returns.
            this.setPlotColorsMI_ActionPerformed(arg1);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /**
     * connEtoC40:  (TwoDayMI.action.actionPerformed(java.awt.event.ActionEvent) --> StripWin.spanMiddleMI_ActionPerformed(Ljava.awt.event.ActionEvent;)V)
     *
     * @param arg1 java.awt.event.ActionEvent
     */
// <editor-fold defaultstate="collapsed" desc="EventHandler (spanMiddleMI_ActionPerformed) >">
    private void connEtoC40(java.awt.event.ActionEvent arg1) {
        try {
            this.spanMiddleMI_ActionPerformed(arg1);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /**
     * connEtoC41:  (FourDayMI.action.actionPerformed(java.awt.event.ActionEvent) --> StripWin.spanMiddleMI_ActionPerformed(Ljava.awt.event.ActionEvent;)V)
     *
     * @param arg1 java.awt.event.ActionEvent
     */
// <editor-fold defaultstate="collapsed" desc="EventHandler (spanMiddleMI_ActionPerformed) >">
    private void connEtoC41(java.awt.event.ActionEvent arg1) {
        try {
            this.spanMiddleMI_ActionPerformed(arg1);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /**
     * connEtoC42(BottomTenMinuteMI.action.actionPerformed(java.awt.event.ActionEvent) --> StripWin.spanBottomMI_ActionPerformed(Ljava.awt.event.ActionEvent;)V)
     *
     * @param arg1 java.awt.event.ActionEvent
     */
// <editor-fold defaultstate="collapsed" desc="EventHandler (spanBottomMI_ActionPerformed) >">
    private void connEtoC42(java.awt.event.ActionEvent arg1) {
        try {
            // connEtoC42 to connEtoC50 share spanBottomMI_ActionPerformed, which maps the source
            // item to a span code.
            this.spanBottomMI_ActionPerformed(arg1);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /**
     * connEtoC43(BottomOneHourMI.action.actionPerformed(java.awt.event.ActionEvent) --> StripWin.spanBottomMI_ActionPerformed(Ljava.awt.event.ActionEvent;)V)
     *
     * @param arg1 java.awt.event.ActionEvent
     */
// <editor-fold defaultstate="collapsed" desc="EventHandler (spanBottomMI_ActionPerformed) >">
    private void connEtoC43(java.awt.event.ActionEvent arg1) {
        try {
            this.spanBottomMI_ActionPerformed(arg1);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /**
     * connEtoC44(BottomTwoHourMI.action.actionPerformed(java.awt.event.ActionEvent) --> StripWin.spanBottomMI_ActionPerformed(Ljava.awt.event.ActionEvent;)V)
     *
     * @param arg1 java.awt.event.ActionEvent
     */
// <editor-fold defaultstate="collapsed" desc="EventHandler (spanBottomMI_ActionPerformed) >">
    private void connEtoC44(java.awt.event.ActionEvent arg1) {
        try {
            this.spanBottomMI_ActionPerformed(arg1);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /**
     * connEtoC45(BottomFourHourMI.action.actionPerformed(java.awt.event.ActionEvent) --> StripWin.spanBottomMI_ActionPerformed(Ljava.awt.event.ActionEvent;)V)
     *
     * @param arg1 java.awt.event.ActionEvent
     */
// <editor-fold defaultstate="collapsed" desc="EventHandler (spanBottomMI_ActionPerformed) >">
    private void connEtoC45(java.awt.event.ActionEvent arg1) {
        try {
            this.spanBottomMI_ActionPerformed(arg1);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /**
     * connEtoC46(BottomEightHourMI.action.actionPerformed(java.awt.event.ActionEvent) --> StripWin.spanBottomMI_ActionPerformed(Ljava.awt.event.ActionEvent;)V)
     *
     * @param arg1 java.awt.event.ActionEvent
     */
// <editor-fold defaultstate="collapsed" desc="EventHandler (spanBottomMI_ActionPerformed) >">
    private void connEtoC46(java.awt.event.ActionEvent arg1) {
        try {
            this.spanBottomMI_ActionPerformed(arg1);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /**
     * connEtoC47(BottomSixteenHourMI.action.actionPerformed(java.awt.event.ActionEvent) --> StripWin.spanBottomMI_ActionPerformed(Ljava.awt.event.ActionEvent;)V)
     *
     * @param arg1 java.awt.event.ActionEvent
     */
// <editor-fold defaultstate="collapsed" desc="EventHandler (spanBottomMI_ActionPerformed) >">
    private void connEtoC47(java.awt.event.ActionEvent arg1) {
        try {
            this.spanBottomMI_ActionPerformed(arg1);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /**
     * connEtoC48 (BottomOneDayMI.action.actionPerformed(java.awt.event.ActionEvent) --> StripWin.spanBottomMI_ActionPerformed(Ljava.awt.event.ActionEvent;)V)
     *
     * @param arg1 java.awt.event.ActionEvent
     */
// <editor-fold defaultstate="collapsed" desc="EventHandler (spanBottomMI_ActionPerformed) >">
    private void connEtoC48(java.awt.event.ActionEvent arg1) {
        try {
            this.spanBottomMI_ActionPerformed(arg1);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /**
     * connEtoC49(BottomTwoDayMI.action.actionPerformed(java.awt.event.ActionEvent) --> StripWin.spanBottomMI_ActionPerformed(Ljava.awt.event.ActionEvent;)V)
     *
     * @param arg1 java.awt.event.ActionEvent
     */
// <editor-fold defaultstate="collapsed" desc="EventHandler (spanBottomMI_ActionPerformed) >">
    private void connEtoC49(java.awt.event.ActionEvent arg1) {
        try {
            this.spanBottomMI_ActionPerformed(arg1);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /**
     * connEtoC5:  (SelectUnitsMI.action.actionPerformed(java.awt.event.ActionEvent) --> StripWin.selectUnitsMI_ActionPerformed(Ljava.awt.event.ActionEvent;)V)
     *
     * @param arg1 java.awt.event.ActionEvent
     */
// <editor-fold defaultstate="collapsed" desc="EventHandler (selectUnitsMI_ActionPerformed) >">
    private void connEtoC5(java.awt.event.ActionEvent arg1) {
        try {
            // Select Units refreshes the three variable labels after the dialog closes, so their
            // unit strings follow the new choice.
            this.selectUnitsMI_ActionPerformed(arg1);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /**
     * connEtoC50: (BottomFourDayMI.action.actionPerformed(java.awt.event.ActionEvent) --> StripWin.spanBottomMI_ActionPerformed(Ljava.awt.event.ActionEvent;)V)
     *
     * @param arg1 java.awt.event.ActionEvent
     */
// <editor-fold defaultstate="collapsed" desc="EventHandler (spanBottomMI_ActionPerformed) >">
    private void connEtoC50(java.awt.event.ActionEvent arg1) {
        try {
            this.spanBottomMI_ActionPerformed(arg1);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /**
     * connEtoC51:  (ChooseBottomDateMI.action.actionPerformed(java.awt.event.ActionEvent) --> StripWin.chooseBottomDateMI_ActionPerformed(Ljava.awt.event.ActionEvent;)V)
     *
     * @param arg1 java.awt.event.ActionEvent
     */
// <editor-fold defaultstate="collapsed" desc="EventHandler (chooseBottomDateMI_ActionPerformed) >">
    private void connEtoC51(java.awt.event.ActionEvent arg1) {
        try {
            this.chooseBottomDateMI_ActionPerformed(arg1);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /**
     * connEtoC52:  (SynchBottomMI.action.actionPerformed(java.awt.event.ActionEvent) --> StripWin.synchBottomMI_ActionPerformed(Ljava.awt.event.ActionEvent;)V)
     *
     * @param arg1 java.awt.event.ActionEvent
     */
// <editor-fold defaultstate="collapsed" desc="EventHandler (synchBottomMI_ActionPerformed) >">
    private void connEtoC52(java.awt.event.ActionEvent arg1) {
        try {
            // Like the other Synchronize items, this expects the chart it copies from, here the
            // bottom one, to hold at least one variable.
            this.synchBottomMI_ActionPerformed(arg1);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /**
     * connEtoC53:  (SynchScrollBottomCB.action.actionPerformed(java.awt.event.ActionEvent) --> StripWin.synchScrollBottomCB_ActionPerformed(Ljava.awt.event.ActionEvent;)V)
     *
     * @param arg1 java.awt.event.ActionEvent
     */
// <editor-fold defaultstate="collapsed" desc="EventHandler (synchScrollBottomCB_ActionPerformed) >">
    private void connEtoC53(java.awt.event.ActionEvent arg1) {
        try {
            this.synchScrollBottomCB_ActionPerformed(arg1);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /**
     * connEtoC54(ClearBottomMI.action.actionPerformed(java.awt.event.ActionEvent) --> StripWin.clearBottomMI_ActionPerformed(Ljava.awt.event.ActionEvent;)V)
     *
     * @param arg1 java.awt.event.ActionEvent
     */
// <editor-fold defaultstate="collapsed" desc="EventHandler (clearBottomMI_ActionPerformed) >">
    private void connEtoC54(java.awt.event.ActionEvent arg1) {
        try {
            this.clearBottomMI_ActionPerformed(arg1);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /**
     * connEtoC55(topList.listSelection.valueChanged(javax.swing.event.ListSelectionEvent) --> StripWin.topList_ListSelectionEvents()V)
     *
     */
// <editor-fold defaultstate="collapsed" desc="EventHandler (topList_ListSelectionEvents) >">
    private void connEtoC55() {
        try {
            // The list-selection wrappers take no event argument; the handlers read the current
            // selection from the list itself.
            this.topList_ListSelectionEvents();
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /**
     * connEtoC56:  (middleList.listSelection.valueChanged(javax.swing.event.ListSelectionEvent) --> StripWin.middleList_ListSelectionEvents()V)
     */
    private void connEtoC56() {
        try {
            this.middleList_ListSelectionEvents();
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /**
     * connEtoC57:  (bottomList.listSelection.valueChanged(javax.swing.event.ListSelectionEvent) --> StripWin.bottomList_ListSelectionEvents()V)
     */
    private void connEtoC57() {
        try {
            this.bottomList_ListSelectionEvents();
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /**
     * connEtoC58:  (TopLArrowBTN.action.actionPerformed(java.awt.event.ActionEvent) --> StripWin.topLArrowBTN_ActionPerformed(Ljava.awt.event.ActionEvent;)V)
     *
     * @param arg1 java.awt.event.ActionEvent
     */
// <editor-fold defaultstate="collapsed" desc="EventHandler (topLArrowBTN_ActionPerformed) >">
    private void connEtoC58(java.awt.event.ActionEvent arg1) {
        try {
            // The top left arrow moves the top chart back, together with any other chart whose
            // Synchronize Lock box is checked while the top chart's box is checked too.
            this.topLArrowBTN_ActionPerformed(arg1);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /**
     * connEtoC59:  (TopRArrowBTN.action.actionPerformed(java.awt.event.ActionEvent) --> StripWin.topRArrowBTN_ActionPerformed(Ljava.awt.event.ActionEvent;)V)
     *
     * @param arg1 java.awt.event.ActionEvent
     */
// <editor-fold defaultstate="collapsed" desc="EventHandler (topRArrowBTN_ActionPerformed) >">
    private void connEtoC59(java.awt.event.ActionEvent arg1) {
        try {
            this.topRArrowBTN_ActionPerformed(arg1);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /**
     * connEtoC6:  (LockTopCB.action.actionPerformed(java.awt.event.ActionEvent) --> StripWin.lockTopCB_ActionPerformed(Ljava.awt.event.ActionEvent;)V)
     *
     * @param arg1 java.awt.event.ActionEvent
     */
// <editor-fold defaultstate="collapsed" desc="EventHandler (lockTopCB_ActionPerformed) >">
    private void connEtoC6(java.awt.event.ActionEvent arg1) {
        try {
            // Swing has already changed the lock box's state, and lockTopAxis reads that state to
            // decide whether to lock or unlock.
            this.lockTopCB_ActionPerformed(arg1);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /**
     * connEtoC60:  (TopZoomInBTN.action.actionPerformed(java.awt.event.ActionEvent) --> StripWin.topZoomInBTN_ActionPerformed(Ljava.awt.event.ActionEvent;)V)
     *
     * @param arg1 java.awt.event.ActionEvent
     */
// <editor-fold defaultstate="collapsed" desc="EventHandler (topZoomInBTN_ActionPerformed) >">
    private void connEtoC60(java.awt.event.ActionEvent arg1) {
        try {
            this.topZoomInBTN_ActionPerformed(arg1);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }

    /**
     * connEtoC61(TopZoomOutBTN.action.actionPerformed(java.awt.event.ActionEvent) --> StripWin.topZoomOutBTN_ActionPerformed(Ljava.awt.event.ActionEvent;)V)
     *
     * @param arg1 java.awt.event.ActionEvent
     */
// <editor-fold defaultstate="collapsed" desc="EventHandler (topZoomOutBTN_ActionPerformed) >">
    private void connEtoC61(java.awt.event.ActionEvent arg1) {
        try {
            this.topZoomOutBTN_ActionPerformed(arg1);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
    }
	
/**
 * connEtoC62 to connEtoC65 serve the middle chart's arrow and zoom buttons. The middle jumps also
 * move the top or bottom chart when both lock boxes involved are checked.
 */
private void connEtoC62(ActionEvent actionEvent) {
	try {
		middleLArrowBTN_ActionPerformed(actionEvent);
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
}

private void connEtoC63(ActionEvent actionEvent) {
	try {
		middleRArrowBTN_ActionPerformed(actionEvent);
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
}

private void connEtoC64(ActionEvent actionEvent) {
	try {
		middleZoomInBTN_ActionPerformed(actionEvent);
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
}

private void connEtoC65(ActionEvent actionEvent) {
	try {
		middleZoomOutBTN_ActionPerformed(actionEvent);
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
}

/**
 * connEtoC66 to connEtoC69 serve the bottom chart's buttons in the same order: back, forward, zoom
 * in, zoom out.
 */
private void connEtoC66(ActionEvent actionEvent) {
	try {
		bottomLArrowBTN_ActionPerformed(actionEvent);
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
}

private void connEtoC67(ActionEvent actionEvent) {
	try {
		bottomRArrowBTN_ActionPerformed(actionEvent);
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
}

private void connEtoC68(ActionEvent actionEvent) {
	try {
		bottomZoomInBTN_ActionPerformed(actionEvent);
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
}

private void connEtoC69(ActionEvent actionEvent) {
	try {
		bottomZoomOutBTN_ActionPerformed(actionEvent);
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
}

private void connEtoC7(ActionEvent actionEvent) {
	try {
		lockMiddleCB_ActionPerformed(actionEvent);
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
}

/**
 * setWindowColor, setTextColor and useDefaultColors save the changed colours with
 * ProgConfigData.save; setPlotColors, reached through connEtoC4, does not call it itself.
 */
private void connEtoC70(ActionEvent actionEvent) {
	try {
		setWindowColorMI_ActionPerformed(actionEvent);
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
}

private void connEtoC71(ActionEvent actionEvent) {
	try {
		setTextColorMI_ActionPerformed(actionEvent);
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
}

private void connEtoC72(ActionEvent actionEvent) {
	try {
		useDefaultColorsMI_ActionPerformed(actionEvent);
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
}

/**
 * Scroll Left and Scroll Right from the menu move all three charts whatever the lock boxes show,
 * unlike the Left and Right keys.
 */
private void connEtoC73(ActionEvent actionEvent) {
	try {
		scrollLeftMI_ActionPerformed(actionEvent);
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
}

private void connEtoC74(ActionEvent actionEvent) {
	try {
		scrollRightMI_ActionPerformed(actionEvent);
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
}

/**
 * A click on a plot arrives here with its click count, and stripPlot1_MouseClicked tells a single
 * click from a double click.
 */
private void connEtoC75(java.awt.event.MouseEvent mouseEvent) {
	try {
		stripPlot1_MouseClicked(mouseEvent);
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
}

private void connEtoC76(java.awt.event.MouseEvent mouseEvent) {
	try {
		stripPlot2_MouseClicked(mouseEvent);
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
}

private void connEtoC77(java.awt.event.MouseEvent mouseEvent) {
	try {
		stripPlot3_MouseClicked(mouseEvent);
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
}

private void connEtoC8(ActionEvent actionEvent) {
	try {
		lockBottomCB_ActionPerformed(actionEvent);
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
}

/**
 * Zoom In All from the menu narrows all three charts by one span step.
 */
private void connEtoC9(ActionEvent actionEvent) {
	try {
		zoomInAllMI_ActionPerformed(actionEvent);
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	}
}
	/**
	 * Adds one check-box item for each variable number from 0 to 15 that WStation.havePlotVar
	 * reports for the station; these are the same numbers getVariable maps to variable classes.
	 * Items are appended to what the menu already holds, so each menu is filled once per window;
	 * open reaches this through createStripCharts.
	 */
	public void createAddRemoveMenu(JMenu whichMenu)
	{
		for (int i = 0; i < 16; i++)
		{
			if (WStation.havePlotVar(i))
			{
				addMenuItem(whichMenu, PlotVariable.getName(i));
			}
		}
	}
	/**
	 * Fills the three Add / Remove menus and calls bD.clearBulletinData() when
	 * BulletinData.isLooping() is false. It returns true on every path. open calls it before
	 * loadDefault, which needs the menu items to be present so it can check them.
	 */
	public boolean createStripCharts( )
	{
	    new DateTime();
	    new DateTime();
	    new PlotVariable();
	
	/*
	 * Fill in the Add / Remove menus for each chart.
	 */
	
	    createAddRemoveMenu(getTopVarMenu());
	    createAddRemoveMenu(getMiddleVarMenu());
	    createAddRemoveMenu(getBottomVarMenu());
	
	    if (!BulletinData.isLooping())
		{
			bD.clearBulletinData();
		}
	
	    if (wdb.dateList.size() == 1)
		{
		}
	
	    return true;
	
	}
	/**
	 * Reads the time stamp of record whichEntry from the serial receive buffer, where records are
	 * 21 bytes apart. Bytes 15, 16 and 17 of the record give hour, minute and day through
	 * serial.getBCD, and the low four bits of byte 18 give the month.
	 */
	public static void dateInBuffer(int whichEntry, DateTime todaysDate, DateTime thisDate)
	{
	    int hour, min, day, month, entryYear;
	    String tmpStr;
	
	    tmpStr = String.valueOf(serial.receiveBuffer[(whichEntry * 21) + 15]);
	    hour = serial.getBCD(Integer.parseInt(tmpStr));
	    tmpStr = String.valueOf(serial.receiveBuffer[(whichEntry * 21) + 16]);
	    min = serial.getBCD(Integer.parseInt(tmpStr));
	
	    tmpStr = String.valueOf(serial.receiveBuffer[(whichEntry * 21) + 17]);
	    day = serial.getBCD(Integer.parseInt(tmpStr));
	    month = Integer.parseInt(String.valueOf(serial.receiveBuffer[(whichEntry * 21) + 18] & 0x0f));
	
	    // The record carries no year, so it is inferred from today's date: a record month later
	    // than the current month belongs to last year. For example, month 12 read while the
	    // current month is 1 gets the previous year, while a record from the current month keeps
	    // this year.
	    if (month > todaysDate.month)  /* we are looking at Dec, and it's Jan */
		{
			entryYear = todaysDate.year - 1;
		}
	    else
		{
			entryYear = todaysDate.year;
		}
		thisDate.setDate(month, day, entryYear);
		// packedTime counts minutes from midnight, so 14:30 becomes 870; the hour and min fields
		// are set directly as well.
		thisDate.packedTime = hour * 60 + min;
		thisDate.hour = hour;
		thisDate.min = min;
	
	}

/**
 * debugDate( StripPlot sPlot )
 * Prints date info for a strip chart.
 */

 private void debugDate(StripPlot sPlot)
 {
 	System.out.println("----------");
	System.out.println(sPlot.getName() + "  chart date:  " 
					  + sPlot.getStartDate().getDateStr() + " " + sPlot.getStartDate().getTimeStr());
 	for (int i = 0; (i < sPlot.plotVariable.length) && (sPlot.plotVariable[i] != null); i++)
	{
		System.out.println("spanStr: " + spanStr[sPlot.plotVariable[i].plotSpan]);
		System.out.println(sPlot.plotVariable[i].getName() + "   startDate: " 
						   + sPlot.plotVariable[i].startDate.getDateStr() + " " 
						   + sPlot.plotVariable[i].startDate.getTimeStr());
		System.out.println(sPlot.plotVariable[i].getName() + "   endDate: "   
						  + sPlot.plotVariable[i].getEndDate().getDateStr() + " " 
						  + sPlot.plotVariable[i].getEndDate().getTimeStr());
	}
	System.out.println("----------");
 
}
/**
 * Return the AutoUpdateCB property value.
 * 
 * @return JCheckBoxMenuItem
 */

private JCheckBoxMenuItem getAutoUpdateCB() {
	// Like the other component getters, this builds the item on the first call and returns the
	// same object afterwards. A Throwable during set-up goes to handleException, which does
	// nothing, and the getter then returns whatever had been assigned before the failure.
	if (ivjAutoUpdateCB == null) {
		try {
			ivjAutoUpdateCB = new JCheckBoxMenuItem();
			ivjAutoUpdateCB.setName("AutoUpdateCB");
			// The box starts unchecked; open() turns auto update on through autoUpdate(true),
			// which checks it.
			ivjAutoUpdateCB.setSelected(false);
			ivjAutoUpdateCB.setText("Auto Update");
			ivjAutoUpdateCB.setBackground(java.awt.Color.lightGray);
			ivjAutoUpdateCB.setForeground(java.awt.Color.black);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjAutoUpdateCB;
}
/**
 * Return the BottomLabel property value.
 * 
 * @return JLabel
 */

private JLabel getBottomLabel() {
	if (ivjBottomLabel == null) {
		try {
			ivjBottomLabel = new JLabel();
			ivjBottomLabel.setName("BottomLabel");
			// Font style 0 is Font.PLAIN.
			ivjBottomLabel.setFont(new java.awt.Font("dialog", 0, 12));
			// The text STRIP CHARTS is replaced during initialize, when setDateLabel writes the
			// chart title into this label.
			ivjBottomLabel.setText("STRIP CHARTS");
			ivjBottomLabel.setForeground(java.awt.Color.green);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjBottomLabel;
}
/**
 * Return the BottomLArrowBTN property value.
 * 
 * @return JButton
 */

private JButton getBottomLArrowBTN() {
	if (ivjBottomLArrowBTN == null) {
		try {
			ivjBottomLArrowBTN = new JButton();
			ivjBottomLArrowBTN.setName("BottomLArrowBTN");
			ivjBottomLArrowBTN.setText("");
			// The icons are loaded from the classpath root. If a resource is missing, getResource
			// returns null, the ImageIcon constructor throws, and the settings after it in this
			// block are skipped.
			ivjBottomLArrowBTN.setIcon(new ImageIcon(getClass().getResource("/Images/LArrowSmall.gif")));
			ivjBottomLArrowBTN.setBorderPainted(false);
			ivjBottomLArrowBTN.setContentAreaFilled(false);
			ivjBottomLArrowBTN.setPressedIcon(new ImageIcon(getClass().getResource("/Images/LArrowSmallP.gif")));
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjBottomLArrowBTN;
}
/**
 * Return the BottomList property value.
 * 
 * @return JList
 */

private JList getBottomList() {
	if (ivjBottomList == null) {
		try {
			ivjBottomList = new JList<Object>();
			ivjBottomList.setName("BottomList");
			// setBackgroundColors and setForegroundColors later replace this starting background
			// and the cyan text with the configured colours.
			ivjBottomList.setBackground(new java.awt.Color(0, 0, 142));
			ivjBottomList.setBounds(0, 0, 426, 37);
			ivjBottomList.setForeground(java.awt.Color.cyan);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjBottomList;
}
/**
 * Return the BottomRArrowBTN property value.
 * 
 * @return JButton
 */

private JButton getBottomRArrowBTN() {
	if (ivjBottomRArrowBTN == null) {
		try {
			ivjBottomRArrowBTN = new JButton();
			ivjBottomRArrowBTN.setName("BottomRArrowBTN");
			ivjBottomRArrowBTN.setText("");
			ivjBottomRArrowBTN.setIcon(new ImageIcon(getClass().getResource("/Images/RArrowSmall.gif")));
			ivjBottomRArrowBTN.setBorderPainted(false);
			ivjBottomRArrowBTN.setContentAreaFilled(false);
			ivjBottomRArrowBTN.setPressedIcon(new ImageIcon(getClass().getResource("/Images/RArrowSmallP.gif")));
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjBottomRArrowBTN;
}
/**
 * Return the BottomSpanLabel property value.
 * 
 * @return JLabel
 */

private JLabel getBottomSpanLabel() {
	if (ivjBottomSpanLabel == null) {
		try {
			ivjBottomSpanLabel = new JLabel();
			ivjBottomSpanLabel.setName("BottomSpanLabel");
			// The span label text is rewritten with the chart's actual span in initialize and
			// whenever the span changes.
			ivjBottomSpanLabel.setText("Time Span: ");
			ivjBottomSpanLabel.setBackground(java.awt.Color.black);
			ivjBottomSpanLabel.setForeground(java.awt.Color.green);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjBottomSpanLabel;
}
/**
 * Return the BottomVarLabel property value.
 * 
 * @return JLabel
 */

private JLabel getBottomVarLabel() {
	if (ivjBottomVarLabel == null) {
		try {
			ivjBottomVarLabel = new JLabel();
			ivjBottomVarLabel.setName("BottomVarLabel");
			// The var label starts as none, but initialize clears it to an empty string.
			ivjBottomVarLabel.setText("none");
			ivjBottomVarLabel.setBackground(java.awt.Color.black);
			ivjBottomVarLabel.setForeground(java.awt.Color.green);
			ivjBottomVarLabel.setFont(new java.awt.Font("dialog", 0, 12));
			ivjBottomVarLabel.setVerticalAlignment(SwingConstants.TOP);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjBottomVarLabel;
}
/**
 * Return the BottomVarMenu property value.
 * 
 * @return JMenu
 */

private JMenu getBottomVarMenu() {
	if (ivjBottomVarMenu == null) {
		try {
			ivjBottomVarMenu = new JMenu();
			ivjBottomVarMenu.setName("BottomVarMenu");
			// The Add / Remove menus start empty; createAddRemoveMenu fills them, and the name set
			// here is copied onto each of their items for routing.
			ivjBottomVarMenu.setText("Add / Remove");
			ivjBottomVarMenu.setBackground(java.awt.Color.lightGray);
			ivjBottomVarMenu.setForeground(java.awt.Color.black);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjBottomVarMenu;
}
/**
 * Return the BottomZoomInBTN property value.
 * 
 * @return JButton
 */

private JButton getBottomZoomInBTN() {
	if (ivjBottomZoomInBTN == null) {
		try {
			ivjBottomZoomInBTN = new JButton();
			ivjBottomZoomInBTN.setName("BottomZoomInBTN");
			// The zoom buttons get no pressed icon, unlike the arrow buttons.
			ivjBottomZoomInBTN.setIcon(new ImageIcon(getClass().getResource("/Images/ZinSmall.gif")));
			ivjBottomZoomInBTN.setBorderPainted(false);
			ivjBottomZoomInBTN.setText("");
			ivjBottomZoomInBTN.setContentAreaFilled(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjBottomZoomInBTN;
}
/**
 * Return the BottomZoomOutBTN property value.
 * 
 * @return JButton
 */

private JButton getBottomZoomOutBTN() {
	if (ivjBottomZoomOutBTN == null) {
		try {
			ivjBottomZoomOutBTN = new JButton();
			ivjBottomZoomOutBTN.setName("BottomZoomOutBTN");
			ivjBottomZoomOutBTN.setIcon(new ImageIcon(getClass().getResource("/Images/ZoutSmall.gif")));
			ivjBottomZoomOutBTN.setBorderPainted(false);
			ivjBottomZoomOutBTN.setText("");
			ivjBottomZoomOutBTN.setContentAreaFilled(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjBottomZoomOutBTN;
}
	/**
	 * Builds the date text shown beside each chart from the first variable's start and end. Span
	 * codes follow the Span menu order, from 0 for 1 hour to 8 for a year: codes 0 to 4 show date
	 * and time, codes 5 to 7 show dates only, and 8 shows only the year. An empty chart, a null
	 * copy or a code outside 0 to 8 gives the empty string.
	 */
	public String getChartDate(StripPlot sPlot)
	{
	/*
	 * Given a strip plot return a string that displays the chart date.
	 * This is taken directly from the first variable plotted (index of zero).
	 */
	    String tmpStr = new String();
	    if (sPlot.getNumberOfVars() == 0)
		{
			return tmpStr;
		}
	
	    DateTime startDate = null;
	    DateTime endDate = null;
	    DateTime checkDate = null;
	
		// The dates come from plotVariable[0] even when the left axis shows another variable.
		startDate = (DateTime)sPlot.plotVariable[0].startDate.copy();
		endDate = (DateTime)sPlot.plotVariable[0].getEndDate().copy();
	
		// The null test covers the copy() results before they are formatted; both dates come from
		// the same first variable.
		if ((startDate == null) || (endDate == null))
		{
			return tmpStr;
		}
	/*
	 * Setup date strings according to the plot span.
	 */
	    switch(sPlot.getPlotSpan())
		{
	    case 0:
		case 1:
		case 2:
		case 3:
		case 4:
	/*
	 * If both dates are equal, then we only show the date once,
	 * followed by the start and end times.
	 */
		    if (startDate.equals(endDate))
			{
				tmpStr = startDate.getDateString() + " - " + startDate.getTimeStr() + "  to  " 
							   + endDate.getTimeStr();
			}
		    else
			{
				tmpStr = startDate.getDateString() + " - " + startDate.getTimeStr() + "  to  " 
							   + endDate.getDateString() + " - " + endDate.getTimeStr();
			}
	        break;
	    case 5:
		case 6:
		case 7:
	        tmpStr = startDate.getDateString() + "  to  " + endDate.getDateString();
	        break;
		case 8:
			tmpStr = "Year: " + startDate.year;
			break;
		}
	    return tmpStr;
	}
	private JMenuItem getChooseBottomDateMI() {
		if (ivjChooseBottomDateMI == null) {
			try {
				ivjChooseBottomDateMI = new JMenuItem();
				ivjChooseBottomDateMI.setName("ChooseBottomDateMI");
				// The F1, F2 and F3 in these item texts are plain text; the keys themselves are
				// bound in initAccelerators.
				ivjChooseBottomDateMI.setText("Choose Date      F3");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjChooseBottomDateMI;
	}
	
	private JMenuItem getChooseMiddleDateMI() {
		if (ivjChooseMiddleDateMI == null) {
			try {
				ivjChooseMiddleDateMI = new JMenuItem();
				ivjChooseMiddleDateMI.setName("ChooseMiddleDateMI");
				ivjChooseMiddleDateMI.setText("Choose Date       F2");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjChooseMiddleDateMI;
	}
	private JMenuItem getChooseTopDateMI() {
		if (ivjChooseTopDateMI == null) {
			try {
				ivjChooseTopDateMI = new JMenuItem();
				ivjChooseTopDateMI.setName("ChooseTopDateMI");
				ivjChooseTopDateMI.setText("Choose Date       F1");
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjChooseTopDateMI;
	}
	private JMenuItem getClearBottomMI() {
		if (ivjClearBottomMI == null) {
			try {
				ivjClearBottomMI = new JMenuItem();
				ivjClearBottomMI.setName("ClearBottomMI");
				ivjClearBottomMI.setText("Clear Plot");
				ivjClearBottomMI.setBackground(java.awt.Color.lightGray);
				ivjClearBottomMI.setForeground(java.awt.Color.black);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjClearBottomMI;
	}
	private JMenuItem getClearMiddleMI() {
		if (ivjClearMiddleMI == null) {
			try {
				ivjClearMiddleMI = new JMenuItem();
				ivjClearMiddleMI.setName("ClearMiddleMI");
				ivjClearMiddleMI.setText("Clear Plot");
				ivjClearMiddleMI.setBackground(java.awt.Color.lightGray);
				ivjClearMiddleMI.setForeground(java.awt.Color.black);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjClearMiddleMI;
	}
	private JMenuItem getClearPlotsMI() {
		if (ivjClearPlotsMI == null) {
			try {
				ivjClearPlotsMI = new JMenuItem();
				ivjClearPlotsMI.setName("ClearPlotsMI");
				ivjClearPlotsMI.setIcon(new ImageIcon(getClass().getResource("/Images/ClearSmall.gif")));
				ivjClearPlotsMI.setText("Clear Plots");
				ivjClearPlotsMI.setBackground(java.awt.Color.lightGray);
				ivjClearPlotsMI.setForeground(java.awt.Color.black);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjClearPlotsMI;
	}
	private JMenuItem getClearTopMI() {
		if (ivjClearTopMI == null) {
			try {
				ivjClearTopMI = new JMenuItem();
				ivjClearTopMI.setName("ClearTopMI");
				ivjClearTopMI.setText("Clear Plot");
				ivjClearTopMI.setBackground(java.awt.Color.lightGray);
				ivjClearTopMI.setForeground(java.awt.Color.black);
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjClearTopMI;
	}
	private JMenuItem getCloseMI() {
		if (ivjCloseMI == null) {
			try {
				ivjCloseMI = new JMenuItem();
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
	 * Returns one of four fixed file names, picked by the first WStation station test that is
	 * true. When none is true the result is empty, so loadChart tries to open the program
	 * directory itself, FileInputStream throws, load returns null and loadDefault falls back to
	 * its built-in chart. makeDefault in the same case gets false from save.
	 */
	public String getDefaultFileName( )
	{
	    String defaultStr = "";

	    if (WStation.monitor( ))
		{
			defaultStr = "monitor.str";
		}
	    else if (WStation.wizard( ))
		{
			defaultStr = "wizard.str";
		}
	    else if (WStation.perception( ))
		{
			defaultStr = "percep.str";
		}
	    else if (WStation.vantage( ))
		{
			defaultStr = "vantage.str";
		}
	    return defaultStr;
	}
	/**
	 * Return the FileMenu property value.
	 * 
	 * @return JMenu
	 */
	
	private JMenu getFileMenu() {
		// The mnemonic makes F the menu's keyboard letter. Items are added in display order, with
		// separators between the default, chart file, print and close groups.
		if (ivjFileMenu == null) {
			try {
				ivjFileMenu = new JMenu();
				ivjFileMenu.setName("FileMenu");
				ivjFileMenu.setMnemonic('F');
				ivjFileMenu.setText("File");
				ivjFileMenu.add(getMakeDefaultMI());
				ivjFileMenu.add(getLoadDefaultMI());
				ivjFileMenu.add(getJSeparator7());
				ivjFileMenu.add(getSaveChartMI());
				ivjFileMenu.add(getLoadChartMI());
				ivjFileMenu.add(getJSeparator8());
				ivjFileMenu.add(getPrintMI());
				ivjFileMenu.add(getJSeparator10());
				ivjFileMenu.add(getCloseMI());
			} catch (java.lang.Throwable ivjExc) {
				handleException(ivjExc);
			}
		}
		return ivjFileMenu;
	}
/**
 * Return the JFrameContentPane property value: the three strip plots with
 * their control panels on the left and their time labels below.
 * @return javax.swing.JPanel
 */
private JPanel getJFrameContentPane() {
	// Lays the window out as a two-column GridBag. Column 0 holds the control panels JPanel4,
	// JPanel1 and JPanel2, each spanning two rows, and column 1 holds the plots in rows 0, 2 and 4
	// with their date-label panels in rows 1, 3 and 5. The nested getJFrameContentPane() calls
	// return the panel under construction because the field is assigned first.
	if (ivjJFrameContentPane == null) {
		try {
			ivjJFrameContentPane = new JPanel();
			ivjJFrameContentPane.setName("JFrameContentPane");
			ivjJFrameContentPane.setLayout(new GridBagLayout());
			ivjJFrameContentPane.setBackground(Color.black);
			GridBagConstraints constraintsStripPlot1 = new GridBagConstraints();
				constraintsStripPlot1.gridx = 1; constraintsStripPlot1.gridy = 0;
				constraintsStripPlot1.fill = GridBagConstraints.BOTH;
				constraintsStripPlot1.weightx = 1.0;
				constraintsStripPlot1.weighty = 1.0;
				// ipadx 405 enlarges the top plot's size in the layout by 405 pixels, and column 1
				// takes the width of its widest component.
				constraintsStripPlot1.ipadx = 405;
				constraintsStripPlot1.insets = new Insets(2, 2, 2, 4);
				getJFrameContentPane().add(getStripPlot1(), constraintsStripPlot1);

			GridBagConstraints constraintsStripPlot2 = new GridBagConstraints();
				constraintsStripPlot2.gridx = 1; constraintsStripPlot2.gridy = 2;
				constraintsStripPlot2.fill = GridBagConstraints.BOTH;
				constraintsStripPlot2.weightx = 1.0;
				constraintsStripPlot2.weighty = 1.0;
				constraintsStripPlot2.insets = new Insets(2, 2, 2, 4);
				getJFrameContentPane().add(getStripPlot2(), constraintsStripPlot2);

			GridBagConstraints constraintsStripPlot3 = new GridBagConstraints();
				constraintsStripPlot3.gridx = 1; constraintsStripPlot3.gridy = 4;
				constraintsStripPlot3.fill = GridBagConstraints.BOTH;
				constraintsStripPlot3.weightx = 1.0;
				constraintsStripPlot3.weighty = 1.0;
				constraintsStripPlot3.insets = new Insets(2, 2, 4, 4);
				getJFrameContentPane().add(getStripPlot3(), constraintsStripPlot3);

			GridBagConstraints constraintsJPanel4 = new GridBagConstraints();
				constraintsJPanel4.gridx = 0; constraintsJPanel4.gridy = 0;
				constraintsJPanel4.gridheight = 2;
				constraintsJPanel4.fill = GridBagConstraints.BOTH;
				constraintsJPanel4.weightx = 1.0;
				constraintsJPanel4.weighty = 1.0;
				// Negative ipadx and ipady shrink each control panel below its preferred size by
				// 400 and 250 pixels.
				constraintsJPanel4.ipadx = -400;
				constraintsJPanel4.ipady = -250;
				constraintsJPanel4.insets = new Insets(4, 15, 4, 4);
				getJFrameContentPane().add(getJPanel4(), constraintsJPanel4);

			GridBagConstraints constraintsJPanel1 = new GridBagConstraints();
				constraintsJPanel1.gridx = 0; constraintsJPanel1.gridy = 2;
				constraintsJPanel1.gridheight = 2;
				constraintsJPanel1.fill = GridBagConstraints.BOTH;
				constraintsJPanel1.weightx = 1.0;
				constraintsJPanel1.weighty = 1.0;
				constraintsJPanel1.ipadx = -400;
				constraintsJPanel1.ipady = -250;
				constraintsJPanel1.insets = new Insets(4, 15, 4, 4);
				getJFrameContentPane().add(getJPanel1(), constraintsJPanel1);

			GridBagConstraints constraintsJPanel2 = new GridBagConstraints();
				constraintsJPanel2.gridx = 0; constraintsJPanel2.gridy = 4;
				constraintsJPanel2.gridheight = 2;
				constraintsJPanel2.fill = GridBagConstraints.BOTH;
				constraintsJPanel2.weightx = 1.0;
				constraintsJPanel2.weighty = 1.0;
				constraintsJPanel2.ipadx = -400;
				constraintsJPanel2.ipady = -250;
				constraintsJPanel2.insets = new Insets(4, 15, 4, 4);
				getJFrameContentPane().add(getJPanel2(), constraintsJPanel2);

			GridBagConstraints constraintsJPanel10 = new GridBagConstraints();
				constraintsJPanel10.gridx = 1; constraintsJPanel10.gridy = 1;
				constraintsJPanel10.fill = GridBagConstraints.BOTH;
				constraintsJPanel10.insets = new Insets(2, 4, 1, 4);
				getJFrameContentPane().add(getJPanel10(), constraintsJPanel10);

			GridBagConstraints constraintsJPanel14 = new GridBagConstraints();
				constraintsJPanel14.gridx = 1; constraintsJPanel14.gridy = 3;
				constraintsJPanel14.fill = GridBagConstraints.BOTH;
				constraintsJPanel14.insets = new Insets(2, 4, 1, 4);
				getJFrameContentPane().add(getJPanel14(), constraintsJPanel14);

			GridBagConstraints constraintsJPanel15 = new GridBagConstraints();
				constraintsJPanel15.gridx = 1; constraintsJPanel15.gridy = 5;
				constraintsJPanel15.fill = GridBagConstraints.BOTH;
				constraintsJPanel15.insets = new Insets(2, 4, 4, 4);
				getJFrameContentPane().add(getJPanel15(), constraintsJPanel15);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJFrameContentPane;
}
/**
 * Return the "Strip Charts" menu, holding the options that act on all charts.
 * @return javax.swing.JMenu
 */
private JMenu getJMenu1() {
	if (ivjJMenu1 == null) {
		try {
			ivjJMenu1 = new JMenu();
			ivjJMenu1.setName("JMenu1");
			// This small sansserif font is replaced by the configured program font in initFonts.
			ivjJMenu1.setFont(new java.awt.Font("sansserif", 0, 10));
			ivjJMenu1.setText("Strip Charts");
			ivjJMenu1.setBackground(java.awt.Color.lightGray);
			ivjJMenu1.setForeground(java.awt.Color.black);

		ivjJMenu1.add(getAutoUpdateCB());
		ivjJMenu1.add(getJSeparator6());
		ivjJMenu1.add(getSelectUnitsMI());
		ivjJMenu1.add(getJSeparator9());
		ivjJMenu1.add(getLockTopCB());
		ivjJMenu1.add(getLockMiddleCB());
		ivjJMenu1.add(getLockBottomCB());

		ivjJMenu1.add(getJSeparator4());
		ivjJMenu1.add(getZoomInAllMI());
		ivjJMenu1.add(getZoomOutAllMI());
		ivjJMenu1.add(getJSeparator17());
		ivjJMenu1.add(getScrollLeftMI());
		ivjJMenu1.add(getScrollRightMI());
		ivjJMenu1.add(getJSeparator5());

		ivjJMenu1.add(getClearPlotsMI());

		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJMenu1;
}
/**
 * Return the "Top Chart" menu.
 * @return javax.swing.JMenu
 */
private JMenu getJMenu2() {
	// The three chart menus share one layout: Add / Remove, Span, Choose Date, Synchronize,
	// Synchronize Lock and Clear Plot. The Lock Axis boxes live in the Strip Charts menu instead.
	if (ivjJMenu2 == null) {
		try {
			ivjJMenu2 = new JMenu();
			ivjJMenu2.setName("JMenu2");
			ivjJMenu2.setFont(new java.awt.Font("sansserif", 0, 10));
			ivjJMenu2.setText("Top Chart");
			ivjJMenu2.setBackground(java.awt.Color.lightGray);
			ivjJMenu2.setForeground(java.awt.Color.black);

		ivjJMenu2.add(getTopVarMenu());
		ivjJMenu2.add(getJSeparator11());
		ivjJMenu2.add(getSpanTopMenu());
		ivjJMenu2.add(getChooseTopDateMI());
		ivjJMenu2.add(getJSeparator12());
		ivjJMenu2.add(getSynchTopMI());
		ivjJMenu2.add(getSynchScrollTopCB());
		ivjJMenu2.add(getJSeparator1());
		ivjJMenu2.add(getClearTopMI());

		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJMenu2;
}
/**
 * Return the "Middle Chart" menu.
 * @return javax.swing.JMenu
 */
private JMenu getJMenu3() {
	if (ivjJMenu3 == null) {
		try {
			ivjJMenu3 = new JMenu();
			ivjJMenu3.setName("JMenu3");
			ivjJMenu3.setFont(new java.awt.Font("sansserif", 0, 10));
			ivjJMenu3.setText("Middle Chart");
			ivjJMenu3.setBackground(java.awt.Color.lightGray);
			ivjJMenu3.setForeground(java.awt.Color.black);

		ivjJMenu3.add(getMiddleVarMenu());
		ivjJMenu3.add(getJSeparator13());
		ivjJMenu3.add(getSpanMiddleMenu());
		ivjJMenu3.add(getChooseMiddleDateMI());
		ivjJMenu3.add(getJSeparator14());
		ivjJMenu3.add(getSynchMiddleMI());
		ivjJMenu3.add(getSynchScrollMiddleCB());
		ivjJMenu3.add(getJSeparator2());
		ivjJMenu3.add(getClearMiddleMI());
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJMenu3;
}
/**
 * Return the "Bottom Chart" menu.
 * @return javax.swing.JMenu
 */
private JMenu getJMenu4() {
	if (ivjJMenu4 == null) {
		try {
			ivjJMenu4 = new JMenu();
			ivjJMenu4.setName("JMenu4");
			ivjJMenu4.setFont(new java.awt.Font("sansserif", 0, 10));
			ivjJMenu4.setText("Bottom Chart");
			ivjJMenu4.setBackground(java.awt.Color.lightGray);
			ivjJMenu4.setForeground(java.awt.Color.black);

		ivjJMenu4.add(getBottomVarMenu());
		ivjJMenu4.add(getJSeparator15());
		ivjJMenu4.add(getSpanBottomMenu());
		ivjJMenu4.add(getChooseBottomDateMI());
		ivjJMenu4.add(getJSeparator16());
		ivjJMenu4.add(getSynchBottomMI());
		ivjJMenu4.add(getSynchScrollBottomCB());
		ivjJMenu4.add(getJSeparator3());
		ivjJMenu4.add(getClearBottomMI());
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJMenu4;
}
/**
 * Return the JPanel1 property value.
 * @return javax.swing.JPanel
 */
private JPanel getJPanel1() {
	// Control panel for the middle chart: the variable list's scroll pane above JPanel5, which
	// holds the arrows, zoom buttons and labels. JPanel4 and JPanel2 are built the same way for
	// the top and bottom charts.
	if (ivjJPanel1 == null) {
		try {
			ivjJPanel1 = new JPanel();
			ivjJPanel1.setName("JPanel1");
			ivjJPanel1.setLayout(new GridBagLayout());
			GridBagConstraints constraintsJPanel5 = new GridBagConstraints();
				constraintsJPanel5.gridx = 0; constraintsJPanel5.gridy = 1;
				constraintsJPanel5.fill = GridBagConstraints.BOTH;
				constraintsJPanel5.weightx = 1.0;
				constraintsJPanel5.weighty = 1.0;
				constraintsJPanel5.insets = new Insets(0, 4, 4, 4);
				getJPanel1().add(getJPanel5(), constraintsJPanel5);

			GridBagConstraints constraintsJScrollPane2 = new GridBagConstraints();
				constraintsJScrollPane2.gridx = 0; constraintsJScrollPane2.gridy = 0;
				constraintsJScrollPane2.fill = GridBagConstraints.BOTH;
				constraintsJScrollPane2.weightx = 1.0;
				constraintsJScrollPane2.weighty = 1.0;
				// ipady 50 makes the list area 50 pixels taller than the list's preferred height.
				constraintsJScrollPane2.ipady = 50;
				constraintsJScrollPane2.insets = new Insets(4, 12, 4, 12);
				getJPanel1().add(getJScrollPane2(), constraintsJScrollPane2);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJPanel1;
}
/**
 * Return the JPanel10 property value.
 * @return javax.swing.JPanel
 */
private JPanel getJPanel10() {
	// Row beneath the top plot holding TopLabel, which setDateLabel fills with the chart date and
	// lockTopAxis marks with a lock icon.
	if (ivjJPanel10 == null) {
		try {
			ivjJPanel10 = new JPanel();
			ivjJPanel10.setName("JPanel10");
			ivjJPanel10.setLayout(getJPanel10FlowLayout());
			ivjJPanel10.setBackground(java.awt.Color.black);
			// FlowLayout ignores the name given as constraint; the label is placed by order of
			// addition.
			getJPanel10().add(getTopLabel(), getTopLabel().getName());
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJPanel10;
}
/**
 * Return the JPanel10FlowLayout property value.
 * @return java.awt.FlowLayout
 */
private FlowLayout getJPanel10FlowLayout() {
	// The local variable hides the field of the same name, so each call returns a new layout and
	// the field stays null. getJPanel10 calls this once, while first building the panel. The
	// vertical gap of 2 keeps the label row thin.
	FlowLayout ivjJPanel10FlowLayout = null;
	try {
		ivjJPanel10FlowLayout = new FlowLayout();
		ivjJPanel10FlowLayout.setVgap(2);
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	};
	return ivjJPanel10FlowLayout;
}
/**
 * Return the JPanel11 property value.
 * @return javax.swing.JPanel
 */
private JPanel getJPanel11() {
	// Holds the top variable label. topList_ListSelectionEvents colours this panel's border and
	// background to match the selected variable.
	if (ivjJPanel11 == null) {
		try {
			ivjJPanel11 = new JPanel();
			ivjJPanel11.setName("JPanel11");
			ivjJPanel11.setLayout(new GridBagLayout());
			ivjJPanel11.setBackground(java.awt.Color.black);
			GridBagConstraints constraintsTopVarLabel = new GridBagConstraints();
				constraintsTopVarLabel.gridx = 1; constraintsTopVarLabel.gridy = 1;
				// Insets of 66 on each side make the coloured panel at least 132 pixels wider than
				// the label, so the colour shows around the text.
				constraintsTopVarLabel.insets = new Insets(5, 66, 6, 66);
				getJPanel11().add(getTopVarLabel(), constraintsTopVarLabel);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJPanel11;
}
/**
 * Return the JPanel12 property value.
 * @return javax.swing.JPanel
 */
private JPanel getJPanel12() {
	if (ivjJPanel12 == null) {
		try {
			ivjJPanel12 = new JPanel();
			ivjJPanel12.setName("JPanel12");
			ivjJPanel12.setLayout(new GridBagLayout());
			ivjJPanel12.setBackground(java.awt.Color.black);
			GridBagConstraints constraintsMiddleVarLabel = new GridBagConstraints();
				constraintsMiddleVarLabel.gridx = 1; constraintsMiddleVarLabel.gridy = 1;
				constraintsMiddleVarLabel.insets = new Insets(5, 66, 6, 66);
				getJPanel12().add(getMiddleVarLabel(), constraintsMiddleVarLabel);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJPanel12;
}
/**
 * Return the JPanel13 property value.
 * @return javax.swing.JPanel
 */
private JPanel getJPanel13() {
	if (ivjJPanel13 == null) {
		try {
			ivjJPanel13 = new JPanel();
			ivjJPanel13.setName("JPanel13");
			ivjJPanel13.setLayout(new GridBagLayout());
			ivjJPanel13.setBackground(java.awt.Color.black);
			GridBagConstraints constraintsBottomVarLabel = new GridBagConstraints();
				constraintsBottomVarLabel.gridx = 1; constraintsBottomVarLabel.gridy = 1;
				constraintsBottomVarLabel.insets = new Insets(5, 66, 6, 66);
				getJPanel13().add(getBottomVarLabel(), constraintsBottomVarLabel);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJPanel13;
}
/**
 * Return the JPanel14 property value.
 * @return javax.swing.JPanel
 */
private JPanel getJPanel14() {
	// Date-label row for the middle chart, built like JPanel10.
	if (ivjJPanel14 == null) {
		try {
			ivjJPanel14 = new JPanel();
			ivjJPanel14.setName("JPanel14");
			ivjJPanel14.setLayout(getJPanel14FlowLayout());
			ivjJPanel14.setBackground(java.awt.Color.black);
			getJPanel14().add(getMiddleLabel(), getMiddleLabel().getName());
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJPanel14;
}
/**
 * Return the JPanel14FlowLayout property value.
 * @return java.awt.FlowLayout
 */
private FlowLayout getJPanel14FlowLayout() {
	FlowLayout ivjJPanel14FlowLayout = null;
	try {
		ivjJPanel14FlowLayout = new FlowLayout();
		ivjJPanel14FlowLayout.setVgap(2);
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	};
	return ivjJPanel14FlowLayout;
}
/**
 * Return the JPanel15 property value.
 * @return javax.swing.JPanel
 */
private JPanel getJPanel15() {
	if (ivjJPanel15 == null) {
		try {
			ivjJPanel15 = new JPanel();
			ivjJPanel15.setName("JPanel15");
			ivjJPanel15.setLayout(getJPanel15FlowLayout());
			ivjJPanel15.setBackground(java.awt.Color.black);
			getJPanel15().add(getBottomLabel(), getBottomLabel().getName());
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJPanel15;
}
/**
 * Return the JPanel15FlowLayout property value.
 * @return java.awt.FlowLayout
 */
private FlowLayout getJPanel15FlowLayout() {
	FlowLayout ivjJPanel15FlowLayout = null;
	try {
		ivjJPanel15FlowLayout = new FlowLayout();
		ivjJPanel15FlowLayout.setVgap(2);
	} catch (Throwable ivjExc) {
		handleException(ivjExc);
	};
	return ivjJPanel15FlowLayout;
}
/**
 * Return the JPanel2 property value.
 * @return javax.swing.JPanel
 */
private JPanel getJPanel2() {
	if (ivjJPanel2 == null) {
		try {
			ivjJPanel2 = new JPanel();
			ivjJPanel2.setName("JPanel2");
			ivjJPanel2.setLayout(new GridBagLayout());
			GridBagConstraints constraintsJPanel6 = new GridBagConstraints();
				constraintsJPanel6.gridx = 0; constraintsJPanel6.gridy = 1;
				constraintsJPanel6.fill = GridBagConstraints.BOTH;
				constraintsJPanel6.weightx = 1.0;
				constraintsJPanel6.weighty = 1.0;
				constraintsJPanel6.insets = new Insets(0, 4, 4, 4);
				getJPanel2().add(getJPanel6(), constraintsJPanel6);

			GridBagConstraints constraintsJScrollPane3 = new GridBagConstraints();
				constraintsJScrollPane3.gridx = 0; constraintsJScrollPane3.gridy = 0;
				constraintsJScrollPane3.fill = GridBagConstraints.BOTH;
				constraintsJScrollPane3.weightx = 1.0;
				constraintsJScrollPane3.weighty = 1.0;
				constraintsJScrollPane3.ipady = 50;
				constraintsJScrollPane3.insets = new Insets(4, 12, 4, 12);
				getJPanel2().add(getJScrollPane3(), constraintsJScrollPane3);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJPanel2;
}
/**
 * Return the JPanel3 property value.
 * @return javax.swing.JPanel
 */
private JPanel getJPanel3() {
	// Top chart buttons sit in row 1: the left and right arrows in columns 0 and 1, anchored east,
	// and zoom in and out in columns 3 and 4, anchored west. Row 0 holds JPanel7, spanning all
	// five columns, with the span and variable labels. clearTop reads this panel's background to
	// hide the top variable label.
	if (ivjJPanel3 == null) {
		try {
			ivjJPanel3 = new JPanel();
			ivjJPanel3.setName("JPanel3");
			ivjJPanel3.setLayout(new GridBagLayout());
			ivjJPanel3.setBackground(java.awt.Color.black);
			GridBagConstraints constraintstopLArrowBTN = new GridBagConstraints();
				constraintstopLArrowBTN.gridx = 0; constraintstopLArrowBTN.gridy = 1;
				constraintstopLArrowBTN.anchor = GridBagConstraints.EAST;
				constraintstopLArrowBTN.weightx = 1.0;
				constraintstopLArrowBTN.weighty = 1.0;
				constraintstopLArrowBTN.insets = new Insets(4, 1, 4, 1);
				getJPanel3().add(getTopLArrowBTN(), constraintstopLArrowBTN);

			GridBagConstraints constraintstopRArrowBTN = new GridBagConstraints();
				constraintstopRArrowBTN.gridx = 1; constraintstopRArrowBTN.gridy = 1;
				constraintstopRArrowBTN.anchor = GridBagConstraints.EAST;
				constraintstopRArrowBTN.weightx = 1.0;
				constraintstopRArrowBTN.weighty = 1.0;
				constraintstopRArrowBTN.insets = new Insets(4, 1, 4, 1);
				getJPanel3().add(getTopRArrowBTN(), constraintstopRArrowBTN);

			GridBagConstraints constraintstopZoomInBTN = new GridBagConstraints();
				constraintstopZoomInBTN.gridx = 3; constraintstopZoomInBTN.gridy = 1;
				constraintstopZoomInBTN.anchor = GridBagConstraints.WEST;
				constraintstopZoomInBTN.weightx = 1.0;
				constraintstopZoomInBTN.weighty = 1.0;
				// ipadx and ipady of 10 make each zoom button 10 pixels wider and taller than its
				// preferred size; the arrow buttons get no padding.
				constraintstopZoomInBTN.ipadx = 10;
				constraintstopZoomInBTN.ipady = 10;
				constraintstopZoomInBTN.insets = new Insets(4, 1, 4, 1);
				getJPanel3().add(getTopZoomInBTN(), constraintstopZoomInBTN);

			GridBagConstraints constraintstopZoomOutBTN = new GridBagConstraints();
				constraintstopZoomOutBTN.gridx = 4; constraintstopZoomOutBTN.gridy = 1;
				constraintstopZoomOutBTN.anchor = GridBagConstraints.WEST;
				constraintstopZoomOutBTN.weightx = 1.0;
				constraintstopZoomOutBTN.weighty = 1.0;
				constraintstopZoomOutBTN.ipadx = 10;
				constraintstopZoomOutBTN.ipady = 10;
				constraintstopZoomOutBTN.insets = new Insets(4, 1, 4, 6);
				getJPanel3().add(getTopZoomOutBTN(), constraintstopZoomOutBTN);

			GridBagConstraints constraintsJPanel7 = new GridBagConstraints();
				constraintsJPanel7.gridx = 0; constraintsJPanel7.gridy = 0;
				constraintsJPanel7.gridwidth = 5;
				constraintsJPanel7.fill = GridBagConstraints.BOTH;
				constraintsJPanel7.weightx = 1.0;
				constraintsJPanel7.weighty = 1.0;
				constraintsJPanel7.insets = new Insets(4, 4, 4, 4);
				getJPanel3().add(getJPanel7(), constraintsJPanel7);
		} catch (Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjJPanel3;
}

    /**
     * JPanel4 property value.
     * 
     * @return javax.swing.JPanel
     */
    private JPanel getJPanel4() {
        // Top control panel: the top list's scroll pane over JPanel3.
        if (ivjJPanel4 == null) {
            try {
                ivjJPanel4 = new JPanel();
                ivjJPanel4.setName("JPanel4");
                ivjJPanel4.setLayout(new GridBagLayout());
                java.awt.GridBagConstraints constraintsJScrollPane1 = new java.awt.GridBagConstraints();
                constraintsJScrollPane1.gridx = 0;
                constraintsJScrollPane1.gridy = 0;
                constraintsJScrollPane1.fill = java.awt.GridBagConstraints.BOTH;
                constraintsJScrollPane1.weightx = 1.0;
                constraintsJScrollPane1.weighty = 1.0;
                constraintsJScrollPane1.ipady = 50;
                constraintsJScrollPane1.insets = new java.awt.Insets(4, 12, 4,
                        12);
                getJPanel4().add(getJScrollPane1(), constraintsJScrollPane1);
                java.awt.GridBagConstraints constraintsJPanel3 = new java.awt.GridBagConstraints();
                constraintsJPanel3.gridx = 0;
                constraintsJPanel3.gridy = 1;
                constraintsJPanel3.fill = java.awt.GridBagConstraints.BOTH;
                constraintsJPanel3.weightx = 1.0;
                constraintsJPanel3.weighty = 1.0;
                constraintsJPanel3.insets = new java.awt.Insets(0, 4, 4, 4);
                getJPanel4().add(getJPanel3(), constraintsJPanel3);
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjJPanel4;
    }

    /**
     * JPanel5 property value.
     * 
     * @return javax.swing.JPanel
     */
    private JPanel getJPanel5() {
        // Middle chart buttons, laid out like JPanel3; clearMiddle reads this panel's background
        // to hide the middle variable label.
        if (ivjJPanel5 == null) {
            try {
                ivjJPanel5 = new JPanel();
                ivjJPanel5.setName("JPanel5");
                ivjJPanel5.setLayout(new GridBagLayout());
                ivjJPanel5.setBackground(Color.black);
                java.awt.GridBagConstraints constraintsMiddleLArrowBTN = new java.awt.GridBagConstraints();
                constraintsMiddleLArrowBTN.gridx = 0;
                constraintsMiddleLArrowBTN.gridy = 1;
                constraintsMiddleLArrowBTN.anchor = java.awt.GridBagConstraints.EAST;
                constraintsMiddleLArrowBTN.weightx = 1.0;
                constraintsMiddleLArrowBTN.weighty = 1.0;
                constraintsMiddleLArrowBTN.insets = new java.awt.Insets(4, 1, 4,
                        1);
                getJPanel5().add(getMiddleLArrowBTN(),
                        constraintsMiddleLArrowBTN);
                java.awt.GridBagConstraints constraintsMiddleRArrowBTN = new java.awt.GridBagConstraints();
                constraintsMiddleRArrowBTN.gridx = 1;
                constraintsMiddleRArrowBTN.gridy = 1;
                constraintsMiddleRArrowBTN.anchor = java.awt.GridBagConstraints.EAST;
                constraintsMiddleRArrowBTN.weightx = 1.0;
                constraintsMiddleRArrowBTN.weighty = 1.0;
                constraintsMiddleRArrowBTN.insets = new java.awt.Insets(4, 1, 4,
                        1);
                getJPanel5().add(getMiddleRArrowBTN(),
                        constraintsMiddleRArrowBTN);
                java.awt.GridBagConstraints constraintsMiddleZoomInBTN = new java.awt.GridBagConstraints();
                constraintsMiddleZoomInBTN.gridx = 3;
                constraintsMiddleZoomInBTN.gridy = 1;
                constraintsMiddleZoomInBTN.anchor = java.awt.GridBagConstraints.WEST;
                constraintsMiddleZoomInBTN.weightx = 1.0;
                constraintsMiddleZoomInBTN.weighty = 1.0;
                constraintsMiddleZoomInBTN.ipadx = 10;
                constraintsMiddleZoomInBTN.ipady = 10;
                constraintsMiddleZoomInBTN.insets = new java.awt.Insets(4, 1, 4,
                        1);
                getJPanel5().add(getMiddleZoomInBTN(),
                        constraintsMiddleZoomInBTN);
                java.awt.GridBagConstraints constraintsMiddleZoomOutBTN = new java.awt.GridBagConstraints();
                constraintsMiddleZoomOutBTN.gridx = 4;
                constraintsMiddleZoomOutBTN.gridy = 1;
                constraintsMiddleZoomOutBTN.anchor = java.awt.GridBagConstraints.WEST;
                constraintsMiddleZoomOutBTN.weightx = 1.0;
                constraintsMiddleZoomOutBTN.weighty = 1.0;
                constraintsMiddleZoomOutBTN.ipadx = 10;
                constraintsMiddleZoomOutBTN.ipady = 10;
                constraintsMiddleZoomOutBTN.insets = new java.awt.Insets(4, 1, 4,
                        6);
                getJPanel5().add(getMiddleZoomOutBTN(),
                        constraintsMiddleZoomOutBTN);
                java.awt.GridBagConstraints constraintsJPanel8 = new java.awt.GridBagConstraints();
                constraintsJPanel8.gridx = 0;
                constraintsJPanel8.gridy = 0;
                constraintsJPanel8.gridwidth = 5;
                constraintsJPanel8.fill = java.awt.GridBagConstraints.BOTH;
                constraintsJPanel8.weightx = 1.0;
                constraintsJPanel8.weighty = 1.0;
                constraintsJPanel8.insets = new java.awt.Insets(4, 4, 4, 4);
                getJPanel5().add(getJPanel8(), constraintsJPanel8);
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjJPanel5;
    }

    /**
     * JPanel6 property value.
     * 
     * @return javax.swing.JPanel
     */
    private JPanel getJPanel6() {
        // Bottom chart buttons, laid out like JPanel3; clearBottom reads this panel's background
        // to hide the bottom variable label.
        if (ivjJPanel6 == null) {
            try {
                ivjJPanel6 = new JPanel();
                ivjJPanel6.setName("JPanel6");
                ivjJPanel6.setLayout(new GridBagLayout());
                ivjJPanel6.setBackground(Color.black);
                java.awt.GridBagConstraints constraintsBottomLArrowBTN = new java.awt.GridBagConstraints();
                constraintsBottomLArrowBTN.gridx = 0;
                constraintsBottomLArrowBTN.gridy = 1;
                constraintsBottomLArrowBTN.anchor = java.awt.GridBagConstraints.EAST;
                constraintsBottomLArrowBTN.weightx = 1.0;
                constraintsBottomLArrowBTN.weighty = 1.0;
                constraintsBottomLArrowBTN.insets = new java.awt.Insets(4, 1, 4,
                        1);
                getJPanel6().add(getBottomLArrowBTN(),
                        constraintsBottomLArrowBTN);
                java.awt.GridBagConstraints constraintsBottomRArrowBTN = new java.awt.GridBagConstraints();
                constraintsBottomRArrowBTN.gridx = 1;
                constraintsBottomRArrowBTN.gridy = 1;
                constraintsBottomRArrowBTN.anchor = java.awt.GridBagConstraints.EAST;
                constraintsBottomRArrowBTN.weightx = 1.0;
                constraintsBottomRArrowBTN.weighty = 1.0;
                constraintsBottomRArrowBTN.insets = new java.awt.Insets(4, 1, 4,
                        1);
                getJPanel6().add(getBottomRArrowBTN(),
                        constraintsBottomRArrowBTN);
                java.awt.GridBagConstraints constraintsBottomZoomInBTN = new java.awt.GridBagConstraints();
                constraintsBottomZoomInBTN.gridx = 3;
                constraintsBottomZoomInBTN.gridy = 1;
                constraintsBottomZoomInBTN.anchor = java.awt.GridBagConstraints.WEST;
                constraintsBottomZoomInBTN.weightx = 1.0;
                constraintsBottomZoomInBTN.weighty = 1.0;
                constraintsBottomZoomInBTN.ipadx = 10;
                constraintsBottomZoomInBTN.ipady = 10;
                constraintsBottomZoomInBTN.insets = new java.awt.Insets(4, 1, 4,
                        1);
                getJPanel6().add(getBottomZoomInBTN(),
                        constraintsBottomZoomInBTN);
                java.awt.GridBagConstraints constraintsBottomZoomOutBTN = new java.awt.GridBagConstraints();
                constraintsBottomZoomOutBTN.gridx = 4;
                constraintsBottomZoomOutBTN.gridy = 1;
                constraintsBottomZoomOutBTN.anchor = java.awt.GridBagConstraints.WEST;
                constraintsBottomZoomOutBTN.weightx = 1.0;
                constraintsBottomZoomOutBTN.weighty = 1.0;
                constraintsBottomZoomOutBTN.ipadx = 10;
                constraintsBottomZoomOutBTN.ipady = 10;
                constraintsBottomZoomOutBTN.insets = new java.awt.Insets(4, 1, 4,
                        6);
                getJPanel6().add(getBottomZoomOutBTN(),
                        constraintsBottomZoomOutBTN);
                java.awt.GridBagConstraints constraintsJPanel9 = new java.awt.GridBagConstraints();
                constraintsJPanel9.gridx = 0;
                constraintsJPanel9.gridy = 0;
                constraintsJPanel9.gridwidth = 5;
                constraintsJPanel9.fill = java.awt.GridBagConstraints.BOTH;
                constraintsJPanel9.weightx = 1.0;
                constraintsJPanel9.weighty = 1.0;
                constraintsJPanel9.insets = new java.awt.Insets(4, 4, 4, 4);
                getJPanel6().add(getJPanel9(), constraintsJPanel9);
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjJPanel6;
    }

    /**
     * JPanel7 property value.
     * 
     * @return javax.swing.JPanel
     */
    private JPanel getJPanel7() {
        // Two-row grid holding the span label above JPanel11, the panel around the variable label.
        // GridLayout ignores the names passed to add and places components by order of addition.
        if (ivjJPanel7 == null) {
            try {
                ivjJPanel7 = new JPanel();
                ivjJPanel7.setName("JPanel7");
                ivjJPanel7.setLayout(getJPanel7GridLayout());
                ivjJPanel7.setBackground(Color.black);
                getJPanel7().add(getTopSpanLabel(), getTopSpanLabel().getName());
                getJPanel7().add(getJPanel11(), getJPanel11().getName());
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjJPanel7;
    }

    /**
     * getJPanel7GridLayout property value.
     * 
     * @return java.awt.GridLayout
     */
    private java.awt.GridLayout getJPanel7GridLayout() {
        // With setRows(2) and the default of 0 columns, GridLayout works out the column count from
        // the number of components; the two components added give one column of two rows.
        java.awt.GridLayout ivjJPanel7GridLayout = null;
        try {
            /* Create part */
            ivjJPanel7GridLayout = new java.awt.GridLayout();
            ivjJPanel7GridLayout.setRows(2);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
        return ivjJPanel7GridLayout;
    }

    /**
     * JPanel8 property value.
     * 
     * @return javax.swing.JPanel
     */
    private JPanel getJPanel8() {
        if (ivjJPanel8 == null) {
            try {
                ivjJPanel8 = new JPanel();
                ivjJPanel8.setName("JPanel8");
                ivjJPanel8.setLayout(getJPanel8GridLayout());
                ivjJPanel8.setBackground(Color.black);
                getJPanel8().add(getMiddleSpanLabel(),
                        getMiddleSpanLabel().getName());
                getJPanel8().add(getJPanel12(), getJPanel12().getName());
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjJPanel8;
    }

    /**
     * getJPanel8GridLayout property value.
     * 
     * @return java.awt.GridLayout
     */
    private java.awt.GridLayout getJPanel8GridLayout() {
        java.awt.GridLayout ivjJPanel8GridLayout = null;
        try {
            /* Create part */
            ivjJPanel8GridLayout = new java.awt.GridLayout();
            ivjJPanel8GridLayout.setRows(2);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
        return ivjJPanel8GridLayout;
    }

    /**
     * JPanel9 property value.
     * 
     * @return javax.swing.JPanel
     */
    private JPanel getJPanel9() {
        if (ivjJPanel9 == null) {
            try {
                ivjJPanel9 = new JPanel();
                ivjJPanel9.setName("JPanel9");
                ivjJPanel9.setLayout(getJPanel9GridLayout());
                ivjJPanel9.setBackground(Color.black);
                getJPanel9().add(getBottomSpanLabel(),
                        getBottomSpanLabel().getName());
                getJPanel9().add(getJPanel13(), getJPanel13().getName());
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjJPanel9;
    }

    /**
     * getJPanel9GridLayout property value.
     * 
     * @return java.awt.GridLayout
     */
    private java.awt.GridLayout getJPanel9GridLayout() {
        java.awt.GridLayout ivjJPanel9GridLayout = null;
        try {
            /* Create part */
            ivjJPanel9GridLayout = new java.awt.GridLayout();
            ivjJPanel9GridLayout.setRows(2);
        } catch (Throwable ivjExc) {
            handleException(ivjExc);
        }
        return ivjJPanel9GridLayout;
    }

    /**
     * JScrollPane1 property value.
     * 
     * @return javax.swing.JScrollPane
     */
    private JScrollPane getJScrollPane1() {
        if (ivjJScrollPane1 == null) {
            try {
                ivjJScrollPane1 = new JScrollPane();
                ivjJScrollPane1.setName("JScrollPane1");
                // The top list is shown through this scroll pane, so the list can scroll when a
                // chart has more variables than fit.
                getJScrollPane1().setViewportView(getTopList());
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjJScrollPane1;
    }

    /**
     * JScrollPane2 property value.
     * 
     * @return javax.swing.JScrollPane
     */
    private JScrollPane getJScrollPane2() {
        if (ivjJScrollPane2 == null) {
            try {
                ivjJScrollPane2 = new JScrollPane();
                ivjJScrollPane2.setName("JScrollPane2");
                getJScrollPane2().setViewportView(getMiddleList());
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjJScrollPane2;
    }

    /**
     * JScrollPane3 property value.
     * 
     * @return javax.swing.JScrollPane
     */
    private JScrollPane getJScrollPane3() {
        if (ivjJScrollPane3 == null) {
            try {
                ivjJScrollPane3 = new JScrollPane();
                ivjJScrollPane3.setName("JScrollPane3");
                getJScrollPane3().setViewportView(getBottomList());
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjJScrollPane3;
    }

    /**
     * JSeparator1 property value.
     * 
     * @return javax.swing.JSeparator
     */
    private JSeparator getJSeparator1() {
        if (ivjJSeparator1 == null) {
            try {
                ivjJSeparator1 = new JSeparator();
                ivjJSeparator1.setName("JSeparator1");
                ivjJSeparator1.setForeground(Color.black);
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjJSeparator1;
    }

    /**
     * JSeparator10 property value.
     * 
     * @return javax.swing.JSeparator
     */
    private JSeparator getJSeparator10() {
        if (ivjJSeparator10 == null) {
            try {
                ivjJSeparator10 = new JSeparator();
                ivjJSeparator10.setName("JSeparator10");
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjJSeparator10;
    }

    /**
     * JSeparator11 property value.
     * 
     * @return javax.swing.JSeparator
     */
    private JSeparator getJSeparator11() {
        if (ivjJSeparator11 == null) {
            try {
                ivjJSeparator11 = new JSeparator();
                ivjJSeparator11.setName("JSeparator11");
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjJSeparator11;
    }

    /**
     * JSeparator12 property value.
     * 
     * @return javax.swing.JSeparator
     */
    private JSeparator getJSeparator12() {
        if (ivjJSeparator12 == null) {
            try {
                ivjJSeparator12 = new JSeparator();
                ivjJSeparator12.setName("JSeparator12");
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjJSeparator12;
    }

    /**
     * JSeparator13 property value.
     * 
     * @return javax.swing.JSeparator
     */
    private JSeparator getJSeparator13() {
        if (ivjJSeparator13 == null) {
            try {
                ivjJSeparator13 = new JSeparator();
                ivjJSeparator13.setName("JSeparator13");
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjJSeparator13;
    }

    /**
     * JSeparator14 property value.
     * 
     * @return javax.swing.JSeparator
     */
    private JSeparator getJSeparator14() {
        if (ivjJSeparator14 == null) {
            try {
                ivjJSeparator14 = new JSeparator();
                ivjJSeparator14.setName("JSeparator14");
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjJSeparator14;
    }

    /**
     * JSeparator15 property value.
     * 
     * @return javax.swing.JSeparator
     */
    private JSeparator getJSeparator15() {
        if (ivjJSeparator15 == null) {
            try {
                ivjJSeparator15 = new JSeparator();
                ivjJSeparator15.setName("JSeparator15");
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjJSeparator15;
    }

    /**
     * JSeparator16 property value.
     * 
     * @return javax.swing.JSeparator
     */
    private JSeparator getJSeparator16() {
        if (ivjJSeparator16 == null) {
            try {
                ivjJSeparator16 = new JSeparator();
                ivjJSeparator16.setName("JSeparator16");
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjJSeparator16;
    }

    /**
     * JSeparator17 property value.
     * 
     * @return javax.swing.JSeparator
     */
    private JSeparator getJSeparator17() {
        if (ivjJSeparator17 == null) {
            try {
                ivjJSeparator17 = new JSeparator();
                ivjJSeparator17.setName("JSeparator17");
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjJSeparator17;
    }

    /**
     * JSeparator2 property value.
     * 
     * @return javax.swing.JSeparator
     */
    private JSeparator getJSeparator2() {
        if (ivjJSeparator2 == null) {
            try {
                ivjJSeparator2 = new JSeparator();
                ivjJSeparator2.setName("JSeparator2");
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjJSeparator2;
    }

    /**
     * JSeparator3 property value.
     * 
     * @return javax.swing.JSeparator
     */
    private JSeparator getJSeparator3() {
        if (ivjJSeparator3 == null) {
            try {
                ivjJSeparator3 = new JSeparator();
                ivjJSeparator3.setName("JSeparator3");
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjJSeparator3;
    }

    /**
     * JSeparator4 property value.
     * 
     * @return javax.swing.JSeparator
     */
    private JSeparator getJSeparator4() {
        if (ivjJSeparator4 == null) {
            try {
                ivjJSeparator4 = new JSeparator();
                ivjJSeparator4.setName("JSeparator4");
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjJSeparator4;
    }

    /**
     * JSeparator5 property value.
     * 
     * @return javax.swing.JSeparator
     */
    private JSeparator getJSeparator5() {
        if (ivjJSeparator5 == null) {
            try {
                ivjJSeparator5 = new JSeparator();
                ivjJSeparator5.setName("JSeparator5");
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjJSeparator5;
    }

    /**
     * JSeparator6 property value.
     * 
     * @return javax.swing.JSeparator
     */
    private JSeparator getJSeparator6() {
        if (ivjJSeparator6 == null) {
            try {
                ivjJSeparator6 = new JSeparator();
                ivjJSeparator6.setName("JSeparator6");
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjJSeparator6;
    }

    /**
     * JSeparator7 property value.
     * 
     * @return javax.swing.JSeparator
     */
    private JSeparator getJSeparator7() {
        if (ivjJSeparator7 == null) {
            try {
                ivjJSeparator7 = new JSeparator();
                ivjJSeparator7.setName("JSeparator7");
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjJSeparator7;
    }

    /**
     * JSeparator8 property value.
     * 
     * @return javax.swing.JSeparator
     */
    private JSeparator getJSeparator8() {
        if (ivjJSeparator8 == null) {
            try {
                ivjJSeparator8 = new JSeparator();
                ivjJSeparator8.setName("JSeparator8");
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjJSeparator8;
    }

    /**
     * JSeparator9 property value.
     * 
     * @return javax.swing.JSeparator
     */
    private JSeparator getJSeparator9() {
        if (ivjJSeparator9 == null) {
            try {
                ivjJSeparator9 = new JSeparator();
                ivjJSeparator9.setName("JSeparator9");
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjJSeparator9;
    }

    /**
     * Returns the data vector of list 0 (top), 1 (middle) or 2 (bottom);
     * null for any other number.
     */
    public Vector getListVector(int num) {
        // The vector returned is the live field, so loadChart and loadDefault add names through it
        // and then pass the same field to setListData.
        switch (num) {
            case 0:
                return (topData);
            case 1:
                return (middleData);
            case 2:
                return (bottomData);
            default:
                return (null);
        }
    }

    /**
     * LoadChartMI property value.
     * 
     * @return javax.swing.JMenuItem
     */
    private JMenuItem getLoadChartMI() {
        if (ivjLoadChartMI == null) {
            try {
                ivjLoadChartMI = new JMenuItem();
                ivjLoadChartMI.setName("LoadChartMI");
                ivjLoadChartMI.setText("Load Chart");
                ivjLoadChartMI.setBackground(Color.lightGray);
                ivjLoadChartMI.setForeground(Color.black);
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjLoadChartMI;
    }

    /**
     * LoadDefaultMI property value.
     * 
     * @return javax.swing.JMenuItem
     */
    private JMenuItem getLoadDefaultMI() {
        if (ivjLoadDefaultMI == null) {
            try {
                ivjLoadDefaultMI = new JMenuItem();
                ivjLoadDefaultMI.setName("LoadDefaultMI");
                ivjLoadDefaultMI.setText("Load Default");
                ivjLoadDefaultMI.setBackground(Color.lightGray);
                ivjLoadDefaultMI.setForeground(Color.black);
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjLoadDefaultMI;
    }

/**
 * Return the LockBottomCB property value.
 * @return javax.swing.JCheckBoxMenuItem
 */
private JCheckBoxMenuItem getLockBottomCB() {
	if (ivjLockBottomCB == null) {
		try {
			ivjLockBottomCB = new javax.swing.JCheckBoxMenuItem();
			ivjLockBottomCB.setName("LockBottomCB");
			ivjLockBottomCB.setText("Lock Axis");
			ivjLockBottomCB.setBackground(Color.lightGray);
			ivjLockBottomCB.setForeground(Color.black);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLockBottomCB;
}
/**
 * Return the LockMiddleCB property value.
 * @return javax.swing.JCheckBoxMenuItem
 */
private JCheckBoxMenuItem getLockMiddleCB() {
	if (ivjLockMiddleCB == null) {
		try {
			ivjLockMiddleCB = new javax.swing.JCheckBoxMenuItem();
			ivjLockMiddleCB.setName("LockMiddleCB");
			ivjLockMiddleCB.setText("Lock Axis");
			ivjLockMiddleCB.setBackground(Color.lightGray);
			ivjLockMiddleCB.setForeground(Color.black);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLockMiddleCB;
}
/**
 * Return the LockTopCB property value.
 * @return javax.swing.JCheckBoxMenuItem
 */
private JCheckBoxMenuItem getLockTopCB() {
	if (ivjLockTopCB == null) {
		try {
			ivjLockTopCB = new javax.swing.JCheckBoxMenuItem();
			ivjLockTopCB.setName("LockTopCB");
			ivjLockTopCB.setText("Lock Axis");
			ivjLockTopCB.setBackground(Color.lightGray);
			ivjLockTopCB.setForeground(Color.black);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjLockTopCB;
}
/**
 * Return the MakeDefaultMI property value.
 * @return javax.swing.JMenuItem
 */
private JMenuItem getMakeDefaultMI() {
	if (ivjMakeDefaultMI == null) {
		try {
			ivjMakeDefaultMI = new javax.swing.JMenuItem();
			ivjMakeDefaultMI.setName("MakeDefaultMI");
			// The shortcut text is part of the label; Ctrl+M itself is bound in initAccelerators.
			ivjMakeDefaultMI.setText("Make Default       Ctrl+M");
			ivjMakeDefaultMI.setBackground(Color.lightGray);
			ivjMakeDefaultMI.setForeground(Color.black);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjMakeDefaultMI;
}
/**
 * Return the MiddleLabel property value.
 * @return javax.swing.JLabel
 */
private JLabel getMiddleLabel() {
	if (ivjMiddleLabel == null) {
		try {
			ivjMiddleLabel = new javax.swing.JLabel();
			ivjMiddleLabel.setName("MiddleLabel");
			ivjMiddleLabel.setFont(new Font("dialog", 0, 12));
			ivjMiddleLabel.setText("STRIP CHARTS");
			ivjMiddleLabel.setForeground(Color.green);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjMiddleLabel;
}
/**
 * Return the MiddleLArrowBTN property value.
 * @return javax.swing.JButton
 */
private JButton getMiddleLArrowBTN() {
	if (ivjMiddleLArrowBTN == null) {
		try {
			ivjMiddleLArrowBTN = new javax.swing.JButton();
			ivjMiddleLArrowBTN.setName("MiddleLArrowBTN");
			ivjMiddleLArrowBTN.setText("");
			ivjMiddleLArrowBTN.setIcon(new ImageIcon(getClass().getResource("/Images/LArrowSmall.gif")));
			ivjMiddleLArrowBTN.setBorderPainted(false);
			ivjMiddleLArrowBTN.setContentAreaFilled(false);
			ivjMiddleLArrowBTN.setPressedIcon(new ImageIcon(getClass().getResource("/Images/LArrowSmallP.gif")));
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjMiddleLArrowBTN;
}
/**
 * Return the MiddleList property value.
 * @return javax.swing.JList
 */
private JList getMiddleList() {
	if (ivjMiddleList == null) {
		try {
			ivjMiddleList = new javax.swing.JList();
			ivjMiddleList.setName("MiddleList");
			ivjMiddleList.setBackground(new Color(0, 0, 142));
			ivjMiddleList.setBounds(0, 0, 136, 84);
			ivjMiddleList.setForeground(Color.cyan);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjMiddleList;
}
/**
 * Return the MiddleRArrowBTN property value.
 * @return javax.swing.JButton
 */
private JButton getMiddleRArrowBTN() {
	if (ivjMiddleRArrowBTN == null) {
		try {
			ivjMiddleRArrowBTN = new javax.swing.JButton();
			ivjMiddleRArrowBTN.setName("MiddleRArrowBTN");
			ivjMiddleRArrowBTN.setText("");
			ivjMiddleRArrowBTN.setIcon(new ImageIcon(getClass().getResource("/Images/RArrowSmall.gif")));
			ivjMiddleRArrowBTN.setBorderPainted(false);
			ivjMiddleRArrowBTN.setContentAreaFilled(false);
			ivjMiddleRArrowBTN.setPressedIcon(new ImageIcon(getClass().getResource("/Images/RArrowSmallP.gif")));
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjMiddleRArrowBTN;
}
/**
 * Return the MiddleSpanLabel property value.
 * @return javax.swing.JLabel
 */
private JLabel getMiddleSpanLabel() {
	if (ivjMiddleSpanLabel == null) {
		try {
			ivjMiddleSpanLabel = new javax.swing.JLabel();
			ivjMiddleSpanLabel.setName("MiddleSpanLabel");
			ivjMiddleSpanLabel.setText("Time Span: ");
			ivjMiddleSpanLabel.setBackground(Color.black);
			ivjMiddleSpanLabel.setForeground(Color.green);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjMiddleSpanLabel;
}
/**
 * Return the MiddleVarLabel property value.
 * @return javax.swing.JLabel
 */
private JLabel getMiddleVarLabel() {
	if (ivjMiddleVarLabel == null) {
		try {
			ivjMiddleVarLabel = new javax.swing.JLabel();
			ivjMiddleVarLabel.setName("MiddleVarLabel");
			ivjMiddleVarLabel.setText("none");
			ivjMiddleVarLabel.setBackground(Color.black);
			ivjMiddleVarLabel.setForeground(Color.green);
			ivjMiddleVarLabel.setFont(new Font("dialog", 0, 12));
			// Alignment 1 is SwingConstants.TOP, the constant the bottom label names directly.
			ivjMiddleVarLabel.setVerticalAlignment(1);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjMiddleVarLabel;
}
/**
 * Return the MiddleVarMenu property value.
 * @return javax.swing.JMenu
 */
private JMenu getMiddleVarMenu() {
	if (ivjMiddleVarMenu == null) {
		try {
			ivjMiddleVarMenu = new javax.swing.JMenu();
			ivjMiddleVarMenu.setName("MiddleVarMenu");
			ivjMiddleVarMenu.setText("Add / Remove");
			ivjMiddleVarMenu.setBackground(Color.lightGray);
			ivjMiddleVarMenu.setForeground(Color.black);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjMiddleVarMenu;
}
/**
 * Return the MiddleZoomInBTN property value.
 * @return javax.swing.JButton
 */
private JButton getMiddleZoomInBTN() {
	if (ivjMiddleZoomInBTN == null) {
		try {
			ivjMiddleZoomInBTN = new javax.swing.JButton();
			ivjMiddleZoomInBTN.setName("MiddleZoomInBTN");
			ivjMiddleZoomInBTN.setIcon(new ImageIcon(getClass().getResource("/Images/ZinSmall.gif")));
			ivjMiddleZoomInBTN.setBorderPainted(false);
			ivjMiddleZoomInBTN.setText("");
			ivjMiddleZoomInBTN.setContentAreaFilled(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjMiddleZoomInBTN;
}
/**
 * Return the MiddleZoomOutBTN property value.
 * @return javax.swing.JButton
 */
private JButton getMiddleZoomOutBTN() {
	if (ivjMiddleZoomOutBTN == null) {
		try {
			ivjMiddleZoomOutBTN = new javax.swing.JButton();
			ivjMiddleZoomOutBTN.setName("MiddleZoomOutBTN");
			ivjMiddleZoomOutBTN.setIcon(new ImageIcon(getClass().getResource("/Images/ZoutSmall.gif")));
			ivjMiddleZoomOutBTN.setBorderPainted(false);
			ivjMiddleZoomOutBTN.setText("");
			ivjMiddleZoomOutBTN.setContentAreaFilled(false);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjMiddleZoomOutBTN;
}
/**
 * Return the strip plot with the given number (1 to 3), or null for any other number.
 */
public StripPlot getPlot(int num) {
	switch ( num ) {
		case 1 :
			return getStripPlot1();
		case 2 :
			return getStripPlot2();
		case 3 :
			return getStripPlot3();
		default :
			return null;
	}
}
/**
 * Return the PrintMI property value.
 * @return javax.swing.JMenuItem
 */
private JMenuItem getPrintMI() {
	if (ivjPrintMI == null) {
		try {
			ivjPrintMI = new javax.swing.JMenuItem();
			ivjPrintMI.setName("PrintMI");
			ivjPrintMI.setText("Print               Ctrl+P");
			ivjPrintMI.setBackground(Color.lightGray);
			ivjPrintMI.setForeground(Color.black);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjPrintMI;
}
/**
 * Return the SaveChartMI property value.
 * @return javax.swing.JMenuItem
 */
private JMenuItem getSaveChartMI() {
	if (ivjSaveChartMI == null) {
		try {
			ivjSaveChartMI = new javax.swing.JMenuItem();
			ivjSaveChartMI.setName("SaveChartMI");
			ivjSaveChartMI.setText("Save Chart");
			ivjSaveChartMI.setBackground(Color.lightGray);
			ivjSaveChartMI.setForeground(Color.black);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjSaveChartMI;
}
/**
 * Return the ScrollLeftMI property value.
 * @return javax.swing.JMenuItem
 */
private JMenuItem getScrollLeftMI() {
	if (ivjScrollLeftMI == null) {
		try {
			ivjScrollLeftMI = new javax.swing.JMenuItem();
			ivjScrollLeftMI.setName("ScrollLeftMI");
			ivjScrollLeftMI.setText("Scroll Left         Left Arrow");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjScrollLeftMI;
}
/**
 * Return the ScrollRightMI property value.
 * @return javax.swing.JMenuItem
 */
private JMenuItem getScrollRightMI() {
	if (ivjScrollRightMI == null) {
		try {
			ivjScrollRightMI = new javax.swing.JMenuItem();
			ivjScrollRightMI.setName("ScrollRightMI");
			ivjScrollRightMI.setText("Scroll Right       Right Arrow");
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjScrollRightMI;
}
/**
 * Return the SelectUnitsMI property value.
 * @return javax.swing.JMenuItem
 */
private JMenuItem getSelectUnitsMI() {
	if (ivjSelectUnitsMI == null) {
		try {
			ivjSelectUnitsMI = new javax.swing.JMenuItem();
			ivjSelectUnitsMI.setName("SelectUnitsMI");
			ivjSelectUnitsMI.setText("Select Units");
			ivjSelectUnitsMI.setBackground(Color.lightGray);
			ivjSelectUnitsMI.setForeground(Color.black);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjSelectUnitsMI;
}
/**
 * Return the SetColorsMenu property value.
 * @return javax.swing.JMenu
 */
private JMenu getSetColorsMenu() {
	if (ivjSetColorsMenu == null) {
		try {
			ivjSetColorsMenu = new javax.swing.JMenu();
			ivjSetColorsMenu.setName("SetColorsMenu");
			ivjSetColorsMenu.setFont(new Font("sansserif", 0, 10));
			ivjSetColorsMenu.setText("Set Colors");
			ivjSetColorsMenu.setBackground(Color.lightGray);
			ivjSetColorsMenu.setForeground(Color.black);
			// The Set Colors menu comes last on the menu bar; its items recolour the window, the
			// text and the plot lines, or restore the default colours.
			ivjSetColorsMenu.add(getSetWindowColorMI());
			ivjSetColorsMenu.add(getSetTextColorMI());
			ivjSetColorsMenu.add(getSetPlotColorsMI());
			ivjSetColorsMenu.add(getUseDefaultColorsMI());
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjSetColorsMenu;
}
/**
 * Return the SetPlotColorsMI property value.
 * @return javax.swing.JMenuItem
 */
private JMenuItem getSetPlotColorsMI() {
	if (ivjSetPlotColorsMI == null) {
		try {
			ivjSetPlotColorsMI = new javax.swing.JMenuItem();
			ivjSetPlotColorsMI.setName("SetPlotColorsMI");
			ivjSetPlotColorsMI.setText("Set Plot Colors");
			ivjSetPlotColorsMI.setBackground(Color.lightGray);
			ivjSetPlotColorsMI.setForeground(Color.black);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjSetPlotColorsMI;
}
/**
 * Return the SetTextColorMI property value.
 * @return javax.swing.JMenuItem
 */
private JMenuItem getSetTextColorMI() {
	if (ivjSetTextColorMI == null) {
		try {
			ivjSetTextColorMI = new javax.swing.JMenuItem();
			ivjSetTextColorMI.setName("SetTextColorMI");
			ivjSetTextColorMI.setText("Set Text Color");
			ivjSetTextColorMI.setBackground(Color.lightGray);
			ivjSetTextColorMI.setForeground(Color.black);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjSetTextColorMI;
}
/**
 * Return the SetWindowColorMI property value.
 * @return javax.swing.JMenuItem
 */
private JMenuItem getSetWindowColorMI() {
	if (ivjSetWindowColorMI == null) {
		try {
			ivjSetWindowColorMI = new javax.swing.JMenuItem();
			ivjSetWindowColorMI.setName("SetWindowColorMI");
			ivjSetWindowColorMI.setText("Set Window Color");
			ivjSetWindowColorMI.setBackground(Color.lightGray);
			ivjSetWindowColorMI.setForeground(Color.black);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjSetWindowColorMI;
}
/**
 * Return the Span12BottomMI property value.
 * @return javax.swing.JMenuItem
 */
private JMenuItem getSpan12BottomMI() {
	if (ivjSpan12BottomMI == null) {
		try {
			ivjSpan12BottomMI = new javax.swing.JMenuItem();
			ivjSpan12BottomMI.setName("Span12BottomMI");
			ivjSpan12BottomMI.setText("12 Hours");
			ivjSpan12BottomMI.setBackground(Color.lightGray);
			ivjSpan12BottomMI.setForeground(Color.black);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjSpan12BottomMI;
}
/**
 * Return the Span12MiddleMI property value.
 * @return javax.swing.JMenuItem
 */
private JMenuItem getSpan12MiddleMI() {
	if (ivjSpan12MiddleMI == null) {
		try {
			ivjSpan12MiddleMI = new javax.swing.JMenuItem();
			ivjSpan12MiddleMI.setName("Span12MiddleMI");
			ivjSpan12MiddleMI.setText("12 Hours");
			ivjSpan12MiddleMI.setBackground(Color.lightGray);
			ivjSpan12MiddleMI.setForeground(Color.black);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjSpan12MiddleMI;
}
/**
 * Return the Span12TopMI property value.
 * @return javax.swing.JMenuItem
 */
private JMenuItem getSpan12TopMI() {
	if (ivjSpan12TopMI == null) {
		try {
			ivjSpan12TopMI = new javax.swing.JMenuItem();
			ivjSpan12TopMI.setName("Span12TopMI");
			ivjSpan12TopMI.setText("12 Hours");
			ivjSpan12TopMI.setBackground(Color.lightGray);
			ivjSpan12TopMI.setForeground(Color.black);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjSpan12TopMI;
}
/**
 * Return the Span1BottomMI property value.
 * @return javax.swing.JMenuItem
 */
private JMenuItem getSpan1BottomMI() {
	if (ivjSpan1BottomMI == null) {
		try {
			ivjSpan1BottomMI = new javax.swing.JMenuItem();
			ivjSpan1BottomMI.setName("Span1BottomMI");
			// The Span items are created here without listeners; initConnections adds
			// ivjEventHandler to them, and the span handlers map them to codes 0 to 8 in menu
			// order.
			ivjSpan1BottomMI.setText("1 Hour");
			ivjSpan1BottomMI.setBackground(Color.lightGray);
			ivjSpan1BottomMI.setForeground(Color.black);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjSpan1BottomMI;
}
/**
 * Return the Span1MiddleMI property value.
 * @return javax.swing.JMenuItem
 */
private JMenuItem getSpan1MiddleMI() {
	if (ivjSpan1MiddleMI == null) {
		try {
			ivjSpan1MiddleMI = new javax.swing.JMenuItem();
			ivjSpan1MiddleMI.setName("Span1MiddleMI");
			ivjSpan1MiddleMI.setText("1 Hour");
			ivjSpan1MiddleMI.setBackground(Color.lightGray);
			ivjSpan1MiddleMI.setForeground(Color.black);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjSpan1MiddleMI;
}
/**
 * Return the Span1TopMI property value.
 * @return javax.swing.JMenuItem
 */
private JMenuItem getSpan1TopMI() {
	if (ivjSpan1TopMI == null) {
		try {
			ivjSpan1TopMI = new javax.swing.JMenuItem();
			ivjSpan1TopMI.setName("Span1TopMI");
			ivjSpan1TopMI.setText("1 Hour");
			ivjSpan1TopMI.setBackground(Color.lightGray);
			ivjSpan1TopMI.setForeground(Color.black);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjSpan1TopMI;
}
/**
 * Return the Span3DaysBottomMI property value.
 * @return javax.swing.JMenuItem
 */
private JMenuItem getSpan3DaysBottomMI() {
	if (ivjSpan3DaysBottomMI == null) {
		try {
			ivjSpan3DaysBottomMI = new javax.swing.JMenuItem();
			ivjSpan3DaysBottomMI.setName("Span3DaysBottomMI");
			ivjSpan3DaysBottomMI.setText("3 Days");
			ivjSpan3DaysBottomMI.setBackground(Color.lightGray);
			ivjSpan3DaysBottomMI.setForeground(Color.black);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjSpan3DaysBottomMI;
}
/**
 * Return the Span3DaysMiddleMI property value.
 * @return javax.swing.JMenuItem
 */
private JMenuItem getSpan3DaysMiddleMI() {
	if (ivjSpan3DaysMiddleMI == null) {
		try {
			ivjSpan3DaysMiddleMI = new javax.swing.JMenuItem();
			ivjSpan3DaysMiddleMI.setName("Span3DaysMiddleMI");
			ivjSpan3DaysMiddleMI.setText("3 Days");
			ivjSpan3DaysMiddleMI.setBackground(Color.lightGray);
			ivjSpan3DaysMiddleMI.setForeground(Color.black);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjSpan3DaysMiddleMI;
}
/**
 * Return the Span3DaysTopMI property value.
 * @return javax.swing.JMenuItem
 */
private JMenuItem getSpan3DaysTopMI() {
	if (ivjSpan3DaysTopMI == null) {
		try {
			ivjSpan3DaysTopMI = new javax.swing.JMenuItem();
			ivjSpan3DaysTopMI.setName("Span3DaysTopMI");
			ivjSpan3DaysTopMI.setText("3 Days");
			ivjSpan3DaysTopMI.setBackground(Color.lightGray);
			ivjSpan3DaysTopMI.setForeground(Color.black);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjSpan3DaysTopMI;
}
/**
 * Return the Span4BottomMI property value.
 * @return javax.swing.JMenuItem
 */
private JMenuItem getSpan4BottomMI() {
	if (ivjSpan4BottomMI == null) {
		try {
			ivjSpan4BottomMI = new javax.swing.JMenuItem();
			ivjSpan4BottomMI.setName("Span4BottomMI");
			ivjSpan4BottomMI.setText("4 Hours");
			ivjSpan4BottomMI.setBackground(Color.lightGray);
			ivjSpan4BottomMI.setForeground(Color.black);
		} catch (java.lang.Throwable ivjExc) {
			handleException(ivjExc);
		}
	}
	return ivjSpan4BottomMI;
}

private javax.swing.JMenuItem getSpan4MiddleMI()
{
  if ( ivjSpan4MiddleMI == null )
    {
      try
	{
	  ivjSpan4MiddleMI = new javax.swing.JMenuItem();
	  ivjSpan4MiddleMI.setName( "Span4MiddleMI" );
	  ivjSpan4MiddleMI.setText( "4 Hours" );
	  ivjSpan4MiddleMI.setBackground(java.awt.Color.lightGray);
	  ivjSpan4MiddleMI.setForeground(java.awt.Color.black);
	}
      catch ( java.lang.Throwable ivjExc )
	{
	  handleException( ivjExc );
	}
    }
  return ivjSpan4MiddleMI;
}

private javax.swing.JMenuItem getSpan4TopMI()
{
  if ( ivjSpan4TopMI == null )
    {
      try
	{
	  ivjSpan4TopMI = new javax.swing.JMenuItem();
	  ivjSpan4TopMI.setName( "Span4TopMI" );
	  ivjSpan4TopMI.setText( "4 Hours" );
	  ivjSpan4TopMI.setBackground(java.awt.Color.lightGray);
	  ivjSpan4TopMI.setForeground(java.awt.Color.black);
	}
      catch ( java.lang.Throwable ivjExc )
	{
	  handleException( ivjExc );
	}
    }
  return ivjSpan4TopMI;
}

private javax.swing.JMenuItem getSpan8BottomMI()
{
  if ( ivjSpan8BottomMI == null )
    {
      try
	{
	  ivjSpan8BottomMI = new javax.swing.JMenuItem();
	  ivjSpan8BottomMI.setName( "Span8BottomMI" );
	  ivjSpan8BottomMI.setText( "8 Hours" );
	  ivjSpan8BottomMI.setBackground(java.awt.Color.lightGray);
	  ivjSpan8BottomMI.setForeground(java.awt.Color.black);
	}
      catch ( java.lang.Throwable ivjExc )
	{
	  handleException( ivjExc );
	}
    }
  return ivjSpan8BottomMI;
}

private javax.swing.JMenuItem getSpan8MiddleMI()
{
  if ( ivjSpan8MiddleMI == null )
    {
      try
	{
	  ivjSpan8MiddleMI = new javax.swing.JMenuItem();
	  ivjSpan8MiddleMI.setName( "Span8MiddleMI" );
	  ivjSpan8MiddleMI.setText( "8 Hours" );
	  ivjSpan8MiddleMI.setBackground(java.awt.Color.lightGray);
	  ivjSpan8MiddleMI.setForeground(java.awt.Color.black);
	}
      catch ( java.lang.Throwable ivjExc )
	{
	  handleException( ivjExc );
	}
    }
  return ivjSpan8MiddleMI;
}

private javax.swing.JMenuItem getSpan8TopMI()
{
  if ( ivjSpan8TopMI == null )
    {
      try
	{
	  ivjSpan8TopMI = new javax.swing.JMenuItem();
	  ivjSpan8TopMI.setName( "Span8TopMI" );
	  ivjSpan8TopMI.setText( "8 Hours" );
	  ivjSpan8TopMI.setBackground(java.awt.Color.lightGray);
	  ivjSpan8TopMI.setForeground(java.awt.Color.black);
	}
      catch ( java.lang.Throwable ivjExc )
	{
	  handleException( ivjExc );
	}
    }
  return ivjSpan8TopMI;
}

private javax.swing.JMenu getSpanBottomMenu()
{
  if ( ivjSpanBottomMenu == null )
    {
      try
	{
	  ivjSpanBottomMenu = new javax.swing.JMenu();
	  ivjSpanBottomMenu.setName( "SpanBottomMenu" );
	  ivjSpanBottomMenu.setText( "Span" );
	  ivjSpanBottomMenu.setBackground(java.awt.Color.lightGray);
	  ivjSpanBottomMenu.setForeground(java.awt.Color.black);
	  // The order of these add calls is the menu order, and it matches the codes in
	  // spanBottomMI_ActionPerformed, 1 Hour as 0 through Year as 8.
	  ivjSpanBottomMenu.add( getSpan1BottomMI() );
	  ivjSpanBottomMenu.add( getSpan4BottomMI() );
	  ivjSpanBottomMenu.add( getSpan8BottomMI() );
	  ivjSpanBottomMenu.add( getSpan12BottomMI() );
	  ivjSpanBottomMenu.add( getSpanDayBottomMI() );
	  ivjSpanBottomMenu.add( getSpan3DaysBottomMI() );
	  ivjSpanBottomMenu.add( getSpanWeekBottomMI() );
	  ivjSpanBottomMenu.add( getSpanMonthBottomMI() );
	  ivjSpanBottomMenu.add( getSpanYearBottomMI() );
	}
      catch ( java.lang.Throwable ivjExc )
	{
	  handleException( ivjExc );
	}
    }
  return ivjSpanBottomMenu;
}

private javax.swing.JMenuItem getSpanDayBottomMI()
{
  if ( ivjSpanDayBottomMI == null )
    {
      try
	{
	  ivjSpanDayBottomMI = new javax.swing.JMenuItem();
	  ivjSpanDayBottomMI.setName( "SpanDayBottomMI" );
	  ivjSpanDayBottomMI.setText( "Day" );
	  ivjSpanDayBottomMI.setBackground(java.awt.Color.lightGray);
	  ivjSpanDayBottomMI.setForeground(java.awt.Color.black);
	}
      catch ( java.lang.Throwable ivjExc )
	{
      handleException( ivjExc );
	}
    }
	return ivjSpanDayBottomMI;
}

private javax.swing.JMenuItem getSpanDayMiddleMI()
{
  if ( ivjSpanDayMiddleMI == null )
    {
      try
	{
	  ivjSpanDayMiddleMI = new javax.swing.JMenuItem();
	  ivjSpanDayMiddleMI.setName( "SpanDayMiddleMI" );
	  ivjSpanDayMiddleMI.setText( "Day" );
	  ivjSpanDayMiddleMI.setBackground(java.awt.Color.lightGray);
	  ivjSpanDayMiddleMI.setForeground(java.awt.Color.black);
	}
      catch ( java.lang.Throwable ivjExc )
	{
	  handleException( ivjExc );
	}
    }
  return ivjSpanDayMiddleMI;
}

private javax.swing.JMenuItem getSpanDayTopMI()
{
  if ( ivjSpanDayTopMI == null )
    {
      try
	{
	  ivjSpanDayTopMI = new javax.swing.JMenuItem();
	  ivjSpanDayTopMI.setName( "SpanDayTopMI" );
	  ivjSpanDayTopMI.setText( "Day" );
	  ivjSpanDayTopMI.setBackground(java.awt.Color.lightGray);
	  ivjSpanDayTopMI.setForeground(java.awt.Color.black);
	}
      catch ( java.lang.Throwable ivjExc )
	{
	  handleException( ivjExc );
	}
    }
  return ivjSpanDayTopMI;
}

private javax.swing.JMenu getSpanMiddleMenu()
{
  if ( ivjSpanMiddleMenu == null )
    {
      try
	{
	  ivjSpanMiddleMenu = new javax.swing.JMenu();
	  ivjSpanMiddleMenu.setName( "SpanMiddleMenu" );
	  ivjSpanMiddleMenu.setText( "Span" );
	  ivjSpanMiddleMenu.setBackground(java.awt.Color.lightGray);
	  ivjSpanMiddleMenu.setForeground(java.awt.Color.black);
	  ivjSpanMiddleMenu.add( getSpan1MiddleMI() );
	  ivjSpanMiddleMenu.add( getSpan4MiddleMI() );
	  ivjSpanMiddleMenu.add( getSpan8MiddleMI() );
	  ivjSpanMiddleMenu.add( getSpan12MiddleMI() );
	  ivjSpanMiddleMenu.add( getSpanDayMiddleMI() );
	  ivjSpanMiddleMenu.add( getSpan3DaysMiddleMI() );
	  ivjSpanMiddleMenu.add( getSpanWeekMiddleMI() );
	  ivjSpanMiddleMenu.add( getSpanMonthMiddleMI() );
	  ivjSpanMiddleMenu.add( getSpanYearMiddleMI() );
	}
      catch ( java.lang.Throwable ivjExc )
	{
	  handleException( ivjExc );
	}
    }
  return ivjSpanMiddleMenu;
}

private javax.swing.JMenuItem getSpanMonthBottomMI()
{
  if ( ivjSpanMonthBottomMI == null )
    {
      try
	{
	  ivjSpanMonthBottomMI = new javax.swing.JMenuItem();
	  ivjSpanMonthBottomMI.setName( "SpanMonthBottomMI" );
	  ivjSpanMonthBottomMI.setText( "Month" );
	  ivjSpanMonthBottomMI.setBackground(java.awt.Color.lightGray);
	  ivjSpanMonthBottomMI.setForeground(java.awt.Color.black);
	}
      catch ( java.lang.Throwable ivjExc )
        {
	  handleException( ivjExc );
	}
    }
  return ivjSpanMonthBottomMI;
}

private javax.swing.JMenuItem getSpanMonthMiddleMI()
{
  if ( ivjSpanMonthMiddleMI == null )
    {
      try
	{
	  ivjSpanMonthMiddleMI = new javax.swing.JMenuItem();
	  ivjSpanMonthMiddleMI.setName( "SpanMonthMiddleMI" );
	  ivjSpanMonthMiddleMI.setText( "Month" );
	  ivjSpanMonthMiddleMI.setBackground(java.awt.Color.lightGray);
	  ivjSpanMonthMiddleMI.setForeground(java.awt.Color.black);
	}
      catch ( java.lang.Throwable ivjExc )
	{
	  handleException( ivjExc );
	}
    }
  return ivjSpanMonthMiddleMI;
}

private javax.swing.JMenuItem getSpanMonthTopMI()
{
  if ( ivjSpanMonthTopMI == null )
    {
      try
	{
	  ivjSpanMonthTopMI = new javax.swing.JMenuItem();
	  ivjSpanMonthTopMI.setName( "SpanMonthTopMI" );
	  ivjSpanMonthTopMI.setText( "Month" );
	  ivjSpanMonthTopMI.setBackground(java.awt.Color.lightGray);
	  ivjSpanMonthTopMI.setForeground(java.awt.Color.black);
	}
      catch ( java.lang.Throwable ivjExc )
	{
	  handleException( ivjExc );
	}
    }
  return ivjSpanMonthTopMI;
}

private javax.swing.JMenu getSpanTopMenu()
{
  if ( ivjSpanTopMenu == null )
    {
      try
	{
	  ivjSpanTopMenu = new javax.swing.JMenu();
	  ivjSpanTopMenu.setName( "SpanTopMenu" );
	  ivjSpanTopMenu.setText( "Span" );
	  ivjSpanTopMenu.setBackground(java.awt.Color.lightGray);
	  ivjSpanTopMenu.setForeground(java.awt.Color.black);
	  ivjSpanTopMenu.add( getSpan1TopMI() );
	  ivjSpanTopMenu.add( getSpan4TopMI() );
	  ivjSpanTopMenu.add( getSpan8TopMI() );
	  ivjSpanTopMenu.add( getSpan12TopMI() );
	  ivjSpanTopMenu.add( getSpanDayTopMI() );
	  ivjSpanTopMenu.add( getSpan3DaysTopMI() );
	  ivjSpanTopMenu.add( getSpanWeekTopMI() );
	  ivjSpanTopMenu.add( getSpanMonthTopMI() );
	  ivjSpanTopMenu.add( getSpanYearTopMI() );
	}
      catch ( java.lang.Throwable ivjExc )
	{
	  handleException( ivjExc );
	}
    }
  return ivjSpanTopMenu;
}

private javax.swing.JMenuItem getSpanWeekBottomMI()
{
  if ( ivjSpanWeekBottomMI == null )
    {
      try
	{
	  ivjSpanWeekBottomMI = new javax.swing.JMenuItem();
	  ivjSpanWeekBottomMI.setName( "SpanWeekBottomMI" );
	  ivjSpanWeekBottomMI.setText( "Week" );
	  ivjSpanWeekBottomMI.setBackground(java.awt.Color.lightGray);
	  ivjSpanWeekBottomMI.setForeground(java.awt.Color.black);
	}
      catch ( java.lang.Throwable ivjExc )
	{
	  handleException( ivjExc );
	}
    }
  return ivjSpanWeekBottomMI;
}

private javax.swing.JMenuItem getSpanWeekMiddleMI()
{
  if ( ivjSpanWeekMiddleMI == null )
    {
      try
	{
	  ivjSpanWeekMiddleMI = new javax.swing.JMenuItem();
	  ivjSpanWeekMiddleMI.setName( "SpanWeekMiddleMI" );
	  ivjSpanWeekMiddleMI.setText( "Week" );
	  ivjSpanWeekMiddleMI.setBackground(java.awt.Color.lightGray);
	  ivjSpanWeekMiddleMI.setForeground(java.awt.Color.black);
	}
      catch ( java.lang.Throwable ivjExc )
	{
	  handleException( ivjExc );
	}
    }
  return ivjSpanWeekMiddleMI;
}

private javax.swing.JMenuItem getSpanWeekTopMI()
{
  if ( ivjSpanWeekTopMI == null )
    {
      try
	{
	  ivjSpanWeekTopMI = new javax.swing.JMenuItem();
	  ivjSpanWeekTopMI.setName( "SpanWeekTopMI" );
	  ivjSpanWeekTopMI.setText( "Week" );
	  ivjSpanWeekTopMI.setBackground(java.awt.Color.lightGray);
	  ivjSpanWeekTopMI.setForeground(java.awt.Color.black);
	}
      catch ( java.lang.Throwable ivjExc )
	{
	  handleException( ivjExc );
	}
    }
  return ivjSpanWeekTopMI;
}

private javax.swing.JMenuItem getSpanYearBottomMI()
{
  if ( ivjSpanYearBottomMI == null )
    {
      try
	{
	  ivjSpanYearBottomMI = new javax.swing.JMenuItem();
	  ivjSpanYearBottomMI.setName( "SpanYearBottomMI" );
	  ivjSpanYearBottomMI.setText( "Year" );
	  ivjSpanYearBottomMI.setBackground(java.awt.Color.lightGray);
	  ivjSpanYearBottomMI.setForeground(java.awt.Color.black);
	}
      catch ( java.lang.Throwable ivjExc )
	{
	  handleException( ivjExc );
	}
    }
  return ivjSpanYearBottomMI;
}

private javax.swing.JMenuItem getSpanYearMiddleMI()
{
  if ( ivjSpanYearMiddleMI == null )
    {
      try
	{
	  ivjSpanYearMiddleMI = new javax.swing.JMenuItem();
	  ivjSpanYearMiddleMI.setName( "SpanYearMiddleMI" );
	  ivjSpanYearMiddleMI.setText( "Year" );
	  ivjSpanYearMiddleMI.setBackground(java.awt.Color.lightGray);
	  ivjSpanYearMiddleMI.setForeground(java.awt.Color.black);
	}
      catch ( java.lang.Throwable ivjExc )
	{
	  handleException( ivjExc );
	}
    }
  return ivjSpanYearMiddleMI;
}

private javax.swing.JMenuItem getSpanYearTopMI()
{
  if ( ivjSpanYearTopMI == null )
    {
      try
	{
	  ivjSpanYearTopMI = new javax.swing.JMenuItem();
	  ivjSpanYearTopMI.setName( "SpanYearTopMI" );
	  ivjSpanYearTopMI.setText( "Year" );
	  ivjSpanYearTopMI.setBackground(java.awt.Color.lightGray);
	  ivjSpanYearTopMI.setForeground(java.awt.Color.black);
	}
      catch ( java.lang.Throwable ivjExc )
	{
	  handleException( ivjExc );
	}
    }
  return ivjSpanYearTopMI;
}

/**
 * Returns a start date that keeps the newest record in view at the end of a span. For example, a
 * last record at 14:35 is moved to 15:35 and then cut back to 15:00; span 0 then starts at 14:00,
 * so the chart ends at 15:00, and span 4 goes back 1440 minutes to 15:00 the day before.
 */
public DateTime getStartDate(int aSpan)
{
   DateTime stripStartDate = new DateTime();
   // An empty database falls back to the current time, so the chart still opens around the present
   // hour.
   if(wdb.numberOfRecords == 0)
   {
      stripStartDate.setCurrentTime();
   }
   else
   {
     stripStartDate = wdb.getLastDate();
   }
   // move to the start of the next whole hour
   stripStartDate.incMinute(60);
   stripStartDate.unpackTime();
   // packedTime is minutes since midnight, so hour * 60 drops the minutes and leaves the start of
   // the hour.
   stripStartDate.packedTime = stripStartDate.hour * 60;
   switch(aSpan)
   {
      case 0: stripStartDate.decMinute(60);
                       break;
      case 1: stripStartDate.decMinute(240);
                      break;
      case 2: stripStartDate.decMinute(480);
                         break;
      case 3: stripStartDate.decMinute(720);
                       break;
      case 4: stripStartDate.decMinute(1440);
                       break;
      // Spans 5 to 7 step back with minusEqual rather than by minutes; the week span steps 7 when
      // the rounded time is exactly midnight and 6 otherwise, and the month span first drops the
      // time of day to midnight.
      case 5: stripStartDate.minusEqual(3);
                          break;
      case 6: if(stripStartDate.packedTime == 0)
		      {
                         stripStartDate.minusEqual(7);
                      }
                      else
                      {
		         stripStartDate.minusEqual(6);
                      }
                      break;
      case 7: stripStartDate.packedTime = 0;
                       stripStartDate.minusEqual(30);
                       break;
      // Year span: day 1 at midnight, then one year back and one month forward. A reference in
      // month M of year Y gives a start on day 1 of month M+1 in year Y-1.
      case 8:  stripStartDate.day = 1;
                       stripStartDate.packedTime = 0;
                       stripStartDate.decYear();
                       stripStartDate.incMonth();
                       break;
   }
   return (DateTime) stripStartDate.copy();
}

/**
 * Menu order on the bar: File, Strip Charts, Top Chart, Middle Chart, Bottom Chart, Set Colors.
 */
private javax.swing.JMenuBar getStripCS2JMenuBar()
{
  if ( ivjStripCS2JMenuBar == null )
    {
      try
	{
	  ivjStripCS2JMenuBar = new javax.swing.JMenuBar();
	  ivjStripCS2JMenuBar.setName( "StripCS2JMenuBar" );
	  ivjStripCS2JMenuBar.setBackground(java.awt.Color.lightGray);
	  ivjStripCS2JMenuBar.setForeground(java.awt.Color.black);
	  ivjStripCS2JMenuBar.add( getFileMenu() );
	  ivjStripCS2JMenuBar.add( getJMenu1() );
	  ivjStripCS2JMenuBar.add( getJMenu2() );
	  ivjStripCS2JMenuBar.add( getJMenu3() );
	  ivjStripCS2JMenuBar.add( getJMenu4() );
	  ivjStripCS2JMenuBar.add( getSetColorsMenu() );
	}
      catch ( java.lang.Throwable ivjExc )
	{
	  handleException( ivjExc );
	}
    }
  return ivjStripCS2JMenuBar;
}

private StripPlot getStripPlot1()
{
  if ( ivjStripPlot1 == null )
    {
      try
	{
	  ivjStripPlot1 = new plot.win.stripchart.StripPlot();
	  ivjStripPlot1.setName( "StripPlot1" );
	  ivjStripPlot1.setCursor(new java.awt.Cursor(java.awt.Cursor.DEFAULT_CURSOR));
	}
      catch ( java.lang.Throwable ivjExc )
	{
	  handleException( ivjExc );
	}
    }
  return ivjStripPlot1;
}

private StripPlot getStripPlot2()
{
  if ( ivjStripPlot2 == null )
    {
      try
	{
	  ivjStripPlot2 = new plot.win.stripchart.StripPlot();
	  ivjStripPlot2.setName( "StripPlot2" );
	}
      catch ( java.lang.Throwable ivjExc )
	{
	  handleException( ivjExc );
	}
    }
  return ivjStripPlot2;
}

private StripPlot getStripPlot3()
{
  if ( ivjStripPlot3 == null )
    {
      try
	{
	  ivjStripPlot3 = new plot.win.stripchart.StripPlot();
	  ivjStripPlot3.setName( "StripPlot3" );
	}
      catch ( java.lang.Throwable ivjExc )
	{
	  handleException( ivjExc );
	}
    }
  return ivjStripPlot3;
}

private javax.swing.JMenuItem getSynchBottomMI()
{
  if ( ivjSynchBottomMI == null )
    {
      try
	{
	  ivjSynchBottomMI = new javax.swing.JMenuItem();
	  ivjSynchBottomMI.setName( "SynchBottomMI" );
	  ivjSynchBottomMI.setText( "Synchronize" );
	  ivjSynchBottomMI.setBackground(java.awt.Color.lightGray);
	  ivjSynchBottomMI.setForeground(java.awt.Color.black);
	}
      catch ( java.lang.Throwable ivjExc )
	{
	  handleException( ivjExc );
	}
    }
  return ivjSynchBottomMI;
}

private javax.swing.JMenuItem getSynchMiddleMI()
{
  if ( ivjSynchMiddleMI == null )
    {
      try
	{
	  ivjSynchMiddleMI = new javax.swing.JMenuItem();
	  ivjSynchMiddleMI.setName( "SynchMiddleMI" );
	  ivjSynchMiddleMI.setText( "Synchronize" );
	  ivjSynchMiddleMI.setBackground(java.awt.Color.lightGray);
	  ivjSynchMiddleMI.setForeground(java.awt.Color.black);
	}
      catch ( java.lang.Throwable ivjExc )
	{
	  handleException( ivjExc );
	}
    }
  return ivjSynchMiddleMI;
}

private javax.swing.JCheckBoxMenuItem getSynchScrollBottomCB()
{
  if ( ivjSynchScrollBottomCB == null )
    {
      try
	{
	  ivjSynchScrollBottomCB = new javax.swing.JCheckBoxMenuItem();
	  ivjSynchScrollBottomCB.setName( "SynchScrollBottomCB" );
	  ivjSynchScrollBottomCB.setText( "Synchronize Lock" );
	  ivjSynchScrollBottomCB.setBackground(java.awt.Color.lightGray);
	  ivjSynchScrollBottomCB.setForeground(java.awt.Color.black);
	}
      catch ( java.lang.Throwable ivjExc )
	{
	  handleException( ivjExc );
	}
    }
  return ivjSynchScrollBottomCB;
}

private javax.swing.JCheckBoxMenuItem getSynchScrollMiddleCB()
{
  if ( ivjSynchScrollMiddleCB == null )
    {
      try
	{
	  ivjSynchScrollMiddleCB = new javax.swing.JCheckBoxMenuItem();
	  ivjSynchScrollMiddleCB.setName( "SynchScrollMiddleCB" );
	  ivjSynchScrollMiddleCB.setText( "Synchronize Lock" );
	  ivjSynchScrollMiddleCB.setBackground(java.awt.Color.lightGray);
	  ivjSynchScrollMiddleCB.setForeground(java.awt.Color.black);
	}
      catch ( java.lang.Throwable ivjExc )
	{
	  handleException( ivjExc );
	}
    }
  return ivjSynchScrollMiddleCB;
}

        /**
         * Binds Ctrl+M, Down, Up, Left, Right, Ctrl+P and F1 to F3 to acceleratorHandler on the
         * matching menu items. Bindings of type WHEN_IN_FOCUSED_WINDOW are consulted after the
         * focused component's own bindings, so while a variable list has focus, Up and Down move
         * its selection instead of zooming.
         */
        public void initAccelerators() {
 
        getMakeDefaultMI().registerKeyboardAction(acceleratorHandler, KeyStroke.getKeyStroke(KeyEvent.VK_M, KeyEvent.CTRL_MASK, false), JComponent.WHEN_IN_FOCUSED_WINDOW);

        getZoomInAllMI().registerKeyboardAction(acceleratorHandler,KeyStroke.getKeyStroke(KeyEvent.VK_DOWN,0, false), JComponent.WHEN_IN_FOCUSED_WINDOW);
        getZoomOutAllMI().registerKeyboardAction(acceleratorHandler,KeyStroke.getKeyStroke(KeyEvent.VK_UP,0, false), JComponent.WHEN_IN_FOCUSED_WINDOW);

        getScrollLeftMI().registerKeyboardAction(acceleratorHandler,KeyStroke.getKeyStroke(KeyEvent.VK_LEFT,0, false), JComponent.WHEN_IN_FOCUSED_WINDOW);
    getScrollRightMI().registerKeyboardAction(acceleratorHandler,KeyStroke.getKeyStroke(KeyEvent.VK_RIGHT,0, false), JComponent.WHEN_IN_FOCUSED_WINDOW);

        getPrintMI().registerKeyboardAction(acceleratorHandler,KeyStroke.getKeyStroke(KeyEvent.VK_P,KeyEvent.CTRL_MASK, false), JComponent.WHEN_IN_FOCUSED_WINDOW);

        getChooseTopDateMI().registerKeyboardAction(acceleratorHandler,KeyStroke.getKeyStroke(KeyEvent.VK_F1,0, false), JComponent.WHEN_IN_FOCUSED_WINDOW);
        getChooseMiddleDateMI().registerKeyboardAction(acceleratorHandler,KeyStroke.getKeyStroke(KeyEvent.VK_F2,0, false), JComponent.WHEN_IN_FOCUSED_WINDOW);
        getChooseBottomDateMI().registerKeyboardAction(acceleratorHandler,KeyStroke.getKeyStroke(KeyEvent.VK_F3,0, false), JComponent.WHEN_IN_FOCUSED_WINDOW);

   }

    /**
     * getSynchScrollTopCB property value
     */
    private JCheckBoxMenuItem getSynchScrollTopCB()
    {
        if (ivjSynchScrollTopCB == null) {
            try {
                ivjSynchScrollTopCB = new JCheckBoxMenuItem();
                ivjSynchScrollTopCB.setName("SynchScrollTopCB");
                ivjSynchScrollTopCB.setText("Synchronize Lock");
                ivjSynchScrollTopCB.setBackground(java.awt.Color.lightGray);
                ivjSynchScrollTopCB.setForeground(java.awt.Color.black);
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjSynchScrollTopCB;
    }
    /**
     * getSynchTopMI property value
     */
    private JMenuItem getSynchTopMI()
    {
        if (ivjSynchTopMI == null) {
            try {
                ivjSynchTopMI = new JMenuItem();
                ivjSynchTopMI.setName("SynchTopMI");
                ivjSynchTopMI.setText("Synchronize");
                ivjSynchTopMI.setBackground(java.awt.Color.lightGray);
                ivjSynchTopMI.setForeground(java.awt.Color.black);
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjSynchTopMI;
    }
    /**
     * getTopLabel property value
     */
    private JLabel getTopLabel()
    {
        if (ivjTopLabel == null) {
            try {
                ivjTopLabel = new JLabel();
                ivjTopLabel.setName("TopLabel");
                ivjTopLabel.setFont(new Font("dialog", 0, 12));
                ivjTopLabel.setText("STRIP CHARTS");
                ivjTopLabel.setForeground(java.awt.Color.green);
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjTopLabel;
    }
    /**
     * getTopLArrowBTN property value
     */
    private JButton getTopLArrowBTN()
    {
        if (ivjTopLArrowBTN == null) {
            try {
                ivjTopLArrowBTN = new JButton();
                ivjTopLArrowBTN.setName("TopLArrowBTN");
                ivjTopLArrowBTN.setText("");
                ivjTopLArrowBTN.setIcon(new ImageIcon(getClass().getResource("/Images/LArrowSmall.gif")));
                ivjTopLArrowBTN.setBorderPainted(false);
                ivjTopLArrowBTN.setContentAreaFilled(false);
                ivjTopLArrowBTN.setPressedIcon(new ImageIcon(getClass().getResource("/Images/LArrowSmallP.gif")));
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjTopLArrowBTN;
    }
    /**
     * getTopList property value
     */
    private JList getTopList()
    {
        if (ivjTopList == null) {
            try {
                ivjTopList = new JList<>();
                ivjTopList.setName("TopList");
                ivjTopList.setBackground(new Color(0, 0, 142));
                ivjTopList.setBounds(0, 0, 110, 32);
                ivjTopList.setForeground(java.awt.Color.cyan);
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjTopList;
    }
    /**
     * getTopRArrowBTN property value
     */
    private JButton getTopRArrowBTN()
    {
        if (ivjTopRArrowBTN == null) {
            try {
                ivjTopRArrowBTN = new JButton();
                ivjTopRArrowBTN.setName("TopRArrowBTN");
                ivjTopRArrowBTN.setText("");
                ivjTopRArrowBTN.setIcon(new ImageIcon(getClass().getResource("/Images/RArrowSmall.gif")));
                ivjTopRArrowBTN.setBorderPainted(false);
                ivjTopRArrowBTN.setContentAreaFilled(false);
                ivjTopRArrowBTN.setPressedIcon(new ImageIcon(getClass().getResource("/Images/RArrowSmallP.gif")));
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjTopRArrowBTN;
    }
    /**
     * getTopSpanLabel property value
     */
    private JLabel getTopSpanLabel()
    {
        if (ivjTopSpanLabel == null) {
            try {
                ivjTopSpanLabel = new JLabel();
                ivjTopSpanLabel.setName("TopSpanLabel");
                ivjTopSpanLabel.setText("Time Span: ");
                ivjTopSpanLabel.setBackground(java.awt.Color.black);
                ivjTopSpanLabel.setForeground(java.awt.Color.green);
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjTopSpanLabel;
    }
    /**
     * getTopVarLabel property value
     */
    private JLabel getTopVarLabel()
    {
        if (ivjTopVarLabel == null) {
            try {
                ivjTopVarLabel = new JLabel();
                ivjTopVarLabel.setName("TopVarLabel");
                ivjTopVarLabel.setText("none");
                ivjTopVarLabel.setBackground(java.awt.Color.black);
                ivjTopVarLabel.setForeground(java.awt.Color.green);
                ivjTopVarLabel.setVerticalTextPosition(0);
                ivjTopVarLabel.setFont(new Font("dialog", 0, 12));
                ivjTopVarLabel.setVerticalAlignment(1);
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjTopVarLabel;
    }
    /**
     * getTopVarMenu property value
     */
    private JMenu getTopVarMenu()
    {
        if (ivjTopVarMenu == null) {
            try {
                ivjTopVarMenu = new JMenu();
                ivjTopVarMenu.setName("TopVarMenu");
                ivjTopVarMenu.setText("Add / Remove");
                ivjTopVarMenu.setBackground(java.awt.Color.lightGray);
                ivjTopVarMenu.setForeground(java.awt.Color.black);
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjTopVarMenu;
    }
    /**
     * getTopZoomInBTN property value
     */
    private JButton getTopZoomInBTN()
    {
        if (ivjTopZoomInBTN == null) {
            try {
                ivjTopZoomInBTN = new JButton();
                ivjTopZoomInBTN.setName("TopZoomInBTN");
                ivjTopZoomInBTN.setIcon(new ImageIcon(getClass().getResource("/Images/ZinSmall.gif")));
                ivjTopZoomInBTN.setBorderPainted(false);
                ivjTopZoomInBTN.setText("");
                ivjTopZoomInBTN.setContentAreaFilled(false);
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjTopZoomInBTN;
    }
    /**
     * getTopZoomOutBTN property value
     */
    private JButton getTopZoomOutBTN()
    {
        if (ivjTopZoomOutBTN == null) {
            try {
                ivjTopZoomOutBTN = new JButton();
                ivjTopZoomOutBTN.setName("TopZoomOutBTN");
                ivjTopZoomOutBTN.setIcon(new ImageIcon(getClass().getResource("/Images/ZoutSmall.gif")));
                ivjTopZoomOutBTN.setBorderPainted(false);
                ivjTopZoomOutBTN.setText("");
                ivjTopZoomOutBTN.setContentAreaFilled(false);
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjTopZoomOutBTN;
    }
    /**
     * getUseDefaultColorsMI property value
     */
    private JMenuItem getUseDefaultColorsMI()
    {
        if (ivjUseDefaultColorsMI == null) {
            try {
                ivjUseDefaultColorsMI = new JMenuItem();
                ivjUseDefaultColorsMI.setName("UseDefaultColorsMI");
                ivjUseDefaultColorsMI.setText("Use Default Colors");
                ivjUseDefaultColorsMI.setBackground(java.awt.Color.lightGray);
                ivjUseDefaultColorsMI.setForeground(java.awt.Color.black);
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjUseDefaultColorsMI;
    }
    
    /**
     * Return approriate variable from user selection
     * @param variableNum index of the variable to plot
     * @param aDate date of the data to plot
     */
    public PlotVariable getVariable(int variableNum, DateTime aDate) {
        // Maps a variable number to its PlotVariable subclass, from 0 InsideTemp to 15 AirDensity,
        // with Barometer for any other number; wdb and the start date are passed to the
        // constructor. The line colour is then read from plotColor[variableNum], so the number
        // must also be a valid index into plotColor. setVarNo stores the requested number, even
        // when the default case chose Barometer.
        PlotVariable v = new PlotVariable();
        switch (variableNum) {
            case 0:
                v = new InsideTemp(aDate, wdb);
                break;
            case 1:
                v = new OutsideTemp(aDate, wdb);
                break;
            case 2:
                v = new HiOutsideTemp(aDate, wdb);
                break;
            case 3:
                v = new LowOutsideTemp(aDate, wdb);
                break;
            case 4:
                v = new Barometer(aDate, wdb);
                break;
            case 5:
                v = new WindSpeed(aDate, wdb);
                break;
            case 6:
                v = new HiWindSpeed(aDate, wdb);
                break;
            case 7:
                v = new WindDirection(aDate, wdb);
                break;
            case 8:
                v = new WindChill(aDate, wdb);
                break;
            case 9:
                v = new Rain(aDate, wdb);
                break;
            case 10:
                v = new InsideHum(aDate, wdb);
                break;
            case 11:
                v = new OutsideHum(aDate, wdb);
                break;
            case 12:
                v = new DewPoint(aDate, wdb);
                break;
            case 13:
                v = new OutsideHeatIndex(aDate, wdb);
                break;
            case 14:
                v = new EMC(aDate, wdb);
                break;
            case 15:
                v = new AirDensity(aDate, wdb);
                break;
            default:
                v = new Barometer(aDate, wdb);

                break;
        }

        // Apply the configured colors
        v.lineColor = ProgConfigData.pConfig.plotColor[variableNum];

        // The new variable's axis, grid and labels take the general text colour and its axis
        // background the background colour; setForegroundColors sets the plot-level axis colours
        // separately.
        v.axis.setAxisColor(ProgConfigData.pConfig.textColor);
        v.axis.setGridColor(ProgConfigData.pConfig.textColor);
        v.axis.setLabelColor(ProgConfigData.pConfig.textColor);
        v.axis.setBackColor(ProgConfigData.pConfig.backgroundColor);
        v.setVarNo(variableNum);

        return v;
    }
    /**
     * getZoomInAllMI property value
     */
    private JMenuItem getZoomInAllMI() 
    {
        if (ivjZoomInAllMI == null) {
            try {
                ivjZoomInAllMI = new JMenuItem();
                ivjZoomInAllMI.setName("ZoomInAllMI");
                ivjZoomInAllMI.setIcon(null);
                ivjZoomInAllMI.setText("Zoom In All         Down Arrow");
                ivjZoomInAllMI.setBackground(java.awt.Color.lightGray);
                ivjZoomInAllMI.setForeground(java.awt.Color.black);
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjZoomInAllMI;
    }
    /**
     * getZoomOutAllMI property value
     */
    private JMenuItem getZoomOutAllMI() 
    {
        if (ivjZoomOutAllMI == null) {
            try {
                ivjZoomOutAllMI = new JMenuItem();
                ivjZoomOutAllMI.setName("ZoomOutAllMI");
                ivjZoomOutAllMI.setIcon(null);
                ivjZoomOutAllMI.setText("Zoom Out All         Up Arrow");
                ivjZoomOutAllMI.setBackground(java.awt.Color.lightGray);
                ivjZoomOutAllMI.setForeground(java.awt.Color.black);
            } catch (Throwable ivjExc) {
                handleException(ivjExc);
            }
        }
        return ivjZoomOutAllMI;
    }

	/**
	 * Receives the Throwables caught by the component getters, the connEtoC wrappers and
	 * initialize. Its body is empty, so those failures are neither reported nor rethrown.
	 */
	private void handleException(Throwable exception)
	 {
        }

    /**
     * Initialize class connections and listen for GUI component events
     */
    private void initConnections() throws Exception {
      
        // Registers ivjEventHandler on the buttons, menu items, lists and plots. The variable
        // check-box items are not registered here because addMenuItem gives them this window as
        // listener. initialize calls this once; a second call would add the handler again, since
        // Swing keeps duplicate listeners, and every event would then be handled twice.
        getAutoUpdateCB().addActionListener(ivjEventHandler);
        getMakeDefaultMI().addActionListener(ivjEventHandler);
        getLoadDefaultMI().addActionListener(ivjEventHandler);
        getSelectUnitsMI().addActionListener(ivjEventHandler);
        getLockTopCB().addActionListener(ivjEventHandler);
        getLockMiddleCB().addActionListener(ivjEventHandler);
        getLockBottomCB().addActionListener(ivjEventHandler);
        getZoomInAllMI().addActionListener(ivjEventHandler);
        getZoomOutAllMI().addActionListener(ivjEventHandler);
        getSaveChartMI().addActionListener(ivjEventHandler);
        getLoadChartMI().addActionListener(ivjEventHandler);
        getPrintMI().addActionListener(ivjEventHandler);
        getClearPlotsMI().addActionListener(ivjEventHandler);
        getCloseMI().addActionListener(ivjEventHandler);
        // Top group of listeners
        getChooseTopDateMI().addActionListener(ivjEventHandler);
        getSynchTopMI().addActionListener(ivjEventHandler);
        getSynchScrollTopCB().addActionListener(ivjEventHandler);
        getClearTopMI().addActionListener(ivjEventHandler);
        getSpan1TopMI().addActionListener(ivjEventHandler);
        getSpan4TopMI().addActionListener(ivjEventHandler);
        getSpan8TopMI().addActionListener(ivjEventHandler);
        getSpan12TopMI().addActionListener(ivjEventHandler);
        getSpanDayTopMI().addActionListener(ivjEventHandler);
        getSpan3DaysTopMI().addActionListener(ivjEventHandler);
        getSpanWeekTopMI().addActionListener(ivjEventHandler);
        getSpanMonthTopMI().addActionListener(ivjEventHandler);
        getSpanYearTopMI().addActionListener(ivjEventHandler);
        // Middle group of listeners
        getChooseMiddleDateMI().addActionListener(ivjEventHandler);
        getSynchMiddleMI().addActionListener(ivjEventHandler);
        getSynchScrollMiddleCB().addActionListener(ivjEventHandler);
        getClearMiddleMI().addActionListener(ivjEventHandler);
        getSpan1MiddleMI().addActionListener(ivjEventHandler);
        getSpan4MiddleMI().addActionListener(ivjEventHandler);
        getSpan8MiddleMI().addActionListener(ivjEventHandler);
        getSpan12MiddleMI().addActionListener(ivjEventHandler);
        getSpanDayMiddleMI().addActionListener(ivjEventHandler);
        getSpan3DaysMiddleMI().addActionListener(ivjEventHandler);
        getSpanWeekMiddleMI().addActionListener(ivjEventHandler);
        getSpanMonthMiddleMI().addActionListener(ivjEventHandler);
        getSpanYearMiddleMI().addActionListener(ivjEventHandler);
        // Bottom group of listeners
        getSpan1BottomMI().addActionListener(ivjEventHandler);
        getSpan4BottomMI().addActionListener(ivjEventHandler);
        getSpan8BottomMI().addActionListener(ivjEventHandler);
        getSpan12BottomMI().addActionListener(ivjEventHandler);
        getSpanDayBottomMI().addActionListener(ivjEventHandler);
        getSpan3DaysBottomMI().addActionListener(ivjEventHandler);
        getSpanWeekBottomMI().addActionListener(ivjEventHandler);
        getSpanMonthBottomMI().addActionListener(ivjEventHandler);
        getSpanYearBottomMI().addActionListener(ivjEventHandler);
        getChooseBottomDateMI().addActionListener(ivjEventHandler);
        getSynchBottomMI().addActionListener(ivjEventHandler);
        getSynchScrollBottomCB().addActionListener(ivjEventHandler);
        getClearBottomMI().addActionListener(ivjEventHandler);
        // To adjust which variables to plot
        getTopList().addListSelectionListener(ivjEventHandler);
        getMiddleList().addListSelectionListener(ivjEventHandler);
        getBottomList().addListSelectionListener(ivjEventHandler);
        // Top group of StripPlot buttons
        getTopLArrowBTN().addActionListener(ivjEventHandler);
        getTopRArrowBTN().addActionListener(ivjEventHandler);
        getTopZoomInBTN().addActionListener(ivjEventHandler);
        getTopZoomOutBTN().addActionListener(ivjEventHandler);
        // Middle group of StripPlot buttons
        getMiddleLArrowBTN().addActionListener(ivjEventHandler);
        getMiddleRArrowBTN().addActionListener(ivjEventHandler);
        getMiddleZoomInBTN().addActionListener(ivjEventHandler);
        getMiddleZoomOutBTN().addActionListener(ivjEventHandler);
        // Bottom group of StripPlot buttons
        getBottomLArrowBTN().addActionListener(ivjEventHandler);
        getBottomRArrowBTN().addActionListener(ivjEventHandler);
        getBottomZoomInBTN().addActionListener(ivjEventHandler);
        getBottomZoomOutBTN().addActionListener(ivjEventHandler);

        // Color menu items
        getSetWindowColorMI().addActionListener(ivjEventHandler);
        getSetTextColorMI().addActionListener(ivjEventHandler);
        getUseDefaultColorsMI().addActionListener(ivjEventHandler);
        getSetPlotColorsMI().addActionListener(ivjEventHandler);

        // Scroll left,right
        getScrollLeftMI().addActionListener(ivjEventHandler);
        getScrollRightMI().addActionListener(ivjEventHandler);
     // Mouse listeners on the strip plots
        getStripPlot2().addMouseListener(ivjEventHandler);
        getStripPlot3().addMouseListener(ivjEventHandler);
        getStripPlot1().addMouseListener(ivjEventHandler);
        
      }
	// set fonts
	public void initFonts()
	{
		// Applies the configured program font to the menus and items built by the getters. The
		// variable items get the font in addMenuItem, and the labels keep the fonts set in their
		// getters.
		getFileMenu().setFont(ProgConfigData.pConfig.programFont);
		getJMenu1().setFont(ProgConfigData.pConfig.programFont);
		getJMenu2().setFont(ProgConfigData.pConfig.programFont);
		getJMenu3().setFont(ProgConfigData.pConfig.programFont);
		getJMenu4().setFont(ProgConfigData.pConfig.programFont);
		
		getTopVarMenu().setFont(ProgConfigData.pConfig.programFont);
		getSpanTopMenu().setFont(ProgConfigData.pConfig.programFont);
		getMiddleVarMenu().setFont(ProgConfigData.pConfig.programFont);
		getSpanMiddleMenu().setFont(ProgConfigData.pConfig.programFont);
		getBottomVarMenu().setFont(ProgConfigData.pConfig.programFont);
		getSpanBottomMenu().setFont(ProgConfigData.pConfig.programFont);
		getSetColorsMenu().setFont(ProgConfigData.pConfig.programFont);
		
		getSpan1TopMI().setFont(ProgConfigData.pConfig.programFont);
		getSpan4TopMI().setFont(ProgConfigData.pConfig.programFont);
		getSpan8TopMI().setFont(ProgConfigData.pConfig.programFont);
		getSpan12TopMI().setFont(ProgConfigData.pConfig.programFont);
		getSpanDayTopMI().setFont(ProgConfigData.pConfig.programFont);
		getSpan3DaysTopMI().setFont(ProgConfigData.pConfig.programFont);
		getSpanWeekTopMI().setFont(ProgConfigData.pConfig.programFont);
		getSpanMonthTopMI().setFont(ProgConfigData.pConfig.programFont);
		getSpanYearTopMI().setFont(ProgConfigData.pConfig.programFont);

		getSpan1MiddleMI().setFont(ProgConfigData.pConfig.programFont);
		getSpan4MiddleMI().setFont(ProgConfigData.pConfig.programFont);
		getSpan8MiddleMI().setFont(ProgConfigData.pConfig.programFont);
		getSpan12MiddleMI().setFont(ProgConfigData.pConfig.programFont);
		getSpanDayMiddleMI().setFont(ProgConfigData.pConfig.programFont);
		getSpan3DaysMiddleMI().setFont(ProgConfigData.pConfig.programFont);
		getSpanWeekMiddleMI().setFont(ProgConfigData.pConfig.programFont);
		getSpanMonthMiddleMI().setFont(ProgConfigData.pConfig.programFont);
		getSpanYearMiddleMI().setFont(ProgConfigData.pConfig.programFont);
		
		getSpan1BottomMI().setFont(ProgConfigData.pConfig.programFont);
		getSpan4BottomMI().setFont(ProgConfigData.pConfig.programFont);
		getSpan8BottomMI().setFont(ProgConfigData.pConfig.programFont);
		getSpan12BottomMI().setFont(ProgConfigData.pConfig.programFont);
		getSpanDayBottomMI().setFont(ProgConfigData.pConfig.programFont);
		getSpan3DaysBottomMI().setFont(ProgConfigData.pConfig.programFont);
		getSpanWeekBottomMI().setFont(ProgConfigData.pConfig.programFont);
		getSpanMonthBottomMI().setFont(ProgConfigData.pConfig.programFont);
		getSpanYearBottomMI().setFont(ProgConfigData.pConfig.programFont);

		getClearPlotsMI().setFont(ProgConfigData.pConfig.programFont);
		getClearTopMI().setFont(ProgConfigData.pConfig.programFont);
		getClearMiddleMI().setFont(ProgConfigData.pConfig.programFont);
		getClearBottomMI().setFont(ProgConfigData.pConfig.programFont);

		getZoomInAllMI().setFont(ProgConfigData.pConfig.programFont);
		getZoomOutAllMI().setFont(ProgConfigData.pConfig.programFont);
		getScrollLeftMI().setFont(ProgConfigData.pConfig.programFont);
		getScrollRightMI().setFont(ProgConfigData.pConfig.programFont);
		
		getSetPlotColorsMI().setFont(ProgConfigData.pConfig.programFont);
		getMakeDefaultMI().setFont(ProgConfigData.pConfig.programFont);
		getSynchTopMI().setFont(ProgConfigData.pConfig.programFont);
		getSynchMiddleMI().setFont(ProgConfigData.pConfig.programFont);
		getSynchBottomMI().setFont(ProgConfigData.pConfig.programFont);

		getLoadDefaultMI().setFont(ProgConfigData.pConfig.programFont);
		getSelectUnitsMI().setFont(ProgConfigData.pConfig.programFont);
		getPrintMI().setFont(ProgConfigData.pConfig.programFont);
		getSaveChartMI().setFont(ProgConfigData.pConfig.programFont);
		getLoadChartMI().setFont(ProgConfigData.pConfig.programFont);
		getSetWindowColorMI().setFont(ProgConfigData.pConfig.programFont);
		getSetTextColorMI().setFont(ProgConfigData.pConfig.programFont);
		getUseDefaultColorsMI().setFont(ProgConfigData.pConfig.programFont);

		getCloseMI().setFont(ProgConfigData.pConfig.programFont);
		getChooseTopDateMI().setFont(ProgConfigData.pConfig.programFont);
		getChooseMiddleDateMI().setFont(ProgConfigData.pConfig.programFont);
		getChooseBottomDateMI().setFont(ProgConfigData.pConfig.programFont);
		
		getLockTopCB().setFont(ProgConfigData.pConfig.programFont);
		getLockMiddleCB().setFont(ProgConfigData.pConfig.programFont);
		getLockBottomCB().setFont(ProgConfigData.pConfig.programFont);
		getAutoUpdateCB().setFont(ProgConfigData.pConfig.programFont);
		getSynchScrollTopCB().setFont(ProgConfigData.pConfig.programFont);
		getSynchScrollMiddleCB().setFont(ProgConfigData.pConfig.programFont);
		getSynchScrollBottomCB().setFont(ProgConfigData.pConfig.programFont);

	}     

	
	/*
	 * This method initializes this
	 */
	private void initialize()
	{
		// Builds the menu bar and content pane, which creates the plots and panels through their
		// getters, and then wires the listeners. A failure in this block goes to handleException,
		// and the rest of initialize still runs.
		try
		{
			setName("StripCS2");
			// DISPOSE_ON_CLOSE disposes the frame after the window listeners have run, including
			// the close() listener added below.
			setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
			setSize(803, 571);
			setJMenuBar(getStripCS2JMenuBar());
			setContentPane(getJFrameContentPane());
			// initialize action listeners
			initConnections();
		}
		catch (Throwable exc) { handleException(exc); }

		// set border colors
		getJPanel1().setBorder(BorderFactory.createLineBorder(ProgConfigData.pConfig.stripPlotBackColor));
		getJPanel2().setBorder(BorderFactory.createLineBorder(ProgConfigData.pConfig.stripPlotBackColor));
		getJPanel4().setBorder(BorderFactory.createLineBorder(ProgConfigData.pConfig.stripPlotBackColor));
		
		// All three span labels are first set from chart 1's span; each is rewritten from its own
		// chart whenever a span is set or a layout is loaded.
		getTopSpanLabel().setText("Time Span:    " + spanStr[getPlot(1).getPlotSpan()]);
		getMiddleSpanLabel().setText("Time Span:    " + spanStr[getPlot(1).getPlotSpan()]);
		getBottomSpanLabel().setText("Time Span:    " + spanStr[getPlot(1).getPlotSpan()]);
		// The variable labels start empty, replacing the none text set by their getters.
		getTopVarLabel().setText("");
		getMiddleVarLabel().setText("");
		getBottomVarLabel().setText("");
		
		// add default borders
		getPlot(1).setBorder(BorderFactory.createRaisedBevelBorder());
		getPlot(2).setBorder(BorderFactory.createRaisedBevelBorder());
		getPlot(3).setBorder(BorderFactory.createRaisedBevelBorder());
		
		// instantiate the date labels
		this.setDateLabel(getPlot(1));
		// These date-label calls run before any variable is plotted, so getChartDate returns the
		// empty string and each label shows only its chart title until variables arrive.
		this.setDateLabel(getPlot(2));
		this.setDateLabel(getPlot(3));
		
		// set start dates to last date of database
		wdb.getFirstAndLastDates();
		// getFirstAndLastDates runs just before this, so lastDate is current; each plot gets its
		// own copy() of it as start date.
		DateTime startDate = (DateTime)wdb.lastDate.copy();
		getPlot(1).setStartDate((DateTime)startDate.copy());
		getPlot(2).setStartDate((DateTime)startDate.copy());
		getPlot(3).setStartDate((DateTime)startDate.copy());
		
		// The station name from WStation.station is put in the window title.
		setTitle("Strip Charts   " + WStation.station.name);
		
        getJFrameContentPane().setBorder(BorderFactory.createLoweredBevelBorder());

		setIconImage(new ImageIcon(this.getClass().getResource("/Images/ClearSmall.gif")).getImage());
		// Closing from the title bar calls close(), which stops updating and saves the window
		// settings before the frame is disposed.
		addWindowListener(new WindowAdapter()
			     {
			         public void windowClosing( WindowEvent e )
			         {
			        	 close();
			         }
			     }
		);
		// Fonts, key bindings and colours are applied last, once the components they touch have
		// been built.
		initFonts();
		initAccelerators();
		setBackgroundColors();
		setForegroundColors();
		
	}	
	
	// return true if strip chart window is open
	public static boolean isOpen()
	{
		// Reads BulletinData.stripCSIsOpen, which close() clears.
		return BulletinData.stripCSIsOpen;
	}
	
	// return true if the strip charts are in the auto update mode
	public static boolean isUpdating()
	{
		// Reads the static flag, so the answer covers every StripWin.
		return autoUpdate;
	}
	
	// jumps all strip charts backward
	public void jumpBackwardAll()
	{
		// deselect autoUpdate check box if selected
		if(autoUpdate) autoUpdate(false);

		// Steps each chart back in turn. A -1 from jumpBackward shows the start-of-database
		// message for that chart, so up to three messages can appear. Auto update is turned off
		// first because each new record would reset the start dates.
		for(int n=1; n<=3; n++)
		{
			if (getPlot(n).jumpBackward() == -1) JOptionPane.showMessageDialog(this,
					"You are at the start of the database.", "Please Note", JOptionPane.INFORMATION_MESSAGE);
			setDateLabel(getPlot(n));
		}
		repaint();
	}
		
	/**
	 * Moves the bottom chart back one step. When the bottom Synchronize Lock box is checked, the
	 * top and middle charts whose own boxes are checked move too. The tied charts move first and
	 * their results are ignored, so the start-of-database message refers only to the bottom chart.
	 */
	public void jumpBackwardBottom()
	{
		// deselect autoUpdate check box if selected
		if(autoUpdate) autoUpdate(false);

		// synchronize plots if selected
		if((this.getSynchScrollBottomCB().isSelected()) && (this.getSynchScrollTopCB().isSelected()))
		{
			getPlot(1).jumpBackward();
			this.setDateLabel(this.getPlot(1));
			getPlot(1).repaint();
		}
		
		if((this.getSynchScrollBottomCB().isSelected()) && (this.getSynchScrollMiddleCB().isSelected()))
		{
			getPlot(2).jumpBackward();
			this.setDateLabel(this.getPlot(2));
			getPlot(2).repaint();
		}
		
		if(getPlot(3).jumpBackward() == -1) JOptionPane.showMessageDialog(this,
				"You are at the start of the database.", "Please Note", JOptionPane.INFORMATION_MESSAGE);
		this.setDateLabel(getPlot(3));
		getPlot(3).repaint();
	}
	
	/**
	 * Same as jumpBackwardBottom, with the middle chart leading; the top and bottom charts follow
	 * when their boxes and the middle box are checked.
	 */
	public void jumpBackwardMiddle()
	{
		// deselect autoUpdate check box if selected
		if(autoUpdate) autoUpdate(false);

		// synchronize plots if selected
		if((this.getSynchScrollMiddleCB().isSelected()) && (this.getSynchScrollTopCB().isSelected()))
		{
			getPlot(1).jumpBackward();
			this.setDateLabel(this.getPlot(1));
			getPlot(1).repaint();
		}
		
		if((this.getSynchScrollMiddleCB().isSelected()) && (this.getSynchScrollBottomCB().isSelected()))
		{
			getPlot(3).jumpBackward();
			this.setDateLabel(this.getPlot(3));
			getPlot(3).repaint();
		}
		
		if(getPlot(2).jumpBackward() == -1) JOptionPane.showMessageDialog(this,
				"You are at the start of the database.", "Please Note", JOptionPane.INFORMATION_MESSAGE);
		this.setDateLabel(getPlot(2));
		getPlot(2).repaint();
	}
	
	/**
	 * Same as jumpBackwardBottom, with the top chart leading; the middle and bottom charts follow
	 * when their boxes and the top box are checked.
	 */
	public void jumpBackwardTop()
	{
		// deselect autoUpdate check box if selected
		if(autoUpdate) autoUpdate(false);

		// synchronize plots if selected
		if((this.getSynchScrollTopCB().isSelected()) && (this.getSynchScrollMiddleCB().isSelected()))
		{
			getPlot(2).jumpBackward();
			this.setDateLabel(this.getPlot(2));
			getPlot(2).repaint();
		}
		
		if((this.getSynchScrollTopCB().isSelected()) && (this.getSynchScrollBottomCB().isSelected()))
		{
			getPlot(3).jumpBackward();
			this.setDateLabel(this.getPlot(3));
			getPlot(3).repaint();
		}
		
		if(getPlot(1).jumpBackward() == -1) JOptionPane.showMessageDialog(this,
				"You are at the start of the database.", "Please Note", JOptionPane.INFORMATION_MESSAGE);
		this.setDateLabel(getPlot(1));
		getPlot(1).repaint();
	}
	
	// jumps all strip charts forward
	public void jumpForwardAll()
	{
		// deselect autoUpdate check box if selected
		if(autoUpdate) autoUpdate(false);
		
		// Forward counterpart of jumpBackwardAll; a -1 from jumpForward shows the end-of-database
		// message for that chart.
		for(int n=1; n<=3; n++)
		{
			if (getPlot(n).jumpForward() == -1) JOptionPane.showMessageDialog(this,
					"You are at the end of the database.", "Please Note", JOptionPane.INFORMATION_MESSAGE);
			setDateLabel(getPlot(n));
		}
		repaint();
	}
	
	/**
	 * Forward counterpart of jumpBackwardBottom, with the same rule for which charts follow.
	 */
	public void jumpForwardBottom()
	{
		// deselect autoUpdate check box if selected
		if(autoUpdate)
		{
			autoUpdate(false);
		}
		
		// synchronize plots if selected
		if((this.getSynchScrollBottomCB().isSelected()) && (this.getSynchScrollTopCB().isSelected()))
		{
			getPlot(1).jumpForward();
			this.setDateLabel(this.getPlot(1));
			getPlot(1).repaint();
		}
		
		if((this.getSynchScrollBottomCB().isSelected()) && (this.getSynchScrollMiddleCB().isSelected()))
		{
			getPlot(2).jumpForward();
			this.setDateLabel(this.getPlot(2));
			getPlot(2).repaint();
		}
		
		if(getPlot(3).jumpForward() == -1) JOptionPane.showMessageDialog(this,
				"You are at the end of the database.", "Please Note", JOptionPane.INFORMATION_MESSAGE);
		this.setDateLabel(getPlot(3));
		getPlot(3).repaint();
	}
	
	/**
	 * Forward counterpart of jumpBackwardMiddle.
	 */
	public void jumpForwardMiddle()
	{
		// deselect autoUpdate check box if selected
		if(autoUpdate) autoUpdate(false);

		// synchronize plots if selected
		if((this.getSynchScrollMiddleCB().isSelected()) && (this.getSynchScrollTopCB().isSelected()))
		{
			getPlot(1).jumpForward();
			this.setDateLabel(this.getPlot(1));
			getPlot(1).repaint();
		}
		
		if((this.getSynchScrollMiddleCB().isSelected()) && (this.getSynchScrollBottomCB().isSelected()))
		{
			getPlot(3).jumpForward();
			this.setDateLabel(this.getPlot(3));
			getPlot(3).repaint();
		}
		
		if(getPlot(2).jumpForward() == -1) JOptionPane.showMessageDialog(this,
				"You are at the end of the database.", "Please Note", JOptionPane.INFORMATION_MESSAGE);
		this.setDateLabel(getPlot(2));
		getPlot(2).repaint();
	}
	
	/**
	 * Forward counterpart of jumpBackwardTop.
	 */
	public void jumpForwardTop()
	{
		// deselect autoUpdate check box if selected
		if(autoUpdate) autoUpdate(false);

		// synchronize plots if selected
		if((this.getSynchScrollTopCB().isSelected()) && (this.getSynchScrollMiddleCB().isSelected()))
		{
			getPlot(2).jumpForward();
			this.setDateLabel(this.getPlot(2));
			getPlot(2).repaint();
		}
		
		if((this.getSynchScrollTopCB().isSelected()) && (this.getSynchScrollBottomCB().isSelected()))
		{
			getPlot(3).jumpForward();
			this.setDateLabel(this.getPlot(3));
			getPlot(3).repaint();
		}
		
		if(getPlot(1).jumpForward() == -1) JOptionPane.showMessageDialog(this,
				"You are at the end of the database.", "Please Note", JOptionPane.INFORMATION_MESSAGE);
		this.setDateLabel(getPlot(1));
		getPlot(1).repaint();
	}
	
	/**
	 * Reads one serialised object from fullPath. An IOException, such as a missing file or a
	 * directory path, or a ClassNotFoundException is printed and gives null. Otherwise the object
	 * is returned as read, and the caller's cast decides whether it is usable.
	 */
	private Object load(String fullPath)
	{
	    try
	    {
			FileInputStream fileIn = new FileInputStream(fullPath);
			ObjectInputStream objIn = new ObjectInputStream(fileIn);
			Object obj = objIn.readObject();
			objIn.close();
	        return obj;
	    }
	    catch (IOException e)
	    {
	    	System.out.println(e);
	    	return null;
	    }
	    catch (ClassNotFoundException e)
	    {
	    	System.out.println(e);
	    	return null;
	    }
	}

	/**
	 * Asks for a .str file, starting in the program directory. Cancelling, a -1 from
	 * showOpenDialog or no selected file, returns false with the charts untouched. Auto update is
	 * turned off only once a file has been chosen, so the loaded start dates are not moved by the
	 * next record.
	 */
	public boolean loadChart()
	{
		FileChooser fChooser = new FileChooser(this);
		File f = new File(WStation.programPath());
  		fChooser.getJFileChooser().setCurrentDirectory(f);
	
		// only view *.str
    	FileType fFilter = new FileType();
		fFilter.addExtension(".str");
		fFilter.setDescription("*.str");
		fChooser.getJFileChooser().setFileFilter(fFilter);
		
  		// show dialog
		int ret = fChooser.showOpenDialog("Load Plot");
		if(ret == -1) return false;
		File fSelect = fChooser.getJFileChooser().getSelectedFile();
		if(fSelect == null) return false;

		autoUpdate(false);
		// The chosen file is split into folder and name here, and loadChart(path, name) joins them
		// again with File.separator.
		return loadChart(fSelect.getParent(), fSelect.getName());
	}
	
	// loads the strip chart settings from the given settings file
	public boolean loadChart(String path, String fileName)
	{
		ChartSettings settings = new ChartSettings();
		int i, j;
		topData = new Vector<String>();   // used to update topList
		middleData = new Vector<String>();
		bottomData = new Vector<String>();
		
		settings = (ChartSettings)load(path + File.separator + fileName);
		
		if(settings == null) return false;
		
		// restoreChart rebuilds the plots; the loop below then checks the matching menu items and
		// fills the name vectors.
		this.restoreChart(settings);
		
		// restore variables to the strip chart
		String name, menuText;
		int plotVarNo;
		// Each checkedItems entry is a chart name and a variable number separated by a space, as
		// saveChart writes it; for example StripPlot2 4 checks the item named
		// PlotVariable.getName(4) in the middle menu. An entry whose variable has no menu item,
		// because the station lacks it, is skipped here even though restoreChart has already
		// plotted it.
		for(i=0; i<settings.checkedItems.size(); i++)
		{
			StringTokenizer token = new StringTokenizer(
								(String)settings.checkedItems.elementAt(i));
			// A malformed entry, such as one without a number, throws from nextToken or parseInt,
			// and the exception leaves loadChart part way through.
			name = token.nextToken();
			plotVarNo = Integer.parseInt(token.nextToken());
			
			menuText = PlotVariable.getName(plotVarNo);
			if(name.equals(getPlot(1).getName()))
			{
				for(j=0; j<getTopVarMenu().getMenuComponentCount(); j++)
				{
					JCheckBoxMenuItem menuItem =
									(JCheckBoxMenuItem)getTopVarMenu().getMenuComponent(j);
					if(menuText.equals(menuItem.getText()))
					{
						// setSelected fires no action event, so topMenuActionPerformed and its
						// siblings do not add the variable a second time.
						menuItem.setSelected(true);
						getListVector(0).addElement(menuText);
						break;
					}
				}
			}
			else if(name.equals(getPlot(2).getName()))
			{						
				for(j=0; j<getMiddleVarMenu().getMenuComponentCount(); j++)
				{
					JCheckBoxMenuItem menuItem =
									(JCheckBoxMenuItem)getMiddleVarMenu().getMenuComponent(j);
					if(menuText.equals(menuItem.getText()))
					{
						menuItem.setSelected(true);
						getListVector(1).addElement(menuText);
						break;
					}
				}
			}
			else if(name.equals(getPlot(3).getName()))
			{						
				for(j=0; j<getBottomVarMenu().getMenuComponentCount(); j++)
				{
					JCheckBoxMenuItem menuItem =
									(JCheckBoxMenuItem)getBottomVarMenu().getMenuComponent(j);
					if(menuText.equals(menuItem.getText()))
					{
						menuItem.setSelected(true);
						getListVector(2).addElement(menuText);
						break;
					}
				}
			}
		}
		
		// update the time span label
		getTopSpanLabel().setText("Time Span:  " + spanStr[getPlot(1).getPlotSpan()]);
		getMiddleSpanLabel().setText("Time Span:  " + spanStr[getPlot(2).getPlotSpan()]);
		getBottomSpanLabel().setText("Time Span:  " + spanStr[getPlot(3).getPlotSpan()]);

		// update the variable lists
		getTopList().setListData(topData);
		// The lists are given the rebuilt vectors so they show the restored variables.
		getMiddleList().setListData(middleData);
		getBottomList().setListData(bottomData);
		
		// update date labels
		setDateLabel(getPlot(1));
		setDateLabel(getPlot(2));
		setDateLabel(getPlot(3));
		
		// update plots
		repaint();
		
		return true;
	}

	public void loadChartMI_ActionPerformed(ActionEvent actionEvent)
	{
		loadChart();
	}

	// loads the default setting file
	public void loadDefault()
	{
		// deselect autoUpdate check box if selected
		if(autoUpdate) autoUpdate(false);
		
		String name;
		int j, plotVarNo;

		// load the default settings file
		name = getDefaultFileName();
		
		// When the default file cannot be loaded, the top chart starts at the database's last date
		// with variable 0 plotted and its menu item checked. The return inside the loop stops at
		// the first item whose text matches. If no item matches, the variable is plotted but not
		// listed.
		if(!loadChart(WStation.programPath(), name))
		{
			// main graph if no default setting file exists
			plotVarNo = 0;
			getPlot(1).setStartDate((DateTime)wdb.lastDate.copy());
			addVariable(getPlot(1), plotVarNo);
			setDateLabel(getPlot(1));
			
			// check the appropriate menu item
			name = PlotVariable.getName(plotVarNo);
			for(j=0; j<getTopVarMenu().getMenuComponentCount(); j++)
			{
				JCheckBoxMenuItem menuItem =
								(JCheckBoxMenuItem)getTopVarMenu().getMenuComponent(j);
				if(name.equals(menuItem.getText()))
				{
					menuItem.setSelected(true);
					getListVector(0).addElement(name);
					getTopList().setListData(topData);
					return;   
				}
			}
		}
	}
	
	public void loadDefaultMI_ActionPerformed(ActionEvent actionEvent)
	{
		loadDefault();
	}
	
	// lock bottom axis
	public void lockBottomAxis()
	{
		// Follows the Lock Axis box. Checked, it locks chart 3's axis and shows a lock icon on the
		// bottom date label; unchecked, it unlocks the axis, repaints the plot and removes the
		// icon.
		if(this.getLockBottomCB().isSelected())
		{
			getPlot(3).lockAxis();
			getBottomLabel().setIcon(new ImageIcon(this.getClass().getResource("/Images/LockSmall.gif")));
		}
		else
		{
			getPlot(3).unlockAxis();
			getPlot(3).repaint();
			getBottomLabel().setIcon(null);
		}
	}
	
	public void lockBottomCB_ActionPerformed(ActionEvent actionEvent)
	{  
		 lockBottomAxis();
	}

	// lock middle axis
	public void lockMiddleAxis()
	{
		
		// Middle-chart version of lockBottomAxis, with the icon on the middle date label.
		if(this.getLockMiddleCB().isSelected())
		{
			getPlot(2).lockAxis();
			getMiddleLabel().setIcon(new ImageIcon(this.getClass().getResource("/Images/LockSmall.gif")));
		}
		else
		{
			getPlot(2).unlockAxis();
			getPlot(2).repaint();
			getMiddleLabel().setIcon(null);
		}
	}
	
	public void lockMiddleCB_ActionPerformed(ActionEvent actionEvent)
	{    
		lockMiddleAxis();
	}

	// lock top axis
	public void lockTopAxis()
	{
		// Top-chart version of lockBottomAxis; the lock icon goes on the top date label.
		if(this.getLockTopCB().isSelected())
		{
			getPlot(1).lockAxis();
			getTopLabel().setIcon(new ImageIcon(this.getClass().getResource("/Images/LockSmall.gif")));
		}
		else
		{
			getPlot(1).unlockAxis();
			getTopLabel().setIcon(null);
		}
	}
	
	public void lockTopCB_ActionPerformed(ActionEvent actionEvent)
	{   
		lockTopAxis();
	}
	
    /**
     * Standalone start: system look and feel, database path, then open(). main adds a second
     * closing listener that ends the JVM, alongside the one from initialize that calls close(). A
     * Throwable during start-up is printed to System.out after a line on System.err.
     */
    public static void main(String args[]) {
        try {

               UIManager.setLookAndFeel(UIManager.getSystemLookAndFeelClassName());

		StripWin aStripCS = null;
        StripWin win;

        // wdb is given the program directory and the sta name before the window reads any dates.
        wdb.setPath(WStation.programPath(), "sta");
        
        aStripCS = new StripWin();
        aStripCS.addWindowListener(new WindowAdapter() {
           public void windowClosing(WindowEvent e) {System.exit(0);}
        });

        aStripCS.open();
            }
		catch(Throwable exception) {
			System.err.println("Exception occurred in main() of javax.swing.JFrame");
			exception.printStackTrace(System.out);
			}
    
    }

 

	// #################################################################
	//  Name:  Event Response Methods
	// #################################################################


    /**
	 * Method for making the default configuration.
	 * returns - boolean - true if successful.
	 */
    public boolean makeDefault(){
    // Saves the current layout to the default file in the program directory, replacing any earlier
    // one; loadDefault and open read the same file back.
    String fileName = getDefaultFileName();
   
    return saveChart(WStation.programPath(), fileName);
}


	/**
	 * Event Listener for clicking on the Default menu item.
	 */
    public void makeDefaultMI_ActionPerformed(ActionEvent e){
		makeDefault();
    } /* END - makeDefaultMI_ActionPerformed */

    /**
	 * Event Listener for clicking on the << button in the middle chart.
	 */
    public void middleLArrowBTN_ActionPerformed(ActionEvent e){
		jumpBackwardMiddle();
	}

	/**
	 * This method executes whenever a selection change occurs in the
	 * middle chart.
	 */
   public void middleList_ListSelectionEvents(){
	// Same steps as bottomList_ListSelectionEvents for chart 2, colouring JPanel12.
	Graphics g;			//Graphics context for drawing
    g = getJPanel8().getGraphics();
	int varNo;

	//Get the selected variable to plot on the left Y scale								
	varNo = PlotVariable.getVarNo((String) getMiddleList().getSelectedValue());
	if (varNo == -1)
		return;
	getMiddleVarLabel().setText((String) getMiddleList().getSelectedValue() + "   " + WeatherRecord.getUnitStr(varNo) );
	getMiddleVarLabel().setForeground(ProgConfigData.pConfig.plotColor[varNo]);
    Color color = ProgConfigData.pConfig.plotColor[varNo];
	getJPanel12().setBorder(BorderFactory.createLineBorder(color, 1));

	

	for (int k = 0; k < 3; k++)
		color = color.darker();
	getJPanel12().setBackground(color);
	lastItem1 = (String) getMiddleList().getSelectedValue();
	scaleAxis(getPlot(2), getMiddleList());
    }

    /**
	 * This method executes whenever a selection occurs in the
	 * middle chart's menu
	 */
   public synchronized void middleMenuActionPerformed( JCheckBoxMenuItem item){								

	
   		// Same add and remove steps as bottomMenuActionPerformed, for chart 2 and middleData.
   		if ( item.isSelected()){				//Add variable
   			middleData.addElement( item.getText());
			addVariable(getPlot(2), PlotVariable.getVarNo( item.getText()));				
            setDateLabel(getPlot(2));
   			}				
   		else{									//Remove variable
			middleData.removeElement( item.getText());
			getPlot(2).removeVariable(PlotVariable.getVarNo( item.getText()));
			getMiddleVarLabel().setForeground(ProgConfigData.pConfig.stripChartWinColor);
			getJPanel12().setBackground(ProgConfigData.pConfig.stripChartWinColor);
			getJPanel12().setBorder(BorderFactory.createLineBorder(ProgConfigData.pConfig.stripChartWinColor, 1));

			}
		getMiddleList().setListData(middleData);
		getPlot(2).repaint();
		
	}


    /**
	 * Event Listener for clicking on the >> button in the middle chart.
	 */
   public void middleRArrowBTN_ActionPerformed(ActionEvent e){
		jumpForwardMiddle();
   }

    /**
	 * Event Listener for clicking on the zoom in button of the middle chart.
	 */
   public void middleZoomInBTN_ActionPerformed(ActionEvent e){
		zoomInMiddle();
   }

    /**
	 * Event Listener for clicking on the zoom out button of the middle chart.
	 */
   public void middleZoomOutBTN_ActionPerformed(ActionEvent e){
		zoomOutMiddle();
   }

 	// #################################################################
	//  Name:  General Methods
	// #################################################################

    /**
	 * Opens the window with the default charts.
	 */
    public void open(){	

     	// Order matters: createStripCharts fills the Add / Remove menus before loadDefault looks
     	// for items to check, and autoUpdate(true) runs its first update before setVisible shows
     	// the window.
     	createStripCharts();
		loadDefault();
    	autoUpdate(true);

    	// stripCSIsOpen is set just after the window is shown; close() clears it through
    	// BulletinData.
    	setVisible( true);
    				//Let the bulletin data know that the stripchart
                    //window is open.
		bD.stripCSIsOpen = true;
    } /* END METHOD */

	/**
	 * Prints the stripcharts.
	 */
	public void print(){
		// Prints on the default printer without a dialog. The paper's imageable area starts 12
		// points in and measures 612 - 24 = 588 by 792 - 24 = 768 points. mWin shows a wait
		// message until printerJob.print() returns, and a PrinterException is only printed to the
		// console.
		PrinterJob printerJob = PrinterJob.getPrinterJob();
		PageFormat pf = printerJob.defaultPage();		
		Paper paper = new Paper();
		double margins = 12.0;
		// These locals hide the pageWidth and pageHeight fields; the fields are set from the page
		// format by the Printable callback.
		double pageWidth = 612.0 - 2.0 * margins;
		double pageHeight = 792.0 - 2.0 * margins;

		// The os.name test gives portrait for the matched system and landscape for any other; the
		// imageable area is the same in both branches.
		if (System.getProperty("os.name").equals("Mac OS X")){			
			paper.setImageableArea(margins, margins, pageWidth, pageHeight);
			pf.setOrientation(PageFormat.PORTRAIT);
		}
		else{
			paper.setImageableArea(margins, margins, pageWidth, pageHeight);
			pf.setOrientation(PageFormat.LANDSCAPE);
		}
		// setPaper runs after the orientation is set; PageFormat then reports the imageable area
		// rotated for a landscape page.
		pf.setPaper(paper);
    	printerJob.setPrintable(this, pf);		
		mWin.setText("Printing ... please wait");
	  	mWin.setVisible(true);
    	// Priority 8 lies between Thread.NORM_PRIORITY (5) and Thread.MAX_PRIORITY (10).
    	Thread.currentThread().setPriority(8);
    	try{
    		printerJob.print();
    	}
    	catch(PrinterException pE){
    		System.out.println(pE);
    	}



		
		mWin.setVisible(false);
}

    /**
     * Printable callback: page 0 holds all three charts, and any later index returns 1,
     * Printable.NO_SUCH_PAGE. The printing system may call this more than once for page 0, so the
     * geometry is recomputed from pf each time, and printChart puts back the axes it moves. With
     * the landscape format from print(), unchanged by the printer, the imageable width is 768 and
     * the height 588, giving charts 147 points high and 548 wide.
     */
    public int print(Graphics g, PageFormat pf, int pageIndex) {

	    if(pageIndex >= 1) {
	    	return 1;}


    	if (System.getProperty("os.name").equals("Mac OS X")){
			printMac(g, pf, pageIndex);
		}
		else{ // regular print goes here
	
			int[] x = new int[1];
			int[] y = new int[1];

			imageX = (int) pf.getImageableX();
			imageY = (int) pf.getImageableY();


			pageWidth = (int) pf.getImageableWidth();
			pageHeight = (int) pf.getImageableHeight();
			plotPrintHeight = pageHeight / 4;
			plotPrintWidth = pageWidth - 220;	// Space for right most side

			// x is shared by all three charts; y is a one-element array so printChart can move it
			// down for the next chart. The first chart's x axis sits one chart height below the
			// top of the imageable area.
			x[0] = getPlot(1).Xaxis.origin.x + imageX + 2;
			y[0] = imageY + plotPrintHeight;

		
			// The three charts are drawn in order on the one page, each below the last.
			printChart(g, getPlot(1), x, y);
			printChart(g, getPlot(2), x, y);
			printChart(g, getPlot(3), x, y);

		}
    	return PAGE_EXISTS;
    }

/**
	 * Event Listener for clicking on the Print item.
	 */
    public void print_ActionPerformed(ActionEvent e){
		printThread = new Thread(this);
		printThread.setPriority(Thread.MAX_PRIORITY); 
		printThread.start();
    }

    /**
     * Prints a chart
     */
	public void printChart(Graphics g, StripPlot sPlot, int[] x, int[] y){

		    // Draws one chart at x[0], y[0] and moves y[0] down by a chart height plus two text
		    // lines. The Xaxis origin is changed for printing, so copies of the axes are taken
		    // first and assigned back at the end, leaving the screen layout as it was.
		    // printChartDate and printVarBox run before that because they read the moved origin.
		    VerticalAxis dummyAxis = sPlot.dummyAxis.copy();
			HorizontalAxis Xaxis = sPlot.Xaxis.copy();
			HorizontalAxis dummyXaxis = sPlot.dummyXaxis.copy();

			sPlot.Xaxis.origin.x =  x[0];
			sPlot.Xaxis.origin.y = y[0];

			sPlot.print(g, plotPrintWidth, plotPrintHeight);

			printChartDate(g, sPlot);
			printVarBox(g, sPlot);
			
			FontMetrics fM = g.getFontMetrics();
			// For example, a 147-point chart with a 13-point line height moves y down by 147 + 26
			// = 173.
			y[0] += (plotPrintHeight + fM.getHeight()*2);
		
			sPlot.dummyAxis = dummyAxis.copy();
			sPlot.Xaxis = Xaxis.copy();
			sPlot.dummyXaxis = dummyXaxis.copy();

			return;
	}

    /**
     * Place the Chart Date
     */
	public void printChartDate(Graphics g, StripPlot sPlot){

			// Centres the chart date under the chart in an 11-point Dialog font: x = pageWidth / 2
			// - textWidth / 2, so with pageWidth 768 and a 200-point string the text starts at
			// 284. The baseline lies two lines plus 10 points below the axis.
			String dateStr = new String();
			int textSize = 0;
			FontMetrics fM = g.getFontMetrics();

			dateStr = getChartDate(sPlot);

			g.setFont(new Font("Dialog", 0, 11));
			fM = g.getFontMetrics();
   		    g.setColor(Color.black);

			// charsWidth measures the string in the font just set, so the centring matches what is
			// drawn.
			textSize = fM.charsWidth(dateStr.toCharArray(), 0, dateStr.length());
			g.drawString(dateStr, (pageWidth/2) - (textSize/2), sPlot.Xaxis.origin.y + fM.getHeight()*2 + 10);

			return;
	}




 /**
  * Print path used by printMac. It draws the chart, then three centred lines below it: the date,
  * the time span and the left-axis variable's name, with a 10-point square in that variable's
  * colour to the right of the name. y then moves by the chart height plus five lines, and the axes
  * are restored as in printChart. When no variable matches the left axis, the name is empty and
  * the square is white.
  */
 public void printChartMac(Graphics g, StripPlot sPlot, int[] x, int[] y){

		    VerticalAxis dummyAxis = sPlot.dummyAxis.copy();
			HorizontalAxis Xaxis = sPlot.Xaxis.copy();
			HorizontalAxis dummyXaxis = sPlot.dummyXaxis.copy();

			sPlot.Xaxis.origin.x =  x[0];
			sPlot.Xaxis.origin.y = y[0];

			sPlot.print(g, plotPrintWidth, plotPrintHeight);

			String dateStr = new String();
			String varName = new String();
			String textStr = new String();
			Color varColor = Color.white;
			int textSize = 0;
			FontMetrics fM = g.getFontMetrics();

			dateStr = getChartDate(sPlot);

			g.setFont(new Font("Dialog", 0, 10));
			fM = g.getFontMetrics();

			for (int i = 0; i < sPlot.getNumberOfVars(); i++){
				// The left-axis variable is found by comparing variable numbers with
				// getLeftAxisVar; the first match is used.
				if (sPlot.plotVariable[i].getVarNo() == sPlot.getLeftAxisVar()){
					varName = sPlot.plotVariable[i].getName();
					varColor = sPlot.plotVariable[i].lineColor;
					 break;
				}	
			}

			g.setColor(Color.black);

			// Place the date
			textStr = dateStr;
			textSize = fM.stringWidth(textStr);
			g.drawString(textStr, (pageWidth/2) - (textSize/2), sPlot.Xaxis.origin.y + fM.getHeight()*2 + 10);

			// Place the time span
			textStr = "Time Span: " + spanStr[sPlot.getPlotSpan()];
			textSize = fM.stringWidth(textStr);
			g.drawString(textStr, (pageWidth/2) - (textSize/2), sPlot.Xaxis.origin.y + fM.getHeight()*3 + 10);

			// The place the Y axis info
			textStr = varName;
			textSize = fM.stringWidth(textStr);
			g.drawString(textStr, (pageWidth/2) - (textSize/2), sPlot.Xaxis.origin.y + fM.getHeight()*4 + 10);
			g.setColor(varColor);
			g.fillRect((pageWidth/2)+(textSize/2) + 20, sPlot.Xaxis.origin.y + fM.getHeight()*4, 10, 10);
			g.setColor(Color.black);
			g.drawRect((pageWidth/2)+(textSize/2) + 20, sPlot.Xaxis.origin.y + fM.getHeight()*4, 10, 10);
			
			fM = g.getFontMetrics();
			y[0] += (plotPrintHeight + fM.getHeight()*5);
		
			sPlot.dummyAxis = dummyAxis.copy();
			sPlot.Xaxis = Xaxis.copy();
			sPlot.dummyXaxis = dummyXaxis.copy();

			return;
	}
	/**
	 * Portrait layout with a fixed 153-point chart height and a width 100 points narrower than the
	 * imageable width; with the 588-point wide area from print(), that gives 488. The x and y
	 * arrays are filled as in the three-argument print.
	 */
	public void printMac(Graphics g, PageFormat pf, int pageIndex){		// Runs only under OSX


		int[] x = new int[1];
		int[] y = new int[1];

		imageX = (int) pf.getImageableX();
		imageY = (int) pf.getImageableY();

		x[0] = 0;
		y[0] = 0;

		pageWidth = (int) pf.getImageableWidth();
		pageHeight = (int) pf.getImageableHeight();
		// Three charts of 153 points, each followed by five text lines, are laid one below
		// another.
		plotPrintHeight = 153;
		plotPrintWidth = pageWidth - 100;	// Space for right most side

		x[0] = getPlot(1).Xaxis.origin.x + imageX + 2;
		y[0] = imageY + plotPrintHeight;

		
		printChartMac(g, getPlot(1), x, y);
		printChartMac(g, getPlot(2), x, y);
		printChartMac(g, getPlot(3), x, y);

		return;

	}
    /**
	 * Event Listener for clicking on the print menu item.
	 */
    public void printMI_ActionPerformed(ActionEvent e){
		// Print from the menu runs on a new thread at maximum priority, so the event thread stays
		// free; run() recognises printThread and calls print().
		printThread = new Thread(this);
		printThread.setPriority(Thread.MAX_PRIORITY); 
		printThread.start();
    }

/**
     * Prints the variable name and plot color patch.
     *
     * @param g  the graphics context to print on
     * @param sPlot  the chart whose left axis variable is printed
     */
 
	public void printVarBox(Graphics g, StripPlot sPlot){

			// Draws a box to the right of the chart, from just past the end of its x axis to the
			// page width and as tall as the left axis minus one line. Inside it go the left-axis
			// variable's name, the time span and a 10-point colour square. Only the variable whose
			// number equals getLeftAxisVar is shown; when none matches, the box stays empty.
			int x = 0, y = 0, width = 0, height = 0, rectX = 0, rectY = 0;
			int i;

			g.setFont(new Font("Dialog", 0, 11));
			FontMetrics fM = g.getFontMetrics();

   		    rectX = imageX + sPlot.Xaxis.origin.x + sPlot.Xaxis.pixelLength + 2;
			rectY =  sPlot.Xaxis.origin.y - sPlot.dummyAxis.pixelLength + fM.getHeight();
			width = pageWidth - rectX ;
			height = sPlot.dummyAxis.pixelLength - fM.getHeight();
   		    g.setColor(Color.black);
			g.drawRect(rectX, rectY, width, height);

			x = rectX + 8;
			y = rectY + fM.getHeight()*2;

			String varName ;
			Color varColor;

			for (i = 0; i < sPlot.getNumberOfVars(); i++){
				if (sPlot.plotVariable[i].getVarNo() == sPlot.getLeftAxisVar()){
					varName = sPlot.plotVariable[i].getName();
					varColor = sPlot.plotVariable[i].lineColor;
					g.setColor(Color.black);
					g.drawString(varName, x, y);
					g.drawString("Time Span:  " + spanStr[sPlot.getPlotSpan()], x, y + fM.getHeight());
					int nameWidth = fM.charsWidth(varName.toCharArray(), 0, varName.length());
					g.drawRect(x + nameWidth + 10, y - fM.getHeight()/2, 10, 10);
					g.setColor(varColor);
					g.fillRect(x + + nameWidth + 10, y - fM.getHeight()/2, 10, 10);
					break;
				}	
			}
			

			return;
	
	}

/**
	 * Processes and stores a new data record.
	 * Inputs -
	 *    1.) recDate - the date for which to store the record data
	 *	2.) i - the archive record to process
	 *
	 *  Returns - int - 0 = successful storage
	 *					-1 = file error
	 */

    public static int putNewRecordAway(DateTime recDate, int i){
	// Decodes record i of Serial.receiveBuffer, where records are 21 bytes apart, into a
	// WeatherRecord stamped with recDate. The record is stored in rainDB when that has a file,
	// then appended to wdb. Temperatures read as 32767 become -32768, the value later steps test
	// as missing, and present values get the station calibration added.
	WeatherRecord newRecord = new WeatherRecord();
	DateTime dateTime = new DateTime();

             // convert Davis archive bytes (21 per record) to temps, humidity, ect.
				newRecord.hiOutsideTemp = (short)(int)serial_2.getNumber(Serial.receiveBuffer, 21*i + 12, 21*i + 13);
 				// Each two-byte field is read with serial_2.getNumber from a start and an end
 				// offset inside record i; here these are 12 and 13.
 				if(newRecord.hiOutsideTemp == 32767)
					newRecord.hiOutsideTemp = -32768;
				else
					newRecord.hiOutsideTemp += WStation.station.tempCal;

				newRecord.lowOutsideTemp = (short)(int)serial_2.getNumber(Serial.receiveBuffer, 21*i + 19, 21*i + 20);
 				if(newRecord.lowOutsideTemp == 32767)
					newRecord.lowOutsideTemp = -32768;
				else
					newRecord.lowOutsideTemp += WStation.station.tempCal;

				newRecord.insideTemp = (short)(int)serial_2.getNumber(Serial.receiveBuffer, 21*i + 6, 21*i + 7);
 				if(newRecord.insideTemp == 32767)
					newRecord.insideTemp = -32768;
				else
					newRecord.insideTemp += WStation.station.tempInCal;

				// Outside temperature is missing if the high temperature is missing
				newRecord.outsideTemp = (short)(int)serial_2.getNumber(Serial.receiveBuffer, 21*i + 8, 21*i + 9);
				if(newRecord.outsideTemp != 32767 && newRecord.hiOutsideTemp != -32768)
					newRecord.outsideTemp += WStation.station.tempCal;
				else
					newRecord.outsideTemp = -32768;

				// The barometer calibration is skipped only for a raw value of -32768.
				newRecord.barometer = (short)(int)serial_2.getNumber(Serial.receiveBuffer, 21*i, 21*i + 1);
				if(newRecord.barometer != -32768)
					newRecord.barometer += WStation.station.barCal;

				// Humidity bytes are masked to seven bits, so 127 is the largest value, and the
				// later checks treat it as missing. Any other value outside 1 to 100 becomes 100.
				// For example, an outside reading of 98 plus a humidity calibration of 5 gives
				// 103, which is stored as 100.
				newRecord.insideHum = (short)(byte)(Serial.receiveBuffer[21*i + 2] & 0x7f);
				if(newRecord.insideHum != 127 && (newRecord.insideHum > 100 || newRecord.insideHum < 1))
					newRecord.insideHum = 100;

				newRecord.outsideHum = (short)(byte)(Serial.receiveBuffer[21*i + 3] & 0x7f);
				if(newRecord.outsideHum != 127){
					newRecord.outsideHum += WStation.station.humCal;
					if(newRecord.outsideHum > 100 || newRecord.outsideHum < 1)
						newRecord.outsideHum = 100;
				}

				newRecord.rain = (short)Serial.receiveBuffer[21*i + 4];
				// Rain keeps the low 12 bits of the raw value and stores the station's rainCModel
				// above them: a raw 5 with model 2 becomes 5 + 2 * 4096 = 8197.
				newRecord.rain = (short)((newRecord.rain & 0xfff) + (WStation.station.rainCModel<<12));

				// Wind speed and direction are masked to seven bits; the high wind speed byte is
				// stored as read.
				newRecord.windSpeed = (short)(byte)(Serial.receiveBuffer[21*i + 10] & 0x7f);
				newRecord.windDirection = (short)(byte)(Serial.receiveBuffer[21*i + 11] & 0x7f);
				newRecord.hiWindSpeed = (short)Serial.receiveBuffer[21*i + 14];
				// The archive interval is taken from the station settings, not from the record.
				newRecord.archiveInterval = (short)(byte)WStation.station.aPeriod;

				// theTemp is the outside temperature in degrees, since the stored value is in
				// tenths; dew point and wind chill are computed from it and stored back in tenths.
				double theHumidity = newRecord.outsideHum;
				double theTemp = newRecord.outsideTemp / 10.0;

 			    if (newRecord.outsideTemp != -32768 && newRecord.outsideHum != 127){
					double D = WeatherRecord.calcDew(theHumidity, theTemp);
					if (D != -32768.0){
						// Rounding is half away from zero: a dew point of 12.34 gives 123.4 + 0.5,
						// stored as 123, and -3.27 gives -32.7 - 0.5, stored as -33.
						if (D < 0.0)
							newRecord.dewPoint = (short)(int)(D * 10.0 - 0.5);
						else
							newRecord.dewPoint = (short)(int)(D * 10.0 + 0.5);
					}
					else newRecord.dewPoint = -32768;
				}
  			    else newRecord.dewPoint = -32768;

				// Wind chill is missing when the outside temperature is. Otherwise it is computed
				// from wind speed and the temperature in degrees and rounded the same way as the
				// dew point.
				if(newRecord.outsideTemp == -32768)
					newRecord.windChill = -32768;
				else{
					double W = WeatherRecord.calcChill(newRecord.windSpeed, theTemp);
					if (W < 0.0)
						newRecord.windChill = (short)(int)(W * 10.0 - 0.5);
					else
						newRecord.windChill = (short)(int)(W * 10.0 + 0.5);
				}

				// The record is stamped with recDate, not with the time read from the buffer, so
				// the caller supplies the time.
				newRecord.month = recDate.month;
				newRecord.day = recDate.day;
				newRecord.year = recDate.year;
                newRecord.packedTime = (short)recDate.packedTime;

                // rainDB is written before wdb, so a later append failure still leaves the record
                // in rainDB.
                if (rainDB.haveFile == true){
					if (rainDB.put(newRecord) == false)
						return -1;

				}

				// A record stamped 00:00 is stored twice: as minute 1440 of the previous day and
				// as minute 0 of recDate's day. recDate is stepped back and then forward, so the
				// caller's date object changes during the call and ends on its original day.
				if (newRecord.packedTime == 0){


					//Adjust the date to the previous day and set the time
					//in the new record to 2400.
					recDate.decrement();
					newRecord.month = recDate.month;
					newRecord.day = recDate.day;
					newRecord.year = recDate.year;
					newRecord.packedTime = 1440;

					if (wdb.appendRecord(newRecord) == -1)
    			  		return -1;

					// adjust the date to the current day and set the time
					// in the new record to 00:00
					recDate.increment();
					newRecord.month = recDate.month;
					newRecord.day = recDate.day;
					newRecord.year = recDate.year;
					newRecord.packedTime = 0;

					if (wdb.appendRecord(newRecord) == -1)
					   return -1;
				}
				else{
					if (wdb.appendRecord(newRecord) == -1)
					   return -1;
				}
	

                return 0;

        }


	/**
	 * Method to restore a stripchart.
	 * Input - cS - the chart's settings
	 */
    public void restoreChart (ChartSettings cS){
    // Clears all three plots and turns like scales on. Then, for each chart, it builds the start
    // date from the saved packedTime and packedDate and recreates each saved variable with the
    // axis settings addVariable uses. The span and the left-axis choice are applied after the
    // variables exist.
    int i = 0, k = 0;
    DateTime leftDate = new DateTime();
	DateTime dateTime = new DateTime();
	PlotVariable v = new PlotVariable();

    for(i=0; i<3; i++){

		getPlot(i + 1).removeVariables();
		// likeScalesOn(true) is applied to every chart, whatever likeScales value the settings
		// hold.
		getPlot(i + 1).likeScalesOn(true);
	}

    for (i = 0; i < 3; i++){
	    leftDate = new DateTime();
        // The start date is rebuilt from the packedTime and packedDate that saveChart took from
        // this chart's first variable.
        leftDate.packedTime = cS.packedTime[i];
		leftDate.unpackTime();
		leftDate.setDate(cS.packedDate[i]);
	    getPlot(i + 1).setStartDate((DateTime)leftDate.copy());
	    for (k = 0; k < cS.numberOfVariables[i]; k++){
           	// All variables of one chart are built with the same leftDate object.
           	v = getVariable(cS.plotVariableNo[i][k], leftDate);
		    getPlot(i + 1).addVariable(v);
		    getPlot(i + 1).drawLeftAxis = true;
		    getPlot(i + 1).setLeftGridOn(true);
		    getPlot(i + 1).setTimeGridOn(true);
		    // The axis divisions repeat addVariable's rule: 8 for variable 7, 5 for the others.
		    if (cS.plotVariableNo[i][k] == 7)
			    v.axis.maxDivisions = 8;
		    else
               v.axis.maxDivisions = 5;
		    v.axis.canEditMaxMin = '\0';
		}
	}
			//Set the plot span of each chart to
            //Display the number of days specified for the plot span.
	for (i = 0; i < 3; i++){
		// The span and left-axis index are set only after the chart holds its variables.
		getPlot(i + 1).setPlotSpan(cS.plotSpan[i]);
		getPlot(i + 1).setShowLeftVar(cS.showLeftVar[i]);
	}
		
}

	/**
	 * The <code>java.lang.Runnable</code> interface.  Runs the vantage
               update, the auto update or the printing, depending on the thread.
	 */
    public void run(){
    //Get current thread
	Thread currentThread = Thread.currentThread();

    //If the update thread
	if (currentThread == updateVantageThread)
		updateVantage();

	// The three tests are independent, and a thread matches the one field it was stored in. The
	// auto-update thread passes the box's current state to autoUpdate, and the update thread stays
	// in updateVantage until autoUpdate is cleared.
	if (currentThread == autoUpdateThread)
		autoUpdate(getAutoUpdateCB().isSelected());

	if (currentThread == printThread)
		print();
														
	
	} /* End run. */

															
	// #################################################################
	//  Name:  Private Methods
	// #################################################################

    private boolean save(String path, Object saveObject){
       	// The stream is closed after writing. A false return means an IOException occurred while
       	// opening or writing.
       	try{
			FileOutputStream f;
			f = new FileOutputStream(path);
			ObjectOutputStream objOut = new ObjectOutputStream(f);
			objOut.writeObject(saveObject);
			objOut.close();
			return true;
		}catch(IOException e){
			System.out.println(e.toString());
			return false;
		}
    }
    /**
     * Asks for a file name starting in the program directory and saves to the chosen folder,
     * adding .str when it is missing. A file of the same name is replaced, since FileOutputStream
     * truncates it. Cancelling, a -1 from showSaveDialog, saves nothing.
     */
    public void saveChart()
    {
        FileChooser                 fChooser = new FileChooser(this);
        // The chooser opens in the program directory, and the file is saved in the folder the
        // user picks.
        File                        f = new File(WStation.programPath());
        fChooser.getJFileChooser().setCurrentDirectory(f);
        FileType					fFilter = new FileType();
        fFilter.addExtension(".str");
        fFilter.setDescription("*.str");
        fChooser.getJFileChooser().
                setFileFilter(fFilter);
        if(fChooser.showSaveDialog("Save Plot") == -1)
            return;
        String name = fChooser.getJFileChooser().
                getSelectedFile().getName();
        if(name == null)
            return;
        if(!name.endsWith(".str"))
            name += ".str";
        saveChart(fChooser.getJFileChooser().getSelectedFile().getParent(), name);
    }
    /**
     * Copies each chart's span, left-axis choice, variable count and variable numbers into a
     * ChartSettings and serialises it. The start time and date are taken from the first variable
     * inside the variable loop, so a chart with no variables keeps ChartSettings' initial values
     * for them. checkedItems gets one entry per variable, such as StripPlot1 0, which loadChart
     * splits on the space. likeScales is always written as 1.
     */
    public boolean saveChart(String path, String fileName)
    {
        int     i = 0, k = 0;
        ChartSettings cS = new ChartSettings();
        cS.plotSpan[0] = getPlot(1).getPlotSpan();
        cS.plotSpan[1] = getPlot(2).getPlotSpan();
        cS.plotSpan[2] = getPlot(3).getPlotSpan();
        cS.likeScales = 1;
        for(i = 0; i < 3; i++)
        {
            cS.numberOfVariables[i] = getPlot(i+1).getNumberOfVars();
            cS.showLeftVar[i] = getPlot(i+1).getShowLeftVar();
            for(k = 0; k < getPlot(i+1).getNumberOfVars(); k++)
            {
                cS.packedTime[i] = getPlot(i+1).plotVariable[0].
                        startDate.packedTime;
                cS.packedDate[i] = getPlot(i+1).plotVariable[0].
                        startDate.getPackedDate();
                cS.plotVariableNo[i][k] = getPlot(i+1).plotVariable[k].varNo;
                cS.checkedItems.addElement(getPlot(i+1).getName()+
                    " "+cS.plotVariableNo[i][k]);
            }
        }
        if(!save(path + File.separator + fileName, cS))return false;
        return true;
    }
    public void saveChartMI_ActionPerformed(ActionEvent e)
    {
        saveChart();
    }


    /**
     * Finds the index of the selected name among the plot's variables and makes it the left-axis
     * variable. The names are compared with ==, that is by reference. When none matches, i ends
     * equal to the variable count and nothing changes; when the index is already the one shown,
     * the plot is not repainted.
     */
    private synchronized void scaleAxis(StripPlot sPlot, JList jList)
    {
        int     i;
        for(i = 0; i < sPlot.getNumberOfVars(); ++i)
        {
            if(sPlot.plotVariable[i].getName()==((String)jList.getSelectedValue()))
            break;
        }
        if(sPlot.getShowLeftVar()==i ||i == sPlot.getNumberOfVars())return;
        else
        {
            sPlot.setShowLeftVar(i);
            sPlot.repaint();
            return;
        }
    }

    /**
     * Left-key scroll: when any Synchronize Lock box is checked, only the checked charts step
     * back; with none checked, all three do. A chart that cannot move gets its own message, and
     * the whole window repaints once at the end.
     */
    public void scrollBackward()
    {
        // turn off auto update while scrolling.
        if(autoUpdate)
        {
            autoUpdate(false);
        }
        if(getSynchScrollTopCB().isSelected() ||
           getSynchScrollMiddleCB().isSelected() ||
           getSynchScrollBottomCB().isSelected())
        {
            if(getSynchScrollTopCB().isSelected())
            {
                if(getPlot(1).jumpBackward() == -1)
                    JOptionPane.showMessageDialog(this,
                        "You are at the start of the database.",
                        "Please Note",
                        JOptionPane.INFORMATION_MESSAGE);
                setDateLabel(getPlot(1));
            }
            if(getSynchScrollMiddleCB().isSelected())
            {
                if(getPlot(2).jumpBackward() == -1)
                    JOptionPane.showMessageDialog(this,
                        "You are at the start of the database.",
                        "Please Note",
                        JOptionPane.INFORMATION_MESSAGE);
                setDateLabel(getPlot(2));
            }
            if(getSynchScrollBottomCB().isSelected())
            {
                if(getPlot(3).jumpBackward() == -1)
                    JOptionPane.showMessageDialog(this,
                        "You are at the start of the database.",
                        "Please Note",
                        JOptionPane.INFORMATION_MESSAGE);
                setDateLabel(getPlot(3));
            }
        }
        else
        {
            for(int i = 1; i <= 3; ++i)
            {
                if(getPlot(i).jumpBackward() == -1)
                    JOptionPane.showMessageDialog(this,
                        "You are at the start of the database.",
                        "Please Note",
                        JOptionPane.INFORMATION_MESSAGE);
                setDateLabel(getPlot(i));
            }
        }
        repaint();
    }
    /**
     * Right-key counterpart of scrollBackward, using jumpForward with the same choice of charts.
     */
    public void scrollForward()
    {
        // turn off auto update while scrolling.
        if(autoUpdate)
        {
            autoUpdate(false);
        }
        if(getSynchScrollTopCB().isSelected() ||
           getSynchScrollMiddleCB().isSelected() ||
           getSynchScrollBottomCB().isSelected())
        {
            if(getSynchScrollTopCB().isSelected())
            {
                if(getPlot(1).jumpForward() == -1)
                    JOptionPane.showMessageDialog(this,
                        "You are at the start of the database.",
                        "Please Note",
                        JOptionPane.INFORMATION_MESSAGE);
                setDateLabel(getPlot(1));
            }
            if(getSynchScrollMiddleCB().isSelected())
            {
                if(getPlot(2).jumpForward() == -1)
                    JOptionPane.showMessageDialog(this,
                        "You are at the start of the database.",
                        "Please Note",
                        JOptionPane.INFORMATION_MESSAGE);
                setDateLabel(getPlot(2));
            }
            if(getSynchScrollBottomCB().isSelected())
            {
                if(getPlot(3).jumpForward() == -1)
                    JOptionPane.showMessageDialog(this,
                        "You are at the start of the database.",
                        "Please Note",
                        JOptionPane.INFORMATION_MESSAGE);
                setDateLabel(getPlot(3));
            }
        }
        else
        {
            for(int i = 1; i <= 3; ++i)
            {
                if(getPlot(i).jumpForward() == -1)
                    JOptionPane.showMessageDialog(this,
                        "You are at the start of the database.",
                        "Please Note",
                        JOptionPane.INFORMATION_MESSAGE);
                setDateLabel(getPlot(i));
            }
        }
        repaint();
    }
    /**
     * The requested span can fall below 0 or rise above 8. setTopPlotSpan and its siblings pass it
     * to StripPlot.setPlotSpan and build the label from getPlotSpan afterwards, so StripPlot
     * decides what a request of -1 or 9 becomes.
     */
    public void scrollInAll()
    {
        // shorten the span of the synchronized plots (or all plots) by one step
        if(getSynchScrollTopCB().isSelected() ||
           getSynchScrollMiddleCB().isSelected() ||
           getSynchScrollBottomCB().isSelected())
        {
            if(getSynchScrollTopCB().isSelected())
                setTopPlotSpan(getPlot(1).getPlotSpan()-1);
            if(getSynchScrollMiddleCB().isSelected())
                setMiddlePlotSpan(getPlot(2).getPlotSpan()-1);
            if(getSynchScrollBottomCB().isSelected())
                setBottomPlotSpan(getPlot(3).getPlotSpan()-1);
        }
        else
        {
            setTopPlotSpan(getPlot(1).getPlotSpan()-1);
            setMiddlePlotSpan(getPlot(2).getPlotSpan()-1);
            setBottomPlotSpan(getPlot(3).getPlotSpan()-1);
        }
    }
    public void scrollLeftMI_ActionPerformed(ActionEvent e)
    {
        jumpBackwardAll();
    }
    /**
     * Up-key counterpart of scrollInAll, widening the chosen charts by one span step.
     */
    public void scrollOutAll()
    {
        // lengthen the span of the synchronized plots (or all plots) by one step
        if(getSynchScrollTopCB().isSelected() ||
           getSynchScrollMiddleCB().isSelected() ||
           getSynchScrollBottomCB().isSelected())
        {
            if(getSynchScrollTopCB().isSelected())
                setTopPlotSpan(getPlot(1).getPlotSpan()+1);
            if(getSynchScrollMiddleCB().isSelected())
                setMiddlePlotSpan(getPlot(2).getPlotSpan()+1);
            if(getSynchScrollBottomCB().isSelected())
                setBottomPlotSpan(getPlot(3).getPlotSpan()+1);
        }
        else
        {
            setTopPlotSpan(getPlot(1).getPlotSpan()+1);
            setMiddlePlotSpan(getPlot(2).getPlotSpan()+1);
            setBottomPlotSpan(getPlot(3).getPlotSpan()+1);
        }
    }
    public void scrollRightMI_ActionPerformed(ActionEvent e)
    {
        jumpForwardAll();
    }
    /**
     * Shows the units dialog, then runs the three list handlers to rewrite each variable label
     * with its new unit string; each handler returns early when its list has no valid selection.
     */
    public void selectUnits()
    {
        SelectUnits     d = new SelectUnits(this);
        d.setVisible(true);
        topList_ListSelectionEvents();
        middleList_ListSelectionEvents();
        bottomList_ListSelectionEvents();
        repaint();
    }
    public void selectUnitsMI_ActionPerformed(ActionEvent e)
    {
        selectUnits();
    }

    /**
     * Paints the panels, menus and items in the window colour and the lists and plots in the plot
     * background colour, then sets each plot's line colours from plotColor. The label panels under
     * the plots get a border one darker step of the window colour.
     */
    public void setBackgroundColors()
    {
        getFileMenu().setBackground(
            ProgConfigData.pConfig.stripChartWinColor);
        getJFrameContentPane().setBackground(
            ProgConfigData.pConfig.stripChartWinColor);
        getJPanel1().setBackground(
            ProgConfigData.pConfig.stripChartWinColor);
        getJPanel2().setBackground(
            ProgConfigData.pConfig.stripChartWinColor);
        getJPanel3().setBackground(
            ProgConfigData.pConfig.stripChartWinColor);
        getJPanel4().setBackground(
            ProgConfigData.pConfig.stripChartWinColor);
        getJPanel5().setBackground(
            ProgConfigData.pConfig.stripChartWinColor);
        getJPanel6().setBackground(
            ProgConfigData.pConfig.stripChartWinColor);
        getJPanel7().setBackground(
            ProgConfigData.pConfig.stripChartWinColor);
        getJPanel8().setBackground(
            ProgConfigData.pConfig.stripChartWinColor);
        getJPanel9().setBackground(
            ProgConfigData.pConfig.stripChartWinColor);
        getJPanel10().setBackground(
            ProgConfigData.pConfig.stripChartWinColor);
        getJPanel11().setBackground(
            ProgConfigData.pConfig.stripChartWinColor);
        getJPanel12().setBackground(
            ProgConfigData.pConfig.stripChartWinColor);
        getJPanel13().setBackground(
            ProgConfigData.pConfig.stripChartWinColor);
        getJPanel14().setBackground(
            ProgConfigData.pConfig.stripChartWinColor);
        getJPanel15().setBackground(
            ProgConfigData.pConfig.stripChartWinColor);
        getJPanel10().setBorder(
            BorderFactory.createLineBorder(
            ProgConfigData.pConfig.stripChartWinColor.darker(), 1));
        getJPanel14().setBorder(
            BorderFactory.createLineBorder(
            ProgConfigData.pConfig.stripChartWinColor.darker(), 1));
        getJPanel15().setBorder(
            BorderFactory.createLineBorder(
            ProgConfigData.pConfig.stripChartWinColor.darker(), 1));
        // getJMenuBar returns the bar installed in initialize by setJMenuBar, which runs before
        // this method.
        getJMenuBar().setBackground(
            ProgConfigData.pConfig.stripChartWinColor);
        getJMenu1().setBackground(
            ProgConfigData.pConfig.stripChartWinColor);
        getJMenu2().setBackground(
            ProgConfigData.pConfig.stripChartWinColor);
        getJMenu3().setBackground(
            ProgConfigData.pConfig.stripChartWinColor);
        getJMenu4().setBackground(
            ProgConfigData.pConfig.stripChartWinColor);
        getTopVarMenu().setBackground(
            ProgConfigData.pConfig.stripChartWinColor);
        getSpanTopMenu().setBackground(
            ProgConfigData.pConfig.stripChartWinColor);
        getMiddleVarMenu().setBackground(
            ProgConfigData.pConfig.stripChartWinColor);
        getSpanMiddleMenu().setBackground(
            ProgConfigData.pConfig.stripChartWinColor);
        getBottomVarMenu().setBackground(
            ProgConfigData.pConfig.stripChartWinColor);
        getSpanBottomMenu().setBackground(
            ProgConfigData.pConfig.stripChartWinColor);
       getSetColorsMenu().setBackground(
            ProgConfigData.pConfig.stripChartWinColor);
        getSpan1TopMI().setBackground(ProgConfigData.pConfig.stripChartWinColor);
        getSpan4TopMI().setBackground(ProgConfigData.pConfig.stripChartWinColor);
        getSpan8TopMI().setBackground(ProgConfigData.pConfig.stripChartWinColor);
        getSpan12TopMI().setBackground(ProgConfigData.pConfig.stripChartWinColor);
        getSpanDayTopMI().setBackground(ProgConfigData.pConfig.stripChartWinColor);
        getSpan3DaysTopMI().setBackground(ProgConfigData.pConfig.stripChartWinColor);
        getSpanWeekTopMI().setBackground(ProgConfigData.pConfig.stripChartWinColor);
        getSpanMonthTopMI().setBackground(ProgConfigData.pConfig.stripChartWinColor);
        getSpanYearTopMI().setBackground(ProgConfigData.pConfig.stripChartWinColor);
        getSpan1MiddleMI().setBackground(ProgConfigData.pConfig.stripChartWinColor);
        getSpan4MiddleMI().setBackground(ProgConfigData.pConfig.stripChartWinColor);
        getSpan8MiddleMI().setBackground(ProgConfigData.pConfig.stripChartWinColor);
        getSpan12MiddleMI().setBackground(ProgConfigData.pConfig.stripChartWinColor);
        getSpanDayMiddleMI().setBackground(ProgConfigData.pConfig.stripChartWinColor);
        getSpan3DaysMiddleMI().setBackground(ProgConfigData.pConfig.stripChartWinColor);
        getSpanWeekMiddleMI().setBackground(ProgConfigData.pConfig.stripChartWinColor);
        getSpanMonthMiddleMI().setBackground(ProgConfigData.pConfig.stripChartWinColor);
        getSpanYearMiddleMI().setBackground(ProgConfigData.pConfig.stripChartWinColor);
        getSpan1BottomMI().setBackground(ProgConfigData.pConfig.stripChartWinColor);
        getSpan4BottomMI().setBackground(ProgConfigData.pConfig.stripChartWinColor);
        getSpan8BottomMI().setBackground(ProgConfigData.pConfig.stripChartWinColor);
        getSpan12BottomMI().setBackground(ProgConfigData.pConfig.stripChartWinColor);
        getSpanDayBottomMI().setBackground(ProgConfigData.pConfig.stripChartWinColor);
        getSpan3DaysBottomMI().setBackground(ProgConfigData.pConfig.stripChartWinColor);
        getSpanWeekBottomMI().setBackground(ProgConfigData.pConfig.stripChartWinColor);
        getSpanMonthBottomMI().setBackground(ProgConfigData.pConfig.stripChartWinColor);
        getSpanYearBottomMI().setBackground(ProgConfigData.pConfig.stripChartWinColor);
        getClearPlotsMI().setBackground(ProgConfigData.pConfig.stripChartWinColor);
        getAutoUpdateCB().setBackground(ProgConfigData.pConfig.stripChartWinColor);
        getClearTopMI().setBackground(ProgConfigData.pConfig.stripChartWinColor);
        getClearMiddleMI().setBackground(ProgConfigData.pConfig.stripChartWinColor);
        getClearBottomMI().setBackground(ProgConfigData.pConfig.stripChartWinColor);
        getZoomInAllMI().setBackground(ProgConfigData.pConfig.stripChartWinColor);
        getZoomOutAllMI().setBackground(ProgConfigData.pConfig.stripChartWinColor);
        getScrollLeftMI().setBackground(ProgConfigData.pConfig.stripChartWinColor);
        getScrollRightMI().setBackground(ProgConfigData.pConfig.stripChartWinColor);
        getSetPlotColorsMI().setBackground(
            ProgConfigData.pConfig.stripChartWinColor);
        getMakeDefaultMI().setBackground(
            ProgConfigData.pConfig.stripChartWinColor);
        getSynchTopMI().setBackground(
            ProgConfigData.pConfig.stripChartWinColor);
        getSynchMiddleMI().setBackground(
            ProgConfigData.pConfig.stripChartWinColor);
        getSynchBottomMI().setBackground(
            ProgConfigData.pConfig.stripChartWinColor);
        getLoadDefaultMI().setBackground(
            ProgConfigData.pConfig.stripChartWinColor);
        getSelectUnitsMI().setBackground(
            ProgConfigData.pConfig.stripChartWinColor);
        getSaveChartMI().setBackground(
            ProgConfigData.pConfig.stripChartWinColor);
        getLoadChartMI().setBackground(
            ProgConfigData.pConfig.stripChartWinColor);
        getPrintMI().setBackground(
            ProgConfigData.pConfig.stripChartWinColor);
        getLockTopCB().setBackground(
            ProgConfigData.pConfig.stripChartWinColor);
        getLockMiddleCB().setBackground(
            ProgConfigData.pConfig.stripChartWinColor);
	getLockBottomCB().setBackground(
            ProgConfigData.pConfig.stripChartWinColor);
        getSetWindowColorMI().setBackground(
            ProgConfigData.pConfig.stripChartWinColor);
        getSetTextColorMI().setBackground(
            ProgConfigData.pConfig.stripChartWinColor);
        getUseDefaultColorsMI().setBackground(
            ProgConfigData.pConfig.stripChartWinColor);
        getCloseMI().setBackground(
            ProgConfigData.pConfig.stripChartWinColor);
        getChooseTopDateMI().setBackground(
            ProgConfigData.pConfig.stripChartWinColor);
        getChooseMiddleDateMI().setBackground(
            ProgConfigData.pConfig.stripChartWinColor);
        getChooseBottomDateMI().setBackground(
            ProgConfigData.pConfig.stripChartWinColor);
        getLockTopCB().setBackground(
            ProgConfigData.pConfig.stripChartWinColor);
        getLockMiddleCB().setBackground(
            ProgConfigData.pConfig.stripChartWinColor);
        getLockBottomCB().setBackground(
            ProgConfigData.pConfig.stripChartWinColor);
        getAutoUpdateCB().setBackground(
            ProgConfigData.pConfig.stripChartWinColor);
        getSynchScrollTopCB().setBackground(
            ProgConfigData.pConfig.stripChartWinColor);
        getSynchScrollMiddleCB().setBackground(
            ProgConfigData.pConfig.stripChartWinColor);
        getSynchScrollBottomCB().setBackground(
            ProgConfigData.pConfig.stripChartWinColor);

        // The lists and plots use the plot background colour, and their scroll panes a brighter
        // shade of it.
        getTopList().setBackground(
            ProgConfigData.pConfig.stripPlotBackColor);
        getBottomList().setBackground(
            ProgConfigData.pConfig.stripPlotBackColor);
        getMiddleList().setBackground(
            ProgConfigData.pConfig.stripPlotBackColor);
        getJScrollPane1().setBackground(
            ProgConfigData.pConfig.stripPlotBackColor.brighter());
        getJScrollPane2().setBackground(
            ProgConfigData.pConfig.stripPlotBackColor.brighter());
        getJScrollPane3().setBackground(
            ProgConfigData.pConfig.stripPlotBackColor.brighter());

        getPlot(1).setBackground(
            ProgConfigData.pConfig.stripPlotBackColor);
        getPlot(1).setBackColor(
            ProgConfigData.pConfig.stripPlotBackColor);
        getPlot(2).setBackColor(
            ProgConfigData.pConfig.stripPlotBackColor);
        getPlot(2).setBackground(
            ProgConfigData.pConfig.stripPlotBackColor);
        getPlot(3).setBackColor(
            ProgConfigData.pConfig.stripPlotBackColor);
        getPlot(3).setBackground(
            ProgConfigData.pConfig.stripPlotBackColor);

        getTopList().setBackground(
            ProgConfigData.pConfig.stripPlotBackColor);
        getBottomList().setBackground(
            ProgConfigData.pConfig.stripPlotBackColor);
        getMiddleList().setBackground(
            ProgConfigData.pConfig.stripPlotBackColor);
        getJScrollPane1().setBackground(
            ProgConfigData.pConfig.stripPlotBackColor.brighter());
        getJScrollPane2().setBackground(
            ProgConfigData.pConfig.stripPlotBackColor.brighter());
        getJScrollPane3().setBackground(
            ProgConfigData.pConfig.stripPlotBackColor.brighter());
        getJPanel1().setBorder(BorderFactory.createLineBorder(
            ProgConfigData.pConfig.stripPlotBackColor));
        getJPanel2().setBorder(BorderFactory.createLineBorder(
            ProgConfigData.pConfig.stripPlotBackColor));
        getJPanel4().setBorder(BorderFactory.createLineBorder(
            ProgConfigData.pConfig.stripPlotBackColor));

        // setLineColor updates variable numbers 0 to 13 on each plot; getVariable already gives
        // new variables their configured colour.
        for(int i = 0; i < 14; i++)
        {
            getPlot(1).setLineColor(i, ProgConfigData.pConfig.plotColor[i]);
            getPlot(2).setLineColor(i, ProgConfigData.pConfig.plotColor[i]);
            getPlot(3).setLineColor(i, ProgConfigData.pConfig.plotColor[i]);
        }
        repaint();
    }


    /**
     * Changes chart 3's span and relabels it from the span the plot actually keeps.
     */
    public void setBottomPlotSpan(int newPlotSpan)
    {
        StripPlot   sPlot = getPlot(3);
        sPlot.setPlotSpan(newPlotSpan);
        getBottomSpanLabel().setText("Time Span:   "+
                                     spanStr[sPlot.getPlotSpan()]);

        // During auto update the start date is recomputed with getStartDate so the newest data
        // stays in view; otherwise the start stays put and the new span extends from it.
        if(autoUpdate)
        {
            sPlot.setStartDate(getStartDate(sPlot.getPlotSpan()));
        }
        setDateLabel(sPlot);
        sPlot.repaint();
    }



    /**
     * Finds which chart sPlot is by comparing its name with the three plot names and writes the
     * chart date into that chart's label; a plot with any other name changes nothing. The method
     * is synchronized, and it is called from the update threads as well as the event thread.
     */
    public synchronized void setDateLabel(StripPlot sPlot)
    {
        String      tmpStr = getChartDate(sPlot);
        if(sPlot.getName().equals(getPlot(1).getName()))
            getTopLabel().setText("Top Chart:  "+tmpStr);
        else if(sPlot.getName().equals(getPlot(2).getName()))
            getMiddleLabel().setText("Middle Chart:  "+tmpStr);
        else if(sPlot.getName().equals(getPlot(3).getName()))
            getBottomLabel().setText("Bottom Chart:  "+tmpStr);

    }

/**
 * Applies the configured text colour to menus, items and labels, and the axis colour to the list
 * text and to the axes, grids and labels of the three plots.
 */
public void setForegroundColors() {

  getFileMenu().setForeground(ProgConfigData.pConfig.stripChartTextColor);
  getJMenu1().setForeground(ProgConfigData.pConfig.stripChartTextColor);
  getJMenu2().setForeground(ProgConfigData.pConfig.stripChartTextColor);
  getJMenu3().setForeground(ProgConfigData.pConfig.stripChartTextColor);
  getJMenu4().setForeground(ProgConfigData.pConfig.stripChartTextColor);

  getTopVarMenu().setForeground(ProgConfigData.pConfig.stripChartTextColor);
  getSpanTopMenu().setForeground(ProgConfigData.pConfig.stripChartTextColor);
  getMiddleVarMenu().setForeground(ProgConfigData.pConfig.stripChartTextColor);
  getSpanMiddleMenu().setForeground(ProgConfigData.pConfig.stripChartTextColor);
  getBottomVarMenu().setForeground(ProgConfigData.pConfig.stripChartTextColor);
  getSpanBottomMenu().setForeground(ProgConfigData.pConfig.stripChartTextColor);
  getSetColorsMenu().setForeground(ProgConfigData.pConfig.stripChartTextColor);
  getSpan1TopMI().setForeground(ProgConfigData.pConfig.stripChartTextColor);
  getSpan4TopMI().setForeground(ProgConfigData.pConfig.stripChartTextColor);
  getSpan8TopMI().setForeground(ProgConfigData.pConfig.stripChartTextColor);
  getSpan12TopMI().setForeground(ProgConfigData.pConfig.stripChartTextColor);
  getSpanDayTopMI().setForeground(ProgConfigData.pConfig.stripChartTextColor);
  getSpan3DaysTopMI().setForeground(ProgConfigData.pConfig.stripChartTextColor);
  getSpanWeekTopMI().setForeground(ProgConfigData.pConfig.stripChartTextColor);
  getSpanMonthTopMI().setForeground(ProgConfigData.pConfig.stripChartTextColor);
  getSpanYearTopMI().setForeground(ProgConfigData.pConfig.stripChartTextColor);

  getSpan1MiddleMI().setForeground(ProgConfigData.pConfig.stripChartTextColor);
  getSpan4MiddleMI().setForeground(ProgConfigData.pConfig.stripChartTextColor);
  getSpan8MiddleMI().setForeground(ProgConfigData.pConfig.stripChartTextColor);
  getSpan12MiddleMI().setForeground(ProgConfigData.pConfig.stripChartTextColor);
  getSpanDayMiddleMI().setForeground(ProgConfigData.pConfig.stripChartTextColor);
  getSpan3DaysMiddleMI().setForeground(ProgConfigData.pConfig.stripChartTextColor);
  getSpanWeekMiddleMI().setForeground(ProgConfigData.pConfig.stripChartTextColor);
  getSpanMonthMiddleMI().setForeground(ProgConfigData.pConfig.stripChartTextColor);
  getSpanYearMiddleMI().setForeground(ProgConfigData.pConfig.stripChartTextColor);

  getSpan1BottomMI().setForeground(ProgConfigData.pConfig.stripChartTextColor);
  getSpan4BottomMI().setForeground(ProgConfigData.pConfig.stripChartTextColor);
  getSpan8BottomMI().setForeground(ProgConfigData.pConfig.stripChartTextColor);
  getSpan12BottomMI().setForeground(ProgConfigData.pConfig.stripChartTextColor);
  getSpanDayBottomMI().setForeground(ProgConfigData.pConfig.stripChartTextColor);
  getSpan3DaysBottomMI().setForeground(ProgConfigData.pConfig.stripChartTextColor);
  getSpanWeekBottomMI().setForeground(ProgConfigData.pConfig.stripChartTextColor);
  getSpanMonthBottomMI().setForeground(ProgConfigData.pConfig.stripChartTextColor);
  getSpanYearBottomMI().setForeground(ProgConfigData.pConfig.stripChartTextColor);


  getClearPlotsMI().setForeground(ProgConfigData.pConfig.stripChartTextColor);
  getAutoUpdateCB().setForeground(ProgConfigData.pConfig.stripChartTextColor);
  getClearTopMI().setForeground(ProgConfigData.pConfig.stripChartTextColor);
  getClearMiddleMI().setForeground(ProgConfigData.pConfig.stripChartTextColor);
  getClearBottomMI().setForeground(ProgConfigData.pConfig.stripChartTextColor);
  getZoomInAllMI().setForeground(ProgConfigData.pConfig.stripChartTextColor);
  getZoomOutAllMI().setForeground(ProgConfigData.pConfig.stripChartTextColor);
  getScrollLeftMI().setForeground(ProgConfigData.pConfig.stripChartTextColor);
  getScrollRightMI().setForeground(ProgConfigData.pConfig.stripChartTextColor);
  getSetPlotColorsMI().setForeground(ProgConfigData.pConfig.stripChartTextColor);
  getMakeDefaultMI().setForeground(ProgConfigData.pConfig.stripChartTextColor);
  getSynchTopMI().setForeground(ProgConfigData.pConfig.stripChartTextColor);
  getSynchMiddleMI().setForeground(ProgConfigData.pConfig.stripChartTextColor);
  getSynchBottomMI().setForeground(ProgConfigData.pConfig.stripChartTextColor);
  getLoadDefaultMI().setForeground(ProgConfigData.pConfig.stripChartTextColor);
  getSelectUnitsMI().setForeground(ProgConfigData.pConfig.stripChartTextColor);
  getSaveChartMI().setForeground(ProgConfigData.pConfig.stripChartTextColor);
  getLoadChartMI().setForeground(ProgConfigData.pConfig.stripChartTextColor);
  getPrintMI().setForeground(ProgConfigData.pConfig.stripChartTextColor);
  getLockTopCB().setForeground(ProgConfigData.pConfig.stripChartTextColor);
  getLockMiddleCB().setForeground(ProgConfigData.pConfig.stripChartTextColor);
  getLockBottomCB().setForeground(ProgConfigData.pConfig.stripChartTextColor);

  getSetWindowColorMI().setForeground(ProgConfigData.pConfig.stripChartTextColor);
  getSetTextColorMI().setForeground(ProgConfigData.pConfig.stripChartTextColor);
  getUseDefaultColorsMI().setForeground(ProgConfigData.pConfig.stripChartTextColor);

  getCloseMI().setForeground(ProgConfigData.pConfig.stripChartTextColor);
  getChooseTopDateMI().setForeground(ProgConfigData.pConfig.stripChartTextColor);
  getChooseMiddleDateMI().setForeground(ProgConfigData.pConfig.stripChartTextColor);
  getChooseBottomDateMI().setForeground(ProgConfigData.pConfig.stripChartTextColor);

  getLockTopCB().setForeground(ProgConfigData.pConfig.stripChartTextColor);
  getLockMiddleCB().setForeground(ProgConfigData.pConfig.stripChartTextColor);
  getLockBottomCB().setForeground(ProgConfigData.pConfig.stripChartTextColor);
  getAutoUpdateCB().setForeground(ProgConfigData.pConfig.stripChartTextColor);
  getSynchScrollTopCB().setForeground(ProgConfigData.pConfig.stripChartTextColor);
  getSynchScrollMiddleCB().setForeground(ProgConfigData.pConfig.stripChartTextColor);
  getSynchScrollBottomCB().setForeground(ProgConfigData.pConfig.stripChartTextColor);


  getTopSpanLabel().setForeground(ProgConfigData.pConfig.stripChartTextColor);
  getMiddleSpanLabel().setForeground(ProgConfigData.pConfig.stripChartTextColor);

  getBottomSpanLabel().setForeground(ProgConfigData.pConfig.stripChartTextColor);
  getTopVarLabel().setForeground(ProgConfigData.pConfig.stripChartTextColor);
  getMiddleVarLabel().setForeground(ProgConfigData.pConfig.stripChartTextColor);
  getBottomVarLabel().setForeground(ProgConfigData.pConfig.stripChartTextColor);
  getTopLabel().setForeground(ProgConfigData.pConfig.stripChartTextColor);
  getMiddleLabel().setForeground(ProgConfigData.pConfig.stripChartTextColor);
  getBottomLabel().setForeground(ProgConfigData.pConfig.stripChartTextColor);

  getTopList().setForeground(ProgConfigData.pConfig.stripPlotAxisColor);
  getMiddleList().setForeground(ProgConfigData.pConfig.stripPlotAxisColor);
  getBottomList().setForeground(ProgConfigData.pConfig.stripPlotAxisColor);
  getPlot(1).setAxisColor(ProgConfigData.pConfig.stripPlotAxisColor);
  getPlot(1).setGridColor(ProgConfigData.pConfig.stripPlotAxisColor);
  getPlot(1).setLabelColor(ProgConfigData.pConfig.stripPlotAxisColor);

  getPlot(2).setAxisColor(ProgConfigData.pConfig.stripPlotAxisColor);
  getPlot(2).setGridColor(ProgConfigData.pConfig.stripPlotAxisColor);
  getPlot(2).setLabelColor(ProgConfigData.pConfig.stripPlotAxisColor);

  getPlot(3).setAxisColor(ProgConfigData.pConfig.stripPlotAxisColor);
  getPlot(3).setGridColor(ProgConfigData.pConfig.stripPlotAxisColor);
  getPlot(3).setLabelColor(ProgConfigData.pConfig.stripPlotAxisColor);

  getTopList().setForeground(ProgConfigData.pConfig.stripPlotAxisColor);
  getMiddleList().setForeground(ProgConfigData.pConfig.stripPlotAxisColor);
  getBottomList().setForeground(ProgConfigData.pConfig.stripPlotAxisColor);

  repaint();

}

/**
 * Middle-chart version of setBottomPlotSpan.
 */
public void setMiddlePlotSpan(int newPlotSpan) {

  StripPlot sPlot = getPlot(2);

  sPlot.setPlotSpan(newPlotSpan);

  getMiddleSpanLabel().setText("Time Span:   " +
                               spanStr[sPlot.getPlotSpan()]);

  if (autoUpdate) {
    sPlot.setStartDate(getStartDate(sPlot.getPlotSpan()));
  }

  setDateLabel(sPlot);

  sPlot.repaint();

}

/**
 * Reapplies both colour sets after PlotColorChooser returns from setVisible; this relies on the
 * dialog blocking until it is closed.
 */
public void setPlotColors() {

  PlotColorChooser colorDialog = new PlotColorChooser(this, PlotColorChooser.STRIP);

  colorDialog.setVisible(true);

  setForegroundColors();
  setBackgroundColors();

}

public void setPlotColorsMI_ActionPerformed(ActionEvent actionEvent) {
  setPlotColors();
}

/**
 * JColorChooser.showDialog returns null on cancel, which leaves the colour unchanged. A chosen
 * colour is stored, saved with the configuration and applied through setForegroundColors.
 */
public void setTextColor() {

   Color color = JColorChooser.showDialog(this, "Plot Colors", ProgConfigData.pConfig.stripChartTextColor);

   if (color == null) {
     return;
   }

   ProgConfigData.pConfig.stripChartTextColor = color;

   ProgConfigData.save();

   setForegroundColors();

}

public void setTextColorMI_ActionPerformed(ActionEvent actionEvent) {
  setTextColor();
}

/**
 * Top-chart version of setBottomPlotSpan.
 */
public void setTopPlotSpan(int newPlotSpan) {

  StripPlot sPlot = getPlot(1);

  sPlot.setPlotSpan(newPlotSpan);

  getTopSpanLabel().setText("Time Span:   " +
                            spanStr[sPlot.getPlotSpan()]);

  if (autoUpdate) {
    sPlot.setStartDate(getStartDate(sPlot.getPlotSpan()));
  }

  setDateLabel(sPlot);

  sPlot.repaint();

}

/**
 * Same flow as setTextColor, for the window colour, applied through setBackgroundColors.
 */
public void setWindowColor() {

   Color color = JColorChooser.showDialog(this, "Plot Colors", ProgConfigData.pConfig.stripChartWinColor);

   if (color == null) {
     return;
   }

   ProgConfigData.pConfig.stripChartWinColor = color;

   ProgConfigData.save();

   setBackgroundColors();

}

public void setWindowColorMI_ActionPerformed(ActionEvent actionEvent) {
  setWindowColor();
}

/**
 * Maps the clicked Span item to its code, from 1 Hour as 0 through Year as 8, so Week gives 6, and
 * applies it to chart 3. Any other source changes nothing.
 */
public void spanBottomMI_ActionPerformed(ActionEvent actionEvent) {

  Object src = actionEvent.getSource();

  if (src == getSpan1BottomMI()) {
    setBottomPlotSpan(0);
  } else if (src == getSpan4BottomMI()) {
    setBottomPlotSpan(1);
  } else if (src == getSpan8BottomMI()) {
    setBottomPlotSpan(2);
  } else if (src == getSpan12BottomMI()) {
    setBottomPlotSpan(3);
  } else if (src == getSpanDayBottomMI()) {
    setBottomPlotSpan(4);
  } else if (src == getSpan3DaysBottomMI()) {
    setBottomPlotSpan(5);
  } else if (src == getSpanWeekBottomMI()) {
    setBottomPlotSpan(6);
  } else if (src == getSpanMonthBottomMI()) {
    setBottomPlotSpan(7);
  } else if (src == getSpanYearBottomMI()) {
    setBottomPlotSpan(8);
 }

}

/**
 * Same mapping as the bottom version, for chart 2; this one is synchronized on the window.
 */
public synchronized void spanMiddleMI_ActionPerformed(ActionEvent actionEvent) {

  Object src = actionEvent.getSource();

  if (src == getSpan1MiddleMI()) {
    setMiddlePlotSpan(0);
  } else if (src == getSpan4MiddleMI()) {
    setMiddlePlotSpan(1);
  } else if (src == getSpan8MiddleMI()) {
    setMiddlePlotSpan(2);
  } else if (src == getSpan12MiddleMI()) {
    setMiddlePlotSpan(3);
  } else if (src == getSpanDayMiddleMI()) {
    setMiddlePlotSpan(4);
  } else if (src == getSpan3DaysMiddleMI()) {
    setMiddlePlotSpan(5);
  } else if (src == getSpanWeekMiddleMI()) {
    setMiddlePlotSpan(6);
  } else if (src == getSpanMonthMiddleMI()) {
    setMiddlePlotSpan(7);
  } else if (src == getSpanYearMiddleMI()) {
    setMiddlePlotSpan(8);
  }

}

/**
 * Same mapping for chart 1, also synchronized on the window.
 */
public synchronized void spanTopMI_ActionPerformed(ActionEvent actionEvent) {

  Object src = actionEvent.getSource();

  if (src == getSpan1TopMI()) {
    setTopPlotSpan(0);
  } else if (src == getSpan4TopMI()) {
    setTopPlotSpan(1);
  } else if (src == getSpan8TopMI()) {
    setTopPlotSpan(2);
  } else if (src == getSpan12TopMI()) {
    setTopPlotSpan(3);
  } else if (src == getSpanDayTopMI()) {
    setTopPlotSpan(4);
  } else if (src == getSpan3DaysTopMI()) {
    setTopPlotSpan(5);
  } else if (src == getSpanWeekTopMI()) {
    setTopPlotSpan(6);
  } else if (src == getSpanMonthTopMI()) {
    setTopPlotSpan(7);
  } else if (src == getSpanYearTopMI()) {
    setTopPlotSpan(8);
  }

}

/**
 * Runs the first update when auto update is switched on, with a wait cursor and message shown. Any
 * running bulletin loop is suspended first. When WStation.vantage() is true, records are
 * downloaded: a count of 0 or more starts updateVantageThread, while a negative count turns auto
 * update off. Otherwise updateDatabase reads the console, and success registers this window with
 * bD.addChart. After success, each chart's start date is moved to show the newest data.
 */
private void startUpdate() {

  int update = -1;
  parentFrame.setCursor(waitCursor);
  mWin.setText("auto updating... please wait");
  mWin.setVisible(true);



  if (BulletinData.isLooping()) {

    BulletinData.suspendBulletin();

  }

  if (WStation.vantage()) {

    update = updateVantageDatabase();

    if (update >= 0) {

      // The archive interval is read into serial_2, the next-record time is computed, and
      // autoUpdate and the box are set before the thread starts, because updateVantage loops only
      // while autoUpdate is true.
      serial_2.archiveInterval = serial_2.getArchivePeriod();

      calculateNextRecordTime();

      autoUpdate = true;

      getAutoUpdateCB().setSelected(true);

      updateVantageThread = new Thread(this);

      updateVantageThread.setPriority(Thread.MIN_PRIORITY);

      updateVantageThread.start();

    }

    if ((update < 0)) {
        // The loop stopped above is restarted if a bulletin or summary window still needs it.
        if (BulletinData.bulletinIsOpen || BulletinData.summaryIsOpen) {
          bD.startLoop();
        }
        autoUpdate = false;
        getAutoUpdateCB().setSelected(false);
        mWin.setVisible(false);
        parentFrame.setCursor(defaultCursor);
      return;
    }

    bD.startLoop();

  } else {

    // The update also counts as failed when BulletinData.isLooping() is still true after
    // updateDatabase.
    if (!updateDatabase() || BulletinData.isLooping()) {

      if (BulletinData.bulletinIsOpen || BulletinData.summaryIsOpen) {

        bD.startLoop();

      }

      autoUpdate = false;
      getAutoUpdateCB().setSelected(false);
      mWin.setVisible(false);
      parentFrame.setCursor(defaultCursor);
      return;
    }

    // bD.addChart(this) is called only on this serial path, before bD.startLoop(); stopUpdate
    // calls bD.removeChart().
    bD.addChart(this);
    bD.startLoop();
  }

  parentFrame.setCursor(defaultCursor);
  mWin.setVisible(false);

  DateTime leftDate;

  // Each chart gets the start date that getStartDate computes for its own span.
  for (int i = 1; i <= 3; i++) {

    leftDate = new DateTime();
    leftDate = getStartDate(getPlot(i).getPlotSpan());
    getPlot(i).setStartDate(leftDate);
    setDateLabel(getPlot(i));
  }
}

/**
 * Suspends the bulletin loop and clears the receive buffer only when the loop is running and no
 * bulletin or summary window is open, then calls bD.removeChart().
 */
private void stopUpdate() {

  if (!BulletinData.bulletinIsOpen && !BulletinData.summaryIsOpen &&
      BulletinData.isLooping()) {

    BulletinData.suspendBulletin();
    serial_2.clearReceiveBuffer();
  }

  bD.removeChart();

}

/**
 * A single click toggles the top Synchronize Lock box and updates the border; a double click
 * synchronises the other charts to this one. AWT delivers a double click first as a click with
 * count 1, so it also toggles the box once before synchTop runs.
 */
public void stripPlot1_MouseClicked(MouseEvent mouseEvent) {

  if (mouseEvent.getClickCount() >= 2) {
    synchTop();
  } else {
    getSynchScrollTopCB().setSelected(!getSynchScrollTopCB().isSelected());
    synchScrollTop();
  }

}
/**
 * Middle-chart version of stripPlot1_MouseClicked.
 */
public void stripPlot2_MouseClicked(MouseEvent mouseEvent) {

  if (mouseEvent.getClickCount() >= 2) {
    synchMiddle();
  } else {
    getSynchScrollMiddleCB().setSelected(!getSynchScrollMiddleCB().isSelected());
    synchScrollMiddle();
  }

}

/**
 * Bottom-chart version of stripPlot1_MouseClicked.
 */
public void stripPlot3_MouseClicked(MouseEvent mouseEvent) {

  if (mouseEvent.getClickCount() >= 2) {
    synchBottom();
  } else {
    getSynchScrollBottomCB().setSelected(!getSynchScrollBottomCB().isSelected());
    synchScrollBottom();
  }

}

/**
 * Gives the top and middle charts the bottom chart's span and the start date of its first
 * variable, then relabels all three. The bottom chart needs at least one variable: with none,
 * plotVariable[0] is null and the call fails inside the connEtoC wrapper.
 */
public void synchBottom() {

  getPlot(1).setPlotSpan(getPlot(3).getPlotSpan());
  getPlot(2).setPlotSpan(getPlot(3).getPlotSpan());

  getTopSpanLabel().setText("Time Span:    " +
                            spanStr[getPlot(3).getPlotSpan()]);

  getMiddleSpanLabel().setText("Time Span:    " +
                               spanStr[getPlot(3).getPlotSpan()]);

  getPlot(1).setStartDate(
      (DateTime)getPlot(3).plotVariable[0].startDate.copy());

  getPlot(2).setStartDate(
      (DateTime)getPlot(3).plotVariable[0].startDate.copy());

  setDateLabel(getPlot(1));
  setDateLabel(getPlot(2));
  setDateLabel(getPlot(3));

  repaint();

}

public void synchBottomMI_ActionPerformed(ActionEvent actionEvent) {
  synchBottom();
}

/**
 * Middle-chart source: the top and bottom charts copy its span and its first variable's start
 * date, so it needs at least one variable.
 */
public void synchMiddle() {

  getPlot(1).setPlotSpan(getPlot(2).getPlotSpan());
  getPlot(3).setPlotSpan(getPlot(2).getPlotSpan());

  getTopSpanLabel().setText("Time Span:    " +
                            spanStr[getPlot(2).getPlotSpan()]);

  getBottomSpanLabel().setText("Time Span:    " +
                               spanStr[getPlot(2).getPlotSpan()]);

  getPlot(1).setStartDate(
      (DateTime)getPlot(2).plotVariable[0].startDate.copy());

  getPlot(3).setStartDate(
      (DateTime)getPlot(2).plotVariable[0].startDate.copy());

  setDateLabel(getPlot(1));
  setDateLabel(getPlot(2));
  setDateLabel(getPlot(3));

  repaint();

}

public void synchMiddleMI_ActionPerformed(ActionEvent actionEvent) {
  synchMiddle();
}

/**
 * Shows the lock state on the plot border: a 2-pixel line in the text colour while checked, and
 * otherwise the raised bevel set in initialize.
 */
public void synchScrollBottom() {

  if (getSynchScrollBottomCB().isSelected()) {
    getPlot(3).setBorder(BorderFactory.createLineBorder(ProgConfigData.pConfig.stripChartTextColor , 2));
  } else {
    getPlot(3).setBorder(BorderFactory.createRaisedBevelBorder());
  }

}

public void synchScrollBottomCB_ActionPerformed(ActionEvent actionEvent) {

  synchScrollBottom();

}

public void synchScrollMiddle() {

  if (getSynchScrollMiddleCB().isSelected()) {
    getPlot(2).setBorder(BorderFactory.createLineBorder(ProgConfigData.pConfig.stripChartTextColor , 2));
  } else {
    getPlot(2).setBorder(BorderFactory.createRaisedBevelBorder());
  }

}

public void synchScrollMiddleCB_ActionPerformed(ActionEvent actionEvent) {

  synchScrollMiddle();

}

public void synchScrollTop() {

  if (getSynchScrollTopCB().isSelected()) {
    getPlot(1).setBorder(BorderFactory.createLineBorder(ProgConfigData.pConfig.stripChartTextColor , 2));
  } else {
    getPlot(1).setBorder(BorderFactory.createRaisedBevelBorder());
  }

}

public void synchScrollTopCB_ActionPerformed(ActionEvent actionEvent) {

  synchScrollTop();

}

  // give the middle and bottom plots the span and start date of the top plot
  public void synchTop(){
    // Like synchBottom, this reads plotVariable[0] of the top chart, so the top chart must hold a
    // variable.
    getPlot(2).setPlotSpan(getPlot(1).getPlotSpan());
    getPlot(3).setPlotSpan(getPlot(1).getPlotSpan());
    getMiddleSpanLabel().setText("Time Span:    " + spanStr[getPlot(1).getPlotSpan()]);
    getBottomSpanLabel().setText("Time Span:    " + spanStr[getPlot(1).getPlotSpan()]);
    getPlot(2).setStartDate((DateTime)getPlot(1).plotVariable[0].startDate.copy());
    getPlot(3).setStartDate((DateTime)getPlot(1).plotVariable[0].startDate.copy());
    setDateLabel(getPlot(1));
    setDateLabel(getPlot(2));
    setDateLabel(getPlot(3));
    repaint();
  }
  public void synchTopMI_ActionPerformed(ActionEvent actionEvent){
    synchTop();
  }
  public void topLArrowBTN_ActionPerformed(ActionEvent actionEvent){
    jumpBackwardTop();
  }
  /**
   * Top-chart version of bottomList_ListSelectionEvents, colouring JPanel11.
   */
  public void topList_ListSelectionEvents(){
    getJPanel7().getGraphics();
    int varNo = PlotVariable.getVarNo((String)getTopList().getSelectedValue());
    if(varNo == -1)
      return;
    getTopVarLabel().setText((String)getTopList().getSelectedValue() + "   " + WeatherRecord.getUnitStr(varNo));
    getTopVarLabel().setForeground(ProgConfigData.pConfig.plotColor[varNo]);
    Color color = ProgConfigData.pConfig.plotColor[varNo];
    getJPanel11().setBorder(BorderFactory.createLineBorder(color, 1));
    // panel background is a darker shade of the variable's plot colour
    for(int i = 0; i < 3; i++){
      color = color.darker();
    }
    getJPanel11().setBackground(color);
    lastItem1 = (String)getTopList().getSelectedValue();
    scaleAxis(getPlot(1), getTopList());
  }
  /**
   * Top-chart version of bottomMenuActionPerformed, working on topData and chart 1.
   */
  public synchronized void topMenuActionPerformed(JCheckBoxMenuItem menuItem){
    if(menuItem.isSelected()){
      topData.addElement(menuItem.getText());
      addVariable(getPlot(1), PlotVariable.getVarNo(menuItem.getText()));
      setDateLabel(getPlot(1));
    }else{
      topData.removeElement(menuItem.getText());
      getPlot(1).removeVariable(PlotVariable.getVarNo(menuItem.getText()));
      getTopVarLabel().setForeground(ProgConfigData.pConfig.stripChartWinColor);
      getJPanel11().setBackground(ProgConfigData.pConfig.stripChartWinColor);
      getJPanel11().setBorder(BorderFactory.createLineBorder(ProgConfigData.pConfig.stripChartWinColor, 1));
    }
    getTopList().setListData(topData);
    getPlot(1).repaint();
  }
  public void topRArrowBTN_ActionPerformed(ActionEvent actionEvent){
    jumpForwardTop();
  }
  public void topZoomInBTN_ActionPerformed(ActionEvent actionEvent){
    zoomInTop();
  }
  public void topZoomOutBTN_ActionPerformed(ActionEvent actionEvent){
    zoomOutTop();
  }

	/**
	 * Polls the console for new archive records, but only when the link is of
	 * Serial.MONITOR_COMM_TYPE and auto update is on. The current write pointer is read from the
	 * start of the receive buffer, and a pointer equal to lastNewPtr means nothing is new.
	 */
	public void updateMonitor(){
  	int errorCode = 0, i = 0, newPtrNow = 0;
    int records = 0;

    if(Serial.commType == Serial.MONITOR_COMM_TYPE){
    	if(!autoUpdate)
    		return;
      if(serial.get_comm_chip_ram(1, 0, 4) == -1)
        return;
      newPtrNow = (int)serial.getNumber(serial.receiveBuffer, 0, 1);
      if(newPtrNow == lastNewPtr) // Check if a new record has arrived - if not return immediately
        return;
      // A pointer of 0 is confirmed with a second read; a second 0 resets lastNewPtr to 0 and
      // returns.
      if(newPtrNow == 0){  // check console for current pointer again when at 0
        if(serial.get_comm_chip_ram(1, 0, 4) == -1)
          return;
        if(serial.getNumber(serial.receiveBuffer, 0, 1) == 0){
          lastNewPtr = 0;
          return;
        }
      }
      while(lastNewPtr != newPtrNow){ // While there exist new records not yet read
        if((errorCode = serial.getArchiveRecord(lastNewPtr)) == 0){
          DateTime recDate = new DateTime();
          DateTime compDate = new DateTime();
          compDate.setCurrentTime();
          dateInBuffer(0, compDate, recDate);  // get DateTime of new weather record
          // Records not newer than the last stored date are skipped, so a record read again is not
          // appended twice.
          if(recDate.greaterThan(wdb.lastDate)){  // it could be an old unread record - if so, ignore
            if(putNewRecordAway(recDate, 0) == -1)
        	    JOptionPane.showMessageDialog(this, "Error writing new record.", "Error", JOptionPane.ERROR_MESSAGE);
            // The database's last date, the flush and the rain save are updated after each stored
            // record, before the charts move.
            wdb.setLastDate();
    	      wdb.flush();
            if(rainDB.haveFile)
          	  rainDB.save();
            // After each stored record, each chart is moved to the start that keeps the newest
            // data in view.
            for(i = 1; i <= 3; i++){
            	DateTime fDBDate = new DateTime();
          		fDBDate = getStartDate(getPlot(i).getPlotSpan());
          		getPlot(i).setStartDate(fDBDate);
          		setDateLabel(getPlot(i));
            }
        	  repaint(); // *** THE PLOTS ***
          }
        }else
      	  JOptionPane.showMessageDialog(this, "Missed archive point.", "Error", JOptionPane.ERROR_MESSAGE);
        // Whether or not the read succeeded, the pointer advances one 21-byte record and wraps at
        // 32760: from 32739 it reaches 32760 and becomes 0.
        lastNewPtr += 21;
        if(lastNewPtr == 32760)
          lastNewPtr = 0;
      }
    }
	}
  /**
   * Loop of updateVantageThread, run while autoUpdate is true with a 10-second sleep between
   * checks. Once the clock passes timeOfNextRecord, the bulletin loop is suspended, new records
   * are downloaded and the charts moved. A negative count ends auto update and restarts the loop
   * for a bulletin or summary window that is open. Clearing autoUpdate ends the loop within about
   * one sleep.
   */
  public void updateVantage(){
  	DateTime nextUpload = new DateTime();
  	while(autoUpdate){
  		nextUpload.setCurrentTime();
	  	System.out.println("update vantage - current time: " + nextUpload.getTimeStr() + "   " + "next time: " + serial.timeOfNextRecord.getTimeStr());

	  	if(nextUpload.greaterThan(serial.timeOfNextRecord)){
		  	if(BulletinData.isLooping())
		  		BulletinData.suspendBulletin();
		    int records = updateVantageDatabase();
		    for(int i = 1; i <= 3; i++){
		    	getPlot(i).setStartDate(getStartDate(getPlot(i).getPlotSpan()));
		 	  	setDateLabel(getPlot(i));
		    }
	      if(records < 0){
	      	autoUpdate = false;
          getAutoUpdateCB().setSelected(false);
	      	if(BulletinData.bulletinIsOpen || BulletinData.summaryIsOpen)
	      		bD.startLoop();
	      	return;
	      }
	      // The next check time depends on the count: 0 records retries a minute later; 1 record
	      // or a 1-minute interval adds one interval, so 10:05 becomes 10:10 with a 5-minute
	      // interval; more records recompute the time from the clock.
	      if(records == 0){
	      	serial.timeOfNextRecord.incMinute(1);
	      }else if (records == 1 || serial.archiveInterval == 1)
          serial.timeOfNextRecord.incMinute(serial.archiveInterval);
        else
		  	  calculateNextRecordTime();
	      serial.timeOfNextRecord.unpackTime();
        repaint(); // *** THE PLOTS ***
        bD.startLoop();
      }
      // An interrupt only cuts the sleep short; the loop ends when autoUpdate is false.
      try{
        Thread.sleep(10000);
      }catch(InterruptedException e){
      }
	  }

	}
	/**
	 * Downloads records when WStation.vantage() is true, with GVars.gNoModelCheck and gSilentMode
	 * set during the download and cleared afterwards. It returns -1 for other stations or when the
	 * download is cancelled; otherwise it sets autoUpdate and returns the number of records
	 * transferred, reporting a negative count as 0.
	 */
	public int updateVantageDatabase(){
   	int returnVal = -1;
   	if(WStation.vantage()){
      GVars.gNoModelCheck = true;
      GVars.gSilentMode = true;
    	Download d = new Download(this);
      d.startDownload();
      GVars.gNoModelCheck = false;
      GVars.gSilentMode = false;
      if(d.canceled()){
        return(-1);
      }
      autoUpdate = true;
      if(d.getRecordsTransfered() < 0)
        returnVal = 0;
      else
       	returnVal = d.getRecordsTransfered();
      Func.delay(1);
		}
    return(returnVal);
	}
  /**
   * Serial-link path of startUpdate. After the model check, it reads the console's new-record
   * pointer into lastNewPtr and then a second pointer. If they differ, it reads the record just
   * before lastNewPtr and downloads when that record is newer than wdb.lastDate or the database is
   * empty. It returns false on a communication error or a cancelled download, and true otherwise,
   * including when nothing was new.
   */
  public boolean updateDatabase(){
    int errorCode;
  	if(serial.checkModelNo() == false)
      return(false);
		errorCode = serial.get_comm_chip_ram(1, 0, 4);
		if(errorCode == -1){
	    JOptionPane.showMessageDialog(this, "Communication Error", "Error", JOptionPane.ERROR_MESSAGE);
	    return(false);
		}
  	lastNewPtr = (int)serial.getNumber(serial.receiveBuffer, 0, 1);
		errorCode = serial.get_comm_chip_ram(1, 4, 4);
		if(errorCode == -1){
	    JOptionPane.showMessageDialog(this, "Communication Error", "Error", JOptionPane.ERROR_MESSAGE);
	    return(false);
		}
  	int oldPtr = (int)serial.getNumber(serial.receiveBuffer, 0, 1);
  	if(oldPtr != lastNewPtr){  // the console has records not yet seen
  		int lastEntryPtr = 0;
  		if(lastNewPtr == 0){
  			lastEntryPtr = 32739;
  		}else{
  			// Steps back one 21-byte record from the pointer: a pointer of 420 gives the record at
  			// 399, and a pointer of 0 wraps to 32739.
  			lastEntryPtr = lastNewPtr - 21;
  		}
			errorCode = serial.getArchiveRecord(lastEntryPtr);
			if(errorCode == -1){
		    JOptionPane.showMessageDialog(this, "Communication Error", "Error", JOptionPane.ERROR_MESSAGE);
		    return(false);
			}
    	DateTime recDate = new DateTime();
    	DateTime compDate = new DateTime();
	    compDate.setCurrentTime();
	    dateInBuffer(0, compDate, recDate);
	    System.out.println("recDate: " + recDate.getDateStr() + " " + recDate.getTimeStr());
	    System.out.println("lastDate: " + wdb.lastDate.getDateStr() + " " + wdb.lastDate.getTimeStr());

    	boolean newData = false;
	    // An empty database treats any record as new.
	    if(wdb.numberOfRecords == 0){
    		newData = true;
    	}else if (recDate.greaterThan(wdb.lastDate)){
    		newData = true;
      }
      if(newData){
	      GVars.gNoModelCheck = true;
	      GVars.gSilentMode = true;
		    Download d = new Download(this);
			  d.startDownload();
	      GVars.gNoModelCheck = false;
	      GVars.gSilentMode = false;
		    if(d.canceled()){
		      return(false);
		    }
		    Func.delay(1);
  		}
  	}
		return(true);
  }

  /**
   * Resets the strip window colours in the configuration, applies them, then saves the
   * configuration.
   */
  public void useDefaultColors(){
    ProgConfigData.pConfig.resetStripWinColors();
    setForegroundColors();
    setBackgroundColors();
    ProgConfigData.save();
  }
  public void useDefaultColorsMI_ActionPerformed(ActionEvent actionEvent){
    useDefaultColors();
  }
  /**
   * Menu Zoom In All: narrows all three charts by one span step, ignoring the lock boxes.
   */
  public void zoomInAll(){
    setTopPlotSpan(getPlot(1).getPlotSpan() - 1);
    setMiddlePlotSpan(getPlot(2).getPlotSpan() - 1);
    setBottomPlotSpan(getPlot(3).getPlotSpan() - 1);
  }
  public void zoomInAllMI_ActionPerformed(ActionEvent actionEvent){
    zoomInAll();
  }
  /**
   * Narrows the bottom chart one step. When its lock box is checked, the locked top and middle
   * charts take the bottom chart's new span instead of stepping their own. With the bottom at 6
   * (week) and a locked top at 4 (day), the bottom becomes 5 and the top also becomes 5.
   */
  public void zoomInBottom(){
    setBottomPlotSpan(getPlot(3).getPlotSpan() - 1);
    if(getSynchScrollBottomCB().isSelected()){
      if(getSynchScrollTopCB().isSelected())
        setTopPlotSpan(getPlot(3).getPlotSpan());
      if(getSynchScrollMiddleCB().isSelected())
        setMiddlePlotSpan(getPlot(3).getPlotSpan());
    }
  }
  /**
   * Middle-chart version of zoomInBottom; locked top and bottom charts copy the middle chart's new
   * span.
   */
  public void zoomInMiddle(){
    setMiddlePlotSpan(getPlot(2).getPlotSpan() - 1);
    if(getSynchScrollMiddleCB().isSelected()){
      if(getSynchScrollTopCB().isSelected())
        setTopPlotSpan(getPlot(2).getPlotSpan());
      if(getSynchScrollBottomCB().isSelected())
        setBottomPlotSpan(getPlot(2).getPlotSpan());
    }
  }
  /**
   * Top-chart version of zoomInBottom; locked middle and bottom charts copy the top chart's new
   * span.
   */
  public void zoomInTop(){
    setTopPlotSpan(getPlot(1).getPlotSpan() - 1);
    if(getSynchScrollTopCB().isSelected()){
      if(getSynchScrollMiddleCB().isSelected())
        setMiddlePlotSpan(getPlot(1).getPlotSpan());
      if(getSynchScrollBottomCB().isSelected())
        setBottomPlotSpan(getPlot(1).getPlotSpan());
    }
  }
  /**
   * Menu Zoom Out All: widens all three charts by one span step, ignoring the lock boxes.
   */
  public void zoomOutAll(){
    setTopPlotSpan(getPlot(1).getPlotSpan() + 1);
    setMiddlePlotSpan(getPlot(2).getPlotSpan() + 1);
    setBottomPlotSpan(getPlot(3).getPlotSpan() + 1);
  }
  public void zoomOutAllMI_ActionPerformed(ActionEvent actionEvent){
    zoomOutAll();
  }
  /**
   * Widening counterpart of zoomInBottom: tied charts copy the bottom chart's new span.
   */
  public void zoomOutBottom(){
    setBottomPlotSpan(getPlot(3).getPlotSpan() + 1);
    if(getSynchScrollBottomCB().isSelected()){
      if(getSynchScrollTopCB().isSelected())
        setTopPlotSpan(getPlot(3).getPlotSpan());
      if(getSynchScrollMiddleCB().isSelected())
        setMiddlePlotSpan(getPlot(3).getPlotSpan());
    }
  }
  /**
   * Widening counterpart of zoomInMiddle.
   */
  public void zoomOutMiddle(){
    setMiddlePlotSpan(getPlot(2).getPlotSpan() + 1);
    if(getSynchScrollMiddleCB().isSelected()){
      if(getSynchScrollTopCB().isSelected())
        setTopPlotSpan(getPlot(2).getPlotSpan());
      if(getSynchScrollBottomCB().isSelected())
        setBottomPlotSpan(getPlot(2).getPlotSpan());
    }
  }
  /**
   * Widening counterpart of zoomInTop.
   */
  public void zoomOutTop(){
    setTopPlotSpan(getPlot(1).getPlotSpan() + 1);
    if(getSynchScrollTopCB().isSelected()){
      if(getSynchScrollMiddleCB().isSelected())
        setMiddlePlotSpan(getPlot(1).getPlotSpan());
      if(getSynchScrollBottomCB().isSelected())
        setBottomPlotSpan(getPlot(1).getPlotSpan());
    }
  }
}
