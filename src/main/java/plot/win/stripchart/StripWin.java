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

@SuppressWarnings("serial")
public class StripWin extends JFrame implements PlotSpan, PlotVariableConstants, RealtimeMonitorCharts, Constants, Globals,
		PlotColors, ActionListener, Printable, Runnable {
	/**
	 * Holds the calling frame. It starts as a new, unshown JFrame, so it is never null even when
	 * the no-argument or title constructor is used.
	 */
	private JFrame parentFrame = new JFrame();
	/**
	 * The top, middle, and bottom lists of data
	 */
	private Vector topData = new Vector<>();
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
	 * Static, so the value is shared by every StripWin window in the process, not kept per window.
	 */
	private static int lastNewPtr;

	private boolean printOn = false;
	/**
	 * Static as well, so turning auto-update on or off in one window is seen by all open
	 * strip-chart windows.
	 */
	private static boolean autoUpdate;
	private Thread autoUpdateThread;
	private Thread updateVantageThread;
	private Thread printThread;
	private int imageX;
	private int imageY;
	private int pageWidth;
	private int pageHeight;
	private int plotPrintHeight;
	private int plotPrintWidth;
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
	 * A single handler instance serves every component listed in its methods. A component is
	 * compared by identity with the value its getter returns.
	 */
	IvjEventHandler ivjEventHandler = new IvjEventHandler();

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
			if (e.getSource() == StripWin.this.getSetWindowColorMI())
				connEtoC70(e);
			if (e.getSource() == StripWin.this.getSetTextColorMI())
				connEtoC71(e);
			if (e.getSource() == StripWin.this.getUseDefaultColorsMI())
				connEtoC72(e);
			// The plot-colours item maps to connEtoC4, out of numeric order with its neighbours,
			// so a handler number cannot be read from its position in this list.
			if (e.getSource() == StripWin.this.getSetPlotColorsMI())
				connEtoC4(e);
			if (e.getSource() == StripWin.this.getScrollLeftMI())
				connEtoC73(e);
			if (e.getSource() == StripWin.this.getScrollRightMI())
				connEtoC74(e);
		};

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
	 * Separate listener for menu items that have keyboard accelerators. It calls the same
	 * operations directly, not through the connEtoC methods. If an item were registered with both
	 * this listener and ivjEventHandler, one activation would run its operation twice.
	 */
	class AcceleratorHandler implements ActionListener {

		@Override
		public void actionPerformed(ActionEvent evt) {
			Object src = evt.getSource();
			if (src == getMakeDefaultMI()) {
				makeDefault();
			}
			if (src == getZoomInAllMI()) {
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
				print();
			}
			if (src == getChooseTopDateMI()) {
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
		JCheckBoxMenuItem menuItem = (JCheckBoxMenuItem) e.getSource();
		// The checks are not exclusive. If two variable menus had the same name, one item would
		// update both plots.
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
		super();
		this.parentFrame = parentFrame;
		initialize();
	}
}
